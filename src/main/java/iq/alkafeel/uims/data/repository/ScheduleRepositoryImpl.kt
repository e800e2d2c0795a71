/*
 * Reads schedule items for a section from the remote API and keeps a local copy through the
 * schedule dao, with remote responses unwrapped to their data and local reads always reported as
 * Ok.
 */
package iq.alkafeel.uims.data.repository

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.map

import iq.alkafeel.uims.base.network.Remote
import iq.alkafeel.uims.database.UimsDatabase
import iq.alkafeel.uims.domain.model.ScheduleItem
import iq.alkafeel.uims.domain.repository.ScheduleRepository
import iq.alkafeel.uims.domain.usecase.schedule.GetLocalScheduleUseCase
import iq.alkafeel.uims.domain.usecase.schedule.GetRemoteScheduleUseCase

import javax.inject.Inject

class ScheduleRepositoryImpl @Inject constructor(
	private val remote: Remote,
	private val database: UimsDatabase,
) : BaseRepository(), ScheduleRepository {

	/**
	 * The dao is taken once at construction and reused by getLocal, insertLocal and clearLocal.
	 */
	val dao = database.scheduleDao()

	/**
	 * sectionGuid and type are forwarded unchanged, and map unwraps data only when
	 * responseToResult succeeded.
	 */
	override suspend fun getRemote(params: GetRemoteScheduleUseCase.Params) =
		responseToResult(remote.getSchedule(params.sectionGuid, params.type)).map { it.data }

	/**
	 * Whatever the dao's getNotifications returns is wrapped in Ok, so this read never reports an
	 * Err.
	 */
	override suspend fun getLocal(params: GetLocalScheduleUseCase.Params) =
		Ok(dao.getNotifications())

	override suspend fun insertLocal(items: List<ScheduleItem>) = dao.insert(items)

	override suspend fun clearLocal() = dao.deleteAll()

}
