/*
 * Reads the locally stored news list, taking no input and passing the repository's Result through
 * unchanged, so both success and Error come from getLocalList alone.
 */
package iq.alkafeel.uims.core.domain.usecase

import com.github.michaelbull.result.Result
import dagger.Reusable
import iq.alkafeel.uims.core.domain.model.NewsItem
import iq.alkafeel.uims.core.domain.repository.NewsRepository
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import javax.inject.Inject

@Reusable
class GetLocalListNewsUseCase @Inject constructor(
    private val repository: NewsRepository
) : UseCase<Unit, List<NewsItem>> {
    override suspend fun execute(params: Unit): Result<List<NewsItem>, Error> {
        return repository.getLocalList()
    }
}
