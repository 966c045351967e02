/*
 * Models for question bank replies and answering state. Server results wrap QuestionBankEntity or
 * qid lists, while AnswerBean, SbjMenuBean and AchievementBean hold in-app state.
 */
package com.jallenia.drivingtest.repository.bean

import com.jallenia.drivingtest.db.table.QuestionBankEntity

/**
 * update_time is kept as the raw server string.
 */
data class QuestionBankResult(val list: List<QuestionBankEntity>? = null, val update_time: String? = null)

data class QidBean(val qid: Int? = null)

data class SubjectIdResult(val list: List<QidBean>? = null)

data class IdsResult(val ids: List<Int>? = null)

data class QidsBean(val qids: List<Int>? = null)

data class ClassifyPracticeBean(
    val id: Int? = null,
    val title: String? = null,
    val question_num: Int? = null,
    var children: MutableList<ClassifyPracticeItemBean>? = null
)

data class ClassifyPracticeItemBean(val id: Int? = null, val title: String? = null, val question_num: Int? = null)

/**
 * correct is null until set, giving three states: not yet known, right or wrong. selected is
 * mutable too.
 */
data class AnswerBean(var selected: Boolean = false, val answerNumber: Int = 0, var correct: Boolean? = null, val answer: String? = null)

/**
 * status is var, so an entry's status can change in place.
 */
data class SbjMenuBean(val number: Int, var status: Int, val isXinGui: Int, val sbjId: Int)

data class AnswerInfoBean(
    val questionNum: Int? = null,
    val answerNum: Int? = null,
    val errorAnswerNum: Int? = null,
    val rate: Int? = null,
    val collectNum: Int? = null,
    val examNum: Int? = null,
    val isPassExamNum: Int? = null,
    val examPassRate: Int? = null
)

data class StatisticsResult(
    val answer_num: Int? = null,
    val answer_true_rate: Int? = null,
    val exam_num: Int? = null,
    val exam_pass_rate: Int? = null
)

data class GradeDetails(val score: Int? = null, val using_time: Long? = null, val create_time: String? = null)

data class TranscriptsBean(val list: List<GradeDetails>? = null)

/** A 三力 exam's result: questions, right and wrong answers, seconds used, and the wrong questions' ids. */
data class AchievementBean(val total: Int, val correctCount: Int, val errorCount: Int, val time: Long, val wrongIds: List<Int>)
