/*
 * Shows long or short toasts styled by Toasty (success, error, warning, info) for an Activity, and
 * falls back to a plain Android Toast if a Toasty call throws. Each method does nothing for a null
 * Activity. With ui set to true, the toast is shown through runOnUiThread, so callers on
 * background threads can use it.
 */
package iq.alkafeel.uims.commons.utils

import android.app.Activity
import android.widget.Toast

import es.dmoral.toasty.Toasty

object Toasts {

    /**
     * The false argument shows the toast without an icon. The same pattern is repeated in each
     * method below.
     */
    fun success(context: Activity?, message: String, ui: Boolean = false) {
        context ?: return
        try {
            // runOnUiThread runs the block at once on the UI thread, or queues it from any other
            // thread. A queued block runs after this try has exited, so its exceptions are not
            // caught here.
            if (ui) {
                context.runOnUiThread {
                    Toasty.success(context, message, Toasty.LENGTH_LONG, false).show()
                }
            } else {
                Toasty.success(context, message, Toasty.LENGTH_LONG, false).show()
            }
        } catch (e: Exception) {
            // The fallback gets the same ui flag, so it is posted to the UI thread in the same
            // way.
            classicToast(context,message,ui)
        }
    }

    fun errorShort(context: Activity?, message: String, ui: Boolean = false) {
        context ?: return
        try {
            if (ui) {
                context.runOnUiThread {
                    Toasty.error(context, message, Toasty.LENGTH_SHORT, false).show()
                }
            } else {
                Toasty.error(context, message, Toasty.LENGTH_SHORT, false).show()
            }
        } catch (e: Exception) {
            classicToast(context,message,ui)
        }
    }

    /**
     * The only method that accepts a null message, and it shows nothing for it, including in the
     * fallback path.
     */
    fun error(context: Activity?, message: String?, ui: Boolean = false) {
        context ?: return
        try {
            if (ui) {
                context.runOnUiThread {
                    message?: return@runOnUiThread
                    Toasty.error(context, message, Toasty.LENGTH_LONG, false).show()
                }
            } else {
                message?: return
                Toasty.error(context, message, Toasty.LENGTH_LONG, false).show()
            }
        } catch (e: Exception) {
            message?: return
            classicToast(context,message,ui)
        }
    }

    fun warn(context: Activity?, message: String, ui: Boolean = false) {
        context ?: return
        try {
            if (ui) {
                context.runOnUiThread {
                    Toasty.warning(context, message, Toasty.LENGTH_LONG, false).show()
                }
            } else {
                Toasty.warning(context, message, Toasty.LENGTH_LONG, false).show()
            }
        } catch (e: Exception) {
            classicToast(context,message,ui)
        }
    }

    fun info(context: Activity?, message: String, ui: Boolean = false) {
        context ?: return
        try {
            if (ui) {
                context.runOnUiThread {
                    Toasty.info(context, message, Toasty.LENGTH_LONG, false).show()
                }
            } else {
                Toasty.info(context, message, Toasty.LENGTH_LONG, false).show()
            }
        } catch (e: Exception) {
            classicToast(context,message,ui)
        }
    }

    /**
     * Short only in the Toasty path; the classicToast fallback always uses LENGTH_LONG.
     */
    fun infoShort(context: Activity?, message: String, ui: Boolean = false) {
        context ?: return
        try {
            if (ui) {
                context.runOnUiThread {
                    Toasty.info(context, message, Toasty.LENGTH_SHORT, false).show()
                }
            } else {
                Toasty.info(context, message, Toasty.LENGTH_SHORT, false).show()
            }
        } catch (e: Exception) {
            classicToast(context,message,ui)
        }
    }

    /**
     * Plain Android Toast, always LENGTH_LONG whichever method called it. It also serves as the
     * last fallback and has no exception handling of its own.
     */
    fun classicToast(context: Activity, message: String, ui: Boolean) {
        if (ui) {
            context.runOnUiThread {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        } else {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }

}
