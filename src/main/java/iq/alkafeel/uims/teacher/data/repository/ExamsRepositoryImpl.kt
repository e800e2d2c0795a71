/*
 * Lets a teacher manage exams, questions, student answers, degrees and random-question settings,
 * against a remote service and a local store. Each remote method calls TeacherRemote and passes
 * the response through responseToResult from BaseRepository, then maps the success value either to
 * Unit or to the response's data. Local methods read and write through ExamsDao and rebuild domain
 * models from the joined entity rows it returns. No method here does both the remote and the local
 * side, so keeping the local copy in step with the server (for example deleteExam then
 * deleteExamLocal) is up to the caller.
 */
package iq.alkafeel.uims.teacher.data.repository

import android.app.Application

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map

import iq.alkafeel.uims.core.utils.uimsFormat
import iq.alkafeel.uims.data.repository.BaseRepository
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.teacher.data.databse.ExamsDao
import iq.alkafeel.uims.teacher.data.databse.TeacherDatabase
import iq.alkafeel.uims.teacher.data.databse.model.ExamEntity
import iq.alkafeel.uims.teacher.data.databse.model.ExamQuestionEntity
import iq.alkafeel.uims.teacher.data.network.TeacherRemote
import iq.alkafeel.uims.teacher.data.network.model.ExamResponse
import iq.alkafeel.uims.teacher.data.network.model.StudentExamResponse
import iq.alkafeel.uims.teacher.data.network.request.AddExamRequest
import iq.alkafeel.uims.teacher.data.network.request.AddExamStudentsRequest
import iq.alkafeel.uims.teacher.data.network.request.AddQuestionDegreeRequest
import iq.alkafeel.uims.teacher.data.network.request.AddQuestionRequest
import iq.alkafeel.uims.teacher.data.network.request.EditExamRequest
import iq.alkafeel.uims.teacher.data.network.request.EditExtraDegreeRequest
import iq.alkafeel.uims.teacher.data.network.request.RandomQuestionsSettingRequest
import iq.alkafeel.uims.teacher.data.network.request.ReExamRequest
import iq.alkafeel.uims.teacher.domain.model.Exam
import iq.alkafeel.uims.teacher.domain.model.ExamQuestion
import iq.alkafeel.uims.teacher.domain.model.ExamStudent
import iq.alkafeel.uims.teacher.domain.model.StudentExamDegree
import iq.alkafeel.uims.teacher.domain.model.StudentExamExtraDegree
import iq.alkafeel.uims.teacher.domain.repository.ExamsRepository
import iq.alkafeel.uims.teacher.domain.usecase.exams.AddExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.AddQuestionDegreeUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.AddQuestionUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.AutoGradeAnswersUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.DeleteExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.DeleteQuestionUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.EditExamExtraDegreesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.EditExamStudentsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.EditExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.ExportExamResultsToExcelUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalExamStudentsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalQuestionUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalRandomSettingsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalStudentExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalStudentExtraDegreesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalStudentQuestionUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalStudentWithDegreesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteExamStudentsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteQuestionsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteStudentExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteStudentExtraDegreesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteStudentWithDegreesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.ReExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.SaveRandomExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.SendExamNotificationUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.ToggleRandomExamUseCase

import java.io.File
import java.io.FileOutputStream
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.Objects
import java.util.UUID

import javax.inject.Inject

/**
 * Takes the database only to pull its exams DAO once. The application is kept for its cache
 * directory, which is used when exporting results.
 */
class ExamsRepositoryImpl @Inject constructor(
	val remote: TeacherRemote,
	val application: Application,
	database: TeacherDatabase
) : BaseRepository(), ExamsRepository {

	/**
	 * Fetched once at construction and shared by every local method, so all local reads and writes
	 * go through the same DAO instance.
	 */
	val dao: ExamsDao = database.getExamsDao()
	/**
	 * A successful response is unwrapped with a non-null assertion, so success with missing data
	 * throws instead of turning into an Err.
	 */
	override suspend fun get(): Result<List<Exam>, Error> {
		return responseToResult(remote.getExams())
			.map { response -> response.data!! }
	}

	/**
	 * Cached exams come back without their questions (an empty list is passed), and the result is
	 * always Ok, even when the cache is empty.
	 */
	override suspend fun getLocal(): Result<List<Exam>, Error> = Ok(dao.getExams().map { it.toDomainModel(emptyList()) })
	/**
	 * Each domain exam is converted to an entity before the DAO inserts the whole list.
	 */
	override suspend fun insertExams(exams: List<Exam>) = dao.insertExams(exams.map { ExamEntity.fromDomainModel(it) })
	override suspend fun insertExam(exam: Exam) = dao.insertExam(ExamEntity.fromDomainModel(exam))
	override suspend fun clearLocal() = dao.clearExams()

	/**
	 * Both dates are sent as ISO_LOCAL_DATE_TIME text (date, a T, then time, with no zone or
	 * offset). The exam type goes as its id, and any response body is dropped by mapping it to
	 * Unit.
	 */
	override suspend fun addExam(params: AddExamUseCase.Params): Result<Unit, Error> {
		return responseToResult(
			remote.addExam(
				request = AddExamRequest(
					name = params.title,
					description = params.description,
					startDate = params.startDate.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
					endDate = params.endDate.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
					subjectGuid = params.subjectGuid,
					sectionGuid = params.sectionGuid,
					examStudents = params.studentGuids,
					examType = params.examType.id
				)
			)
		).map { Unit }
	}

	/**
	 * Renames fields for the request: correctAnswers becomes choices, wrongAnswers becomes
	 * invalidChoices and containsFile becomes anyFile.
	 */
	override suspend fun addQuestion(params: AddQuestionUseCase.Params): Result<Unit, Error> {
		return responseToResult(
			remote.addQuestion(
				request = AddQuestionRequest(
					questionGuid = params.questionGuid,
					examGuid = params.examGuid,
					type = params.questionType,
					question = params.question,
					anyFile = params.containsFile,
					fileName = params.fileName,
					questionMark = params.questionMark,
					questionHint = params.questionHint,
					choices = params.correctAnswers,
					invalidChoices = params.wrongAnswers
				)
			)
		).map { Unit }
	}

	/**
	 * Only removes the exam on the server; the cached row stays until deleteExamLocal is called.
	 */
	override suspend fun deleteExam(params: DeleteExamUseCase.Params): Result<Unit, Error> {
		return responseToResult(remote.deleteExam(params.examGuid))
			.map { Unit }
	}

	override suspend fun deleteExamLocal(examGuid: UUID) = dao.deleteExam(examGuid)

	/**
	 * Unlike addExam, examType is passed through as is rather than as its id, and the request also
	 * carries isActive and showResult.
	 */
	override suspend fun editExam(params: EditExamUseCase.Params): Result<Unit, Error> {
		return responseToResult(
			remote.editExam(
				request = EditExamRequest(
					guid = params.guid,
					name = params.title,
					description = params.description,
					startDate = params.startDate.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
					endDate = params.endDate.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
					isActive = params.isActive,
					showResult = params.showResult,
					examType = params.examType
				)
			)
		).map { Unit }
	}

	/**
	 * Builds the same AddExamStudentsRequest type used for adding students; the empty map lambda
	 * turns the success value into Unit.
	 */
	override suspend fun editExamStudents(params: EditExamStudentsUseCase.Params): Result<Unit, Error> {
		return responseToResult(
			remote.editExamsStudent(
				request = AddExamStudentsRequest(
					examGuid = params.examGuid,
					subjectGuid = params.subjectGuid,
					sectionGuid = params.sectionGuid,
					students = params.students
				)
			)
		).map { }
	}

	/**
	 * Arguments go to the DAO by position with guid last, so their order must match the DAO
	 * method's parameters. Swapping two values of the same type would compile but write the wrong
	 * columns.
	 */
	override suspend fun editLocalExam(params: EditExamUseCase.Params) = dao.editExam(
		params.title,
		params.description,
		params.startDate,
		params.endDate,
		params.isActive,
		params.showResult,
		params.examType,
		params.guid
	)

	/**
	 * The response data is returned as is, with no non-null assertion.
	 */
	override suspend fun getExam(params: GetRemoteExamUseCase.Params): Result<ExamResponse, Error> {
		return responseToResult(remote.getExam(params.examGuid))
			.map { response -> response.data }
	}

	/**
	 * Gives back the same ExamResponse type as getExam, but from the questions endpoint.
	 */
	override suspend fun getQuestions(params: GetRemoteQuestionsUseCase.Params): Result<ExamResponse, Error> {
		return responseToResult(remote.getQuestions(params.examGuid))
			.map { response -> response.data }
	}

	/**
	 * Returns NotFoundError when the DAO finds no exam for the guid. Otherwise it rebuilds the
	 * exam with its questions and random-question settings.
	 */
	override suspend fun getLocalExam(params: GetLocalExamUseCase.Params): Result<Exam, Error> {
		val result = dao.getExamAndQuestions(params.examGuid) ?: return Err(Error.NotFoundError)
		// Answer rows are dropped if they, or their questionAnswer, are null, so later mapping
		// never sees a null.
		val answers = result.answers.filter { Objects.nonNull(it) && Objects.nonNull(it.questionAnswer) }
		// Each question takes the answers whose questionGuid matches its own. The student-answer
		// and student-result slots are null because this view has no student.
		return Ok(
			result.exam.toDomainModel(
				result.questions.map { questionEntity ->
					questionEntity.toDomainModel(
						answers.filter { it.questionGuid == questionEntity.questionGuid }.map(ExamQuestionEntity.QuestionAnswerEntity::toDomainModel),
						null,
						null
					)
				},
				result.randomQuestionsSettings
			)
		)
	}

	/**
	 * Returns NotFoundError when the question is missing. Its answers are mapped without filtering
	 * by questionGuid, and no student data is attached.
	 */
	override suspend fun getLocalQuestion(params: GetLocalQuestionUseCase.Params): Result<ExamQuestion, Error> {
		val result = dao.getQuestion(params.questionGuid) ?: return Err(Error.NotFoundError)
		return Ok(
			result.questionEntity.toDomainModel(
				result.answers.map(ExamQuestionEntity.QuestionAnswerEntity::toDomainModel),
				null,
				null
			)
		)
	}

	/**
	 * Every question is stored under the given examGuid, so one call must not mix questions from
	 * different exams.
	 */
	override suspend fun insertQuestions(examGuid: UUID, questions: List<ExamQuestion>) {
		dao.insertQuestion(questions.map { ExamQuestionEntity.fromDomainModel(it, examGuid) })
	}

	/**
	 * Each answer entity is tagged with both the exam and the question guid, so per-exam clearing
	 * can find it.
	 */
	override suspend fun insertAnswers(
		examGuid: UUID,
		questionGuid: UUID,
		answers: List<ExamQuestion.QuestionAnswer>
	) {
		dao.insertAnswers(answers.map { ExamQuestionEntity.QuestionAnswerEntity.fromDomainModel(examGuid, questionGuid, it) })
	}

	/**
	 * Only answerText is taken from each student answer, keyed by student, exam and question.
	 */
	override suspend fun insertStudentAnswers(
		studentGuid: UUID,
		examGuid: UUID,
		questionGuid: UUID,
		answers: List<ExamQuestion.StudentAnswer>
	) {
		dao.insertStudentAnswers(answers.map { ExamQuestionEntity.StudentAnswerEntity.fromDomainModel(studentGuid, examGuid, questionGuid, it.answerText) })
	}

	/**
	 * Stores a single result row for one student on one question.
	 */
	override suspend fun insertStudentQuestionResult(
		studentGuid: UUID,
		examGuid: UUID,
		questionGuid: UUID,
		questionResult: ExamQuestion.StudentQuestionResult
	) {
		dao.insertStudentQuestionResult(ExamQuestionEntity.StudentQuestionResultEntity.fromDomainModel(studentGuid, examGuid, questionGuid, questionResult))
	}

	/**
	 * These three clears are scoped to one exam and touch only questions, answers or student
	 * answers respectively.
	 */
	override suspend fun clearLocalQuestions(examGuid: UUID) = dao.clearQuestions(examGuid)
	override suspend fun clearLocalAnswers(examGuid: UUID) = dao.clearAnswers(examGuid)
	override suspend fun clearLocalStudentAnswers(examGuid: UUID) = dao.clearStudentsAnswers(examGuid)

	/**
	 * A null data field throws from the assertion. Each returned student is stamped with the
	 * requested examGuid, because the conversion takes it as an argument.
	 */
	override suspend fun getStudents(params: GetRemoteExamStudentsUseCase.Params): Result<List<ExamStudent>, Error> {
		return responseToResult(remote.getExamStudents(params.examGuid))
			.map { response -> response.data!!.map { it.toExamStudent(params.examGuid) } }
	}

	/**
	 * Domain students are handed to the DAO directly, without an entity conversion.
	 */
	override suspend fun insertStudents(students: List<ExamStudent>) = dao.insertStudents(students)

	/**
	 * Always Ok; an exam with no cached students yields an empty list rather than NotFoundError.
	 */
	override suspend fun getLocalStudents(params: GetLocalExamStudentsUseCase.Params): Result<List<ExamStudent>, Error> {
		return Ok(dao.getExamStudents(params.examGuid))
	}

	/**
	 * Like getStudents, a success without data throws because of the non-null assertion.
	 */
	override suspend fun getStudentsWithDegrees(params: GetRemoteStudentWithDegreesUseCase.Params): Result<List<StudentExamDegree>, Error> {
		return responseToResult(remote.getStudentsWithDegrees(params.examGuid))
			.map { response -> response.data!! }
	}

	/**
	 * Degrees go to the DAO as domain objects; clearing is per exam.
	 */
	override suspend fun insertStudentsDegrees(degrees: List<StudentExamDegree>) = dao.insertStudentsDegrees(degrees)
	override suspend fun clearStudentsDegrees(examGuid: UUID) = dao.clearStudentDegrees(examGuid)

	/**
	 * Always Ok, whatever the DAO returns.
	 */
	override suspend fun getLocalStudentsWithDegrees(params: GetLocalStudentWithDegreesUseCase.Params): Result<List<StudentExamDegree>, Error> {
		return Ok(dao.getStudentsDegrees(params.examGuid))
	}

	/**
	 * The degrees are sent as a single request for the whole exam.
	 */
	override suspend fun editExtraDegrees(params: EditExamExtraDegreesUseCase.Params): Result<Unit, Error> {
		return responseToResult(
			remote.editExamsExtraDegree(
				request = EditExtraDegreeRequest(
					examGuid = params.examGuid,
					degrees = params.degrees
				)
			)
		).map { }
	}

	/**
	 * A success without data throws because of the non-null assertion.
	 */
	override suspend fun getStudentsExtraDegrees(params: GetRemoteStudentExtraDegreesUseCase.Params): Result<List<StudentExamExtraDegree>, Error> {
		return responseToResult(remote.getExtraDegrees(params.examGuid))
			.map { response -> response.data!! }
	}

	/**
	 * Extra degrees are inserted as given and cleared per exam by the method below.
	 */
	override suspend fun insertStudentsExtraDegrees(degrees: List<StudentExamExtraDegree>) = dao.insertStudentExtraDegrees(degrees)

	override suspend fun clearStudentsExtraDegrees(examGuid: UUID) = dao.clearStudentExtraDegrees(examGuid)

	/**
	 * Always Ok, even when no extra degrees are cached.
	 */
	override suspend fun getLocalStudentsExtraDegrees(params: GetLocalStudentExtraDegreesUseCase.Params): Result<List<StudentExamExtraDegree>, Error> {
		return Ok(dao.getStudentExtraDegrees(params.examGuid))
	}

	/**
	 * Asks the server for one student's questions in one exam; the data is passed through
	 * unchanged.
	 */
	override suspend fun getStudentExam(params: GetRemoteStudentExamUseCase.Params): Result<StudentExamResponse, Error> {
		return responseToResult(remote.getStudentQuestions(params.examGuid, params.studentGuid))
			.map { response -> response.data }
	}

	/**
	 * Returns NotFoundError when the DAO returns nothing. No random-question settings are passed
	 * here, unlike getLocalExam.
	 */
	override suspend fun getLocalStudentExam(params: GetLocalStudentExamUseCase.Params): Result<Exam, Error> {
		val result = dao.getStudentExam(params.examGuid, params.studentGuid) ?: return Err(Error.NotFoundError)
		val answers = result.answers
		val studentAnswers = result.studentAnswers
		val studentResult = result.results
		// Student answers and results are filtered by both questionGuid and studentGuid. Answers
		// become a list, while results use find, so only the first matching row is kept and a
		// question with none gets null.
		return Ok(
			result.exam.toDomainModel(
				result.questions.map { question ->
					question.toDomainModel(
						answers.filter { it.questionGuid == question.questionGuid }.map { it.toDomainModel() },
						studentAnswers.filter { it.questionGuid == question.questionGuid && it.studentGuid == params.studentGuid }.map { it.toDomainModel() },
						studentResult.find { it.questionGuid == question.questionGuid && it.studentGuid == params.studentGuid }?.toDomainModel()
					)
				}
			)
		)
	}

	/**
	 * When the student has no row for this question, the plain question is used as a fallback.
	 * NotFoundError is returned only if the question itself is missing.
	 */
	override suspend fun getLocalStudentQuestion(params: GetLocalStudentQuestionUseCase.Params): Result<ExamQuestion, Error> {
		val result = dao.getStudentQuestion(params.questionGuid, params.studentGuid)
		if (result == null) {
			// No student record for this question: use the plain question without student answers
			val plainQuestion = dao
				.getQuestion(params.questionGuid) ?: return Err(Error.NotFoundError)
			val answers = plainQuestion.answers
			// The student's result is looked up separately, so a graded question can show its
			// result even when the student left no stored answers.
			val studentQuestionResult = dao.getStudentQuestionResult(params.questionGuid, params.studentGuid)?.result
			// An empty list stands in for student answers in this branch, so callers never receive
			// null for them.
			return Ok(
				plainQuestion.questionEntity.toDomainModel(
					answers.filter { it.questionGuid == plainQuestion.questionEntity.questionGuid }.map(ExamQuestionEntity.QuestionAnswerEntity::toDomainModel),
					emptyList(),
					studentQuestionResult?.toDomainModel()
				)
			)
		}
		// The same separate result lookup as the fallback branch, because the joined row does not
		// supply it.
		val studentQuestionResult = dao.getStudentQuestionResult(params.questionGuid, params.studentGuid)?.result
		// Answers and student answers are filtered again by questionGuid and studentGuid, in case
		// the joined rows hold rows for other questions or students.
		return Ok(
			result.question.toDomainModel(
				result.answers.filter { it.questionGuid == result.question.questionGuid }.map(ExamQuestionEntity.QuestionAnswerEntity::toDomainModel),
				result.studentAnswers.filter { it.questionGuid == result.question.questionGuid && it.studentGuid == params.studentGuid }.map(ExamQuestionEntity.StudentAnswerEntity::toDomainModel),
				studentQuestionResult?.toDomainModel()
			)
		)
	}

	/**
	 * Only the exam guid is sent, so the server flips its own state.
	 */
	override suspend fun toggleRandomQuestions(params: ToggleRandomExamUseCase.Params): Result<Unit, Error> {
		return responseToResult(remote.toggleRandomQuestionsStatus(params.examGuid))
			.map { }
	}

	/**
	 * The local copy writes the explicit randomStatusEnabled value from params, not a flip of what
	 * is stored.
	 */
	override suspend fun toggleRandomQuestionsLocal(params: ToggleRandomExamUseCase.Params) {
		dao.toggleExamRandomStatus(params.examGuid, params.randomStatusEnabled)
	}

	/**
	 * Field names change on the way out: fillInTheBlanks, multiChoice and oneChoice become counts
	 * per question kind, number becomes produceSet and attachedFile becomes anyFile.
	 */
	override suspend fun saveRandomQuestions(params: SaveRandomExamUseCase.Params): Result<Unit, Error> {
		return responseToResult(
			remote.saveRandomQuestionsSetting(
				request = RandomQuestionsSettingRequest(
					examGuid = params.examGuid,
					numberOfFillInTheBlanks = params.fillInTheBlanks,
					numberOfMultipleChoice = params.multiChoice,
					numberOfMultipleChoiceWithPriority = params.oneChoice,
					produceSet = params.number,
					anyFile = params.attachedFile
				)
			)
		).map { }
	}

	/**
	 * The settings object goes to the DAO unchanged.
	 */
	override suspend fun saveRandomQuestionsLocal(randomQuestionsSettings: Exam.RandomQuestionsSettings) = dao.insertRandomQuestionSettings(randomQuestionsSettings)
	/**
	 * A null row from the DAO becomes NotFoundError; otherwise the settings are wrapped in Ok.
	 */
	override suspend fun getLocalRandomQuestions(params: GetLocalRandomSettingsUseCase.Params): Result<Exam.RandomQuestionsSettings, Error> {
		val result = dao.getRandomQuestionsSettings(params.examGuid)
		return result?.let { Ok(it) } ?: Err(Error.NotFoundError)
	}

	/**
	 * Removes the cached settings for one exam only.
	 */
	override suspend fun deleteLocalRandomQuestionsSettings(examGuid: UUID) = dao.deleteRandomQuestions(examGuid)

	/**
	 * The server grades the exam's answers; nothing is returned beyond success.
	 */
	override suspend fun autoCorrectAnswers(params: AutoGradeAnswersUseCase.Params): Result<Unit, Error> {
		return responseToResult(remote.autoCorrectAnswers(params.examGuid))
			.map { }
	}

	/**
	 * The device language code (for example "en") goes to the server. The response body is not
	 * passed through responseToResult, so a failure surfaces as a thrown exception, and any normal
	 * return is Ok.
	 */
	override suspend fun exportExamResultsToExcel(params: ExportExamResultsToExcelUseCase.Params): Result<File, Error> {
		val file = remote.exportExamResultsToExcel(params.examGuid, Locale.getDefault().language)
		// mkdirs creates the downloads folder under the app cache if it is missing, and its return
		// value is ignored.
		val tempDir = File(application.cacheDir, "downloads").apply { mkdirs() }
		// The name is the caller's fileName plus ".xlsx". An existing file with that name is
		// deleted first, so a repeated export replaces it.
		val outputFile = File(tempDir, "${params.fileName}.xlsx").apply {
			if(exists()) delete()
		}
		// The whole body is read into a byte array, then written. use closes the stream even if
		// the write throws.
		FileOutputStream(outputFile).use { it.write(file.bytes()) }
		return Ok(outputFile)
	}

	/**
	 * Only the exam guid is sent; the body is discarded.
	 */
	override suspend fun sendNotification(params: SendExamNotificationUseCase.Params): Result<Unit, Error> {
		return responseToResult(remote.sendExamNotification(params.examGuid))
			.map { }
	}

	/**
	 * The dates use the same ISO_LOCAL_DATE_TIME text as addExam. The section guid goes out as
	 * sectionSubjectGuid, together with the selected students.
	 */
	override suspend fun reExam(params: ReExamUseCase.Params): Result<Unit, Error> {
		return responseToResult(
			remote.reExam(
				request = ReExamRequest(
					examGuid = params.examGuid,
					startDate = params.startDate.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
					endDate = params.endDate.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
					sectionSubjectGuid = params.sectionGuid,
					studentsGuid = params.studentGuids
				)
			)
		).map { }
	}

	/**
	 * Removes the question on the server only; the cache is changed separately by
	 * deleteQuestionLocal.
	 */
	override suspend fun deleteQuestion(params: DeleteQuestionUseCase.Params): Result<Unit, Error> {
		return responseToResult(remote.deleteQuestion(params.questionGuid))
			.map { }
	}

	/**
	 * Deletes the cached question by its guid.
	 */
	override suspend fun deleteQuestionLocal(params: DeleteQuestionUseCase.Params) = dao.deleteQuestion(params.questionGuid)

	/**
	 * The numeric degree is turned into text with uimsFormat before being sent, together with an
	 * optional note for that student and question.
	 */
	override suspend fun addQuestionDegree(params: AddQuestionDegreeUseCase.Params): Result<Unit, Error> {
		return responseToResult(
			remote.addQuestionDegree(
				request = AddQuestionDegreeRequest(
					examGuid = params.examGuid,
					questionGuid = params.questionGuid,
					studentGuid = params.studentGuid,
					questionMark = params.degree.uimsFormat(),
					note = params.note
				)
			)
		).map { }
	}
}
