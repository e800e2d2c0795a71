/*
 * Lists the student's subjects from SubjectsViewModel.listLiveData and opens a subject's lectures
 * or its degrees, as the SubjectsNavigationKey in the arguments says. onCreateView binds the
 * layout given to the base constructor. onViewCreated reads the key and sets up the adapter, click
 * navigation and pull to refresh, then observes the list and loads only when no value exists yet.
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
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.jude.easyrecyclerview.common.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.commons.utils.LinearLayoutManager
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.student.R
import iq.alkafeel.uims.student.databinding.FragmentListBinding
import iq.alkafeel.uims.student.databinding.ItemSubjectBinding
import iq.alkafeel.uims.student.domain.model.Subject
import iq.alkafeel.uims.student.presentation.degrees.DegreesNavigationKey
import iq.alkafeel.uims.student.presentation.showList

/**
 * The student's subjects; a subject opens its lectures or its degrees, as the key says.
 */
@AndroidEntryPoint
class SubjectsFragment : Hilt_SubjectsFragment(R.layout.fragment_list) {

    companion object {
        fun newInstance() = SubjectsFragment()
    }

    /**
     * The binding is lateinit and set in onCreateView, so reading it before then throws.
     */
    lateinit var _binding: FragmentListBinding

    val viewModel: SubjectsViewModel by viewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is non-null because the base inflates R.layout.fragment_list from the
        // constructor argument.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        _binding = FragmentListBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key throws at the !!. The type is read once per view and captured by the click
        // listener.
        val type = requireArguments().getParcelable<SubjectsNavigationKey>("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___")!!.type
        val refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        val adapter = Adapter(requireContext())
        _binding.list.layoutManager = LinearLayoutManager(context)
        _binding.list.adapter = adapter
        adapter.setOnItemClickListener { position ->
            val subject = adapter.getItem(position)
            // TYPE_LECTURES passes the stage along. Any other type, TYPE_DEGREES included, opens
            // degrees, which take no stage.
            mainViewModel.navigate(
                if (type == SubjectsNavigationKey.TYPE_LECTURES)
                    LecturesNavigationKey(subject.subjectName, subject.subjectGuid, subject.stageGuid)
                else DegreesNavigationKey(subject.subjectName, subject.subjectGuid)
            )
        }
        refreshLayout.setOnRefreshListener { viewModel.refresh() }
        // viewLifecycleOwner removes this observer when the view is destroyed, so a rebuilt view
        // does not add a second one.
        viewModel.listLiveData.observe(viewLifecycleOwner) { showList(it, refreshLayout, adapter, mainViewModel) }
        // A retained view model keeps its list, so coming back shows that list without a new load.
        if (viewModel.listLiveData.value == null) viewModel.load()
    }

    inner class Adapter(context: Context) : RecyclerArrayAdapter<Subject>(context) {

        override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Subject> =
            ViewHolder(ItemSubjectBinding.inflate(LayoutInflater.from(context), parent, false))

        inner class ViewHolder(val _binding: ItemSubjectBinding) : BaseViewHolder<Subject>(_binding.root) {
            override fun setData(data: Subject) {
                super.setData(data)
                // The title is the subject and the subtitle is its teacher.
                _binding.title.text = data.subjectName
                _binding.subTitle.text = data.teacherName
            }
        }
    }
}
