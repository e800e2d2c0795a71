/*
 * Serves teacher attendance from two sources: the remote API for fetching and saving, and a local
 * DAO that caches records keyed by subject and section. Remote calls go through the inherited
 * responseToResult, so their failures arrive as Result errors. Local calls return their values
 * directly or throw.
 */
package iq.alkafeel.uims.teacher.data.repository

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import iq.alkafeel.uims.data.repository.BaseRepository
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.teacher.data.databse.AttendanceDao
import iq.alkafeel.uims.teacher.data.databse.TeacherDatabase
import iq.alkafeel.uims.teacher.data.databse.model.DbAttendance
import iq.alkafeel.uims.teacher.data.network.TeacherRemote
import iq.alkafeel.uims.teacher.domain.model.Attendance
import iq.alkafeel.uims.teacher.domain.repository.AttendanceRepository
import iq.alkafeel.uims.teacher.domain.usecase.attendance.GetLocalAttendanceUseCase
import iq.alkafeel.uims.teacher.domain.usecase.attendance.GetRemoteAttendanceUseCase
import iq.alkafeel.uims.teacher.domain.usecase.attendance.SaveAttendanceUseCase
import java.time.format.DateTimeFormatter
import java.util.UUID
import javax.inject.Inject

class AttendanceRepositoryImpl @Inject constructor(
    val remote: TeacherRemote,
    database: TeacherDatabase,
    ) : BaseRepository(), AttendanceRepository {

    val dao: AttendanceDao = database.attendanceDao

    /**
     * The date is sent as ISO yyyy-MM-dd text. A successful response with null data throws
     * NullPointerException from the !! rather than yielding an Err.
     */
    override suspend fun get(params: GetRemoteAttendanceUseCase.Params): Result<List<Attendance>, Error> {
        return remote.getAttendance(
            params.subjectGuid, params.sectionGuid, params.date.format(DateTimeFormatter.ISO_LOCAL_DATE)
        ).responseToResult().map { it.data!! }
    }

    /**
     * Each record is tagged with the given subject and section guids, which getLocal and
     * clearLocal later filter by.
     */
    override suspend fun insertLocal(list: List<Attendance>, subjectGuid: UUID, sectionGuid: UUID) {
        return dao.insert(
            list.map { attendance ->
                DbAttendance.fromDomainModel(attendance, subjectGuid, sectionGuid)
            }
        )
    }

    override suspend fun getLocal(params: GetLocalAttendanceUseCase.Params): Result<List<Attendance>, Error> {
        // Always returns Ok, so a DAO exception propagates instead of becoming an Err.
        return Ok(dao.get(params.subjectGuid, params.sectionGuid, params.date).map { it.toDomainModel() })
    }

    override suspend fun clearLocal(sectionGuid: UUID, subjectGuid: UUID) {
        // The guids reach the DAO subject first, the reverse of this method's parameter order.
        return dao.deleteAll(subjectGuid, sectionGuid)
    }

    override suspend fun saveRemote(params: SaveAttendanceUseCase.Params): Result<Unit, Error> {
        // map { } discards the response body, keeping only success or error.
        return remote.saveAttendance(params.request).responseToResult().map { }
    }

}
