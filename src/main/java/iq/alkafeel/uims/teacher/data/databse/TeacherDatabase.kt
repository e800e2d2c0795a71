/*
 * Room database for the teacher's cached subjects, sections, students, attendance, degree cards
 * and degrees, and exams with their questions, answers, results, enrolled students, degrees and
 * random-question settings. Each DAO is an abstract member that Room implements. The two
 * migrations rebuild tables from the TABLES list instead of altering them: 1 to 2 drops and
 * recreates every table, and 2 to 3 recreates only students and attendance. With exportSchema
 * false, TABLES is the only record here of the expected schema, and Room checks after a migration
 * that each table matches its entity.
 */
package iq.alkafeel.uims.teacher.data.databse

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import iq.alkafeel.uims.database.Converters
import iq.alkafeel.uims.teacher.data.databse.model.DbAttendance
import iq.alkafeel.uims.teacher.data.databse.model.ExamEntity
import iq.alkafeel.uims.teacher.data.databse.model.ExamQuestionEntity
import iq.alkafeel.uims.teacher.domain.model.DegreeCard
import iq.alkafeel.uims.teacher.domain.model.Exam
import iq.alkafeel.uims.teacher.domain.model.ExamStudent
import iq.alkafeel.uims.teacher.domain.model.Section
import iq.alkafeel.uims.teacher.domain.model.Student
import iq.alkafeel.uims.teacher.domain.model.StudentDegree
import iq.alkafeel.uims.teacher.domain.model.StudentExamDegree
import iq.alkafeel.uims.teacher.domain.model.StudentExamExtraDegree
import iq.alkafeel.uims.teacher.domain.model.Subject

/**
 * The teacher's local copy of what the server holds; TeacherDatabase_Impl is its committed Room implementation.
 */
@Database(
    entities = [
        ExamEntity::class, ExamQuestionEntity::class, ExamQuestionEntity.QuestionAnswerEntity::class,
        ExamQuestionEntity.StudentAnswerEntity::class, ExamQuestionEntity.StudentQuestionResultEntity::class, ExamStudent::class,
        Exam.RandomQuestionsSettings::class, Subject::class, Student::class, Section::class, StudentDegree::class, DegreeCard::class,
        StudentExamDegree::class, StudentExamExtraDegree::class, DbAttendance::class
    ],
    version = 3,
    exportSchema = false
)
/**
 * Registered for the whole database, so every entity and DAO query here can use the converters in
 * Converters.
 */
@TypeConverters(Converters::class)
abstract class TeacherDatabase : RoomDatabase() {
    /**
     * Room supplies the implementation; callers get a DAO bound to this database.
     */
    abstract val subjectsDao: SubjectsDao
    abstract val sectionsDao: SectionsDao
    /**
     * Accessor for DegreesDao, named degreesDoa as spelled; callers must use that name.
     */
    abstract val degreesDoa: DegreesDao
    abstract val studentsDao: StudentsDao
    /**
     * Accessor for the attendance queries; the 2 to 3 migration rebuilds the attendance table it
     * reads.
     */
    abstract val attendanceDao: AttendanceDao
    /**
     * Declared as a function rather than a property; Room implements either form.
     */
    abstract fun getExamsDao(): ExamsDao

    /** Everything here is a cache of the server, so the current tables replace version 1's and are filled on the next fetch. */
    class Migration1 : Migration(1, 2) {
        /**
         * Drops and recreates each table in turn, so a version-1 table with the same name never
         * clashes with the new definition; every cached row is lost and refetched.
         */
        override fun migrate(db: SupportSQLiteDatabase) {
            // No statement in TABLES refers to another table, so the order of the list does not
            // matter to these drops and creates.
            TABLES.forEach {
                // The table name is the first backquoted word: for "CREATE TABLE `subjects`
                // (`subjectGuid` ..." substringAfter gives "subjects` (..." and substringBefore
                // leaves subjects, so the drop is DROP TABLE IF EXISTS `subjects`.
                db.execSQL("DROP TABLE IF EXISTS `${it.substringAfter('`').substringBefore('`')}`")
                // Creates the table from the current definition. On an upgrade from 1 straight to
                // 3, Migration2 then recreates students and attendance again, which costs nothing
                // because they are already empty.
                db.execSQL(it)
            }
        }
    }

    /** Version 3 keys students and attendance by section and subject too; their rows are fetched again. */
    class Migration2 : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // startsWith needs the exact prefix with backquotes and single spaces. "CREATE TABLE
            // `student_degrees`" does not match "CREATE TABLE `students`", because the backquote
            // must follow students directly. If those two strings are reformatted, the filter
            // matches nothing and the old tables stay.
            TABLES.filter { it.startsWith("CREATE TABLE `students`") || it.startsWith("CREATE TABLE `attendance`") }.forEach {
                // Same name extraction as in Migration1: the text between the first pair of
                // backquotes, students or attendance here.
                db.execSQL("DROP TABLE IF EXISTS `${it.substringAfter('`').substringBefore('`')}`")
                db.execSQL(it)
            }
        }
    }

    /**
     * Private, yet the nested migration classes can still read TABLES because they sit inside this
     * class.
     */
    private companion object {
        /**
         * Each string must match what Room derives from its entity, including column order, types,
         * nullability and primary key, or validation after migration fails. The primary keys also
         * decide what REPLACE inserts overwrite. For example, attendance is keyed by student,
         * section and subject, so a later row for the same student in a pair replaces an earlier
         * day's row. Sections are keyed by guid and subject, and exam_students by student and
         * exam.
         */
        val TABLES = listOf(
            "CREATE TABLE `exams` (`guid` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `teacherCode` TEXT NOT NULL, `teacherName` TEXT NOT NULL, `sectionGuid` TEXT NOT NULL, `sectionName` TEXT NOT NULL, `stageName` TEXT NOT NULL, `studyName` TEXT NOT NULL, `departmentName` TEXT NOT NULL, `subjectCode` TEXT NOT NULL, `subjectName` TEXT NOT NULL, `subjectGuid` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `examType` INTEGER NOT NULL, `date` TEXT NOT NULL, `showResult` INTEGER NOT NULL, `isLive` INTEGER NOT NULL, `randomQuestionsEnable` INTEGER NOT NULL, PRIMARY KEY(`guid`))",
            "CREATE TABLE `exam_questions` (`questionGuid` TEXT NOT NULL, `questionType` TEXT NOT NULL, `question` TEXT NOT NULL, `containsFile` INTEGER NOT NULL, `fileName` TEXT, `fileUrl` TEXT, `questionMark` REAL NOT NULL, `questionHint` TEXT, `examGuid` TEXT NOT NULL, PRIMARY KEY(`questionGuid`))",
            "CREATE TABLE `question_answers` (`examGuid` TEXT NOT NULL, `questionGuid` TEXT NOT NULL, `answerGuid` TEXT NOT NULL, `questionAnswer` TEXT NOT NULL, `isCorrect` INTEGER NOT NULL, PRIMARY KEY(`answerGuid`))",
            "CREATE TABLE `student_answers` (`studentGuid` TEXT NOT NULL, `examGuid` TEXT NOT NULL, `questionGuid` TEXT NOT NULL, `answerText` TEXT NOT NULL, PRIMARY KEY(`studentGuid`, `questionGuid`, `answerText`))",
            "CREATE TABLE `question_results` (`studentGuid` TEXT NOT NULL, `examGuid` TEXT NOT NULL, `questionGuid` TEXT NOT NULL, `degree` REAL NOT NULL, `note` TEXT, PRIMARY KEY(`studentGuid`, `questionGuid`))",
            "CREATE TABLE `exam_students` (`studentGuid` TEXT NOT NULL, `studentCode` TEXT NOT NULL, `studentFullName` TEXT NOT NULL, `examGuid` TEXT NOT NULL, PRIMARY KEY(`studentGuid`, `examGuid`))",
            "CREATE TABLE `RandomQuestionsSettings` (`examGuid` TEXT NOT NULL, `fillInTheBlanksquestionCount` INTEGER NOT NULL, `fillInTheBlankstotalMarks` REAL NOT NULL, `fillInTheBlanksnumberOfQuestions` INTEGER NOT NULL, `multiChoicequestionCount` INTEGER NOT NULL, `multiChoicetotalMarks` REAL NOT NULL, `multiChoicenumberOfQuestions` INTEGER NOT NULL, `oneChoicequestionCount` INTEGER NOT NULL, `oneChoicetotalMarks` REAL NOT NULL, `oneChoicenumberOfQuestions` INTEGER NOT NULL, `numberquestionCount` INTEGER NOT NULL, `numbertotalMarks` REAL NOT NULL, `numbernumberOfQuestions` INTEGER NOT NULL, `attachedFilequestionCount` INTEGER NOT NULL, `attachedFiletotalMarks` REAL NOT NULL, `attachedFilenumberOfQuestions` INTEGER NOT NULL, PRIMARY KEY(`examGuid`))",
            "CREATE TABLE `subjects` (`subjectGuid` TEXT NOT NULL, `subjectName` TEXT NOT NULL, `subjectCode` TEXT NOT NULL, PRIMARY KEY(`subjectGuid`))",
            "CREATE TABLE `students` (`studentGuid` TEXT NOT NULL, `studentCode` TEXT NOT NULL, `studentFullName` TEXT NOT NULL, `sectionGuid` TEXT NOT NULL, `subjectGuid` TEXT NOT NULL, PRIMARY KEY(`studentGuid`, `sectionGuid`, `subjectGuid`))",
            "CREATE TABLE `sections` (`guid` TEXT NOT NULL, `sectionName` TEXT NOT NULL, `stageGuid` TEXT NOT NULL, `departmentGuid` TEXT NOT NULL, `departmentName` TEXT NOT NULL, `stageName` TEXT NOT NULL, `studyName` TEXT NOT NULL, `subjectGuid` TEXT NOT NULL, `subjectName` TEXT NOT NULL, `subjectCode` TEXT NOT NULL, PRIMARY KEY(`guid`, `subjectGuid`))",
            "CREATE TABLE `student_degrees` (`guid` TEXT NOT NULL, `id` INTEGER NOT NULL, `sessionGuid` TEXT NOT NULL, `studentGuid` TEXT NOT NULL, `subjectGuid` TEXT NOT NULL, `subjectCode` TEXT NOT NULL, `subjectName` TEXT NOT NULL, `fullName` TEXT NOT NULL, `studentCode` TEXT NOT NULL, `sectionGuid` TEXT NOT NULL, `teacherGuid` TEXT NOT NULL, `teacherCode` TEXT NOT NULL, `teacherName` TEXT NOT NULL, `examMonth` TEXT NOT NULL, `examDate` TEXT NOT NULL, `isDone` INTEGER NOT NULL, `examType` INTEGER NOT NULL, `examDegree` REAL NOT NULL, `note` TEXT, `sectionName` TEXT NOT NULL, `stageName` TEXT NOT NULL, `departmentsName` TEXT NOT NULL, PRIMARY KEY(`guid`))",
            "CREATE TABLE `degree_cards` (`sessionGuid` TEXT NOT NULL, `subjectGuid` TEXT NOT NULL, `sectionGuid` TEXT NOT NULL, `subjectName` TEXT NOT NULL, `subjectCode` TEXT NOT NULL, `teacherGuid` TEXT NOT NULL, `teacherCode` TEXT NOT NULL, `teacherName` TEXT NOT NULL, `examMonth` TEXT NOT NULL, `examDate` TEXT NOT NULL, `isDone` INTEGER NOT NULL, `examType` INTEGER NOT NULL, `sectionName` TEXT NOT NULL, `stageName` TEXT NOT NULL, `studyName` TEXT NOT NULL, `departmentsName` TEXT NOT NULL, `studentCount` INTEGER NOT NULL, PRIMARY KEY(`sessionGuid`))",
            "CREATE TABLE `student_exam_degrees` (`examGuid` TEXT NOT NULL, `studentStatus` INTEGER NOT NULL, `degree` REAL NOT NULL, `extraDegree` REAL NOT NULL, `extraDegreeNote` TEXT, `studentGuid` TEXT NOT NULL, `studentName` TEXT, `studentCode` TEXT, `questionsCount` INTEGER NOT NULL, `questionsAnsweredCount` INTEGER NOT NULL, `questionsNotAnsweredCount` INTEGER NOT NULL, `enterDate` TEXT, `endDate` TEXT, PRIMARY KEY(`examGuid`, `studentGuid`))",
            "CREATE TABLE `student_exam_extra_degrees` (`guid` TEXT, `examGuid` TEXT NOT NULL, `extraDegree` REAL NOT NULL, `note` TEXT, `studentGuid` TEXT NOT NULL, `studentName` TEXT NOT NULL, `studentCode` TEXT NOT NULL, PRIMARY KEY(`examGuid`, `studentGuid`))",
            "CREATE TABLE `attendance` (`guid` TEXT, `studentGuid` TEXT NOT NULL, `studentCode` TEXT NOT NULL, `studentName` TEXT NOT NULL, `studentGender` INTEGER NOT NULL, `notes` TEXT, `hoursCount` REAL, `date` TEXT, `subjectGuid` TEXT NOT NULL, `sectionGuid` TEXT NOT NULL, PRIMARY KEY(`studentGuid`, `sectionGuid`, `subjectGuid`))"
        )
    }
}
