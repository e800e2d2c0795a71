/*
 * Loads notifications into the inherited listLiveData in pages of ten, through fetchLiveData with
 * a remote use case and, on the first load, a local one as well. The page field is shared state:
 * load and refresh set it to 0, and each Ok remote result raises it by one. loadMore then bases
 * its request on the pages that have loaded so far. Call load or refresh before loadMore so that
 * page counts from a known start.
 */
package iq.alkafeel.uims.core.presentation.notifications

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.github.michaelbull.result.Ok
import iq.alkafeel.uims.core.presentation.base.BaseListViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.domain.model.Notification
import iq.alkafeel.uims.domain.usecase.notifications.GetLocalNotificationsUseCase
import iq.alkafeel.uims.domain.usecase.notifications.GetRemoteNotificationsUseCase
import iq.alkafeel.uims.domain.utils.Pagination
import javax.inject.Inject

class NotificationsViewModel @Inject constructor(
    private val getRemoteNotificationsUseCase: GetRemoteNotificationsUseCase,
    private val getLocalNotificationsUseCase: GetLocalNotificationsUseCase,
    application: Application,
    stateHandle: SavedStateHandle
) : BaseListViewModel<Notification>(application) {

    val stateHandle = stateHandle
    /**
     * Counts the remote pages that came back Ok since the last reset; it is read when a
     * fetchRemote lambda runs, not when the method is called.
     */
    var page = 0
    /**
     * Page size: with page 3 the next loadMore request is Pagination(30, 10).
     */
    val count = 10

    override fun load(): LiveData<StatefulResponse<List<Notification>>> {
        return this.page.run {
            // Reset before the fetch, so the first Ok result leaves page at 1 and a following
            // loadMore requests Pagination(10, 10).
            page = 0
            fetchLiveData(
                fetchRemote = {
                    getRemoteNotificationsUseCase.execute(
                        GetRemoteNotificationsUseCase.Params(
                            Pagination(), true
                        )
                    ).apply {
                        // Only a successful result moves page on; an Err leaves it unchanged, so
                        // the same page is asked for again.
                        if (this is Ok) {
                            page++
                        }
                    }
                },
                fetchLocal = {
                    getLocalNotificationsUseCase.execute(
                        GetLocalNotificationsUseCase.Params(
                            Pagination()
                        )
                    )
                }
            )
        }.apply {
            // Whatever StatefulResponse arrives is copied as it is into listLiveData.
            listLiveData.addSource(this) {
                listLiveData.value = it
            }
        }
    }

    fun loadMore(): LiveData<StatefulResponse<List<Notification>>> {
        return this.page.run {
            // Page is not reset here and no local source is given, so the request starts after the
            // last page that loaded.
            fetchLiveData(
                fetchRemote = {
                    getRemoteNotificationsUseCase.execute(
                        GetRemoteNotificationsUseCase.Params(
                            Pagination(
                                page * count,
                                count
                            )
                        )
                    ).apply {
                        if (this is Ok) {
                            page++
                        }
                    }
                }
            )
        }.apply {
            listLiveData.addSource(this) {
                // Only Success responses are looked at, so other states from this source never
                // reach listLiveData.
                if (it is StatefulResponse.Success) {
                    val original = listLiveData.value
                    if (original is StatefulResponse.Success) {
                        // the loaded page is not merged into the current list
                    }
                }
            }
        }
    }

    override fun refresh(): LiveData<StatefulResponse<List<Notification>>> {
        return this.page.run {
            // After the reset, page * count is 0, so the first request is Pagination(0, 10);
            // unlike load, there is no local source.
            page = 0
            fetchLiveData(
                fetchRemote = {
                    getRemoteNotificationsUseCase.execute(
                        GetRemoteNotificationsUseCase.Params(
                            Pagination(
                                page * count,
                                count
                            )
                        )
                    ).apply {
                        if (this is Ok) {
                            page++
                        }
                    }
                }
            )
        }.apply {
            listLiveData.addSource(this) {
                // Every response from the refresh, in any state, replaces listLiveData's value.
                listLiveData.value = it
            }
        }
    }

}
