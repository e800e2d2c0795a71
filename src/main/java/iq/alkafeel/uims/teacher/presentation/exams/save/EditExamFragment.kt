/*
 * Edit screen for a single exam. EditExamViewModel loads the exam; the observer shows the
 * progress, error or form container by response state and copies each field into the form on
 * success. Submit checks the required fields, sends them, and on success shows a toast and goes
 * back through the activity-scoped MainViewModel. The type spinner shows each type's string
 * resource while holding the type objects, so the selection is passed on as an ExamsExamType.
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
import iq.alkafeel.uims.teacher.databinding.FragmentEditExamBinding
import iq.alkafeel.uims.teacher.presentation.exams.ExamsExamType
import iq.alkafeel.uims.teacher.presentation.exams.answer
import iq.alkafeel.uims.teacher.presentation.exams.of

/**
 * An exam's title, details, dates, type, whether students see it and their results.
 */
@AndroidEntryPoint
class EditExamFragment : Hilt_EditExamFragment(R.layout.fragment_edit_exam) {

    lateinit var _binding: FragmentEditExamBinding

    val viewModel: EditExamViewModel by viewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    private val types get() = _binding.typesSpinner.of<ExamsExamType>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Relies on super inflating the layout id given to the superclass constructor; bind only
        // finds the views in it.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        _binding = FragmentEditExamBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(_binding) {
            startDate.fragmentManager = childFragmentManager
            endDate.fragmentManager = childFragmentManager
            types.customToString = { getString(it.nameRes) }
            types.setItems(viewModel.types)
            submit.setOnClickListener { send() }
        }
        // Each state shows at most one of the three containers; any other state hides them all.
        viewModel.itemLiveData.observe(viewLifecycleOwner) { response ->
            _binding.progressContainer.isVisible = response is StatefulResponse.Loading
            _binding.errorViewContainer.isVisible = response is StatefulResponse.Error || response is StatefulResponse.Bad
            _binding.container.isVisible = response is StatefulResponse.Success
            if (response is StatefulResponse.Success) with(_binding) {
                val exam = response.data
                title.setText(exam.title)
                details.setText(exam.description)
                startDate.selectDate(exam.startDate)
                endDate.selectDate(exam.endDate)
                activeSwitch.isChecked = exam.isActive
                showResultSwitch.isChecked = exam.showResult
                // Matches exam.examType against each type's id; with no match, null is passed to
                // setSelection.
                types.setSelection(viewModel.types.find { it.id == exam.examType })
            }
        }
        // Loads only when nothing is held yet, so a recreated view keeps the loaded exam.
        if (viewModel.itemLiveData.value == null) viewModel.load()
    }

    /**
     * Title, type and both dates are required; details are optional and sent as an empty string
     * when the field is empty, or null only when its text is null.
     */
    private fun send() = with(_binding) {
        val type = types.selectedItem
        val from = startDate.selectedDate
        val to = endDate.selectedDate
        if (title.text.isNullOrBlank() || type == null || from == null || to == null) {
            Toasts.warn(activity, getString(R.string.please_fill_all_fields))
            return@with
        }
        // Each tap observes a fresh LiveData from send, so every tap that passes the check sends
        // again.
        viewModel.send(title.text.toString(), details.text?.toString(), from, to, activeSwitch.isChecked, showResultSwitch.isChecked, type)
            .observe(viewLifecycleOwner, answer(mainViewModel, submitProgressbar) {
                Toasts.success(activity, getString(R.string.exam_saved))
                mainViewModel.goBack()
            })
    }
}
