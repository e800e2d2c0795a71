/*
 * Helpers that turn domain errors into UI error states with localized messages, copy a picked file
 * into the app cache so it can be used as a normal file, and format numbers for display.
 */
package iq.alkafeel.uims.core.utils

import android.content.Context
import androidx.annotation.StringRes
import com.github.informramiz.androidfilepickerlibrary.FileInfo
import iq.alkafeel.uims.core.R
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.domain.Error
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.UUID
import kotlin.math.pow

val UUIDZero = UUID.nameUUIDFromBytes(ByteArray(0))

private fun Context.toUiStateString(@StringRes resId: Int) = this.getString(resId)

/**
 * Each known error type maps to its own string resource, and every other error gets the generic
 * failure message. The result is always StatefulResponse.Error carrying the given tag.
 */
fun <T> Error.toUiState(context: Context, tag: Any? = null): StatefulResponse<T> = when(this) {
    is Error.NetworkError.ConnectionError -> StatefulResponse.Error(context.toUiStateString(R.string.network_operation_failed_try_again), tag)
    is Error.NetworkError.OldVersion -> StatefulResponse.Error(context.toUiStateString(R.string.error_old_version_message), tag)
    is Error.FileErrors.NotFound -> StatefulResponse.Error(context.toUiStateString(R.string.error_file_not_fount), tag)
    is Error.FileErrors.NoApplicationCanOpen -> StatefulResponse.Error(context.toUiStateString(R.string.file_open_no_application), tag)
    is iq.alkafeel.uims.domain.Error.NotFoundError -> StatefulResponse.Error(context.toUiStateString(R.string.error_not_found), tag)
    is iq.alkafeel.uims.domain.Error.NotFoundError -> StatefulResponse.Error(context.toUiStateString(R.string.error_not_found), tag)
    else -> StatefulResponse.Error(context.toUiStateString(R.string.network_operation_failed), tag)
}

/**
 * Returns null when the content resolver gives no descriptor or when the name would place the file
 * outside the new folder.
 */
fun FileInfo.saveFile(context: Context): File? {
    val parcelFileDescriptor = context.contentResolver.openFileDescriptor(this.uri, "r")
    if (parcelFileDescriptor != null) {
        val fileDescriptor = parcelFileDescriptor.fileDescriptor

        // Copy the file to a new location so we can access it as a normal file,
        // this will give us the path we need.
        val inputStream = FileInputStream(fileDescriptor)
        // Each copy gets its own folder named after the current time in milliseconds, so files
        // with the same name copied at different moments don't overwrite each other.
        val cacheDir = File(context.cacheDir, System.currentTimeMillis().toString())
        if (!cacheDir.exists())
            cacheDir.mkdir()
        // File(name).name drops any directory part of the picked name. The canonical check below
        // then rejects names that still resolve elsewhere, such as "..".
        val file = File(cacheDir, File(this.name).name)
        if (file.canonicalFile.parentFile != cacheDir.canonicalFile) {
            inputStream.close()
            parcelFileDescriptor.close()
            return null
        }
        val outputStream = FileOutputStream(file)
        val buf = ByteArray(1024)
        var len: Int
        // Copies in 1024-byte chunks until read returns 0 or -1 at the end of the stream.
        while (inputStream.read(buf).also { len = it } > 0) {
            outputStream.write(buf, 0, len)
        }
        outputStream.flush()
        inputStream.close()
        outputStream.close()
        parcelFileDescriptor.close()
        return file
    }
    return null
}

fun Double.uimsFormat(precision: Int = 2): String {

    // Whole values drop the fraction, so 5.0 gives "5".
    if (this == this.toInt().toDouble()) {
        return this.toInt().toString()
    } else {
        // Truncates rather than rounds: 3.14159 with precision 2 becomes 314.159, then 314, then
        // 3.14.
        val pow = 10.0.pow(precision.toDouble())
        return (((this * pow).toInt()) / pow).toString()
    }

}
