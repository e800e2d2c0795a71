package iq.alkafeel.uims.student.presentation

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.core.utils.toUiState
import iq.alkafeel.uims.domain.Error

/**
 * Shows a list screen's state: the list on success, the stored list while loading, a failure's message;
 * a rejected session signs out.
 */
internal fun <T> Fragment.showList(
    response: StatefulResponse<List<T>>,
    refreshLayout: SwipeRefreshLayout,
    adapter: RecyclerArrayAdapter<T>,
    mainViewModel: MainViewModel
) {
    refreshLayout.isRefreshing = response is StatefulResponse.Loading
    when (response) {
        is StatefulResponse.Success -> adapter.submitList(response.data)
        is StatefulResponse.Loading -> response.localData?.let { adapter.submitList(it) }
        is StatefulResponse.Bad -> Toasts.error(activity, response.message)
        is StatefulResponse.Error -> Toasts.error(activity, response.message)
        StatefulResponse.NotAuthorized -> mainViewModel.logout()
        StatefulResponse.InitialState_NoThing -> {}
    }
}

/** Tells the error's message. */
internal fun Fragment.showError(error: Error) =
    Toasts.error(activity, (error.toUiState<Nothing>(requireContext()) as StatefulResponse.Error).message)
