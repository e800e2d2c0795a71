/*
 * Opens a new ExamsFragment on each instantiateFragment call. Because title is null, the screen is
 * titled from the exams string resource.
 */
package iq.alkafeel.uims.teacher.presentation.exams

import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import iq.alkafeel.uims.teacher.R
import kotlinx.parcelize.Parcelize

/**
 * The teacher's exams.
 */
@Parcelize
class ExamsNavigationKey : BaseNavigationKey() {

    override fun instantiateFragment(): Fragment = ExamsFragment()

    override val title: String? get() = null

    override val titleRes: Int get() = R.string.exams
}
