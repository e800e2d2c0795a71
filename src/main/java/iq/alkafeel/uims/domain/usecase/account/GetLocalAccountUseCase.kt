/*
 * Reads the stored session from the account repository: the account through execute, and the
 * access token and URL map through two extra methods.
 */
package iq.alkafeel.uims.domain.usecase.account

import com.github.michaelbull.result.Result
import dagger.Reusable
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.Account
import iq.alkafeel.uims.domain.repository.AccountRepository
import iq.alkafeel.uims.domain.usecase.UseCase
import javax.inject.Inject

@Reusable
class GetLocalAccountUseCase @Inject constructor(
    private val repository: AccountRepository
) : UseCase<Unit, Account> {

    override suspend fun execute(params: Unit): Result<Account, Error> = repository.getLocalAccount()

    suspend fun getAccessToken(): Result<String, Error> = repository.getLocalAccessToken()

    suspend fun getUrls(): Result<Map<String, String?>, Error> = repository.getLocalUrls()
}
