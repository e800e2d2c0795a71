/*
 * Picks which students of the exam's section sit the exam. loadStudents asks the view model for
 * the section's students and shows progress or a retry button, allStudents fills the multi-select
 * spinner, and each time that list arrives the exam's current students are loaded and selected in
 * it. Submit sends the selected students' guids and goes back on success.
 */
package iq.alkafeel.uims.teacher.presentation.exams.save

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.teacher.R
import iq.alkafeel.uims.teacher.databinding.FragmentEditExamStudentsBinding
import iq.alkafeel.uims.teacher.domain.model.ExamStudent
import iq.alkafeel.uims.teacher.presentation.exams.answer
import iq.alkafeel.uims.teacher.presentation.exams.of

/**
 * Which students of the exam's section sit it: those who do now are chosen among all of the section.
 */
@AndroidEntryPoint
class EditExamStudentsFragment : Hilt_EditExamStudentsFragment(R.layout.fragment_edit_exam_students) {

    lateinit var _binding: FragmentEditExamStudentsBinding

    val viewModel: EditExamStudentsViewModel by viewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    private val students get() = _binding.studentsSpinner.of<ExamStudent>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        _binding = FragmentEditExamStudentsBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // the section's students, then those of the exam among them
        viewModel.allStudents.observe(viewLifecycleOwner) {
            students.items = it
            viewModel.load().observe(viewLifecycleOwner, answer(mainViewModel, _binding.studentsProgressbar) { chosen -> students.select(chosen) })
        }
        // Retry reloads only the section's students; the exam's students follow through the
        // allStudents observer.
        _binding.studentsRetry.setOnClickListener { loadStudents() }
        _binding.submit.setOnClickListener {
            // Only the selected students' guids are sent; with nothing selected the list is empty.
            viewModel.send(students.selectedItems.map { it.studentGuid }).observe(viewLifecycleOwner, answer(mainViewModel, _binding.submitProgressbar) {
                Toasts.success(activity, getString(R.string.exam_saved))
                mainViewModel.goBack()
            })
        }
        loadStudents()
    }

    /**
     * Error and Bad both show the retry button; Loading shows the progress bar.
     */
    private fun loadStudents() = viewModel.loadStudents().observe(viewLifecycleOwner) {
        _binding.studentsProgressbar.isVisible = it is StatefulResponse.Loading
        _binding.studentsRetry.isVisible = it is StatefulResponse.Error || it is StatefulResponse.Bad
    }
}
