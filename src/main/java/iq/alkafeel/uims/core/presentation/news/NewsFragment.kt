/*
 * Drives the news list from two LiveData streams of StatefulResponse. listLiveData, from the view
 * model, replaces the whole list on success, or with stored items while loading. A fresh LiveData
 * from each loadMore call appends its page. The footer starts loadMore, and loadingMore together
 * with footer.hasMore decide whether another page may be requested. Item clicks and logout go
 * through the activity-scoped MainViewModel.
 */
package iq.alkafeel.uims.core.presentation.news

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.jude.easyrecyclerview.common.BaseViewHolder

import dagger.hilt.android.AndroidEntryPoint

import iq.alkafeel.uims.commons.format
import iq.alkafeel.uims.commons.utils.ImageLoader
import iq.alkafeel.uims.commons.utils.LinearLayoutManager
import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.core.R
import iq.alkafeel.uims.core.databinding.ItemNewsBinding
import iq.alkafeel.uims.core.domain.model.NewsItem
import iq.alkafeel.uims.core.presentation.base.LoadMoreFooter
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.response.StatefulResponse

/**
 * The news list: the stored items while the first page comes, the next page at the list's end,
 * the first page again on a pull.
 */
@AndroidEntryPoint
class NewsFragment : Hilt_NewsFragment(R.layout.ly_refresh_list) {

    /**
     * Scoped to this fragment, so it outlives a view rebuild and keeps its loaded pages.
     */
    val viewModel: NewsViewModel by viewModels()

    /**
     * Shared with the host activity. It is used here only to navigate and to log out.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * A new adapter is made for each view in onViewCreated, and loadMore reads it.
     */
    private lateinit var adapter: Adapter

    /**
     * Created once per fragment and reused across views, so its hasMore state survives a view
     * rebuild. Its callback is loadMore.
     */
    private val footer = LoadMoreFooter { loadMore() }

    /**
     * Blocks overlapping page requests until one page call answers with something other than
     * Loading.
     */
    private var loadingMore = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A page observer tied to the previous view is removed with that view, so a request still
        // in flight then could never clear the flag. Resetting it here avoids that.
        loadingMore = false
        val refresh = view.findViewById<SwipeRefreshLayout>(R.id.refresh)
        adapter = Adapter(requireContext())
        adapter.addFooter(footer)
        adapter.setOnItemClickListener { position ->
            val item = adapter.getItem(position)
            // The item title travels in the key and becomes the preview screen's title.
            mainViewModel.navigate(NewsPreviewNavigationKey(item.id, item.title))
        }
        view.findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = LinearLayoutManager(context)
            // Inside apply, a plain adapter would mean the RecyclerView's own property, so the
            // fragment's adapter needs the qualified name.
            adapter = this@NewsFragment.adapter
        }
        refresh.setOnRefreshListener {
            // A pull re-enables the footer after an empty page had ended the list, then reloads
            // the first page.
            footer.hasMore = true
            viewModel.refresh()
        }
        // Bound to viewLifecycleOwner, so a new view gets the current value at once and an old
        // view's observer is dropped.
        viewModel.listLiveData.observe(viewLifecycleOwner) { response ->
            refresh.isRefreshing = response is StatefulResponse.Loading
            // Success replaces the list. Loading shows stored items if there are any. Bad and
            // Error only show a toast. Any other state changes nothing beyond the refresh spinner.
            when (response) {
                is StatefulResponse.Success -> adapter.submitList(response.data)
                is StatefulResponse.Loading -> response.localData?.let { adapter.submitList(it) }
                is StatefulResponse.Bad -> Toasts.error(activity, response.message)
                is StatefulResponse.Error -> Toasts.error(activity, response.message)
                // NotAuthorized is a single object, so it is matched by value.
                StatefulResponse.NotAuthorized -> mainViewModel.logout()
                else -> {}
            }
        }
        // the view model keeps its pages across a new view: only its first one loads
        if (viewModel.listLiveData.value == null) viewModel.load()
    }

    private fun loadMore() {
        // Page requests wait for a successful first page. For example, if the footer is reached
        // while the first page is still loading, this returns and nothing is requested.
        if (loadingMore || viewModel.listLiveData.value !is StatefulResponse.Success) return
        loadingMore = true
        // Each call observes its own LiveData. Loading emissions are skipped, and the first other
        // result clears loadingMore, whether it succeeded or failed.
        viewModel.loadMore().observe(viewLifecycleOwner) { response ->
            if (response is StatefulResponse.Loading) return@observe
            loadingMore = false
            if (response is StatefulResponse.Success) {
                // Items are appended one by one onto the list already shown.
                response.data.forEach { adapter.add(it) }
                // Only an empty page ends paging. A page shorter than usual still leaves the
                // footer asking for more.
                if (response.data.isEmpty()) {
                    footer.hasMore = false
                    // Rebinds the last row, the footer's, so it redraws with hasMore off.
                    adapter.notifyItemChanged(adapter.itemCount - 1)
                }
            }
        }
    }

    /**
     * Inner so it can be built with the fragment's context. OnCreateViewHolder with a capital O is
     * the method name this adapter library defines.
     */
    inner class Adapter(context: Context) : RecyclerArrayAdapter<NewsItem>(context) {

        override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<NewsItem> =
            ViewHolder(ItemNewsBinding.inflate(LayoutInflater.from(context), parent, false))

        inner class ViewHolder(val _binding: ItemNewsBinding) : BaseViewHolder<NewsItem>(_binding.root) {
            override fun setData(data: NewsItem) {
                _binding.title.text = data.title
                _binding.time.text = data.date.format()
                // Visibility is set on every bind, so a recycled row from an item with a picture
                // does not keep showing it.
                _binding.image.isVisible = data.imageUrl != null
                data.imageUrl?.let { ImageLoader.builder(_binding.image).url(it).into(_binding.image) }
            }
        }
    }
}
