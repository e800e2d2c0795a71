/*
 * Shows a multiple-choice exam question as a vertical list of answer rows that the student can
 * toggle, then sends every selected answer. createContent builds the RecyclerView. onViewCreated
 * attaches the layout manager, adapter and animator, so populateData and send can only run after
 * it. populateData gives the question and its answers to the inner Adapter and enables toggling
 * only while the exam is active. The selection is stored in each UiExamAnswer's isSelected flag,
 * which the row binding draws and send filters.
 */
package iq.alkafeel.uims.student.presentation.exams

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.jude.easyrecyclerview.common.BaseViewHolder

import dagger.hilt.android.AndroidEntryPoint

import iq.alkafeel.uims.commons.utils.LinearLayoutManager
import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.student.R
import iq.alkafeel.uims.student.databinding.FragmentQuestionPreviewBinding
import iq.alkafeel.uims.student.databinding.ItemQuestionChoiceBinding
import iq.alkafeel.uims.student.presentation.exams.model.UiExamAnswer
import iq.alkafeel.uims.student.presentation.exams.model.UiExamQuestion

@AndroidEntryPoint
class QuestionMultiPreviewFragment : Hilt_QuestionMultiPreviewFragment() {

    /**
     * Assigned in createContent, which must run before onViewCreated configures it.
     */
    lateinit var recyclerView: RecyclerView
    /**
     * Created in onViewCreated; populateData and send throw UninitializedPropertyAccessException
     * if they run before that.
     */
    lateinit var adapter: Adapter


    override fun createContent(container: FrameLayout): View {
        recyclerView = RecyclerView(requireContext()).apply {
            // WRAP_CONTENT height lets the list take only as much room as its rows need.
            layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = Adapter()
        recyclerView.adapter = adapter

        val itemAnimator = DefaultItemAnimator()
        // A 100 ms change animation keeps the redraw after each toggle's notifyItemChanged short.
        itemAnimator.changeDuration = 100
        recyclerView.itemAnimator = itemAnimator

        (_binding as FragmentQuestionPreviewBinding).questionType.text =
            "${getString(R.string.question_type)}${getString(R.string.question_type_multi_choice)}"
    }

    override fun populateData(data: UiExamQuestion) {
        super.populateData(data)
        adapter.question = data
        adapter.submitList(data.answers)
        // Clearing the listener on an inactive exam leaves the rows read-only while still showing
        // earlier selections.
        if (!data.exam.isActive) {
            adapter.setOnItemClickListener(null)
        } else {
            adapter.setOnItemClickListener {
                // Ignores positions outside the adapter's items.
                if (it < 0 || it >= adapter.count) return@setOnItemClickListener

                // Flips the flag on the answer object itself, so the same list that send filters
                // keeps the choice; tapping row 2 twice leaves it unselected.
                adapter.getItem(it)!!.apply { isSelected = !isSelected }
                // Rebinding only this row redraws its background and icon for the new state.
                adapter.notifyItemChanged(it)
            }
        }
    }

    override fun send(question: UiExamQuestion) {
        super.send(question)
        // Collects every answer whose isSelected is true, in adapter order.
        adapter.allData.filter { it.isSelected }.apply {
            // With nothing selected the student is warned and sendSelection is never called.
            if (this.isEmpty()) {
                Toasts.warn(activity, getString(R.string.please_choose_answer))
                return
            }
            viewModel.sendSelection(this).observe(viewLifecycleOwner, sendObserver)
        }
    }

    inner class Adapter : RecyclerArrayAdapter<UiExamAnswer>(context) {

        /**
         * Set by populateData; while it is null the result icons stay hidden.
         */
        var question: UiExamQuestion? = null

        inner class ViewHolder(val _binding: ItemQuestionChoiceBinding) :
            BaseViewHolder<UiExamAnswer>(_binding.root) {

            override fun setData(data: UiExamAnswer) {
                super.setData(data)
                _binding.text.text = data.questionAnswer
                if (data.isSelected) {
                    _binding.root.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_question_choice_selected)
                } else {
                    _binding.root.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_question_choice_normal)
                }
                // When results are shown, a correct answer gets the tick whether chosen or not and
                // a selected wrong answer gets the cross; choosing B when A is correct marks A
                // correct and B wrong.
                if (question?.exam?.showResult == true) {
                    if (data.isCorrect) {
                        _binding.icon.apply {
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.ic_correct)
                        }
                    } else if (data.isSelected) {
                        _binding.icon.apply {
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.ic_wrong)
                        }
                    } else {
                        // Hidden explicitly in every other branch because reused holders may still
                        // show an icon from an earlier row.
                        _binding.icon.visibility = View.GONE
                    }
                } else {
                    _binding.icon.visibility = View.GONE
                }
            }
        }

        /**
         * Inflated without attaching to the parent, since RecyclerView adds the row itself.
         */
        override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<UiExamAnswer> {
            return ViewHolder(
                ItemQuestionChoiceBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }
    }
}
