/*
 * List screen for degree cards, backed by DegreesCardsViewModel and navigating through
 * MainViewModel. The view model's list LiveData feeds the adapter via showList. Pull-to-refresh
 * calls refresh(), and load() runs on every view creation. The add button stays disabled until the
 * subjects request reaches Success. Deleting a card goes through the view model and reloads the
 * list when showResult returns true.
 */
package iq.alkafeel.uims.teacher.presentation.degrees

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.jude.easyrecyclerview.common.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.commons.format
import iq.alkafeel.uims.commons.utils.LinearLayoutManager
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.teacher.R
import iq.alkafeel.uims.teacher.databinding.ItemDegreeCardBinding
import iq.alkafeel.uims.teacher.domain.model.DegreeCard
import iq.alkafeel.uims.teacher.presentation.showList
import iq.alkafeel.uims.teacher.presentation.showResult
import iq.alkafeel.uims.teacher.utils.getTypeName
import java.util.UUID

/**
 * The teacher's degree cards: a tap opens a card's degrees, a long press offers to delete it, the
 * button adds a card once the subjects are in.
 */
@AndroidEntryPoint
class DegreesCardsFragment : Hilt_DegreesCardsFragment(R.layout.te_fragment_degree_cards) {

    companion object {
        fun newInstance() = DegreesCardsFragment()
    }

    val viewModel: DegreesCardsViewModel by viewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Kept as a field because delete(), outside onViewCreated, also drives its spinner.
     */
    private lateinit var refreshLayout: SwipeRefreshLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshLayout = view.findViewById(R.id.refreshLayout)
        val list = view.findViewById<RecyclerView>(R.id.list)
        val adapter = Adapter(requireContext())
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        adapter.setOnItemClickListener { position ->
            val card = adapter.getItem(position)
            // The title is subject name and exam month joined by a dash, e.g. Math - March;
            // sessionGuid picks the card whose degrees open.
            mainViewModel.navigate(DegreesNavigationKey("${card.subjectName} - ${card.examMonth}", card.sessionGuid))
        }
        val fab = view.findViewById<View>(R.id.fab)
        // A new random UUID is created on every tap and carried in the key.
        fab.setOnClickListener { mainViewModel.navigate(AddDegreeCardNavigationKey(UUID.randomUUID())) }
        viewModel.subjects.observe(viewLifecycleOwner) {
            // Any state but Success, Loading and errors included, disables adding, since the add
            // form picks among the subjects.
            fab.isEnabled = it is StatefulResponse.Success
            showResult(it, mainViewModel)
        }
        refreshLayout.setOnRefreshListener { viewModel.refresh() }
        viewModel.listLiveData.observe(viewLifecycleOwner) { showList(it, refreshLayout, adapter, mainViewModel) }
        // again each time the screen shows, with a card added meanwhile
        viewModel.load()
    }

    private fun delete(card: DegreeCard) = viewModel.delete(card).observe(viewLifecycleOwner) {
        // The refresh spinner shows only while the delete is Loading and hides on every other
        // state.
        refreshLayout.isRefreshing = it is StatefulResponse.Loading
        // load() re-reads the cards and adds one more source to the list LiveData.
        if (showResult(it, mainViewModel)) viewModel.load()
    }

    inner class Adapter(context: Context) : RecyclerArrayAdapter<DegreeCard>(context) {

        override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<DegreeCard> =
            ViewHolder(ItemDegreeCardBinding.inflate(LayoutInflater.from(context), parent, false))

        inner class ViewHolder(val _binding: ItemDegreeCardBinding) : BaseViewHolder<DegreeCard>(_binding.root) {
            override fun setData(data: DegreeCard) {
                super.setData(data)
                _binding.title.text = data.examMonth
                _binding.done.isVisible = data.isDone
                _binding.type.text = data.getTypeName(context)
                _binding.subject.text = data.subjectName
                _binding.department.text = data.departmentsName
                // Study, stage and section joined by dashes, e.g. Morning - Second - A.
                _binding.stage.text = "${data.studyName} - ${data.stageName} - ${data.sectionName}"
                _binding.date.text = data.examDate.toLocalDate().format()
                // The listener is set again on every bind, so a recycled row deletes the card it
                // currently shows.
                _binding.root.setOnLongClickListener {
                    PopupMenu(context, it).apply {
                        // Returning true here and from the long press marks both events handled.
                        menu.add(R.string.delete).setOnMenuItemClickListener { delete(data); true }
                    }.show()
                    true
                }
            }
        }
    }
}
