/*
 * Models one exam question as mapped by Gson, with its answer choices, optional student answers
 * and an optional grading result. The attachment's file type is worked out on first request and
 * cached in private fields outside the constructor, so they take no part in equality and are not
 * carried over by copy.
 */
package iq.alkafeel.uims.teacher.domain.model

import com.google.gson.annotations.SerializedName
import iq.alkafeel.uims.core.utils.FileTypesUtils
import iq.alkafeel.uims.domain.model.DownloadableItem
import java.util.UUID

data class ExamQuestion(
    @SerializedName("questionGuid")
    val guid: UUID,
    val questionType: String,
    val question: String,
    val containsFile: Boolean,
    val fileName: String?,
    val fileUrl: String?,
    val questionMark: Double,
    val questionHint: String?,
    val questionAnswers: List<QuestionAnswer>,
    val studentAnswers: List<StudentAnswer>? = null,
    @SerializedName("examResult")
    val questionResult: StudentQuestionResult? = null
) {
    private var extension: String? = null
    private var fileType: Int? = null

    /**
     * Returns null with no work when containsFile is false. Otherwise the extension is parsed from
     * fileUrl and mapped to a type code once, and later calls reuse that code.
     */
    fun getFileType(): Int? {
        if (containsFile && fileType == null) {
            extension = FileTypesUtils.getExtension(fileUrl)
            fileType = FileTypesUtils.getFileType(extension!!)
        }
        return fileType
    }

    data class StudentQuestionResult(
        val degree: Double,
        @SerializedName("notex")
        val note: String?
    )

    class QuestionAnswer(
        val answerGuid: UUID,
        questionAnswer: String?,
        val isCorrect: Boolean
    ) {
        // Deserialization may bypass the constructor and leave the field null
        var questionAnswer: String = questionAnswer ?: ""
            get() = field ?: ""

        /**
         * Two answers are equal when their answerGuid matches, whatever their text or correctness.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as QuestionAnswer

            if (answerGuid != other.answerGuid) return false

            return true
        }

        override fun hashCode(): Int {
            return answerGuid.hashCode()
        }
    }

    data class StudentAnswer(
        val answerText: String
    ) {
        var downloadableItem: DownloadableItem? = null
        private var fileName: String? = null

        // Last path segment of the answer text, cached after the first call
        fun toFileName(): String {
            fileName?.let { return it }
            // For "docs/a.pdf" the last slash is at 4, so the result is "a.pdf". A slash only at
            // position 0, as in "/a.pdf", does not count, and the whole text is returned.
            var index = answerText.lastIndexOf('/')
            if (index > 0) {
                // With a trailing slash, the search moves to the slash before it. If there is none
                // past position 0, the whole text is the name.
                if (index == answerText.length - 1) {
                    var local = answerText.substring(0, answerText.length - 1)
                    index = local.lastIndexOf('/')
                    if (index <= 0) {
                        fileName = answerText
                        return answerText
                    }
                }
                fileName = answerText.substring(index + 1, answerText.length)
            } else {
                fileName = answerText
            }
            return fileName!!
        }

        /**
         * Equality and hashing use answerText only, so downloadableItem and the cached name never
         * affect them.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as StudentAnswer

            if (answerText != other.answerText) return false

            return true
        }

        override fun hashCode(): Int {
            return answerText.hashCode()
        }
    }
}
