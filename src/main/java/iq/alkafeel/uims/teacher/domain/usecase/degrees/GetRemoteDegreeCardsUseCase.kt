/*
 * Calls DegreesRepository.getCards and, on Ok, calls clearCards and then insertCards with the
 * fetched list before returning it. On Err it returns at once and makes no storage call.
 */
package iq.alkafeel.uims.teacher.domain.usecase.degrees

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.model.DegreeCard
import iq.alkafeel.uims.teacher.domain.repository.DegreesRepository
import javax.inject.Inject

class GetRemoteDegreeCardsUseCase @Inject constructor(
    private val degreesRepository: DegreesRepository
) : UseCase<Unit , List<DegreeCard>> {

    override suspend fun execute(params: Unit): Result<List<DegreeCard>, Error> {
        degreesRepository.getCards().let {
            // The Results of clearCards and insertCards are not checked, so the fetched Result is
            // returned whatever they yield.
            if (it is Ok) {
                // Replace the locally stored cards with the fetched ones
                degreesRepository.clearCards()
                degreesRepository.insertCards(it.value)
                return it
            }
            return it
        }
    }

}
