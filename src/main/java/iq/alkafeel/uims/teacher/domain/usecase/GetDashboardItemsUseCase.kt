/*
 * Fetches the teacher dashboard, reshapes it into DashboardData, and then stores its alerts and
 * mails through their own repositories. Data flows one way: the dashboard Result is mapped first,
 * and the inserts run only on success. A failed fetch is returned unchanged and stores nothing.
 */
package iq.alkafeel.uims.teacher.domain.usecase

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import com.github.michaelbull.result.onSuccess
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.repository.AlertRepository
import iq.alkafeel.uims.domain.repository.MailsRepository
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.repository.DashboardRepository
import iq.alkafeel.uims.teacher.presentation.dashboard.model.DashboardData
import javax.inject.Inject

class GetDashboardItemsUseCase @Inject constructor(
    private val dashboardRepository: DashboardRepository,
    private val alertsRepository: AlertRepository,
    private val mailsRepository: MailsRepository
) : UseCase<Unit, DashboardData> {
    override suspend fun execute(params: Unit): Result<DashboardData, Error> {

        return dashboardRepository.get().map { dashboardDto ->
            DashboardData(
                exams = dashboardDto.exams,
                alerts = dashboardDto.alerts,
                schedule = dashboardDto.schedule,
                mails = dashboardDto.mails.map { it.toDomainModel(false, false, emptyList()) }
            )
        }.onSuccess {
            // Runs after the mapping, so the stored alerts and mails are exactly those placed in
            // the returned DashboardData.
            alertsRepository.insertLocalAlerts(it.alerts)
            mailsRepository.insertLocal(it.mails)
        }
    }
}
