/*
 * Declares subject reads, remote and local, each yielding a list or an Error, plus a local insert
 * and clear that return nothing.
 */
package iq.alkafeel.uims.student.domain.repository

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.student.domain.model.Subject

interface SubjectsRepository {
    suspend fun getRemote(): Result<List<Subject>, Error>
    suspend fun getLocal(): Result<List<Subject>, Error>
    suspend fun insertLocal(subjects: List<Subject>)
    suspend fun clearLocal()
}
