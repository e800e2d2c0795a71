/*
 * Sends the student's attendance token to the server and returns success or the mapped error as a
 * Result with no value; nothing is stored locally.
 */
package iq.alkafeel.uims.student.data.repository

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import iq.alkafeel.uims.data.repository.BaseRepository
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.student.data.network.StudentRemote
import iq.alkafeel.uims.student.domain.repository.AttendanceRepository
import iq.alkafeel.uims.student.domain.usecase.SaveAttendUseCase
import javax.inject.Inject

class AttendanceRepositoryImpl @Inject constructor(
    private val remote: StudentRemote
) : BaseRepository(), AttendanceRepository {

    override suspend fun sendAttend(params: SaveAttendUseCase.Params): Result<Unit, Error> =
        responseToResult(remote.attend(params.token)).map {}
}
