/*
 * Uploads a picked file for a new lecture, then registers the lecture under the subject and the
 * chosen stages, using the file name returned by the upload. Each send call builds its own
 * MediatorLiveData. That object first carries upload progress as Loading, then the add-lecture
 * outcome, and is mirrored into sendLiveData. The companion's currentlyUploadingFile records the
 * upload in flight, so that EventBus events carrying its GUID can also write into sendLiveData.
 * The instance registers with EventBus at construction and unregisters in onCleared.
 */
package iq.alkafeel.uims.teacher.presentation.lectures

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import iq.alkafeel.uims.core.R
import iq.alkafeel.uims.core.UploadService
import iq.alkafeel.uims.core.domain.usecase.UploadUseCase
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.core.utils.OnUploadEvent
import iq.alkafeel.uims.data.model.ToUploadFile
import iq.alkafeel.uims.domain.repository.UploadRepository
import iq.alkafeel.uims.teacher.domain.usecase.lectures.AddLectureUseCase
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddLectureViewModel @Inject constructor(
    private val uploadUseCase: UploadUseCase,
    internal val addLectureUseCase: AddLectureUseCase,
    application: Application,
    val stateHandle: SavedStateHandle
) : iq.alkafeel.uims.core.presentation.BaseViewModel(application) {


    // Navigation key stored by simple-stack as the fragment's arguments
    private val stateKey = stateHandle.get<Any>("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___") as AddLectureNavigationKey
    /**
     * Throws if the navigation key carries no stages.
     */
    val stages: List<UiStage> = stateKey.stages!!
    /**
     * Defaults to every stage. send dereferences it with !!, so setting it to null before a send
     * makes the add-lecture step throw.
     */
    var selectedStages: List<UiStage>? = stages

    val subjectGuid: UUID = stateKey.subjectGuid
    val selectedFile: MutableLiveData<File> = MutableLiveData()
    var selectedMimeType: String? = null
    /**
     * Long-lived output: every send call adds its per-call LiveData as a source, and onUploadEvent
     * writes matching events here too.
     */
    val sendLiveData = MediatorLiveData<StatefulResponse<UploadService.UploadInfo?>>()

    companion object {
        // Kept in the companion, so it is shared by all instances and a newer send overwrites an
        // older entry.
        var currentlyUploadingFile : CurrentlyUploadingFileInfo? = null
    }


    /**
     * Snapshot of one send call, holding the GUID that onUploadEvent matches against and the
     * LiveData returned to the caller.
     */
    data class CurrentlyUploadingFileInfo(
        val uploadGuid: UUID,
        val lectureName: String,
        val subjectGuid: UUID,
        val mineType: String,
        val file: File,
        val liveData: LiveData<StatefulResponse<UploadService.UploadInfo?>>,
    )

    /**
     * Returns a LiveData for this one attempt; sendLiveData receives the same values.
     */
    fun send(lectureName: String): LiveData<StatefulResponse<UploadService.UploadInfo?>>{
        val data = MediatorLiveData<StatefulResponse<UploadService.UploadInfo?>>()

        val selectedFile = selectedFile.value?.let { File(it.path) }
        val selectedMineType = selectedMimeType
        /**
         * With no file or no MIME type chosen, the caller gets an immediate Error, no upload
         * starts and currentlyUploadingFile is left as it was.
         */
        if (selectedFile == null || selectedMineType == null){
            data.value = StatefulResponse.Error(i18n(R.string.please_fill_all_fields))
        } else {
            // A fresh GUID per call keys both the upload request and the event matching in
            // onUploadEvent.
            val currentUploadGuid = UUID.randomUUID()
            currentlyUploadingFile = CurrentlyUploadingFileInfo(
                uploadGuid =  currentUploadGuid,
                lectureName = lectureName,
                subjectGuid = subjectGuid,
                mineType = selectedMineType,
                file = selectedFile,
                liveData = data
            )

            // The lambda returns the upload Result as its value.
            fetchLiveData({
                val toUploadFile = ToUploadFile(
                    selectedFile,
                    selectedFile.name,
                    selectedMineType,
                    UploadRepository.UploadType.Lectures
                )

                // Progress is sent with postValue because onProgress may be called off the main
                // thread.
                val fileToUploadResponse = uploadUseCase.execute(
                    UploadUseCase.Params(
                        uploadGuid = currentUploadGuid,
                        toUploadFile = toUploadFile,
                        onProgress = { uploadInfo ->
                            data.postValue(StatefulResponse.Loading(uploadInfo))
                        }
                    )
                )

                if (fileToUploadResponse is Ok){
                    val fileToUpload = fileToUploadResponse.value

                    // Registers the lecture once the file has been uploaded
                    val sendLiveData = liveData {
                        // fileName!! throws if the upload reports no file name.
                        val addLectureParams = AddLectureUseCase.Params(
                            subjectGuid,
                            selectedStages!!.map { it.guid },
                            lectureName,
                            fileToUpload.fileName!!
                        )
                        val addLectureResponse = addLectureUseCase.execute(addLectureParams)

                        // Both outcomes clear the shared record before emitting, ending the event
                        // matching for this upload.
                        if (addLectureResponse is Ok) {
                            currentlyUploadingFile = null
                            emit(StatefulResponse.Success(addLectureResponse.value))
                        }
                        if (addLectureResponse is Err) {
                            currentlyUploadingFile = null
                            emit(errorToUiState(addLectureResponse.error))
                        }
                    }

                    // addSource and setting value must run on the main thread, while this block
                    // may run elsewhere.
                    withContext(Dispatchers.Main) {
                        data.addSource(sendLiveData){ baseResponse ->
                            if (baseResponse !is StatefulResponse.Loading){
                                currentlyUploadingFile = null
                            }
                            // Replaces the add-lecture payload with null so the value fits the
                            // upload-info type of data.
                            data.value = baseResponse.map { null }
                        }
                    }
                }
                // Upload failure ends the flow here; the lecture is never registered.
                if (fileToUploadResponse is Err){
                    withContext(Dispatchers.Main){
                        currentlyUploadingFile = null
                        data.value = errorToUiState(fileToUploadResponse.error)
                    }
                }
                fileToUploadResponse
            })
        }
        /**
         * Also runs on the early-error path, so sendLiveData gets the fill-all-fields error as
         * well.
         */
        sendLiveData.addSource(data){
            sendLiveData.value = it
        }
        return data
    }


    init {
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onUploadEvent(uploadEvent: OnUploadEvent){
        // Events for any other upload GUID are ignored.
        if (uploadEvent.uploadGuid == currentlyUploadingFile?.uploadGuid){
            sendLiveData.value = uploadEvent.event
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with the registration in init, so the bus drops its reference once the ViewModel
        // is cleared.
        EventBus.getDefault().unregister(this)
    }

}
