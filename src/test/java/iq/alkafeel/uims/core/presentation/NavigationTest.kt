/*
 * A Robolectric test that puts a mail navigation key on a Simple Stack backstack driven by the
 * fragment state changer. It checks three things: that the key's fragment is created, that a
 * MailPreviewViewModel scoped to that fragment reads the key's guid through its saved state, and
 * that the key survives being parceled inside the fragment's arguments. It then opens a second key
 * and checks the history, the single remaining fragment and that going back has nowhere to go.
 */
package iq.alkafeel.uims.core.presentation

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.zhuinden.simplestack.Backstack
import com.zhuinden.simplestackextensions.fragments.DefaultFragmentStateChanger
import iq.alkafeel.uims.core.presentation.mails.MailNavigationKey
import iq.alkafeel.uims.core.presentation.mails.MailPreviewViewModel
import iq.alkafeel.uims.core.presentation.sharedelements.SharedElement
import iq.alkafeel.uims.domain.repository.DownloadStatesRepository
import iq.alkafeel.uims.domain.repository.MailsRepository
import iq.alkafeel.uims.domain.usecase.downloads.GetByModelDownloadStateUseCase
import iq.alkafeel.uims.domain.usecase.mails.GetLocalSingleMailUseCase
import iq.alkafeel.uims.domain.usecase.mails.GetRemoteSingleMailUseCase
import iq.alkafeel.uims.domain.usecase.mails.SetMailIsReadUseCase
import java.lang.reflect.Proxy
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Bundle key under which the fragment's arguments hold its navigation key; both the parcel check
 * and the second-mail check read the key back with it.
 */
private const val KEY_TAG = "___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___"

@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    /**
     * An empty fragment, so the key can be instantiated without the app's mail screen.
     */
    class MailScreen : Fragment()

    /**
     * Writes the guid, then the shared elements, and createFromParcel reads them back in that same
     * order; changing one side without the other breaks the round trip checked in the test.
     */
    class Key(override val guid: UUID, override val sharedElements: List<SharedElement>) : MailNavigationKey() {
        override val title = "Mail"
        override val sent = false
        override fun instantiateFragment(): Fragment = MailScreen()
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(guid)
            parcel.writeList(sharedElements)
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks
         * up when it unparcels a Key.
         */
        companion object CREATOR : Parcelable.Creator<Key> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel) =
                Key(parcel.readSerializable() as UUID, parcel.readArrayList(Key::class.java.classLoader) as List<SharedElement>)
            override fun newArray(size: Int) = arrayOfNulls<Key>(size)
        }
    }

    /**
     * Builds a dynamic proxy whose every method throws "unused", so any repository call the test
     * does not expect fails loudly; Proxy only accepts interfaces, so the type passed must be one.
     */
    private fun <T> unused(type: Class<T>) = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> error("unused") })!!

    @Test
    fun keyReachesItsFragmentAndMailPreviewViewModelAndSurvivesParcel() {
        // setup() drives the activity to resumed, so fragment transactions can run in it.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The state changer finds its container by id, so the frame needs a real, unique one.
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val fragments = activity.supportFragmentManager
        val first = Key(UUID.randomUUID(), listOf(SharedElement("avatar", "mail_avatar")))
        val backstack = Backstack(first)
        // Setting the state changer runs the pending initial change to first, which is what adds
        // the fragment looked up next.
        backstack.stateChanger = DefaultFragmentStateChanger(fragments, container.id)

        val fragment = fragments.findFragmentByTag(first.getFragmentTag())!!
        val mails = unused(MailsRepository::class.java)
        // The factory builds the view model by hand; extras from a fragment-scoped provider carry
        // the fragment's arguments, so createSavedStateHandle yields a handle that holds the key
        // under KEY_TAG.
        val preview = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras) = MailPreviewViewModel(
                GetLocalSingleMailUseCase(mails), GetRemoteSingleMailUseCase(mails), SetMailIsReadUseCase(mails),
                GetByModelDownloadStateUseCase(unused(DownloadStatesRepository::class.java)), activity.application,
                extras.createSavedStateHandle()
            ) as T
        })[MailPreviewViewModel::class.java]
        // The guid can only have come from the key inside the fragment's arguments, through the
        // saved state handle.
        assertEquals(first.guid, preview.mailGuid)
        // setDataPosition(0) rewinds to the start, so readBundle reads the bytes just written.
        val parcel = Parcel.obtain().apply { writeBundle(fragment.requireArguments()); setDataPosition(0) }
        // The Key class loader is needed to find the Key and SharedElement classes while
        // unparceling.
        val restored = parcel.readBundle(Key::class.java.classLoader)!!.getParcelable<Key>(KEY_TAG)!!
        assertEquals(first.guid, restored.guid)
        assertEquals(first.sharedElements, restored.sharedElements)

        // another mail opened from this one takes its place, with a fragment of its own
        val second = Key(UUID.randomUUID(), emptyList())
        backstack.goTo(second)
        assertEquals(listOf(second), backstack.history)
        assertSame(second, fragments.fragments.single().requireArguments().getParcelable<Key>(KEY_TAG))
        // With only second left in the history, goBack reports that it handled nothing.
        assertEquals(false, backstack.goBack())
    }
}
