/*
 * Turns numeric exam type codes into localized labels from string resources; any code outside 0 to
 * 3 gives an empty string.
 */
package iq.alkafeel.uims.teacher.utils

import android.content.Context

import iq.alkafeel.uims.teacher.R
import iq.alkafeel.uims.teacher.domain.model.DegreeCard
import iq.alkafeel.uims.teacher.domain.model.Exam

/**
 * For Exam, 1 maps to the final label and 3 to monthly, so examType 3 returns the
 * exam_type_monthly text.
 */
fun Exam.getTypeName(context: Context): String {
    return when (examType) {
        0 -> {
            context.getString(R.string.exam_type_daily)
        }
        1 -> {
            context.getString(R.string.exam_type_final)
        }
        2 -> {
            context.getString(R.string.exam_type_mid_final)
        }
        3 -> {
            context.getString(R.string.exam_type_monthly)
        }
        else -> ""
    }
}

/**
 * DegreeCard swaps those two codes: 1 gives monthly and 3 gives final, while 0 and 2 match Exam.
 */
fun DegreeCard.getTypeName(context: Context): String {
    return when (examType) {
        0 -> {
            context.getString(R.string.exam_type_daily)
        }
        1 -> {
            context.getString(R.string.exam_type_monthly)
        }
        2 -> {
            context.getString(R.string.exam_type_mid_final)
        }
        3 -> {
            context.getString(R.string.exam_type_final)
        }
        else -> ""
    }
}
