/*
 * Abstract notifications list that subclasses complete by implementing onItemClick. listLiveData
 * replaces the adapter list on success, or with stored items while loading. Each loadMore call
 * observes its own LiveData and appends the page, guarded by loadingMore and ended through
 * footer.hasMore. A notification waiting in MainViewModel.pushedNotification is opened once after
 * the view is set up.
 */
package iq.alkafeel.uims.core.presentation.notifications

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.jude.easyrecyclerview.common.BaseViewHolder

import iq.alkafeel.uims.commons.format
import iq.alkafeel.uims.commons.utils.LinearLayoutManager
import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.core.R
import iq.alkafeel.uims.core.databinding.ItemNotificationBinding
import iq.alkafeel.uims.core.presentation.base.LoadMoreFooter
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.domain.model.Notification

/**
 * The notifications, a page at a time (the next one at the list's end, the first again on a pull);
 * the student's and teacher's screens say where a clicked one leads.
 */
abstract class NotificationsFragment : Fragment(R.layout.ly_refresh_list) {

    /**
     * Called both for a tapped row and for a pending pushed notification.
     */
    abstract fun onItemClick(item: Notification)

    /**
     * Fragment-scoped, so it keeps its state across a view rebuild.
     */
    val viewModel: NotificationsViewModel by viewModels()

    /**
     * Activity-scoped. It holds the pending pushed notification and handles logout.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    private lateinit var adapter: Adapter

    /**
     * Built once per fragment, so hasMore carries over to a rebuilt view. It calls loadMore.
     */
    private val footer = LoadMoreFooter { loadMore() }

    /**
     * Stops a second page request while one is still unanswered.
     */
    private var loadingMore = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val refresh = view.findViewById<SwipeRefreshLayout>(R.id.refresh)
        adapter = Adapter(requireContext())
        adapter.addFooter(footer)
        // The clicked row's item goes straight to the subclass.
        adapter.setOnItemClickListener { position -> onItemClick(adapter.getItem(position)) }
        view.findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@NotificationsFragment.adapter
        }
        refresh.setOnRefreshListener {
            // Re-enables paging after a short page had ended it, then reloads the first page.
            footer.hasMore = true
            viewModel.refresh()
        }
        // Tied to viewLifecycleOwner, so the observer goes away with the view and a new view
        // receives the latest value.
        viewModel.listLiveData.observe(viewLifecycleOwner) { response ->
            refresh.isRefreshing = response is StatefulResponse.Loading
            // Success replaces the list. Loading shows stored items if any. Bad and Error toast.
            // NotAuthorized logs out.
            when (response) {
                is StatefulResponse.Success -> adapter.submitList(response.data)
                is StatefulResponse.Loading -> response.localData?.let { adapter.submitList(it) }
                is StatefulResponse.Bad -> Toasts.error(activity, response.message)
                is StatefulResponse.Error -> Toasts.error(activity, response.message)
                StatefulResponse.NotAuthorized -> mainViewModel.logout()
                else -> {}
            }
        }
        // Runs on every new view, so the first page is requested again whenever the view is
        // rebuilt.
        viewModel.load()
        mainViewModel.pushedNotification?.let {
            // Cleared before use so a later view creation does not open the same notification
            // again.
            mainViewModel.pushedNotification = null
            // view.post queues the click on the view's thread, so it runs after onViewCreated has
            // returned.
            view.post { onItemClick(it) }
        }
    }

    private fun loadMore() {
        // Nothing happens until the first page has succeeded and no other page request is pending.
        if (loadingMore || viewModel.listLiveData.value !is StatefulResponse.Success) return
        loadingMore = true
        viewModel.loadMore().observe(viewLifecycleOwner) { response ->
            if (response is StatefulResponse.Loading) return@observe
            loadingMore = false
            if (response is StatefulResponse.Success) {
                response.data.forEach { adapter.add(it) }
                // A page shorter than count ends paging. With count 20, a page of 7 ends it. A
                // full page of 20 allows another request, and if that one returns 0 items, then 0
                // < 20 ends it.
                if (response.data.size < viewModel.count) {
                    footer.hasMore = false
                    // Rebinds the last row, where the footer sits, so it shows that no more pages
                    // follow.
                    adapter.notifyItemChanged(adapter.itemCount - 1)
                }
            }
        }
    }

    inner class Adapter(context: Context) : RecyclerArrayAdapter<Notification>(context) {

        override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Notification> =
            ViewHolder(ItemNotificationBinding.inflate(LayoutInflater.from(context), parent, false))

        inner class ViewHolder(val _binding: ItemNotificationBinding) : BaseViewHolder<Notification>(_binding.root) {
            override fun setData(data: Notification) {
                // The new-item mark shows only for unread notifications, and it is set on every
                // bind so recycled rows stay correct.
                _binding.newIcon.isVisible = !data.isRead
                _binding.title.text = data.title
                _binding.time.text = data.date.format()
            }
        }
    }
}
