package iq.alkafeel.uims.student.domain.model

import com.google.gson.annotations.SerializedName
import iq.alkafeel.uims.domain.model.DownloadableItem
import java.util.UUID

/**
 * Represents an exam question.
 *
 * @param questionType The type of this question.
 * @param question The question description.
 * @param containsFile True if this question contains an attached file, False otherwise.
 * @param fileName The name of the attached file.
 * @param fileUrl The url to the attached file.
 * @param questionMark The degree that will be issued to the student when answering this question correctly.
 * @param questionHint The description that will be used as a hint to solve the question.
 * @param answers The answers of this question.
 * @param studentAnswers The answers that are selected by the student.
 * @param result The degree that the student had his in this question.
 */
data class ExamQuestion(

    @SerializedName("questionGuid" )
    val guid          : UUID,
    val questionType  : String,
    val question      : String,
    val containsFile  : Boolean,
    val fileName      : String?,
    val fileUrl       : String?,
    val questionMark  : Double,
    val questionHint  : String?,

    @SerializedName("questionAnswers" )
    val answers         : List<ExamAnswer>?,

    val studentAnswers  : List<StudentAnswer>?,
    @SerializedName("examResult" )
    val result          : ExamQuestionResult?,

) {

    /**
     * Identity is the guid alone, and all other fields are ignored. So a question with a changed
     * answer list or result still equals the old one in sets and maps.
     */
    override fun equals(other: Any?): Boolean {

        if(this === other) return true
        if(javaClass != other?.javaClass) return false

        other as ExamQuestion

        if(guid != other.guid) return false

        return true

    }

    override fun hashCode(): Int {
        return guid.hashCode()
    }

    data class StudentAnswer(

        val answerText: String

    ) {

        /**
         * This is declared in the class body, so neither this nor fileName takes part in equals,
         * toString or copy. A copy starts with both set to null.
         */
        var downloadableItem: DownloadableItem? = null

        private var fileName: String? = null

        /**
         * Returns the file's name from [answerText].
         */
        fun toFileName(): String {

            // This is cached after the first call. answerText is a val, so the cached name cannot
            // go stale.
            if(fileName != null) return fileName!!

            var i = answerText.lastIndexOf('/')
            var end = answerText.length

            // A slash only at index 0 is not treated as a separator, and the whole text is
            // returned.
            if(i > 0) {

                // check if the string ends with slash '/'
                if(i == answerText.length - 1) {
                    end = answerText.length - 1
                    i = answerText.substring(0, end).lastIndexOf('/')
                    if(i <= 0) {
                        fileName = answerText
                        return answerText
                    }
                }

                // For example, "files/a.pdf" gives i = 5 and the name "a.pdf".
                fileName = answerText.substring(i + 1, end)

            } else fileName = answerText

            return fileName!!

        }

        override fun equals(other: Any?): Boolean {

            if(this === other) return true
            if(javaClass != other?.javaClass) return false

            other as StudentAnswer

            if(answerText != other.answerText) return false

            return true

        }


        override fun hashCode(): Int {
            return answerText.hashCode()
        }

    }

}
