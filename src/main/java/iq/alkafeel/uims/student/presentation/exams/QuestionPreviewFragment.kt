/*
 * Base screen for one exam question: it inflates the shared question layout, lets the subclass add
 * its answer view to the content frame, and watches the view model's loaded question. Each Success
 * from itemLiveData runs populateData, which fills the title, hint, mark, attachment, result and
 * submit button; subclasses extend it to fill their answers. The submit button passes the current
 * question to the subclass's send, and a subclass such as QuestionOnePreviewFragment sends through
 * the view model and observes with sendObserver, which reloads the question after success. The
 * attachment button either opens the file or starts a download and tracks its state.
 */
package iq.alkafeel.uims.student.presentation.exams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.github.michaelbull.result.onFailure
import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.core.utils.uimsFormat
import iq.alkafeel.uims.domain.model.DownloadableItem
import iq.alkafeel.uims.student.R
import iq.alkafeel.uims.student.databinding.FragmentQuestionPreviewBinding
import iq.alkafeel.uims.student.presentation.exams.model.UiExamQuestion
import iq.alkafeel.uims.student.presentation.showError

/**
 * A question of an exam: its text, hint, mark and attachment, and the student's result when the exam shows results.
 * Each question type adds its answer view (createContent), fills it (populateData) and sends it (send) while the exam
 * is active.
 */
abstract class QuestionPreviewFragment : Fragment() {

    /**
     * Assigned in onCreateView, so every member that uses it must run after the view is created.
     */
    lateinit var _binding: FragmentQuestionPreviewBinding

    /**
     * Scoped to this fragment, so each question screen gets its own view model and loaded
     * question.
     */
    val viewModel: QuestionPreviewViewModel by viewModels()

    /**
     * Shared with the activity; used here only to log out when a send is not authorized.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Called once per view from onCreateView; the returned view is added to questionContent, so it
     * must not already have a parent.
     */
    abstract fun createContent(container: FrameLayout): View

    /** Shows a send's progress; a sent answer is shown again from the stored question. */
    val sendObserver = Observer<StatefulResponse<Unit>> { response ->
        _binding.sendProgressView.isVisible = response is StatefulResponse.Loading
        // Submit is disabled while a send is loading, so a second tap cannot start another send
        // alongside it.
        _binding.submit.isEnabled = response !is StatefulResponse.Loading
        when (response) {
            is StatefulResponse.Success -> {
                Toasts.success(activity, getString(R.string.question_answer_sent))
                // Reloading reads the question back from storage, which the view model updates
                // after the server accepts the answer, so the screen shows the saved answers.
                viewModel.load()
            }
            is StatefulResponse.Bad -> Toasts.error(activity, response.message)
            is StatefulResponse.Error -> Toasts.error(activity, response.message)
            // A send rejected as not authorized logs the whole app out through the activity's view
            // model.
            StatefulResponse.NotAuthorized -> mainViewModel.logout()
            else -> {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentQuestionPreviewBinding.inflate(inflater, container, false)
        // createContent runs here, before onViewCreated, so fields a subclass sets in it are ready
        // there.
        _binding.questionContent.addView(createContent(_binding.questionContent))
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // send runs only when itemLiveData holds a value whose get() yields a question.
        _binding.submit.setOnClickListener { viewModel.itemLiveData.value?.get()?.let { send(it) } }
        _binding.downloadFile.setOnClickListener {
            val question = viewModel.itemLiveData.value?.get() ?: return@setOnClickListener
            // An item in state 3 opens the stored file and shows any failure; any other state asks
            // the view model to download and updates the button and progress from each state it
            // reports.
            if (question.downloadableItem?.state == 3) viewModel.openQuestionFile(question).onFailure { showError(it) }
            else viewModel.downloadFile(question).observe(viewLifecycleOwner) { showDownload(it) }
        }
        // Only a Success response refills the screen; Loading and Error toggle their containers
        // and leave the last data in place.
        viewModel.itemLiveData.observe(viewLifecycleOwner) { response ->
            _binding.progressContainer.isVisible = response is StatefulResponse.Loading
            _binding.errorViewContainer.isVisible = response is StatefulResponse.Error
            if (response is StatefulResponse.Success) populateData(response.data)
        }
        // Loads only when there is no value yet, so a recreated view reuses the view model's
        // current question instead of reading it again.
        if (viewModel.itemLiveData.value == null) viewModel.load()
    }

    open fun populateData(data: UiExamQuestion) {
        _binding.title.text = data.question
        _binding.hint.text = data.questionHint
        // A null or blank hint hides the hint view.
        _binding.hint.isVisible = !data.questionHint.isNullOrBlank()
        _binding.degree.text = data.questionMark.uimsFormat()
        _binding.attachmentContainer.isVisible = data.fileUrl != null
        _binding.attachmentTitle.text = data.fileName
        data.downloadableItem?.let { showDownload(it) }
        // The result box shows only when the exam shows results and the question has a result; the
        // note text below is filled either way.
        _binding.resultContainer.isVisible = data.exam.showResult && data.result != null
        // Example: degree 4 of mark 5 with note "late" gives the question_result text followed by
        // a newline and "late"; with no note nothing is appended, and with no result the text is
        // null.
        _binding.note.text = data.result?.let { result ->
            getString(R.string.question_result, result.degree.uimsFormat(), data.questionMark.uimsFormat()) +
                (result.note?.let { "\n$it" } ?: "")
        }
        _binding.submit.isVisible = data.exam.isActive
    }

    /**
     * The default does nothing, so a question type that does not override it ignores the submit
     * button.
     */
    open fun send(question: UiExamQuestion) {}

    private fun showDownload(item: DownloadableItem) {
        // The progress bar shows only in state 2, and the button reads open in state 3 and
        // download in any other state.
        _binding.downloadProgressView.isVisible = item.state == 2
        _binding.downloadProgressView.progress = item.progress
        _binding.downloadFile.setText(if (item.state == 3) R.string.lecture_open else R.string.mail_download)
    }
}
