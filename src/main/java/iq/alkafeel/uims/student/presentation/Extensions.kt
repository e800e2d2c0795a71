package iq.alkafeel.uims.student.presentation

import android.provider.OpenableColumns
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.github.informramiz.androidfilepickerlibrary.FileInfo
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
        is StatefulResponse.Bad -> Toasts.error(activity, response.message)
        is StatefulResponse.Error -> Toasts.error(activity, response.message)
        StatefulResponse.NotAuthorized -> mainViewModel.logout()
        StatefulResponse.InitialState_NoThing -> {}
    }
}

/** Tells the error's message. */
internal fun Fragment.showError(error: Error) =
    Toasts.error(activity, (error.toUiState<Nothing>(requireContext()) as StatefulResponse.Error).message)

/**
 * Registers a file picker (launched with the type to pick, such as any image): the picked file is copied to the cache and
 * handed on with its type. Made before the fragment is created.
 */
internal fun Fragment.filePicker(onPicked: (File, String) -> Unit): ActivityResultLauncher<String> =
    registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) return@registerForActivityResult
        val resolver = requireContext().contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment ?: "file"
        FileInfo(uri, name).saveFile(requireContext())?.let { onPicked(it, resolver.getType(uri) ?: "application/octet-stream") }
    }
