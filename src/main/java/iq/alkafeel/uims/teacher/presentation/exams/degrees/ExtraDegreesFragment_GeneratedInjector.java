/*
 * Entry point, installed in Hilt's fragment component, through which an ExtraDegreesFragment gets
 * its fields injected.
 */
package iq.alkafeel.uims.teacher.presentation.exams.degrees;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExtraDegreesFragment_GeneratedInjector {
  void injectExtraDegreesFragment(ExtraDegreesFragment extraDegreesFragment);
}
