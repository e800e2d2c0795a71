/*
 * Local topic store with insert, clear and a read that returns a Result holding the list or an
 * Error.
 */
package iq.alkafeel.uims.core.domain.repository

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.core.domain.model.Topic
import iq.alkafeel.uims.domain.Error

interface TopicsRepository {
    suspend fun insert(topics: List<Topic>)
    suspend fun clear()
    suspend fun get(): Result<List<Topic>, Error>
}
