/*
 * Fetches the dashboard data and, only when that fetch succeeds, saves its alerts and lectures
 * locally before building a DashboardData for the screen. Each lecture in the result is paired
 * with its download state, looked up by the lecture's guid, its file URL and the LECTURES model
 * name. A failed fetch passes its Error through unchanged, because Result.map runs its block only
 * on success, so nothing is stored in that case.
 */
package iq.alkafeel.uims.student.domain.usecase

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map

import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.DownloadableItem
import iq.alkafeel.uims.domain.repository.AlertRepository
import iq.alkafeel.uims.domain.repository.DownloadStatesRepository
import iq.alkafeel.uims.domain.repository.MailsRepository
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.student.domain.repository.DashboardRepository
import iq.alkafeel.uims.student.domain.repository.LecturesRepository
import iq.alkafeel.uims.student.presentation.dashboard.model.DashboardData
import iq.alkafeel.uims.student.presentation.lectures.UiLecture

import javax.inject.Inject

class GetDashboardItemsUseCase @Inject constructor(
    private val dashboardRepository: DashboardRepository,
    private val lecturesRepository: LecturesRepository,
    private val mailsRepository: MailsRepository,
    private val alertRepository: AlertRepository,
    private val downloadStateRepository: DownloadStatesRepository
) : UseCase<Unit, DashboardData> {

    override suspend fun execute(params: Unit): Result<DashboardData, Error> {
        return dashboardRepository.getDashboardData().map {
            // The local writes run before DashboardData is built. If one of them throws, the
            // exception leaves execute instead of becoming an Error result.
            alertRepository.insertLocalAlerts(it.alerts)
            lecturesRepository.insert(it.lectures.map { lecture -> lecture.toDomainModel(true) })

            DashboardData(
                exams = it.exams,
                alerts = it.alerts,
                schedule = it.schedule,
                mails = it.mails.map { mail -> mail.toDomainModel(false, false, emptyList()) },
                degrees = it.degrees,
                lectures = it.lectures.map { item ->
                    val state = downloadStateRepository.getByModel(
                        item.guid,
                        item.fileUrl,
                        DownloadableItem.Models.LECTURES.name
                    )
                    // The subject guid is passed separately from the domain model, together with
                    // the looked-up download state.
                    UiLecture.fromDomainModel(item.toDomainModel(true), item.subjectGuid, state)
                }
            )
        }
    }
}
