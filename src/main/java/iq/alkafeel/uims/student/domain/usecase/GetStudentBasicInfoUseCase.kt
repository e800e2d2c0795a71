/*
 * Returns the student's basic account information by forwarding to the account repository's
 * getBasicInfo. The Unit parameter carries nothing, and the result is returned exactly as the
 * repository gives it.
 */
package iq.alkafeel.uims.student.domain.usecase

import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.student.data.network.response.StudentBasicInfo
import iq.alkafeel.uims.student.domain.repository.AccountRepository

import javax.inject.Inject

class GetStudentBasicInfoUseCase @Inject constructor(
    private val repository: AccountRepository
) : UseCase<Unit, StudentBasicInfo> {

    override suspend fun execute(params: Unit) = repository.getBasicInfo()
}
