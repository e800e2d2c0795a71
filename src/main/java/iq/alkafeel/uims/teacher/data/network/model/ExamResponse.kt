package iq.alkafeel.uims.teacher.data.network.model

import iq.alkafeel.uims.teacher.domain.model.Exam

/** An exam with its questions (examQuestions), and its random-questions settings beside it. */
data class ExamResponse(
    val exam: Exam,
    val randomQuestionsSettings: Exam.RandomQuestionsSettings?
)
