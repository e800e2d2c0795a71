/*
 * Forwards a re-exam request for one exam, one section and a list of students, bounded by a start
 * and end time, to the exams repository and returns its result unchanged.
 */
package iq.alkafeel.uims.teacher.domain.usecase.exams

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.repository.ExamsRepository
import java.time.LocalDateTime
import java.util.UUID
import javax.inject.Inject

class ReExamUseCase @Inject constructor(
	private val repository: ExamsRepository
) : UseCase<ReExamUseCase.Params, Unit> {

	/**
	 * No checks happen here, so an end before the start or an empty student list reaches the
	 * repository as given.
	 */
	data class Params(
		val examGuid: UUID,
		val startDate: LocalDateTime,
		val endDate: LocalDateTime,
		val sectionGuid: UUID,
		val studentGuids: List<UUID>
	)

	override suspend fun execute(params: Params): Result<Unit, Error> {
		return repository.reExam(params)
	}

}
