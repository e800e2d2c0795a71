/*
 * Factory for the NewsPreviewViewModel key string. get forwards to the static provide, which calls
 * KeyModule.provide and throws through checkNotNullFromProvides if that ever returns null. create
 * always hands back the single instance from the holder class, which is built when create is first
 * called.
 */
package iq.alkafeel.uims.core.presentation.news;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewsPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewsPreviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewsPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
