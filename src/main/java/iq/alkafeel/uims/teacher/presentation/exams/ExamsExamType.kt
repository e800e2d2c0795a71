package iq.alkafeel.uims.teacher.presentation.exams

/** An exam's type; id is the server's examType, named as Exam.getTypeName names it. */
enum class ExamsExamType(val id: Int) {
    DAILY(0), FINAL(1), MID_FINAL(2), MONTHLY(3)
}
