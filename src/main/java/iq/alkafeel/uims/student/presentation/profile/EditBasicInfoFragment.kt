/*
 * Screen for editing a student's basic info, whose draft values live in EditInfoViewModel. On view
 * creation it shows the current photo, fills two country and city spinner pairs through places(),
 * and sets the birth date picker. On submit it copies the picked date into the view model before
 * calling save(). A picked image is checked by the view model first and then either previewed or
 * refused with a warning. Save results arrive as StatefulResponse LiveData: success goes back and
 * NotAuthorized logs out.
 */
package iq.alkafeel.uims.student.presentation.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.commons.utils.ImageLoader
import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.presentation.custom.OutlineHintSpinner
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.student.R
import iq.alkafeel.uims.student.data.network.response.City
import iq.alkafeel.uims.student.databinding.EditProfileStudentBinding
import iq.alkafeel.uims.student.presentation.filePicker

/**
 * Edits the student's current and birth places (a country, then one of its cities), birth date and image.
 */
@AndroidEntryPoint
class EditBasicInfoFragment : Hilt_EditBasicInfoFragment() {

    lateinit var _binding: EditProfileStudentBinding

    val viewModel: EditInfoViewModel by viewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    private val picker = filePicker { file, mimeType ->
        val refused = viewModel.setImage(file, mimeType)
        // A non-null result is the refusal message. Null means the view model accepted the image,
        // which is then previewed from the local file.
        if (refused != null) Toasts.warn(activity, refused) else ImageLoader.builder(this).file(file).into(_binding.image)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = EditProfileStudentBinding.inflate(inflater, container, false)
        return _binding.root
    }

    /**
     * The binding's spinners are cast to City spinners, which Kotlin cannot check at runtime
     * because of generic erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no photo URL nothing is loaded, and the layout's own image stays.
        viewModel.basicInfo.studentInfo.studentPhotoUrl?.let { ImageLoader.builder(this).url(it).into(_binding.image) }
        places(_binding.currentCountry as OutlineHintSpinner<City>, _binding.currentCity as OutlineHintSpinner<City>, viewModel.currentCity) {
            viewModel.currentCity = it
        }
        places(_binding.birthCountry as OutlineHintSpinner<City>, _binding.birthCity as OutlineHintSpinner<City>, viewModel.birthCity) {
            viewModel.birthCity = it
        }
        _binding.birthDate.fragmentManager = childFragmentManager
        _binding.birthDate.selectDate(viewModel.birthDate)
        _binding.chooseNewImage.setOnClickListener { picker.launch("image/*") }
        _binding.submit.setOnClickListener {
            // The date is read from the picker only here, so picker changes reach the view model
            // only when submitting.
            viewModel.birthDate = _binding.birthDate.selectedDate
            viewModel.save().observe(viewLifecycleOwner) { response ->
                _binding.progressBar.isVisible = response is StatefulResponse.Loading
                // Disabled while Loading, so a second save cannot start until the first has
                // finished.
                _binding.submit.isEnabled = response !is StatefulResponse.Loading
                when (response) {
                    is StatefulResponse.Success -> {
                        Toasts.success(activity, getString(R.string.profile_saved))
                        mainViewModel.goBack()
                    }
                    is StatefulResponse.Bad -> Toasts.error(activity, response.message)
                    is StatefulResponse.Error -> Toasts.error(activity, response.message)
                    StatefulResponse.NotAuthorized -> mainViewModel.logout()
                    else -> {}
                }
            }
        }
    }

    /** A country spinner, and a city spinner of the chosen country's cities; a new country clears the city. */
    private fun places(countries: OutlineHintSpinner<City>, cities: OutlineHintSpinner<City>, city: City?, onCity: (City?) -> Unit) {
        // Countries are City values standing for their country, so the country spinner shows each
        // by its country name.
        countries.customToString = { it.country }
        cities.customToString = { it.city }
        countries.setItems(viewModel.countries)
        // Selects the country of the saved city. A null city finds no country, and its city list
        // is empty.
        countries.setSelection(viewModel.country(city))
        cities.setItems(viewModel.cities(city?.countryGuid))
        cities.setSelection(city)
        // A new country refills the city list and clears the city in the view model. save() then
        // refuses until a city of that country is picked.
        countries.onSelection = { _, country ->
            cities.setItems(viewModel.cities(country?.countryGuid))
            onCity(null)
        }
        cities.onSelection = { _, chosen -> onCity(chosen) }
    }
}
