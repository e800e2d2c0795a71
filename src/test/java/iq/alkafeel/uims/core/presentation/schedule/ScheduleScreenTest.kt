/*
 * Checks that the schedule view model shows only the chosen day's items, in time order, against a
 * stub server that the companion starts once for the class. The view model is built through its
 * generated factory over one ScheduleRepositoryImpl, and its account is taken from the signed-in
 * holder.
 */
package iq.alkafeel.uims.core.presentation.schedule

import iq.alkafeel.uims.Wiring
import iq.alkafeel.uims.await
import iq.alkafeel.uims.data.repository.ScheduleRepositoryImpl
import iq.alkafeel.uims.di.Module_AccountFactory
import iq.alkafeel.uims.domain.usecase.schedule.GetLocalScheduleUseCase
import iq.alkafeel.uims.domain.usecase.schedule.GetRemoteScheduleUseCase
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.LmsServer

@RunWith(RobolectricTestRunner::class)
class ScheduleScreenTest {
    companion object {
        private val server = LmsServer()
        @BeforeClass @JvmStatic fun startServer() { server.start() }
        @AfterClass @JvmStatic fun stopServer() { server.close() }
    }

    private val w = Wiring()

    @Test
    fun theChosenDaysItemsShowInTheirOrder() {
        w.login("S1001", "student123")
        val schedule = ScheduleRepositoryImpl(w.remote(), w.db)
        val model = ScheduleViewModel_Factory.newInstance(
            GetRemoteScheduleUseCase(schedule), GetLocalScheduleUseCase(schedule), w.app, Module_AccountFactory.account(w.holder)
        )
        // The empty observer keeps toShowListLiveData active, so its value is worked out whenever
        // selectedDay or the loaded data change.
        val shown = model.toShowListLiveData.apply { observeForever {} }
        // The day is set before load, so the first list shown is already filtered to day 1.
        model.selectedDay.value = 1
        model.load().await()
        assertEquals(listOf("08:30 Programming", "10:30 Calculus"), shown.value!!.map { "${it.fromTime.toLocalTime()} ${it.subjectName}" })
        // Changing the day after load filters again without another load, and the check right
        // after it relies on the value being updated at once.
        model.selectedDay.value = 2
        assertEquals(listOf("Lab"), shown.value!!.map { it.description })
    }
}
