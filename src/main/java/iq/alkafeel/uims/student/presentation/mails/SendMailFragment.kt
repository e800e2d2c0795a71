/*
 * Screen for writing a mail, with its draft state kept in MailSendViewModel rather than in the
 * fragment: chosen destination, attachment and reply target. On view creation it shows the
 * recipient picker only for a new mail, loads destinations into it, wires the file picker and
 * upload progress, and sends on submit. Both loading and sending return StatefulResponse LiveData,
 * and NotAuthorized from either logs out through the activity-scoped MainViewModel.
 */
package iq.alkafeel.uims.student.presentation.mails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.data.model.ToUploadFile
import iq.alkafeel.uims.domain.repository.UploadRepository
import iq.alkafeel.uims.student.R
import iq.alkafeel.uims.student.databinding.MailSendBinding
import iq.alkafeel.uims.student.presentation.filePicker

/**
 * Writes a mail to the teacher of one of the student's subjects, or a reply (which goes to the mail's sender), with
 * an optional attachment.
 */
@AndroidEntryPoint
class SendMailFragment : Hilt_SendMailFragment() {

    companion object {
        fun newInstance() = SendMailFragment()
    }

    /**
     * Set in onCreateView and never cleared, so it must not be read before that callback has run.
     */
    lateinit var _binding: MailSendBinding

    val viewModel: MailSendViewModel by viewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * The picked file becomes the draft's attachment, with its file name as title and tagged as a
     * Mails upload. showAttachment() then swaps the add button for the attachment row.
     */
    private val picker = filePicker { file, mimeType ->
        viewModel.attachment = ToUploadFile(file, file.name, mimeType, UploadRepository.UploadType.Mails)
        showAttachment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MailSendBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null replayToGuid marks a reply, which needs no chosen recipient, so the field is
        // hidden and destinations are never loaded.
        _binding.toContainer.isVisible = viewModel.replayToGuid == null
        if (viewModel.replayToGuid == null) loadDestinations()
        // Retry calls loadDestinations() again, which starts a new observation of a new request.
        _binding.destinationsRetry.setOnClickListener { loadDestinations() }
        _binding.addAttachment.addContainer.setOnClickListener { picker.launch("*/*") }
        _binding.addAttachment.removeAttachment.setOnClickListener {
            viewModel.attachment = null
            showAttachment()
        }
        // This screen does not offer to open the attachment, only to add or remove it.
        _binding.addAttachment.openAttachment.isVisible = false
        showAttachment()
        viewModel.uploadProgress.observe(viewLifecycleOwner) {
            // For example, 42 shows "42" progress, while 100 or more hides the label.
            _binding.uploadProgress.isVisible = it < 100
            _binding.uploadProgress.text = getString(R.string.question_upload_progress, it)
        }
        _binding.submit.setOnClickListener { send() }
    }

    /**
     * Progress shows only while Loading, and retry only on Error or Bad. On Success the labels are
     * built in the same order as the destinations.
     */
    private fun loadDestinations() = viewModel.destinations().observe(viewLifecycleOwner) { response ->
        _binding.destinationsProgressbar.isVisible = response is StatefulResponse.Loading
        _binding.destinationsRetry.isVisible = response is StatefulResponse.Error || response is StatefulResponse.Bad
        when (response) {
            is StatefulResponse.Success -> {
                val destinations = response.data
                val labels = destinations.map { "${it.teacherName} - ${it.subjectName}" }
                _binding.toTextView.setAdapter(
                    ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, labels)
                )
                // The label shown at the clicked position is looked up in labels to find its
                // destination. With two identical labels, indexOf picks the first one.
                _binding.toTextView.setOnItemClickListener { parent, _, position, _ ->
                    viewModel.destination = destinations[labels.indexOf(parent.getItemAtPosition(position) as String)]
                }
            }
            StatefulResponse.NotAuthorized -> mainViewModel.logout()
            else -> {}
        }
    }

    private fun showAttachment() {
        val file = viewModel.attachment
        _binding.addAttachment.addContainer.isVisible = file == null
        _binding.addAttachment.attachmentContainer.isVisible = file != null
        _binding.addAttachment.attachmentTitle.text = file?.title
    }

    private fun send() {
        // A null text becomes "", so the blank check below also covers a missing text.
        val title = _binding.title.text?.toString().orEmpty()
        val content = _binding.content.text?.toString().orEmpty()
        // isBlank treats whitespace-only input as empty, so "   " is refused the same as "".
        if (title.isBlank() || content.isBlank()) {
            Toasts.warn(activity, getString(R.string.mail_send_fill))
            return
        }
        // Each tap observes a new send request. The submit button stays disabled while Loading,
        // which blocks a second send during that time.
        viewModel.send(title, content).observe(viewLifecycleOwner) { response ->
            _binding.submitProgressbar.isVisible = response is StatefulResponse.Loading
            _binding.submit.isEnabled = response !is StatefulResponse.Loading
            when (response) {
                is StatefulResponse.Success -> {
                    Toasts.success(activity, getString(R.string.mail_send_done))
                    // Leaves the screen only after a successful send. On Bad or Error the draft
                    // stays for another try.
                    mainViewModel.goBack()
                }
                is StatefulResponse.Bad -> Toasts.error(activity, response.message)
                is StatefulResponse.Error -> Toasts.error(activity, response.message)
                StatefulResponse.NotAuthorized -> mainViewModel.logout()
                else -> {}
            }
        }
    }
}
