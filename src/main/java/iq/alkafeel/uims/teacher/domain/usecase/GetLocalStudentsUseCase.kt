/*
 * Reads the locally stored students of one section within one subject by delegating directly to
 * StudentsRepository.getLocal.
 */
package iq.alkafeel.uims.teacher.domain.usecase

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.model.Student
import iq.alkafeel.uims.teacher.domain.repository.StudentsRepository
import java.util.UUID
import javax.inject.Inject

class GetLocalStudentsUseCase @Inject constructor(
    private val studentsRepository: StudentsRepository
) : UseCase<GetLocalStudentsUseCase.Params, List<Student>> {
    override suspend fun execute(params: Params): Result<List<Student>, Error> {
        return studentsRepository.getLocal(params)
    }

    /**
     * Both GUIDs travel together in this object, which the repository accepts directly.
     */
    data class Params(val subjectGuid: UUID, val sectionGuid: UUID)
}
