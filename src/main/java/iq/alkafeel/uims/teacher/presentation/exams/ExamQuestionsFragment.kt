/*
 * Lists one exam's questions from ExamQuestionsViewModel and turns taps into navigation through
 * the activity-scoped MainViewModel. onCreateView binds the inflated layout. onViewCreated wires
 * the adapter, the add button's type menu and the list observer before load() runs.
 * onHiddenChanged calls refresh() each time the fragment is shown again, and a confirmed delete
 * also ends in refresh(). QuestionsAdapter takes a flag for a student degree column, which is
 * false here.
 */
package iq.alkafeel.uims.teacher.presentation.exams

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.jude.easyrecyclerview.common.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.commons.utils.ImageLoader
import iq.alkafeel.uims.commons.utils.LinearLayoutManager
import iq.alkafeel.uims.core.domain.model.ExamQuestionType
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.utils.uimsFormat
import iq.alkafeel.uims.teacher.R
import iq.alkafeel.uims.teacher.databinding.FragmentExamQuestionsBinding
import iq.alkafeel.uims.teacher.databinding.ItemExamQuestionTeBinding
import iq.alkafeel.uims.teacher.domain.model.ExamQuestion
import iq.alkafeel.uims.teacher.presentation.exams.save.AddQuestionBaseNavigationKey

/**
 * An exam's questions: a tap edits one, a long tap deletes it, the button adds one of the chosen type.
 */
@AndroidEntryPoint
class ExamQuestionsFragment : Hilt_ExamQuestionsFragment(R.layout.fragment_exam_questions) {

    companion object {
        fun newInstance() = ExamQuestionsFragment()
    }

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var _binding: FragmentExamQuestionsBinding

    val viewModel: ExamQuestionsViewModel by viewModels()

    /**
     * Shared with the host activity and used both for navigation and by the answer helpers.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The constructor passes a layout id, so super inflates a view and the !! holds.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        _binding = FragmentExamQuestionsBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = QuestionsAdapter(requireContext(), false)
        _binding.list.layoutManager = LinearLayoutManager(context)
        _binding.list.adapter = adapter
        adapter.setOnItemClickListener {
            // it is the tapped adapter position; passing the existing guid opens that question for
            // editing rather than adding one.
            val question = adapter.getItem(it)
            mainViewModel.navigate(AddQuestionBaseNavigationKey(viewModel.examGuid, question.guid, question.questionType))
        }
        adapter.onLongClick = { confirmDelete(it) }
        _binding.fab.setOnClickListener {
            PopupMenu(requireContext(), it).apply {
                // Each item's id is the type's ordinal, which lets the click handler index
                // values() with it. For example, the type with ordinal 2 gets id 2 and is read
                // back as values()[2], and its name is sent with a null guid for a new question.
                ExamQuestionType.values().forEach { type -> menu.add(0, type.ordinal, type.ordinal, type.nameRes()) }
                setOnMenuItemClickListener { item ->
                    mainViewModel.navigate(AddQuestionBaseNavigationKey(viewModel.examGuid, null, ExamQuestionType.values()[item.itemId].name))
                    true
                }
            }.show()
        }
        // Tied to the view's lifecycle, so the observer goes away when the view is destroyed.
        viewModel.listLiveData.observe(viewLifecycleOwner, listAnswer(adapter, mainViewModel))
        viewModel.load()
    }

    /** Back from a question's screen: the questions as they are now. */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) viewModel.refresh()
    }

    private fun confirmDelete(question: ExamQuestion) {
        // The question text fills the message, and Cancel closes the dialog without deleting. OK
        // deletes by the question's guid and refreshes the list in the block passed to answer.
        AlertDialog.Builder(requireContext()).setMessage(getString(R.string.question_delete_confirm, question.question))
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok) { _, _ ->
                viewModel.deleteExam(question.guid).observe(viewLifecycleOwner, answer(mainViewModel) { viewModel.refresh() })
            }.show()
    }
}

/** An exam's questions, with the degree a student got in each when showStudentDegree. */
class QuestionsAdapter(context: Context, private val showStudentDegree: Boolean) : RecyclerArrayAdapter<ExamQuestion>(context) {

    /**
     * While this is null, long taps are not consumed, because the listener below returns false.
     */
    var onLongClick: ((ExamQuestion) -> Unit)? = null

    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ExamQuestion> =
        ViewHolder(ItemExamQuestionTeBinding.inflate(LayoutInflater.from(context), parent, false))

    inner class ViewHolder(val _binding: ItemExamQuestionTeBinding) : BaseViewHolder<ExamQuestion>(_binding.root) {
        // Runs on every bind of a recycled row, so each text, visibility and listener is set again
        // for the new item.
        override fun setData(data: ExamQuestion) {
            _binding.title.text = data.question
            _binding.hint.text = data.questionHint
            // The hint is hidden when it is null, empty or blank.
            _binding.hint.isVisible = !data.questionHint.isNullOrBlank()
            // questionType must be the exact name of an ExamQuestionType; otherwise valueOf throws
            // IllegalArgumentException.
            _binding.type.setText(ExamQuestionType.valueOf(data.questionType).nameRes())
            _binding.degree.text = data.questionMark.uimsFormat()
            _binding.studentDegreeLabel.isVisible = showStudentDegree
            _binding.studentDegree.isVisible = showStudentDegree
            // Falls back to "-" when there is no result or the result has no degree.
            _binding.studentDegree.text = data.questionResult?.degree?.uimsFormat() ?: "-"
            _binding.image.isVisible = data.getFileType() == 1
            // The !! assumes fileUrl is present whenever the file type is 1.
            if (data.getFileType() == 1) ImageLoader.builder(_binding.image).url(data.fileUrl!!).into(_binding.image)
            // Calls the handler if one is set and reports the long tap as consumed only when it
            // exists.
            itemView.setOnLongClickListener { onLongClick?.invoke(data); onLongClick != null }
        }
    }
}
