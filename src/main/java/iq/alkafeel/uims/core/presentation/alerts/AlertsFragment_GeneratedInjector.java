/*
 * Hilt entry point on the fragment component through which Hilt_AlertsFragment.inject() fills
 * AlertsFragment's injected members.
 */
package iq.alkafeel.uims.core.presentation.alerts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AlertsFragment_GeneratedInjector {
  void injectAlertsFragment(AlertsFragment alertsFragment);
}
