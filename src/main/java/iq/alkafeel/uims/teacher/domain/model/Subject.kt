package iq.alkafeel.uims.teacher.domain.model

import java.util.UUID

data class Subject(
    val subjectGuid: UUID,
    val subjectName: String,
    val subjectCode: String,
){
    /**
     * String conversion gives only the subject name, not the generated data-class listing of every
     * field.
     */
    override fun toString(): String {
        return subjectName
    }
}
