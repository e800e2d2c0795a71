/*
 * Stores download state rows for downloadable items through one DAO, taken from the database when
 * the repository is built. Insert, update and lookup by guid go straight to that DAO.
 */
package iq.alkafeel.uims.data.repository

import iq.alkafeel.uims.database.UimsDatabase
import iq.alkafeel.uims.database.dao.DownloadStateDao
import iq.alkafeel.uims.domain.model.DownloadableItem
import iq.alkafeel.uims.domain.repository.DownloadStatesRepository

import java.util.UUID

import javax.inject.Inject

class DownloadStatesRepositoryImpl @Inject constructor(private val database: UimsDatabase) :
    DownloadStatesRepository {
    private val dao: DownloadStateDao = database.downloadStatesDao()

    override suspend fun insert(downloadbleItem: DownloadableItem) =
        dao.insert(downloadbleItem)

    override suspend fun update(downloadbleItem: DownloadableItem) =
        dao.update(downloadbleItem)

    override suspend fun get(guid: UUID): DownloadableItem? =
        dao.get(guid)

    /**
     * A null url returns null without a query. That is the same result as finding no matching row,
     * so callers cannot tell the two cases apart.
     */
    override suspend fun getByModel(modelGuid: UUID, url: String?, model: String): DownloadableItem? =
    if (url != null) dao.getByModel(modelGuid, url, model) else null
}
