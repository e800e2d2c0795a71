package iq.alkafeel.uims.teacher.presentation.exams

import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import iq.alkafeel.uims.teacher.R
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * How many questions of each type a student of the exam gets at random.
 */
@Parcelize
class RandomQuestionsSettingsNavigationKey(val examGuid: UUID) : BaseNavigationKey(true) {

    override fun instantiateFragment(): Fragment = RandomQuestionsSettingsFragment()

    override val title: String? get() = null

    override val titleRes: Int get() = R.string.random_questions
}
