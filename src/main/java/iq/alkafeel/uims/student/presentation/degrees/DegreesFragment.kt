/*
 * Lists the student's degrees in a swipe-to-refresh list fed by DegreesViewModel.listLiveData.
 * Each emitted response goes to the shared showList helper, together with the refresh layout, the
 * adapter and the activity-scoped MainViewModel, and a pull calls viewModel.refresh(). Each row
 * binds one Degree: exam month, subject, teacher, exam date and mark.
 */
package iq.alkafeel.uims.student.presentation.degrees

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
import iq.alkafeel.uims.commons.format
import iq.alkafeel.uims.commons.utils.LinearLayoutManager
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.utils.uimsFormat
import iq.alkafeel.uims.student.R
import iq.alkafeel.uims.student.databinding.FragmentListBinding
import iq.alkafeel.uims.student.databinding.ItemDegreeBinding
import iq.alkafeel.uims.student.domain.model.Degree
import iq.alkafeel.uims.student.presentation.showList

/**
 * The student's degrees in one subject.
 */
@AndroidEntryPoint
class DegreesFragment : Hilt_DegreesFragment(R.layout.fragment_list) {

    companion object {
        fun newInstance() = DegreesFragment()
    }

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var _binding: FragmentListBinding

    /**
     * Scoped to this fragment and created by the Hilt default factory that the base class
     * installs.
     */
    val viewModel: DegreesViewModel by viewModels()

    /**
     * Scoped to the host activity, so it is shared with the activity's other fragments.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! holds because the layout id passed to the constructor makes Fragment's
        // onCreateView inflate fragment_list.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        _binding = FragmentListBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        val adapter = Adapter(requireContext())
        _binding.list.layoutManager = LinearLayoutManager(context)
        _binding.list.adapter = adapter
        refreshLayout.setOnRefreshListener { viewModel.refresh() }
        viewModel.listLiveData.observe(viewLifecycleOwner) { showList(it, refreshLayout, adapter, mainViewModel) }
        // Loads only when no response exists yet. When the retained view model already has a
        // value, for example after a configuration change, that value is shown without a new
        // request.
        if (viewModel.listLiveData.value == null) viewModel.load()
    }

    inner class Adapter(context: Context) : RecyclerArrayAdapter<Degree>(context) {

        /**
         * Each row's binding is inflated with attachToParent false; the RecyclerView attaches the
         * row itself.
         */
        override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Degree> =
            ViewHolder(ItemDegreeBinding.inflate(LayoutInflater.from(context), parent, false))

        inner class ViewHolder(val _binding: ItemDegreeBinding) : BaseViewHolder<Degree>(_binding.root) {
            override fun setData(data: Degree) {
                super.setData(data)
                _binding.title.text = data.examMonth
                _binding.subject.text = data.subjectName
                _binding.teacherName.text = data.teacherName
                // Only the date part of examDate is shown, without the time.
                _binding.time.text = data.examDate.toLocalDate().format()
                _binding.mark.text = data.examDegree.uimsFormat()
            }
        }
    }
}
