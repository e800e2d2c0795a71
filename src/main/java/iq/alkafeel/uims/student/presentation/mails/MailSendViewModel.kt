/*
 * Sends a student's mail. send checks that there is a reply target or a destination, uploads the
 * chosen attachment if there is one, then passes the uploaded file name to SendMailUseCase.
 * destination and attachment are set on the view model before send. uploadProgress carries the
 * upload percent, posted with postValue.
 */
package iq.alkafeel.uims.student.presentation.mails

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.get
import iq.alkafeel.uims.core.domain.usecase.UploadUseCase
import iq.alkafeel.uims.core.presentation.BaseViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.data.model.ToUploadFile
import iq.alkafeel.uims.domain.model.Account
import iq.alkafeel.uims.domain.usecase.mails.SendMailUseCase
import iq.alkafeel.uims.student.R
import iq.alkafeel.uims.student.domain.usecase.GetSendMailDestinationsUseCase
import java.util.UUID
import javax.inject.Inject

/**
 * A new mail to the teacher of one of the student's subjects, or a reply to the mail the key names; a chosen
 * attachment is uploaded first.
 */
class MailSendViewModel @Inject constructor(
    private val uploadUseCase: UploadUseCase,
    private val sendMailUseCase: SendMailUseCase,
    private val getSendMailDestinationsUseCase: GetSendMailDestinationsUseCase,
    application: Application,
    val account: Account,
    val stateHandle: SavedStateHandle
) : BaseViewModel(application) {

    /** The mail answered, null for a new mail. */
    val replayToGuid: UUID? =
        stateHandle.get<SendMailNavigationKey>("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___")!!.replayToGuid

    /**
     * The chosen teacher and subject; it may stay null only for a reply.
     */
    var destination: SendMailDestination? = null

    var attachment: ToUploadFile? = null

    /** Upload progress of the attachment, in percent. */
    val uploadProgress = MutableLiveData<Int>()

    fun destinations() = fetchLiveData({ getSendMailDestinationsUseCase.execute(Unit) })

    fun send(title: String, content: String): LiveData<StatefulResponse<Unit>> {
        // Copied to locals so that the values checked here are the ones the fetch lambda uses
        // later.
        val to = destination
        // A new mail with no destination fails at once with a localized error, and nothing is
        // fetched.
        if (replayToGuid == null && to == null) return MutableLiveData(StatefulResponse.Error(i18n(R.string.mail_send_choose_destination)))
        val file = attachment
        return fetchLiveData({
            val uploaded = file?.let {
                // A new random UUID is made for every send, and the progress is turned into an Int
                // with toInt.
                uploadUseCase.execute(UploadUseCase.Params(UUID.randomUUID(), it, onProgress = { info -> uploadProgress.postValue(info.overallProgress().toInt()) }))
            }
            // A failed upload becomes the result, and no mail is sent.
            if (uploaded is Err) return@fetchLiveData uploaded
            // For a reply with no destination, the recipients, subject and section are null.
            // Without an attachment, the file name is null.
            sendMailUseCase.execute(
                SendMailUseCase.Params(
                    title, content, to?.let { listOf(it.teacherGuid) }, to?.subjectGuid, to?.let { account.sectionGuid },
                    replayToGuid, uploaded?.get()?.fileName
                )
            )
        })
    }
}
