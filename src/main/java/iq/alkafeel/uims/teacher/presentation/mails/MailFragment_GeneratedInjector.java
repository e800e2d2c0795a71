/*
 * Entry point in the fragment component that Hilt_MailFragment casts to when injecting a
 * MailFragment.
 */
package iq.alkafeel.uims.teacher.presentation.mails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MailFragment_GeneratedInjector {
  void injectMailFragment(MailFragment mailFragment);
}
