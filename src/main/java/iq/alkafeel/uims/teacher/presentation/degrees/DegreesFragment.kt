/*
 * Screen that shows and edits one card's student degrees through DegreesViewModel. The view
 * model's card decides whether the finish controls or the finished banner show, and whether a tap
 * opens the edit dialog. Search text is pushed into the view model, which filters the list again.
 * Save and finish each start a request whose progress and errors go through showResult. The list
 * loads only when the view model holds no list yet.
 */
package iq.alkafeel.uims.teacher.presentation.degrees

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.jude.easyrecyclerview.common.BaseViewHolder
import com.yarolegovich.lovelydialog.LovelyCustomDialog
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.commons.hideKeyboard
import iq.alkafeel.uims.commons.utils.LinearLayoutManager
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.core.utils.uimsFormat
import iq.alkafeel.uims.teacher.R
import iq.alkafeel.uims.teacher.databinding.DiEditStudentDegreeBinding
import iq.alkafeel.uims.teacher.databinding.FragmentDegreesBinding
import iq.alkafeel.uims.teacher.databinding.TeItemDegreeBinding
import iq.alkafeel.uims.teacher.domain.model.StudentDegree
import iq.alkafeel.uims.teacher.presentation.showResult

/**
 * The students' degrees of a card, searched by name or code. While the card is open a tap edits a
 * degree and note, save sends the edited ones and finish closes the card; a finished card only shows.
 */
@AndroidEntryPoint
class DegreesFragment : Hilt_DegreesFragment(R.layout.fragment_degrees) {

    companion object {
        fun newInstance() = DegreesFragment()
    }

    val viewModel: DegreesViewModel by viewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    lateinit var _binding: FragmentDegreesBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentDegreesBinding.bind(view)
        val adapter = Adapter(requireContext())
        _binding.list.layoutManager = LinearLayoutManager(context)
        _binding.list.adapter = adapter
        adapter.setOnItemClickListener { position ->
            if (viewModel.card.value?.isDone == false) edit(adapter.getItem(position))
        }

        fun search() {
            hideKeyboard(activity)
            // Setting searchString filters again at once; an empty or blank text shows every row.
            viewModel.searchString = _binding.searchEditText.text?.toString()
        }
        _binding.submitSearch.setOnClickListener { search() }
        _binding.searchEditText.setOnEditorActionListener { _, _, _ -> search(); true }
        _binding.clearSearch.setOnClickListener {
            // Clearing the field and searching again brings back the full list.
            _binding.searchEditText.setText("")
            search()
        }

        _binding.save.setOnClickListener {
            // Each tap starts its own save request, with progress on the save button's bar.
            viewModel.save().observe(viewLifecycleOwner) { showResult(it, mainViewModel, _binding.saveProgressBar) }
        }
        _binding.finishDegrees.setOnClickListener {
            viewModel.finish().observe(viewLifecycleOwner) { showResult(it, mainViewModel, _binding.finishDegreesProgressBar) }
        }
        viewModel.card.observe(viewLifecycleOwner) {
            // A finished card shows the banner and hides the finish controls; an open card does
            // the reverse.
            _binding.iconAndText.isVisible = it.isDone
            _binding.finishContainer.isVisible = !it.isDone
        }
        // Success, or Loading with local data, fills the adapter. Loading without local data keeps
        // the current rows, and any other state goes to showResult.
        viewModel.listLiveData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is StatefulResponse.Success -> adapter.submitList(response.data)
                is StatefulResponse.Loading -> response.localData?.let { adapter.submitList(it) }
                else -> showResult(response, mainViewModel)
            }
        }
        // Skipped when the list already holds a value, e.g. after rotation, so in-memory edits on
        // the rows are not replaced by a reload.
        if (viewModel.listLiveData.value == null) viewModel.load()
    }

    private fun edit(degree: StudentDegree) {
        val binding = DiEditStudentDegreeBinding.inflate(layoutInflater)
        val dialog = LovelyCustomDialog(requireContext(), R.style.Dialog_large).apply { setView(binding.root) }
        binding.title.text = degree.fullName
        binding.degree.setText(degree.examDegree.uimsFormat())
        binding.note.setText(degree.note)
        binding.submit.setOnClickListener {
            val value = binding.degree.text?.toString()?.toDoubleOrNull()
            if (value == null) {
                binding.degree.error = getString(R.string.degree_not_a_number)
                return@setOnClickListener
            }
            // A blank note is stored as null, and the change stays in memory until save.
            viewModel.edit(degree, value, binding.note.text?.toString()?.ifBlank { null })
            dialog.dismiss()
        }
        dialog.show()
    }

    inner class Adapter(context: Context) : RecyclerArrayAdapter<StudentDegree>(context) {

        override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<StudentDegree> =
            ViewHolder(TeItemDegreeBinding.inflate(LayoutInflater.from(context), parent, false))

        inner class ViewHolder(val _binding: TeItemDegreeBinding) : BaseViewHolder<StudentDegree>(_binding.root) {
            override fun setData(data: StudentDegree) {
                super.setData(data)
                _binding.name.text = "${data.fullName} (${data.studentCode})"
                _binding.degree.text = data.examDegree.uimsFormat()
                _binding.note.text = data.note
                // Marks rows edited since the last successful save.
                _binding.done.isVisible = data.modified
            }
        }
    }
}
