/*
 * A form for a fill-in-the-blank exam question, built on a shared base fragment that owns the
 * common fields (question, degree, hint, attachment switch) through _binding, while _binding2
 * holds this question type's own correct-answer field. Text watchers flag the question and degree
 * inputs as the user types. populateData fills the answer field from an existing question, and
 * send checks the form before handing a single correct answer to viewModel.send. createContent
 * must run before populateData or send, because both read the lateinit _binding2.
 */
package iq.alkafeel.uims.teacher.presentation.exams.save

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.teacher.R
import iq.alkafeel.uims.teacher.databinding.FragmentAddQuestionBlankBinding
import iq.alkafeel.uims.teacher.presentation.exams.UiExamQuestion

@AndroidEntryPoint
class AddBlankQuestionFragment : Hilt_AddBlankQuestionFragment() {
    /**
     * Assigned only in createContent; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _binding2 : FragmentAddQuestionBlankBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.question.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Shows the required-field error when the question text is empty or whitespace only,
            // and clears it once any non-blank text is entered.
            override fun afterTextChanged(s: Editable?) {
                val text = s
                if (text.isNullOrBlank()){
                    _binding.question.error = getString(R.string.this_field_required)
                    return
                }
                _binding.question.error = null

            }
        })
        _binding.degree.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Degree checks run in order: blank input gives the required error, unparsable input
            // such as "abc" gives the number error, and "2.5" clears the error.
            override fun afterTextChanged(s: Editable?) {
                val text = s
                if (text.isNullOrBlank()){
                    _binding.degree.error = getString(R.string.this_field_required)
                    return
                }
                text?.toString()?.toDoubleOrNull()?: run {
                    _binding.degree.error = getString(R.string.enter_correct_number)
                    return
                }
                _binding.degree.error = null

            }
        })
    }

    /**
     * Inflated without attaching to container, so the returned root is the view given back to the
     * caller.
     */
    override fun createContent(container: FrameLayout): View {
        _binding2 = FragmentAddQuestionBlankBinding.inflate(layoutInflater, container, false)
        return _binding2 .root
    }

    override fun populateData(data: UiExamQuestion) {
        super.populateData(data)
        // Fills the field only while populated is false; a question with no answers passes null
        // from firstOrNull.
        if (!populated) _binding2.correctAnswer.setText(
            data.questionAnswers.firstOrNull()?.questionAnswer
        )
    }

    override fun send(question: UiExamQuestion) {
        super.send(question)

        // Question and degree must be filled and the degree must be a number
        if (listOf(
                _binding.question.text,
                _binding.degree.text
            ).any { it.isNullOrBlank() } ||
            _binding.degree.text.toString().toDoubleOrNull() == null
        ) {

            Toasts.warn(activity, getString(R.string.please_fill_all_fields))
            return
        }
        // correctAnswers always holds exactly one entry, an empty string when the field text is
        // null, and answers is always empty for this question type; the returned result is
        // delivered to sendObserver.
        viewModel.send (
            name = _binding.question.text!!.toString(),
            degree = _binding.degree.text!!.toString().toDouble(),
            hint = _binding.hint.text?.toString(),
            correctAnswers = listOf(_binding2.correctAnswer.text?.toString() ?:""),
            answers = listOf(),
            _binding.showAttachment.isChecked
        ).observeForever(
            sendObserver
        )
    }
}
