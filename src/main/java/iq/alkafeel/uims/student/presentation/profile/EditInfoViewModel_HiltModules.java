/*
 * Registers EditInfoViewModel with Hilt's view-model lookup. BindsModule, in ViewModelComponent,
 * maps the class's qualified name to the view model. KeyModule, in ActivityRetainedComponent, adds
 * that name to the key set.
 */
package iq.alkafeel.uims.student.presentation.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = EditInfoViewModel.class
)
public final class EditInfoViewModel_HiltModules {
  private EditInfoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("iq.alkafeel.uims.student.presentation.profile.EditInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EditInfoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey in BindsModule.
      return "iq.alkafeel.uims.student.presentation.profile.EditInfoViewModel";
    }
  }
}
