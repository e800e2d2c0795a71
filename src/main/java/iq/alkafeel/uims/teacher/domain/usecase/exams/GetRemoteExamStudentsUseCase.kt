/*
 * Fetches an exam's students through the repository and, on success, stores them with
 * insertStudents before returning the same result; on error nothing is written.
 */
package iq.alkafeel.uims.teacher.domain.usecase.exams

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.model.ExamStudent
import iq.alkafeel.uims.teacher.domain.repository.ExamsRepository
import java.util.UUID
import javax.inject.Inject

class GetRemoteExamStudentsUseCase @Inject constructor(private val repository: ExamsRepository) :
    UseCase<GetRemoteExamStudentsUseCase.Params, List<ExamStudent>> {

    override suspend fun execute(params: Params): Result<List<ExamStudent>, Error> {
        val result = repository.getStudents(params)
        // An Err skips the insert, leaving any stored students as they were.
        if (result is Ok)
            repository.insertStudents(result.value)
        return result
    }

    data class Params(val examGuid: UUID)

}
