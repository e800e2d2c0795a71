/*
 * Fragment-component entry point whose one method fills NewsFragment's injected members, called
 * from Hilt_NewsFragment.inject.
 */
package iq.alkafeel.uims.core.presentation.news;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewsFragment_GeneratedInjector {
  void injectNewsFragment(NewsFragment newsFragment);
}
