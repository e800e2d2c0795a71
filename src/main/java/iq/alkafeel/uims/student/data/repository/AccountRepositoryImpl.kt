/*
 * Fetches and edits the student's basic info through the remote API, turning each response into a
 * Result via BaseRepository. Editing sends a multipart form whose optional image is streamed from
 * disk by a request body that reports upload progress.
 */
package iq.alkafeel.uims.student.data.repository

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import iq.alkafeel.uims.data.repository.BaseRepository
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.student.data.network.StudentRemote
import iq.alkafeel.uims.student.data.network.response.StudentBasicInfo
import iq.alkafeel.uims.student.domain.repository.AccountRepository
import iq.alkafeel.uims.student.domain.usecase.EditStudentBasicInfoUseCase
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.BufferedSink

class AccountRepositoryImpl @Inject constructor(
    private val remote: StudentRemote
) : BaseRepository(), AccountRepository {

    override suspend fun getBasicInfo(): Result<StudentBasicInfo, Error> =
        responseToResult(remote.getBasicInfo()).map { it.data }

    /**
     * Sends the fields as form parts; the image, when given, reports its upload in percent.
     */
    override suspend fun editStudentBasicInfo(params: EditStudentBasicInfoUseCase.Params): Result<Unit, Error> {
        // Each of the five fields becomes a text part holding its value's toString(); the image
        // part is appended only when a file is given.
        val parts = listOf(
            "countryNowGuid" to params.countryNowGuid, "cityNowGuid" to params.cityNowGuid,
            "countryPermanentGuid" to params.countryPermanentGuid, "cityPermanentGuid" to params.cityPermanentGuid,
            "studentBirthday" to params.studentBirthday
        ).map { (name, value) -> MultipartBody.Part.createFormData(name, value.toString()) } +
            listOfNotNull(params.imageFile?.let { file ->
                MultipartBody.Part.createFormData("image", file.name, ProgressBody(file, params.imageMimeType, params.uploadProgressCallback))
            })
        return responseToResult(remote.editBasicInfo(parts)).map {}
    }

    private class ProgressBody(val file: File, val mimeType: String?, val onProgress: (Int) -> Unit) : RequestBody() {
        override fun contentType() = mimeType?.toMediaTypeOrNull()

        override fun contentLength() = file.length()

        override fun writeTo(sink: BufferedSink) {
            // Streams in 8 KiB chunks and reports after each chunk: a 20,000-byte file reports 40,
            // 81 and then 100. The callback runs on whichever thread writes the request.
            val buffer = ByteArray(8192)
            var sent = 0L
            file.inputStream().use { input ->
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    sink.write(buffer, 0, read)
                    sent += read
                    // coerceAtLeast(1) keeps the division defined if the file length reads as 0.
                    // Each call of writeTo reopens the file from its start, so writing the body a
                    // second time restarts the percentages.
                    onProgress((sent * 100 / contentLength().coerceAtLeast(1)).toInt())
                }
            }
        }
    }
}
