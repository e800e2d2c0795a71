/*
 * Hilt entry point in the fragment component whose one method injects AttendanceFragment;
 * Hilt_AttendanceFragment casts its component to this type to call it.
 */
package iq.alkafeel.uims.teacher.presentation.attendance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AttendanceFragment_GeneratedInjector {
  void injectAttendanceFragment(AttendanceFragment attendanceFragment);
}
