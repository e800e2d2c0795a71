package iq.alkafeel.uims.core.presentation.news

import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import kotlinx.parcelize.Parcelize

/**
 * Opens one news item; its title is the item's title.
 */
@Parcelize
class NewsPreviewNavigationKey(val newsId: Long, override val title: String) : BaseNavigationKey(true) {

    override fun instantiateFragment(): Fragment = NewsPreviewFragment()

    override val titleRes: Int get() = 0
}
