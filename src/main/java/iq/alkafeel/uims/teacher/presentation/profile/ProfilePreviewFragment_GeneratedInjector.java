/*
 * Hilt entry point in the fragment component through which inject fills ProfilePreviewFragment's
 * fields.
 */
package iq.alkafeel.uims.teacher.presentation.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfilePreviewFragment_GeneratedInjector {
  void injectProfilePreviewFragment(ProfilePreviewFragment profilePreviewFragment);
}
