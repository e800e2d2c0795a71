/*
 * Lists the teacher's sections under pull-to-refresh and opens the attendance screen for the
 * tapped row. onViewCreated connects a RecyclerArrayAdapter to the view model's listLiveData
 * through showList. It asks the view model to load only when no list is held yet. Taps go to the
 * activity-scoped MainViewModel as an AttendanceNavigationKey built from the row's Section.
 */
package iq.alkafeel.uims.teacher.presentation.attendance

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.jude.easyrecyclerview.common.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.commons.utils.LinearLayoutManager
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.teacher.R
import iq.alkafeel.uims.teacher.databinding.TeItemSectionBinding
import iq.alkafeel.uims.teacher.domain.model.Section
import iq.alkafeel.uims.teacher.presentation.showList

/**
 * The sections the teacher teaches, each in one subject; a section opens its attendance.
 */
@AndroidEntryPoint
class AttendanceSectionsFragment : Hilt_AttendanceSectionsFragment(R.layout.fragment_list) {

    companion object {
        fun newInstance() = AttendanceSectionsFragment()
    }

    /**
     * Fragment-scoped, so the held list outlives configuration changes and is reused when the view
     * is recreated.
     */
    val viewModel: AttendanceSectionsViewModel by viewModels()

    /**
     * Activity-scoped and shared with other screens; it takes navigation requests and is handed to
     * showList.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        val list = view.findViewById<RecyclerView>(R.id.list)
        val adapter = Adapter(requireContext())
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        adapter.setOnItemClickListener { position ->
            val section = adapter.getItem(position)
            // The title joins subject and section name with " - ", for example "Math - A". The two
            // GUIDs let the attendance screen fetch that one section in that one subject.
            mainViewModel.navigate(AttendanceNavigationKey("${section.subjectName} - ${section.sectionName}", section.subjectGuid, section.guid))
        }
        refreshLayout.setOnRefreshListener { viewModel.refresh() }
        // Tied to viewLifecycleOwner, so updates stop once this view is destroyed and never reach
        // an old adapter or refresh layout.
        viewModel.listLiveData.observe(viewLifecycleOwner) { showList(it, refreshLayout, adapter, mainViewModel) }
        // Fetches only when nothing is held yet. After the view is recreated, the observer above
        // shows the retained value without a new request.
        if (viewModel.listLiveData.value == null) viewModel.load()
    }

    inner class Adapter(context: Context) : RecyclerArrayAdapter<Section>(context) {

        /**
         * Inflated with attachToRoot false because the RecyclerView attaches rows itself.
         */
        override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Section> =
            ViewHolder(TeItemSectionBinding.inflate(LayoutInflater.from(context), parent, false))

        /**
         * Keeps the binding so each bind sets text without looking views up again.
         */
        inner class ViewHolder(val _binding: TeItemSectionBinding) : BaseViewHolder<Section>(_binding.root) {
            override fun setData(data: Section) {
                super.setData(data)
                _binding.name.text = data.sectionName
                _binding.subject.text = data.subjectName
                _binding.department.text = data.departmentName
                // Study and stage share one line joined by " - ".
                _binding.stage.text = "${data.studyName} - ${data.stageName}"
            }
        }
    }
}
