/*
 * A base navigation key that holds per-screen bar flags and compares keys by concrete class only.
 */
package iq.alkafeel.uims.core.presentation

import android.view.View

import com.zhuinden.simplestackextensions.fragments.DefaultFragmentKey

abstract class BaseNavigationKey(
    val showBack: Boolean = false,
    val showSearch: Boolean = false,
    val isSavable: Boolean = false,
    val isSingleTop: Boolean = true,
    val hasBottomBar: Boolean = false,
    val popAllPrevious: Boolean = false
) :
    DefaultFragmentKey(), TitledNavigationKey {

    /**
     * Two keys of the same subclass are equal even if their flags differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return true
    }

    override fun hashCode(): Int {
        // Matches equals, because all instances of one subclass share this hash.
        return javaClass.hashCode()
    }

    open fun onSearchClicked(view: View) {}

}
