/*
 * Registers SubjectsViewModel for Hilt's view model creation in two parts. BindsModule, in
 * ViewModelComponent, binds the view model into the view model map under its full class name.
 * KeyModule, in ActivityRetainedComponent, adds that very same name to the key set.
 */
package iq.alkafeel.uims.teacher.presentation.subjects;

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
    topLevelClass = SubjectsViewModel.class
)
public final class SubjectsViewModel_HiltModules {
  private SubjectsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("iq.alkafeel.uims.teacher.presentation.subjects.SubjectsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SubjectsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string must equal the map key above and the class's full name, because the key set and
     * the map are matched by it; a rename or move must update both.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "iq.alkafeel.uims.teacher.presentation.subjects.SubjectsViewModel";
    }
  }
}
