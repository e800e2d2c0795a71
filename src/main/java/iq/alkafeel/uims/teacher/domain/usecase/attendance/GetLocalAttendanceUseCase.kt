/*
 * Reads the stored attendance for one subject, section and date by passing its params unchanged to
 * the repository's local read. GetRemoteAttendanceUseCase fills that storage after each successful
 * fetch.
 */
package iq.alkafeel.uims.teacher.domain.usecase.attendance

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.model.Attendance
import iq.alkafeel.uims.teacher.domain.repository.AttendanceRepository
import java.time.LocalDate
import java.util.UUID
import javax.inject.Inject

class GetLocalAttendanceUseCase @Inject constructor(
    private val attendanceRepository: AttendanceRepository
) : UseCase<GetLocalAttendanceUseCase.Params, List<Attendance>> {

    override suspend fun execute(params: Params): Result<List<Attendance>, Error> {
        return attendanceRepository.getLocal(params)
    }

    /**
     * Subject and section are keyed by UUID, and the date is a calendar day with no time or zone.
     */
    data class Params(
        val subjectGuid: UUID,
        val sectionGuid: UUID,
        val date: LocalDate
    )
}
