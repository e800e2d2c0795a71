/*
 * Base service that injects UploadService's fields from a service-scoped component when it is
 * created. onCreate calls inject, which gets the component through a lazily made component manager
 * and injects only once.
 */
package iq.alkafeel.uims.core;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UploadService extends Service implements GeneratedComponentManagerHolder {
  /**
   * Volatile, with double-checked locking on componentManagerLock, so concurrent callers share a
   * single manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onCreate() {
    // Fields are set before super.onCreate, so they are ready when a subclass's onCreate continues
    // after its super call.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((UploadService_GeneratedInjector) this.generatedComponent()).injectUploadService(UnsafeCasts.<UploadService>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }
}
