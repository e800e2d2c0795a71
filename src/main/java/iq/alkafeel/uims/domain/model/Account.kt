/*
 * Holds a signed-in user's profile, whose identity rests on guid alone, and a placeholder for when
 * nobody is logged in.
 */
package iq.alkafeel.uims.domain.model

import java.util.UUID

data class Account(
    val guid: UUID, val fullName: String, val code: String, val type: Int, val sectionGuid: UUID,
    val stageGuid: UUID, val departmentGuid: UUID, val collegeGuid: UUID, val universityGuid: UUID, val gender: Int,
    val mainSiteDomain: String, val sectionName: String? = null, val stageName: String? = null, val studyType: String? = null, val departmentName: String? = null,
    val collegeName: String? = null, val universityName: String? = null, val personImageURL: String? = null
) {
    /**
     * Every UUID comes from the same bytes, so all placeholders share one guid; type and gender
     * are -1.
     */
    constructor() : this(
            UUID.nameUUIDFromBytes("".toByteArray()), "", "", -1,
            UUID.nameUUIDFromBytes("".toByteArray()), UUID.nameUUIDFromBytes("".toByteArray()),
            UUID.nameUUIDFromBytes("".toByteArray()), UUID.nameUUIDFromBytes("".toByteArray()),
            UUID.nameUUIDFromBytes("".toByteArray()), -1, "", null, null, null,
            null, null, null, null
    )

    /**
     * Compares guid only, so two accounts with different names but equal guid are equal, and every
     * placeholder equals every other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return guid == (other as Account).guid
    }

    override fun hashCode(): Int {
        return guid.hashCode()
    }
}
