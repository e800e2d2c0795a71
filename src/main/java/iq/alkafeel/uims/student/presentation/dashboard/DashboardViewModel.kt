/*
 * Backs the student dashboard. The dashboard data and the news strip are each fetched through
 * fetchLiveData as a LiveData of StatefulResponse, and successful news results are also copied
 * into the newsList mediator. Lecture actions build a DownloadableItem for the download, or reuse
 * the id of the one already on the lecture. Once a lecture's file opens, the lecture is marked
 * seen through setSeen with the model name "lecture".
 */
package iq.alkafeel.uims.student.presentation.dashboard

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.onSuccess
import iq.alkafeel.uims.base.network.response.ListResponse
import iq.alkafeel.uims.core.domain.model.NewsItem
import iq.alkafeel.uims.core.domain.usecase.GetRemoteNewsListUseCase
import iq.alkafeel.uims.core.presentation.BaseViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.DownloadableItem
import iq.alkafeel.uims.domain.usecase.SaveGuidSeenUseCase
import iq.alkafeel.uims.student.domain.usecase.GetDashboardItemsUseCase
import iq.alkafeel.uims.student.presentation.dashboard.model.DashboardData
import iq.alkafeel.uims.student.presentation.lectures.UiLecture
import java.io.File
import java.util.UUID
import javax.inject.Inject

/**
 * Hilt injects the three use cases; the application is only passed on to BaseViewModel.
 */
class DashboardViewModel @Inject constructor(
    application: Application,
    private val getDashboardItemsUseCase: GetDashboardItemsUseCase,
    private val getRemoteNewsListUseCase: GetRemoteNewsListUseCase,
    private val saveSeenUseCase: SaveGuidSeenUseCase
) : BaseViewModel(application) {

    /**
     * A mediator lets every loadNews call attach its returned LiveData as a source. The code never
     * removes a source, so sources from earlier calls stay attached.
     */
    private val _newsList = MediatorLiveData<List<NewsItem>>()
    val newsList: LiveData<List<NewsItem>> = _newsList

    /**
     * Runs the dashboard use case with no input (Unit). The result reaches the caller as loading,
     * success or failure states.
     */
    fun load(): LiveData<StatefulResponse<DashboardData>> = fetchLiveData({ getDashboardItemsUseCase.execute(Unit) })

    /** The three latest news; only a success changes the strip. */
    fun loadNews(): LiveData<StatefulResponse<ListResponse<NewsItem>>> = fetchLiveData({
        getRemoteNewsListUseCase.execute(GetRemoteNewsListUseCase.Params(1, 3))
    }).also { news ->
        _newsList.addSource(news) { if (it is StatefulResponse.Success) _newsList.value = it.data.data.orEmpty() }
    }

    /** Marks an item of the model ("lecture", "alert", "degree") seen: the next load leaves it out. */
    fun setSeen(guid: UUID, model: String) = saveSeen { saveSeenUseCase.execute(SaveGuidSeenUseCase.Params(guid, model)) }

    /** Downloads the lecture's file; each state of the download is posted. */
    fun downloadLecture(lecture: UiLecture): LiveData<DownloadableItem> = MutableLiveData<DownloadableItem>().also { data ->
        val item = DownloadableItem(
            lecture.downloadableItem?.id ?: UUID.randomUUID(), lecture.guid, DownloadableItem.Models.LECTURES.name,
            lecture.fileUrl, "", lecture.fileName
        )
        // Stored back on the lecture, so a later download of the same lecture takes this id
        // through the elvis above instead of a new random UUID.
        lecture.downloadableItem = item
        // postValue lets the callback hand each download state to observers from any thread.
        beginDownloadFile(item) { data.postValue(it) }
    }

    /** Opens the downloaded file of the lecture, which is then seen. */
    fun openLecture(lecture: UiLecture): Result<File, Error> =
        openFile(DownloadableItem.Models.LECTURES.name, lecture.fileName).onSuccess { setSeen(lecture.guid, "lecture") }
}
