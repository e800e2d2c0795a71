/*
 * Holds one box's mails in listLiveData, fed by one source at a time through show(). load() gives
 * fetchLiveData both a server and a local fetch; refresh() gives only the server one. Every
 * emission is re-sorted by the current sort before it reaches listLiveData, and sortBy re-sorts
 * the value already held. Bulk changes go through change(); when a change's result settles, the
 * box is shown again from the local store.
 */
package iq.alkafeel.uims.core.presentation.mails

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle

import com.github.michaelbull.result.Result

import iq.alkafeel.uims.core.presentation.base.BaseListViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.Mail
import iq.alkafeel.uims.domain.usecase.mails.DeleteMailsUseCase
import iq.alkafeel.uims.domain.usecase.mails.GetLocalMailsUseCase
import iq.alkafeel.uims.domain.usecase.mails.GetRemoteMailsUseCase
import iq.alkafeel.uims.domain.usecase.mails.SetMailArchivedUseCase
import iq.alkafeel.uims.domain.usecase.mails.SetMailIsReadUseCase
import iq.alkafeel.uims.domain.utils.Pagination

import java.util.UUID

import javax.inject.Inject

/**
 * One box of mails (received or sent, as the key says), archived or not, in the chosen order;
 * several at once are deleted, archived, unarchived or marked read.
 */
class MailsViewModel @Inject constructor(
    private val getRemoteMailsUseCase: GetRemoteMailsUseCase,
    private val getLocalMailsUseCase: GetLocalMailsUseCase,
    private val setMailIsReadUseCase: SetMailIsReadUseCase,
    private val deleteMailsUseCase: DeleteMailsUseCase,
    private val setMailArchivedUseCase: SetMailArchivedUseCase,
    application: Application,
    val stateHandle: SavedStateHandle
) : BaseListViewModel<Mail>(application) {

    /**
     * Read from the navigation key stored under the fragment-arguments key. The !! makes
     * construction fail when that key is absent.
     */
    val sent =
        stateHandle.get<MailsNavigationKey>("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___")!!.sent

    /**
     * Changed only through showArchived, which then reloads the box.
     */
    var archived = false
        private set

    var sort = Sort.DATE_DESC
        private set

    /**
     * Each order is a comparator applied to whole lists in sorted(). NOT_READ_FIRST compares
     * isRead ascending, so false (unread) comes before true.
     */
    enum class Sort(val comparator: Comparator<Mail>) {
        DATE_DESC(compareByDescending { it.date }),
        DATE_ASC(compareBy { it.date }),
        SENDER_ASC(compareBy { it.fromName }),
        SENDER_DESC(compareByDescending { it.fromName }),
        NOT_READ_FIRST(compareBy { it.isRead }),
        READ_FIRST(compareByDescending { it.isRead })
    }

    /**
     * Each fetch uses a fresh Pagination() and the current sent and archived flags, read when the
     * fetch runs.
     */
    private suspend fun remote() =
        getRemoteMailsUseCase.execute(GetRemoteMailsUseCase.Params(Pagination(), sent, archived))

    private suspend fun local() =
        getLocalMailsUseCase.execute(GetLocalMailsUseCase.Params(Pagination(), sent, archived))

    override fun load(): LiveData<StatefulResponse<List<Mail>>> = show(fetchLiveData({ remote() }, { local() }))

    /**
     * Server only, so Loading carries no local list.
     */
    override fun refresh(): LiveData<StatefulResponse<List<Mail>>> = show(fetchLiveData({ remote() }))

    /** Shows the archived mails, or the others. */
    fun showArchived(archived: Boolean): LiveData<StatefulResponse<List<Mail>>> {
        this.archived = archived
        return load()
    }

    /**
     * Re-sorts the value already shown; later emissions are sorted in show() with the new order. A
     * null value before any load stays null. The value is set directly, so this must run on the
     * main thread.
     */
    fun sortBy(sort: Sort) {
        this.sort = sort
        listLiveData.value = listLiveData.value?.sorted()
    }

    fun delete(guids: List<UUID>) = change { deleteMailsUseCase.execute(DeleteMailsUseCase.Params(guids)) }

    fun setArchived(guids: List<UUID>, archive: Boolean) = change {
        // The last argument is 1 for the sent box and 0 for the received box.
        setMailArchivedUseCase.execute(SetMailArchivedUseCase.Params(guids, archive, if (sent) 1 else 0))
    }

    fun markRead(guids: List<UUID>) = change { setMailIsReadUseCase.execute(SetMailIsReadUseCase.Params(guids)) }

    /** The change is stored at once, whatever the server answers; the box then shows what is stored. */
    private fun change(action: suspend () -> Result<Unit, Error>): LiveData<StatefulResponse<Unit>> =
        fetchLiveData(action).also { data ->
            listLiveData.addSource(data) {
                // Once the change leaves Loading, whether it succeeded or not, the box is shown
                // from the local store without a server call. That new source replaces the old one
                // in show().
                if (it !is StatefulResponse.Loading) show(fetchLiveData(null, { local() }))
            }
        }

    /**
     * The source listLiveData follows now; it is kept so the next show() can detach it and its
     * later answers stop arriving.
     */
    private var shown: LiveData<StatefulResponse<List<Mail>>>? = null

    private fun show(data: LiveData<StatefulResponse<List<Mail>>>) = data.also {
        shown?.let { old -> listLiveData.removeSource(old) }
        shown = data
        // Each answer is sorted before it is published. Under DATE_ASC, a Success holding mails
        // dated day 5 then day 2 is published with day 2 first.
        listLiveData.addSource(data) { listLiveData.value = it.sorted() }
    }

    /**
     * Only lists are reordered: Success data and Loading's local data. Bad, Error and every other
     * state pass through unchanged.
     */
    private fun StatefulResponse<List<Mail>>.sorted() = when (this) {
        is StatefulResponse.Success -> StatefulResponse.Success(data.sortedWith(sort.comparator))
        is StatefulResponse.Loading -> StatefulResponse.Loading(localData?.sortedWith(sort.comparator))
        else -> this
    }
}
