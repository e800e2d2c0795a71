package iq.alkafeel.uims.teacher.data.network.model

import iq.alkafeel.uims.teacher.domain.model.ExamStudent
import iq.alkafeel.uims.teacher.domain.model.Student
import java.util.UUID

/** A student as the server lists the students of a section or of an exam. */
data class StudentDto(
    val studentGuid: UUID,
    val studentCode: String,
    val studentFullName: String
) {
    fun toDomainModel(sectionGuid: UUID, subjectGuid: UUID): Student =
        Student(studentGuid, studentCode, studentFullName, sectionGuid, subjectGuid)

    fun toExamStudent(examGuid: UUID): ExamStudent = ExamStudent(studentGuid, studentCode, studentFullName, examGuid)
}
