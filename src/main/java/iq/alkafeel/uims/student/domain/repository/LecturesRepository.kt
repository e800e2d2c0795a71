/*
 * Declares the lecture data contract. Local and remote reads take their use cases' Params and
 * return a Result of lectures or an Error. Inserts, deletions and marking lectures seen return
 * nothing. Subject-scoped operations take the subject's UUID.
 */
package iq.alkafeel.uims.student.domain.repository

import com.github.michaelbull.result.Result

import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.Lecture
import iq.alkafeel.uims.student.domain.usecase.lectures.GetLocalLecturesUseCase
import iq.alkafeel.uims.student.domain.usecase.lectures.GetRemoteLecturesUseCase
import iq.alkafeel.uims.student.domain.usecase.lectures.GetSingleLocalLecturesUseCase

import java.util.UUID

interface LecturesRepository {
    suspend fun getLocal(params: GetLocalLecturesUseCase.Params): Result<List<Lecture>, Error>
    suspend fun getSingleLocal(params: GetSingleLocalLecturesUseCase.Params): Result<Lecture, Error>
    suspend fun getRemote(params: GetRemoteLecturesUseCase.Params): Result<List<Lecture>, Error>
    suspend fun deleteAll()
    /**
     * Scoped to one subject, while deleteAll takes no filter.
     */
    suspend fun deleteForSubject(subjectGuid: UUID)
    suspend fun insert(lectures: List<Lecture>)
    suspend fun setSubjectLecturesSeen(subjectGuid: UUID)
}
