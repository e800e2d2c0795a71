/*
 * Hilt entry point installed in the fragment component; its one method lets that component inject
 * the fields marked for injection on an AddSingleChoiceQuestionFragment.
 */
package iq.alkafeel.uims.teacher.presentation.exams.save;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddSingleChoiceQuestionFragment_GeneratedInjector {
  void injectAddSingleChoiceQuestionFragment(AddSingleChoiceQuestionFragment addSingleChoiceQuestionFragment);
}
