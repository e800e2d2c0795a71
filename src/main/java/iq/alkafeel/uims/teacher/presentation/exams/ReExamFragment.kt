/*
 * Screen that schedules an exam again, between new dates, for chosen students of one section.
 * Department, stage and section spinners feed the view model, and picking a section loads that
 * section's students, who all start out chosen. send checks the form and submits only the selected
 * students' ids; success returns to the previous screen.
 */
package iq.alkafeel.uims.teacher.presentation.exams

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
import iq.alkafeel.uims.teacher.databinding.FragmentAddExamBinding
import iq.alkafeel.uims.teacher.domain.model.Student

/**
 * The exam again, between new dates, for chosen students of a section of its subject: the add-exam form without
 * title, details, subject and type.
 */
@AndroidEntryPoint
class ReExamFragment : Hilt_ReExamFragment(R.layout.fragment_add_exam) {

    companion object {
        /**
         * Takes no arguments; the view model supplies whatever exam state it needs.
         */
        fun newInstance() = ReExamFragment()
    }

    lateinit var _binding: FragmentAddExamBinding

    val viewModel: ReExamViewModel by viewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * A getter, so each use reads the current binding's spinner, cast to Student items.
     */
    private val students get() = _binding.studentsSpinner.of<Student>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        _binding = FragmentAddExamBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(_binding) {
            // Reuses the add-exam layout and hides the fields a re-exam keeps from the original
            // exam.
            listOf(titleContainer, detailsContainer, subjectsSpinner, typesSpinner).forEach { it.isVisible = false }
            // Both date fields use the child fragment manager, which is scoped to this fragment.
            startDate.fragmentManager = childFragmentManager
            endDate.fragmentManager = childFragmentManager
            // Each spinner shows its list from the view model and writes the user's pick back into
            // the matching live data.
            offer(departmentsSpinner, viewModel.departments, viewModel.department)
            offer(stagesSpinner, viewModel.stages, viewModel.stage)
            offer(sectionsSpinner, viewModel.sections, viewModel.section)
            // Choosing a section reloads its students; clearing the section empties the student
            // chips.
            viewModel.section.observe(viewLifecycleOwner) { section -> section?.let { loadStudents() } ?: students.offerAll(emptyList()) }
            // offerAll selects every loaded student, so the teacher removes students rather than
            // adding them.
            viewModel.students.observe(viewLifecycleOwner) { students.offerAll(it) }
            destinationsRetry.setOnClickListener { loadDestinations() }
            studentsRetry.setOnClickListener { loadStudents() }
            submit.setOnClickListener { send() }
        }
        loadDestinations()
    }

    private fun loadDestinations() = viewModel.loadDestinations().observe(viewLifecycleOwner) {
        _binding.destinationsProgressbar.isVisible = it is StatefulResponse.Loading
        _binding.progressBarBg.isVisible = it is StatefulResponse.Loading
        _binding.destinationsRetry.isVisible = it is StatefulResponse.Error || it is StatefulResponse.Bad
    }

    /**
     * The section observer calls this only with a section set, and the retry button appears only
     * after such a load fails.
     */
    private fun loadStudents() = viewModel.loadStudents(viewModel.section.value!!.guid).observe(viewLifecycleOwner) {
        _binding.studentsProgressbar.isVisible = it is StatefulResponse.Loading
        _binding.studentsRetry.isVisible = it is StatefulResponse.Error || it is StatefulResponse.Bad
    }

    private fun send() {
        val section = viewModel.section.value
        val from = _binding.startDate.selectedDate
        val to = _binding.endDate.selectedDate
        // The section, both dates and at least one student are required; a missing one gives a
        // warning and nothing is sent.
        if (section == null || from == null || to == null || students.selectedItems.isEmpty()) {
            Toasts.warn(activity, getString(R.string.please_fill_all_fields))
            return
        }
        // Sends student GUIDs, so choosing three students sends a list of three ids.
        viewModel.send(from, to, section, students.selectedItems.map { it.studentGuid })
            .observe(viewLifecycleOwner, answer(mainViewModel, _binding.submitProgressbar) {
                Toasts.success(activity, getString(R.string.exam_added))
                mainViewModel.goBack()
            })
    }
}
