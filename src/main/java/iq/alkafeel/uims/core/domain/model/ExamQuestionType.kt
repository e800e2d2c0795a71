package iq.alkafeel.uims.core.domain.model

/**
 * Kinds of exam question; the names are the server's questionType strings.
 */
enum class ExamQuestionType { OneChoice, MultiChoice, FillInTheBlanks, Number, AttachedFile }
