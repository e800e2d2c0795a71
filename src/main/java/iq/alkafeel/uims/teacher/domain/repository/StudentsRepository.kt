/*
 * Student storage. The remote get yields network StudentDto objects in a Result, while the local
 * side stores and reads the domain Student type, so fetched data must become Student before
 * insertLocal.
 */
package iq.alkafeel.uims.teacher.domain.repository

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.teacher.data.network.model.StudentDto
import iq.alkafeel.uims.teacher.domain.model.Student
import iq.alkafeel.uims.teacher.domain.usecase.GetLocalStudentsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.GetRemoteStudentsUseCase
import java.util.UUID

interface StudentsRepository {
    suspend fun get(params: GetRemoteStudentsUseCase.Params): Result<List<StudentDto>, Error>
    suspend fun insertLocal(list: List<Student>)
    suspend fun getLocal(params: GetLocalStudentsUseCase.Params): Result<List<Student>, Error>
    /**
     * The section GUID comes before the subject GUID.
     */
    suspend fun clearLocal(sectionGuid: UUID, subjectGuid: UUID)
}
