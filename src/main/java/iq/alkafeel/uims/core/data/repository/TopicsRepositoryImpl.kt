/*
 * Stores and reads topics through the topics DAO of UimsDatabase. insert converts each domain
 * Topic into a DbTopic before writing. get reads every row and converts it back with
 * Topic.fromDbModel, and always wraps the result in Ok. clear passes straight to the DAO.
 */
package iq.alkafeel.uims.core.data.repository

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import iq.alkafeel.uims.core.domain.model.Topic
import iq.alkafeel.uims.core.domain.repository.TopicsRepository
import iq.alkafeel.uims.data.repository.BaseRepository
import iq.alkafeel.uims.database.UimsDatabase
import iq.alkafeel.uims.database.model.DbTopic
import iq.alkafeel.uims.domain.Error
import javax.inject.Inject

class TopicsRepositoryImpl @Inject constructor(
    database: UimsDatabase
) : BaseRepository(), TopicsRepository {

    val dao = database.topicsDao()

    override suspend fun insert(topics: List<Topic>) {
        dao.insert(
            topics.map {
                // Only guid and name are copied into the stored row.
                DbTopic(
                    guid = it.guid,
                    name = it.name
                )
            }
        )
    }

    override suspend fun clear() {
        dao.clear()
    }

    override suspend fun get(): Result<List<Topic>, Error> {
        return Ok(
            dao.getAll().map {
                // Each row becomes one Topic, so the returned list keeps the DAO's order and
                // count.
                Topic.fromDbModel(it)
            }
        )
    }
}
