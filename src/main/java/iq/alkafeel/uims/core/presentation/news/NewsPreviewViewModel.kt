/*
 * Loads one news item for the preview screen. newsId comes from the navigation key stored in the
 * SavedStateHandle. load passes a remote and a local fetch to BasePreviewViewModel.fetchLiveData
 * and pipes every resulting value into itemLiveData, which the fragment observes.
 */
package iq.alkafeel.uims.core.presentation.news

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.andThen

import iq.alkafeel.uims.core.domain.model.NewsItem
import iq.alkafeel.uims.core.domain.usecase.GetSingleLocalNewsUseCase
import iq.alkafeel.uims.core.domain.usecase.GetSingleNewsUseCase
import iq.alkafeel.uims.core.presentation.base.BasePreviewViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.domain.Error

import javax.inject.Inject

class NewsPreviewViewModel @Inject constructor(
    private val getSingleLocalNewsUseCase: GetSingleLocalNewsUseCase,
    private val getSingleNewsUseCase: GetSingleNewsUseCase,
    application: Application,
    val stateHandle: SavedStateHandle
) : BasePreviewViewModel<NewsItem>(application) {

    /**
     * Read once at construction. The !! throws NullPointerException when the handle has no
     * NewsPreviewNavigationKey under that key.
     */
    val newsId =
        stateHandle.get<NewsPreviewNavigationKey>("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___")!!.newsId

    /**
     * The stored item is shown while the server's one comes; an answer without an item is not found.
     */
    override fun load(): LiveData<StatefulResponse<NewsItem>> {
        // andThen only runs on Ok, so a failed remote call keeps its own error. Only a successful
        // answer is checked for a missing item.
        val data = fetchLiveData(
            fetchRemote = {
                getSingleNewsUseCase.execute(GetSingleNewsUseCase.Params(newsId))
                    .andThen { (it.data as NewsItem?)?.let { item -> Ok(item) } ?: Err(Error.NotFoundError) }
            },
            fetchLocal = {
                getSingleLocalNewsUseCase.execute(GetSingleLocalNewsUseCase.Params(newsId))
            }
        )
        // Each emission of this load is copied into itemLiveData. The same LiveData is returned so
        // a caller can follow this load too.
        itemLiveData.addSource(data) { itemLiveData.value = it }
        return data
    }
}
