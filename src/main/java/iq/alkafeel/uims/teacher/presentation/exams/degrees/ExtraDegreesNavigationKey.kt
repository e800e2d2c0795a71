package iq.alkafeel.uims.teacher.presentation.exams.degrees

import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * The extra degrees of an exam's students; the title is the exam's.
 */
@Parcelize
class ExtraDegreesNavigationKey(override val title: String, val examGuid: UUID) : BaseNavigationKey(true) {

    override fun instantiateFragment(): Fragment = ExtraDegreesFragment()

    override val titleRes: Int get() = 0
}
