/*
 * Room access to the teacher's cached exams and their related tables: questions, answer choices,
 * students' answers and per-question results, enrolled students, exam degrees and extra degrees,
 * and random-question settings. Most related tables carry examGuid, so each clear method removes
 * one kind of row for one exam. Each delete query here touches a single table, so clearing an exam
 * fully takes one call per table. Inserts use REPLACE and overwrite rows with the same primary
 * key. Relation reads run inside @Transaction so the parent row and its related rows come from one
 * consistent read.
 */
package iq.alkafeel.uims.teacher.data.databse

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import iq.alkafeel.uims.teacher.data.databse.model.ExamEntity
import iq.alkafeel.uims.teacher.data.databse.model.ExamQuestionEntity
import iq.alkafeel.uims.teacher.data.databse.model.ExamWithQuestions
import iq.alkafeel.uims.teacher.data.databse.model.QuestionWithAnswers
import iq.alkafeel.uims.teacher.data.databse.model.StudentExam
import iq.alkafeel.uims.teacher.data.databse.model.StudentQuestion
import iq.alkafeel.uims.teacher.data.databse.model.StudentQuestionResult
import iq.alkafeel.uims.teacher.domain.model.Exam
import iq.alkafeel.uims.teacher.domain.model.ExamStudent
import iq.alkafeel.uims.teacher.domain.model.StudentExamDegree
import iq.alkafeel.uims.teacher.domain.model.StudentExamExtraDegree
import java.time.LocalDateTime
import java.util.UUID

@Dao
interface ExamsDao {
    /**
     * Returns plain exam rows, without questions or settings.
     */
    @Query("SELECT * FROM exams")
    suspend fun getExams(): List<ExamEntity>

    /**
     * REPLACE keyed by guid: refetched exams overwrite their cached copies, and exams absent from
     * the new list stay until clearExams.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExams(exams: List<ExamEntity>)

    /**
     * Same replace rule for a single exam.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExam(exam: ExamEntity)

    /**
     * Empties only the exams table.
     */
    @Query("DELETE FROM exams")
    suspend fun clearExams()

    /**
     * Touches only the exams table; rows for that exam in the other tables are cleared by their
     * own methods.
     */
    @Query("DELETE FROM exams WHERE guid = :examGuid")
    suspend fun deleteExam(examGuid: UUID)

    /**
     * Rewrites the editable fields of one exam matched by guid; teacher, section, subject, date,
     * isLive and randomQuestionsEnable keep their stored values.
     */
    @Query(
        "UPDATE exams SET title = :title, description = :description, startDate = :startDate, endDate = :endDate, " +
            "isActive = :isActive, showResult = :showResult, examType = :examType WHERE guid = :guid"
    )
    /**
     * Room binds parameters to the :placeholders by name, so their order here need not follow the
     * query.
     */
    suspend fun editExam(
        title: String, description: String?, startDate: LocalDateTime, endDate: LocalDateTime,
        isActive: Boolean, showResult: Boolean, examType: Int, guid: UUID
    )

    @Transaction
    @Query("SELECT * FROM exams WHERE guid = :examGuid")
    suspend fun getExamAndQuestions(examGuid: UUID): ExamWithQuestions?

    @Transaction
    @Query("SELECT * FROM exam_questions WHERE questionGuid = :questionGuid")
    suspend fun getQuestion(questionGuid: UUID): QuestionWithAnswers?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertQuestion(questions: List<ExamQuestionEntity>)

    /**
     * Keyed by answerGuid, so a re-saved choice overwrites its old text and correctness flag.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAnswers(answers: List<ExamQuestionEntity.QuestionAnswerEntity>)

    /**
     * The student_answers key includes answerText, so a student can keep several rows for one
     * question, one per distinct answer text; inserting the same text again replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStudentAnswers(answers: List<ExamQuestionEntity.StudentAnswerEntity>)

    /**
     * One result per student and question; a new result replaces the old degree and note.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStudentQuestionResult(result: ExamQuestionEntity.StudentQuestionResultEntity)

    /**
     * Removes only question rows of the exam; their answer choices are cleared by clearAnswers.
     */
    @Query("DELETE FROM exam_questions WHERE examGuid = :examGuid")
    suspend fun clearQuestions(examGuid: UUID)

    /**
     * Uses the examGuid stored on each answer row, so it does not depend on the questions still
     * existing.
     */
    @Query("DELETE FROM question_answers WHERE examGuid = :examGuid")
    suspend fun clearAnswers(examGuid: UUID)

    /**
     * Clears every student's answers for the exam.
     */
    @Query("DELETE FROM student_answers WHERE examGuid = :examGuid")
    suspend fun clearStudentsAnswers(examGuid: UUID)

    /**
     * Touches only exam_questions; the question's answer choices and student answers stay.
     */
    @Query("DELETE FROM exam_questions WHERE questionGuid = :questionGuid")
    suspend fun deleteQuestion(questionGuid: UUID)

    /**
     * Keyed by student and exam, so one student can be listed under several exams.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStudents(students: List<ExamStudent>)

    /**
     * Empty list when no students are cached for the exam.
     */
    @Query("SELECT * FROM exam_students WHERE examGuid = :examGuid")
    suspend fun getExamStudents(examGuid: UUID): List<ExamStudent>

    /**
     * One degree row per exam and student; re-saving replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStudentsDegrees(degrees: List<StudentExamDegree>)

    /**
     * Clears the exam's degree rows for all students.
     */
    @Query("DELETE FROM student_exam_degrees WHERE examGuid = :examGuid")
    suspend fun clearStudentDegrees(examGuid: UUID)

    /**
     * Empty list when no degrees are cached for the exam.
     */
    @Query("SELECT * FROM student_exam_degrees WHERE examGuid = :examGuid")
    suspend fun getStudentsDegrees(examGuid: UUID): List<StudentExamDegree>

    /**
     * One extra-degree row per exam and student; re-saving replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStudentExtraDegrees(degrees: List<StudentExamExtraDegree>)

    /**
     * Clears the exam's extra-degree rows for all students.
     */
    @Query("DELETE FROM student_exam_extra_degrees WHERE examGuid = :examGuid")
    suspend fun clearStudentExtraDegrees(examGuid: UUID)

    /**
     * Empty list when no extra degrees are cached for the exam.
     */
    @Query("SELECT * FROM student_exam_extra_degrees WHERE examGuid = :examGuid")
    suspend fun getStudentExtraDegrees(examGuid: UUID): List<StudentExamExtraDegree>

    /**
     * Loads the exam with its relations for all students; the two-argument overload below
     * delegates to this one.
     */
    @Transaction
    @Query("SELECT * FROM exams WHERE guid = :examGuid")
    suspend fun getStudentExam(examGuid: UUID): StudentExam?

    /** The exam with every student's answers and results; the repository picks the student's. */
    suspend fun getStudentExam(examGuid: UUID, studentGuid: UUID): StudentExam? = getStudentExam(examGuid)

    /** The question when the student answered it, else null. */
    @Transaction
    @Query("SELECT * FROM exam_questions WHERE questionGuid = :questionGuid AND questionGuid IN (SELECT questionGuid FROM student_answers WHERE studentGuid = :studentGuid)")
    suspend fun getStudentQuestion(questionGuid: UUID, studentGuid: UUID): StudentQuestion?

    @Query("SELECT * FROM question_results WHERE questionGuid = :questionGuid AND studentGuid = :studentGuid")
    suspend fun getStudentQuestionResult(questionGuid: UUID, studentGuid: UUID): StudentQuestionResult?

    @Query("UPDATE exams SET randomQuestionsEnable = :enabled WHERE guid = :examGuid")
    suspend fun toggleExamRandomStatus(examGuid: UUID, enabled: Boolean)

    /**
     * Keyed by examGuid, so each exam has at most one settings row and saving again replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRandomQuestionSettings(settings: Exam.RandomQuestionsSettings)

    /**
     * Null when the exam has no saved settings.
     */
    @Query("SELECT * FROM RandomQuestionsSettings WHERE examGuid = :examGuid")
    suspend fun getRandomQuestionsSettings(examGuid: UUID): Exam.RandomQuestionsSettings?

    @Query("DELETE FROM RandomQuestionsSettings WHERE examGuid = :examGuid")
    suspend fun deleteRandomQuestions(examGuid: UUID)
}
