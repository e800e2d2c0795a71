package iq.alkafeel.uims.student.domain.repository

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.student.data.network.response.StudentBasicInfo
import iq.alkafeel.uims.student.domain.usecase.EditStudentBasicInfoUseCase

/**
 * The student's own account data; the shared AccountRepository holds sign-in and the session.
 */
interface AccountRepository {
    suspend fun getBasicInfo(): Result<StudentBasicInfo, Error>
    suspend fun editStudentBasicInfo(params: EditStudentBasicInfoUseCase.Params): Result<Unit, Error>
}
