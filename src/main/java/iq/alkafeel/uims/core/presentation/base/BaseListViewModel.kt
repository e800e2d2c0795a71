/*
 * Base for list screens: listLiveData is the single stream a fragment observes, and subclasses
 * route the LiveData returned by load() and refresh() into it.
 */
package iq.alkafeel.uims.core.presentation.base

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import iq.alkafeel.uims.core.presentation.BaseViewModel
import iq.alkafeel.uims.core.response.StatefulResponse

abstract class BaseListViewModel<T>(application: Application) : BaseViewModel(application) {

    val listLiveData = MediatorLiveData<StatefulResponse<List<T>>>()

    abstract fun load(): LiveData<StatefulResponse<List<T>>>

    abstract fun refresh(): LiveData<StatefulResponse<List<T>>>
}
