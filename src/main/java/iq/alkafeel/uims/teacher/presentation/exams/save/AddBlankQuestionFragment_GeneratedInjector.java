/*
 * Fragment-component entry point with the one method that injects an AddBlankQuestionFragment's
 * fields.
 */
package iq.alkafeel.uims.teacher.presentation.exams.save;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddBlankQuestionFragment_GeneratedInjector {
  void injectAddBlankQuestionFragment(AddBlankQuestionFragment addBlankQuestionFragment);
}
