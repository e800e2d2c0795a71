/*
 * Lists the questions of one student's exam from StudentExamQuestionsViewModel and turns a tap
 * into a StudentQuestionNavigationKey posted to the activity-wide MainViewModel. The list loads
 * when the view is created and refreshes each time the fragment is shown again after being hidden.
 */
package iq.alkafeel.uims.teacher.presentation.exams.degrees

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.commons.utils.LinearLayoutManager
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.teacher.R
import iq.alkafeel.uims.teacher.databinding.FragmentExamQuestionsBinding
import iq.alkafeel.uims.teacher.presentation.exams.QuestionsAdapter
import iq.alkafeel.uims.teacher.presentation.exams.listAnswer

/**
 * An exam's questions with the degrees one student got; a tap opens the student's answer to grade it.
 */
@AndroidEntryPoint
class StudentExamQuestionsFragment : Hilt_StudentExamQuestionsFragment(R.layout.fragment_exam_questions) {

    companion object {
        fun newInstance() = StudentExamQuestionsFragment()
    }

    lateinit var _binding: FragmentExamQuestionsBinding

    val viewModel: StudentExamQuestionsViewModel by viewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout id passed to the superclass constructor makes super inflate the view, so the
        // !! holds and the binding only binds it.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        _binding = FragmentExamQuestionsBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared exam questions layout has a fab, and it stays hidden on this screen.
        _binding.fab.isVisible = false
        val adapter = QuestionsAdapter(requireContext(), true)
        _binding.list.layoutManager = LinearLayoutManager(context)
        _binding.list.adapter = adapter
        // it is the tapped position; the key takes the question's text, guid and type plus the
        // exam and student guids read by the view model.
        adapter.setOnItemClickListener {
            val question = adapter.getItem(it)
            mainViewModel.navigate(
                StudentQuestionNavigationKey(question.question, viewModel.examGuid, question.guid, viewModel.studentGuid, question.questionType)
            )
        }
        viewModel.listLiveData.observe(viewLifecycleOwner, listAnswer(adapter, mainViewModel))
        viewModel.load()
    }

    /** Back from grading an answer: the degrees as they are now. */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // refresh() passes no local source to the loader.
        if (!hidden) viewModel.refresh()
    }
}
