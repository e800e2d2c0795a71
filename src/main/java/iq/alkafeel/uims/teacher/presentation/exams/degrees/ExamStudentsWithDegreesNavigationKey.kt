package iq.alkafeel.uims.teacher.presentation.exams.degrees

import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * The students of an exam with their degrees; the title is the exam's.
 */
@Parcelize
class ExamStudentsWithDegreesNavigationKey(override val title: String, val examGuid: UUID) : BaseNavigationKey(true) {

    override fun instantiateFragment(): Fragment = ExamStudentsWithDegreesFragment()

    override val titleRes: Int get() = 0
}
