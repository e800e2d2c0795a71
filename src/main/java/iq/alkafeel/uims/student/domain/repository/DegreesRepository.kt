/*
 * Declares degree access on a local store and a remote source. Each list read takes its use case's
 * params and yields degrees or an Error, and one stored degree can be read alone. Stored degrees
 * are saved as a list or cleared per subject, with no result.
 */
package iq.alkafeel.uims.student.domain.repository

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.student.domain.model.Degree
import iq.alkafeel.uims.student.domain.usecase.degrees.GetLocalDegreesUseCase
import iq.alkafeel.uims.student.domain.usecase.degrees.GetRemoteDegreesUseCase
import iq.alkafeel.uims.student.domain.usecase.degrees.GetSingleLocalDegreeUseCase
import java.util.UUID

interface DegreesRepository {
    suspend fun getLocal(params: GetLocalDegreesUseCase.Params): Result<List<Degree>, Error>
    suspend fun getRemote(params: GetRemoteDegreesUseCase.Params): Result<List<Degree>, Error>
    suspend fun getSingleLocal(params: GetSingleLocalDegreeUseCase.Params): Result<Degree, Error>
    /** Removes the stored degrees of one subject. */
    suspend fun clearLocal(subjectGuid: UUID)
    suspend fun saveLocal(degrees: List<Degree>)
}
