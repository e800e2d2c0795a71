package iq.alkafeel.uims;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import iq.alkafeel.uims.base.network.di.Module_ProvideGsonFactory;
import iq.alkafeel.uims.core.data.network.NewsRemote;
import iq.alkafeel.uims.core.data.repository.NewsRepositoryImpl;
import iq.alkafeel.uims.core.di.ActivityModule_ProvideNewsRemoteFactory;
import iq.alkafeel.uims.core.domain.usecase.GetRemoteNewsListUseCase;
import iq.alkafeel.uims.core.domain.usecase.UploadUseCase;
import iq.alkafeel.uims.data.repository.AccountRepositoryImpl;
import iq.alkafeel.uims.data.repository.AlertRepositoryImpl;
import iq.alkafeel.uims.data.repository.IsSeenRepositoryImpl;
import iq.alkafeel.uims.data.repository.MailsRepositoryImpl;
import iq.alkafeel.uims.data.repository.NotificationsRepositoryImpl;
import iq.alkafeel.uims.domain.usecase.account.ChangePasswordUseCase;
import iq.alkafeel.uims.domain.usecase.account.LoginUseCase;
import iq.alkafeel.uims.domain.usecase.account.LogoutUseCase;
import iq.alkafeel.uims.domain.usecase.account.RefreshAccountUseCase;
import iq.alkafeel.uims.domain.usecase.account.SendFcmTokenAfterLoginUseCase;
import iq.alkafeel.uims.domain.usecase.account.SendFcmTokenUseCase;
import iq.alkafeel.uims.domain.usecase.alerts.GetRemoteAlertsUseCase;
import iq.alkafeel.uims.domain.usecase.downloads.GetByModelDownloadStateUseCase;
import iq.alkafeel.uims.domain.usecase.mails.GetRemoteMailsUseCase;
import iq.alkafeel.uims.domain.usecase.mails.SendMailUseCase;
import iq.alkafeel.uims.domain.usecase.notifications.GetRemoteNotificationsUseCase;
import iq.alkafeel.uims.domain.usecase.notifications.GetRemoteUnreadNotificationsUseCase;
import iq.alkafeel.uims.domain.usecase.schedule.GetRemoteScheduleUseCase;
import iq.alkafeel.uims.student.data.network.StudentRemote;
import iq.alkafeel.uims.student.data.repository.AttendanceRepositoryImpl;
import iq.alkafeel.uims.student.data.repository.DashboardRepositoryImpl;
import iq.alkafeel.uims.student.data.repository.SendMailDestinationsRepositoryImpl;
import iq.alkafeel.uims.student.domain.usecase.EditStudentBasicInfoUseCase;
import iq.alkafeel.uims.student.domain.usecase.GetDashboardItemsUseCase;
import iq.alkafeel.uims.student.domain.usecase.GetSendMailDestinationsUseCase;
import iq.alkafeel.uims.student.domain.usecase.GetStudentBasicInfoUseCase;
import iq.alkafeel.uims.student.domain.usecase.SaveAttendUseCase;
import iq.alkafeel.uims.student.domain.usecase.lectures.SetLocalSubjectLecturesSeenUseCase;
import iq.alkafeel.uims.teacher.data.network.TeacherRemote;

import javax.inject.Provider;

public final class DaggerUimsApplication_HiltComponents_SingletonC extends UimsApplication_HiltComponents.SingletonC {
  /**
   * Self-reference passed to child components so they can reach singleton-scoped bindings without
   * holding the outer instance implicitly.
   */
  private final DaggerUimsApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Retained-activity component: in Hilt it outlives configuration changes of its activity, so
   * every DoubleCheck-wrapped binding below is created at most once per retained scope and shared
   * by all activity components built from it. Anything that must last longer comes from singletonC
   * instead.
   */
  private static final class ActivityRetainedCImpl extends UimsApplication_HiltComponents.ActivityRetainedC {
    private final DaggerUimsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Raw Provider; it is only ever wrapped around switch id 0, so its element type is fixed by
     * that branch, not by this declaration.
     */
    private Provider lifecycleProvider;

    private Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

    private Provider<LoginUseCase> loginUseCaseProvider;

    private Provider<SendFcmTokenUseCase> sendFcmTokenUseCaseProvider;

    private Provider<SendFcmTokenAfterLoginUseCase> sendFcmTokenAfterLoginUseCaseProvider;

    /**
     * TeacherRemote, not to be confused with provideRemoteProvider2, which yields StudentRemote;
     * both share a base name, so check the generic type before swapping one for the other.
     */
    private Provider<TeacherRemote> provideRemoteProvider;

    private Provider<UploadUseCase> uploadUseCaseProvider;

    private Provider<GetByModelDownloadStateUseCase> getByModelDownloadStateUseCaseProvider;

    private Provider<AlertRepositoryImpl> alertRepositoryImplProvider;

    private Provider<IsSeenRepositoryImpl> isSeenRepositoryImplProvider;

    private Provider<GetRemoteAlertsUseCase> getRemoteAlertsUseCaseProvider;

    private Provider<StudentRemote> provideRemoteProvider2;

    private Provider<SaveAttendUseCase> saveAttendUseCaseProvider;

    private Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

    private Provider<MailsRepositoryImpl> mailsRepositoryImplProvider;

    private Provider<GetDashboardItemsUseCase> getDashboardItemsUseCaseProvider;

    private Provider<NewsRemote> provideNewsRemoteProvider;

    private Provider<NewsRepositoryImpl> newsRepositoryImplProvider;

    private Provider<GetRemoteNewsListUseCase> getRemoteNewsListUseCaseProvider;

    private Provider<iq.alkafeel.uims.teacher.domain.usecase.GetDashboardItemsUseCase> getDashboardItemsUseCaseProvider2;

    private Provider<EditStudentBasicInfoUseCase> editStudentBasicInfoUseCaseProvider;

    private Provider<iq.alkafeel.uims.student.domain.usecase.lectures.GetRemoteLecturesUseCase> getRemoteLecturesUseCaseProvider;

    private Provider<iq.alkafeel.uims.student.domain.usecase.subjects.GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider;

    private Provider<SetLocalSubjectLecturesSeenUseCase> setLocalSubjectLecturesSeenUseCaseProvider;

    private Provider<SendMailUseCase> sendMailUseCaseProvider;

    private Provider<SendMailDestinationsRepositoryImpl> sendMailDestinationsRepositoryImplProvider;

    private Provider<GetSendMailDestinationsUseCase> getSendMailDestinationsUseCaseProvider;

    private Provider<GetRemoteMailsUseCase> getRemoteMailsUseCaseProvider;

    private Provider<LogoutUseCase> logoutUseCaseProvider;

    private Provider<NotificationsRepositoryImpl> notificationsRepositoryImplProvider;

    private Provider<GetRemoteUnreadNotificationsUseCase> getRemoteUnreadNotificationsUseCaseProvider;

    private Provider<RefreshAccountUseCase> refreshAccountUseCaseProvider;

    private Provider<GetRemoteNotificationsUseCase> getRemoteNotificationsUseCaseProvider;

    private Provider<GetStudentBasicInfoUseCase> getStudentBasicInfoUseCaseProvider;

    private Provider<GetRemoteScheduleUseCase> getRemoteScheduleUseCaseProvider;

    /**
     * initialize() runs inside the constructor so every provider field is assigned before any
     * caller can reach a get() through this component or its children.
     */
    private ActivityRetainedCImpl(DaggerUimsApplication_HiltComponents_SingletonC singletonCImpl) {
      this.singletonC = singletonCImpl;
      initialize();
    }

    /**
     * Not memoized here; each call builds a new UploadUseCase. Sharing comes only from
     * uploadUseCaseProvider, which wraps it once.
     */
    private UploadUseCase uploadUseCase() {
      return new UploadUseCase(singletonC.uploadRepositoryImpl(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private iq.alkafeel.uims.teacher.data.repository.LecturesRepositoryImpl lecturesRepositoryImpl() {
      // The teacher remote is shared through provideRemoteProvider, but the repository itself is
      // new on every call.
      return new iq.alkafeel.uims.teacher.data.repository.LecturesRepositoryImpl(provideRemoteProvider.get(), singletonC.provideDbProvider.get());
    }

    private GetByModelDownloadStateUseCase getByModelDownloadStateUseCase() {
      return new GetByModelDownloadStateUseCase(singletonC.downloadStatesRepositoryImpl());
    }

    private AlertRepositoryImpl alertRepositoryImpl() {
      return new AlertRepositoryImpl(singletonC.remote(), singletonC.provideDbProvider.get());
    }

    private IsSeenRepositoryImpl isSeenRepositoryImpl() {
      return new IsSeenRepositoryImpl(singletonC.provideDbProvider.get());
    }

    private GetRemoteAlertsUseCase getRemoteAlertsUseCase() {
      // Both repositories come from scoped providers, so every alerts use case in this component
      // reads the same alert and seen-state instances.
      return new GetRemoteAlertsUseCase(alertRepositoryImplProvider.get(), isSeenRepositoryImplProvider.get());
    }

    private StudentRemote studentRemote() {
      // Each call opens a fresh remote from the API URL, singletonC's OkHttp client and a Gson;
      // callers go through provideRemoteProvider2 so this normally runs once per scope.
      return iq.alkafeel.uims.student.di.ActivityModule_ProvideRemoteFactory.provideRemote(singletonC.apiUrlString(), singletonC.okHttpClient(), Module_ProvideGsonFactory.provideGson());
    }

    private AttendanceRepositoryImpl attendanceRepositoryImpl() {
      return new AttendanceRepositoryImpl(provideRemoteProvider2.get());
    }

    private SaveAttendUseCase saveAttendUseCase() {
      // AttendanceRepositoryImpl is unscoped, so each SaveAttendUseCase gets its own repository
      // over the shared student remote.
      return new SaveAttendUseCase(attendanceRepositoryImpl());
    }

    private iq.alkafeel.uims.teacher.data.repository.AttendanceRepositoryImpl attendanceRepositoryImpl2() {
      // Teacher attendance takes provideDatabaseProvider, while the teacher lectures repository
      // takes provideDbProvider; they are different providers and must not be merged by renaming.
      return new iq.alkafeel.uims.teacher.data.repository.AttendanceRepositoryImpl(provideRemoteProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private ChangePasswordUseCase changePasswordUseCase() {
      return new ChangePasswordUseCase(accountRepositoryImplProvider.get());
    }

    private DashboardRepositoryImpl dashboardRepositoryImpl() {
      // Draws on three separate database providers plus the download-state repository; argument
      // order must match the DashboardRepositoryImpl constructor.
      return new DashboardRepositoryImpl(provideRemoteProvider2.get(), singletonC.provideDatabaseProvider2.get(), singletonC.downloadStatesRepositoryImpl(), singletonC.provideDbProvider.get());
    }

    private iq.alkafeel.uims.student.data.repository.LecturesRepositoryImpl lecturesRepositoryImpl2() {
      // Unscoped: the dashboard, lectures and seen-marking use cases each receive a distinct
      // instance, though all share the student remote and provideDbProvider.
      return new iq.alkafeel.uims.student.data.repository.LecturesRepositoryImpl(provideRemoteProvider2.get(), singletonC.provideDbProvider.get());
    }

    private MailsRepositoryImpl mailsRepositoryImpl() {
      return new MailsRepositoryImpl(singletonC.remote(), singletonC.provideDbProvider.get());
    }

    private GetDashboardItemsUseCase getDashboardItemsUseCase(
        ) {
      // Mails and alerts repositories are the same scoped instances the teacher dashboard uses, so
      // state cached in them is visible to both.
      return new GetDashboardItemsUseCase(dashboardRepositoryImpl(), lecturesRepositoryImpl2(), mailsRepositoryImplProvider.get(), alertRepositoryImplProvider.get(), singletonC.downloadStatesRepositoryImpl());
    }

    private NewsRemote newsRemote() {
      // Uses newsUrlString rather than the API URL, so the news remote talks to a different base
      // address over the same client and Gson.
      return ActivityModule_ProvideNewsRemoteFactory.provideNewsRemote(singletonC.newsUrlString(), singletonC.okHttpClient(), Module_ProvideGsonFactory.provideGson());
    }

    private NewsRepositoryImpl newsRepositoryImpl() {
      // Argument order here is database first, remote second, the reverse of most repositories in
      // this class.
      return new NewsRepositoryImpl(singletonC.provideNewsDatabaseProvider.get(), provideNewsRemoteProvider.get());
    }

    private GetRemoteNewsListUseCase getRemoteNewsListUseCase() {
      return new GetRemoteNewsListUseCase(newsRepositoryImplProvider.get());
    }

    private iq.alkafeel.uims.teacher.data.repository.DashboardRepositoryImpl dashboardRepositoryImpl2(
        ) {
      return new iq.alkafeel.uims.teacher.data.repository.DashboardRepositoryImpl(provideRemoteProvider.get());
    }

    private iq.alkafeel.uims.teacher.domain.usecase.GetDashboardItemsUseCase getDashboardItemsUseCase2() {
      return new iq.alkafeel.uims.teacher.domain.usecase.GetDashboardItemsUseCase(dashboardRepositoryImpl2(), alertRepositoryImplProvider.get(), mailsRepositoryImplProvider.get());
    }

    private iq.alkafeel.uims.student.data.repository.DegreesRepositoryImpl degreesRepositoryImpl2(
        ) {
      return new iq.alkafeel.uims.student.data.repository.DegreesRepositoryImpl(provideRemoteProvider2.get(), singletonC.provideDatabaseProvider2.get());
    }

    private iq.alkafeel.uims.student.data.repository.AccountRepositoryImpl accountRepositoryImpl2(
        ) {
      // A new student account repository per call; editing and reading basic info each hold their
      // own instance.
      return new iq.alkafeel.uims.student.data.repository.AccountRepositoryImpl(provideRemoteProvider2.get());
    }

    private EditStudentBasicInfoUseCase editStudentBasicInfoUseCase() {
      return new EditStudentBasicInfoUseCase(accountRepositoryImpl2());
    }

    private iq.alkafeel.uims.student.data.repository.ExamsRepositoryImpl examsRepositoryImpl2() {
      return new iq.alkafeel.uims.student.data.repository.ExamsRepositoryImpl(provideRemoteProvider2.get(), singletonC.provideDatabaseProvider2.get());
    }

    private iq.alkafeel.uims.student.domain.usecase.lectures.GetRemoteLecturesUseCase getRemoteLecturesUseCase() {
      return new iq.alkafeel.uims.student.domain.usecase.lectures.GetRemoteLecturesUseCase(lecturesRepositoryImpl2(), isSeenRepositoryImplProvider.get());
    }

    private iq.alkafeel.uims.student.data.repository.SubjectsRepositoryImpl subjectsRepositoryImpl2(
        ) {
      return new iq.alkafeel.uims.student.data.repository.SubjectsRepositoryImpl(provideRemoteProvider2.get(), singletonC.provideDatabaseProvider2.get());
    }

    private iq.alkafeel.uims.student.domain.usecase.subjects.GetRemoteSubjectsUseCase getRemoteSubjectsUseCase() {
      return new iq.alkafeel.uims.student.domain.usecase.subjects.GetRemoteSubjectsUseCase(subjectsRepositoryImpl2());
    }

    private SetLocalSubjectLecturesSeenUseCase setLocalSubjectLecturesSeenUseCase() {
      return new SetLocalSubjectLecturesSeenUseCase(lecturesRepositoryImpl2());
    }

    private SendMailUseCase sendMailUseCase() {
      return new SendMailUseCase(mailsRepositoryImplProvider.get());
    }

    private SendMailDestinationsRepositoryImpl sendMailDestinationsRepositoryImpl() {
      // Built on a new subjects repository each time; the result is then held once by
      // sendMailDestinationsRepositoryImplProvider.
      return new SendMailDestinationsRepositoryImpl(subjectsRepositoryImpl2());
    }

    private GetSendMailDestinationsUseCase getSendMailDestinationsUseCase() {
      return new GetSendMailDestinationsUseCase(sendMailDestinationsRepositoryImplProvider.get());
    }

    private GetRemoteMailsUseCase getRemoteMailsUseCase() {
      return new GetRemoteMailsUseCase(mailsRepositoryImplProvider.get());
    }

    private LogoutUseCase logoutUseCase() {
      return new LogoutUseCase(accountRepositoryImplProvider.get());
    }

    private NotificationsRepositoryImpl notificationsRepositoryImpl() {
      return new NotificationsRepositoryImpl(singletonC.remote(), singletonC.provideDbProvider.get());
    }

    private GetRemoteUnreadNotificationsUseCase getRemoteUnreadNotificationsUseCase() {
      return new GetRemoteUnreadNotificationsUseCase(notificationsRepositoryImplProvider.get());
    }

    private RefreshAccountUseCase refreshAccountUseCase() {
      return new RefreshAccountUseCase(accountRepositoryImplProvider.get());
    }

    private GetRemoteNotificationsUseCase getRemoteNotificationsUseCase() {
      return new GetRemoteNotificationsUseCase(notificationsRepositoryImplProvider.get());
    }

    private GetStudentBasicInfoUseCase getStudentBasicInfoUseCase() {
      return new GetStudentBasicInfoUseCase(accountRepositoryImpl2());
    }

    private GetRemoteScheduleUseCase getRemoteScheduleUseCase() {
      return new GetRemoteScheduleUseCase(singletonC.scheduleRepositoryImpl());
    }

    /**
     * The integer passed to each SwitchingProvider chooses which construction branch runs on
     * get(). Ids need not follow field order (2 is assigned before 1, 12 before 11); what matters
     * is that each id keeps matching its field's type, or get() returns the wrong object.
     */
    private void initialize() {
      // DoubleCheck memoizes with locking, so concurrent first calls still yield exactly one
      // instance per component.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, 0));
      this.accountRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AccountRepositoryImpl>(singletonC, activityRetainedCImpl, 2));
      this.loginUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LoginUseCase>(singletonC, activityRetainedCImpl, 1));
      this.sendFcmTokenUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SendFcmTokenUseCase>(singletonC, activityRetainedCImpl, 3));
      this.sendFcmTokenAfterLoginUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SendFcmTokenAfterLoginUseCase>(singletonC, activityRetainedCImpl, 4));
      // SingleCheck memoizes without locking: threads racing on the first get() may each construct
      // a TeacherRemote. This is acceptable only because a remote holds no state that must be
      // unique.
      this.provideRemoteProvider = SingleCheck.provider(new SwitchingProvider<TeacherRemote>(singletonC, activityRetainedCImpl, 5));
      this.uploadUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<UploadUseCase>(singletonC, activityRetainedCImpl, 6));
      this.getByModelDownloadStateUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetByModelDownloadStateUseCase>(singletonC, activityRetainedCImpl, 7));
      this.alertRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AlertRepositoryImpl>(singletonC, activityRetainedCImpl, 8));
      this.isSeenRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<IsSeenRepositoryImpl>(singletonC, activityRetainedCImpl, 9));
      this.getRemoteAlertsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetRemoteAlertsUseCase>(singletonC, activityRetainedCImpl, 10));
      // Assigned before saveAttendUseCaseProvider because the save-attend branch reaches the
      // student remote through this field.
      this.provideRemoteProvider2 = SingleCheck.provider(new SwitchingProvider<StudentRemote>(singletonC, activityRetainedCImpl, 12));
      this.saveAttendUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SaveAttendUseCase>(singletonC, activityRetainedCImpl, 11));
      this.changePasswordUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ChangePasswordUseCase>(singletonC, activityRetainedCImpl, 13));
      // Mails repository is set before the dashboard use case that reads it through
      // mailsRepositoryImplProvider.get().
      this.mailsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<MailsRepositoryImpl>(singletonC, activityRetainedCImpl, 15));
      this.getDashboardItemsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetDashboardItemsUseCase>(singletonC, activityRetainedCImpl, 14));
      // The news chain is set leaf first: remote (18), repository (17), then use case (16).
      this.provideNewsRemoteProvider = SingleCheck.provider(new SwitchingProvider<NewsRemote>(singletonC, activityRetainedCImpl, 18));
      this.newsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<NewsRepositoryImpl>(singletonC, activityRetainedCImpl, 17));
      this.getRemoteNewsListUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetRemoteNewsListUseCase>(singletonC, activityRetainedCImpl, 16));
      this.getDashboardItemsUseCaseProvider2 = DoubleCheck.provider(new SwitchingProvider<iq.alkafeel.uims.teacher.domain.usecase.GetDashboardItemsUseCase>(singletonC, activityRetainedCImpl, 19));
      this.editStudentBasicInfoUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<EditStudentBasicInfoUseCase>(singletonC, activityRetainedCImpl, 20));
      this.getRemoteLecturesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<iq.alkafeel.uims.student.domain.usecase.lectures.GetRemoteLecturesUseCase>(singletonC, activityRetainedCImpl, 21));
      this.getRemoteSubjectsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<iq.alkafeel.uims.student.domain.usecase.subjects.GetRemoteSubjectsUseCase>(singletonC, activityRetainedCImpl, 22));
      this.setLocalSubjectLecturesSeenUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SetLocalSubjectLecturesSeenUseCase>(singletonC, activityRetainedCImpl, 23));
      this.sendMailUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SendMailUseCase>(singletonC, activityRetainedCImpl, 24));
      // Destinations repository (26) precedes its use case (25), the same dependency-first order
      // as above.
      this.sendMailDestinationsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<SendMailDestinationsRepositoryImpl>(singletonC, activityRetainedCImpl, 26));
      this.getSendMailDestinationsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetSendMailDestinationsUseCase>(singletonC, activityRetainedCImpl, 25));
      this.getRemoteMailsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetRemoteMailsUseCase>(singletonC, activityRetainedCImpl, 27));
      this.logoutUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LogoutUseCase>(singletonC, activityRetainedCImpl, 28));
      // Both notification use cases below share this single repository instance.
      this.notificationsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsRepositoryImpl>(singletonC, activityRetainedCImpl, 30));
      this.getRemoteUnreadNotificationsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetRemoteUnreadNotificationsUseCase>(singletonC, activityRetainedCImpl, 29));
      this.refreshAccountUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<RefreshAccountUseCase>(singletonC, activityRetainedCImpl, 31));
      this.getRemoteNotificationsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetRemoteNotificationsUseCase>(singletonC, activityRetainedCImpl, 32));
      this.getStudentBasicInfoUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetStudentBasicInfoUseCase>(singletonC, activityRetainedCImpl, 33));
      this.getRemoteScheduleUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetRemoteScheduleUseCase>(singletonC, activityRetainedCImpl, 34));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every call returns a new builder, but all activity components it builds share this
      // retained component's scoped instances.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }
  }

}
