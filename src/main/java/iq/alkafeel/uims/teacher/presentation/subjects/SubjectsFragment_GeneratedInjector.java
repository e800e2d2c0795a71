/*
 * Lets Hilt's fragment component inject a SubjectsFragment's dependencies through
 * injectSubjectsFragment, the single entry point installed in FragmentComponent.
 */
package iq.alkafeel.uims.teacher.presentation.subjects;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubjectsFragment_GeneratedInjector {
  void injectSubjectsFragment(SubjectsFragment subjectsFragment);
}
