package iq.alkafeel.uims.student.presentation.profile

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import iq.alkafeel.uims.core.presentation.BaseViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.student.R
import iq.alkafeel.uims.student.data.network.response.City
import iq.alkafeel.uims.student.domain.usecase.EditStudentBasicInfoUseCase
import java.io.File
import java.time.LocalDate
import java.util.UUID
import javax.inject.Inject

/**
 * The student's basic info being edited: current and birth cities (each of a country), birth date and a new image
 * within the size and of the types the server allows; saved with the image's upload progress.
 */
class EditInfoViewModel @Inject constructor(
    private val editStudentBasicInfoUseCase: EditStudentBasicInfoUseCase,
    application: Application,
    val stateHandle: SavedStateHandle
) : BaseViewModel(application) {

    val basicInfo = stateHandle.get<EditBasicInfoNavigationKey>("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___")!!.basicInfo

    /** One city of each country stands for its country. */
    val countries: List<City> = basicInfo.cities.distinctBy { it.countryGuid }

    var currentCity: City? = basicInfo.cities.find { it.cityGuid == basicInfo.studentInfo.cityNowGuid }
    var birthCity: City? = basicInfo.cities.find { it.cityGuid == basicInfo.studentInfo.cityPermanentGuid }
    var birthDate: LocalDate? = basicInfo.studentInfo.studentDateOfBirth?.toLocalDate()

    var image: File? = null
        private set
    private var imageMimeType: String? = null

    /** Upload progress of the new image, in percent. */
    val uploadProgress = MutableLiveData<Int>()

    fun cities(countryGuid: UUID?) = basicInfo.cities.filter { it.countryGuid == countryGuid }

    fun country(city: City?) = countries.find { it.countryGuid == city?.countryGuid }

    /** Takes the image when it is within the allowed size and of an allowed type; else why not. */
    fun setImage(file: File, mimeType: String): String? = when {
        file.length() > basicInfo.maxUploadImageFileSize -> i18n(R.string.profile_image_too_large)
        mimeType !in basicInfo.imageExtensionsMime.split(',').map { it.trim() } -> i18n(R.string.profile_image_type_not_allowed)
        else -> null.also {
            image = file
            imageMimeType = mimeType
        }
    }

    fun save(): LiveData<StatefulResponse<Unit>> {
        val now = currentCity
        val birth = birthCity
        val date = birthDate
        if (now == null || birth == null || date == null) return MutableLiveData(StatefulResponse.Error(i18n(R.string.profile_fill_basic_info)))
        return fetchLiveData({
            editStudentBasicInfoUseCase.execute(
                EditStudentBasicInfoUseCase.Params(
                    now.countryGuid, now.cityGuid, birth.countryGuid, birth.cityGuid, date.toString(), image, imageMimeType
                ) { uploadProgress.postValue(it) }
            )
        })
    }
}
