/*
 * Lists the alerts with pull to refresh. The view model's list stream is observed and fills the
 * adapter, a swipe asks it for a server refresh, and a tap opens the alert through MainViewModel's
 * navigation. The Loading state may carry stored alerts, which fill the list while the request
 * runs.
 */
package iq.alkafeel.uims.core.presentation.alerts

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
import iq.alkafeel.uims.commons.utils.LinearLayoutManager
import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.core.R
import iq.alkafeel.uims.core.databinding.ItemNotificationBinding
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.domain.model.Alert

@AndroidEntryPoint
class AlertsFragment : Hilt_AlertsFragment(R.layout.ly_refresh_list) {

    val viewModel: AlertsViewModel by viewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val refresh = view.findViewById<SwipeRefreshLayout>(R.id.refresh)
        val adapter = Adapter(requireContext())
        // The key carries the alert's title, which BaseMainActivity.show puts in the app bar of
        // the preview.
        adapter.setOnItemClickListener { position ->
            val alert = adapter.getItem(position)
            mainViewModel.navigate(AlertNavigationKey(alert.guid, alert.title))
        }
        view.findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        refresh.setOnRefreshListener { viewModel.refresh() }
        viewModel.listLiveData.observe(viewLifecycleOwner) { response ->
            refresh.isRefreshing = response is StatefulResponse.Loading
            when (response) {
                is StatefulResponse.Success -> adapter.submitList(response.data)
                is StatefulResponse.Loading -> response.localData?.let { adapter.submitList(it) }
                is StatefulResponse.Bad -> Toasts.error(activity, response.message)
                is StatefulResponse.Error -> Toasts.error(activity, response.message)
                // Not authorized: sign out through the activity's MainViewModel.
                StatefulResponse.NotAuthorized -> mainViewModel.logout()
                else -> {}
            }
        }
        viewModel.load()
    }

    inner class Adapter(context: Context) : RecyclerArrayAdapter<Alert>(context) {

        /**
         * Each row inflates its own ItemNotificationBinding, which the holder keeps for setData.
         */
        override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Alert> =
            ViewHolder(ItemNotificationBinding.inflate(LayoutInflater.from(context), parent, false))

        inner class ViewHolder(val _binding: ItemNotificationBinding) : BaseViewHolder<Alert>(_binding.root) {
            override fun setData(data: Alert) {
                // The new icon marks alerts not yet seen; the preview view model records an alert
                // as seen when it loads.
                _binding.newIcon.isVisible = !data.seen
                _binding.title.text = data.title
                _binding.time.text = data.date.format()
            }
        }
    }
}
