/*
 * Factory returning the NewsViewModel key string. get and provide go through KeyModule.provide,
 * with checkNotNullFromProvides throwing on null. create returns one instance kept in a lazily
 * initialised holder class.
 */
package iq.alkafeel.uims.core.presentation.news;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
