package iq.alkafeel.uims

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.robolectric.Robolectric

/**
 * Stands in for the app's Hilt components, which come with the start issue: the app and an activity
 * that host @AndroidEntryPoint fragments. A fragment gets the view models the test makes (as the
 * component would) and the activity's MainViewModel.
 */
class HiltTestApp : Application(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
        override fun getDisableFragmentGetContextFix() = emptySet<Boolean>()
    }
}

class HiltHostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    lateinit var mainViewModel: MainViewModel
    var models = mapOf<Class<out ViewModel>, (SavedStateHandle) -> ViewModel>()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = mainViewModel as T
        }

    override fun generatedComponent(): Any = object : FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
        override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
            lateinit var fragment: Fragment
            override fun fragment(fragment: Fragment) = apply { this.fragment = fragment }
            override fun build() = proxy<FragmentComponent>(
                DefaultViewModelFactories.FragmentEntryPoint::class.java, Class.forName(fragment.javaClass.name + "_GeneratedInjector")
            ) { DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, models.keys.map { it.name }.toSet(), viewModels()) }
        }
    }

    private fun viewModels() = object : ViewModelComponentBuilder {
        lateinit var handle: SavedStateHandle
        override fun savedStateHandle(handle: SavedStateHandle) = apply { this.handle = handle }
        override fun build() = proxy<ViewModelComponent>(HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java) {
            models.entries.associate { (type, make) -> type.name to Provider { make(handle) } }
        }
    }

    /** A component of type T and the given entry points; an entry point's getter answers [get], an injector does nothing. */
    private inline fun <reified T> proxy(vararg entryPoints: Class<*>, crossinline get: () -> Any): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java, GeneratedComponent::class.java, *entryPoints)) { _, method, _ ->
            if (method.name.startsWith("get")) get() else null
        } as T

    companion object {
        /** Shows the fragment in a new host whose screens navigate with mainViewModel. */
        fun <F : Fragment> host(fragment: F, mainViewModel: MainViewModel, models: Map<Class<out ViewModel>, (SavedStateHandle) -> ViewModel>): F {
            val controller = Robolectric.buildActivity(HiltHostActivity::class.java)
            controller.get().mainViewModel = mainViewModel
            controller.get().models = models
            controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            return fragment
        }
    }
}
