/*
 * Asks the repository to export one exam's results to an Excel file named by the caller and
 * returns that File as the use case result.
 */
package iq.alkafeel.uims.teacher.domain.usecase.exams

import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.repository.ExamsRepository
import java.io.File
import java.util.UUID
import javax.inject.Inject

class ExportExamResultsToExcelUseCase @Inject constructor(
    private val repository: ExamsRepository
) : UseCase<ExportExamResultsToExcelUseCase.Params, File> {
    override suspend fun execute(params: Params) =
        repository.exportExamResultsToExcel(params)

    /**
     * fileName is handed over as given; no extension, emptiness or path check happens here.
     */
    data class Params(
        val examGuid: UUID,
        val fileName: String
    )

}
