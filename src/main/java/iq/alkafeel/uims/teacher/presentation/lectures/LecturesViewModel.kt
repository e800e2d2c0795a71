/*
 * Backs a screen listing the lectures of one subject, filtered by selected stages and by search
 * text, and lets the user download, open, delete and rename them. In init, the subject's sections
 * are read locally into distinct stages, and all of them are selected. load and refresh wait until
 * a selection exists, then fetchNow wires a fetch LiveData into listLiveData. Each response is
 * cached unfiltered in rawListLiveData, so later search or stage changes re-filter it without
 * fetching again. Download progress LiveDatas are kept in a companion-level map shared by all
 * instances.
 */
package iq.alkafeel.uims.teacher.presentation.lectures

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.get
import com.github.michaelbull.result.map
import iq.alkafeel.uims.core.presentation.base.BaseListViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.core.utils.FileOpenUtils
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.DownloadableItem
import iq.alkafeel.uims.domain.model.Lecture
import iq.alkafeel.uims.domain.usecase.SaveGuidSeenUseCase
import iq.alkafeel.uims.domain.usecase.downloads.GetByModelDownloadStateUseCase
import iq.alkafeel.uims.teacher.R
import iq.alkafeel.uims.teacher.domain.usecase.GetLocalSectionsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.lectures.DeleteLectureUseCase
import iq.alkafeel.uims.teacher.domain.usecase.lectures.GetLocalLecturesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.lectures.GetRemoteLecturesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.lectures.RenameLectureUseCase
import java.io.File
import java.util.Collections
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LecturesViewModel @Inject constructor(
    private val getRemoteLecturesUseCase: GetRemoteLecturesUseCase,
    private val getLocalLecturesUseCase: GetLocalLecturesUseCase,
    private val getByModelDownloadStateUseCase: GetByModelDownloadStateUseCase,
    private val getLocalSectionsUseCase: GetLocalSectionsUseCase,
    private val deleteLectureUseCase: DeleteLectureUseCase,
    private val renameLectureUseCase: RenameLectureUseCase,
    private val saveSeenUseCase: SaveGuidSeenUseCase,
    application: Application,
    val savedStateHandle: SavedStateHandle
) : BaseListViewModel<UiLecture>(application) {

    /**
     * The navigation key must already be stored under this exact key; if it is absent, `!!` throws
     * while the view model is being constructed.
     */
    val subjectGuid = savedStateHandle.get<LecturesNavigationKey>("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___")!!.subjectGuid

    /**
     * Holds the last unfiltered response; it is only ever read through `.value` and never
     * observed, so it exists purely as a cache for re-filtering.
     */
    private val rawListLiveData = MediatorLiveData<StatefulResponse<List<UiLecture>>>()

    private val searchLiveData = MutableLiveData<String>()
    /**
     * The setter uses setValue, so it must be called from the main thread; each change re-filters
     * the cached list through the source added in init.
     */
    var searchString
        get() = searchLiveData.value
        set(value) {
            searchLiveData.value = value
        }

    /**
     * Filled once from local sections; it stays null until that read succeeds.
     */
    val stages = MediatorLiveData<List<UiStage>?>()
    /**
     * Null means stages are not known yet, and loadRefresh holds off fetching while it is null; an
     * empty list means nothing is selected, which the filter turns into an empty result.
     */
    val selectedStages = MutableLiveData<List<UiStage>?>()

    /**
     * Passes false, so fetchNow supplies both a local and a remote fetch.
     */
    override fun load(): LiveData<StatefulResponse<List<UiLecture>>> {
        return loadRefresh(false)
    }

    /**
     * Passes true, so fetchNow supplies only the remote fetch.
     */
    override fun refresh(): LiveData<StatefulResponse<List<UiLecture>>> {
        return loadRefresh(true)
    }

    @Suppress("UNCHECKED_CAST")
    private fun loadRefresh(
        onlyRemote: Boolean
    ): LiveData<StatefulResponse<List<UiLecture>>> {

        val returnLiveData = MediatorLiveData<StatefulResponse<List<UiLecture>>>()

        // Stages are not loaded yet, so the fetch waits for the first non-null selection; that
        // selection is also what the remote request receives as its stage list.
        if (selectedStages.value == null) {
            selectedStages.observeForever(object : Observer<List<UiStage>?> {
                override fun onChanged(value: List<UiStage>?) {

                    // Null emissions are skipped so the observer keeps waiting rather than
                    // fetching with no stages.
                    if (value == null) return

                    fetchNow(
                        onlyRemote,
                        this@LecturesViewModel,
                        returnLiveData,
                        value.map { it.guid }
                    )

                    // Removed after the first fetch, so later selection changes only re-filter,
                    // through the source in init, instead of starting new fetches.
                    selectedStages.removeObserver(this)
                }
            })
        } else {

            fetchNow(
                onlyRemote,
                this@LecturesViewModel,
                returnLiveData,
                selectedStages.value?.map { it.guid } ?: emptyList()
            )
        }

        // Returned straight away; it gets values only once fetchNow's source emits, which may be
        // after the deferred selection arrives.
        return returnLiveData
    }

    init {

        // Does nothing until a first response has been cached; the filter runs on IO, so its
        // result is posted.
        listLiveData.addSource(searchLiveData) {

            rawListLiveData.value
                ?.let { rawListValue ->

                    applyFilter(
                        rawListValue,
                        it,
                        selectedStages.value
                    ) { state -> listLiveData.postValue(state) }
                }
        }

        // Same re-filter as for search, but driven by the new stage selection.
        listLiveData.addSource(selectedStages) {

            rawListLiveData.value
                ?.let { rawListValue ->

                    applyFilter(
                        rawListValue,
                        searchLiveData.value,
                        it
                    ) { state -> listLiveData.postValue(state) }
                }
        }

        // Sections are read from local storage only; the remote fetch is null.
        stages.addSource(
            fetchLiveData(
                fetchRemote = null,
                fetchLocal = { getLocalSectionsUseCase.execute(GetLocalSectionsUseCase.Params(subjectGuid)) },
                fetchStrategy = FETCH_LOCAL_ONLY
            )
        ) {

            if (it is StatefulResponse.Success) {

                // Duplicate stages from several sections are collapsed through a HashSet, which
                // relies on UiStage's equality and does not keep the original order.
                stages.value = it.data.map { section ->
                    UiStage(
                        section.stageGuid,
                        section.stageName,
                        section.studyName,
                        section.departmentGuid
                    )
                }.toHashSet().toList()

                // Selects every stage by default; this also releases a fetch deferred in
                // loadRefresh and triggers the selectedStages source in init.
                selectedStages.value = stages.value
            } else

                if (it !is StatefulResponse.Loading)
                    // Any non-success, non-loading response replaces the list with a generic error
                    // message.
                    listLiveData.value =
                        StatefulResponse.Error(i18n(R.string.network_operation_failed))
        }
    }

    /**
     * Works on a background coroutine and hands its result to onCompletion, so callers must post
     * rather than set values.
     */
    private fun applyFilter(
        state: StatefulResponse<List<UiLecture>>,
        text: String?,
        stages: List<UiStage>?,
        onCompletion: (StatefulResponse<List<UiLecture>>) -> Unit
    ) {

        // An empty selection becomes null; a null selection means nothing is shown, not
        // everything.
        val stagesGuidsFilter = stages
            ?.map { it.guid }
            ?.ifEmpty { null }

        // A blank search disables text matching; matching lowercases both sides, so "Intro"
        // matches a lecture named "introduction to physics".
        val mFilterString = text?.lowercase()?.ifBlank { null }

        viewModelScope.launch(Dispatchers.IO) {

            when (state) {

                is StatefulResponse.Success -> {

                    // With no stages selected, the result is an empty Success, whatever the
                    // response holds.
                    if (stagesGuidsFilter == null) {

                        onCompletion(StatefulResponse.Success(emptyList()))
                        return@launch
                    }

                    // A lecture is kept only when it matches the text, or no text was given, and
                    // its stageGuid is among the selected stages.
                    state.data.filter { lecture ->

                        (mFilterString == null ||
                                lecture.lectureName
                                    .lowercase().contains(mFilterString)) &&
                                (stagesGuidsFilter.contains(lecture.stageGuid))

                    }.let { onCompletion(StatefulResponse.Success(it)) }
                }

                is StatefulResponse.Loading -> {
                    // A Loading response without local data emits nothing, so the list already
                    // shown stays in place.
                    if (state.localData == null)
                        return@launch

                    // With no stages, even a Loading response is reported as an empty Success.
                    if (stagesGuidsFilter == null) {
                        onCompletion(StatefulResponse.Success(emptyList()))
                        return@launch
                    }

                    state.localData
                        ?.filter { lecture ->

                            (mFilterString == null ||
                                    lecture.lectureName
                                        .lowercase().contains(mFilterString)) &&
                                    (stagesGuidsFilter.contains(lecture.stageGuid))

                        }?.let {
                            onCompletion(
                                StatefulResponse.Loading(
                                    it
                                )
                            )
                        }
                }

                else -> {
                    // Errors and any other states pass through unfiltered.
                    onCompletion(state)
                }
            }
        }
    }

    companion object {

        /**
         * Shared across all instances and touched from IO coroutines and download callbacks, hence
         * the synchronized wrapper; lookups depend on UiLecture's equality.
         */
        val downloadLiveDatas =
            Collections.synchronizedMap(mutableMapOf<UiLecture, LiveData<DownloadableItem>>())

        @Suppress("UNCHECKED_CAST")
        private suspend fun domainToUiMapper(
            model: LecturesViewModel,
            lecture: Lecture
        ): UiLecture = UiLecture.fromDomainModel(
            lecture,
            model.subjectGuid,
            model.getByModelDownloadStateUseCase.execute(
                GetByModelDownloadStateUseCase.Params(
                    lecture.guid,
                    lecture.fileUrl,
                    DownloadableItem.Models.LECTURES
                )
            ).get()
        )

        @Suppress("UNCHECKED_CAST")
        private fun fetchNow(
            onlyRemote: Boolean,
            model: LecturesViewModel,
            data: MediatorLiveData<StatefulResponse<List<UiLecture>>>,
            forStages: List<UUID>
        ) {


            // The remote fetch is given the selected stage guids, while the local fetch loads
            // every lecture of the subject; stage filtering for local data happens only in
            // applyFilter.
            val resultData: LiveData<StatefulResponse<List<UiLecture>>> =
                if (onlyRemote)
                    model.fetchLiveData(
                        fetchRemote = {
                            model.getRemoteLecturesUseCase.execute(
                                GetRemoteLecturesUseCase.Params(
                                    model.subjectGuid,
                                    forStages
                                )
                            ).map { list ->
                                list.map {
                                    domainToUiMapper(
                                        model,
                                        it
                                    )
                                }
                            }
                        }
                    )
                else
                    model.fetchLiveData(
                        fetchRemote = {
                            model.getRemoteLecturesUseCase.execute(
                                GetRemoteLecturesUseCase.Params(
                                    model.subjectGuid,
                                    forStages
                                )
                            ).map { list ->
                                list.map {
                                    domainToUiMapper(
                                        model,
                                        it
                                    )
                                }
                            }
                        },
                        fetchLocal = {
                            model.getLocalLecturesUseCase.execute(
                                GetLocalLecturesUseCase.Params(
                                    model.subjectGuid
                                )
                            ).map { list ->
                                list.map {
                                    domainToUiMapper(
                                        model,
                                        it
                                    )
                                }
                            }
                        }
                    )

            // Each response goes three ways: filtered into listLiveData, cached raw, and forwarded
            // unfiltered to the caller.
            model.listLiveData.addSource(resultData) { response ->

                model.applyFilter(
                    response,
                    model.searchLiveData.value,
                    model.selectedStages.value
                ) { state -> model.listLiveData.postValue(state) }

                // Cached so that later search or stage changes can re-filter this same response.
                model.rawListLiveData.value = response

                data.value = response
            }
        }
    }

    /**
     * The returned LiveData is filled from a background coroutine; depending on the stored
     * download state, it may never receive a value.
     */
    fun downloadFile(lecture: UiLecture): LiveData<DownloadableItem> {

        val data = MutableLiveData<DownloadableItem>()

        viewModelScope.launch(Dispatchers.IO) {

            try {

                val downloadItem = getByModelDownloadStateUseCase.execute(
                    GetByModelDownloadStateUseCase.Params(
                        lecture.guid,
                        lecture.fileUrl,
                        DownloadableItem.Models.LECTURES
                    )
                ).get()

                // With no stored record, a new item is made with a random id and an empty local
                // path, and the download starts; once state 4 or 3 is reported, the lecture leaves
                // the shared map.
                if (downloadItem == null) {

                    lecture.downloadableItem = DownloadableItem(
                        id = UUID.randomUUID(),
                        modelGuid = lecture.guid,
                        modelName = DownloadableItem.Models.LECTURES.name,
                        httpUrl = lecture.fileUrl,
                        localUrl = "",
                        filename = lecture.fileName
                    )

                    beginDownloadFile(lecture.downloadableItem!!) {

                        data.postValue(it)

                        if (it.state == 4 ||
                            it.state == 3
                        ) downloadLiveDatas.remove(lecture)
                    }
                } else {

                    lecture.downloadableItem = downloadItem

                    when (downloadItem.state) {
                        3 -> {

                            // For state 3 a value is posted only if the file exists in the
                            // lectures directory; either way the method returns without
                            // registering in the shared map.
                            if (FileOpenUtils.exists("${getDir(DownloadableItem.Models.LECTURES)}/${downloadItem.filename}"))
                                data.postValue(downloadItem)

                            return@launch
                        }
                        // States 1 and 4 reuse the stored record and start the download again,
                        // with the same cleanup as a new download.
                        1,
                        4 -> {

                            beginDownloadFile(downloadItem) {

                                data.postValue(it)

                                if (it.state == 4 ||
                                    it.state == 3
                                ) downloadLiveDatas.remove(lecture)
                            }
                        }
                        else -> return@launch
                    }
                }

                // Reached only when a download was started, so only in-progress downloads are
                // registered.
                downloadLiveDatas[lecture] = data

            } catch (e: Exception) {

                // On any exception the entry is dropped, and the item is marked state 4 and posted
                // so observers still get a final value.
                downloadLiveDatas.remove(lecture)

                lecture.downloadableItem!!.state = 4
                data.postValue(lecture.downloadableItem!!)
            }
        }

        return data
    }

    fun openLectureFile(
        lecture: UiLecture
    ): Result<File, Error> {

        // The file is located by model name and file name; the lecture is marked seen only when
        // opening succeeds.
        val openResult = openFile(
            DownloadableItem.Models.LECTURES.name, lecture.fileName
        )

        if (openResult is Ok) {

            saveSeen {

                saveSeenUseCase.execute(
                    SaveGuidSeenUseCase.Params(
                        lecture.guid,
                        "lecture"
                    )
                )
            }
        }

        return openResult
    }

    /**
     * Remote-only; the list is not refreshed here, so callers must reload themselves.
     */
    fun deleteLecture(lectureGuid: UUID): LiveData<StatefulResponse<Unit>> =
        fetchLiveData(
            fetchRemote = {
                deleteLectureUseCase.execute(
                    DeleteLectureUseCase.Params(
                        lectureGuid
                    )
                )
            }
        )

    /**
     * Remote-only like delete; the new name reaches the list only after a reload.
     */
    fun renameLecture(lectureGuid: UUID, name: String): LiveData<StatefulResponse<Unit>> =
        fetchLiveData(
            fetchRemote = {
                renameLectureUseCase.execute(
                    RenameLectureUseCase.Params(
                        lectureGuid,
                        name
                    )
                )
            }
        )
}
