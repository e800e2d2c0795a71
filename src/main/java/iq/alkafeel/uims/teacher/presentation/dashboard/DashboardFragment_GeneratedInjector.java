/*
 * Hilt entry point in FragmentComponent whose single method injects the fields of a
 * DashboardFragment.
 */
package iq.alkafeel.uims.teacher.presentation.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
