/*
 * Shows the teacher's exams in a list fed by ExamsViewModel's listLiveData. Each spinner and the
 * search box write a filter value into the view model, while the subject, department and stage
 * options arrive through its LiveData. Screen changes go through the activity-scoped
 * MainViewModel. The long-tap menu is built from one ordered list of label and action pairs, and
 * each pair's index is also its menu item id. onHiddenChanged reloads the list each time the
 * fragment is shown again.
 */
package iq.alkafeel.uims.teacher.presentation.exams

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.jude.easyrecyclerview.common.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.commons.format
import iq.alkafeel.uims.commons.utils.LinearLayoutManager
import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.teacher.R
import iq.alkafeel.uims.teacher.databinding.FragmentExamsBinding
import iq.alkafeel.uims.teacher.databinding.ItemExamTeBinding
import iq.alkafeel.uims.teacher.domain.model.Exam
import iq.alkafeel.uims.teacher.domain.model.Subject
import iq.alkafeel.uims.teacher.presentation.degrees.UiDepartment
import iq.alkafeel.uims.teacher.presentation.exams.degrees.ExamStudentsWithDegreesNavigationKey
import iq.alkafeel.uims.teacher.presentation.exams.degrees.ExtraDegreesNavigationKey
import iq.alkafeel.uims.teacher.presentation.exams.save.AddExamNavigationKey
import iq.alkafeel.uims.teacher.presentation.exams.save.EditExamNavigationKey
import iq.alkafeel.uims.teacher.presentation.exams.save.EditExamStudentsNavigationKey
import iq.alkafeel.uims.teacher.presentation.lectures.UiStage
import iq.alkafeel.uims.teacher.utils.getTypeName

/**
 * The teacher's exams, filtered by state, type, subject, department and stage and searched by title. A tap opens
 * an exam's questions; a long tap offers the other jobs on it.
 */
@AndroidEntryPoint
class ExamsFragment : Hilt_ExamsFragment(R.layout.fragment_exams) {

    /**
     * Assigned in onCreateView and read by onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _binding: FragmentExamsBinding

    val viewModel: ExamsViewModel by viewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The constructor passes a layout id, so super inflates a view and the !! holds.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        _binding = FragmentExamsBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapter is an inner class, so its rows can call this fragment's showActions.
        val adapter = Adapter(requireContext())
        _binding.list.layoutManager = LinearLayoutManager(context)
        _binding.list.adapter = adapter
        // it is the tapped position; only the exam's guid is passed to the questions screen.
        adapter.setOnItemClickListener { mainViewModel.navigate(ExamQuestionsNavigationKey(adapter.getItem(it).guid)) }
        _binding.fab.setOnClickListener { mainViewModel.navigate(AddExamNavigationKey()) }
        // The callback writes the text it is given to searchString.
        searchBox(_binding.searchEditText, _binding.submitSearch, _binding.clearSearch) { viewModel.searchString = it }

        // The items are 1 and 0, labelled active and not active, and the chosen number goes
        // straight to selectedActive.
        with(_binding.activeSpinner.of<Int>()) {
            customToString = { getString(if (it == 1) R.string.exam_active else R.string.exam_not_active) }
            setItems(listOf(1, 0))
            onSelection = { _, state -> viewModel.selectedActive.value = state }
        }
        with(_binding.typesSpinner.of<ExamsExamType>()) {
            customToString = { getString(it.nameRes) }
            setItems(viewModel.types)
            // A null selection gives an empty list rather than a list holding null.
            onSelection = { _, type -> viewModel.selectedTypes.value = listOfNotNull(type) }
        }
        // The spinner's items are replaced each time the view model publishes subjects.
        viewModel.subjects.observe(viewLifecycleOwner) { _binding.subjectsSpinner.of<Subject>().setItems(it) }
        // Filters by subject name, not guid; for example, a null subject gives emptyList().
        _binding.subjectsSpinner.of<Subject>().onSelection = { _, subject -> viewModel.selectedSubjects.value = listOfNotNull(subject?.subjectName) }
        // filtered by name: one department (or stage) is offered once
        viewModel.departments.observe(viewLifecycleOwner) { _binding.departmentsSpinner.of<UiDepartment>().setItems(it.distinctBy { d -> d.name }) }
        _binding.departmentsSpinner.of<UiDepartment>().onSelection = { _, department -> viewModel.selectedDepartments.value = listOfNotNull(department?.name) }
        // distinctBy keeps the first stage with each stageName, as the departments list does by
        // name.
        viewModel.stages.observe(viewLifecycleOwner) { _binding.stagesSpinner.of<UiStage>().setItems(it.distinctBy { s -> s.stageName }) }
        _binding.stagesSpinner.of<UiStage>().onSelection = { _, stage -> viewModel.selectedStages.value = listOfNotNull(stage?.stageName) }

        // Tied to the view's lifecycle, so updates stop when the view is destroyed.
        viewModel.listLiveData.observe(viewLifecycleOwner, listAnswer(adapter, mainViewModel))
        // Subjects load apart from the exam list, which load() fetches next.
        viewModel.loadSubjects()
        viewModel.load()
    }

    /** Back from one of the exam's screens: the exams as they are now. */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) viewModel.refresh()
    }

    /**
     * Menu order and item ids both come from this list's order, so item id i runs actions[i]. For
     * example, the random questions entry is third, so it has id 2.
     */
    private fun showActions(anchor: View, exam: Exam) {
        val actions = listOf<Pair<Int, () -> Unit>>(
            R.string.edit_exam to { mainViewModel.navigate(EditExamNavigationKey(exam.guid, exam.sectionGuid, exam.subjectGuid)) },
            R.string.exam_students to { mainViewModel.navigate(EditExamStudentsNavigationKey(exam.guid, exam.sectionGuid, exam.subjectGuid)) },
            R.string.random_questions to { mainViewModel.navigate(RandomQuestionsSettingsNavigationKey(exam.guid)) },
            R.string.re_exam to { mainViewModel.navigate(ReExamNavigationKey(exam.guid, exam.subjectGuid)) },
            R.string.degrees to { mainViewModel.navigate(ExamStudentsWithDegreesNavigationKey(exam.title, exam.guid)) },
            R.string.extra_degrees to { mainViewModel.navigate(ExtraDegreesNavigationKey(exam.title, exam.guid)) },
            R.string.exam_notify to {
                // Sending a notification does not change the list, so the block given to answer
                // only shows a toast.
                viewModel.sendExamNotification(exam.guid).observe(viewLifecycleOwner, answer(mainViewModel) {
                    Toasts.success(activity, getString(R.string.exam_notified))
                })
            },
            R.string.exam_delete to { confirmDelete(exam) }
        )
        PopupMenu(requireContext(), anchor).apply {
            // The pair's label id becomes the item's title, and its index becomes both its id and
            // its order.
            actions.forEachIndexed { i, (title, _) -> menu.add(0, i, i, title) }
            setOnMenuItemClickListener { actions[it.itemId].second(); true }
        }.show()
    }

    private fun confirmDelete(exam: Exam) {
        // The exam title fills the message, and Cancel closes the dialog without deleting. OK
        // deletes by guid and refreshes in the block given to answer.
        AlertDialog.Builder(requireContext()).setMessage(getString(R.string.exam_delete_confirm, exam.title))
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok) { _, _ ->
                viewModel.deleteExam(exam.guid).observe(viewLifecycleOwner, answer(mainViewModel) { viewModel.refresh() })
            }.show()
    }

    inner class Adapter(context: Context) : RecyclerArrayAdapter<Exam>(context) {

        override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Exam> =
            ViewHolder(ItemExamTeBinding.inflate(LayoutInflater.from(context), parent, false))

        inner class ViewHolder(val _binding: ItemExamTeBinding) : BaseViewHolder<Exam>(_binding.root) {
            override fun setData(data: Exam) {
                _binding.title.text = data.title
                // The badge is shown only while the exam is active for students.
                _binding.active.isVisible = data.isActiveForStudents
                _binding.type.text = data.getTypeName(context)
                _binding.subject.text = data.subjectName
                _binding.department.text = data.departmentName
                // Joins three names with dashes; for example, study Morning, stage First and
                // section A give Morning - First - A.
                _binding.stage.text = "${data.studyName} - ${data.stageName} - ${data.sectionName}"
                _binding.date.text = data.date.format()
                _binding.startDate.text = data.startDate.format()
                _binding.endDate.text = data.endDate.format()
                // Long taps are always consumed, so no ordinary click follows them.
                itemView.setOnLongClickListener { showActions(itemView, data); true }
            }
        }
    }
}
