/*
 * Shared form for adding or editing one exam question. onCreateView inflates
 * FragmentAddQuestionBinding and puts the subclass's answer view into its content frame;
 * onViewCreated wires the file picker and submit button, then loads the question through the
 * fragment-scoped AddQuestionViewModel. The loaded question is kept so submit can hand it to send,
 * and the populated flag, saved in the instance state, keeps populateData from overwriting fields
 * after the first fill. A picked file's result of saveFile and its MIME type live on the view
 * model, not the view.
 */
package iq.alkafeel.uims.teacher.presentation.exams.save

import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.github.informramiz.androidfilepickerlibrary.FileInfo
import iq.alkafeel.uims.commons.hideKeyboard
import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.core.utils.saveFile
import iq.alkafeel.uims.core.utils.uimsFormat
import iq.alkafeel.uims.teacher.R
import iq.alkafeel.uims.teacher.databinding.FragmentAddQuestionBinding
import iq.alkafeel.uims.teacher.presentation.exams.UiExamQuestion
import iq.alkafeel.uims.teacher.presentation.exams.answer

/**
 * The form of every question type: its text, degree, hint and an attached file, with the type's answers in the
 * content frame that createContent fills. Submit calls send with the question loaded (the one edited, or a blank
 * one), and each type sends what its form holds. VB is the form's binding, FragmentAddQuestionBinding.
 */
abstract class AddQuestionBaseFragment<VB : ViewBinding> : Fragment() {

    lateinit var _binding: VB

    /**
     * Unchecked cast that works only because onCreateView always inflates
     * FragmentAddQuestionBinding, whatever VB is.
     */
    private val form get() = _binding as FragmentAddQuestionBinding

    val viewModel: AddQuestionViewModel by viewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    /** What sending answers: a failure's message, else back to the questions. */
    val sendObserver: Observer<StatefulResponse<Unit>> by lazy {
        // Lazy, so form is first read when the observer is used, which must be after onCreateView.
        answer(mainViewModel, form.submitProgressbar) {
            Toasts.success(activity, getString(R.string.question_saved))
            mainViewModel.goBack()
        }
    }

    private var question: UiExamQuestion? = null

    protected var populated = false

    /**
     * Registered while the fragment is being constructed, as activity result launchers must be
     * registered before the fragment is created.
     */
    private val pickFile = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri ?: return@registerForActivityResult
        val resolver = requireContext().contentResolver
        // Name from the content resolver's display-name column; a failed query or empty cursor
        // falls back to the URI's last path segment, then to the whole URI string.
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment ?: uri.toString()
        viewModel.selectedFile = FileInfo(uri, name).saveFile(requireContext())
        viewModel.selectedMimeType = resolver.getType(uri)
        form.attachFile.text = name
        form.showAttachment.isChecked = true
    }

    abstract fun createContent(container: FrameLayout): View

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddQuestionBinding.inflate(inflater, container, false) as VB
        form.content.addView(createContent(form.content))
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the flag after recreation so populateData leaves alone the fields the system
        // restored.
        if (savedInstanceState?.getBoolean(KEY_POPULATED) == true) populated = true
        form.attachFile.setOnClickListener { pickFile.launch("*/*") }
        // A tap before the question has loaded does nothing.
        form.submit.setOnClickListener { question?.let { send(it) } }
        viewModel.itemLiveData.observe(viewLifecycleOwner, answer(mainViewModel) {
            question = it
            // Only an existing question fills the form, a new one stays blank; either way
            // populated becomes true, so later emissions do not refill it.
            if (viewModel.questionGuid != null) populateData(it)
            populated = true
        })
        // Loads once per view model; a recreated view reuses the value it already holds.
        if (viewModel.itemLiveData.value == null) viewModel.load()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_POPULATED, populated)
    }

    private companion object {
        const val KEY_POPULATED = "question_populated"
    }

    /** Shows the question edited. */
    open fun populateData(data: UiExamQuestion) {
        // A recreated view has the teacher's edits back in its fields.
        if (populated) return
        form.question.setText(data.question)
        form.degree.setText(data.questionMark.uimsFormat())
        form.hint.setText(data.questionHint)
        form.showAttachment.isChecked = data.containsFile
        data.fileName?.let { form.attachFile.text = it }
    }

    open fun send(question: UiExamQuestion) {
        hideKeyboard(activity)
    }
}
