/*
 * Entry point on the fragment component through which Hilt injects AddDegreeCardFragment's
 * members.
 */
package iq.alkafeel.uims.teacher.presentation.degrees;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddDegreeCardFragment_GeneratedInjector {
  void injectAddDegreeCardFragment(AddDegreeCardFragment addDegreeCardFragment);
}
