package iq.alkafeel.uims.teacher.presentation.attendance

import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import iq.alkafeel.uims.teacher.R
import kotlinx.parcelize.Parcelize

/**
 * The sections the teacher takes attendance of, one row per section and subject.
 */
@Parcelize
class AttendanceSectionsNavigationKey : BaseNavigationKey() {

    override val title: String? get() = null

    override val titleRes: Int get() = R.string.attendance

    override fun instantiateFragment(): Fragment = AttendanceSectionsFragment.newInstance()
}
