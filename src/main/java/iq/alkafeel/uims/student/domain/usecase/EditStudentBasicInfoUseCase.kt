/*
 * Passes a student's basic-info edit unchanged to the account repository and returns that call's
 * Result, adding no checks of its own.
 */
package iq.alkafeel.uims.student.domain.usecase

import com.github.michaelbull.result.Result

import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.student.domain.repository.AccountRepository

import java.io.File
import java.util.UUID

import javax.inject.Inject

class EditStudentBasicInfoUseCase @Inject constructor(
    private val repository: AccountRepository
) : UseCase<EditStudentBasicInfoUseCase.Params, Unit> {
    override suspend fun execute(params: Params): Result<Unit, Error> = repository.editStudentBasicInfo(params)

    /**
     * The image file and its MIME type are nullable, so an edit can leave out the image. The
     * birthday goes through as an unparsed String. The callback receives an Int progress value
     * during upload.
     */
    data class Params(
        val countryNowGuid: UUID,
        val cityNowGuid: UUID,
        val countryPermanentGuid: UUID,
        val cityPermanentGuid: UUID,
        val studentBirthday: String,
        val imageFile: File?,
        val imageMimeType: String?,
        val uploadProgressCallback: (value: Int) -> Unit
    )
}
