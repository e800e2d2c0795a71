/*
 * Form screen that builds a new degree card and submits it through AddDegreeCardViewModel. The
 * view model's LiveData lists fill the subject, department, stage and section spinners. Subject,
 * department and stage choices are written back into the view model. Exam types are a fixed enum
 * list set once. Submit checks every field and sends the values with the date formatted as text.
 * It goes back when showResult returns true.
 */
package iq.alkafeel.uims.teacher.presentation.degrees

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.commons.format
import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.commons.views.DatePickerInput
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.presentation.custom.OutlineHintSpinner
import iq.alkafeel.uims.teacher.R
import iq.alkafeel.uims.teacher.domain.model.Section
import iq.alkafeel.uims.teacher.domain.model.Subject
import iq.alkafeel.uims.teacher.presentation.lectures.UiStage
import iq.alkafeel.uims.teacher.presentation.showResult

/**
 * A new degree card: its exam type, then subject, department, stage and section (each list narrowed by
 * the one before), the exam's name and date.
 */
@AndroidEntryPoint
class AddDegreeCardFragment : Hilt_AddDegreeCardFragment(R.layout.te_fragment_add_degree_card) {

    companion object {
        fun newInstance() = AddDegreeCardFragment()
    }

    val viewModel: AddDegreeCardViewModel by viewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val types = view.findViewById<OutlineHintSpinner<DegreeExamType>>(R.id.typesSpinner)
        val subjects = view.findViewById<OutlineHintSpinner<Subject>>(R.id.subjectsSpinner)
        val departments = view.findViewById<OutlineHintSpinner<UiDepartment>>(R.id.departmentsSpinner)
        val stages = view.findViewById<OutlineHintSpinner<UiStage>>(R.id.stagesSpinner)
        val sections = view.findViewById<OutlineHintSpinner<Section>>(R.id.sectionsSpinner)
        val examName = view.findViewById<EditText>(R.id.examName)
        val date = view.findViewById<DatePickerInput>(R.id.day).apply { fragmentManager = childFragmentManager }

        // Each type carries a string resource, so the spinner shows its localized title rather
        // than the enum name.
        types.customToString = { getString(it.title) }
        types.setItems(viewModel.types)
        // Observers tied to viewLifecycleOwner stop with the view and are registered again on a
        // new view.
        viewModel.subjects.observe(viewLifecycleOwner) { subjects.setItems(it) }
        viewModel.departments.observe(viewLifecycleOwner) { departments.setItems(it) }
        viewModel.stages.observe(viewLifecycleOwner) { stages.setItems(it) }
        viewModel.sections.observe(viewLifecycleOwner) { sections.setItems(it) }
        // Only these three choices are pushed to the view model; type and section are read from
        // their spinners at submit time.
        subjects.onSelection = { _, item -> viewModel.subject.value = item }
        departments.onSelection = { _, item -> viewModel.department.value = item }
        stages.onSelection = { _, item -> viewModel.stage.value = item }

        val progress = view.findViewById<View>(R.id.submitProgressbar)
        view.findViewById<View>(R.id.submit).setOnClickListener {
            val type = types.selectedItem
            val subject = subjects.selectedItem
            val department = departments.selectedItem
            val stage = stages.selectedItem
            val section = sections.selectedItem
            val day = date.selectedDate
            // Any missing choice, a missing date, or a name that is empty or only whitespace shows
            // one error toast and sends nothing.
            if (type == null || subject == null || department == null || stage == null || section == null || day == null || examName.text.isBlank()) {
                Toasts.error(activity, getString(R.string.please_fill_all_fields))
                return@setOnClickListener
            }
            // Each tap starts its own request LiveData. showResult drives the progress view and
            // errors, and when it returns true the screen goes back through mainViewModel.
            viewModel.send(type, subject, department, stage, section, examName.text.toString(), day.format()).observe(viewLifecycleOwner) {
                if (showResult(it, mainViewModel, progress)) mainViewModel.goBack()
            }
        }
    }
}
