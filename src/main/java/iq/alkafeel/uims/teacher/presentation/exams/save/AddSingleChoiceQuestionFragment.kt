/*
 * Edits a single-choice exam question: live-validated question and degree fields sit above a
 * RecyclerView of choices, and a footer row appends blank choices. Each choice row has a text
 * field, a clear icon and a checkbox, and the checkbox sets the one correct answer held in
 * adapter.selectedItem. Every text edit reruns Adapter.checkDuplications, which rebuilds
 * errorItems, marks visible duplicate rows and turns the submit button off while duplicates exist.
 * createContent must run before onViewCreated, which needs recyclerView, and onViewCreated must
 * run before populateData, which needs adapter. send repeats all checks before handing the correct
 * answer and the other choices to viewModel.send.
 */
package iq.alkafeel.uims.teacher.presentation.exams.save

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.jude.easyrecyclerview.common.BaseViewHolder
import com.jude.easyrecyclerview.common.RecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.commons.addCircleRipple
import iq.alkafeel.uims.commons.hideKeyboard
import iq.alkafeel.uims.commons.utils.DensityUtils
import iq.alkafeel.uims.commons.utils.LinearLayoutManager
import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.teacher.R
import iq.alkafeel.uims.teacher.databinding.ItemQuestionChoiceSingleTeBinding
import iq.alkafeel.uims.teacher.databinding.LyAddBinding
import iq.alkafeel.uims.teacher.domain.model.ExamQuestion
import iq.alkafeel.uims.teacher.presentation.exams.UiExamQuestion
import kotlinx.coroutines.Job
import java.util.UUID

@AndroidEntryPoint
class AddSingleChoiceQuestionFragment: Hilt_AddSingleChoiceQuestionFragment() {

    lateinit var adapter: Adapter
    lateinit var recyclerView: RecyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = Adapter()
        recyclerView.adapter = adapter
        val animator = DefaultItemAnimator()
        // Shortened change animation, used for example when checking one choice rebinds the
        // previously checked row.
        animator.changeDuration = 100
        recyclerView.itemAnimator = animator
        // Hide the keyboard when a focused choice view gets recycled
        recyclerView.setRecyclerListener { holder: RecyclerView.ViewHolder ->
            if(holder is Adapter.ViewHolder){
                if (view.hasFocus() || holder._binding.text.hasFocus()){
                    holder._binding.text.clearFocus()
                    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }
        // The list wraps its full height, so it does not take nested scroll gestures itself.
        recyclerView.isNestedScrollingEnabled = false

        _binding.question.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(question: Editable?) {
                if(question.isNullOrBlank())
                    _binding.question.error = getString(R.string.this_field_required)
                else _binding.question.error = null
            }
        })

        _binding.degree.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(degree: Editable?) {
                when {
                    degree.isNullOrBlank() ->
                        _binding.degree.error = getString(R.string.this_field_required)

                    degree.toString().toDoubleOrNull() == null ->
                        _binding.degree.error = getString(R.string.enter_correct_number)

                    else -> _binding.degree.error = null
                }
            }
        })

        // The footer is wrapped in a full-width FrameLayout with dp8 padding on every side and
        // stays after the last choice.
        adapter.addFooter (object : RecyclerAdapter.ItemView {
            override fun onCreateView(parent: ViewGroup): View {
                val binding = LyAddBinding.inflate(layoutInflater, parent, false)
                val root = FrameLayout(context!!)
                root.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                root.setPadding(DensityUtils.dp8, DensityUtils.dp8, DensityUtils.dp8, DensityUtils.dp8)
                root.addView(binding.root)
                return root
            }

            override fun onBindView(view: View) {
                // Sets setFocus before adding the new blank choice, so that choice's setData,
                // bound at the last position, requests focus once.
                view.setOnClickListener { activity?.let { hideKeyboard(it) }
                    adapter.setFocus = true
                    adapter.add(ExamQuestion.QuestionAnswer(UUID.randomUUID(), "", false))
                }
            }
        })

    }

    override fun createContent(container: FrameLayout): View {
        recyclerView = RecyclerView(requireContext())
        // The list is as tall as all of its rows.
        recyclerView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        return recyclerView
    }

    /**
     * The first answer marked isCorrect becomes the selected choice, and with none it stays null
     * until a checkbox is checked.
     */
    override fun populateData(data: UiExamQuestion) {
        super.populateData(data)
        adapter.question = data
        adapter.submitList(data.questionAnswers)
        adapter.selectedItem = data.questionAnswers.find { it.isCorrect }
        if(!data.exam.isActive)
            adapter.setOnItemClickListener(null)
        else adapter.setOnItemClickListener {
            if(it >= 0)
                adapter.count
        }
    }

    override fun send(question: UiExamQuestion) {
        super.send(question)
        with(_binding){
            // The same rules as the live watchers: a non-blank question, and a degree that is
            // non-blank and parses as a Double.
            if(this.question.text.isNullOrBlank() || degree.text.isNullOrBlank() || degree.text.toString().toDoubleOrNull() == null) {
                Toasts.warn(activity, getString(R.string.please_fill_all_fields))
                return@send
            }

            // Row watchers store trimmed text, so a choice of only spaces counts as "" here.
            val questionAnswers = adapter.getAllData().map { it.questionAnswer }

            if(questionAnswers.contains("")){
                Toasts.warn(activity, getString(R.string.choices_cannot_be_empty))
                return@send
            }

            // Duplicates shrink the set, e.g. ["a","b","a"] gives a set of size 2 against a list
            // of size 3.
            if(questionAnswers.toHashSet().size < questionAnswers.size){

                Toasts.warn(activity, getString(R.string.there_are_duplicate_answers))
                return
            }
            // Checked against the current list, because the selection can point at nothing after
            // choices change.
            val check = adapter.getAllData().find { it == adapter.selectedItem }
            if (check == null){
                Toasts.warn(activity, getString(R.string.must_select_correct_answer))
                return@send
            }

            // The selected choice goes alone into correctAnswers, and every other choice goes into
            // answers with its text trimmed.
            viewModel.send(
                name = this.question.text!!.toString(),
                degree = degree.text!!.toString().toDouble(),
                hint = hint.text?.toString(),
                correctAnswers = listOf(adapter.selectedItem!!.questionAnswer ?: ""),
                answers = adapter.getAllData().filter { it != adapter.selectedItem }.map { it.questionAnswer?.trim() ?: "" },
                showAttachedFileEnabled = showAttachment.isChecked
            ).observeForever(sendObserver)
        }
    }

    inner class Adapter : RecyclerArrayAdapter<ExamQuestion.QuestionAnswer>(context) {

        /**
         * The single correct choice. It is set and cleared by row checkboxes and cleared when its
         * row is removed.
         */
        var selectedItem: ExamQuestion.QuestionAnswer? = null
        var question: UiExamQuestion? = null

        override fun OnCreateViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ExamQuestion.QuestionAnswer> {
            val binding = ItemQuestionChoiceSingleTeBinding.inflate(layoutInflater, parent, false)
            return ViewHolder(binding).apply {
                // Each keystroke writes the trimmed text straight into the bound item, so
                // getAllData always reflects what is typed.
                _binding.text.addTextChangedListener(object : TextWatcher{
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(choice: Editable?) {
                        val str = choice?.toString()?.trim() ?: ""
                        val item = getItem(bindingAdapterPosition)
                        item.questionAnswer = str
                        // Empty text shows empty_choice. checkDuplications then clears errorItems
                        // anyway and skips empty keys, so an empty choice never counts as a
                        // duplicate.
                        if(choice == null || str.isEmpty()) {
                            _binding.textContainer.error = getString(R.string.empty_choice)
                            errorItems.remove(item)
                            checkDuplications()
                        }
                        else {
                            _binding.textContainer.error = null
                            checkDuplications()
                        }
                    }
                })
            }
        }

        /**
         * One-shot flag read and reset by setData on the last row.
         */
        var setFocus = false
        /**
         * Choices that currently share their text with another choice. It is rebuilt by
         * checkDuplications and read by setData when rows rebind.
         */
        val errorItems = mutableSetOf<ExamQuestion.QuestionAnswer>()
        var duplicationCheckJob: Job? = null

        /**
         * Groups all choices by text. Every non-empty group with more than one item adds its
         * items' adapter positions and the items themselves as errors. For choices "a","b","a",
         * positions 0 and 2 are recorded and submit is disabled.
         */
        internal fun checkDuplications() {
            duplicationCheckJob?.cancel()
            errorItems.clear()

            val choices = getAllData()
            val grouped = choices.groupBy { it.questionAnswer }

            val duplicationsIndexes = mutableListOf<Int>()
            grouped.forEach { key, items ->
                if(!key.isNullOrEmpty()) {
                    if (items.size > 1) {
                        items.forEach {
                            val index = getItemPosition(it)
                            Log.d("checkDuplicati", index.toString())
                            duplicationsIndexes.add(index)
                        }
                        errorItems.addAll(items)
                    }
                }
            }

            _binding.submit.isEnabled = duplicationsIndexes.isEmpty()

            // Mark the visible choices that share an answer with another choice
            for (i in 0..count){
                try {
                    val child = recyclerView.getChildAt(i)
                    val holder = recyclerView.getChildViewHolder(child)
                    if(holder is ViewHolder){
                        if(holder.lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.RESUMED)){
                            if(i in duplicationsIndexes) {
                                holder._binding.textContainer.error = getString(R.string.duplicate_answer)
                            } else {
                                // An error is cleared only when the text is non-blank, so an
                                // empty_choice error stays.
                                if(holder._binding.text.text?.isNotBlank() == true)
                                    holder._binding.textContainer.error = null
                            }
                        }
                    }
                } catch (e: Exception){}
            }
        }

        inner class ViewHolder(binding: ItemQuestionChoiceSingleTeBinding) : BaseViewHolder<ExamQuestion.QuestionAnswer>(binding.root) {
            val _binding = binding

            override fun setData(data: ExamQuestion.QuestionAnswer) {
                super.setData(data)
                // setText would fire this row's watcher, rewriting the item and rerunning
                // checkDuplications. Skipping it when the text already matches avoids that and
                // keeps the cursor in place.
                if(_binding.text.text?.toString() != data.questionAnswer)
                    _binding.text.setText(data.questionAnswer)
                _binding.icon.isVisible = true
                _binding.icon.setImageResource(R.drawable.ic_ms_clear)
                // Only the last row focuses, so a freshly appended choice gets the cursor and the
                // flag is then reset.
                if(bindingAdapterPosition == count - 1 && setFocus){
                    try { _binding.text.requestFocus() } catch (_: Exception){}
                    setFocus = false
                }
                // Focus is dropped before removal so the removed row does not keep focus. The item
                // then leaves the list, the error set and, if chosen, the selection, and
                // duplicates are recomputed.
                _binding.icon.setOnClickListener {
                    _binding.textContainer.clearFocus()
                    _binding.root.clearFocus()
                    _binding.textContainer.clearChildFocus(_binding.text)
                    itemView.clearFocus()
                    itemView.isFocusable = false

                    adapter.remove(data)
                    errorItems.remove(data)

                    if(selectedItem == data) selectedItem = null

                    checkDuplications()
                }

                _binding.icon.addCircleRipple()

                // Restores the duplicate mark for recycled rows, since checkDuplications only
                // touches rows attached at that moment.
                if(errorItems.contains(data)) _binding.textContainer.error = getString(R.string.duplicate_answer)
                else _binding.textContainer.error = null

                // A row is checked only when it holds the selected choice, which keeps a single
                // checked box after rebinds.
                _binding.checkbox.isChecked = selectedItem == data
                _binding.checkbox.setOnClickListener {
                    this@AddSingleChoiceQuestionFragment.activity?.currentFocus?.clearFocus()
                    hideKeyboard(activity)
                    if(_binding.checkbox.isChecked){
                        val old = adapter.selectedItem
                        selectedItem = data
                        if (old != null) {
                            // getItemPosition gives -1 for a choice no longer in the list, and the
                            // range test skips it.
                            val index = adapter.getItemPosition(old)
                            if(index in 0..adapter.count)
                                adapter.notifyItemChanged(index)
                        }
                    } else if (selectedItem == data) {
                        selectedItem = null
                    }
                }
            }
        }
    }
}
