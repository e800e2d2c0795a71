package iq.alkafeel.uims.teacher.presentation.exams

import androidx.annotation.StringRes
import iq.alkafeel.uims.teacher.R

/** An exam's type; id is the server's examType, named as Exam.getTypeName names it. */
enum class ExamsExamType(val id: Int, @StringRes val nameRes: Int) {
    DAILY(0, R.string.exam_type_daily), FINAL(1, R.string.exam_type_final),
    MID_FINAL(2, R.string.exam_type_mid_final), MONTHLY(3, R.string.exam_type_monthly)
}
