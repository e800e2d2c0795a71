package iq.alkafeel.uims.teacher.presentation

import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.informramiz.androidfilepickerlibrary.FileInfo
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.core.utils.saveFile
import iq.alkafeel.uims.core.utils.toUiState
import iq.alkafeel.uims.domain.Error
import java.io.File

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
        else -> showResult(response, mainViewModel)
    }
}

/**
 * Tells an action's failure (Bad, Error); a rejected session signs out. progress shows while it runs.
 * True when it succeeded.
 */
internal fun Fragment.showResult(response: StatefulResponse<*>, mainViewModel: MainViewModel, progress: View? = null): Boolean {
    progress?.visibility = if (response is StatefulResponse.Loading) View.VISIBLE else View.GONE
    when (response) {
        is StatefulResponse.Bad -> Toasts.error(activity, response.message)
        is StatefulResponse.Error -> Toasts.error(activity, response.message)
        StatefulResponse.NotAuthorized -> mainViewModel.logout()
        else -> {}
    }
    return response is StatefulResponse.Success
}

/** Tells the error's message. */
internal fun Fragment.showError(error: Error) =
    Toasts.error(activity, (error.toUiState<Nothing>(requireContext()) as StatefulResponse.Error).message)

/** A picked file copied where the app can read it, with its MIME type; null when it can't be read. */
internal fun Fragment.savePicked(uri: Uri): Pair<File, String>? {
    val resolver = requireContext().contentResolver
    val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment ?: return null
    val file = FileInfo(uri, name).saveFile(requireContext()) ?: return null
    return file to (resolver.getType(uri) ?: "application/octet-stream")
}
