/*
 * Screen listing one exam's students with their degrees, and counts of who started and finished. A
 * search box sets the view model's search string, and the list observer shows the stored list
 * while the server is asked, then the fresh one. Auto-grading and the Excel export run on button
 * taps; a successful grading reloads the list. Each row opens that student's answers, and the list
 * refreshes whenever the fragment is shown again.
 */
package iq.alkafeel.uims.teacher.presentation.exams.degrees

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.github.michaelbull.result.onFailure
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.jude.easyrecyclerview.common.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.commons.format
import iq.alkafeel.uims.commons.utils.LinearLayoutManager
import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.core.utils.toUiState
import iq.alkafeel.uims.core.utils.uimsFormat
import iq.alkafeel.uims.teacher.R
import iq.alkafeel.uims.teacher.databinding.FragmentExamDegreesBinding
import iq.alkafeel.uims.teacher.databinding.ItemStudentExamDegreeBinding
import iq.alkafeel.uims.teacher.domain.model.StudentExamDegree
import iq.alkafeel.uims.teacher.presentation.exams.answer
import iq.alkafeel.uims.teacher.presentation.exams.listAnswer
import iq.alkafeel.uims.teacher.presentation.exams.searchBox

/**
 * An exam's students with their degrees and answers, how many started and finished it; its answers graded
 * automatically, its results exported to an .xlsx file that opens.
 */
@AndroidEntryPoint
class ExamStudentsWithDegreesFragment : Hilt_ExamStudentsWithDegreesFragment(R.layout.fragment_exam_degrees) {

    /**
     * Bound in onCreateView before onViewCreated uses it.
     */
    lateinit var _binding: FragmentExamDegreesBinding

    val viewModel: ExamStudentsWithDegreesViewModel by viewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        _binding = FragmentExamDegreesBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One adapter per view. It is inner, so its rows reach this fragment's view models.
        val adapter = Adapter(requireContext())
        _binding.list.layoutManager = LinearLayoutManager(context)
        _binding.list.adapter = adapter
        // Submit or the keyboard action passes the box's text; clear passes null.
        searchBox(_binding.searchEditText, _binding.submitSearch, _binding.clearSearch) { viewModel.searchString = it }
        // Five counters, each shown as a plain number.
        viewModel.counts.observe(viewLifecycleOwner) {
            _binding.studentsCount.text = it.students.toString()
            _binding.startedCount.text = it.started.toString()
            _binding.notStartedCount.text = it.notStarted.toString()
            _binding.finishedCount.text = it.finished.toString()
            _binding.notFinishedCount.text = it.notFinished.toString()
        }
        _binding.autoGrade.setOnClickListener {
            // Grading changes degrees on the server, so the list is refreshed after the success
            // toast.
            viewModel.autoGrade().observe(viewLifecycleOwner, answer(mainViewModel, _binding.autoGradeProgressBar) {
                Toasts.success(activity, getString(R.string.exam_graded))
                viewModel.refresh()
            })
        }
        _binding.exportToExcel.setOnClickListener {
            // Opens the exported file. If opening fails, toUiState turns the failure into an
            // Error, and its message is shown as a toast.
            viewModel.exportToExcel().observe(viewLifecycleOwner, answer(mainViewModel, _binding.exportProgressBar) { file ->
                viewModel.openFile(file).onFailure { Toasts.error(activity, (it.toUiState<Unit>(requireContext()) as StatefulResponse.Error).message) }
            })
        }
        // listAnswer shows any stored list while loading, and also handles failures and signing
        // out.
        viewModel.listLiveData.observe(viewLifecycleOwner, listAnswer(adapter, mainViewModel))
        // Observers are attached first; then the exam details and the student list are both
        // requested.
        viewModel.loadExam()
        viewModel.load()
    }

    /** Back from a student's answers: the degrees as they are now. */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only when the fragment is shown again; hiding it does nothing.
        if (!hidden) viewModel.refresh()
    }

    /**
     * Rows are laid out from ItemStudentExamDegreeBinding.
     */
    inner class Adapter(context: Context) : RecyclerArrayAdapter<StudentExamDegree>(context) {

        override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<StudentExamDegree> =
            ViewHolder(ItemStudentExamDegreeBinding.inflate(LayoutInflater.from(context), parent, false))

        inner class ViewHolder(val _binding: ItemStudentExamDegreeBinding) : BaseViewHolder<StudentExamDegree>(_binding.root) {
            override fun setData(data: StudentExamDegree) {
                _binding.name.text = data.studentName
                _binding.degree.text = data.degree.uimsFormat()
                _binding.questionsCount.text = data.questionsCount.toString()
                _binding.answeredCount.text = data.questionsAnsweredCount.toString()
                _binding.notAnsweredCount.text = data.questionsNotAnsweredCount.toString()
                // A null date gives null text, so the field shows blank.
                _binding.enterDate.text = data.enterDate?.format()
                _binding.endDate.text = data.endDate?.format()
                // The answers button works only for students whose status is true.
                _binding.answers.isEnabled = data.studentStatus
                _binding.answers.setOnClickListener {
                    // A student without a name is passed as an empty string; the key carries the
                    // exam and student GUIDs.
                    mainViewModel.navigate(StudentExamQuestionsNavigationKey(data.studentName ?: "", viewModel.examGuid, data.studentGuid))
                }
            }
        }
    }
}
