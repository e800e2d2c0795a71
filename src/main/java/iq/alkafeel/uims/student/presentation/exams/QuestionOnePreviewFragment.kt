/*
 * Shows a one-choice question as a vertical list of answers that the student picks from and sends.
 * createContent builds the RecyclerView that the base fragment puts into its content frame, and
 * onViewCreated gives it a layout manager and the adapter. populateData fills the adapter and,
 * only while the exam is active, installs a click listener that leaves just the clicked answer
 * selected. send reads the selected answers from the adapter's isSelected flags and passes them to
 * the view model, with the base sendObserver handling the response.
 */
package iq.alkafeel.uims.student.presentation.exams

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.jude.easyrecyclerview.common.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.commons.utils.LinearLayoutManager
import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.student.R
import iq.alkafeel.uims.student.databinding.ItemQuestionChoiceBinding
import iq.alkafeel.uims.student.presentation.exams.model.UiExamAnswer
import iq.alkafeel.uims.student.presentation.exams.model.UiExamQuestion

/**
 * A question with one right choice: a click picks one answer in place of the one picked before.
 */
@AndroidEntryPoint
class QuestionOnePreviewFragment : Hilt_QuestionOnePreviewFragment() {

    lateinit var recyclerView: RecyclerView
    lateinit var adapter: Adapter

    /**
     * The base onCreateView calls this before onViewCreated runs, so recyclerView is assigned by
     * the time onViewCreated configures it; the WRAP_CONTENT height sizes the list to its answers.
     */
    override fun createContent(container: FrameLayout): View {
        recyclerView = RecyclerView(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // populateData uses this lateinit adapter, so it must be assigned before the first loaded
        // question is delivered.
        adapter = Adapter()
        recyclerView.adapter = adapter
        _binding.questionType.text = getString(R.string.question_type) + getString(R.string.question_type_one_choice)
    }

    override fun populateData(data: UiExamQuestion) {
        super.populateData(data)
        // Set before submitList so rows bound from the new list read this question's exam when
        // deciding on result icons.
        adapter.question = data
        adapter.submitList(data.answers)
        // An inactive exam gets no click listener, so its selections cannot be changed.
        if (!data.exam.isActive) adapter.setOnItemClickListener(null)
        else adapter.setOnItemClickListener { position ->
            if (position < 0 || position >= adapter.count) return@setOnItemClickListener
            // Example: with three answers and a click at position 1, the flags become false, true,
            // false whatever was selected before; notifyDataSetChanged rebinds every row so both
            // the old and new backgrounds change.
            adapter.allData.forEachIndexed { i, answer -> answer.isSelected = i == position }
            adapter.notifyDataSetChanged()
        }
    }

    override fun send(question: UiExamQuestion) {
        super.send(question)
        val chosen = adapter.allData.filter { it.isSelected }
        // With nothing picked, a warning is shown and the view model is not called.
        if (chosen.isEmpty()) {
            Toasts.warn(activity, getString(R.string.please_choose_answer))
            return
        }
        // sendObserver shows progress and reloads the question once the server accepts the answer.
        viewModel.sendSelection(chosen).observe(viewLifecycleOwner, sendObserver)
    }

    inner class Adapter : RecyclerArrayAdapter<UiExamAnswer>(context) {

        /** Rows show the right and wrong marks only when the question's exam shows results. */
        var question: UiExamQuestion? = null

        inner class ViewHolder(val _binding: ItemQuestionChoiceBinding) : BaseViewHolder<UiExamAnswer>(_binding.root) {
            override fun setData(data: UiExamAnswer) {
                super.setData(data)
                _binding.text.text = data.questionAnswer
                _binding.root.background = ContextCompat.getDrawable(
                    context, if (data.isSelected) R.drawable.bg_question_choice_selected else R.drawable.bg_question_choice_normal
                )
                // Example: with showResult true, a correct answer gets a tick whether picked or
                // not, a wrong picked answer gets a cross, and a wrong unpicked one gets no icon;
                // a null question hides every icon.
                val result = question?.exam?.showResult == true && (data.isCorrect || data.isSelected)
                _binding.icon.isVisible = result
                if (result) _binding.icon.setImageResource(if (data.isCorrect) R.drawable.ic_correct else R.drawable.ic_wrong)
            }
        }

        /**
         * Every row uses the same binding whatever viewType is; attachToRoot is false because the
         * RecyclerView adds the row itself.
         */
        override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<UiExamAnswer> =
            ViewHolder(ItemQuestionChoiceBinding.inflate(layoutInflater, parent, false))
    }
}
