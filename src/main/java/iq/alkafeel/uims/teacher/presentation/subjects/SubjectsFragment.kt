/*
 * Lists the teacher's subjects in a swipe-refresh RecyclerView and routes a tapped subject through
 * the activity-wide MainViewModel. The fragment-scoped SubjectsViewModel owns the data. Its
 * listLiveData feeds showList, a swipe calls refresh, and load runs only while no list is held.
 * The navigation type comes from the SubjectsNavigationKey in the fragment arguments.
 */
package iq.alkafeel.uims.teacher.presentation.subjects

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
import iq.alkafeel.uims.teacher.databinding.ItemSubjectBinding
import iq.alkafeel.uims.teacher.domain.model.Subject
import iq.alkafeel.uims.teacher.presentation.degrees.DegreesCardsNavigationKey
import iq.alkafeel.uims.teacher.presentation.lectures.LecturesNavigationKey
import iq.alkafeel.uims.teacher.presentation.showList

/**
 * The teacher's subjects; a subject opens its lectures (key type 1) or its degree cards.
 */
@AndroidEntryPoint
class SubjectsFragment : Hilt_SubjectsFragment(R.layout.fragment_list) {

    companion object {
        /**
         * Sets no arguments, while onViewCreated requires the navigation key bundle, so the caller
         * must supply it before the view is created.
         */
        fun newInstance() = SubjectsFragment()
    }

    /**
     * Scoped to this fragment, so the list outlives view recreation while the fragment itself
     * lives.
     */
    val viewModel: SubjectsViewModel by viewModels()

    /**
     * Shared with the host activity; used for navigation and handed to showList.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key throws at the !!. Any type other than 1, such as 0 or 2, opens degree
        // cards.
        val type = requireArguments().getParcelable<SubjectsNavigationKey>("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___")!!.type
        val refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        val list = view.findViewById<RecyclerView>(R.id.list)
        val adapter = Adapter(requireContext())
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        adapter.setOnItemClickListener { position ->
            val subject = adapter.getItem(position)
            mainViewModel.navigate(
                if (type == 1) LecturesNavigationKey(subject.subjectName, subject.subjectGuid)
                else DegreesCardsNavigationKey(subject.subjectName, subject.subjectGuid)
            )
        }
        refreshLayout.setOnRefreshListener { viewModel.refresh() }
        // Observed with viewLifecycleOwner, so the observer goes away with the view and a
        // recreated view registers a fresh one instead of stacking observers.
        viewModel.listLiveData.observe(viewLifecycleOwner) { showList(it, refreshLayout, adapter, mainViewModel) }
        // On a first visit the value is null and load runs. A retained ViewModel that already
        // holds a list, as when coming back to this screen, keeps it.
        if (viewModel.listLiveData.value == null) viewModel.load()
    }

    inner class Adapter(context: Context) : RecyclerArrayAdapter<Subject>(context) {

        override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Subject> =
            ViewHolder(ItemSubjectBinding.inflate(LayoutInflater.from(context), parent, false))

        inner class ViewHolder(val _binding: ItemSubjectBinding) : BaseViewHolder<Subject>(_binding.root) {
            override fun setData(data: Subject) {
                super.setData(data)
                _binding.title.text = data.subjectName
                // Shows the subject code under the name in each row.
                _binding.subTitle.text = data.subjectCode
            }
        }
    }
}
