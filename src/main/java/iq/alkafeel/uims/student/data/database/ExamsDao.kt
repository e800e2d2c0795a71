/*
 * Room access to stored exams, their questions and their answers, kept in three tables linked by
 * examGuid and questionGuid. Relation reads run as transactions, so the parent row and its related
 * rows come from one consistent state. Inserts replace rows that have the same guid. Each delete
 * names one table, and the question and answer entities declare no foreign keys, so clearing an
 * exam's data takes one call per table.
 */
package iq.alkafeel.uims.student.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import iq.alkafeel.uims.student.data.database.model.ExamAndQuestionsAndAnswers
import iq.alkafeel.uims.student.data.database.model.ExamAnswerEntity
import iq.alkafeel.uims.student.data.database.model.ExamEntity
import iq.alkafeel.uims.student.data.database.model.ExamQuestionEntity
import iq.alkafeel.uims.student.data.database.model.QuestionsAndAnswers
import java.util.UUID

@Dao
interface ExamsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExams(exams: List<ExamEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(exam: ExamEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(question: ExamQuestionEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertQuestions(questions: List<ExamQuestionEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAnswers(answers: List<ExamAnswerEntity>)

    @Transaction
    @Query("SELECT * FROM ExamEntity")
    suspend fun getExams(): List<ExamAndQuestionsAndAnswers>

    /**
     * Returns null when no exam has that guid.
     */
    @Transaction
    @Query("SELECT * FROM ExamEntity WHERE guid = :guid")
    suspend fun getExam(guid: UUID): ExamAndQuestionsAndAnswers?

    @Transaction
    @Query("SELECT * FROM ExamQuestionEntity WHERE guid = :guid")
    suspend fun getQuestion(guid: UUID): QuestionsAndAnswers?

    @Query("SELECT * FROM ExamQuestionEntity WHERE examGuid = :examGuid")
    suspend fun getQuestions(examGuid: UUID): List<ExamQuestionEntity>

    /**
     * Returns every answer of the exam across all its questions, since answer rows carry examGuid
     * as well as questionGuid.
     */
    @Query("SELECT * FROM ExamAnswerEntity WHERE examGuid = :examGuid")
    suspend fun getExamAnswers(examGuid: UUID): List<ExamAnswerEntity>

    @Query("SELECT * FROM ExamAnswerEntity WHERE questionGuid = :questionGuid")
    suspend fun getAnswers(questionGuid: UUID): List<ExamAnswerEntity>

    @Query("DELETE FROM ExamQuestionEntity WHERE examGuid = :examGuid")
    suspend fun deleteQuestionsOfExam(examGuid: UUID)

    @Query("DELETE FROM ExamAnswerEntity WHERE examGuid = :examGuid")
    suspend fun deleteAnswersOfExam(examGuid: UUID)

    @Query("DELETE FROM ExamEntity")
    suspend fun deleteExams()

    @Query("DELETE FROM ExamQuestionEntity")
    suspend fun deleteQuestions()

    @Query("DELETE FROM ExamAnswerEntity")
    suspend fun deleteAnswers()

    /**
     * Only sets flags to 1, so earlier selections stay unless clearAnswersSelection runs first for
     * the question. Room expands the list into one placeholder per guid, and an empty list matches
     * no row.
     */
    @Query("UPDATE ExamAnswerEntity SET isSelected = 1 WHERE guid IN (:guids)")
    suspend fun setAnswersSelected(guids: List<UUID>)

    @Query("UPDATE ExamAnswerEntity SET isSelected = 0 WHERE questionGuid = :questionGuid")
    suspend fun clearAnswersSelection(questionGuid: UUID)

    /**
     * Overwrites the whole stored JSON, so the caller must pass the complete list of answer texts
     * in the form ExamQuestionEntity reads back with listFromJson.
     */
    @Query("UPDATE ExamQuestionEntity SET studentAnswers = :json WHERE guid = :questionGuid")
    suspend fun setQuestionStudentAnswers(questionGuid: UUID, json: String)
}
