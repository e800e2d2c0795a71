package iq.alkafeel.uims.teacher.data.network.request

import java.util.UUID

/** How many questions of each type a student gets when the exam's questions are picked at random. */
data class RandomQuestionsSettingRequest(
    val examGuid: UUID,
    val numberOfFillInTheBlanks: Int,
    val numberOfMultipleChoice: Int,
    val numberOfMultipleChoiceWithPriority: Int,
    val produceSet: Int,
    val anyFile: Int
)
