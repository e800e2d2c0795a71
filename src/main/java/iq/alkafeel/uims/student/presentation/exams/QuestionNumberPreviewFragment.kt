/*
 * Shows a numeric exam question as a single input field, optionally followed by the correct
 * answer, and sends the typed text. createContent builds a vertical LinearLayout holding the
 * field, a label and a read-only answer box, and stores them in lateinit fields that populateData
 * and send use later. populateData fills the field with the student's first saved answer, reveals
 * the correct answer when the exam shows results, and blocks typing once the exam is inactive.
 * send hides the keyboard and passes the field's text to sendText.
 */
package iq.alkafeel.uims.student.presentation.exams

import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import dagger.hilt.android.AndroidEntryPoint

import iq.alkafeel.uims.commons.hideKeyboard
import iq.alkafeel.uims.commons.utils.DensityUtils
import iq.alkafeel.uims.student.R
import iq.alkafeel.uims.student.databinding.FragmentQuestionPreviewBinding
import iq.alkafeel.uims.student.presentation.exams.model.UiExamQuestion

@AndroidEntryPoint
class QuestionNumberPreviewFragment : Hilt_QuestionNumberPreviewFragment() {

    /**
     * Holds the student's typed number; created in createContent and read by send.
     */
    lateinit var editText: AppCompatEditText
    lateinit var answerLabel: AppCompatTextView
    /**
     * A plain text view, not editable, that shows the correct answer.
     */
    lateinit var answerEditText: AppCompatTextView
    override fun createContent(container: FrameLayout): View {
        return LinearLayout(context).apply {
            layoutParams =
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            orientation = LinearLayout.VERTICAL

            editText = AppCompatEditText(requireContext()).apply {
                layoutParams =
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                minLines = 1
                maxLines = 1
                isSingleLine = true
                // Forces left-to-right so a minus sign and the digits keep their order even in a
                // right-to-left layout.
                textDirection = TextView.TEXT_DIRECTION_LTR
                textSize = 16f
                gravity = Gravity.CENTER
                // Combining the signed and decimal flags with the number class lets the keyboard
                // offer a minus sign and a decimal point, as in -3.5.
                inputType = InputType.TYPE_NUMBER_FLAG_SIGNED or
                        InputType.TYPE_NUMBER_FLAG_DECIMAL or
                        InputType.TYPE_CLASS_NUMBER
                background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_mail_webview)
                setPadding(DensityUtils.dp8, DensityUtils.dp8, DensityUtils.dp8, DensityUtils.dp8)
                hint = getString(R.string.question_type_blanks_answer_hint)
            }

            answerLabel = AppCompatTextView(requireContext()).apply {
                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                    topMargin = DensityUtils.dp8
                }
                text = getString(R.string.question_correct_answer)
                // Stays hidden until populateData finds that the exam shows results.
                visibility = View.GONE
            }

            answerEditText = AppCompatTextView(requireContext()).apply {
                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                    topMargin = 2
                }
                minLines = 5
                gravity = Gravity.START or Gravity.TOP
                textSize = 16f
                background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_mail_webview)
                setPadding(DensityUtils.dp8, DensityUtils.dp8, DensityUtils.dp8, DensityUtils.dp8)
                visibility = View.GONE
            }

            addView(editText)
            addView(answerLabel)
            addView(answerEditText)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (_binding as FragmentQuestionPreviewBinding).questionType.text = getString(R.string.question_type) + getString(R.string.question_type_number)
    }

    override fun populateData(data: UiExamQuestion) {
        super.populateData(data)
        // Uses only the first stored student answer; a null or empty list leaves the field empty.
        editText.setText(data.studentAnswers?.firstOrNull()?.answerText)
        if (data.exam.showResult) {
            answerLabel.visibility = View.VISIBLE
            answerEditText.visibility = View.VISIBLE
            // Only the first entry of data.answers is displayed as the correct answer.
            answerEditText.text = data.answers.firstOrNull()?.questionAnswer
        }
        if (!data.exam.isActive) {
            // TYPE_NULL stops keyboard input, so the saved answer stays visible but cannot be
            // edited.
            editText.inputType = InputType.TYPE_NULL
        }
    }

    override fun send(question: UiExamQuestion) {
        super.send(question)
        // The keyboard is closed before the answer goes out.
        activity?.hideKeyboard()
        // A null Editable becomes an empty string, and the text is sent as it is, even when empty.
        viewModel.sendText(editText.text?.toString() ?: "").observe(viewLifecycleOwner, sendObserver)
    }
}
