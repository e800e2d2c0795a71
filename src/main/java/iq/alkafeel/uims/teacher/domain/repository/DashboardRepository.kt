/*
 * Fetches the teacher dashboard as its network DTO, or an Error, in one suspend call.
 */
package iq.alkafeel.uims.teacher.domain.repository

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.teacher.data.network.model.TeacherDashboardDto

interface DashboardRepository {
    suspend fun get(): Result<TeacherDashboardDto, Error>
}
