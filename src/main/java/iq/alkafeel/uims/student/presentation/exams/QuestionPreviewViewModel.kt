/*
 * Loads one exam question from local storage together with its exam and attachment download state,
 * and sends the student's answers. load has no remote step: it reads the question, then the exam,
 * then the download state, combines them into a UiExamQuestion, and copies each result into
 * itemLiveData, which the fragment observes. The text, selection and file entry points all go
 * through send, which posts the answers to the server and only then saves them locally.
 * downloadFile and openQuestionFile work on the question's DownloadableItem, which downloadFile
 * creates and attaches to the question when missing.
 */
package iq.alkafeel.uims.student.presentation.exams

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.get
import com.github.michaelbull.result.map
import iq.alkafeel.uims.core.domain.usecase.UploadUseCase
import iq.alkafeel.uims.core.presentation.base.BasePreviewViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.core.utils.FileOpenUtils
import iq.alkafeel.uims.data.model.ToUploadFile
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.Account
import iq.alkafeel.uims.domain.model.DownloadableItem
import iq.alkafeel.uims.domain.usecase.downloads.GetByModelDownloadStateUseCase
import iq.alkafeel.uims.student.R
import iq.alkafeel.uims.student.domain.model.ExamAnswer
import iq.alkafeel.uims.student.domain.usecase.exams.GetLocalExamUseCase
import iq.alkafeel.uims.student.domain.usecase.exams.GetLocalQuestionUseCase
import iq.alkafeel.uims.student.domain.usecase.exams.SaveExamQuestionAnswerUseCase
import iq.alkafeel.uims.student.domain.usecase.exams.SaveLocalExamQuestionAnswerUseCase
import iq.alkafeel.uims.student.presentation.exams.model.UiExamAnswer
import iq.alkafeel.uims.student.presentation.exams.model.UiExamQuestion
import java.io.File
import java.util.UUID
import javax.inject.Inject

/**
 * One question of an exam as stored with the exam: shown, its attachment downloaded, and answered (the answer goes to
 * the server, then into the stored question).
 */
class QuestionPreviewViewModel @Inject constructor(
    private val getLocalQuestionUseCase: GetLocalQuestionUseCase,
    private val getLocalExamUseCase: GetLocalExamUseCase,
    private val saveExamQuestionAnswerUseCase: SaveExamQuestionAnswerUseCase,
    private val saveLocalExamQuestionAnswerUseCase: SaveLocalExamQuestionAnswerUseCase,
    private val getDownloadStateUseCase: GetByModelDownloadStateUseCase,
    private val uploadUseCase: UploadUseCase,
    application: Application,
    val stateHandle: SavedStateHandle,
    val account: Account
) : BasePreviewViewModel<UiExamQuestion>(application) {

    /**
     * The navigation key is read from the saved state; the !! throws if the screen was opened
     * without one.
     */
    private val key = stateHandle.get<QuestionPreviewNavigationKey>("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___")!!
    val examGuid: UUID = key.examGuid
    val questionGuid: UUID = key.questionGuid

    /** Upload progress of the answer's files, in percent. */
    val uploadProgress = MutableLiveData<Int>()

    /**
     * A failure reading the question or the exam ends the chain through andThen and map; a failed
     * download-state read becomes null through get(), and the question is built without a download
     * state.
     */
    override fun load(): LiveData<StatefulResponse<UiExamQuestion>> = fetchLiveData(
        fetchRemote = null,
        fetchLocal = {
            getLocalQuestionUseCase.execute(GetLocalQuestionUseCase.Params(questionGuid)).andThen { question ->
                getLocalExamUseCase.execute(GetLocalExamUseCase.Params(examGuid)).map { exam ->
                    val download = getDownloadStateUseCase.execute(
                        GetByModelDownloadStateUseCase.Params(question.guid, question.fileUrl, DownloadableItem.Models.EXAMS)
                    ).get()
                    UiExamQuestion.fromDomainModel(question, exam, download)
                }
            }
        }
    ).also { data -> itemLiveData.addSource(data) { itemLiveData.value = it } }

    /**
     * The text goes as a single answer.
     */
    fun sendText(text: String) = send { Ok(listOf(ExamAnswer(text))) }

    /**
     * Each selected answer is turned into its domain form; send does not check the list for
     * emptiness, which the caller does.
     */
    fun sendSelection(answers: List<UiExamAnswer>) = send { Ok(answers.map { it.toDomainModel() }) }

    /** Uploads the files, then answers with their addresses after those of the files sent before. */
    fun sendFiles(files: List<ToUploadFile>): LiveData<StatefulResponse<Unit>> {
        // Captured before sending: the answer texts already stored on the question, or an empty
        // list when none is loaded.
        val sent = itemLiveData.value?.get()?.studentAnswers.orEmpty().map { it.answerText }
        return send {
            // Files upload one after another in list order; postValue lets the progress callback
            // set the percentage from any thread.
            val urls = files.map { file ->
                val uploaded = uploadUseCase.execute(
                    UploadUseCase.Params(UUID.randomUUID(), file, onProgress = { uploadProgress.postValue(it.overallProgress().toInt()) })
                )
                // The first failed upload ends the block with its error, so no answer is sent and
                // later files are not uploaded; files uploaded before it stay uploaded.
                if (uploaded is Err) return@send uploaded
                // Throws if an upload succeeds without a file address.
                uploaded.get()!!.fileUrl!!
            }
            // Example: with one earlier answer a and new uploads b and c, the answers sent are a,
            // b, c in that order.
            Ok((sent + urls).map { ExamAnswer(it) })
        }
    }

    /** The answers go to the server and, once it takes them, into the stored question; a closed exam is told apart. */
    private fun send(answers: suspend () -> Result<List<ExamAnswer>, Error>): LiveData<StatefulResponse<Unit>> = fetchLiveData(
        fetchRemote = {
            answers().andThen { list ->
                saveExamQuestionAnswerUseCase.execute(SaveExamQuestionAnswerUseCase.Params(examGuid, questionGuid, list)).andThen {
                    // The local save runs only after the server call succeeds, so a failed send
                    // leaves the stored answers as they were; an error whose state is 2 shows the
                    // exam_is_not_active message and any other the generic failure message.
                    saveLocalExamQuestionAnswerUseCase.execute(SaveLocalExamQuestionAnswerUseCase.Params(examGuid, questionGuid, list))
                }
            }
        },
        networkErrorMapper = { error ->
            if (error.state == 2) i18n(R.string.exam_is_not_active) else i18n(R.string.network_operation_failed)
        }
    )

    /** Downloads the question's attachment, again when the stored copy is gone; its state as it goes. */
    fun downloadFile(question: UiExamQuestion): LiveData<DownloadableItem> {
        // The returned LiveData belongs to this call only; the fragment observes it for the
        // attachment button.
        val result = MutableLiveData<DownloadableItem>()
        // Reuses the item on the question, or builds one named after fileName or the last path
        // part of fileUrl (".../docs/a.pdf" gives "a.pdf") and stores it on the question so later
        // opens find it; fileUrl!! throws when there is no attachment.
        val item = question.downloadableItem ?: DownloadableItem(
            UUID.randomUUID(), question.guid, DownloadableItem.Models.EXAMS.name, question.fileUrl!!, "",
            question.fileName ?: question.fileUrl.substringAfterLast('/')
        ).also { question.downloadableItem = it }
        // State 3 with the file on disk returns the item at once; state 2 starts nothing and this
        // LiveData gets no value; any other case, state 3 with the file gone included, starts a
        // download whose updates are posted.
        if (item.state == 3 && FileOpenUtils.exists("${getDir(DownloadableItem.Models.EXAMS)}/${item.filename}")) result.value = item
        else if (item.state != 2) beginDownloadFile(item) { result.postValue(it) }
        return result
    }

    /**
     * Err(NotFoundError) when the question has no DownloadableItem; otherwise openFile looks the
     * file up by model name and filename.
     */
    fun openQuestionFile(question: UiExamQuestion): Result<File, Error> =
        question.downloadableItem?.let { openFile(DownloadableItem.Models.EXAMS.name, it.filename) } ?: Err(Error.NotFoundError)
}
