/*
 * Contract for storing download-state rows and finding one by its id or by its owning model.
 */
package iq.alkafeel.uims.domain.repository

import iq.alkafeel.uims.domain.model.DownloadableItem
import java.util.UUID

interface DownloadStatesRepository {
    suspend fun insert(downloadbleItem: DownloadableItem)
    suspend fun update(downloadbleItem: DownloadableItem)
    /**
     * Returns null rather than a Result, so callers check for absence themselves.
     */
    suspend fun get(guid: UUID): DownloadableItem?
    suspend fun getByModel(modelGuid: UUID, url: String?, model: String): DownloadableItem?
}
