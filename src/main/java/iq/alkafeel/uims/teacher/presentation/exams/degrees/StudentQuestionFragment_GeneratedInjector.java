/*
 * Installed in the fragment component, it carries the member-injection method that
 * Hilt_StudentQuestionFragment's inject() calls on the component cast to this type.
 */
package iq.alkafeel.uims.teacher.presentation.exams.degrees;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StudentQuestionFragment_GeneratedInjector {
  void injectStudentQuestionFragment(StudentQuestionFragment studentQuestionFragment);
}
