/*
 * Serves notifications from two sources: the remote API, whose responses become a Result through
 * responseToResult from BaseRepository, and the database's notifications dao. Remote calls unwrap
 * the response wrapper's data, while local calls wrap dao results in Ok or, for a single lookup,
 * turn a missing row into NotFoundError.
 */
package iq.alkafeel.uims.data.repository

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.flatMap
import com.github.michaelbull.result.map

import iq.alkafeel.uims.base.network.Remote
import iq.alkafeel.uims.database.UimsDatabase
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.Notification
import iq.alkafeel.uims.domain.repository.NotificationRepository
import iq.alkafeel.uims.domain.usecase.notifications.GetLocalNotificationsUseCase
import iq.alkafeel.uims.domain.usecase.notifications.GetLocalSingleNotificationUseCase
import iq.alkafeel.uims.domain.usecase.notifications.GetRemoteNotificationsUseCase

import javax.inject.Inject

class NotificationsRepositoryImpl @Inject constructor(
	private val remote: Remote,
	private val database: UimsDatabase,
) : BaseRepository(), NotificationRepository {

	/**
	 * Limit and offset come from the pagination params, and map unwraps data only on success,
	 * leaving an Err untouched.
	 */
	override suspend fun getRemote(params: GetRemoteNotificationsUseCase.Params) =
		responseToResult(
			remote.getNotifications(
				params.pagination.limit,
				params.pagination.offset,
			)
		).map { it.data }

	override suspend fun getLocal(params: GetLocalNotificationsUseCase.Params) =
		Ok(database.notificationsDao().getNotifications())

	override suspend fun insertLocal(notifications: List<Notification>) =
		database.notificationsDao().insert(notifications)

	override suspend fun clearLocal() = database.notificationsDao().deleteAll()

	override suspend fun getSingleLocal(params: GetLocalSingleNotificationUseCase.Params) =
		database.notificationsDao().getNotification(params.guid.toString()).let {
			// A null row from the dao becomes Error.NotFoundError rather than a null success.
			if (it == null) Err(Error.NotFoundError) else Ok(it)
		}

	/**
	 * flatMap passes request errors through, and on success only the first unread item is kept, so
	 * null or empty data both yield NotFoundError.
	 */
	override suspend fun getUnread() = responseToResult(remote.getUnReadNotifications())
		.flatMap { wrapper ->
			wrapper.data?.firstOrNull()
				?.let { Ok(it) }
				?: Err(Error.NotFoundError)
		}

}
