/*
 * Declares the inject method that Hilt's fragment component implements, so
 * QuestionFilePreviewFragment can receive its dependencies from that component.
 */
package iq.alkafeel.uims.student.presentation.exams;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuestionFilePreviewFragment_GeneratedInjector {
  void injectQuestionFilePreviewFragment(QuestionFilePreviewFragment questionFilePreviewFragment);
}
