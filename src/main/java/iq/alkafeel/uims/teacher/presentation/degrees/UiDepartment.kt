/*
 * Department choice tied to a subject; lists display it by name, while equality and hashing use
 * only its guid and subject guid.
 */
package iq.alkafeel.uims.teacher.presentation.degrees

import java.util.UUID

data class UiDepartment(val guid: UUID, val name: String, val subjectGuid: UUID) {
    override fun toString(): String = name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UiDepartment

        if (guid != other.guid) return false
        if (subjectGuid != other.subjectGuid) return false

        return true
    }

    override fun hashCode(): Int {
        var result = guid.hashCode()
        result = 31 * result + subjectGuid.hashCode()
        return result
    }
}
