/*
 * Dagger factory for the Gson binding. get and the static provideGson both call Module.provideGson
 * and throw on a null result. create returns one shared instance from a holder class.
 */
package iq.alkafeel.uims.base.network.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Module_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static Module_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(Module.provideGson());
  }

  private static final class InstanceHolder {
    private static final Module_ProvideGsonFactory INSTANCE = new Module_ProvideGsonFactory();
  }
}
