/*
 * Serves the teacher's sections from the TeacherDatabase cache and falls back to the remote
 * subjects list when nothing is cached for a subject. getLocal reads the dao first, while insert,
 * getAllLocal and clearLocal work on the cache alone. Sections fetched by the fallback are not
 * written back to the cache.
 */
package iq.alkafeel.uims.teacher.data.repository

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import iq.alkafeel.uims.data.repository.BaseRepository
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.teacher.data.databse.TeacherDatabase
import iq.alkafeel.uims.teacher.data.network.TeacherRemote
import iq.alkafeel.uims.teacher.domain.model.Section
import iq.alkafeel.uims.teacher.domain.repository.SectionsRepository
import iq.alkafeel.uims.teacher.domain.usecase.GetLocalSectionsUseCase
import javax.inject.Inject

class SectionsRepositoryImpl @Inject constructor(
    private val remote: TeacherRemote,
    database: TeacherDatabase
) : BaseRepository(), SectionsRepository {

    private val dao = database.sectionsDao

    override suspend fun insert(list: List<Section>) {
        return dao.insert(list)
    }

    override suspend fun getLocal(params: GetLocalSectionsUseCase.Params): Result<List<Section>, Error> {
        // The stored sections (the subjects screen stores them), else, as right after signing in, the subject's sections
        // from the remote, whose failure is an error result.
        val stored = dao.get(params.subjectGuid)
        // Only a non-empty result short-circuits, so a subject with no cached sections triggers a
        // remote fetch on every call.
        if (stored.isNotEmpty()) return Ok(stored)
        // All subjects are fetched and only matching sections are kept: asking for subject A when
        // the response has sections of A and B returns only A's, and no match gives Ok with an
        // empty list.
        return remote.getSubjects().responseToResult().map { response -> response.data!!.sections.filter { it.subjectGuid == params.subjectGuid } }
    }

    override suspend fun getAllLocal(): Result<List<Section>, Error> {
        // This has no remote fallback and returns Ok even when the cache is empty.
        return Ok(dao.getAll())
    }

    override suspend fun clearLocal() {
        // This removes every cached section, whatever its subject.
        return dao.deleteAll()
    }


}
