/*
 * Declares the one suspending call that fetches the dashboard's data, yielding DashboardDataDto or
 * an Error.
 */
package iq.alkafeel.uims.student.domain.repository

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.student.domain.model.DashboardDataDto

interface DashboardRepository {
    suspend fun getDashboardData(): Result<DashboardDataDto, Error>
}
