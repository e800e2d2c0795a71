/*
 * Entry point in the fragment component whose one method fills an ExamPreviewFragment's injected
 * fields; Hilt_ExamPreviewFragment.inject casts the component to it.
 */
package iq.alkafeel.uims.student.presentation.exams;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExamPreviewFragment_GeneratedInjector {
  void injectExamPreviewFragment(ExamPreviewFragment examPreviewFragment);
}
