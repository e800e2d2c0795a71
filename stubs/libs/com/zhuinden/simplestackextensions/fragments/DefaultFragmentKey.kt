// Stand-in for simple-stack-extensions' DefaultFragmentKey (library not served): a Parcelable key that makes its screen's fragment.
package com.zhuinden.simplestackextensions.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

abstract class DefaultFragmentKey : android.os.Parcelable {

    protected abstract fun instantiateFragment(): Fragment

    /** The key's fragment, with the key in its arguments (read by KeyedFragment and SavedStateHandle). */
    fun createFragment(): Fragment = instantiateFragment().apply {
        arguments = (arguments ?: Bundle()).apply { putParcelable("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___", this@DefaultFragmentKey) }
    }

    open fun getFragmentTag(): String = toString()
}
