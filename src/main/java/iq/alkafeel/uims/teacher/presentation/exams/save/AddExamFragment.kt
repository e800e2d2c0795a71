/*
 * Collects a new exam's details and sends them through AddExamViewModel. The type spinner lists
 * viewModel.types, and offer() ties the subject, department, stage and section spinners to the
 * view model's lists and selections. A chosen section loads its students into a spinner that
 * allows several picks. Destinations load once on view creation and again from the retry button,
 * and send() checks the required fields, then observes the save and, on success, shows a toast and
 * goes back through MainViewModel.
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
import iq.alkafeel.uims.teacher.databinding.FragmentAddExamBinding
import iq.alkafeel.uims.teacher.domain.model.Student
import iq.alkafeel.uims.teacher.presentation.exams.ExamsExamType
import iq.alkafeel.uims.teacher.presentation.exams.answer
import iq.alkafeel.uims.teacher.presentation.exams.of
import iq.alkafeel.uims.teacher.presentation.exams.offer
import iq.alkafeel.uims.teacher.presentation.exams.offerAll

/**
 * A new exam: its title, details, dates and type, for the chosen students of a section of one of the teacher's
 * subjects.
 */
@AndroidEntryPoint
class AddExamFragment : Hilt_AddExamFragment(R.layout.fragment_add_exam) {

    companion object {
        fun newInstance() = AddExamFragment()
    }

    lateinit var _binding: FragmentAddExamBinding

    val viewModel: AddExamViewModel by viewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        _binding = FragmentAddExamBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(_binding) {
            // Both date fields get the child fragment manager, scoped to this fragment.
            startDate.fragmentManager = childFragmentManager
            endDate.fragmentManager = childFragmentManager
            // Each type shows its string resource, not toString().
            types.customToString = { getString(it.nameRes) }
            types.setItems(viewModel.types)
            offer(subjectsSpinner, viewModel.subjects, viewModel.subject)
            offer(departmentsSpinner, viewModel.departments, viewModel.department)
            offer(stagesSpinner, viewModel.stages, viewModel.stage)
            offer(sectionsSpinner, viewModel.sections, viewModel.section)
            // A chosen section loads its students; a cleared one empties the student list without
            // a request.
            viewModel.section.observe(viewLifecycleOwner) { section -> section?.let { loadStudents() } ?: students.offerAll(emptyList()) }
            viewModel.students.observe(viewLifecycleOwner) { students.offerAll(it) }
            destinationsRetry.setOnClickListener { loadDestinations() }
            studentsRetry.setOnClickListener { loadStudents() }
            submit.setOnClickListener { send() }
        }
        // Only destinations load at start; students wait for a section.
        loadDestinations()
    }

    private fun loadDestinations() = viewModel.loadDestinations().observe(viewLifecycleOwner) {
        _binding.destinationsProgressbar.isVisible = it is StatefulResponse.Loading
        _binding.progressBarBg.isVisible = it is StatefulResponse.Loading
        // Retry appears on Error or Bad, and a later Loading or success hides it again.
        _binding.destinationsRetry.isVisible = it is StatefulResponse.Error || it is StatefulResponse.Bad
    }

    /**
     * Needs a chosen section: section.value!! throws if there is none when this runs.
     */
    private fun loadStudents() = viewModel.loadStudents(viewModel.section.value!!.guid).observe(viewLifecycleOwner) {
        _binding.studentsProgressbar.isVisible = it is StatefulResponse.Loading
        _binding.studentsRetry.isVisible = it is StatefulResponse.Error || it is StatefulResponse.Bad
    }

    /**
     * Getters, so each use reads the spinner from the current binding, typed through of<T>().
     */
    private val students get() = _binding.studentsSpinner.of<Student>()

    private val types get() = _binding.typesSpinner.of<ExamsExamType>()

    private fun send() = with(_binding) {
        val subject = viewModel.subject.value
        val section = viewModel.section.value
        val type = types.selectedItem
        val from = startDate.selectedDate
        val to = endDate.selectedDate
        // Title, subject, section, type and both dates are required; details may be null and the
        // student pick may be empty. One warning covers any missing field, and nothing is sent.
        if (title.text.isNullOrBlank() || subject == null || section == null || type == null || from == null || to == null) {
            Toasts.warn(activity, getString(R.string.please_fill_all_fields))
            return@with
        }
        // Only the guids of the picked students go out; with none picked this is an empty list.
        viewModel.send(
            title.text.toString(), details.text?.toString(), from, to, subject, section,
            students.selectedItems.map { it.studentGuid }, type
        ).observe(viewLifecycleOwner, answer(mainViewModel, submitProgressbar) {
            Toasts.success(activity, getString(R.string.exam_added))
            mainViewModel.goBack()
        })
    }
}
