/*
 * Entry point on the FragmentComponent. Hilt_ChangePasswordFragment.inject casts its component to
 * this to fill the fragment's injected members.
 */
package iq.alkafeel.uims.core.presentation.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
