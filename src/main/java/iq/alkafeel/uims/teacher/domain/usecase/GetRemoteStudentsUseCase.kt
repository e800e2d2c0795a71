/*
 * Fetches a subject's students for one section from the repository, converts each to a domain
 * Student tagged with the request's section and subject GUIDs, and on success replaces the locally
 * stored students for that pair. A failed fetch returns its error unchanged and leaves local
 * storage untouched.
 */
package iq.alkafeel.uims.teacher.domain.usecase

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.onSuccess

import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.model.Student
import iq.alkafeel.uims.teacher.domain.repository.StudentsRepository

import java.util.UUID

import javax.inject.Inject

class GetRemoteStudentsUseCase @Inject constructor(
    private val studentsRepository: StudentsRepository
): UseCase<GetRemoteStudentsUseCase.Params, List<Student>> {
    override suspend fun execute(params: Params): Result<List<Student>, Error> {
        return when (val result = studentsRepository.get(params))
        {
            is Ok -> {
                // Each remote record gets the GUIDs from params, so the returned and stored
                // students carry the pair they were requested for.
                Ok(result.value.map { it.toDomainModel(
                    sectionGuid = params.sectionGuid,
                    subjectGuid = params.subjectGuid) })
            }
            is Err -> result
        }.onSuccess {
            // Clearing only this section and subject before inserting drops students the server no
            // longer returns, while other pairs stay stored.
            studentsRepository.clearLocal(params.sectionGuid,params.subjectGuid)
            studentsRepository.insertLocal(it)
        }
    }
    data class Params(
        val subjectGuid: UUID,
        val sectionGuid: UUID)
}
