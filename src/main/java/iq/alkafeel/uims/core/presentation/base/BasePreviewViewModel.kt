/*
 * Base for single-item screens: itemLiveData is the stream the fragment observes, and subclasses
 * route what load() returns into it.
 */
package iq.alkafeel.uims.core.presentation.base

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import iq.alkafeel.uims.core.presentation.BaseViewModel
import iq.alkafeel.uims.core.response.StatefulResponse

abstract class BasePreviewViewModel<T>(application: Application) : BaseViewModel(application) {

    val itemLiveData = MediatorLiveData<StatefulResponse<T>>()

    abstract fun load(): LiveData<StatefulResponse<T>>
}
