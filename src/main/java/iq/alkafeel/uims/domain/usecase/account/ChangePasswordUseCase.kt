/*
 * Forwards a password change to the account repository and returns its Result unchanged.
 */
package iq.alkafeel.uims.domain.usecase.account

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.repository.AccountRepository
import iq.alkafeel.uims.domain.usecase.UseCase
import javax.inject.Inject

class ChangePasswordUseCase @Inject constructor(
    private val repository: AccountRepository
) : UseCase<ChangePasswordUseCase.Params, Unit> {

    /**
     * newPassword2 and logout travel to the repository with the other fields. Nothing here
     * compares the two passwords or reads logout.
     */
    data class Params(
        val currentPassword: String,
        val newPassword: String,
        val newPassword2: String,
        val logout: Boolean
    )

    override suspend fun execute(params: Params): Result<Unit, Error> = repository.changePassword(params)
}
