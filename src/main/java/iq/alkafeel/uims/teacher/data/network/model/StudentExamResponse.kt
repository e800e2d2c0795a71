package iq.alkafeel.uims.teacher.data.network.model

import iq.alkafeel.uims.teacher.domain.model.Exam

/** An exam as one student answered it: each question carries the student's answers and result. */
data class StudentExamResponse(
    val exam: Exam,
    val student: StudentDto?,
    val randomQuestionsSettings: Exam.RandomQuestionsSettings?
)
