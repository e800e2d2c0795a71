package iq.alkafeel.uims.teacher.presentation.exams.save

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.get
import iq.alkafeel.uims.core.domain.usecase.UploadUseCase
import iq.alkafeel.uims.core.presentation.base.BasePreviewViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.data.model.ToUploadFile
import iq.alkafeel.uims.domain.model.DownloadableItem
import iq.alkafeel.uims.domain.repository.UploadRepository
import iq.alkafeel.uims.domain.usecase.downloads.GetByModelDownloadStateUseCase
import iq.alkafeel.uims.teacher.domain.model.ExamQuestion
import iq.alkafeel.uims.teacher.domain.usecase.exams.AddQuestionUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalQuestionUseCase
import iq.alkafeel.uims.teacher.presentation.exams.UiExamQuestion
import java.io.File
import java.util.UUID
import javax.inject.Inject

/**
 * Adds a question of the key's type to the exam, or saves a new version of the key's question.
 */
class AddQuestionViewModel @Inject constructor(
    private val getLocalQuestionUseCase: GetLocalQuestionUseCase,
    private val getLocalExamUseCase: GetLocalExamUseCase,
    private val addQuestionUseCase: AddQuestionUseCase,
    private val getDownloadStateUseCase: GetByModelDownloadStateUseCase,
    private val uploadUseCase: UploadUseCase,
    application: Application,
    val stateHandle: SavedStateHandle
) : BasePreviewViewModel<UiExamQuestion>(application) {

    private val navigationKey =
        stateHandle.get<AddQuestionBaseNavigationKey>("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___")!!

    val examGuid: UUID = navigationKey.examGuid

    /** Null for a new question. */
    val questionGuid: UUID? = navigationKey.questionGuid

    val type: String = navigationKey.type

    /** A file picked to go with the question; it is uploaded when the question is sent. */
    var selectedFile: File? = null
    var selectedMimeType: String? = null

    /** The question as loaded. */
    private var question: UiExamQuestion? = null

    /**
     * The exam's question being edited, or a blank one of the key's type, with the exam (stored by the questions
     * screen) and the download state of its file.
     */
    override fun load(): LiveData<StatefulResponse<UiExamQuestion>> = fetchLiveData(null, fetchLocal = {
        val exam = when (val result = getLocalExamUseCase.execute(GetLocalExamUseCase.Params(examGuid))) {
            is Ok -> result.value
            is Err -> return@fetchLiveData result
        }
        val question = if (questionGuid == null) ExamQuestion(UUID.randomUUID(), type, "", false, null, null, 0.0, null, emptyList())
        else when (val result = getLocalQuestionUseCase.execute(GetLocalQuestionUseCase.Params(questionGuid))) {
            is Ok -> result.value
            is Err -> return@fetchLiveData result
        }
        val download = question.fileUrl?.let {
            getDownloadStateUseCase.execute(GetByModelDownloadStateUseCase.Params(question.guid, it, DownloadableItem.Models.EXAMS)).get()
        }
        Ok(UiExamQuestion.fromDomainModel(question, exam, download).also { this.question = it })
    }, fetchStrategy = FETCH_LOCAL_ONLY).also { data -> itemLiveData.addSource(data) { itemLiveData.value = it } }

    /**
     * Uploads the picked file, if any (else the question keeps the file it has), then sends the question: name is
     * its text, degree its mark, correctAnswers and answers its right and wrong choices, showAttachedFileEnabled
     * whether it comes with a file.
     */
    fun send(
        name: String, degree: Double, hint: String?, correctAnswers: List<String>, answers: List<String>,
        showAttachedFileEnabled: Boolean
    ): LiveData<StatefulResponse<Unit>> = fetchLiveData({
        val file = selectedFile
        val fileName = if (file == null) question?.fileName else {
            val upload = ToUploadFile(file, file.name, selectedMimeType ?: "*/*", UploadRepository.UploadType.Exams)
            when (val result = uploadUseCase.execute(UploadUseCase.Params(UUID.randomUUID(), upload))) {
                is Ok -> result.value.fileName
                is Err -> return@fetchLiveData result
            }
        }
        addQuestionUseCase.execute(
            AddQuestionUseCase.Params(
                examGuid, type, name, showAttachedFileEnabled, fileName, degree, hint, correctAnswers, answers, questionGuid
            )
        )
    })
}
