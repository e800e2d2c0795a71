// Stand-in for simple-stack-extensions' DefaultFragmentStateChanger (library not served): shows the top key's fragment in a container.
package com.zhuinden.simplestackextensions.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zhuinden.simplestack.StateChanger

/**
 * Shows the top key's fragment, tagged getFragmentTag(); the fragments of the other keys in the
 * history are hidden when [keepsState] says so (their state stays) and removed otherwise, as are
 * those of keys that left the history. A fragment made for another instance of the key is replaced.
 */
class DefaultFragmentStateChanger(
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
    private val keepsState: (DefaultFragmentKey) -> Boolean = { true }
) : StateChanger {

    override fun handleStateChange(newKeys: List<Any>) {
        val top = newKeys.last() as DefaultFragmentKey
        val transaction = fragmentManager.beginTransaction()
        var shown: Fragment? = null
        for (fragment in fragmentManager.fragments.filter { it.id == containerId }) {
            val key = fragment.arguments?.getParcelable<DefaultFragmentKey>("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___")
            when {
                key === top -> shown = fragment.also { transaction.show(it) }
                key != null && newKeys.any { it === key } && keepsState(key) -> transaction.hide(fragment)
                else -> transaction.remove(fragment)
            }
        }
        if (shown == null) transaction.add(containerId, top.createFragment(), top.getFragmentTag())
        transaction.commitNow()
    }
}
