/*
 * The list comes from listLiveData through showList, and taps open edit. edit prefills a dialog
 * from the tapped item and passes the parsed hours and note to viewModel.edit, after which rows
 * with a set modified flag show a done mark. Picking a day stores it in the view model and
 * reloads, pulling down calls refresh, and save observes the LiveData that save returns.
 */
package iq.alkafeel.uims.teacher.presentation.attendance

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.jude.easyrecyclerview.common.BaseViewHolder
import com.yarolegovich.lovelydialog.LovelyCustomDialog
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.commons.utils.LinearLayoutManager
import iq.alkafeel.uims.commons.views.DatePickerInput
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.utils.uimsFormat
import iq.alkafeel.uims.teacher.R
import iq.alkafeel.uims.teacher.databinding.DiEditStudentAttendanceBinding
import iq.alkafeel.uims.teacher.databinding.ItemAttendanceBinding
import iq.alkafeel.uims.teacher.presentation.showList
import iq.alkafeel.uims.teacher.presentation.showResult

/**
 * A section's students on a day (picked above the list): a tap edits a student's absence hours and
 * note, save sends the edited students.
 */
@AndroidEntryPoint
class AttendanceFragment : Hilt_AttendanceFragment(R.layout.te_fragment_attendance) {

    companion object {
        fun newInstance() = AttendanceFragment()
    }

    val viewModel: AttendanceViewModel by viewModels()

    /**
     * Shared with the activity so that showList and showResult can call logout on it when the
     * session is rejected.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        val list = view.findViewById<RecyclerView>(R.id.list)
        val adapter = Adapter(requireContext())
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // getItem reads the adapter's current list, so the dialog edits whichever item is shown at
        // the tapped row.
        adapter.setOnItemClickListener { position -> edit(adapter.getItem(position)) }
        view.findViewById<DatePickerInput>(R.id.day).apply {
            // Starts from the view model's date, which outlives the view across configuration
            // changes.
            selectDate(viewModel.date)
            fragmentManager = childFragmentManager
            onSelected = {
                viewModel.date = it
                viewModel.load()
            }
        }
        val saveProgress = view.findViewById<View>(R.id.saveProgressBar)
        view.findViewById<View>(R.id.save).setOnClickListener {
            // Each tap calls save again and observes a fresh LiveData on the view lifecycle.
            // saveProgress is visible only while that response is Loading.
            viewModel.save().observe(viewLifecycleOwner) { showResult(it, mainViewModel, saveProgress) }
        }
        refreshLayout.setOnRefreshListener { viewModel.refresh() }
        viewModel.listLiveData.observe(viewLifecycleOwner) { showList(it, refreshLayout, adapter, mainViewModel) }
        // After a rotation, the retained view model already holds a value, so the list is loaded
        // only on the first creation.
        if (viewModel.listLiveData.value == null) viewModel.load()
    }

    private fun edit(item: UiAttendance) {
        val binding = DiEditStudentAttendanceBinding.inflate(layoutInflater)
        val dialog = LovelyCustomDialog(requireContext(), R.style.Dialog_large).apply { setView(binding.root) }
        binding.title.text = item.studentName
        binding.hours.setText(item.hoursCount?.uimsFormat())
        binding.note.setText(item.notes)
        binding.submit.setOnClickListener {
            // Hours text that does not parse as a number, such as an empty field or "2,5", is
            // passed as null. A blank note is passed as null rather than as an empty string.
            viewModel.edit(item, binding.hours.text?.toString()?.toDoubleOrNull(), binding.note.text?.toString()?.ifBlank { null })
            dialog.dismiss()
        }
        dialog.show()
    }

    inner class Adapter(context: Context) : RecyclerArrayAdapter<UiAttendance>(context) {

        /**
         * Each row gets its own ItemAttendanceBinding inflated with attach set to false, because
         * RecyclerView attaches rows itself.
         */
        override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<UiAttendance> =
            ViewHolder(ItemAttendanceBinding.inflate(LayoutInflater.from(context), parent, false))

        inner class ViewHolder(val _binding: ItemAttendanceBinding) : BaseViewHolder<UiAttendance>(_binding.root) {
            override fun setData(data: UiAttendance) {
                super.setData(data)
                _binding.name.text = data.studentName
                // A student with no hours recorded shows 0. The done view is visible only while
                // the item's modified flag is set.
                _binding.hours.text = data.hoursCount?.uimsFormat() ?: "0"
                _binding.note.text = data.notes
                _binding.done.isVisible = data.modified
            }
        }
    }
}
