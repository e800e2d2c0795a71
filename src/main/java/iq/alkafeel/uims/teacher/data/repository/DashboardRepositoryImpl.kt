/*
 * Dashboard repository that reads straight from the remote, with no local store.
 */
package iq.alkafeel.uims.teacher.data.repository

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import iq.alkafeel.uims.data.repository.BaseRepository
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.teacher.data.network.TeacherRemote
import iq.alkafeel.uims.teacher.data.network.model.TeacherDashboardDto
import iq.alkafeel.uims.teacher.domain.repository.DashboardRepository
import javax.inject.Inject

class DashboardRepositoryImpl @Inject constructor(
    private val remote: TeacherRemote
) : BaseRepository(), DashboardRepository {

    /**
     * map touches only the Ok branch, so an Err from responseToResult passes through unchanged,
     * while Ok becomes the response's data.
     */
    override suspend fun get(): Result<TeacherDashboardDto, Error> = remote.getDashboard().responseToResult().map { it.data }
}
