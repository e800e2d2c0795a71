/*
 * Lets a teacher edit a multiple-choice exam question: question text, degree, hint, an attachment
 * switch, and a list of choices, each with a checkbox marking it correct. populateData fills the
 * choice adapter from a UiExamQuestion and fills selectedItems from the answers flagged correct.
 * Typing in a choice writes the trimmed text back into its item and reruns a duplicate check,
 * which marks rows and enables or disables the submit button. send validates every field, then
 * splits the choices into correct answers and other answers for viewModel.send. recyclerView is
 * assigned in createContent and used in onViewCreated, so the base class must call createContent
 * first.
 */
package iq.alkafeel.uims.teacher.presentation.exams.save

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.jude.easyrecyclerview.common.BaseViewHolder
import com.jude.easyrecyclerview.common.RecyclerAdapter
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.commons.addCircleRipple
import iq.alkafeel.uims.commons.hideKeyboard
import iq.alkafeel.uims.commons.utils.DensityUtils
import iq.alkafeel.uims.commons.utils.LinearLayoutManager
import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.teacher.R
import iq.alkafeel.uims.teacher.databinding.FragmentAddQuestionBinding
import iq.alkafeel.uims.teacher.databinding.ItemQuestionChoiceTeBinding
import iq.alkafeel.uims.teacher.databinding.LyAddBinding
import iq.alkafeel.uims.teacher.domain.model.ExamQuestion
import iq.alkafeel.uims.teacher.presentation.exams.UiExamQuestion
import java.util.UUID
import kotlinx.coroutines.Job

@AndroidEntryPoint
class AddMultiChoiceQuestionFragment : Hilt_AddMultiChoiceQuestionFragment() {

    /**
     * Assigned in createContent; because it is lateinit, reading it before then throws.
     */
    lateinit var recyclerView: RecyclerView

    /**
     * Created in onViewCreated; populateData and send both use it, so they rely on the view
     * already existing.
     */
    lateinit var adapter: Adapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = Adapter()
        recyclerView.adapter = adapter
        // Shortens change animations to 100 ms; these run when an edited row is rebound.
        recyclerView.itemAnimator = DefaultItemAnimator().apply {
            changeDuration = 100
        }
        recyclerView.isNestedScrollingEnabled = false

        // A recycled choice row may still hold focus; clearing it and hiding the keyboard keeps
        // the keyboard from staying up for a row that is no longer shown.
        recyclerView.setRecyclerListener {
            if (it is Adapter.ViewHolder) {
                // Clear the focus from any EditText within the ViewHolder
                if (view.hasFocus() || it._binding.text.hasFocus()) {
                    it._binding.text.clearFocus()

                    // Hide the keyboard
                    val imm =
                        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }



        // Live required-field error for the question; send repeats the check because this watcher
        // only runs after an edit.
        _binding.question!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isBlank()) {
                    _binding.question.error = getString(R.string.this_field_required)
                } else {
                    _binding.question.error = null
                }
            }
        })
        // Degree must parse as a Double: "7.5" clears the error, "abc" shows enter_correct_number,
        // and blank shows the required message.
        _binding.degree!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isBlank()) {
                    _binding.degree.error = getString(R.string.this_field_required)
                } else if (s.toString().toDoubleOrNull() == null) {
                    _binding.degree.error = getString(R.string.enter_correct_number)
                } else {
                    _binding.degree.error = null
                }
            }
        })

        // The footer is the add row below the choices; tapping it appends a blank choice and sets
        // setFocus so the new row takes focus when bound.
        adapter.addFooter(object : RecyclerAdapter.ItemView {
            override fun onBindView(headerView: View) {
                headerView.setOnClickListener {
                    activity?.let { hideKeyboard(it) }
                    adapter.setFocus = true
                    // A new choice has a fresh UUID, empty text and is not correct; send rejects
                    // it until text is entered.
                    adapter.add(ExamQuestion.QuestionAnswer(UUID.randomUUID(), "", false))
                }
            }

            override fun onCreateView(parent: ViewGroup): View {
                val binding = LyAddBinding.inflate(layoutInflater, parent, false)
                // Wraps the add layout in a full-width FrameLayout with 8dp padding on every side.
                return FrameLayout(context!!).apply {
                    layoutParams =
                        RecyclerView.LayoutParams(
                            RecyclerView.LayoutParams.MATCH_PARENT,
                            RecyclerView.LayoutParams.WRAP_CONTENT
                        )
                    setPadding(DensityUtils.dp8, DensityUtils.dp8, DensityUtils.dp8, DensityUtils.dp8)
                    addView(binding.root)
                }
            }
        })

    }

    /**
     * Supplies the body that the base class places in its content container: a full-width,
     * wrap-height list.
     */
    override fun createContent(container: FrameLayout): View {
        recyclerView = RecyclerView(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }

        return recyclerView
    }

    /**
     * selectedItems is filled from the same list passed to submitList, so its entries match the
     * adapter's items in later contains and remove calls.
     */
    override fun populateData(data: UiExamQuestion) {
        super.populateData(data)

        adapter.question = data
        adapter.submitList(data.questionAnswers)
        adapter.selectedItems.addAll(data.questionAnswers.filter { it.isCorrect })

        if (!data.exam.isActive) {
            adapter.setOnItemClickListener(null)
        } else {
            adapter.setOnItemClickListener { }
        }
    }

    /**
     * Checks run in order: question and degree, then empty choices, then duplicates. The first
     * failure shows a warning toast and returns without calling the view model.
     */
    override fun send(question: UiExamQuestion) {
        super.send(question)

        with(_binding!!) {
            val questionText = this.question.text
            val degree = this.degree.text

            val hasEmptyField =
                questionText == null || questionText.isBlank() || degree == null || degree.isBlank() || degree.toString().toDoubleOrNull() == null

            if (hasEmptyField) {
                Toasts.warn(activity, getString(R.string.please_fill_all_fields))
                return
            }

            // Choices are compared after trimming, and null counts as empty; for example ["A", "
            // ", "B"] becomes ["A", "", "B"] and is rejected.
            val allChoice = adapter.allData.map { it.questionAnswer?.trim() ?: "" }
            if (allChoice.contains("")) {
                Toasts.warn(activity, getString(R.string.choices_cannot_be_empty))
                return
            }

            // True when two trimmed choices are equal. The comparison is case-sensitive: ["A",
            // "a", "A "] gives a set {"A", "a"} of size 2, which is less than 3, so a warning is
            // shown.
            val noDuplicate = allChoice.toHashSet().size < allChoice.size

            if (noDuplicate) {
                Toasts.warn(activity, getString(R.string.there_are_duplicate_answers))
                return
            }

            // Checked items become correctAnswers and all other items become answers, so each
            // choice lands in exactly one list. The returned LiveData is observed with
            // observeForever, which attaches sendObserver without a lifecycle owner.
            viewModel.send(
                name = this.question.text!!.toString(),
                degree = this.degree.text!!.toString().toDouble(),
                hint = this.hint.text?.toString(),
                correctAnswers = adapter.selectedItems.map { it.questionAnswer },
                answers = adapter.allData.filter {
                    !adapter.selectedItems.contains(
                        it
                    )
                }.map { it.questionAnswer },
                showAttachedFileEnabled = this.showAttachment.isChecked
            ).observeForever(sendObserver)
        }
    }


    /**
     * An inner class, so it can reach the fragment's layoutInflater, _binding, recyclerView and
     * getString.
     */
    inner class Adapter : RecyclerArrayAdapter<ExamQuestion.QuestionAnswer>(context) {

        var question: UiExamQuestion? = null
        /**
         * One-shot flag: the footer click sets it, and setData of the last row consumes it and
         * resets it.
         */
        var setFocus = false
        /**
         * The checked choices; these drive checkbox state on bind and correctAnswers in send.
         */
        var selectedItems = mutableSetOf<ExamQuestion.QuestionAnswer>()

        /**
         * Items that are currently part of a duplicate group; setData reads this to restore the
         * duplicate error when a row is rebound off-screen.
         */
        val errorItems = mutableSetOf<ExamQuestion.QuestionAnswer>()

        /**
         * The watcher is attached once per holder, not on every bind; it looks up the item at the
         * holder's current bindingAdapterPosition, so it edits whichever choice the holder shows
         * now.
         */
        override fun OnCreateViewHolder(
            parent: ViewGroup?,
            viewType: Int
        ): BaseViewHolder<ExamQuestion.QuestionAnswer> {
            val binding =
                ItemQuestionChoiceTeBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )

            val holder = ViewHolder(binding)

            holder._binding.text.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val newText = s?.toString()?.trim() ?: ""
                    val item = getItem(holder.bindingAdapterPosition)

                    // Writes directly into the model object, so allData, which send and
                    // checkDuplications read, follows typing without a rebind.
                    item.questionAnswer = newText

                    if (newText.isEmpty()) {
                        binding.textContainer.error = getString(R.string.empty_choice)
                        errorItems.remove(item)
                    } else {
                        binding.textContainer.error = null
                        checkDuplications()
                    }
                }
            })

            return holder
        }

        var duplicationCheckJob: Job? = null

        /**
         * Groups all choices by their exact, already-trimmed text. For example, "A", "B", "A" at
         * positions 0, 1 and 2 form a group of two, record positions 0 and 2, and disable submit.
         * Groups of empty text are skipped.
         */
        private fun checkDuplications() {
            // Cancel any previous job if still running
            duplicationCheckJob?.cancel()

            val currentItems = errorItems.toList() // Get the current items with errors

            errorItems.clear()

            // Check for duplicates
            val duplicatePositions = mutableListOf<Int>()

            allData.groupBy { it.questionAnswer }
                .forEach { (_, items) ->
                    if (items.size > 1 && !items.first().questionAnswer.isNullOrEmpty()) {
                        items.forEach { duplicatePositions.add(getItemPosition(it)) }
                        errorItems.addAll(items)
                    }
                }

            // Submit is enabled only when no duplicate group was found.
            _binding.submit.isEnabled = duplicatePositions.isEmpty()

            // Iterate over the range and set the correct error states
            for (i in 0..count) {
                try {
                    val holder =
                        recyclerView.getChildViewHolder(
                            recyclerView.getChildAt(i)
                        ) as? ViewHolder ?: continue
                    if (holder.lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        if (duplicatePositions.contains(i)) {
                            holder._binding.textContainer.error =
                                getString(R.string.duplicate_answer)
                        } else {
                            // A blank row keeps its empty_choice error instead of having it
                            // cleared.
                            if (!holder._binding.text.text.isNullOrBlank()) {
                                holder._binding.textContainer.error = null
                            }
                        }
                    }
                } catch (_: Exception) {
                }
            }
        }

        inner class ViewHolder(
            val _binding: ItemQuestionChoiceTeBinding
        ) : BaseViewHolder<ExamQuestion.QuestionAnswer>(_binding.root) {


            override fun setData(data: ExamQuestion.QuestionAnswer) {
                super.setData(data)

                // setText would fire the text watcher, rerun the duplicate check and move the
                // cursor, so text is only set when it differs.
                if (_binding.text.text?.toString() != data.questionAnswer) {
                    _binding.text.setText(data.questionAnswer)
                }

                _binding.icon.setImageResource(R.drawable.ic_ms_clear)

                // Focuses the last row only right after a footer add.
                if (bindingAdapterPosition == count - 1 && setFocus) {
                    try {
                        _binding.text.requestFocus()
                    } catch (_: Exception) {
                    }
                    setFocus = false
                }

                // Removes the choice from the adapter and from both sets, then rechecks duplicates
                // so the remaining rows drop stale errors.
                _binding.icon.setOnClickListener {
                    _binding.textContainer.clearFocus()
                    _binding.root.clearFocus()
                    _binding.textContainer.clearChildFocus(_binding.text)
                    itemView.clearFocus()
                    itemView.isFocusable = false
                    adapter.remove(data)
                    errorItems.remove(data)
                    selectedItems.remove(data)

                    checkDuplications()
                }

                _binding.icon.addCircleRipple()

                if (errorItems.contains(data)) {
                    _binding.textContainer.error = getString(R.string.duplicate_answer)
                } else {
                    _binding.textContainer.error = null
                }

                // The listener is detached before isChecked is set; otherwise rebinding a recycled
                // holder would add or remove the wrong item in selectedItems.
                _binding.checkbox.setOnCheckedChangeListener(null)
                _binding.checkbox.isChecked = selectedItems.contains(data)
                _binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                    hideKeyboard(activity)

                    if (isChecked) {
                        selectedItems.add(data)
                    } else {
                        selectedItems.remove(data)
                    }
                }
            }
        }
    }
}
