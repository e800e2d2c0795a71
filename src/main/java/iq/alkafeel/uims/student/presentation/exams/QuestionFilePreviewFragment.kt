/*
 * Question preview for answers given as files, placed in the content area that
 * QuestionPreviewFragment asks for through createContent. It keeps two lists. answers holds the
 * file paths already on the student's answer, each shown by its last path segment. uploads holds
 * files picked with the file picker that are still waiting, and clicking one removes it. send
 * passes the pending files to the view model's sendFiles, clears them on success and forwards
 * every response to the base class's sendObserver, while the view model's upload progress drives a
 * label that shows only below 100.
 */
package iq.alkafeel.uims.student.presentation.exams

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.jude.easyrecyclerview.common.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.commons.utils.LinearLayoutManager
import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.data.model.ToUploadFile
import iq.alkafeel.uims.domain.repository.UploadRepository
import iq.alkafeel.uims.student.R
import iq.alkafeel.uims.student.databinding.FragmentQuestionFilePreviewBinding
import iq.alkafeel.uims.student.databinding.ItemQuestionChoiceBinding
import iq.alkafeel.uims.student.presentation.exams.model.UiExamQuestion
import iq.alkafeel.uims.student.presentation.filePicker

/**
 * A question answered with files: the files sent so far, and those picked to be sent (a click drops one); sending
 * uploads them and adds them to the answer.
 */
@AndroidEntryPoint
class QuestionFilePreviewFragment : Hilt_QuestionFilePreviewFragment() {

    /**
     * Assigned in createContent; onViewCreated and populateData read it, so they assume
     * createContent has already run.
     */
    lateinit var content: FragmentQuestionFilePreviewBinding
    /**
     * lazy because the adapter takes the fragment's context, which is null while the fragment is
     * being constructed; a path such as a/b/report.pdf is shown as report.pdf.
     */
    private val answers by lazy { Adapter<String> { it.substringAfterLast('/') } }
    /**
     * Pending files are listed by their title, which the picker sets to the file's name.
     */
    private val uploads by lazy { Adapter<ToUploadFile> { it.title } }

    /**
     * Each picked file is queued in uploads under its own name and tagged as an exam-answer
     * upload; nothing is sent until send runs.
     */
    private val picker = filePicker { file, mimeType ->
        uploads.add(ToUploadFile(file, file.name, mimeType, UploadRepository.UploadType.ExamAnswer))
    }

    override fun createContent(container: FrameLayout): View {
        content = FragmentQuestionFilePreviewBinding.inflate(layoutInflater, container, false)
        return content.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Appends the file-type label to the shared question-type prefix.
        _binding.questionType.text = getString(R.string.question_type) + getString(R.string.question_type_file)
        content.answerList.layoutManager = LinearLayoutManager(context)
        content.answerList.adapter = answers
        content.toUploadsList.layoutManager = LinearLayoutManager(context)
        content.toUploadsList.adapter = uploads
        // it is the clicked position; that pending file is looked up and removed, so it will not
        // be sent.
        uploads.setOnItemClickListener { uploads.remove(uploads.getItem(it)) }
        content.root.findViewById<View>(R.id.addFile).setOnClickListener { picker.launch("*/*") }
        viewModel.uploadProgress.observe(viewLifecycleOwner) {
            // The value is a percentage: 45 shows the label with 45 in the progress string, and
            // 100 or more hides it.
            _binding.uploadProgress.isVisible = it < 100
            _binding.uploadProgress.text = getString(R.string.question_upload_progress, it)
        }
    }

    override fun populateData(data: UiExamQuestion) {
        super.populateData(data)
        // A null answer list is shown as empty, and each answer's text is treated as a file path.
        answers.submitList(data.studentAnswers.orEmpty().map { it.answerText })
        // The add-file control is shown only while the exam is active.
        content.root.findViewById<View>(R.id.addFile).isVisible = data.exam.isActive
    }

    override fun send(question: UiExamQuestion) {
        super.send(question)
        // With no file picked, the student gets a warning and no request is made.
        if (uploads.count == 0) {
            Toasts.warn(activity, getString(R.string.question_choose_file))
            return
        }
        // toList copies the pending files, so later edits to uploads do not change the list being
        // sent. Only a success clears the pending list, and every state is passed on to
        // sendObserver.
        viewModel.sendFiles(uploads.allData.toList()).observe(viewLifecycleOwner) {
            if (it is StatefulResponse.Success) uploads.submitList(emptyList())
            sendObserver.onChanged(it)
        }
    }

    /**
     * One adapter serves both lists; name turns an item into its label, shown in the choice item
     * layout's text view.
     */
    inner class Adapter<T>(private val name: (T) -> String) : RecyclerArrayAdapter<T>(context) {

        override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> =
            object : BaseViewHolder<T>(ItemQuestionChoiceBinding.inflate(layoutInflater, parent, false).root) {
                override fun setData(data: T) {
                    // Binding again from itemView on every call finds the same text view that was
                    // inflated in OnCreateViewHolder.
                    ItemQuestionChoiceBinding.bind(itemView).text.text = name(data)
                }
            }
    }
}
