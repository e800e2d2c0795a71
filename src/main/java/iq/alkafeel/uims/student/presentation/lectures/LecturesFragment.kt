/*
 * Lists a subject's lectures from LecturesViewModel.listLiveData, with search, pull to refresh,
 * and download, open and share on each card. onCreateView binds the layout passed to the base
 * constructor. onViewCreated wires up the list, the refresh and the search box, observes the list,
 * and starts a load only when the view model has no value yet. Taps go through openOrDownload,
 * which opens a file in state 3 or else observes a download and redraws the card only while the
 * card still shows that lecture.
 */
package iq.alkafeel.uims.student.presentation.lectures

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.michaelbull.result.onFailure
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.jude.easyrecyclerview.common.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.commons.hideKeyboard
import iq.alkafeel.uims.commons.utils.LinearLayoutManager
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.student.R
import iq.alkafeel.uims.student.databinding.FragmentLecturesBinding
import iq.alkafeel.uims.student.databinding.ItemLectureBinding
import iq.alkafeel.uims.student.presentation.showError
import iq.alkafeel.uims.student.presentation.showList

/**
 * A subject's lectures: search by name, pull to refresh, download, open and share a lecture's file.
 */
@AndroidEntryPoint
class LecturesFragment : Hilt_LecturesFragment(R.layout.fragment_lectures) {

    companion object {
        fun newInstance() = LecturesFragment()
    }

    /**
     * The binding is lateinit and set in onCreateView, so reading it before the view exists
     * throws.
     */
    lateinit var _binding: FragmentLecturesBinding

    val viewModel: LecturesViewModel by viewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base inflates R.layout.fragment_lectures from the constructor argument, so the view
        // is not null here.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        _binding = FragmentLecturesBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        val adapter = Adapter(requireContext())
        _binding.list.layoutManager = LinearLayoutManager(context)
        _binding.list.adapter = adapter
        refreshLayout.setOnRefreshListener { viewModel.refresh() }

        fun search() {
            hideKeyboard(activity)
            viewModel.searchString = _binding.searchEditText.text?.toString()
        }
        // Puts the kept query back into the box, for example when the view is rebuilt but the view
        // model survives.
        _binding.searchEditText.setText(viewModel.searchString)
        _binding.submitSearch.setOnClickListener { search() }
        _binding.searchEditText.setOnEditorActionListener { _, _, _ -> search(); true }
        _binding.clearSearch.setOnClickListener {
            // Clearing sends an empty string to searchString, not null.
            _binding.searchEditText.setText("")
            search()
        }

        viewModel.listLiveData.observe(viewLifecycleOwner) { showList(it, refreshLayout, adapter, mainViewModel) }
        // The fetch is skipped when a value already exists, so returning to the screen reuses the
        // list.
        if (viewModel.listLiveData.value == null) viewModel.load()
        viewModel.setLectureFilesAsSeen()
    }

    /** Opens a downloaded lecture, else downloads it and shows the download's progress. */
    private fun openOrDownload(lecture: UiLecture, binding: ItemLectureBinding) {
        // State 3 opens the file. If the open fails, the error is shown and no download starts.
        if (lecture.downloadableItem?.state == 3) {
            viewModel.openLectureFile(lecture).onFailure { showError(it) }
            return
        }
        viewModel.downloadFile(lecture).observe(viewLifecycleOwner) {
            // The new item is stored on the lecture, so a card rebound later shows the latest
            // state.
            lecture.downloadableItem = it
            // Holders are recycled, and the root tag holds the guid of the lecture the card shows
            // now. An update for a lecture whose holder was rebound to another lecture therefore
            // leaves the card alone.
            if (binding.root.tag == lecture.guid) binding.show(lecture)
        }
    }

    inner class Adapter(context: Context) : RecyclerArrayAdapter<UiLecture>(context) {

        override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<UiLecture> =
            ViewHolder(ItemLectureBinding.inflate(LayoutInflater.from(context), parent, false))

        inner class ViewHolder(val _binding: ItemLectureBinding) : BaseViewHolder<UiLecture>(_binding.root) {

            override fun setData(data: UiLecture) {
                super.setData(data)
                _binding.root.tag = data.guid
                _binding.show(data)
                _binding.downloadFile.setOnClickListener { openOrDownload(data, _binding) }
                _binding.root.setOnClickListener { openOrDownload(data, _binding) }
                _binding.shareFile.setOnClickListener { shareLecture(data) }
            }
        }
    }
}
