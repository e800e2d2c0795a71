package iq.alkafeel.uims.core.presentation.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jude.easyrecyclerview.common.RecyclerAdapter
import iq.alkafeel.uims.core.databinding.LyLoadMoreBinding

/**
 * A list's last row: while more pages may come, showing it asks for the next one.
 */
class LoadMoreFooter(private val onShown: () -> Unit) : RecyclerAdapter.ItemView {

    var hasMore = true

    override fun onCreateView(parent: ViewGroup): View =
        LyLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false).root

    override fun onBindView(headerView: View) {
        headerView.isVisible = hasMore
        if (hasMore) onShown()
    }
}
