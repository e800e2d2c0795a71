/*
 * Single-method entry point in the fragment component that injects an AddLectureFragment.
 * Hilt_AddLectureFragment casts its component to this type to call it.
 */
package iq.alkafeel.uims.teacher.presentation.lectures;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddLectureFragment_GeneratedInjector {
  void injectAddLectureFragment(AddLectureFragment addLectureFragment);
}
