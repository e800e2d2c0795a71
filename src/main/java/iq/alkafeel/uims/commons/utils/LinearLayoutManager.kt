/*
 * Same-named subclass of RecyclerView's LinearLayoutManager that adds no behavior.
 */
package iq.alkafeel.uims.commons.utils

import android.content.Context

class LinearLayoutManager(context: Context?) : androidx.recyclerview.widget.LinearLayoutManager(context)
