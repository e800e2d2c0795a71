/*
 * Holds an optional Exam, null unless one is passed in.
 */
package iq.alkafeel.uims.teacher.utils

import iq.alkafeel.uims.teacher.domain.model.Exam

data class ExamAddedEvent(val exam: Exam? = null)
