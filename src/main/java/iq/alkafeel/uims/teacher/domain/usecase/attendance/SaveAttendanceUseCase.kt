/*
 * Sends a prepared attendance request to the server through the repository and returns Unit or the
 * error, without touching local storage.
 */
package iq.alkafeel.uims.teacher.domain.usecase.attendance

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.data.network.request.SaveAttendanceRequest
import iq.alkafeel.uims.teacher.domain.repository.AttendanceRepository
import javax.inject.Inject

class SaveAttendanceUseCase @Inject constructor(
    private val attendanceRepository: AttendanceRepository
) : UseCase<SaveAttendanceUseCase.Params, Unit> {

    override suspend fun execute(params: Params): Result<Unit, Error> {
        // The request is built by the caller, and this use case adds no checks of its own.
        return attendanceRepository.saveRemote(params)
    }

    data class Params(
        val request: SaveAttendanceRequest
    )
}
