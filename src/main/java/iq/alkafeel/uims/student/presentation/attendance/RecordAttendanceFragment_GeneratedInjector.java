/*
 * Entry point in the fragment component; Hilt_RecordAttendanceFragment casts its component to this
 * to inject RecordAttendanceFragment.
 */
package iq.alkafeel.uims.student.presentation.attendance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecordAttendanceFragment_GeneratedInjector {
  void injectRecordAttendanceFragment(RecordAttendanceFragment recordAttendanceFragment);
}
