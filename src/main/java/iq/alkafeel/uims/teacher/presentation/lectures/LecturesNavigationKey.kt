package iq.alkafeel.uims.teacher.presentation.lectures

import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * The lectures of one of the teacher's subjects; its title is the subject's name.
 */
@Parcelize
class LecturesNavigationKey(override val title: String, val subjectGuid: UUID) : BaseNavigationKey(true) {

    override val titleRes: Int get() = 0

    override fun instantiateFragment(): Fragment = LecturesFragment.newInstance()
}
