/*
 * View model that only carries the Account that Dagger injects, plus the Application passed on to
 * BaseViewModel.
 */
package iq.alkafeel.uims.core.presentation.profile

import android.app.Application

import iq.alkafeel.uims.core.presentation.BaseViewModel
import iq.alkafeel.uims.domain.model.Account

import javax.inject.Inject

class ProfilePreviewViewModel @Inject constructor(
    val account: Account,
    application: Application
) : BaseViewModel(application)
