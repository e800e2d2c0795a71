/*
 * Loads the teacher dashboard and news for the dashboard screen. load() returns a new LiveData for
 * each call, going from Loading to Success or an error, and on success also pushes the data into
 * the shared dashboardData. loadNews() feeds its result into newsList, which keeps only successful
 * lists.
 */
package iq.alkafeel.uims.teacher.presentation.dashboard

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import iq.alkafeel.uims.base.network.response.ListResponse
import iq.alkafeel.uims.core.domain.model.NewsItem
import iq.alkafeel.uims.core.domain.usecase.GetRemoteNewsListUseCase
import iq.alkafeel.uims.core.presentation.BaseViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.core.utils.toUiState
import iq.alkafeel.uims.domain.usecase.SaveGuidSeenUseCase
import iq.alkafeel.uims.teacher.R
import iq.alkafeel.uims.teacher.domain.usecase.GetDashboardItemsUseCase
import iq.alkafeel.uims.teacher.presentation.dashboard.model.DashboardData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject

class DashboardViewModel @Inject constructor(
    application: Application,
    private val getDashboardItemsUseCase: GetDashboardItemsUseCase,
    private val getRemoteNewsListUseCase: GetRemoteNewsListUseCase,
    private val saveSeenUseCase: SaveGuidSeenUseCase
) : BaseViewModel(application) {

    private val _dashboardData = MutableLiveData<DashboardData>()
    val dashboardData: LiveData<DashboardData> = _dashboardData

    private val _newsList = MediatorLiveData<List<NewsItem>>()
    val newsList: LiveData<List<NewsItem>> = _newsList

    /**
     * Uses the device's default locale, so the day name follows the user's language setting.
     */
    fun getTodayName(): String = LocalDate.now()
        .dayOfWeek
        .getDisplayName(TextStyle.FULL, Locale.getDefault())

    /**
     * The caller must observe the returned LiveData; Loading is set synchronously before the
     * background work starts.
     */
    fun load(): LiveData<StatefulResponse<DashboardData>> = MutableLiveData<StatefulResponse<DashboardData>>().also { liveData ->
        liveData.value = StatefulResponse.Loading()
        // Runs on the IO dispatcher, which is why every later update uses postValue instead of
        // value.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val dashboardResult = getDashboardItemsUseCase.execute(Unit)
                // Ok and Err are checked separately; on success the same dashboard is posted to
                // both the returned stream and dashboardData.
                if (dashboardResult is Ok) {
                    //SUCCESS
                    val dashboard = dashboardResult.value
                    liveData.postValue(StatefulResponse.Success(dashboard))
                    _dashboardData.postValue(dashboard)
                }
                if (dashboardResult is Err) {
                    //ERROR
                    liveData.postValue(dashboardResult.error.toUiState(getApplication()))
                }
            } catch (ex: Exception) {
                // A thrown exception becomes a generic retry message instead of escaping the
                // coroutine.
                ex.printStackTrace()
                liveData.postValue(StatefulResponse.Error(i18n(R.string.network_operation_failed_try_again)))
            }
        }
    }

    /**
     * Each call adds another source to _newsList, so calling it twice leaves both results feeding
     * the list.
     */
    fun loadNews(): LiveData<StatefulResponse<ListResponse<NewsItem>>> = fetchLiveData({
        getRemoteNewsListUseCase.execute(
            GetRemoteNewsListUseCase.Params(1, 3)
        )
    }).also { newLiveData ->
        _newsList.addSource(newLiveData, this::onNewsResponse)
    }

    /**
     * Only Success changes newsList; loading and error states are ignored, so the previous list is
     * kept.
     */
    private fun onNewsResponse(response: StatefulResponse<ListResponse<NewsItem>>) {
        when (response) {
            is StatefulResponse.Success -> {
                // If the inner data is null, the list becomes empty rather than null.
                _newsList.value = response.data.data ?: emptyList()
            }
            else -> {
            }
        }
    }
}
