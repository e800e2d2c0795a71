/*
 * Forwards a student's answers to one exam question to the repository's answerQuestion call, which
 * gets the whole Params, and passes its result straight back.
 */
package iq.alkafeel.uims.student.domain.usecase.exams

import iq.alkafeel.uims.data.model.ToUploadFile
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.student.domain.model.ExamAnswer
import iq.alkafeel.uims.student.domain.repository.ExamsRepository
import java.util.UUID
import javax.inject.Inject

public class SaveExamQuestionAnswerUseCase @Inject constructor(
	private val repository: ExamsRepository,
) : UseCase<SaveExamQuestionAnswerUseCase.Params, Unit> {
	
	override suspend fun execute(params: Params) =
		repository.answerQuestion(params)
	
	/**
	 * toUploadFile defaults to null, so callers sending answers without an attachment can leave it
	 * out.
	 */
	public data class Params(
		val examGuid: UUID,
		val questionGuid: UUID,
		val answers: List<ExamAnswer>,
		val toUploadFile: ToUploadFile? = null
	)
	
}
