/*
 * Builds the dashboard by hand into one LinearLayout. load() observes DashboardViewModel.load(),
 * and on success show() empties the container and adds a titled section for each non-empty list.
 * Each item is inflated from its binding, with click handlers that navigate through the activity's
 * MainViewModel. News comes separately through newsList into its own container. Exam countdowns
 * are kept in countdowns and stopped at each rebuild and when the view is destroyed, and the swipe
 * gesture calls load() again.
 */
package iq.alkafeel.uims.student.presentation.dashboard

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.iwgang.countdownview.CountdownView
import com.github.michaelbull.result.onFailure
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.commons.format
import iq.alkafeel.uims.commons.utils.DensityUtils
import iq.alkafeel.uims.commons.utils.ImageLoader
import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.core.presentation.alerts.AlertNavigationKey
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.presentation.news.NewsPreviewNavigationKey
import iq.alkafeel.uims.core.presentation.schedule.ScheduleDetailDialog
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.core.utils.uimsFormat
import iq.alkafeel.uims.student.R
import iq.alkafeel.uims.student.databinding.DashboardMailBinding
import iq.alkafeel.uims.student.databinding.DashboardMarkBinding
import iq.alkafeel.uims.student.databinding.DashboardNewsBinding
import iq.alkafeel.uims.student.databinding.DashboardOpenExamBinding
import iq.alkafeel.uims.student.databinding.DashboardScheduleItemBinding
import iq.alkafeel.uims.student.databinding.ItemLectureBinding
import iq.alkafeel.uims.student.presentation.dashboard.model.DashboardData
import iq.alkafeel.uims.student.presentation.degrees.DegreesNavigationKey
import iq.alkafeel.uims.student.presentation.exams.ExamPreviewNavigationKey
import iq.alkafeel.uims.student.presentation.lectures.UiLecture
import iq.alkafeel.uims.student.presentation.lectures.shareLecture
import iq.alkafeel.uims.student.presentation.lectures.show
import iq.alkafeel.uims.student.presentation.mails.MailNavigationKey
import iq.alkafeel.uims.student.presentation.showError
import java.time.Duration
import java.time.LocalDateTime
import java.time.LocalTime

/**
 * The student's main screen: a news strip, then the open exams with the time left, alerts, today's
 * schedule, new mails, degrees and lectures. Opening an alert, degree or lecture marks it seen.
 */
@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment(R.layout.student_dashboard) {

    companion object {
        fun newInstance() = DashboardFragment()
    }

    /**
     * Fragment-scoped source of dashboard data; MainViewModel is shared with the activity and
     * handles navigation and logout.
     */
    val viewModel: DashboardViewModel by viewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var items: LinearLayout
    /**
     * Every CountdownView started by show(). They are stopped and dropped before each rebuild and
     * in onDestroyView, so no timer keeps ticking for views that are gone.
     */
    private val countdowns = mutableListOf<CountdownView>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshLayout = view.findViewById(R.id.refreshLayout)
        items = view.findViewById(R.id.itemsContainer)
        val news = view.findViewById<LinearLayout>(R.id.newsContainer)
        refreshLayout.setOnRefreshListener { load() }
        // Each emission rebuilds the whole strip, so an empty list leaves it empty.
        viewModel.newsList.observe(viewLifecycleOwner) { list ->
            news.removeAllViews()
            list.forEach { item ->
                DashboardNewsBinding.inflate(layoutInflater, news, true).apply {
                    title.text = item.title
                    time.text = item.date.toLocalDate().format()
                    // A null imageUrl loads nothing, leaving the image as inflated.
                    item.imageUrl?.let { ImageLoader.builder(this@DashboardFragment).url(it).into(image) }
                    root.setOnClickListener { mainViewModel.navigate(NewsPreviewNavigationKey(item.id, item.title)) }
                }
            }
        }
        // Only load() is tied to the refresh gesture; news is loaded once here.
        load()
        viewModel.loadNews()
    }

    override fun onDestroyView() {
        // Stops the timers so their interval callbacks stop writing to the bindings of the
        // destroyed view.
        countdowns.forEach { it.stop() }
        super.onDestroyView()
    }

    /**
     * Only success redraws. While loading, the spinner shows and the earlier content stays, and
     * failures only show a toast.
     */
    private fun load() = viewModel.load().observe(viewLifecycleOwner) { response ->
        refreshLayout.isRefreshing = response is StatefulResponse.Loading
        when (response) {
            is StatefulResponse.Success -> show(response.data)
            is StatefulResponse.Bad -> Toasts.error(activity, response.message)
            is StatefulResponse.Error -> Toasts.error(activity, response.message)
            StatefulResponse.NotAuthorized -> mainViewModel.logout()
            else -> {}
        }
    }

    private fun show(data: DashboardData) {
        // Old timers are stopped before their views are removed, and the sections start empty
        // again.
        countdowns.forEach { it.stop() }
        countdowns.clear()
        items.removeAllViews()
        section(R.string.dashboard_exams, data.exams) { exam ->
            DashboardOpenExamBinding.inflate(layoutInflater, items, true).apply {
                examTitle.text = exam.title
                subject.text = exam.subjectName
                teacher.text = exam.teacherName
                // The exam type row is hidden on the dashboard.
                typeContainer.isVisible = false
                // Milliseconds until the exam's end, clamped to zero so an exam already past its
                // end shows all zeros instead of negatives.
                val left = Duration.between(LocalDateTime.now(), exam.endDate).toMillis().coerceAtLeast(0)
                showRemaining(left)
                // Redraws the fields every 1000 ms from the remaining millis the view reports.
                remainingTime.setOnCountdownIntervalListener(1000) { _, remain -> showRemaining(remain) }
                remainingTime.start(left)
                countdowns += remainingTime
                // The card and its enter button both open the exam preview.
                listOf(root, enterExam).forEach { it.setOnClickListener { mainViewModel.navigate(ExamPreviewNavigationKey(exam.title, exam.guid)) } }
            }
        }
        section(R.string.dashboard_alerts, data.alerts) { alert ->
            DashboardMailBinding.inflate(layoutInflater, items, true).apply {
                image.isVisible = false
                name.text = alert.title
                title.text = alert.details
                time.text = alert.date.format()
                root.setOnClickListener {
                    // Marked seen before navigating, with the kind string "alert"; degrees use
                    // "degree".
                    viewModel.setSeen(alert.guid, "alert")
                    mainViewModel.navigate(AlertNavigationKey(alert.guid, alert.title))
                }
            }
        }
        section(R.string.dashboard_schedule, data.schedule) { item ->
            DashboardScheduleItemBinding.inflate(layoutInflater, items, true).apply {
                subject.text = item.subjectName
                teacher.text = item.teacherName
                // Start and end show as times of day only.
                fromTime.text = item.fromTime.toLocalTime().format()
                toTime.text = item.toTime.toLocalTime().format()
                room.text = item.roomName
                // Only the time of day is compared: the done mark shows once the slot's end time
                // is earlier than now.
                doneIcon.isVisible = item.toTime.toLocalTime().isBefore(LocalTime.now())
                content.setOnClickListener { ScheduleDetailDialog(requireContext(), item).show() }
            }
        }
        section(R.string.dashboard_mails, data.mails) { mail ->
            DashboardMailBinding.inflate(layoutInflater, items, true).apply {
                name.text = mail.fromName
                title.text = mail.title
                time.text = mail.date.format()
                root.setOnClickListener { mainViewModel.navigate(MailNavigationKey(mail.title, mail.guid, false)) }
            }
        }
        section(R.string.dashboard_degrees, data.degrees) { degree ->
            DashboardMarkBinding.inflate(layoutInflater, items, true).apply {
                mark.text = degree.examDegree.uimsFormat()
                title.text = degree.subjectName
                subject.text = degree.subjectCode
                teacher.text = degree.teacherName
                type.text = degree.examMonth
                time.text = degree.examDate.toLocalDate().format()
                root.setOnClickListener {
                    viewModel.setSeen(degree.guid, "degree")
                    // Opens the degrees of the whole subject, not just this one degree.
                    mainViewModel.navigate(DegreesNavigationKey(degree.subjectName, degree.subjectGuid))
                }
            }
        }
        section(R.string.dashboard_lectures, data.lectures) { lecture ->
            ItemLectureBinding.inflate(layoutInflater, items, true).apply {
                show(lecture)
                downloadFile.setOnClickListener { openOrDownload(lecture, this) }
                // The card and the download button act the same.
                root.setOnClickListener { openOrDownload(lecture, this) }
                shareFile.setOnClickListener { shareLecture(lecture) }
            }
        }
    }

    private fun <T> section(@StringRes title: Int, list: List<T>, show: (T) -> Unit) {
        // An empty list adds no heading, so only sections with items appear.
        if (list.isEmpty()) return
        items.addView(AppCompatTextView(requireContext()).apply {
            setText(title)
            TextViewCompat.setTextAppearance(this, R.style.TextPrimary)
            // Padding in dp converted to pixels: 8 at each side, 12 above, 4 below.
            setPadding(DensityUtils.dp2Px(8), DensityUtils.dp2Px(12), DensityUtils.dp2Px(8), DensityUtils.dp2Px(4))
        })
        list.forEach(show)
    }

    private fun DashboardOpenExamBinding.showRemaining(millis: Long) {
        // Whole seconds are split into days, hours, minutes and seconds, dropping any sub-second
        // rest. For example, 90061000 ms is 90061 s, shown as 1 day, 1 hour, 1 minute, 1 second.
        val left = millis / 1000
        days.text = (left / 86400).toString()
        hours.text = (left / 3600 % 24).toString()
        minutes.text = (left / 60 % 60).toString()
        seconds.text = (left % 60).toString()
    }

    /** Opens a downloaded lecture (which is then seen), else downloads it and shows the progress. */
    private fun openOrDownload(lecture: UiLecture, binding: ItemLectureBinding) {
        // Only a download state of exactly 3 opens the lecture; a null downloadableItem or any
        // other state starts a download.
        if (lecture.downloadableItem?.state == 3) {
            // A failure to open is shown through showError.
            viewModel.openLecture(lecture).onFailure { showError(it) }
            return
        }
        // Each emission redraws the row from the lecture, ignoring the emitted value.
        viewModel.downloadLecture(lecture).observe(viewLifecycleOwner) { binding.show(lecture) }
    }
}
