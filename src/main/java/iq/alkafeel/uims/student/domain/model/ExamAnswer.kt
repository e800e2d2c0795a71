/*
 * Represents one answer option of an exam question, and Gson reads its guid from the JSON key
 * answerGuid.
 */
package iq.alkafeel.uims.student.domain.model

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import java.util.UUID

@SuppressLint("NewApi")
data class ExamAnswer(
    @SerializedName("answerGuid")
    val guid: UUID,
    val questionAnswer: String,
    val isCorrect: Boolean,
    val isSelected: Boolean = false
) {
    /**
     * Every answer built from text alone shares one fixed name-based guid and starts as neither
     * correct nor selected.
     */
    constructor(answerText: String) : this(
        UUID.nameUUIDFromBytes(ByteArray(0)),
        answerText,
        false,
        false
    )
}
