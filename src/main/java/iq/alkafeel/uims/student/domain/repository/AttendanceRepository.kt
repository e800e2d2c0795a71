/*
 * Declares the suspending call that sends attendance with SaveAttendUseCase params, yielding Unit
 * or an Error.
 */
package iq.alkafeel.uims.student.domain.repository

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.student.domain.usecase.SaveAttendUseCase

interface AttendanceRepository {
    suspend fun sendAttend(params: SaveAttendUseCase.Params): Result<Unit, Error>
}
