/*
 * Backs a teacher's screen for grading one student's answer to one exam question. The exam,
 * question, student and question type come from a navigation key in the saved state. `load` reads
 * the question, the exam and the download states from local storage and feeds the result into
 * `itemLiveData`. `send` submits a degree with a note to the remote side. The two `downloadFile`
 * overloads start or reuse downloads and register their LiveData in companion maps shared by every
 * instance. `openFile` and `openAnswerFile` then resolve the downloaded files.
 */
package iq.alkafeel.uims.teacher.presentation.exams.degrees

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.get
import iq.alkafeel.uims.core.domain.model.ExamQuestionType
import iq.alkafeel.uims.core.presentation.base.BasePreviewViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.core.utils.FileOpenUtils
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.DownloadableItem
import iq.alkafeel.uims.domain.usecase.downloads.GetByModelDownloadStateUseCase
import iq.alkafeel.uims.teacher.R
import iq.alkafeel.uims.teacher.domain.model.ExamQuestion
import iq.alkafeel.uims.teacher.domain.usecase.exams.AddQuestionDegreeUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalStudentQuestionUseCase
import iq.alkafeel.uims.teacher.presentation.exams.UiExamQuestion
import java.io.File
import java.util.Collections
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StudentQuestionViewModel @Inject constructor(
    private val getLocalStudentQuestionUseCase: GetLocalStudentQuestionUseCase,
    private val getDownloadStateUseCase: GetByModelDownloadStateUseCase,
    private val getLocalExamUseCase: GetLocalExamUseCase,
    private val addQuestionDegreeUseCase: AddQuestionDegreeUseCase,
    application: Application,
    val stateHandle: SavedStateHandle
) : BasePreviewViewModel<UiExamQuestion>(application) {

    /**
     * Each of these four properties reads the same navigation key again; `!!` throws a
     * NullPointerException during construction if the arguments are missing.
     */
    val examGuid = this.stateHandle.get<StudentQuestionNavigationKey>(ARGUMENTS_KEY)!!.examGuid
    val questionGuid = this.stateHandle.get<StudentQuestionNavigationKey>(ARGUMENTS_KEY)!!.questionGuid
    val studentGuid = this.stateHandle.get<StudentQuestionNavigationKey>(ARGUMENTS_KEY)!!.studentGuid
    /**
     * `valueOf` throws an IllegalArgumentException if the stored type string matches no
     * `ExamQuestionType` constant name.
     */
    val type = ExamQuestionType.valueOf(this.stateHandle.get<StudentQuestionNavigationKey>(ARGUMENTS_KEY)!!.type)

    companion object {
        // Key under which the navigation key is stored in the fragment arguments
        private const val ARGUMENTS_KEY = "___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___"

        // These maps live in the companion object, so they are shared by every instance and
        // outlive any one view model. They are wrapped with `synchronizedMap` because the IO
        // coroutines write to them and the download callbacks remove from them. This map's lookups
        // rely on `UiExamQuestion`'s own equality.
        val downloadLiveDatas: MutableMap<UiExamQuestion, LiveData<DownloadableItem>> =
            Collections.synchronizedMap(mutableMapOf<UiExamQuestion, LiveData<DownloadableItem>>())
        // Keyed by the answer's `toFileName()`, so two answers with the same file name share one
        // entry.
        val answerDownloadLiveDatas: MutableMap<String, LiveData<DownloadableItem>> =
            Collections.synchronizedMap(mutableMapOf<String, LiveData<DownloadableItem>>())
    }

    /**
     * Reads local data only. An `Err` from the question lookup is returned unchanged, while an
     * `Err` from the exam lookup is replaced by `NotFoundError`. Because `.get()` gives null on
     * `Err`, the download item passed on may be null.
     */
    override fun load(): LiveData<StatefulResponse<UiExamQuestion>> {
        return fetchLiveData(
            fetchRemote = null,
            fetchStrategy = FETCH_LOCAL_ONLY,
            fetchLocal = {
                val question = when (val result = getLocalStudentQuestionUseCase.execute(
                    GetLocalStudentQuestionUseCase.Params(
                        questionGuid = questionGuid,
                        studentGuid = studentGuid
                    )
                )) {
                    is Ok -> result.value
                    is Err -> return@fetchLiveData result
                }

                val exam = getLocalExamUseCase.execute(GetLocalExamUseCase.Params(examGuid))

                val downloadableItem = getDownloadStateUseCase.execute(
                    GetByModelDownloadStateUseCase.Params(
                        question.guid,
                        question.fileUrl,
                        DownloadableItem.Models.EXAMS
                    )
                ).get()

                if (question.questionType == ExamQuestionType.AttachedFile.name) {
                    // Only attached-file questions get per-answer download state, with each
                    // answer's text used as the download URL under the `EXAM_ANSWER` model.
                    question.studentAnswers?.forEach {
                        it.downloadableItem =
                            getDownloadStateUseCase.execute(
                                GetByModelDownloadStateUseCase.Params(
                                    question.guid,
                                    it.answerText,
                                    DownloadableItem.Models.EXAM_ANSWER
                                )
                            ).get()
                    }
                }

                when (exam) {
                    is Ok -> Ok(UiExamQuestion.fromDomainModel(question, exam.value, downloadableItem))
                    is Err -> Err(Error.NotFoundError)
                }
            }).also {
            // Forwarding each emission into `itemLiveData` lets observers of that shared LiveData
            // see the loaded question, not only callers of `load`.
            itemLiveData.addSource(it) { itemLiveData.value = it }
        }
    }

    /**
     * Remote-only call. The mapper turns `error.state` codes 2, 3 and 4 into specific messages,
     * and any other code falls back to the generic network failure text.
     */
    fun send(degree: Double, note: String): LiveData<StatefulResponse<Unit>> {
        return fetchLiveData(
            fetchRemote =
            { addQuestionDegreeUseCase.execute(AddQuestionDegreeUseCase.Params(examGuid, questionGuid, studentGuid, degree, note)) },
            networkErrorMapper = { error ->
                when (error.state) {
                    2 -> i18n(R.string.exam_modify_exam_is_active)
                    3 -> i18n(R.string.exam_not_fount)
                    4 -> i18n(R.string.invalid_degree)
                    else -> i18n(R.string.network_operation_failed)
                }
            }
        )
    }

    /**
     * Returns the LiveData at once. The work runs on `Dispatchers.IO`, which is why updates use
     * `postValue` rather than `setValue`.
     */
    fun downloadFile(question: UiExamQuestion): LiveData<DownloadableItem> {
        val liveData = MutableLiveData<DownloadableItem>()
        viewModelScope.launch(Dispatchers.IO) {
            // A missing item is created once and stored back on the question, so later calls reuse
            // its state. `fileUrl!!` throws inside the coroutine if the URL is null, and a null
            // file name is replaced by a random UUID string.
            if (question.downloadableItem == null) {
                question.downloadableItem =
                    DownloadableItem(
                        UUID.randomUUID(),
                        question.guid,
                        DownloadableItem.Models.EXAMS.name,
                        question.fileUrl!!,
                        "",
                        question.fileName ?: UUID.randomUUID().toString(),
                        1,
                        0
                    )
            }

            question.downloadableItem!!.let {
                // State 3: already downloaded, re-download only if the file is gone
                if (it.state == 3) {
                    // The existence check uses the `EXAMS` directory plus the item's stored
                    // filename.
                    val filePath = "${getDir(DownloadableItem.Models.EXAMS)}/${it.filename}"
                    if (!FileOpenUtils.exists(filePath)) {
                        // The callback posts every update and drops the map entry once state 3 or
                        // 4 is reported.
                        beginDownloadFile(it) { di ->
                            liveData.postValue(di)

                            if (di.state == 4 || di.state == 3)
                                downloadLiveDatas.remove(question)
                        }

                        // Registering the LiveData lets other code look up the running download
                        // for this question.
                        downloadLiveDatas.put(question, liveData)
                    } else liveData.postValue(it)
                } else if (it.state == 1 || it.state == 4 || it.state == 0) {
                    beginDownloadFile(it) { di ->
                        liveData.postValue(di)

                        if (di.state == 4 || di.state == 3)
                            downloadLiveDatas.remove(question)
                    }

                    downloadLiveDatas.put(question, liveData)
                }

            }
        }

        return liveData
    }

    /**
     * Mirrors the question overload but uses the `EXAM_ANSWER` model, the view model's
     * `questionGuid`, the answer text as URL and `toFileName()` as the map key. It passes only six
     * constructor arguments, so the rest take their defaults.
     */
    fun downloadFile(studentAnswer: ExamQuestion.StudentAnswer): LiveData<DownloadableItem> {
        val liveData = MutableLiveData<DownloadableItem>()
        viewModelScope.launch(Dispatchers.IO) {
            if (studentAnswer.downloadableItem == null) {
                studentAnswer.downloadableItem =
                    DownloadableItem(
                        UUID.randomUUID(),
                        questionGuid,
                        DownloadableItem.Models.EXAM_ANSWER.name,
                        studentAnswer.answerText,
                        "",
                        studentAnswer.toFileName()
                    )
            }

            studentAnswer.downloadableItem!!.let {
                // State 3: already downloaded, re-download only if the file is gone
                if (it.state == 3) {
                    // Unlike the question overload, the path uses `toFileName()` rather than the
                    // item's stored filename.
                    val filePath = "${getDir(DownloadableItem.Models.EXAM_ANSWER)}/${studentAnswer.toFileName()}"
                    if (!FileOpenUtils.exists(filePath)) {
                        beginDownloadFile(it) { di ->
                            liveData.postValue(di)

                            if (di.state == 4 || di.state == 3)
                                answerDownloadLiveDatas.remove(studentAnswer.toFileName())
                        }

                        answerDownloadLiveDatas.put(studentAnswer.toFileName(), liveData)
                    } else liveData.postValue(it)
                } else if (it.state == 1 || it.state == 4 || it.state == 0) {
                    beginDownloadFile(it) { di ->
                        liveData.postValue(di)

                        if (di.state == 4 || di.state == 3)
                            answerDownloadLiveDatas.remove(studentAnswer.toFileName())
                    }

                    answerDownloadLiveDatas.put(studentAnswer.toFileName(), liveData)
                }

            }
        }

        return liveData
    }

    /**
     * A null name returns `Err(NotFoundError)` through the elvis `return` without calling the base
     * `openFile`.
     */
    fun openFile(fileName: String?): Result<File, Error> {
        return openFile(DownloadableItem.Models.EXAMS.name, fileName ?: return Err(Error.NotFoundError))
    }

    /**
     * Same as `openFile`, but resolves the file under the `EXAM_ANSWER` model.
     */
    fun openAnswerFile(fileName: String?): Result<File, Error> {
        return openFile(DownloadableItem.Models.EXAM_ANSWER.name, fileName ?: return Err(Error.NotFoundError))
    }
}
