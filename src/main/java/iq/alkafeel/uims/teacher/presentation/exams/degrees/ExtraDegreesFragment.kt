/*
 * Shows an exam's students with their extra degrees and lets the teacher change them. A tap on a
 * row opens a dialog, and a valid degree and note from it go to viewModel.edit. The save button
 * sends every pending edit through viewModel.save and reports progress and success. The list and
 * search box are wired to listLiveData and searchString, and load starts a fetch each time the
 * view is created.
 */
package iq.alkafeel.uims.teacher.presentation.exams.degrees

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
import iq.alkafeel.uims.commons.utils.LinearLayoutManager
import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.utils.uimsFormat
import iq.alkafeel.uims.teacher.R
import iq.alkafeel.uims.teacher.databinding.DiEditStudentDegreeBinding
import iq.alkafeel.uims.teacher.databinding.FragmentExtraDegreesBinding
import iq.alkafeel.uims.teacher.databinding.TeItemDegreeBinding
import iq.alkafeel.uims.teacher.domain.model.StudentExamExtraDegree
import iq.alkafeel.uims.teacher.presentation.exams.answer
import iq.alkafeel.uims.teacher.presentation.exams.listAnswer
import iq.alkafeel.uims.teacher.presentation.exams.searchBox

/**
 * The extra degrees of an exam's students: a tap sets one with a note, save sends those set.
 */
@AndroidEntryPoint
class ExtraDegreesFragment : Hilt_ExtraDegreesFragment(R.layout.fragment_extra_degrees) {

    /**
     * Set in onCreateView; since it is lateinit, reading it earlier throws.
     */
    lateinit var _binding: FragmentExtraDegreesBinding

    val viewModel: ExtraDegreesViewModel by viewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The superclass inflates the layout passed to its constructor, so a view is expected
        // here; the !! throws if there is none.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        _binding = FragmentExtraDegreesBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = Adapter(requireContext())
        _binding.list.layoutManager = LinearLayoutManager(context)
        _binding.list.adapter = adapter
        // getItem returns the row as currently shown, which already carries any unsaved edit for
        // that student.
        adapter.setOnItemClickListener { edit(adapter.getItem(it)) }
        searchBox(_binding.searchEditText, _binding.submitSearch, _binding.clearSearch) { viewModel.searchString = it }
        _binding.save.setOnClickListener {
            // Each tap starts a new save of whatever is pending at that moment.
            viewModel.save().observe(viewLifecycleOwner, answer(mainViewModel, _binding.saveProgressBar) {
                Toasts.success(activity, getString(R.string.degrees_saved))
            })
        }
        viewModel.listLiveData.observe(viewLifecycleOwner, listAnswer(adapter, mainViewModel))
        // The returned LiveData is ignored, because loadRefresh feeds it into listLiveData, which
        // is already observed above.
        viewModel.load()
    }

    private fun edit(student: StudentExamExtraDegree) {
        val dialog = LovelyCustomDialog(requireContext(), R.style.Dialog_large)
        val form = DiEditStudentDegreeBinding.inflate(layoutInflater)
        form.title.text = student.studentName
        form.degree.setText(student.extraDegree.uimsFormat())
        form.note.setText(student.note)
        form.submit.setOnClickListener {
            // An empty or non-numeric entry gives null. So "7.5" passes as 7.5, while "" or "abc"
            // shows the error and leaves the dialog open.
            val degree = form.degree.text?.toString()?.toDoubleOrNull()
            if (degree == null) {
                form.degree.error = getString(R.string.enter_correct_number)
                return@setOnClickListener
            }
            // An empty note field is passed as an empty string, not null; the row then hides its
            // note label because the note is blank.
            viewModel.edit(student, degree, form.note.text?.toString())
            dialog.dismiss()
        }
        dialog.setView(form.root)
        dialog.show()
    }

    inner class Adapter(context: Context) : RecyclerArrayAdapter<StudentExamExtraDegree>(context) {

        override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<StudentExamExtraDegree> =
            ViewHolder(TeItemDegreeBinding.inflate(LayoutInflater.from(context), parent, false))

        /**
         * Rows rebind from the list the view model emits after each edit, which is when the done
         * mark appears.
         */
        inner class ViewHolder(val _binding: TeItemDegreeBinding) : BaseViewHolder<StudentExamExtraDegree>(_binding.root) {
            override fun setData(data: StudentExamExtraDegree) {
                _binding.name.text = data.studentName
                _binding.degree.text = data.extraDegree.uimsFormat()
                _binding.note.text = data.note
                // The label shows only for a non-blank note, so null, empty and whitespace notes
                // all hide it.
                _binding.noteLabel.isVisible = !data.note.isNullOrBlank()
                // set here, not saved yet
                _binding.done.isVisible = viewModel.edited.containsKey(data.studentGuid)
            }
        }
    }
}
