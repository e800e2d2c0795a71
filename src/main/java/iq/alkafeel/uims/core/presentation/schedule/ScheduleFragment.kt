/*
 * Shows one weekday's schedule at a time, with a tab for each day from Monday to Sunday. The
 * chosen day lives in ScheduleViewModel.selectedDay as a day number from 1 for Monday to 7 for
 * Sunday. It is kept in the view model, so it outlasts re-creation of the view. Tab taps write it,
 * and the adapter shows whatever toShowListLiveData emits. listLiveData reports the load: Loading
 * drives the refresh spinner, Bad and Error show a toast, and NotAuthorized logs out through the
 * activity's MainViewModel. Tapping an item opens ScheduleDetailDialog.
 */
package iq.alkafeel.uims.core.presentation.schedule

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.tabs.TabLayout
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.jude.easyrecyclerview.common.BaseViewHolder

import dagger.hilt.android.AndroidEntryPoint

import iq.alkafeel.uims.commons.format
import iq.alkafeel.uims.commons.utils.LinearLayoutManager
import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.core.R
import iq.alkafeel.uims.core.databinding.ItemScheduleBinding
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.domain.model.ScheduleItem

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * The week's schedule, one day at a time (today's first; a tab per day, Monday = day 1); an item
 * opens its details.
 */
@AndroidEntryPoint
class ScheduleFragment : Hilt_ScheduleFragment(R.layout.fragment_schedule) {

    companion object {
        /**
         * Plain constructor wrapper; the fragment takes no arguments.
         */
        fun newInstance() = ScheduleFragment()
    }

    val viewModel: ScheduleViewModel by viewModels()

    /**
     * Activity-scoped, so logout goes through the shared instance.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val refresh = view.findViewById<SwipeRefreshLayout>(R.id.refresh)
        val days = view.findViewById<TabLayout>(R.id.days)
        // Set only when still unset, so an earlier choice survives a view rebuild; on a Wednesday
        // it becomes 3.
        if (viewModel.selectedDay.value == null) viewModel.selectedDay.value = LocalDate.now().dayOfWeek.value
        // DayOfWeek.values() runs Monday to Sunday, so tab index i stands for day i + 1. The
        // second addTab argument preselects the tab whose day equals selectedDay.
        DayOfWeek.values().forEach { day ->
            days.addTab(days.newTab().setText(day.getDisplayName(TextStyle.SHORT, Locale.getDefault())), day.value == viewModel.selectedDay.value)
        }
        // Added after the tabs are built, so the preselection above writes nothing back.
        days.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 0 is Monday, so the fifth tab, at position 4, gives 5, which is Friday.
                viewModel.selectedDay.value = tab.position + 1
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        val adapter = Adapter(requireContext())
        // The item is looked up by position at tap time, from the adapter's current list.
        adapter.setOnItemClickListener { position -> ScheduleDetailDialog(requireContext(), adapter.getItem(position)).show() }
        view.findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // A swipe only asks the view model to reload; the spinner is then cleared by the
        // listLiveData observer once the state leaves Loading.
        refresh.setOnRefreshListener { viewModel.refresh() }
        // Replaces the shown items with each new list; this is kept apart from the load-state
        // observer below.
        viewModel.toShowListLiveData.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.listLiveData.observe(viewLifecycleOwner) { response ->
            refresh.isRefreshing = response is StatefulResponse.Loading
            when (response) {
                is StatefulResponse.Bad -> Toasts.error(activity, response.message)
                is StatefulResponse.Error -> Toasts.error(activity, response.message)
                // An expired session sends the whole app to logout, not only this screen.
                StatefulResponse.NotAuthorized -> mainViewModel.logout()
                else -> {}
            }
        }
        // Called after both observers are attached, on every view creation; whether it fetches
        // again is up to ScheduleViewModel.
        viewModel.load()
    }

    /**
     * List adapter from the easyrecyclerview library; each row shows one ScheduleItem through
     * ViewHolder.
     */
    inner class Adapter(context: Context) : RecyclerArrayAdapter<ScheduleItem>(context) {

        /**
         * OnCreateViewHolder, with a capital O, is that library's hook for making rows; each row
         * inflates its own ItemScheduleBinding.
         */
        override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ScheduleItem> =
            ViewHolder(ItemScheduleBinding.inflate(LayoutInflater.from(context), parent, false))

        inner class ViewHolder(val _binding: ItemScheduleBinding) : BaseViewHolder<ScheduleItem>(_binding.root) {
            override fun setData(data: ScheduleItem) {
                // Only the time of day is shown, through the project's format extension; any date
                // part is dropped.
                _binding.fromTime.text = data.fromTime.toLocalTime().format()
                _binding.toTime.text = data.toTime.toLocalTime().format()
                _binding.subject.text = data.subjectName
                _binding.teacher.text = data.teacherName
                _binding.room.text = data.roomName
            }
        }
    }
}
