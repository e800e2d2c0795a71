/*
 * Local section storage. Insert and clear return nothing, while both reads return a Result of
 * sections or an Error. getLocal takes use-case params and getAllLocal takes none.
 */
package iq.alkafeel.uims.teacher.domain.repository

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.teacher.domain.model.Section
import iq.alkafeel.uims.teacher.domain.usecase.GetLocalSectionsUseCase

interface SectionsRepository {
    suspend fun insert(list: List<Section>)
    suspend fun getLocal(params: GetLocalSectionsUseCase.Params): Result<List<Section>, Error>
    suspend fun getAllLocal(): Result<List<Section>, Error>
    suspend fun clearLocal()
}
