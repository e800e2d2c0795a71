/*
 * Loads a paged news list for the UI and keeps the current result in listLiveData, which the base
 * class provides. load fetches the remote page and also a local list, while refresh restarts
 * paging from page 1 using the remote source only. loadMore requests the next page only when
 * listLiveData already holds a Success, so load or refresh must run first. The page counter is
 * shared by all three methods.
 */
package iq.alkafeel.uims.core.presentation.news

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle

import com.github.michaelbull.result.map

import dagger.hilt.android.lifecycle.HiltViewModel

import iq.alkafeel.uims.core.domain.model.NewsItem
import iq.alkafeel.uims.core.domain.usecase.GetLocalListNewsUseCase
import iq.alkafeel.uims.core.domain.usecase.GetRemoteNewsListUseCase
import iq.alkafeel.uims.core.presentation.base.BaseListViewModel
import iq.alkafeel.uims.core.response.StatefulResponse

import javax.inject.Inject

@HiltViewModel
class NewsViewModel @Inject constructor(
    private val getRemoteNewsUseCase: GetRemoteNewsListUseCase,
    private val getLocalNewsUseCase: GetLocalListNewsUseCase,
    application: Application,
    val stateHandle: SavedStateHandle
) : BaseListViewModel<NewsItem>(application) {

    /**
     * Number of the next page to request. For example, it starts at 1 and becomes 2 after a first
     * load returns items, so loadMore then asks for page 2.
     */
    var page = 1L

    override fun load(): LiveData<StatefulResponse<List<NewsItem>>> {
        val data = fetchLiveData(
            fetchRemote = {
                getRemoteNewsUseCase.execute(GetRemoteNewsListUseCase.Params(page = page))
                    .map { it.data!! }
            },
            fetchLocal = {
                getLocalNewsUseCase.execute(Unit)
            },
        )

        // listLiveData gets every state from data, including Loading and errors. page grows only
        // on a non-empty Success, so after an empty page the same page number is requested again.
        listLiveData.addSource(data) { response ->
            if (response is StatefulResponse.Success)
                if (response.data.isNotEmpty()) page++
            listLiveData.value = response
        }

        return data
    }

    fun loadMore(): LiveData<StatefulResponse<List<NewsItem>>> {

        // Returned right away when there is no successful list to extend, so no remote fetch is
        // started.
        val defaultValue = MediatorLiveData<StatefulResponse<List<NewsItem>>>()
        defaultValue.value = StatefulResponse.Error("")

        if (listLiveData.value is StatefulResponse.Success) {
            val data = fetchLiveData(
                fetchRemote = {
                    getRemoteNewsUseCase.execute(GetRemoteNewsListUseCase.Params(page = page))
                        .map { it.data!! }
                }
            )

            // The source is removed once a non-Loading response arrives, so this observer handles
            // a single finished result. The page data reaches callers only through the returned
            // LiveData.
            listLiveData.addSource(data) { response ->
                if (response !is StatefulResponse.Loading)
                    listLiveData.removeSource(data)
                if (response is StatefulResponse.Success) {
                    // Unlike load and refresh, this advances page on any Success, even an empty
                    // one.
                    page++
                    if (listLiveData.value !is StatefulResponse.Success) return@addSource
                }
            }
            return data
        } else
            return defaultValue
    }


    override fun refresh(): LiveData<StatefulResponse<List<NewsItem>>> {
        // Refresh restarts paging from the first page, as a new ViewModel does.
        page = 1
        val data = fetchLiveData(
            fetchRemote = {
                getRemoteNewsUseCase.execute(GetRemoteNewsListUseCase.Params(page = page))
                    .map { it.data!! }
            }
        )

        // After refresh sets page to 1, a non-empty Success moves it to 2, matching the state
        // after a fresh load.
        listLiveData.addSource(data) { response ->
            if (response is StatefulResponse.Success && response.data.isNotEmpty()) page++
            listLiveData.value = response
        }

        return data
    }
}
