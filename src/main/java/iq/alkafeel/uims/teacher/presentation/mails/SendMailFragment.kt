/*
 * Builds the compose form over MailSendViewModel. For a new mail, the destinations block loads
 * sections, and picking one loads its students into the chips spinner. For a reply (replayToGuid
 * set), that block is hidden. A file from the system content picker is saved, its file and mime
 * type go into the view model, and showAttachment mirrors that state. Submit checks the fields,
 * sends, and goes back once showResult reports success.
 */
package iq.alkafeel.uims.teacher.presentation.mails

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.github.michaelbull.result.onFailure
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.core.databinding.LyAttachFileBinding
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.presentation.custom.OutlineHintSpinner
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.core.utils.FileOpenUtils
import iq.alkafeel.uims.teacher.R
import iq.alkafeel.uims.teacher.domain.model.Section
import iq.alkafeel.uims.teacher.domain.model.Student
import iq.alkafeel.uims.teacher.presentation.custom.ChipsSpinner
import iq.alkafeel.uims.teacher.presentation.savePicked
import iq.alkafeel.uims.teacher.presentation.showError
import iq.alkafeel.uims.teacher.presentation.showResult

/**
 * Composes a mail: to students of one of the teacher's sections, or, as a reply, to the mail's sender;
 * a file may be attached.
 */
@AndroidEntryPoint
class SendMailFragment : Hilt_SendMailFragment(R.layout.te_mail_send) {

    companion object {
        fun newInstance() = SendMailFragment()
    }

    val viewModel: MailSendViewModel by viewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    private lateinit var attachment: LyAttachFileBinding

    /**
     * A null uri from a cancelled pick, or a null result from savePicked, leaves the current
     * attachment unchanged.
     */
    private val pickFile = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { savePicked(it) }?.let { (file, mimeType) ->
            viewModel.selectedFile = file
            viewModel.selectedMimeType = mimeType
            showAttachment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sections = view.findViewById<OutlineHintSpinner<Section>>(R.id.sectionsSpinner)
        val students = view.findViewById<ChipsSpinner<Student>>(R.id.studentsSpinner)
        val progress = view.findViewById<View>(R.id.destinationsProgressbar)
        val retry = view.findViewById<View>(R.id.destinationsRetry)
        sections.customToString = { "${it.subjectName} - ${it.sectionName}" }
        // Tracks the latest pick so answers for an earlier section can be ignored.
        var currentSection: Section? = null
        // Each pick empties the student chips before loading, and a null pick leaves them empty.
        sections.onSelection = { _, section ->
            currentSection = section
            students.items = emptyList()
            section?.let {
                viewModel.loadStudents(it).observe(viewLifecycleOwner) { response ->
                    if (currentSection !== it) return@observe
                    showResult(response, mainViewModel, progress)
                    response.get()?.let { list -> students.items = list }
                }
            }
        }
        // Also run by the retry button. Retry shows only on Error, and sections are filled only
        // when showResult returns true, where the data is read with !!.
        fun loadDestinations() = viewModel.loadDestinations().observe(viewLifecycleOwner) {
            retry.isVisible = it is StatefulResponse.Error
            if (showResult(it, mainViewModel, progress)) sections.setItems(it.get()!!.sections)
        }
        retry.setOnClickListener { loadDestinations() }
        // Destinations are shown and fetched only for a new mail, because a reply's recipient
        // comes from replayToGuid.
        view.findViewById<View>(R.id.destinations).isVisible = viewModel.replayToGuid == null
        if (viewModel.replayToGuid == null) loadDestinations()

        attachment = LyAttachFileBinding.bind(view.findViewById(R.id.addAttachment))
        // Any mime type may be picked.
        attachment.addContainer.setOnClickListener { pickFile.launch("*/*") }
        attachment.removeAttachment.setOnClickListener {
            // Only the file is cleared. send treats a missing file as no attachment, whatever the
            // mime type.
            viewModel.selectedFile = null
            showAttachment()
        }
        attachment.openAttachment.setOnClickListener {
            viewModel.selectedFile?.let { FileOpenUtils.open(requireContext(), it).onFailure { error -> showError(error) } }
        }
        // Draws the current state on every view creation, including a file kept from before a
        // rebuild.
        showAttachment()

        val title = view.findViewById<EditText>(R.id.mailTitle)
        val content = view.findViewById<EditText>(R.id.mailContent)
        val sendProgress = view.findViewById<View>(R.id.submitProgressbar)
        view.findViewById<View>(R.id.submit).setOnClickListener {
            val section = sections.selectedItem
            // && binds tighter than ||. A blank title always fails; otherwise a section and at
            // least one student are required only when this is not a reply.
            if (title.text.isBlank() || viewModel.replayToGuid == null && (section == null || students.selectedItems.isEmpty())) {
                Toasts.error(activity, getString(R.string.please_fill_all_fields))
                return@setOnClickListener
            }
            // Content may be empty. A new list copy of the chosen students is passed to send.
            viewModel.send(title.text.toString(), content.text.toString(), section, students.selectedItems.toList())
                .observe(viewLifecycleOwner) { if (showResult(it, mainViewModel, sendProgress)) mainViewModel.goBack() }
        }
    }

    /**
     * Shows either the add control or the picked file's name, never both.
     */
    private fun showAttachment() {
        val file = viewModel.selectedFile
        attachment.addContainer.isVisible = file == null
        attachment.attachmentContainer.isVisible = file != null
        attachment.attachmentTitle.text = file?.name
    }
}
