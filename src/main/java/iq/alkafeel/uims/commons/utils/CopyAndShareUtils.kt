/*
 * Puts text on the system clipboard as a plain-text clip with a null label, replacing the current
 * clip.
 */
package iq.alkafeel.uims.commons.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object CopyAndShareUtils {
    fun copy(activity: Activity, text: String) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
