/*
 * Suspend operations on degree cards and on students' degrees, split by return type. Calls
 * returning Result report failure as an Error value. The others return nothing, so their callers
 * receive no Error from them.
 */
package iq.alkafeel.uims.teacher.domain.repository

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.teacher.domain.model.DegreeCard
import iq.alkafeel.uims.teacher.domain.model.StudentDegree
import iq.alkafeel.uims.teacher.domain.usecase.degrees.AddRemoteDegreesCardUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.DeleteDegreesCardUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.GetLocalDegreeCardUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.GetLocalDegreesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.GetRemoteDegreesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.SetDegreesDoneUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.SetRemoteDegreesUseCase
import java.util.UUID

/**
 * Degree cards (one exam of a subject in a section) and the students' degrees in each.
 */
interface DegreesRepository {
    suspend fun getCards(): Result<List<DegreeCard>, Error>
    suspend fun getLocalCards(): Result<List<DegreeCard>, Error>
    suspend fun getLocalCard(params: GetLocalDegreeCardUseCase.Params): Result<DegreeCard, Error>
    suspend fun insertCards(list: List<DegreeCard>)
    suspend fun clearCards()
    suspend fun addCard(params: AddRemoteDegreesCardUseCase.Params): Result<Unit, Error>
    suspend fun degreesDelete(params: DeleteDegreesCardUseCase.Params): Result<Unit, Error>
    /**
     * Keyed by a bare session GUID, whereas degreesDelete takes the use case's params.
     */
    suspend fun deleteDegreesCardLocal(sessionGuid: UUID)
    suspend fun getStudentDegrees(params: GetRemoteDegreesUseCase.Params): Result<List<StudentDegree>, Error>
    suspend fun getLocalDegrees(params: GetLocalDegreesUseCase.Params): Result<List<StudentDegree>, Error>
    suspend fun insertStudentDegrees(list: List<StudentDegree>)
    /**
     * Takes the same params type as getStudentDegrees, so one params value serves both the fetch
     * and the clear.
     */
    suspend fun clearDegrees(params: GetRemoteDegreesUseCase.Params)
    suspend fun editDegrees(params: SetRemoteDegreesUseCase.Params): Result<Unit, Error>
    /**
     * Shares its params type with editDegrees but returns no Result, so a failed local edit yields
     * no Error value.
     */
    suspend fun editDegreesLocal(params: SetRemoteDegreesUseCase.Params)
    suspend fun degreesDone(params: SetDegreesDoneUseCase.Params): Result<Unit, Error>
    /**
     * Takes only the session GUID, while degreesDone takes SetDegreesDoneUseCase.Params.
     */
    suspend fun saveDegreesDoneLocal(sessionGuid: UUID)
}
