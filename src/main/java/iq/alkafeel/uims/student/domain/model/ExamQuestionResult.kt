/*
 * Holds a question's awarded degree and optional note, read from JSON key "notex".
 */
package iq.alkafeel.uims.student.domain.model

import com.google.gson.annotations.SerializedName

data class ExamQuestionResult (

    val degree  : Double,
    @SerializedName("notex" )
    val note    : String?

)
