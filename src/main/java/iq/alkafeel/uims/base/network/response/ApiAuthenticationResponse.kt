/*
 * Authentication reply with an optional account and optional newsUrl, apiUrl and fcmToken values.
 */
package iq.alkafeel.uims.base.network.response

import iq.alkafeel.uims.domain.model.Account
import iq.alkafeel.uims.domain.response.ApiBaseResponse
import java.util.UUID

class ApiAuthenticationResponse(
    val account: AccountDto?,
    val newsUrl: String?,
    val apiUrl: String?,
    val fcmToken: String?
) : ApiBaseResponse()

data class AccountDto(
    val guid: UUID, val fullName: String, val code: String, val type: Int, val sectionGuid: UUID,
    val stageGuid: UUID, val departmentGuid: UUID, val collegeGuid: UUID, val universityGuid: UUID, val gender: Int,
    val mainSiteDomain: String, val sectionName: String?, val stageName: String?, val studyType: String?, val departmentName: String?,
    val collegeName: String?, val universityName: String?, val personImageURL: String?, val accessToken: String
) {
    /**
     * Copies every field except accessToken into Account by position, so the token stays in this
     * DTO. Reordering either constructor needs a matching change here.
     */
    fun toDomainModel(): Account = Account(
        guid, fullName, code, type, sectionGuid, stageGuid, departmentGuid, collegeGuid, universityGuid, gender,
        mainSiteDomain, sectionName, stageName, studyType, departmentName, collegeName, universityName, personImageURL
    )
}
