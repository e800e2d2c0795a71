/*
 * Returns subjects and sections, serving a result kept in companion-object fields while it is
 * under five minutes old. Otherwise it fetches from the subjects repository. On success it empties
 * both local stores, inserts the fresh lists and refreshes the cache. A failed fetch leaves the
 * cache and local data as they were, so the next call fetches again.
 */
package iq.alkafeel.uims.teacher.domain.usecase

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.onSuccess

import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.data.network.SubjectsAndSectionsData
import iq.alkafeel.uims.teacher.domain.repository.SectionsRepository
import iq.alkafeel.uims.teacher.domain.repository.SubjectsRepository

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

import javax.inject.Inject

import kotlin.Unit

class GetRemoteSubjectsUseCase @Inject constructor(
    private val subjectsRepository: SubjectsRepository,
    private val sectionsRepository: SectionsRepository
): UseCase<Unit, SubjectsAndSectionsData> {

    /**
     * These fields live on the companion, so every instance shares one cache.
     */
    companion object{
        var lastTime: LocalDateTime? = null
        var lastResult: SubjectsAndSectionsData? = null
    }

    override suspend fun execute(params: Unit): Result<SubjectsAndSectionsData, Error> {
        val time = LocalDateTime.now()

        //cache for 5 min
        lastResult?.let {
            // The difference is counted in whole minutes, so 4 min 59 s gives 4 and still hits the
            // cache, while 5 min gives 5 and fetches again.
            if(lastTime != null && ChronoUnit.MINUTES.between(lastTime,time) < 5)
                return Ok(it)
        }

        return subjectsRepository.get().onSuccess {
            subjectsRepository.clearLocal()
            sectionsRepository.clearLocal()
            subjectsRepository.insert(it.subjects)
            sectionsRepository.insert(it.sections)

            lastResult = it
            // The stamp is the time taken when the call began, before the fetch.
            lastTime = time
        }
    }
}
