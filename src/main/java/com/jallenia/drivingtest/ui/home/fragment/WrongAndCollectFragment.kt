/*
 * Lists a stage's wrong or favourite questions, numbered, and lets the user practise them all or
 * clear them. The wrong flag and the stage live in the arguments and are read through getters.
 * onResume asks WrongAndCollectViewModel to load, and its questions LiveData drives the list, the
 * count and which controls show. Practising and clearing act on the same flag and stage.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.app.Dialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csxa.drivingtest.R
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.db.table.QuestionBankEntity
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.AnswerActivity
import com.jallenia.drivingtest.ui.home.viewmodel.WrongAndCollectViewModel
import com.obsadex.drivingtest.databinding.DialogWrongAndCollectBinding
import com.obsadex.drivingtest.databinding.FragmentWrongAndCollectBinding
import unnamed.ExamKeyBuilder
import unnamed.UserManager

/** The wrong answers (or favourites) of a stage: their count and questions, practising them, and clearing them after a confirm. */
class WrongAndCollectFragment : BaseLazyFragment<WrongAndCollectViewModel, FragmentWrongAndCollectBinding>() {

    companion object {
        fun newInstance(wrong: Boolean, stage: StageEnum) =
            WrongAndCollectFragment().apply { arguments = bundleOf("wrong" to wrong, "stageEnum" to stage) }
    }

    /**
     * Read from the arguments on each access; newInstance always sets them.
     */
    private val wrong get() = requireArguments().getBoolean("wrong")
    private val stage get() = requireArguments().getSerializable("stageEnum") as StageEnum
    private val name get() = if (wrong) "错题" else "收藏"
    /**
     * Uses the built-in single-line layout. Numbering starts at 1 from the layout position, e.g.
     * position 0 shows 1. before the stem.
     */
    private val adapter = object : BaseQuickAdapter<QuestionBankEntity, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: QuestionBankEntity) {
            holder.setText(android.R.id.text1, "${holder.layoutPosition + 1}. ${item.stem}")
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_wrong_and_collect

    override fun initView() {
        mDataBinding.tvEmpty.text = "暂无$name"
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.recyclerView.adapter = adapter
        mDataBinding.tvPractice.setOnClickListener {
            // The ids come from the list last posted; the button is hidden while that list is
            // empty.
            val ids = mViewModel.questions.value.orEmpty().map { it.qid }
            // Builds the practice key from the car type and the stage subject, with 3 as the first
            // argument for wrong answers and 10 for favourites.
            val bankId = ExamKeyBuilder.buildKey(if (wrong) 3 else 10, 0, stage.subject, UserManager.getCurrentCarType().categoryId)
            AnswerActivity.startActivity(requireContext(), ExamTypeEnum.LIAN_XI, bankId, ArrayList(ids), stage)
        }
        mDataBinding.tvClean.setOnClickListener { confirmClean() }
    }

    override fun initDataObserver() {
        mViewModel.questions.observe(viewLifecycleOwner) { list ->
            adapter.setList(list)
            mDataBinding.tvCount.text = "共${list.size}道$name"
            // An empty list shows only the empty text; any question shows the practice and clear
            // buttons instead.
            mDataBinding.tvEmpty.isVisible = list.isEmpty()
            mDataBinding.tvPractice.isVisible = list.isNotEmpty()
            mDataBinding.tvClean.isVisible = list.isNotEmpty()
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is reloaded on each resume, so it is current after returning from
        // AnswerActivity.
        mViewModel.load(wrong, stage)
    }

    private fun confirmClean() {
        val binding: DialogWrongAndCollectBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.dialog_wrong_and_collect, null, false)
        val dialog = Dialog(requireContext()).apply { setContentView(binding.root) }
        binding.tvContent.text = "确定清空全部${name}吗？"
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
        binding.tvConfirm.setOnClickListener {
            // The dialog closes first, then the view model clears this tab's questions for the
            // stage.
            dialog.dismiss()
            mViewModel.clean(wrong, stage)
        }
        dialog.show()
    }
}
