/*
 * Records a question's answers through three repository calls in a fixed order. It first clears
 * the question's current selection, then marks the given answers selected by guid, then stores
 * each answer's questionAnswer under the question. It ends by returning Ok(Unit) without reading
 * any of those calls' results.
 */
package iq.alkafeel.uims.student.domain.usecase.exams

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import iq.alkafeel.uims.data.model.ToUploadFile
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.student.domain.model.ExamAnswer
import iq.alkafeel.uims.student.domain.repository.ExamsRepository
import java.util.UUID
import javax.inject.Inject

public class SaveLocalExamQuestionAnswerUseCase @Inject constructor(
	private val repository: ExamsRepository,
) : UseCase<SaveLocalExamQuestionAnswerUseCase.Params, Unit> {
	
	override suspend fun execute(params: Params): Result<Unit, Error> {
		// The clear runs before setAnswersSelected, so it cannot remove the marks that call sets.
		repository.clearAnswerSelection(params.questionGuid)
		
		repository.setAnswersSelected(
			params.answers.map { it.guid }
		)
		
		// Both lists are mapped from the same answers in the same order, so two ExamAnswer items
		// give two guids above and two questionAnswer values here.
		repository.setQuestionStudentAnswers(
			questionGuid = params.questionGuid,
			answers = params.answers.map { it.questionAnswer }
		)
		
		return Ok(Unit)
	}
	
	public data class Params(
		val examGuid: UUID,
		val questionGuid: UUID,
		val answers: List<ExamAnswer>,
		val toUploadFile: ToUploadFile? = null
	)
	
}
