package iq.alkafeel.uims;

import android.app.Activity;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import iq.alkafeel.uims.core.presentation.alerts.AlertPreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.core.presentation.alerts.AlertsViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.core.presentation.base.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.core.presentation.mails.MailPreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.core.presentation.mails.MailsViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.core.presentation.news.NewsPreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.core.presentation.news.NewsViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.core.presentation.notifications.NotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.core.presentation.profile.ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.core.presentation.profile.ProfilePreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.core.presentation.schedule.ScheduleViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.presentation.AccountViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.presentation.LoginActivity;
import iq.alkafeel.uims.presentation.SplashActivity;
import iq.alkafeel.uims.presentation.fcm.NotificationActivity;
import iq.alkafeel.uims.presentation.fcm.NotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.student.presentation.MainActivity;
import iq.alkafeel.uims.student.presentation.MainStudentViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.student.presentation.attendance.AttendanceViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.student.presentation.dashboard.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.student.presentation.degrees.DegreesViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.student.presentation.exams.ExamPreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.student.presentation.exams.ExamsViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.student.presentation.exams.QuestionPreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.student.presentation.lectures.LecturesViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.student.presentation.lectures.SubjectsViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.student.presentation.mails.MailSendViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.student.presentation.profile.EditInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.teacher.presentation.MainTeacherViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.teacher.presentation.attendance.AttendanceSectionsViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.teacher.presentation.degrees.AddDegreeCardViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.teacher.presentation.degrees.DegreesCardsViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.teacher.presentation.exams.ExamQuestionsViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.teacher.presentation.exams.RandomQuestionsSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.teacher.presentation.exams.ReExamViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.ExamStudentsWithDegreesViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.ExtraDegreesViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.StudentExamQuestionsViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.StudentQuestionViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.teacher.presentation.exams.save.AddExamViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.teacher.presentation.exams.save.AddQuestionViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.teacher.presentation.exams.save.EditExamStudentsViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.teacher.presentation.exams.save.EditExamViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.teacher.presentation.lectures.AddLectureViewModel_HiltModules_KeyModule_ProvideFactory;
import java.util.Set;

import javax.inject.Provider;

/**
 * Application-wide component, root of the chain: retained components are built from it, activity
 * components from those, and fragment, view and view-model components below that.
 */
public final class DaggerUimsApplication_HiltComponents_SingletonC extends UimsApplication_HiltComponents.SingletonC {
  private final ApplicationContextModule applicationContextModule;

  /**
   * Alias of this, passed down to every child component and builder so they can reach the
   * application-wide module.
   */
  private final DaggerUimsApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Component that outlives a single activity instance. Objects cached here, such as the
   * lifecycle, are shared by every ActivityCImpl built from this instance through
   * activityComponentBuilder().
   */
  private static final class ActivityRetainedCImpl extends UimsApplication_HiltComponents.ActivityRetainedC {
    private final DaggerUimsApplication_HiltComponents_SingletonC singletonC;

    /**
     * Alias of this, handed to nested providers and builders so they reach this component's
     * bindings without an outer-instance reference, since the nested classes are static.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider lifecycleProvider;

    /**
     * A single provider class serves many bindings by switching on id, instead of one provider
     * class per binding. Each id must map to exactly one case below. Renumbering a case without
     * updating every place that creates a SwitchingProvider with that id would hand out an object
     * of the wrong type. The unchecked casts below will not catch that, so it shows up later as a
     * ClassCastException at the caller.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerUimsApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerUimsApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      /**
       * Returns a fresh result on every call. Only the DoubleCheck wrapper in initialize() adds
       * caching, and only for the lifecycle.
       */
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0:
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          case 1:
          return (T) activityRetainedCImpl.loginUseCase();

          case 2:
          return (T) activityRetainedCImpl.accountRepositoryImpl();

          case 3:
          return (T) activityRetainedCImpl.sendFcmTokenUseCase();

          case 4:
          return (T) activityRetainedCImpl.sendFcmTokenAfterLoginUseCase();

          case 5:
          return (T) activityRetainedCImpl.teacherRemote();

          case 6:
          return (T) activityRetainedCImpl.uploadUseCase();

          case 7:
          return (T) activityRetainedCImpl.getByModelDownloadStateUseCase();

          case 8:
          return (T) activityRetainedCImpl.alertRepositoryImpl();

          case 9:
          return (T) activityRetainedCImpl.isSeenRepositoryImpl();

          case 10:
          return (T) activityRetainedCImpl.getRemoteAlertsUseCase();

          case 11:
          return (T) activityRetainedCImpl.saveAttendUseCase();

          case 12:
          return (T) activityRetainedCImpl.studentRemote();

          case 13:
          return (T) activityRetainedCImpl.changePasswordUseCase();

          case 14:
          return (T) activityRetainedCImpl.getDashboardItemsUseCase();

          case 15:
          return (T) activityRetainedCImpl.mailsRepositoryImpl();

          case 16:
          return (T) activityRetainedCImpl.getRemoteNewsListUseCase();

          case 17:
          return (T) activityRetainedCImpl.newsRepositoryImpl();

          case 18:
          return (T) activityRetainedCImpl.newsRemote();

          case 19:
          return (T) activityRetainedCImpl.getDashboardItemsUseCase2();

          case 20:
          return (T) activityRetainedCImpl.editStudentBasicInfoUseCase();

          case 21:
          return (T) activityRetainedCImpl.getRemoteLecturesUseCase();

          case 22:
          return (T) activityRetainedCImpl.getRemoteSubjectsUseCase();

          case 23:
          return (T) activityRetainedCImpl.setLocalSubjectLecturesSeenUseCase();

          case 24:
          return (T) activityRetainedCImpl.sendMailUseCase();

          case 25:
          return (T) activityRetainedCImpl.getSendMailDestinationsUseCase();

          case 26:
          return (T) activityRetainedCImpl.sendMailDestinationsRepositoryImpl();

          case 27:
          return (T) activityRetainedCImpl.getRemoteMailsUseCase();

          case 28:
          return (T) activityRetainedCImpl.logoutUseCase();

          case 29:
          return (T) activityRetainedCImpl.getRemoteUnreadNotificationsUseCase();

          case 30:
          return (T) activityRetainedCImpl.notificationsRepositoryImpl();

          case 31:
          return (T) activityRetainedCImpl.refreshAccountUseCase();

          case 32:
          return (T) activityRetainedCImpl.getRemoteNotificationsUseCase();

          case 33:
          return (T) activityRetainedCImpl.getStudentBasicInfoUseCase();

          case 34:
          return (T) activityRetainedCImpl.getRemoteScheduleUseCase();

          // An id with no matching case fails here with the id in the message, and not with a
          // silent null.
          default: throw new AssertionError(id);
        }
      }
    }

    private ActivityRetainedCImpl(DaggerUimsApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      // Runs after singletonC is assigned, because the provider built in initialize() captures
      // singletonC; swapping the two lines would give it null. The self-reference field
      // activityRetainedCImpl is already set here, since field initializers run before the
      // constructor body.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes this provider lazy and memoizing: the first get() creates the lifecycle
      // through case 0, and every later get() on this component returns that same instance, even
      // across threads. A second ActivityRetainedCImpl gets its own lifecycle.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The field is a raw Provider, so the cast is unchecked. It holds only because initialize()
      // stores the provider whose case 0 produces the lifecycle.
      return ((Provider<ActivityRetainedLifecycle>) lifecycleProvider).get();
    }
  }

  private static final class ActivityRetainedCBuilder implements UimsApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerUimsApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerUimsApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public UimsApplication_HiltComponents.ActivityRetainedC build() {
      // Builds a new retained component on every call; nothing is reused between builds.
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Per-activity component. It keeps references to its parent components so child builders can be
   * chained from it.
   */
  private static final class ActivityCImpl extends UimsApplication_HiltComponents.ActivityC {
    private final DaggerUimsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerUimsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectNotificationActivity(NotificationActivity notificationActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectMainActivity(iq.alkafeel.uims.teacher.presentation.MainActivity mainActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds a new factory, with the application from applicationContextModule, the
      // current key set and a fresh ViewModelCBuilder tied to this retained component. View models
      // created through it share the retained component, not this activity's component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // ImmutableSet.of keeps the order of the arguments and silently drops duplicate keys. The
      // set is rebuilt on every call, and getHiltInternalFactoryFactory() calls it each time.
      // Several view models share a simple name across the student, teacher and core packages, so
      // those are written fully qualified to tell them apart.
      return ImmutableSet.<String>of(AccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddDegreeCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddExamViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddLectureViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddQuestionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AlertPreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AlertsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AttendanceSectionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AttendanceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), iq.alkafeel.uims.teacher.presentation.attendance.AttendanceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), iq.alkafeel.uims.teacher.presentation.dashboard.DashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DegreesCardsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DegreesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), iq.alkafeel.uims.teacher.presentation.degrees.DegreesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditExamStudentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditExamViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExamPreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExamQuestionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExamStudentsWithDegreesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExamsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), iq.alkafeel.uims.teacher.presentation.exams.ExamsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExtraDegreesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LecturesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), iq.alkafeel.uims.teacher.presentation.lectures.LecturesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MailPreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MailSendViewModel_HiltModules_KeyModule_ProvideFactory.provide(), iq.alkafeel.uims.teacher.presentation.mails.MailSendViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainStudentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainTeacherViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewsPreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfilePreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), iq.alkafeel.uims.student.presentation.profile.ProfilePreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), iq.alkafeel.uims.teacher.presentation.profile.ProfilePreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuestionPreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RandomQuestionsSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReExamViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ScheduleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StudentExamQuestionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StudentQuestionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubjectsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), iq.alkafeel.uims.teacher.presentation.subjects.SubjectsViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder on every call, scoped to the retained component and not to this activity.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components receive this activity's component, so fragments built from it are tied
      // to this activity instance.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View components are tied to this activity's component in the same way as fragments.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Collects the activity required to build an ActivityC. The parent components are fixed at
   * construction; only the activity is set afterwards.
   */
  private static final class ActivityCBuilder implements UimsApplication_HiltComponents.ActivityC.Builder {
    private final DaggerUimsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerUimsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity throws NullPointerException here and is never stored. Calling
      // activity(...) twice keeps only the last value.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public UimsApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was never called, so an ActivityC can never
      // be built without an activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }
}
