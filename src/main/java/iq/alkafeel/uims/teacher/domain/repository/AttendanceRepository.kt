/*
 * Attendance data behind suspend calls. The remote fetch, the local read and the remote save
 * return a Result holding data or an Error. The local insert and clear return nothing.
 */
package iq.alkafeel.uims.teacher.domain.repository

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.teacher.domain.model.Attendance
import iq.alkafeel.uims.teacher.domain.usecase.attendance.GetLocalAttendanceUseCase
import iq.alkafeel.uims.teacher.domain.usecase.attendance.GetRemoteAttendanceUseCase
import iq.alkafeel.uims.teacher.domain.usecase.attendance.SaveAttendanceUseCase
import java.util.UUID

interface AttendanceRepository {
    suspend fun get(params: GetRemoteAttendanceUseCase.Params): Result<List<Attendance>, Error>
    suspend fun insertLocal(list: List<Attendance>, subjectGuid: UUID, sectionGuid: UUID)
    suspend fun getLocal(params: GetLocalAttendanceUseCase.Params): Result<List<Attendance>, Error>
    /**
     * The argument order differs from insertLocal: here the section GUID comes first, so named
     * arguments keep the two UUIDs from being swapped.
     */
    suspend fun clearLocal(sectionGuid: UUID, subjectGuid: UUID)
    suspend fun saveRemote(params: SaveAttendanceUseCase.Params): Result<Unit, Error>
}
