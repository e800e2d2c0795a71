/*
 * Creates an exam by passing its params straight to the exams repository and returning that
 * result, with no checks or changes made here.
 */
package iq.alkafeel.uims.teacher.domain.usecase.exams

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.repository.ExamsRepository
import iq.alkafeel.uims.teacher.presentation.exams.ExamsExamType
import java.time.LocalDateTime
import java.util.UUID
import javax.inject.Inject

class AddExamUseCase @Inject constructor(
	private val repository: ExamsRepository
) : UseCase<AddExamUseCase.Params, Unit> {

	/**
	 * endDate is not compared with startDate here, and an empty studentGuids list or null
	 * description is forwarded unchanged to the repository.
	 */
	data class Params(
		val title: String,
		val description: String?,
		val startDate: LocalDateTime,
		val endDate: LocalDateTime,
		val subjectGuid: UUID,
		val sectionGuid: UUID,
		val studentGuids: List<UUID>,
		val examType: ExamsExamType
	)

	override suspend fun execute(params: Params): Result<Unit, Error> {
		return repository.addExam(params)
	}
}
