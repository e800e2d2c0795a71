/*
 * Asks the exams repository to send a notification for one exam and returns its Result unchanged,
 * with any failure carried as an Error.
 */
package iq.alkafeel.uims.teacher.domain.usecase.exams

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.repository.ExamsRepository
import java.util.UUID
import javax.inject.Inject

class SendExamNotificationUseCase @Inject constructor(
	private val repository: ExamsRepository
) : UseCase<SendExamNotificationUseCase.Params, Unit> {

	data class Params(
		val examGuid: UUID,
	)

	/**
	 * The whole Params object goes to the repository, not just the bare exam UUID.
	 */
	override suspend fun execute(params: Params): Result<Unit, Error> {
		return repository.sendNotification(params)
	}

}
