/*
 * Fetches a day's attendance for a subject and section from the repository's remote source, then
 * rewrites the stored copy for that pair. On failure the error is returned and local data stays
 * untouched.
 */
package iq.alkafeel.uims.teacher.domain.usecase.attendance

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.onSuccess
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.model.Attendance
import iq.alkafeel.uims.teacher.domain.repository.AttendanceRepository
import java.time.LocalDate
import java.util.UUID
import javax.inject.Inject

class GetRemoteAttendanceUseCase @Inject constructor(
    private val attendanceRepository: AttendanceRepository
) : UseCase<GetRemoteAttendanceUseCase.Params, List<Attendance>> {

    /**
     * onSuccess runs its block only for Ok and returns the original Result, so the caller receives
     * the list as fetched.
     */
    override suspend fun execute(params: Params): Result<List<Attendance>, Error> {
        // The fetched day replaces the section's stored attendance, which GetLocalAttendanceUseCase reads.
        return attendanceRepository.get(params).onSuccess {
            // Clearing before inserting keeps rows from an earlier fetch out of the new set;
            // clearLocal takes section before subject, while insertLocal takes subject first.
            attendanceRepository.clearLocal(params.sectionGuid, params.subjectGuid)
            attendanceRepository.insertLocal(it, params.subjectGuid, params.sectionGuid)
        }
    }

    data class Params(
        val subjectGuid: UUID,
        val sectionGuid: UUID,
        val date: LocalDate
    )
}
