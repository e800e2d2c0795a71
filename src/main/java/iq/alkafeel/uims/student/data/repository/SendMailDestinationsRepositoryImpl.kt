/*
 * Derives mail destinations, one per subject with its teacher, from the remote subjects list and
 * keeps the last fetched list in memory. Later calls are served from that list while it is
 * non-empty; a failed subject fetch is passed back and leaves the cache as it was.
 */
package iq.alkafeel.uims.student.data.repository

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result

import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.student.domain.repository.SendMailDestinationsRepository
import iq.alkafeel.uims.student.domain.repository.SubjectsRepository
import iq.alkafeel.uims.student.presentation.mails.SendMailDestination

import javax.inject.Inject

class SendMailDestinationsRepositoryImpl @Inject constructor(
    private val subjectsRepository: SubjectsRepository
) : SendMailDestinationsRepository {

    /**
     * Null until the first successful fetch, and kept only for the life of this instance.
     */
    var cache: List<SendMailDestination>? = null

    override suspend fun getRemote(): Result<List<SendMailDestination>, Error> {
        val lastCache = cache

        // An empty cached list never skips the fetch. A copy is returned so that callers cannot
        // change the cache.
        if (lastCache != null && lastCache.isNotEmpty()) return Ok(ArrayList(lastCache))

        val subjectsResult = subjectsRepository.getRemote()
        if (subjectsResult is Err) return subjectsResult

        // Order and count follow the subjects list: three subjects give three destinations.
        val destinations = (subjectsResult as Ok).value.map { subject ->
            SendMailDestination(
                teacherGuid = subject.teacherGuid,
                teacherName = subject.teacherName,
                subjectGuid = subject.subjectGuid,
                subjectName = subject.subjectName
            )
        }

        cache = destinations
        return Ok(destinations)
    }
}
