/*
 * Declares the entry point the activity component implements, letting Hilt_NotificationActivity
 * cast that component and inject NotificationActivity's fields.
 */
package iq.alkafeel.uims.presentation.fcm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationActivity_GeneratedInjector {
  void injectNotificationActivity(NotificationActivity notificationActivity);
}
