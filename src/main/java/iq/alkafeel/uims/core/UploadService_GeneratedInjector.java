/*
 * Entry point on the service component that injects an UploadService's fields.
 */
package iq.alkafeel.uims.core;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface UploadService_GeneratedInjector {
  void injectUploadService(UploadService uploadService);
}
