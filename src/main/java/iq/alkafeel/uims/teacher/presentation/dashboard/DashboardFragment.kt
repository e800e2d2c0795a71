/*
 * Builds the dashboard by hand in two LinearLayout containers rather than a list. The news
 * container is refilled each time newsList emits. The items container is rebuilt by show() from
 * each DashboardData, with one titled group per non-empty list. load() starts a fetch whose
 * LiveData drives the refresh spinner and showResult, while the content itself comes through the
 * dashboardData observer. Pull to refresh calls load() again, but news is fetched only in
 * onViewCreated.
 */
package iq.alkafeel.uims.teacher.presentation.dashboard

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.commons.format
import iq.alkafeel.uims.commons.utils.DensityUtils
import iq.alkafeel.uims.commons.utils.ImageLoader
import iq.alkafeel.uims.core.presentation.alerts.AlertNavigationKey
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.presentation.news.NewsPreviewNavigationKey
import iq.alkafeel.uims.core.presentation.schedule.ScheduleDetailDialog
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.teacher.R
import iq.alkafeel.uims.teacher.databinding.DashboardMailBinding
import iq.alkafeel.uims.teacher.databinding.DashboardNewsBinding
import iq.alkafeel.uims.teacher.databinding.DashboardScheduleItemBinding
import iq.alkafeel.uims.teacher.presentation.dashboard.model.DashboardData
import iq.alkafeel.uims.teacher.presentation.mails.MailNavigationKey
import iq.alkafeel.uims.teacher.presentation.showResult
import java.time.LocalTime

/**
 * The teacher's main screen: the three latest news, then the exams, alerts, today's schedule (under
 * today's name) and new mails; a tap opens the item.
 */
@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment(R.layout.student_dashboard) {

    companion object {
        fun newInstance() = DashboardFragment()
    }

    /**
     * Fragment-scoped, so its LiveData values survive configuration changes.
     */
    val viewModel: DashboardViewModel by viewModels()

    /**
     * Activity-scoped; every tap that opens another screen goes through its navigate().
     */
    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Assigned in onViewCreated; load() and show() use it and must not run before that.
     */
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var items: LinearLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshLayout = view.findViewById(R.id.refreshLayout)
        items = view.findViewById(R.id.itemsContainer)
        val news = view.findViewById<LinearLayout>(R.id.newsContainer)
        // Only the dashboard is reloaded here; news stays as it was.
        refreshLayout.setOnRefreshListener { load() }
        viewModel.newsList.observe(viewLifecycleOwner) { list ->
            news.removeAllViews()
            list.forEach { item ->
                DashboardNewsBinding.inflate(layoutInflater, news, true).apply {
                    title.text = item.title
                    time.text = item.date.toLocalDate().format()
                    // When imageUrl is null nothing is loaded, and the image view keeps its layout
                    // default.
                    item.imageUrl?.let { ImageLoader.builder(this@DashboardFragment).url(it).into(image) }
                    root.setOnClickListener { mainViewModel.navigate(NewsPreviewNavigationKey(item.id, item.title)) }
                }
            }
        }
        viewModel.dashboardData.observe(viewLifecycleOwner) { show(it) }
        // Runs on every view creation with no held-value check, so returning to this screen
        // fetches again.
        load()
        viewModel.loadNews()
    }

    /**
     * Each call observes whatever viewModel.load() returns, with the observer tied to the view's
     * lifecycle.
     */
    private fun load() = viewModel.load().observe(viewLifecycleOwner) { response ->
        refreshLayout.isRefreshing = response is StatefulResponse.Loading
        showResult(response, mainViewModel)
    }

    private fun show(data: DashboardData) {
        // Cleared so each DashboardData replaces the previous groups rather than adding below
        // them.
        items.removeAllViews()
        // Exams reuse the mail row layout with its image hidden, and they get no click handler.
        section(getString(R.string.dashboard_exams), data.exams) { exam ->
            DashboardMailBinding.inflate(layoutInflater, items, true).apply {
                image.isVisible = false
                name.text = exam.title
                title.text = exam.subjectName
                time.text = exam.startDate.format()
            }
        }
        // Alert rows open the alert by its guid, with its title passed for the screen.
        section(getString(R.string.dashboard_alerts), data.alerts) { alert ->
            DashboardMailBinding.inflate(layoutInflater, items, true).apply {
                image.isVisible = false
                name.text = alert.title
                title.text = alert.details
                time.text = alert.date.format()
                root.setOnClickListener { mainViewModel.navigate(AlertNavigationKey(alert.guid, alert.title)) }
            }
        }
        // This header is the weekday name from the view model, not a string resource.
        section(viewModel.getTodayName(), data.schedule) { item ->
            DashboardScheduleItemBinding.inflate(layoutInflater, items, true).apply {
                subject.text = item.subjectName
                teacher.text = item.teacherName
                fromTime.text = item.fromTime.toLocalTime().format()
                toTime.text = item.toTime.toLocalTime().format()
                room.text = item.roomName
                // Compared with the current time only when show() runs, so a slot that ends while
                // the screen stays open keeps its icon hidden until the next show().
                doneIcon.isVisible = item.toTime.toLocalTime().isBefore(LocalTime.now())
                // Details open in a dialog over this screen instead of through navigation.
                content.setOnClickListener { ScheduleDetailDialog(requireContext(), item).show() }
            }
        }
        // Mail rows keep the image view shown and open the mail by title and guid.
        section(getString(R.string.dashboard_mails), data.mails) { mail ->
            DashboardMailBinding.inflate(layoutInflater, items, true).apply {
                name.text = mail.fromName
                title.text = mail.title
                time.text = mail.date.format()
                root.setOnClickListener { mainViewModel.navigate(MailNavigationKey(mail.title, mail.guid, false)) }
            }
        }
    }

    /**
     * Adds a header and then the rows to items. An empty list adds nothing, not even its header,
     * so empty groups don't appear.
     */
    private fun <T> section(title: String, list: List<T>, show: (T) -> Unit) {
        if (list.isEmpty()) return
        items.addView(AppCompatTextView(requireContext()).apply {
            text = title
            TextViewCompat.setTextAppearance(this, R.style.TextPrimary)
            // Header padding in dp turned into pixels: 8 at the sides, 12 above and 4 below.
            setPadding(DensityUtils.dp2Px(8), DensityUtils.dp2Px(12), DensityUtils.dp2Px(8), DensityUtils.dp2Px(4))
        })
        list.forEach(show)
    }
}
