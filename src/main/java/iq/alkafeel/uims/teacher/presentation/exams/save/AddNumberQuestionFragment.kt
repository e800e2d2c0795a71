/*
 * Builds the number question form, which adds one numeric correct-answer field to the shared
 * question, degree and hint layout. The question and degree watchers apply the same rules as the
 * file-question form. createContent inflates the extra layout into _binding2, and both
 * populateData and send read that field. So createContent must run before either of them. On send,
 * the question, degree and correct answer are checked, and the single answer is sent as the only
 * entry of correctAnswers.
 */
package iq.alkafeel.uims.teacher.presentation.exams.save

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout

import dagger.hilt.android.AndroidEntryPoint

import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.teacher.R
import iq.alkafeel.uims.teacher.databinding.FragmentAddQuestionBinding
import iq.alkafeel.uims.teacher.databinding.FragmentAddQuestionBlankBinding
import iq.alkafeel.uims.teacher.presentation.exams.UiExamQuestion

@AndroidEntryPoint
class AddNumberQuestionFragment : Hilt_AddNumberQuestionFragment() {
    /**
     * This is assigned only in createContent, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _binding2: FragmentAddQuestionBlankBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows or clears the required error for the question text on every edit.
        _binding.question.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank())
                    _binding.question.error = getString(R.string.this_field_required)
                else
                    _binding.question.error = null
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Blank text gives the required message, text that is not a Double (for example "abc")
        // gives the number message, and valid text such as "10" clears the error.
        _binding.degree.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank())
                    _binding.degree.error = getString(R.string.this_field_required)
                else if (s.toString().toDoubleOrNull() == null)
                    _binding.degree.error = getString(R.string.enter_correct_number)
                else
                    _binding.degree.error = null
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

        })
    }

    override fun createContent(container: FrameLayout): View {
        // attachToRoot is false, so the layout is not added to container here; the root returned
        // below is what the caller receives.
        _binding2 = FragmentAddQuestionBlankBinding.inflate(layoutInflater, container, false)
        _binding2.correctAnswer.maxLines = 1
        _binding2.correctAnswer.setLines(1)
        _binding2.correctAnswer.isSingleLine = true
        _binding2.correctAnswer.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        return _binding2.root
    }

    override fun populateData(data: UiExamQuestion) {
        super.populateData(data)
        // When populated is false, the first stored answer fills the field. An empty answer list
        // gives null, so no stored answer is shown.
        if (!populated) _binding2.correctAnswer.setText(data.questionAnswers.firstOrNull()?.questionAnswer)
    }

    override fun send(question: UiExamQuestion) {
        // The base send always runs first, even when the checks below then stop this send.
        super.send(question)
        // A blank question or degree, or a degree or correct answer that is not a Double, stops
        // the send.
        if (listOf(
                _binding.question.text,
                _binding.degree.text
            ).any { it.isNullOrBlank() } ||
            _binding.degree.text.toString().toDoubleOrNull() == null ||
            _binding2.correctAnswer.text.toString().toDoubleOrNull() == null
        ) {
            // The same toast covers every failed rule, so the user is not told which field failed.
            Toasts.warn(activity, getString(R.string.please_fill_all_fields))
            return
        }

        // The correct answer has been checked above as a number. The result is observed
        // with viewLifecycleOwner, so sendObserver stops once the view is destroyed.
        viewModel.send(
            name = _binding.question.text!!.toString(),
            degree = _binding.degree.text!!.toString().toDouble(),
            hint = _binding.hint.text?.toString(),
            correctAnswers = listOf(_binding2.correctAnswer.text?.toString().orEmpty()),
            showAttachedFileEnabled = _binding.showAttachment.isChecked,
            answers = listOf()
        ).observe(viewLifecycleOwner, sendObserver)
    }
}
