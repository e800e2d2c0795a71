package iq.alkafeel.uims.student.domain.usecase.lectures

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.get
import com.github.michaelbull.result.onSuccess
import iq.alkafeel.uims.domain.model.IsSeenModel
import iq.alkafeel.uims.domain.model.Lecture
import iq.alkafeel.uims.domain.repository.IsSeenRepository
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.student.domain.repository.LecturesRepository
import java.util.UUID
import javax.inject.Inject

class GetRemoteLecturesUseCase @Inject constructor(
    private val repository: LecturesRepository,
    private val isSeenRepository: IsSeenRepository,
) : UseCase<GetRemoteLecturesUseCase.Params, List<Lecture>> {

    override suspend fun execute(parameters: Params): Result<List<Lecture>, iq.alkafeel.uims.domain.Error> {
        // The block runs only when the remote fetch succeeds. On failure the error is returned and
        // local lectures stay untouched.
        val result = repository.getRemote(parameters).onSuccess { data ->

            val local = repository.getLocal(
                GetLocalLecturesUseCase.Params(
                    parameters.subjectGuid
                )
            ).get()

            // A lecture is new when it was not stored locally before
            if (local != null) {
                // Relies on Lecture equality. If the local read fails, isNew keeps whatever value
                // the remote data carried.
                data.forEach {
                    it.isNew = !local.contains(it)
                }
            }

            // Must come after the local read above; deleting first would mark every lecture as
            // new. Stored lectures for the subject are replaced wholesale.
            repository.deleteForSubject(parameters.subjectGuid)
            repository.insert(data)
            // Every fetched lecture gets an unseen "lecture" record.
            isSeenRepository.insert(data.map { IsSeenModel(it.guid, "lecture", false) })
        }

        return result
    }

    data class Params(val subjectGuid: UUID, val stageGuid: UUID)

}
