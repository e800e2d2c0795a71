/*
 * Declares subject access: get returns subjects together with sections as one
 * SubjectsAndSectionsData, and getLocal returns stored Subject models. insert and clearLocal write
 * without returning a Result.
 */
package iq.alkafeel.uims.teacher.domain.repository

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.teacher.data.network.SubjectsAndSectionsData
import iq.alkafeel.uims.teacher.domain.model.Subject

interface SubjectsRepository {
    suspend fun get(): Result<SubjectsAndSectionsData, Error>
    suspend fun getLocal(): Result<List<Subject>, Error>
    suspend fun insert(list: List<Subject>)
    suspend fun clearLocal()
}
