/*
 * Loads the lectures of one subject, pairs each with its stored download record, and exposes them
 * through listLiveData, filtered by the current search text. Loads go through fetchLiveData, and
 * every emission is filtered and posted to listLiveData. The unfiltered response is kept in
 * rawListLiveData so that a later search change can be filtered again without reloading. Downloads
 * started here are tracked in a map shared by every instance, so any load can tell a live download
 * from one left in state 2 by an interrupted run. The class also opens downloaded files and
 * records which lectures have been seen.
 */
package iq.alkafeel.uims.student.presentation.lectures

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.get
import com.github.michaelbull.result.map
import com.github.michaelbull.result.onSuccess

import iq.alkafeel.uims.core.presentation.base.BaseListViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.core.utils.FileOpenUtils
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.DownloadableItem
import iq.alkafeel.uims.domain.model.Lecture
import iq.alkafeel.uims.domain.usecase.SaveGuidSeenUseCase
import iq.alkafeel.uims.domain.usecase.downloads.GetByModelDownloadStateUseCase
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase
import iq.alkafeel.uims.student.domain.model.Subject
import iq.alkafeel.uims.student.domain.usecase.lectures.GetLocalLecturesUseCase
import iq.alkafeel.uims.student.domain.usecase.lectures.GetRemoteLecturesUseCase
import iq.alkafeel.uims.student.domain.usecase.lectures.SetLocalSubjectLecturesSeenUseCase
import iq.alkafeel.uims.student.domain.usecase.subjects.GetLocalSubjectsUseCase
import iq.alkafeel.uims.student.domain.usecase.subjects.GetRemoteSubjectsUseCase

import java.io.File
import java.util.Collections
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LecturesViewModel @Inject constructor(
    private val getRemoteLecturesUseCase: GetRemoteLecturesUseCase,
    private val getLocalLecturesUseCase: GetLocalLecturesUseCase,
    private val getLocalSubjectsUseCase: GetLocalSubjectsUseCase,
    private val getRemoteSubjectsUseCase: GetRemoteSubjectsUseCase,
    private val getByModelDownloadStateUseCase: GetByModelDownloadStateUseCase,
    private val setLocalSubjectLecturesSeenUseCase: SetLocalSubjectLecturesSeenUseCase,
    private val saveSeenUseCase: SaveGuidSeenUseCase,
    application: Application,
    val savedStateHandle: SavedStateHandle
) : BaseListViewModel<UiLecture>(application) {

    /**
     * Read from the navigation key stored under a fixed argument tag; the !! throws if the screen
     * was opened without that key.
     */
    val subjectGuid: UUID =
        savedStateHandle.get<LecturesNavigationKey>("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___")!!.subjectGuid
    /**
     * A var because it can be missing from the key; loadRefresh fills it in from the subject the
     * first time it resolves one, and later loads then take the shorter loadLectures path.
     */
    var stageGuid: UUID? =
        savedStateHandle.get<LecturesNavigationKey>("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___")!!.stageGuid
    /**
     * Holds the last unfiltered response, so the search observer in init has something to filter
     * again.
     */
    private val rawListLiveData = MediatorLiveData<StatefulResponse<List<UiLecture>>>()

    companion object {
        // Lives in the companion object, so it is shared by every instance and outlives any single
        // screen. It is synchronized because downloadFile changes it from IO coroutines while
        // loads read it. An entry exists only while a download started here is still running.
        val downloadLiveDatas = Collections.synchronizedMap(mutableMapOf<UiLecture, LiveData<DownloadableItem>>())
    }

    private val searchLiveData = MutableLiveData<String?>()

    init {
        // When the search text changes, the last raw response is filtered again and posted. Until
        // the first load has emitted, rawListLiveData is null and the change is ignored.
        listLiveData.addSource(searchLiveData) { search ->
            applyFilter(state = rawListLiveData.value ?: return@addSource, search) {
                listLiveData.postValue(it)
            }
        }
    }

    /**
     * load passes false, which lets loadLectures also supply locally stored lectures; refresh
     * passes true and asks only the remote source.
     */
    override fun load(): LiveData<StatefulResponse<List<UiLecture>>> = loadRefresh(false)
    override fun refresh(): LiveData<StatefulResponse<List<UiLecture>>> = loadRefresh(true)

    /**
     * Looks up the stored download record for the lecture by guid, file URL and the LECTURES
     * model. get() turns a failed lookup into null, so a lecture without a record gets a null
     * downloadableItem instead of an error.
     */
    private suspend fun domainToUiMapper(
        model: LecturesViewModel,
        lecture: Lecture
    ) = UiLecture.fromDomainModel(
        lecture,
        model.subjectGuid,
        model.getByModelDownloadStateUseCase.execute(
            GetByModelDownloadStateUseCase.Params(
                lecture.guid, lecture.fileUrl, DownloadableItem.Models.LECTURES
            )
        ).get()
    )

    private fun loadLectures(
        onlyRemote: Boolean,
        model: LecturesViewModel,
        it: UUID
    ): LiveData<StatefulResponse<List<UiLecture>>> {
        // With onlyRemote, fetchLiveData gets a single remote block; otherwise it also gets a
        // second block that reads the subject's lectures from local storage, keyed by subject
        // only.
        val data = if (onlyRemote) {
            model.fetchLiveData(
                {
                    val result = model.getRemoteLecturesUseCase.execute(
                        GetRemoteLecturesUseCase.Params(model.subjectGuid, it)
                    ).map { ok ->
                        ok.map { domain -> domainToUiMapper(model, domain) }
                    }
                    // After a successful fetch, any lecture whose stored state is 2 but has no
                    // entry in downloadLiveDatas can have no running download behind it. It is set
                    // to 4 and saved, so the UI offers a retry instead of an endless spinner.
                    result.onSuccess { list ->
                        list.forEach { lecture ->
                            // A download still in progress (2) without an active observer is marked failed (4)
                            if (lecture.downloadableItem?.state == 2
                                && downloadLiveDatas[lecture] == null
                            ) {
                                lecture.downloadableItem?.state = 4
                                model.saveDownloadStateUseCase.get().execute(
                                    SaveDownloadStateUseCase.Params(lecture.downloadableItem!!)
                                )
                            }

                        }
                    }
                    result
                }
            )
        } else {
            model.fetchLiveData(
                {
                    val result = model.getRemoteLecturesUseCase.execute(
                        GetRemoteLecturesUseCase.Params(
                            model.subjectGuid, it
                        )
                    ).map { ok ->
                        ok.map { domain -> domainToUiMapper(model, domain) }
                    }
                    result.onSuccess { list ->
                        list.forEach { lecture ->
                            // A download still in progress (2) without an active observer is marked failed (4)
                            if (lecture.downloadableItem?.state == 2
                                && downloadLiveDatas[lecture] == null
                            ) {
                                lecture.downloadableItem?.state = 4
                                model.saveDownloadStateUseCase.get().execute(
                                    SaveDownloadStateUseCase.Params(lecture.downloadableItem!!)
                                )
                            }

                        }
                    }
                    result
                },
                {
                    // The local read does the same stale-download fix as the remote block, so
                    // either source yields consistent download states.
                    model.getLocalLecturesUseCase.execute(
                        GetLocalLecturesUseCase.Params(
                            model.subjectGuid
                        )
                    ).map { ok ->
                        ok.map { domain -> domainToUiMapper(model, domain) }
                    }.onSuccess { list ->
                        list.forEach { lecture ->
                            if (lecture.downloadableItem != null) if (lecture.downloadableItem?.state == 2
                                && downloadLiveDatas[lecture] == null
                            ) {
                                lecture.downloadableItem!!.state = 4
                                model.saveDownloadStateUseCase.get().execute(
                                    SaveDownloadStateUseCase.Params(lecture.downloadableItem!!)
                                )
                            }

                        }
                    }
                }
            )
        }
        // Each emission is filtered with the current search text before posting. The raw response
        // is also stored so that a later search change filters the newest data.
        model.listLiveData.addSource(data) {
            applyFilter(it, model.searchLiveData.value) { filtered ->
                model.listLiveData.postValue(filtered)
            }
            rawListLiveData.value = it
        }
        return data
    }

    private fun loadRefresh(onlyRemote: Boolean): LiveData<StatefulResponse<List<UiLecture>>> {
        // When the stage is already known, the lectures can be fetched directly without first
        // resolving the subject.
        stageGuid?.let {
            return loadLectures(onlyRemote, this, it)
        }
        val data = fetchLiveData(
            {
                // The subject is looked up locally first and remotely only if it is not found
                // there. If neither source has it, the block returns Err(Error.NotFoundError) and
                // no lectures are requested.
                val subjectItem: Subject =
                    getLocalSubjectsUseCase.execute(Unit).get()?.find { subject ->
                        subject.subjectGuid == subjectGuid
                    }
                        ?: getRemoteSubjectsUseCase.execute(Unit).get()
                            ?.find { subject -> subject.subjectGuid == subjectGuid }
                        ?: return@fetchLiveData Err(Error.NotFoundError)
                stageGuid = subjectItem.stageGuid
                // This path fetches remote lectures only and does not run the stale-download fix
                // that loadLectures applies.
                getRemoteLecturesUseCase.execute(
                    GetRemoteLecturesUseCase.Params(
                        subjectGuid,
                        subjectItem.stageGuid
                    )
                ).map { list ->
                    list.map {
                        UiLecture.fromDomainModel(
                            it,
                            subjectGuid,
                            getByModelDownloadStateUseCase.execute(
                                GetByModelDownloadStateUseCase.Params(
                                    it.guid, it.fileUrl, DownloadableItem.Models.LECTURES
                                )
                            ).get()
                        )
                    }
                }
            }
        )
        // Same wiring as in loadLectures: filter, post, then keep the raw response.
        listLiveData.addSource(data) {
            applyFilter(it, searchLiveData.value) { filtered ->
                listLiveData.postValue(filtered)
            }
            rawListLiveData.value = it
        }
        return data
    }

    fun downloadFile(
        lecture: UiLecture
    ): LiveData<DownloadableItem> {
        // Returned at once and filled later from the IO coroutine; observers get each download
        // state as beginDownloadFile reports it.
        val downloadData = MutableLiveData<DownloadableItem>()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val model = getByModelDownloadStateUseCase.execute(
                    GetByModelDownloadStateUseCase.Params(
                        lecture.guid, lecture.fileUrl, DownloadableItem.Models.LECTURES
                    )
                ).get()
                lecture.downloadableItem = model
                if (model != null) {
                    // States 1 and 4 restart the download. State 3 posts the record only if the
                    // file is still on disk; if the file was deleted, nothing is posted. Any other
                    // state, such as 2, posts nothing.
                    when (model.state) {
                        1, 4 -> {
                            // Registered before the download starts so that loads running meanwhile
                            // leave its state 2 alone.
                            downloadLiveDatas[lecture] = downloadData
                            beginDownloadFile(model) { downloadState ->
                                downloadData.postValue(downloadState)
                                // States 3 and 4 end a download, so the lecture stops being
                                // tracked. Later loads may then rewrite a leftover state 2 as 4.
                                if (downloadState.state == 4 || downloadState.state == 3)
                                    downloadLiveDatas.remove(lecture)
                            }
                        }
                        3 -> {
                            if (FileOpenUtils.exists("${getDir(DownloadableItem.Models.LECTURES)}/${model.filename}"))
                                downloadData.postValue(model)
                        }
                        else -> {

                        }
                    }
                } else {
                    // With no stored record, a new one is built with a fresh random id and this
                    // lecture's guid, URL and file name, then tracked before the download starts.
                    val downloadableItem = DownloadableItem(
                        UUID.randomUUID(),
                        lecture.guid,
                        DownloadableItem.Models.LECTURES.name,
                        lecture.fileUrl,
                        "",
                        lecture.fileName
                    )
                    lecture.downloadableItem = downloadableItem
                    downloadLiveDatas[lecture] = downloadData
                    beginDownloadFile(downloadableItem) { downloadState ->
                        downloadData.postValue(downloadState)
                        if (downloadState.state == 4 || downloadState.state == 3)
                            downloadLiveDatas.remove(lecture)
                    }
                }
            } catch (e: Exception) {
                // Any failure is reported as state 4 of the lecture's item, when it has one, and the
                // lecture is no longer tracked.
                lecture.downloadableItem?.state = 4
                // The item is posted only if one exists; if the lookup itself threw, observers
                // receive nothing.
                lecture.downloadableItem?.let { downloadData.postValue(it) }
                downloadLiveDatas.remove(lecture)
            }
        }

        return downloadData
    }

    fun openLectureFile(lecture: UiLecture): Result<File, Error> {
        // The lecture is marked as seen only when the file opens successfully; a failed open is
        // returned unchanged and records nothing.
        return openFile(DownloadableItem.Models.LECTURES.name, lecture.fileName).onSuccess {
            saveSeen {
                saveSeenUseCase.execute(
                    SaveGuidSeenUseCase.Params(
                        lecture.guid,
                        "lecture"
                    )
                )
            }
        }
    }

    fun setLectureFilesAsSeen() {
        // Runs on the viewModelScope default dispatcher; the result of the use case is not
        // observed.
        viewModelScope.launch {
            setLocalSubjectLecturesSeenUseCase.execute(
                SetLocalSubjectLecturesSeenUseCase.Params(subjectGuid)
            )
        }
    }

    private fun applyFilter(
        state: StatefulResponse<List<UiLecture>>,
        text: String?,
        onCompletion: (StatefulResponse<List<UiLecture>>) -> Unit
    ) {
        // Blank or null text passes the state through synchronously; any other text is filtered on
        // an IO coroutine, which is why callers post results instead of setting them.
        when (text.isNullOrBlank()) {
            true -> {
                onCompletion(state)
            }
            else -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // Matching is a case-insensitive substring test on lectureName. For example,
                    // the text "Intro" becomes "intro" and matches "Introduction to Physics".
                    val query = text!!.lowercase()

                    when (state) {
                        is StatefulResponse.Success -> {
                            onCompletion(
                                StatefulResponse.Success(
                                    state.data.filter {
                                        it.lectureName.lowercase().contains(query)
                                    }
                                )
                            )
                        }
                        is StatefulResponse.Loading -> {
                            // A Loading state without local data produces no callback, so
                            // listLiveData keeps its previous value until the next emission.
                            state.localData?.let {
                                onCompletion(
                                    StatefulResponse.Loading(
                                        it.filter {
                                            it.lectureName.lowercase().contains(query)
                                        }
                                    )
                                )
                            }
                        }
                        else -> {
                            // States other than Success and Loading, such as errors, are passed
                            // through unfiltered.
                            onCompletion(state)
                        }
                    }
                }
            }
        }
    }

    /**
     * Backed by searchLiveData, so setting it triggers the refilter set up in init. The setter
     * uses value rather than postValue, so it must be called on the main thread.
     */
    var searchString: String?
        get() = searchLiveData.value
        set(string) {
            searchLiveData.value = string
        }
}
