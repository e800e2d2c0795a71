/*
 * Fetches a subject's lectures from the repository and turns each into a domain `Lecture`, flagged
 * by whether it was absent from local storage. It then replaces that subject's stored lectures
 * with the fetched ones. On a fetch failure the error is returned at once and local storage is
 * left untouched.
 */
package iq.alkafeel.uims.teacher.domain.usecase.lectures

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.mapBoth

import iq.alkafeel.uims.database.model.DbLecture
import iq.alkafeel.uims.domain.model.Lecture
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.repository.LecturesRepository

import java.util.UUID

import javax.inject.Inject

class GetRemoteLecturesUseCase @Inject constructor(
    private val lecturesRepository: LecturesRepository
): UseCase<GetRemoteLecturesUseCase.Params, List<Lecture>>{

    data class Params(
        val subjectGuid: UUID,
        val stages: List<UUID>
    )

    /**
     * The `return Err(err)` inside the inline `mapBoth` lambda leaves `execute` itself, so the
     * clear and insert never run on failure. The `exist` checks run before `clearLocal`, so each
     * flag reflects storage from before this refresh.
     */
    override suspend fun execute(params: Params): Result<List<Lecture>, iq.alkafeel.uims.domain.Error> =
        lecturesRepository.get(params).mapBoth(
            success = { lectures ->
                lectures
                    .map { lecture ->
                        lecture.toDomainModel(!lecturesRepository.exist(lecture.guid))
                    }
            },
            failure = { err ->
                return Err(err)
            }
        ).apply {
            // Replace the locally stored lectures of the subject with the fetched ones
            lecturesRepository.clearLocal(params.subjectGuid)
            // Each row takes its subject from the lecture itself, not from `params.subjectGuid`.
            lecturesRepository.insert(this.map { DbLecture.fromDomainModel(it, it.subjectGuid) })
        }.let { lectures -> Ok(lectures) }
}
