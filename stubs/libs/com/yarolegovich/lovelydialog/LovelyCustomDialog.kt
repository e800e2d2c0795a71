// Stand-in for LovelyDialog's LovelyCustomDialog: a themed dialog showing the view it is given.
package com.yarolegovich.lovelydialog

import android.app.Dialog
import android.content.Context
import android.view.View

open class LovelyCustomDialog(context: Context, themeRes: Int) : Dialog(context, themeRes) {
    fun setView(view: View) = setContentView(view)
}
