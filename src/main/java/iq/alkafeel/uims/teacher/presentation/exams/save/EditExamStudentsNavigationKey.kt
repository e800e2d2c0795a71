/*
 * Parcelable navigation key holding the exam, section and subject guids; it opens
 * EditExamStudentsFragment and titles the screen from the exam_students string, never a plain
 * title.
 */
package iq.alkafeel.uims.teacher.presentation.exams.save

import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import iq.alkafeel.uims.teacher.R
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Chooses which students of the section sit the exam.
 */
@Parcelize
class EditExamStudentsNavigationKey(val examGuid: UUID, val sectionGuid: UUID, val subjectGuid: UUID) : BaseNavigationKey(true) {

    override fun instantiateFragment(): Fragment = EditExamStudentsFragment()

    override val title: String? get() = null

    override val titleRes: Int get() = R.string.exam_students
}
