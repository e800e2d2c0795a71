// Stand-in for simple-stack's Backstack (library not served): the history of navigation keys, handed to a StateChanger at each change.
package com.zhuinden.simplestack

fun interface StateChanger {
    fun handleStateChange(newKeys: List<Any>)
}

class Backstack(vararg initialKeys: Any) {

    var history: List<Any> = initialKeys.toList()
        private set

    /** Set when the host can show keys (null while it can't); a new one is handed the current history at once. */
    var stateChanger: StateChanger? = null
        set(value) {
            field = value
            if (history.isNotEmpty()) value?.handleStateChange(history)
        }

    @Suppress("UNCHECKED_CAST")
    fun <K> top(): K = history.last() as K

    /** Goes back to an equal key already in the history, putting this one in its place, else adds it on top. */
    fun goTo(key: Any) {
        val index = history.indexOf(key)
        setHistory(if (index < 0) history + key else history.take(index) + key)
    }

    /** Drops the top key; false when only the root is left. */
    fun goBack(): Boolean {
        if (history.size <= 1) return false
        setHistory(history.dropLast(1))
        return true
    }

    fun setHistory(keys: List<Any>) {
        require(keys.isNotEmpty()) { "History can't be empty" }
        history = keys.toList()
        stateChanger?.handleStateChange(history)
    }
}
