/*
 * Looks up one locally stored news item by id, handing the whole Params to the repository's
 * getLocal and returning its Result unchanged.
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
class GetSingleLocalNewsUseCase @Inject constructor(
    private val repository: NewsRepository
) : UseCase<GetSingleLocalNewsUseCase.Params, NewsItem> {
    override suspend fun execute(params: Params): Result<NewsItem, Error> {
        return repository.getLocal(params)
    }

    /**
     * This is a type of its own, distinct from GetSingleNewsUseCase.Params despite having the same
     * field.
     */
    data class Params(
        val id: Long
    )
}
