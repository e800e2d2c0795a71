// Stand-in for EasyRecyclerView's list view: a plain RecyclerView.
package com.jude.easyrecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class EasyRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs)
