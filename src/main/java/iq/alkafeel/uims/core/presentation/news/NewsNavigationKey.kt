/*
 * Key for the news list. It creates a fresh NewsFragment and takes its title from the menu_news
 * string instead of a literal title.
 */
package iq.alkafeel.uims.core.presentation.news

import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.R
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import kotlinx.parcelize.Parcelize

@Parcelize
class NewsNavigationKey : BaseNavigationKey() {

    override fun instantiateFragment(): Fragment = NewsFragment()

    override val title: String? get() = null
    override val titleRes: Int get() = R.string.menu_news
}
