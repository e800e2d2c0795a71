/*
 * Shows a subject's lectures and wires the screen's controls to LecturesViewModel. MainViewModel,
 * shared with the activity, handles navigation and result display. onViewCreated binds the views
 * and feeds stage lists and selected stages into the chip spinner, sending picks back. It also
 * pushes search text into the view model and observes listLiveData into the adapter. Each row is
 * drawn by show, and its clicks lead to openOrDownload, rename or delete. Rename and delete both
 * report through afterChange, which refreshes the list.
 */
package iq.alkafeel.uims.teacher.presentation.lectures

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.michaelbull.result.onFailure
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.jude.easyrecyclerview.common.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.commons.format
import iq.alkafeel.uims.commons.hideKeyboard
import iq.alkafeel.uims.commons.utils.LinearLayoutManager
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.teacher.R
import iq.alkafeel.uims.teacher.databinding.TeFragmentLecturesBinding
import iq.alkafeel.uims.teacher.databinding.TeItemLectureBinding
import iq.alkafeel.uims.teacher.presentation.custom.ChipsSpinner
import iq.alkafeel.uims.teacher.presentation.showError
import iq.alkafeel.uims.teacher.presentation.showList
import iq.alkafeel.uims.teacher.presentation.showResult

/**
 * A subject's lectures, filtered by the stages picked and searched by name: a tap downloads a lecture's
 * file or opens it, a long press renames or deletes it, the button adds one.
 */
@AndroidEntryPoint
class LecturesFragment : Hilt_LecturesFragment(R.layout.te_fragment_lectures) {

    companion object {
        fun newInstance() = LecturesFragment()
    }

    /**
     * Scoped to this fragment, so it survives view rebuilds while the fragment lives.
     * mainViewModel belongs to the activity.
     */
    val viewModel: LecturesViewModel by viewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Assigned in onViewCreated, so reading it before the view exists throws.
     */
    lateinit var _binding: TeFragmentLecturesBinding

    private lateinit var refreshLayout: SwipeRefreshLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = TeFragmentLecturesBinding.bind(view)
        refreshLayout = view.findViewById(R.id.refreshLayout)
        val adapter = Adapter(requireContext())
        _binding.list.layoutManager = LinearLayoutManager(context)
        _binding.list.adapter = adapter
        refreshLayout.setOnRefreshListener { viewModel.refresh() }

        // The layout's spinner is cast unchecked to carry UiStage, so the items given to it must
        // be UiStage.
        @Suppress("UNCHECKED_CAST")
        val stages = _binding.chipSpinner as ChipsSpinner<UiStage>
        // A null stage list shows as no chips.
        viewModel.stages.observe(viewLifecycleOwner) { stages.items = it.orEmpty() }
        // Clears the selection first so stages missing from the new value do not stay chosen. A
        // null value leaves nothing selected.
        viewModel.selectedStages.observe(viewLifecycleOwner) {
            stages.clearSelection()
            it?.let { selected -> stages.select(selected) }
        }
        // A user's pick is written straight into selectedStages, and the observer above then
        // reapplies it to the spinner.
        stages.onSelection = { viewModel.selectedStages.value = it }

        // Shared by the submit button, the keyboard action and the clear button. It hides the
        // keyboard and hands the field's text, possibly empty, to the view model.
        fun search() {
            hideKeyboard(activity)
            viewModel.searchString = _binding.searchEditText.text?.toString()
        }
        // Puts the last search back into the field after the view is rebuilt.
        _binding.searchEditText.setText(viewModel.searchString)
        _binding.submitSearch.setOnClickListener { search() }
        // Returning true consumes every editor action, so any action key runs the search.
        _binding.searchEditText.setOnEditorActionListener { _, _, _ -> search(); true }
        _binding.clearSearch.setOnClickListener {
            _binding.searchEditText.setText("")
            search()
        }
        _binding.fab.setOnClickListener {
            // Passes all stages known so far, or an empty list if none have arrived yet.
            mainViewModel.navigate(AddLectureNavigationKey(viewModel.subjectGuid, viewModel.stages.value.orEmpty()))
        }

        viewModel.listLiveData.observe(viewLifecycleOwner) { showList(it, refreshLayout, adapter, mainViewModel) }
        // Loads only when nothing has been posted yet. On a rebuilt view, the observer redelivers
        // the existing list instead.
        if (viewModel.listLiveData.value == null) viewModel.load()
    }

    /** Opens a downloaded lecture, else downloads it and shows the download's progress. */
    private fun openOrDownload(lecture: UiLecture, binding: TeItemLectureBinding) {
        // State 3 takes the open path and returns. Any other state, including a null item, starts
        // a download.
        if (lecture.downloadableItem?.state == 3) {
            viewModel.openLectureFile(lecture).onFailure { showError(it) }
            return
        }
        // Each update is stored on the lecture itself. The row is redrawn only while its button's
        // tag is still this lecture, because a recycled row may by then show a different lecture.
        viewModel.downloadFile(lecture).observe(viewLifecycleOwner) {
            lecture.downloadableItem = it
            if (binding.downloadFile.tag == lecture) binding.show(lecture)
        }
    }

    private fun rename(lecture: UiLecture) {
        // The field starts with the current name, and the text is sent exactly as typed.
        val name = EditText(requireContext()).apply { setText(lecture.lectureName) }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.lecture_rename)
            .setView(name)
            .setPositiveButton(R.string.ok) { _, _ ->
                viewModel.renameLecture(lecture.guid, name.text.toString()).observe(viewLifecycleOwner) { afterChange(it) }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Shared by rename and delete. The refresh spinner shows while the response is Loading, and
     * the list reloads when showResult returns true.
     */
    private fun afterChange(response: StatefulResponse<Unit>) {
        refreshLayout.isRefreshing = response is StatefulResponse.Loading
        if (showResult(response, mainViewModel)) viewModel.refresh()
    }

    /**
     * Tags the button first, which openOrDownload uses to tell whether this row still shows the
     * lecture.
     */
    private fun TeItemLectureBinding.show(lecture: UiLecture) {
        downloadFile.tag = lecture
        title.text = lecture.lectureName
        stage.text = "${lecture.studyName} - ${lecture.stageName}"
        date.text = lecture.date.toLocalDate().format()
        fileType.text = lecture.extension
        size.text = lecture.fileSizeFormat
        val item = lecture.downloadableItem
        val downloading = item?.state == 2
        // item!! is reached only when downloading is true, which needs a non-null item. Example:
        // state 2 with progress 0 shows the bar and the progress view; state 2 with progress 40
        // shows only the view, at 40; any other state hides both and enables the button.
        progressBar.isVisible = downloading && item!!.progress == 0
        progressView.isVisible = downloading
        progressView.progress = item?.progress ?: 0
        downloadFile.isEnabled = !downloading
        // Matches the branch in openOrDownload: state 3 reads as open, and every other state as
        // download.
        downloadFile.setText(if (item?.state == 3) R.string.lecture_open else R.string.mail_download)
    }

    /**
     * Inner so that rows can reach the fragment's openOrDownload, rename, afterChange and view
     * models.
     */
    inner class Adapter(context: Context) : RecyclerArrayAdapter<UiLecture>(context) {

        override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<UiLecture> =
            ViewHolder(TeItemLectureBinding.inflate(LayoutInflater.from(context), parent, false))

        inner class ViewHolder(val _binding: TeItemLectureBinding) : BaseViewHolder<UiLecture>(_binding.root) {

            // Listeners are set on every bind, replacing the ones left from the lecture this row
            // showed before.
            override fun setData(data: UiLecture) {
                super.setData(data)
                _binding.show(data)
                _binding.downloadFile.setOnClickListener { openOrDownload(data, _binding) }
                _binding.root.setOnClickListener { openOrDownload(data, _binding) }
                // Returning true keeps the long press from also counting as a click that opens the
                // lecture.
                _binding.root.setOnLongClickListener {
                    PopupMenu(context, it).apply {
                        menu.add(R.string.lecture_rename).setOnMenuItemClickListener { rename(data); true }
                        menu.add(R.string.delete).setOnMenuItemClickListener {
                            // Observed with the view's lifecycle, so the result is dropped once
                            // the view is gone.
                            viewModel.deleteLecture(data.guid).observe(viewLifecycleOwner) { response -> afterChange(response) }
                            true
                        }
                    }.show()
                    true
                }
            }
        }
    }
}
