/*
 * Room database for the student's exams, questions, answers, subjects and degrees, using
 * Converters for column types Room cannot store directly. It is at schema version 1 with no
 * exported schema. Changing an entity without raising the version makes Room fail when it opens
 * the database.
 */
package iq.alkafeel.uims.student.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import iq.alkafeel.uims.database.Converters
import iq.alkafeel.uims.student.data.database.model.ExamAnswerEntity
import iq.alkafeel.uims.student.data.database.model.ExamEntity
import iq.alkafeel.uims.student.data.database.model.ExamQuestionEntity
import iq.alkafeel.uims.student.domain.model.Degree
import iq.alkafeel.uims.student.domain.model.Subject

@Database(
    entities = [ExamEntity::class, ExamQuestionEntity::class, ExamAnswerEntity::class, Subject::class, Degree::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class StudentDatabase : RoomDatabase() {
    abstract fun examsDao(): ExamsDao
    abstract fun subjectsDao(): SubjectsDao
    abstract fun degreesDao(): DegreesDao
}
