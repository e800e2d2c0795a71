/*
 * Fetches the students' degrees for one exam from the exams repository and, when that succeeds,
 * swaps the cached degrees for that exam with the fetched list.
 */
package iq.alkafeel.uims.teacher.domain.usecase.exams

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.onSuccess
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.model.StudentExamDegree
import iq.alkafeel.uims.teacher.domain.repository.ExamsRepository
import java.util.UUID
import javax.inject.Inject

class GetRemoteStudentWithDegreesUseCase @Inject constructor(
	private val repository: ExamsRepository
) : UseCase<GetRemoteStudentWithDegreesUseCase.Params, List<StudentExamDegree>> {


	data class Params(
		val examGuid: UUID
	)

	// Fetches the degrees remotely and replaces the locally cached ones on success.
	override suspend fun execute(params: Params): Result<List<StudentExamDegree>, Error> {
		return repository.getStudentsWithDegrees(params).onSuccess {
			// Clearing before inserting drops cached rows for this exam that the new list no
			// longer holds; onSuccess hands back the original result, so the caller gets the
			// fetched list either way.
			repository.clearStudentsDegrees(params.examGuid)
			repository.insertStudentsDegrees(it)
		}
	}

}
