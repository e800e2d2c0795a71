/*
 * Entry point on the fragment component through which Hilt injects DegreesCardsFragment's members.
 */
package iq.alkafeel.uims.teacher.presentation.degrees;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DegreesCardsFragment_GeneratedInjector {
  void injectDegreesCardsFragment(DegreesCardsFragment degreesCardsFragment);
}
