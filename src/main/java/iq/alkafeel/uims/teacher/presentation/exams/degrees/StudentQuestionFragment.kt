/*
 * Grades one student's answer to one question. itemLiveData from StudentQuestionViewModel switches
 * the screen between loading, error and content, and each Success goes to show(), which fills the
 * form and rebuilds the answer area with answerView(). The question's file and each answer file
 * are fetched through download(), which follows the view model's download LiveData and opens the
 * file once it ends. Submit parses the degree, sends it with the note and, once saved, shows a
 * toast and goes back through MainViewModel.
 */
package iq.alkafeel.uims.teacher.presentation.exams.degrees

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.onFailure
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.commons.views.BGradualProgress
import iq.alkafeel.uims.core.domain.model.ExamQuestionType
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.core.utils.toUiState
import iq.alkafeel.uims.core.utils.uimsFormat
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.DownloadableItem
import iq.alkafeel.uims.teacher.R
import iq.alkafeel.uims.teacher.databinding.FragmentStudentQuestionBinding
import iq.alkafeel.uims.teacher.databinding.FragmentStudentQuestionBlankBinding
import iq.alkafeel.uims.teacher.databinding.ItemQuestionSingleStChoiceTeBinding
import iq.alkafeel.uims.teacher.databinding.ItemQuestionStChoiceTeBinding
import iq.alkafeel.uims.teacher.databinding.LyStudentQuestionFileBinding
import iq.alkafeel.uims.teacher.presentation.exams.UiExamQuestion
import iq.alkafeel.uims.teacher.presentation.exams.answer
import java.io.File

/**
 * A student's answer to a question (the choices picked, the text or number written, the files sent), the
 * question's own file, and the degree and note the teacher gives it.
 */
@AndroidEntryPoint
class StudentQuestionFragment : Hilt_StudentQuestionFragment(R.layout.fragment_student_question) {

    lateinit var _binding: FragmentStudentQuestionBinding

    val viewModel: StudentQuestionViewModel by viewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        _binding = FragmentStudentQuestionBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.itemLiveData.observe(viewLifecycleOwner) { response ->
            _binding.progressContainer.isVisible = response is StatefulResponse.Loading
            // Error and Bad share the error view; only a Success fills the form.
            _binding.errorViewContainer.isVisible = response is StatefulResponse.Error || response is StatefulResponse.Bad
            if (response is StatefulResponse.Success) show(response.data)
        }
        _binding.submit.setOnClickListener {
            // Null on blank or non-numeric text: "7.5" gives 7.5, while "7,5" or blank text give
            // null and only set the field error.
            val degree = _binding.studentDegree.text?.toString()?.toDoubleOrNull()
            if (degree == null) {
                _binding.studentDegreeContainer.error = getString(R.string.enter_correct_number)
                return@setOnClickListener
            }
            _binding.studentDegreeContainer.error = null
            // A null note is sent as an empty string.
            viewModel.send(degree, _binding.note.text?.toString().orEmpty()).observe(viewLifecycleOwner, answer(mainViewModel, _binding.sendProgressView) {
                Toasts.success(activity, getString(R.string.degrees_saved))
                mainViewModel.goBack()
            })
        }
        // The view model outlives the view, so a recreated view whose view model already holds a
        // value reuses it instead of loading again.
        if (viewModel.itemLiveData.value == null) viewModel.load()
    }

    private fun show(question: UiExamQuestion) = with(_binding) {
        this.question.setText(question.question)
        hint.setText(question.questionHint)
        degree.setText(question.questionMark.uimsFormat())
        attachmentContainer.isVisible = question.fileUrl != null
        attachmentTitle.text = question.fileName
        downloadFile.setOnClickListener {
            // Every tap observes a new download; when it finishes, the file opens by its filename.
            download(viewModel.downloadFile(question), downloadProgressView, downloadFile) { viewModel.openFile(it.filename) }
        }
        // Filled from an earlier grading if there is one; with no result both fields are left
        // empty.
        studentDegree.setText(question.questionResult?.degree?.uimsFormat())
        note.setText(question.questionResult?.note)
        // Cleared first, so a repeated Success replaces the answer view instead of adding a second
        // one.
        questionContent.removeAllViews()
        questionContent.addView(answerView(question))
    }

    /** The student's answer as its question's type shows it. */
    private fun answerView(question: UiExamQuestion): View {
        // No answers becomes an empty list: choices stay unchecked and the text box stays empty.
        val answers = question.studentAnswers.orEmpty()
        val rows = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // valueOf throws IllegalArgumentException when questionType names no ExamQuestionType
        // constant.
        when (ExamQuestionType.valueOf(question.questionType)) {
            ExamQuestionType.OneChoice, ExamQuestionType.MultiChoice -> question.questionAnswers.forEach { choice ->
                // a choice is answered by its guid or its text
                val picked = answers.any { it.answerText == choice.answerGuid.toString() || it.answerText == choice.questionAnswer }
                // One-choice and multi-choice rows use different layouts, but both yield a
                // checkbox and a text view.
                val (checkbox, text) = if (question.questionType == ExamQuestionType.OneChoice.name)
                    ItemQuestionSingleStChoiceTeBinding.inflate(layoutInflater, rows, true).let { it.checkbox to it.text }
                else ItemQuestionStChoiceTeBinding.inflate(layoutInflater, rows, true).let { it.checkbox to it.text }
                checkbox.isChecked = picked
                checkbox.isEnabled = false
                text.text = choice.questionAnswer
                // Correct choices get the primary colour, so a pick can be checked against them at
                // a glance.
                if (choice.isCorrect) text.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            }
            ExamQuestionType.FillInTheBlanks, ExamQuestionType.Number -> FragmentStudentQuestionBlankBinding.inflate(layoutInflater, rows, true).apply {
                // All correct answers, one per line: with "4" marked correct and "5" not, this
                // shows only "4"; the student's answers are joined the same way.
                correctAnswer.setText(question.questionAnswers.filter { it.isCorrect }.joinToString("\n") { it.questionAnswer })
                studentAnswer.setText(answers.joinToString("\n") { it.answerText })
            }
            // One downloadable row per answer file, and none shown when there are no answers.
            ExamQuestionType.AttachedFile -> answers.forEach { answer ->
                LyStudentQuestionFileBinding.inflate(layoutInflater, rows, true).apply {
                    attachmentTitle.text = answer.toFileName()
                    downloadFile.setOnClickListener {
                        // The answer's file name is both the row title and the name the file is
                        // opened under.
                        download(viewModel.downloadFile(answer), downloadProgressView, downloadFile) { viewModel.openAnswerFile(answer.toFileName()) }
                    }
                }
            }
        }
        return rows
    }

    /** Follows a download; once done, the file opens. */
    private fun download(item: LiveData<DownloadableItem>, progress: BGradualProgress, button: MaterialButton, open: (DownloadableItem) -> Result<File, Error>) =
        item.observe(viewLifecycleOwner) {
            // While state is 2 the bar tracks it.progress and the button is off, so the same row
            // can't start another download.
            progress.isVisible = it.state == 2
            progress.progress = it.progress
            button.isEnabled = it.state != 2
            // At state 3 the open callback runs and a failed open becomes an error toast; state 4
            // shows a connection error.
            if (it.state == 3) open(it).onFailure { error -> showError(error) }
            if (it.state == 4) showError(Error.NetworkError.ConnectionError)
        }

    /**
     * The UI state is cast to StatefulResponse.Error to read its message; any other type throws
     * ClassCastException.
     */
    private fun showError(error: Error) = Toasts.error(activity, (error.toUiState<Unit>(requireContext()) as StatefulResponse.Error).message)
}
