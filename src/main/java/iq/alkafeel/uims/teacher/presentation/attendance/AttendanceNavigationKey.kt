package iq.alkafeel.uims.teacher.presentation.attendance

import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * The attendance of a section's students in one subject; its title names the section.
 */
@Parcelize
class AttendanceNavigationKey(override val title: String, val subjectGuid: UUID, val sectionGuid: UUID) : BaseNavigationKey(true) {

    override val titleRes: Int get() = 0

    override fun instantiateFragment(): Fragment = AttendanceFragment.newInstance()
}
