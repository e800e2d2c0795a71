/*
 * Backs the mail preview screen. load fetches the mail with the FETCH_LOCAL_THEN_REMOTE strategy,
 * attaches its download record to each result, pushes every response into itemLiveData and asks
 * for the mail to be marked read after each success. downloadFile starts or reuses an attachment
 * download on the IO dispatcher and posts its progress to a new LiveData. A process-wide map
 * records which mails have a download running, so loads can tell a tracked state 2 from an
 * untracked one. openMailFile passes the attachment's file name to openFile.
 */
package iq.alkafeel.uims.core.presentation.mails

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.get
import com.github.michaelbull.result.map
import com.github.michaelbull.result.onSuccess

import iq.alkafeel.uims.core.domain.model.UiMail
import iq.alkafeel.uims.core.presentation.base.BasePreviewViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.core.utils.FileOpenUtils
import iq.alkafeel.uims.domain.model.DownloadableItem
import iq.alkafeel.uims.domain.model.Mail
import iq.alkafeel.uims.domain.usecase.downloads.GetByModelDownloadStateUseCase
import iq.alkafeel.uims.domain.usecase.mails.GetLocalSingleMailUseCase
import iq.alkafeel.uims.domain.usecase.mails.GetRemoteSingleMailUseCase
import iq.alkafeel.uims.domain.usecase.mails.SetMailIsReadUseCase

import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MailPreviewViewModel @Inject constructor(
    private val getLocalSingleMailUseCase: GetLocalSingleMailUseCase,
    private val getRemoteSingleMailUseCase: GetRemoteSingleMailUseCase,
    private val setMailIsReadUseCase: SetMailIsReadUseCase,
    private val getByModelDownloadStateUseCase: GetByModelDownloadStateUseCase,
    application: Application, val stateHandle: SavedStateHandle
) : BasePreviewViewModel<UiMail>(application) {

    /**
     * Both values come from the navigation key stored under the fragment-arguments key. The !!
     * makes construction throw if that key is absent, so the screen must be opened with a
     * MailNavigationKey.
     */
    val mailGuid =
        stateHandle.get<MailNavigationKey>("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___")!!.guid
    /**
     * The remote use case receives this flag as 1 for true and 0 for false.
     */
    val sent =
        stateHandle.get<MailNavigationKey>("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___")!!.sent

    companion object{

        /**
         * Being in the companion, the map is shared by every instance in the process and outlives
         * a single screen. It is a concurrent map because downloadFile writes to it from IO
         * coroutines while loads read it. A freshly built UiMail matches a key only through
         * UiMail's equality.
         */
        val downloadLiveDatas: MutableMap<UiMail,LiveData<DownloadableItem>> = ConcurrentHashMap()

    }

    /**
     * Looks up the record by this screen's mailGuid rather than the mail's own id. The file name
     * is the attachment URL, which is null when the mail has no attachment.
     */
    private suspend fun getDownloadableItem(mail: Mail) =
        getByModelDownloadStateUseCase.execute(
            GetByModelDownloadStateUseCase.Params(
                modelId = mailGuid,
                fileName = mail.attachment?.attachedFileURL,
                model = DownloadableItem.Models.MAILS
            )
        )

    override fun load(): LiveData<StatefulResponse<UiMail>> {
        val liveData = fetchLiveData(
            fetchRemote = {
                getRemoteSingleMailUseCase.execute(
                    GetRemoteSingleMailUseCase.Params(
                        guid = mailGuid,
                        sent = if (sent) 1 else 0
                    )
                ).map {
                    // get() turns a failed lookup into null, so the mail still loads, just without
                    // a downloadable item. The local branch below maps the same way.
                    UiMail.fromDomain(
                        it,
                        getDownloadableItem(it).get()
                    )
                }.onSuccess {
                    // state 2 without a download tracked in this process is reset to 4
                    if(it.downloadableItem?.state == 2 && !downloadLiveDatas.containsKey(it)) it.downloadableItem?.state = 4
                }
            },
            fetchLocal = {
                getLocalSingleMailUseCase.execute(
                    GetLocalSingleMailUseCase.Params(guid = mailGuid)
                ).map {
                    UiMail.fromDomain(
                        it,
                        getDownloadableItem(it).get()
                    )
                }.onSuccess {
                    // state 2 without a download tracked in this process is reset to 4
                    if(it.downloadableItem?.state == 2 && !downloadLiveDatas.containsKey(it)) it.downloadableItem?.state = 4
                }
            },
            fetchStrategy = FETCH_LOCAL_THEN_REMOTE
        )
        // Every response is copied into itemLiveData, including non-success states.
        itemLiveData.addSource(liveData){
            itemLiveData.value = it
            // The mark-as-read call is made for each Success value, so a local success followed by
            // a remote success would start it twice. Its returned LiveData is not kept.
            if(it is StatefulResponse.Success) fetchLiveData(fetchRemote = {
                setMailIsReadUseCase.execute(
                    SetMailIsReadUseCase.Params(listOf(mailGuid))
                )
            })
        }
        return liveData
    }

    /**
     * Returns at once, and values are posted later from the IO thread. A mail whose attachment was
     * never downloaded gets its downloadable item here; without an attachment nothing is posted.
     */
    fun downloadFile(mail: UiMail): LiveData<DownloadableItem> {
        val result = MutableLiveData<DownloadableItem>()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A missing item is built with a random id and stored back on the mail, so a
                // second call reuses it. The !! checks require an attachment with both a URL and a
                // file name.
                val it = mail.downloadableItem ?: DownloadableItem(
                    UUID.randomUUID(), mailGuid, DownloadableItem.Models.MAILS.name,
                    mail.attachment!!.attachedFileURL!!, "", mail.attachment.fileName!!
                ).also { item -> mail.downloadableItem = item }
                // Only states 3, 1, 4 and 0 lead anywhere. Any other state, such as 2, leaves
                // result without a value.
                if(it.state==3) {
                    // For example, state 3 with the file present posts the item at once, while
                    // state 3 with the file missing downloads it again.
                    if(FileOpenUtils.exists(getDir(DownloadableItem.Models.MAILS) + "/" + it.filename)) { // file is already on disk, nothing to download
                        result.postValue(it)
                    } else{
                        // The entry is added before the download starts. Loads that meanwhile see
                        // state 2 keep it instead of resetting it to 4.
                        downloadLiveDatas[mail] = result
                        beginDownloadFile(it) { itt ->
                            result.postValue(itt)
                            // The entry is removed once the callback reports state 4 or 3. Other
                            // states keep it, so loads that run in the meantime do not reset state
                            // 2.
                            if (itt.state == 4 || itt.state == 3) downloadLiveDatas.remove(mail)
                        }
                    }
                }else if(it.state==1 || it.state==4 || it.state==0) {
                    // Registered before the download starts, for the same reason as the state 3
                    // branch above.
                    downloadLiveDatas[mail] = result
                    beginDownloadFile(it) { itt ->
                        result.postValue(itt)
                        if (itt.state == 4 || itt.state == 3) downloadLiveDatas.remove(mail)
                    }
                }
            } catch (e: Exception) {
            }
        }
        return result
    }

    fun openMailFile(mail: UiMail): Result<File, iq.alkafeel.uims.domain.Error> {
        // A null attachment or file name returns NotFoundError without calling openFile. Otherwise
        // the model name and the file name are passed to openFile.
        return openFile(DownloadableItem.Models.MAILS.name, mail.attachment?.fileName ?: return Err(iq.alkafeel.uims.domain.Error.NotFoundError))
    }

}
