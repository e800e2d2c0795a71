/*
 * Entry point on the singleton component whose one method sets the injected fields of the
 * application object.
 */
package iq.alkafeel.uims;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface UimsApplication_GeneratedInjector {
  void injectUimsApplication(UimsApplication uimsApplication);
}
