/*
 * Sends an attendance record identified by a token string. It passes the whole Params object to
 * the attendance repository's sendAttend and returns that call's result unchanged.
 */
package iq.alkafeel.uims.student.domain.usecase

import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.student.domain.repository.AttendanceRepository

import javax.inject.Inject

class SaveAttendUseCase @Inject constructor(
    private val attendanceRepository: AttendanceRepository
) : UseCase<SaveAttendUseCase.Params, Unit> {

    data class Params(val token: String)

    override suspend fun execute(params: Params) = attendanceRepository.sendAttend(params)
}
