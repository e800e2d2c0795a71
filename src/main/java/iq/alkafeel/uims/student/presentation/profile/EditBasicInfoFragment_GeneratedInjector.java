/*
 * Entry point in FragmentComponent through which Hilt injects the dependencies of an
 * EditBasicInfoFragment.
 */
package iq.alkafeel.uims.student.presentation.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditBasicInfoFragment_GeneratedInjector {
  void injectEditBasicInfoFragment(EditBasicInfoFragment editBasicInfoFragment);
}
