package iq.alkafeel.uims.teacher.presentation.degrees

import androidx.annotation.StringRes
import iq.alkafeel.uims.teacher.R

/** A degree card's exam type; id is the server's examType, named as DegreeCard.getTypeName names it. */
enum class DegreeExamType(val id: Int, @StringRes val title: Int) {
    DAILY(0, R.string.exam_type_daily),
    MONTHLY(1, R.string.exam_type_monthly),
    MID_FINAL(2, R.string.exam_type_mid_final),
    FINAL(3, R.string.exam_type_final)
}
