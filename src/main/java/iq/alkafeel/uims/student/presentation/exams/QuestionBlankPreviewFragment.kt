/*
 * Shows a fill-in-the-blank exam question: createContent builds a vertical column holding a text
 * field for the student's answer, then a label and a text view for the correct answer that both
 * start hidden. populateData fills the field from the student's first saved answer, reveals the
 * correct answer when the exam shows results, and stops typing once the exam is inactive. send
 * hides the keyboard and submits the field's text through viewModel.sendText, observing the reply
 * with sendObserver. The three view fields are set only by createContent, so it must run before
 * populateData or send.
 */
package iq.alkafeel.uims.student.presentation.exams

import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.commons.hideKeyboard
import iq.alkafeel.uims.commons.utils.DensityUtils
import iq.alkafeel.uims.student.R
import iq.alkafeel.uims.student.presentation.exams.model.UiExamQuestion

@AndroidEntryPoint
class QuestionBlankPreviewFragment : Hilt_QuestionBlankPreviewFragment() {

    lateinit var editText: AppCompatEditText
    lateinit var answerLabel: AppCompatTextView
    /**
     * Read-only text view that displays the correct answer; it is not an input.
     */
    lateinit var answerEditText: AppCompatTextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The prefix and the type name are joined with no separator between them.
        _binding.questionType.text =
            getString(R.string.question_type) + getString(R.string.question_type_blanks)
    }

    override fun createContent(container: FrameLayout): View {
        return LinearLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL

            editText = AppCompatEditText(requireContext()).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                minLines = 5
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                gravity = Gravity.START or Gravity.TOP
                background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_mail_webview
                )
                setPadding(
                    DensityUtils.dp8,
                    DensityUtils.dp8,
                    DensityUtils.dp8,
                    DensityUtils.dp8
                )
                hint = getString(R.string.question_type_blanks_answer_hint)
            }
            answerLabel = AppCompatTextView(requireContext()).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = DensityUtils.dp8
                }
                text = getString(R.string.question_correct_answer)
                // Stays hidden unless populateData sees exam.showResult set; nothing here hides it
                // again.
                isGone = true
            }
            answerEditText = AppCompatTextView(requireContext()).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // This margin is 2 raw pixels, while the other spacings use DensityUtils.dp8.
                    topMargin = 2
                }
                minLines = 5
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                gravity = Gravity.START or Gravity.TOP
                background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_mail_webview
                )
                setPadding(
                    DensityUtils.dp8,
                    DensityUtils.dp8,
                    DensityUtils.dp8,
                    DensityUtils.dp8
                )
                isGone = true
            }

            // The order of adding fixes the vertical order: answer field, then label, then correct
            // answer.
            addView(editText)
            addView(answerLabel)
            addView(answerEditText)
        }
    }

    override fun populateData(data: UiExamQuestion) {
        super.populateData(data)

        // With a null or empty list of saved answers this is null, and setText(null) leaves the
        // field empty so the hint shows.
        val answer = data.studentAnswers?.firstOrNull()?.answerText
        editText.setText(answer)

        if (data.exam.showResult) {
            answerEditText.isVisible = true
            answerLabel.isVisible = true
            // Only the first answer entry is shown; with an empty list the text is null.
            answerEditText.text = data.answers.firstOrNull()?.questionAnswer
        }

        if (!data.exam.isActive) {
            editText.apply {
                // TYPE_NULL lacks the multi-line flag, so setting it makes the field single-line;
                // the next three calls restore the five-line multi-line box.
                inputType = InputType.TYPE_NULL
                minLines = 5
                setLines(5)
                setSingleLine(false)
            }
        }
    }

    override fun send(question: UiExamQuestion) {
        super.send(question)
        activity?.hideKeyboard()
        // A null Editable becomes an empty string; observing with viewLifecycleOwner ties the
        // observer to the view's lifetime.
        viewModel.sendText(editText.text?.toString().orEmpty())
            .observe(viewLifecycleOwner, sendObserver)
    }
}
