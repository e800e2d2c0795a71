/*
 * Shows one box of mails from MailsViewModel.listLiveData and lets the user select mails for bulk
 * actions. The selection is the set of guids held here, and select() is its only writer. After
 * each change, select() shows or hides the action bar, relabels the archive button and rebinds
 * every row so the highlight follows. Each bulk action clears the selection first and then watches
 * the ViewModel's result only for failures, because the ViewModel reloads the list itself once the
 * change settles. Switching box, sorting and refreshing also go through the ViewModel, which
 * pushes the new list into the same observer.
 */
package iq.alkafeel.uims.core.presentation.mails

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.jude.easyrecyclerview.common.BaseViewHolder

import iq.alkafeel.uims.commons.format
import iq.alkafeel.uims.commons.utils.LinearLayoutManager
import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.core.R
import iq.alkafeel.uims.core.databinding.ItemMailBinding
import iq.alkafeel.uims.core.databinding.PopupMailsSortBinding
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.presentation.sharedelements.SharedElement
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.domain.model.Mail

import java.util.UUID

/**
 * A box of mails: a click opens a mail, a long click selects it (then clicks select more) for
 * the bar's actions; the bar also switches to the archived mails and sorts them.
 */
abstract class MailsFragment : Fragment(R.layout.fragment_mails) {

    /**
     * Subclasses choose which compose screen opens.
     */
    abstract fun openSendMailView()

    /**
     * Row clicks here always pass null shared elements.
     */
    abstract fun openMailPreview(mail: Mail, sharedElements: List<SharedElement>?)

    val viewModel: MailsViewModel by viewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Keyed by guid, so rows still match their selection after the list is replaced or re-sorted.
     */
    private val selected = mutableSetOf<UUID>()

    private lateinit var adapter: Adapter

    /**
     * The action bar, visible while any mail is selected.
     */
    private lateinit var selection: View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val refresh = view.findViewById<SwipeRefreshLayout>(R.id.refresh)
        val box = view.findViewById<Button>(R.id.box)
        selection = view.findViewById(R.id.selection)
        adapter = Adapter(requireContext())
        view.findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = LinearLayoutManager(context)
            // Inside apply a bare adapter would mean the RecyclerView's own property, so the
            // fragment's field is named through this@MailsFragment.
            adapter = this@MailsFragment.adapter
        }
        // A pull asks only the server; the cached list is not shown again first.
        refresh.setOnRefreshListener { viewModel.refresh() }
        view.findViewById<View>(R.id.compose).setOnClickListener { openSendMailView() }
        // The button names the box it switches to. Outside the archive it offers the archived
        // mails; inside the archive it offers the sent or received box, as the ViewModel's sent
        // flag says.
        fun showBox() = box.setText(
            if (!viewModel.archived) R.string.mails_archived else if (viewModel.sent) R.string.menu_sent_mails else R.string.menu_mails
        )
        showBox()
        // The selection is cleared before switching, so guids picked in one box are not acted on
        // in the other.
        box.setOnClickListener {
            select(null)
            viewModel.showArchived(!viewModel.archived)
            showBox()
        }
        view.findViewById<View>(R.id.sort).setOnClickListener { showSortPopup(it) }
        // toList copies the guids before act() runs, because act() clears the set while the change
        // may still be using the list.
        view.findViewById<View>(R.id.markRead).setOnClickListener { act(viewModel.markRead(selected.toList())) }
        view.findViewById<View>(R.id.delete).setOnClickListener { act(viewModel.delete(selected.toList())) }
        view.findViewById<View>(R.id.archive).setOnClickListener {
            // The same button archives in the normal box and unarchives in the archived one, by
            // flipping the current archived flag.
            act(viewModel.setArchived(selected.toList(), !viewModel.archived))
        }
        // The refresh spinner runs while the response is Loading. Loading with cached mails shows
        // them before the server answers.
        viewModel.listLiveData.observe(viewLifecycleOwner) { response ->
            refresh.isRefreshing = response is StatefulResponse.Loading
            when (response) {
                is StatefulResponse.Success -> adapter.submitList(response.data)
                is StatefulResponse.Loading -> response.localData?.let { adapter.submitList(it) }
                is StatefulResponse.Bad -> Toasts.error(activity, response.message)
                is StatefulResponse.Error -> Toasts.error(activity, response.message)
                // The session is no longer accepted; the shared MainViewModel signs the app out.
                StatefulResponse.NotAuthorized -> mainViewModel.logout()
                else -> {}
            }
        }
        viewModel.load()
    }

    /** Selects the mail or drops it from the selection; null clears the selection. */
    private fun select(mail: Mail?) {
        // Toggle: remove returns false when the guid was absent, and then it is added. A long
        // click on a selected mail therefore unselects it.
        if (mail == null) selected.clear()
        else if (!selected.remove(mail.guid)) selected.add(mail.guid)
        selection.isVisible = selected.isNotEmpty()
        // view is null once the fragment's view is gone, and the relabel is then skipped.
        view?.findViewById<Button>(R.id.archive)
            ?.setText(if (viewModel.archived) R.string.mails_unarchive else R.string.mails_archive)
        // Every row is rebound, since any row's highlight may have changed, and all of them do on
        // a clear.
        adapter.notifyDataSetChanged()
    }

    /**
     * Runs a bulk change: the selection clears as soon as the change starts, and only failures are
     * reported.
     */
    private fun act(result: LiveData<StatefulResponse<Unit>>) {
        select(null)
        result.observe(viewLifecycleOwner) { response ->
            when (response) {
                is StatefulResponse.Bad -> Toasts.error(activity, response.message)
                is StatefulResponse.Error -> Toasts.error(activity, response.message)
                StatefulResponse.NotAuthorized -> mainViewModel.logout()
                else -> {}
            }
        }
    }

    private fun showSortPopup(anchor: View) {
        val popup = PopupMailsSortBinding.inflate(layoutInflater)
        // Sized to its content and focusable.
        val window = PopupWindow(popup.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // Each popup row maps to one sort; picking it re-sorts the shown list and closes the
        // popup.
        mapOf(
            popup.dateDesc to MailsViewModel.Sort.DATE_DESC, popup.dateAcs to MailsViewModel.Sort.DATE_ASC,
            popup.senderAcs to MailsViewModel.Sort.SENDER_ASC, popup.senderDesc to MailsViewModel.Sort.SENDER_DESC,
            popup.notReadFirst to MailsViewModel.Sort.NOT_READ_FIRST, popup.readFirst to MailsViewModel.Sort.READ_FIRST
        ).forEach { (row, sort) ->
            row.setOnClickListener {
                viewModel.sortBy(sort)
                window.dismiss()
            }
        }
        // Opens just below the sort button.
        window.showAsDropDown(anchor)
    }

    inner class Adapter(context: Context) : RecyclerArrayAdapter<Mail>(context) {

        override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Mail> =
            ViewHolder(ItemMailBinding.inflate(LayoutInflater.from(context), parent, false))

        inner class ViewHolder(val _binding: ItemMailBinding) : BaseViewHolder<Mail>(_binding.root) {

            init {
                _binding.root.setOnClickListener {
                    // dataPosition is read at click time, so it matches the row's current item.
                    // While anything is selected a click toggles the row; otherwise it opens the
                    // mail.
                    val mail = getItem(dataPosition)
                    if (selected.isNotEmpty()) select(mail) else openMailPreview(mail, null)
                }
                // A long click always toggles, which is how a selection starts. Returning true
                // consumes it, so the plain click does not also fire.
                _binding.root.setOnLongClickListener {
                    select(getItem(dataPosition))
                    true
                }
            }

            override fun setData(data: Mail) {
                // Rows in the sent box name the recipients, joined by ", "; rows in the received
                // box name the sender.
                _binding.name.text = if (viewModel.sent) data.destinations.joinToString { it.name } else data.fromName
                _binding.title.text = data.title
                // Unread titles are drawn bold.
                _binding.title.setTypeface(null, if (data.isRead) Typeface.NORMAL else Typeface.BOLD)
                _binding.time.text = data.date.format()
                _binding.attachmentIcon.isVisible = data.attachment != null
                // The highlight follows the guid set, which select() refreshes through
                // notifyDataSetChanged.
                _binding.selectedAnimation.isVisible = data.guid in selected
            }
        }
    }
}
