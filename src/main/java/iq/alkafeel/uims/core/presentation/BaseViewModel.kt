/*
 * Shared view model base with two jobs: it turns suspend data sources into LiveData of UI states,
 * and it downloads files into per-model folders under the app's files directory. fetchLiveData
 * runs sources on IO and posts each state on the main thread. beginDownloadFile updates the item
 * in place, reports through onUpdate and saves each state through the injected use case, so field
 * injection must happen before a download starts.
 */
package iq.alkafeel.uims.core.presentation

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import iq.alkafeel.uims.core.R
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.core.utils.FileOpenUtils
import iq.alkafeel.uims.core.utils.toUiState
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.DownloadableItem
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds a Provider rather than an instance, so the use case is obtained only when a state is
     * saved; field injection sets it after construction.
     */
    @Inject
    lateinit var saveDownloadStateUseCase: Provider<SaveDownloadStateUseCase>

    fun i18n(@StringRes res: Int): String = getApplication<Application>().getString(res)

    fun <T> errorToUiState(error: Error): StatefulResponse<T> = error.toUiState(getApplication())

    /**
     * Starts at once on an IO thread and answers Loading, then the outcome: Success, Bad for a
     * server state that networkErrorMapper words, NotAuthorized for an HTTP 401, else Error.
     * FETCH_LOCAL_THEN_REMOTE shows the local data in Loading, then asks the server;
     * FETCH_REMOTE_OTHERWISE_LOCAL answers the local data when the server can't be had;
     * FETCH_LOCAL_ONLY (or no fetchRemote) reads fetchLocal alone. onCustomError may answer an
     * error in its own way (null: the rules above).
     */
    fun <T> fetchLiveData(
        fetchRemote: (suspend () -> Result<T, Error>)?,
        fetchLocal: (suspend () -> Result<T, Error>)? = null,
        fetchStrategy: Int = FETCH_LOCAL_THEN_REMOTE,
        networkErrorMapper: ((Error.NetworkError.StateError) -> String)? = null,
        onCustomError: ((Error) -> StatefulResponse<T>?)? = null
    ): LiveData<StatefulResponse<T>> {
        val liveData = MutableLiveData<StatefulResponse<T>>(StatefulResponse.Loading())
        // Runs one source and maps every outcome, including thrown exceptions, to a state; only
        // cancellation escapes.
        suspend fun fetch(source: suspend () -> Result<T, Error>): StatefulResponse<T> = try {
            when (val result = source()) {
                is Ok -> StatefulResponse.Success(result.value)
                is Err -> onCustomError?.invoke(result.error) ?: result.error.let { error ->
                    if (error is Error.NetworkError.StateError && networkErrorMapper != null)
                        // A StateError gets the mapper's text and keeps its state. A non-null
                        // answer from onCustomError takes priority over this.
                        StatefulResponse.Bad(networkErrorMapper(error), state = error.state)
                    else errorToUiState(error)
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling viewModelScope stops the coroutine instead of becoming
            // an error state.
            throw e
        } catch (e: Exception) {
            when {
                // A thrown HTTP 401 becomes NotAuthorized. Other HTTP codes get the generic
                // message, because HttpException is no IOException.
                e is HttpException && e.code() == 401 -> StatefulResponse.NotAuthorized
                e is IOException -> errorToUiState(Error.NetworkError.ConnectionError)
                else -> StatefulResponse.Error(i18n(R.string.network_operation_failed))
            }
        }
        // Posting goes through Main because LiveData.value may only be set on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val response = when {
                // fetchLocal is required on this path; if it is null, !! throws.
                fetchStrategy == FETCH_LOCAL_ONLY || fetchRemote == null -> fetch(fetchLocal!!)
                // Falls back only when the remote state is StatefulResponse.Error; Bad and
                // NotAuthorized are kept. A remote Error with a local Success gives the local
                // data, while a remote Error with a local failure keeps the remote error.
                fetchStrategy == FETCH_REMOTE_OTHERWISE_LOCAL -> fetch(fetchRemote).let { remote ->
                    if (remote is StatefulResponse.Error && fetchLocal != null)
                        fetch(fetchLocal).takeIf { it is StatefulResponse.Success } ?: remote
                    else remote
                }
                else -> {
                    // A local success is shown as Loading with its data while the remote call
                    // runs; a local failure is dropped without a state.
                    if (fetchLocal != null) (fetch(fetchLocal) as? StatefulResponse.Success)?.let {
                        withContext(Dispatchers.Main) { liveData.value = StatefulResponse.Loading(it.data) }
                    }
                    // The remote outcome becomes the final state, so after a remote failure the
                    // last state carries no local data.
                    fetch(fetchRemote)
                }
            }
            withContext(Dispatchers.Main) { liveData.value = response }
        }
        return liveData
    }

    /**
     * Launches the block on IO and discards its result; callers don't wait for it.
     */
    fun saveSeen(block: suspend () -> Any?) {
        viewModelScope.launch(Dispatchers.IO) { block() }
    }

    fun getDir(model: DownloadableItem.Models): String = dir(model.name).path

    private fun dir(modelName: String) = File(getApplication<Application>().filesDir, modelName)

    /**
     * Downloads item.httpUrl to getDir(model)/filename: state 2 while running (onUpdate at each
     * progress step), then 3 when done or 4 when failed; each state is saved.
     */
    fun beginDownloadFile(item: DownloadableItem, onUpdate: (DownloadableItem) -> Unit) {
        // Sets the state, launches the save of item.copy() on IO without waiting, then calls
        // onUpdate.
        fun update(state: Int) {
            item.state = state
            val saved = item.copy()
            viewModelScope.launch(Dispatchers.IO) {
                saveDownloadStateUseCase.get().execute(SaveDownloadStateUseCase.Params(saved))
            }
            onUpdate(item)
        }
        // Progress is reset before state 2 is reported, so a restarted download begins at 0.
        item.progress = 0
        update(2)
        val directory = dir(item.modelName).apply { mkdirs() }
        // setPassIfAlreadyCompleted(false) downloads again even when the file is already complete.
        DownloadTask.Builder(item.httpUrl, directory).setFilename(item.filename)
            .setPassIfAlreadyCompleted(false).build().enqueue(object : DownloadListener1() {
                override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {}
                override fun retry(task: DownloadTask, cause: ResumeFailedCause) {}
                override fun connected(task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) {}

                override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
                    // An unknown or zero length skips the update, which also avoids dividing by
                    // zero.
                    if (totalLength <= 0) return
                    // Integer percent computed on longs: 250 of 1000 bytes gives 25. Longs keep
                    // offset times 100 from overflowing.
                    item.progress = (currentOffset * 100 / totalLength).toInt()
                    onUpdate(item)
                }

                override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?, model: Listener1Assist.Listener1Model) {
                    // Only a completed download records the local path, such as
                    // directory/report.pdf; every other end cause leads to state 4.
                    if (cause == EndCause.COMPLETED) item.localUrl = File(directory, item.filename).path
                    update(if (cause == EndCause.COMPLETED) 3 else 4)
                }
            })
    }

    fun openFile(modelName: String, fileName: String): Result<File, Error> =
        FileOpenUtils.open(getApplication(), File(dir(modelName), fileName))

    companion object {
        // Values for fetchStrategy. Any other value takes the else branch and behaves like
        // FETCH_LOCAL_THEN_REMOTE.
        const val FETCH_LOCAL_ONLY = 0
        const val FETCH_LOCAL_THEN_REMOTE = 1
        const val FETCH_REMOTE_OTHERWISE_LOCAL = 2
    }
}
