/*
 * Shows one exam from ExamPreviewViewModel.itemLiveData: header fields, a days/hours/minutes
 * countdown to the end date, the total result and the question list. Each response drives the
 * refresh spinner, a full progress view when nothing is on screen yet, an error view while the
 * list is empty, toasts for bad and failed replies, or logout through the activity's
 * MainViewModel. Loading states that carry local data are drawn at once. The finish button calls
 * doneExam and reloads after a success.
 */
package iq.alkafeel.uims.student.presentation.exams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.jude.easyrecyclerview.common.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.commons.format
import iq.alkafeel.uims.commons.utils.LinearLayoutManager
import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.core.domain.model.ExamQuestionType
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.core.utils.uimsFormat
import iq.alkafeel.uims.student.R
import iq.alkafeel.uims.student.databinding.FragmentExamPreviewBinding
import iq.alkafeel.uims.student.databinding.ItemExamQuestionBinding
import iq.alkafeel.uims.student.domain.model.Exam
import iq.alkafeel.uims.student.domain.model.ExamQuestion
import java.time.Duration
import java.time.LocalDateTime

/**
 * An exam: its details, the time left, the student's result when it shows results, and its questions (a question
 * opens its answer screen). Opening it enters the exam; the finish button ends the student's part in it.
 */
@AndroidEntryPoint
class ExamPreviewFragment : Hilt_ExamPreviewFragment(R.layout.fragment_exam_preview) {

    companion object {
        fun newInstance() = ExamPreviewFragment()
    }

    /**
     * Set in onCreateView; reading it earlier throws.
     */
    lateinit var _binding: FragmentExamPreviewBinding

    val viewModel: ExamPreviewViewModel by viewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Lazy, because the adapter passes the fragment's context to its superclass. It is first built
     * in onViewCreated, when that context exists, and it then lives as long as the fragment,
     * keeping its items and exam across view recreation.
     */
    private val adapter by lazy { Adapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! holds because the layout id given to the constructor makes the superclass inflate
        // fragment_exam_preview.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        _binding = FragmentExamPreviewBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.list.layoutManager = LinearLayoutManager(context)
        _binding.list.adapter = adapter
        _binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        _binding.finishExamButton.setOnClickListener { finishExam() }
        viewModel.itemLiveData.observe(viewLifecycleOwner) { response ->
            _binding.swipeRefreshLayout.isRefreshing = response is StatefulResponse.Loading
            // The full progress view covers only a first load with nothing to draw. A Loading that
            // carries local data keeps the content visible.
            _binding.progressContainer.isVisible = response is StatefulResponse.Loading && response.localData == null
            // The error view shows only while the adapter holds no questions. Otherwise the
            // earlier content stays and the toast below reports the error.
            _binding.errorViewContainer.isVisible = response is StatefulResponse.Error && adapter.count == 0
            when (response) {
                is StatefulResponse.Success -> show(response.data)
                is StatefulResponse.Loading -> response.localData?.let { show(it) }
                is StatefulResponse.Bad -> Toasts.error(activity, response.message)
                is StatefulResponse.Error -> Toasts.error(activity, response.message)
                StatefulResponse.NotAuthorized -> mainViewModel.logout()
                StatefulResponse.InitialState_NoThing -> {}
            }
        }
        // Loads only when no response exists yet, so a recreated view shows the retained state
        // without a new request.
        if (viewModel.itemLiveData.value == null) viewModel.load()
    }

    private fun show(exam: Exam) {
        _binding.title.text = exam.title
        _binding.state.setText(if (exam.isActive) R.string.exam_state_active else R.string.exam_state_closed)
        _binding.studentName.text = viewModel.account.fullName
        // Measured from the device clock at the moment show() runs; the text is not updated until
        // show() runs again.
        val left = Duration.between(LocalDateTime.now(), exam.endDate)
        _binding.remainingTime.isVisible = exam.isActive
        // Example: 2 days 5 hours 30 minutes left gives toDays 2, toHours 53 % 24 = 5 and
        // toMinutes 3210 % 60 = 30.
        _binding.remainingTime.text = getString(R.string.exam_remaining_time) +
            " ${left.toDays()}${getString(R.string.exam_days)} ${left.toHours() % 24}${getString(R.string.exam_hours)} " +
            "${left.toMinutes() % 60}${getString(R.string.exam_minutes)}"
        _binding.subject.text = exam.subjectName
        _binding.teacher.text = exam.teacherName
        _binding.fromDate.text = exam.startDate.format()
        _binding.toDate.text = exam.endDate.format()
        _binding.detailCard.isVisible = !exam.description.isNullOrBlank()
        _binding.detail.text = exam.description
        // The result card needs both the exam's showResult flag and a non-null student total.
        _binding.noteCard.isVisible = exam.showResult && exam.totalStudentDegrees != null
        _binding.note.text = getString(R.string.question_result, exam.totalStudentDegrees?.uimsFormat(), exam.totalDegrees?.uimsFormat())
        // The exam is stored before the list is submitted, so row binding and clicks read this
        // exam's showResult, title and guid.
        adapter.exam = exam
        adapter.submitList(exam.examQuestions.orEmpty())
        _binding.controlsLabel.isVisible = exam.isActive
        _binding.finishExamButton.isVisible = exam.isActive
    }

    /**
     * Observes the LiveData that doneExam returns for this tap. The button is disabled while that
     * response is Loading, so further taps do nothing until the request ends.
     */
    private fun finishExam() = viewModel.doneExam().observe(viewLifecycleOwner) { response ->
        _binding.finishExamProgressBar.isVisible = response is StatefulResponse.Loading
        _binding.finishExamButton.isEnabled = response !is StatefulResponse.Loading
        when (response) {
            is StatefulResponse.Success -> {
                Toasts.success(activity, getString(R.string.exam_finished))
                // Reloads so the exam's new state (for example closed, with results) is fetched
                // and drawn.
                viewModel.refresh()
            }
            is StatefulResponse.Bad -> Toasts.error(activity, response.message)
            is StatefulResponse.Error -> Toasts.error(activity, response.message)
            StatefulResponse.NotAuthorized -> mainViewModel.logout()
            else -> {}
        }
    }

    inner class Adapter : RecyclerArrayAdapter<ExamQuestion>(context) {

        /**
         * Set by show(). Clicks read it with !!, so they depend on show() having run first.
         */
        var exam: Exam? = null

        init {
            setOnItemClickListener { position ->
                val question = getItem(position)
                // The answer screen receives the exam's title and guid along with the tapped
                // question's guid and type string.
                mainViewModel.navigate(QuestionPreviewNavigationKey(exam!!.title, exam!!.guid, question.guid, question.questionType))
            }
        }

        override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ExamQuestion> =
            ViewHolder(ItemExamQuestionBinding.inflate(layoutInflater, parent, false))

        inner class ViewHolder(val _binding: ItemExamQuestionBinding) : BaseViewHolder<ExamQuestion>(_binding.root) {
            override fun setData(data: ExamQuestion) {
                super.setData(data)
                // The number is the item's index in allData plus one, found by indexOf with
                // equals. Example: the third question has index 2 and shows 3.
                _binding.number.text = (allData.indexOf(data) + 1).toString()
                _binding.title.text = data.question
                _binding.questionType.setText(
                    when (ExamQuestionType.valueOf(data.questionType)) {
                        ExamQuestionType.OneChoice -> R.string.question_type_one_choice
                        ExamQuestionType.MultiChoice -> R.string.question_type_multi_choice
                        ExamQuestionType.FillInTheBlanks -> R.string.question_type_blanks
                        ExamQuestionType.Number -> R.string.question_type_number
                        ExamQuestionType.AttachedFile -> R.string.question_type_file
                    }
                )
                _binding.degree.text = data.questionMark.uimsFormat()
                _binding.hint.text = data.questionHint
                _binding.hint.isVisible = !data.questionHint.isNullOrBlank()
                // Shows a question's result only when the exam has showResult set and the question
                // has a result; a null exam hides it.
                _binding.result.isVisible = exam?.showResult == true && data.result != null
                // Reuses the exam-total string with the earned degree and the question's full
                // mark.
                _binding.result.text = data.result?.let { getString(R.string.question_result, it.degree.uimsFormat(), data.questionMark.uimsFormat()) }
            }
        }
    }
}
