/*
 * Loads practice categories and question ids, and hands results to the UI through LiveData or a
 * callback. loadClassifyTest fetches the categories for the current car type and the given stage,
 * keeps two of them by title, and may rebuild the list so that one combined entry sits on top.
 * loadLocalSubjectIds reads the stage field, so set stage before calling it. Each load runs in
 * viewModelScope, so results arrive after the call returns.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.ClassifyPracticeBean
import com.jallenia.drivingtest.repository.bean.ClassifyPracticeItemBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import kotlinx.coroutines.launch
import unnamed.AdSwitchUtil
import unnamed.CollectionUtils
import unnamed.DrivingRepository
import unnamed.QuestionBankRepository
import unnamed.UserManager
import unnamed.checkResult
import unnamed.onSuccess

class ClassifyTestViewModel : BaseViewModel<DrivingRepository>() {
    val classifyList: MutableLiveData<MutableList<ClassifyPracticeBean>> =
        MutableLiveData<MutableList<ClassifyPracticeBean>>();
    /**
     * Set only when a fetched entry has the matching title, so it stays null until then and keeps
     * its old value if a later load has no such entry.
     */
    var newQuestionBean: ClassifyPracticeBean? = null;
    var chapterPracticeBean: ClassifyPracticeBean? = null;
    /**
     * Its subject picks the questions that loadLocalSubjectIds queries.
     */
    var stage = StageEnum.STAGE1
    val subjectIds = MutableLiveData<MutableList<Int>>()


    fun loadClassifyTest(carStageEnum: StageEnum) {
        viewModelScope.launch {
            repository.fetchClassifyList(
                UserManager.getCurrentCarType(),
                carStageEnum
            ).onSuccess {
                // Titles are compared exactly, and if two entries share a title the later one
                // wins.
                it.forEach { bean ->
                    if (bean.title == "新规题") {
                        newQuestionBean = bean
                    } else if (bean.title == "章节练习") {
                        chapterPracticeBean = bean
                    }
                }
                //如果开关没打开，直接向后走，不新增顶部列表
                if (!AdSwitchUtil.isEnabled() || it.isEmpty()) {
                    // With the switch off, or no category to combine, the fetched list is shown
                    // unchanged, so no combined entry is added at the top.
                    classifyList.value = it
                    return@onSuccess
                }
                val newList = mutableListOf<ClassifyPracticeBean>()
                // it[0] is taken as the "all" entry, and its children are replaced by every other
                // category's children below.
                val quanbu  = it[0]
                val allChildList = ArrayList<ClassifyPracticeItemBean>()
                // Example: [A(a1), B(b1,b2), K(k1)] with K titled "知识点分类" gives [A(a1,b1,b2),
                // K(k1)].
                for (bean in it) {
                    if (bean.title == "知识点分类") {
                        bean.children?.let { children ->
                            CollectionUtils.normalize(children)
                        }
                        newList.add(bean)
                    }
                    if (bean.title != "知识点分类") {
                        StringBuilder().append("getClassifyTest: ").append(bean.children)
                        // A category with null children adds nothing.
                        allChildList.addAll(bean.children?: mutableListOf())
                    }
                }
                // This changes the fetched bean itself rather than a copy.
                quanbu.children = allChildList
                newList.add(0,quanbu)
                classifyList.value=newList

            }.checkResult()
        }
    }

    fun loadLocalSubjectIds() {
        viewModelScope.launch {
            val cityEntity = UserManager.getCurrentCity()
            // A city id of 0 ends the load without posting, so subjectIds keeps its previous
            // value.
            if (cityEntity.id == 0) return@launch
            // The query uses the city's parentId, not its id, and a null result posts an empty
            // list.
            val questions = QuestionBankRepository.queryListBySubjectAndCity(stage.subject, cityEntity.parentId)
            val ids = arrayListOf<Int>()
            questions?.forEach {
                ids.add(it.qid)
            }
            subjectIds.value = ids
        }
    }

    fun loadSubjectIds(id: String, callBack: (MutableList<Int>) -> Unit) {
        viewModelScope.launch {
            repository.fetchSubjectIds(id).onSuccess {
                // A null list means callBack is never called, and a missing qid becomes 0, so the
                // result has one id for each returned item.
                it.list?.let {
                    val list = arrayListOf<Int>()
                    it.forEach {
                        list.add(it.qid ?: 0)
                    }
                    callBack.invoke(list)
                }
            }.checkResult()
        }
    }


}
