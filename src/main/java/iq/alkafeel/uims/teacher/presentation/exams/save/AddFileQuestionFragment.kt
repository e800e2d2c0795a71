/*
 * Builds the attached-file question form by reusing the shared question, degree, hint and
 * attachment fields and adding no answer inputs of its own. onViewCreated attaches watchers that
 * show field errors as the user types. send repeats the same checks before anything is passed on.
 * Valid input goes to viewModel.send with empty answer lists, and the result is observed with
 * sendObserver; _binding, viewModel and sendObserver are not declared in this class.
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
import iq.alkafeel.uims.teacher.databinding.FragmentAddQuestionBinding
import iq.alkafeel.uims.teacher.presentation.exams.UiExamQuestion

@AndroidEntryPoint
class AddFileQuestionFragment : Hilt_AddFileQuestionFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the required-field error as soon as the question becomes empty or whitespace only,
        // and clears it once any non-blank text is present.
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

    /**
     * This question type has no answer inputs, so the content slot gets a plain empty View.
     */
    override fun createContent(container: FrameLayout): View = View(requireContext())

    /**
     * Adds nothing to the base population and only forwards the data.
     */
    override fun populateData(data: UiExamQuestion) {
        super.populateData(data)
    }

    override fun send(question: UiExamQuestion) {
        super.send(question)
        // These are the same rules the watchers show: a blank question or degree, or a degree that
        // is not a Double, gives a warning toast and returns without calling the view model.
        if (listOf(
                _binding.question.text,
                _binding.degree.text
            ).any { it.isNullOrBlank() } ||
            _binding.degree.text.toString().toDoubleOrNull() == null
        ) {
            Toasts.warn(activity, getString(R.string.please_fill_all_fields))
            return
        }

        viewModel.send(
            name = _binding.question.text!!.toString(),
            degree = _binding.degree.text!!.toString().toDouble(),
            hint = _binding.hint.text?.toString(),
            correctAnswers = listOf(),
            answers = listOf(),
            showAttachedFileEnabled = _binding.showAttachment.isChecked
        ).observe(viewLifecycleOwner, sendObserver)
    }
}
