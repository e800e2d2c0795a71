/*
 * Shows the student's exams in a swipe-to-refresh list and opens an exam's preview on click. The
 * view model's listLiveData is handed to showList together with the refresh layout, the adapter
 * and the activity-scoped MainViewModel. A click builds an ExamPreviewNavigationKey from the
 * exam's title and guid and passes it to MainViewModel.navigate. Loading starts only while the
 * view model holds no list, so a recreated view reuses the earlier result.
 */
package iq.alkafeel.uims.student.presentation.exams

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
import iq.alkafeel.uims.student.R
import iq.alkafeel.uims.student.databinding.FragmentListBinding
import iq.alkafeel.uims.student.databinding.ItemExamBinding
import iq.alkafeel.uims.student.domain.model.Exam
import iq.alkafeel.uims.student.presentation.showList

/**
 * The student's exams, active ones first; an exam opens its preview.
 */
@AndroidEntryPoint
class ExamsFragment : Hilt_ExamsFragment(R.layout.fragment_list) {

    companion object {
        fun newInstance() = ExamsFragment()
    }

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var _binding: FragmentListBinding

    /**
     * Fragment-scoped, so the loaded list outlives view recreation, such as a rotation.
     */
    val viewModel: ExamsViewModel by viewModels()

    /**
     * Shared with the host activity; it carries navigation requests and is passed to showList.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout id given to the superclass constructor makes the base inflate fragment_list,
        // which the !! relies on; the binding only wraps that view.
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
        // The position indexes the adapter's current data, so the clicked exam is read back from
        // the adapter.
        adapter.setOnItemClickListener { position ->
            val exam = adapter.getItem(position)
            mainViewModel.navigate(ExamPreviewNavigationKey(exam.title, exam.guid))
        }
        // A pull-to-refresh asks the view model to refresh; the result arrives through the same
        // listLiveData observer.
        refreshLayout.setOnRefreshListener { viewModel.refresh() }
        viewModel.listLiveData.observe(viewLifecycleOwner) { showList(it, refreshLayout, adapter, mainViewModel) }
        // Fetch only when nothing has been posted yet; otherwise observe re-delivers the retained
        // value, so no second request is made.
        if (viewModel.listLiveData.value == null) viewModel.load()
    }

    inner class Adapter(context: Context) : RecyclerArrayAdapter<Exam>(context) {

        /**
         * The capitalised name is the abstract method RecyclerArrayAdapter declares; the item
         * layout is inflated into the parent without attaching it.
         */
        override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Exam> =
            ViewHolder(ItemExamBinding.inflate(LayoutInflater.from(context), parent, false))

        inner class ViewHolder(val _binding: ItemExamBinding) : BaseViewHolder<Exam>(_binding.root) {
            override fun setData(data: Exam) {
                super.setData(data)
                _binding.examTitle.text = data.title
                _binding.subject.text = data.subjectName
                _binding.startTime.text = data.startDate.format()
                _binding.endTime.text = data.endDate.format()
                // Inactive exams are dimmed to 60% opacity instead of hidden, and they still
                // respond to clicks.
                _binding.root.alpha = if (data.isActive) 1f else 0.6f
            }
        }
    }
}
