/*
 * Shows one alert. Once the view exists, the fragment watches the preview view model's item stream
 * and then asks it to load, so the loading, success, error and sign-out states below drive the
 * screen. The view model belongs to this fragment. MainViewModel is the hosting activity's
 * instance, so a logout here reaches that activity.
 */
package iq.alkafeel.uims.core.presentation.alerts

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import iq.alkafeel.uims.commons.format
import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.core.R
import iq.alkafeel.uims.core.databinding.PreviewAlertBinding
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.response.StatefulResponse

@AndroidEntryPoint
class AlertFragment : Hilt_AlertFragment(R.layout.preview_alert) {

    val viewModel: AlertPreviewViewModel by viewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val _binding = PreviewAlertBinding.bind(view)
        viewModel.itemLiveData.observe(viewLifecycleOwner) { response ->
            _binding.progressContainer.isVisible = response is StatefulResponse.Loading
            when (response) {
                is StatefulResponse.Success -> {
                    _binding.title.text = response.data.title
                    _binding.date.text = response.data.date.format()
                    _binding.content.text = response.data.details
                }
                is StatefulResponse.Error -> Toasts.error(activity, response.message)
                StatefulResponse.NotAuthorized -> mainViewModel.logout()
                else -> {}
            }
        }
        // This runs after observation starts; load() routes its result into itemLiveData, which
        // the observer above reads.
        viewModel.load()
    }
}
