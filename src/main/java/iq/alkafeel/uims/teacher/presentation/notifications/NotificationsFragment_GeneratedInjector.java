/*
 * Hilt entry point in the fragment component; casting the component to it lets inject fill
 * NotificationsFragment's fields.
 */
package iq.alkafeel.uims.teacher.presentation.notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
