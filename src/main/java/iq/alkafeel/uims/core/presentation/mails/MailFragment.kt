/*
 * Shows one mail from MailPreviewViewModel's itemLiveData: the header fields, the HTML body, the
 * attachment with a download-or-open button, a link to the mail it answers and its replies.
 * onViewCreated binds the views, wires the listeners, observes the item and then calls load().
 * Each emission re-runs show(), which rebinds everything from that mail. The three abstract open
 * methods are the only exits, so subclasses decide where reply, the answered mail and a reply row
 * lead. A NotAuthorized answer logs the whole app out through the activity's MainViewModel.
 */
package iq.alkafeel.uims.core.presentation.mails

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.github.michaelbull.result.onFailure
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.jude.easyrecyclerview.common.BaseViewHolder

import iq.alkafeel.uims.commons.format
import iq.alkafeel.uims.commons.utils.LinearLayoutManager
import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.core.R
import iq.alkafeel.uims.core.databinding.MailPreviewBinding
import iq.alkafeel.uims.core.databinding.MailReplyItemBinding
import iq.alkafeel.uims.core.domain.model.UiMail
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.domain.model.DownloadableItem
import iq.alkafeel.uims.domain.model.MailReply

import java.util.UUID

/**
 * One mail: its body, its attachment (downloaded, then opened), the mail it answers and its
 * replies; the student's and teacher's screens say where reply and the linked mails lead.
 */
abstract class MailFragment : Fragment(R.layout.mail_preview) {

    /** Composes a reply to this mail. */
    abstract fun openReplyToMailView(mailGuid: UUID)

    /** Opens the mail this one answers. */
    abstract fun openReplayMailView(title: String, replyOnGuid: UUID)

    /** Opens a mail of this one's thread (one of its replies). */
    abstract fun openPreviousMail(title: String, mailGuid: UUID, sent: Boolean)

    /**
     * Scoped to this fragment; mailGuid, the item and the download calls come from it.
     */
    val viewModel: MailPreviewViewModel by viewModels()

    /**
     * Shared with the activity, so a logout started here signs out the whole app.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var _binding: MailPreviewBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = MailPreviewBinding.bind(view)
        _binding.repliesList.layoutManager = LinearLayoutManager(context)
        // The progress cover over the body is hidden only when a page finishes loading.
        _binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                _binding.webViewProgressContainer.isVisible = false
            }
        }
        _binding.replay.setOnClickListener { openReplyToMailView(viewModel.mailGuid) }
        // Every emission first hides the error view, so a later Loading or Success clears an
        // earlier Error. Loading with cached data shows it at once; Bad only toasts, while Error
        // also shows the error view.
        viewModel.itemLiveData.observe(viewLifecycleOwner) { response ->
            _binding.errorViewContainer.isVisible = false
            when (response) {
                is StatefulResponse.Success -> show(response.data)
                is StatefulResponse.Loading -> response.localData?.let { show(it) }
                is StatefulResponse.Bad -> Toasts.error(activity, response.message)
                is StatefulResponse.Error -> {
                    _binding.errorViewContainer.isVisible = true
                    Toasts.error(activity, response.message)
                }
                // The session is no longer accepted; logout on the shared MainViewModel clears it
                // and the main screen then leaves.
                StatefulResponse.NotAuthorized -> mainViewModel.logout()
                else -> {}
            }
        }
        // Starts the fetch once the observer is in place.
        viewModel.load()
    }

    /**
     * Rebinds every field from the mail. It runs on each emission, so click listeners and the
     * replies adapter are replaced each time, not added.
     */
    private fun show(mail: UiMail) = _binding.apply {
        title.text = mail.title
        from.text = mail.fromName
        date.text = mail.date.format()
        subject.text = mail.subjectName
        // Destination names are joined with the default ", " separator, e.g. "A, B".
        destination.text = mail.destinations.joinToString { it.name }
        chips.text = mail.fullSectionPath
        // With a null base URL the HTML is loaded as data, encoded as UTF-8.
        webView.loadDataWithBaseURL(null, mail.detailsHTML, "text/html", "utf-8", null)
        previousMailContainer.isVisible = mail.replyOnGuid != null
        previousMail.text = mail.replyOnTitle
        // The container is visible only when replyOnGuid is set, so the !! holds for a click. A
        // missing title becomes an empty string.
        previousMailContainer.setOnClickListener { openReplayMailView(mail.replyOnTitle.orEmpty(), mail.replyOnGuid!!) }
        attachmentContainer.isVisible = mail.attachment != null
        attachmentTitle.text = mail.attachment?.fileName
        // Sets the progress bar and button label from the download state stored with the mail,
        // before any click.
        showDownload(mail.downloadableItem)
        downloadFile.setOnClickListener {
            // a file already downloaded opens; else it downloads (the button then opens it)
            val done = mail.downloadableItem?.state == 3
            // done is read at click time. If the item was already in state 3, the emission in
            // state 3 opens the file. Otherwise the emissions only update progress and label, and
            // a later click opens it. Each click adds one more observer.
            viewModel.downloadFile(mail).observe(viewLifecycleOwner) { item ->
                showDownload(item)
                // The failure is mapped through errorToUiState; only an Error result carries a
                // message, and any other result gives a null message.
                if (done && item.state == 3) viewModel.openMailFile(mail).onFailure {
                    Toasts.error(activity, (viewModel.errorToUiState<Unit>(it) as? StatefulResponse.Error)?.message)
                }
            }
        }
        repliesLabel.isVisible = mail.replies.isNotEmpty()
        // A new adapter is built over this mail's replies on each show.
        repliesList.adapter = RepliesAdapter(requireContext(), mail.replies)
    }

    /**
     * State 2 shows the progress bar; state 3 turns the button into open; null or any other state
     * hides progress and offers download. Progress falls back to 0 without an item.
     */
    private fun showDownload(item: DownloadableItem?) {
        _binding.progressView.isVisible = item?.state == 2
        _binding.progressView.progress = item?.progress ?: 0
        _binding.downloadFile.setText(if (item?.state == 3) R.string.attachment_open else R.string.mail_download)
    }

    /**
     * Inner, so row clicks can reach the fragment's openPreviousMail.
     */
    inner class RepliesAdapter(context: Context, replies: List<MailReply>) : RecyclerArrayAdapter<MailReply>(context, replies) {

        init {
            setOnItemClickListener { position ->
                val reply = getItem(position)
                // sent is true only when mailType is 1; any other value opens the reply as
                // received.
                openPreviousMail(reply.title, reply.guid, reply.mailType == 1)
            }
        }

        /**
         * Each row is inflated unattached to the parent, since the RecyclerView attaches it
         * itself.
         */
        override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MailReply> =
            ViewHolder(MailReplyItemBinding.inflate(LayoutInflater.from(context), parent, false))

        inner class ViewHolder(val _binding: MailReplyItemBinding) : BaseViewHolder<MailReply>(_binding.root) {
            override fun setData(data: MailReply) {
                _binding.title.text = data.title
                _binding.date.text = data.date.format()
            }
        }
    }
}
