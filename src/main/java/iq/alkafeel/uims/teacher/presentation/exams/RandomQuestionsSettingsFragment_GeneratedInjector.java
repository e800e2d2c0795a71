/*
 * Entry point through which the fragment component injects RandomQuestionsSettingsFragment;
 * Hilt_RandomQuestionsSettingsFragment casts its component to this type.
 */
package iq.alkafeel.uims.teacher.presentation.exams;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RandomQuestionsSettingsFragment_GeneratedInjector {
  void injectRandomQuestionsSettingsFragment(RandomQuestionsSettingsFragment randomQuestionsSettingsFragment);
}
