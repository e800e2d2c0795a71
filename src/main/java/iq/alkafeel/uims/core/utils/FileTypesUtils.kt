package iq.alkafeel.uims.core.utils

/**
 * File types by extension: 1 image, 2 video, 3 audio, 4 pdf, 5 office document, 0 any other.
 */
object FileTypesUtils {

    private val extensions = listOf(
        setOf("jpg", "jpeg", "png", "gif", "webp", "bmp"),
        setOf("mp4", "mkv", "3gp", "webm", "avi", "mov"),
        setOf("mp3", "wav", "ogg", "m4a", "aac", "amr"),
        setOf("pdf"),
        setOf("doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "rtf")
    )

    /** The lower-case extension of the url's file name, "" when it has none; null for no url. */
    fun getExtension(url: String?): String? =
        url?.substringBefore('?')?.substringAfterLast('/')?.substringAfterLast('.', "")?.lowercase()

    fun getFileType(extension: String): Int = extensions.indexOfFirst { extension.lowercase() in it } + 1
}
