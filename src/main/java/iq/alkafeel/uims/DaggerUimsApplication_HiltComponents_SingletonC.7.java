package iq.alkafeel.uims;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Preconditions;
import iq.alkafeel.uims.base.network.di.HiltWrapper_Module;
import iq.alkafeel.uims.base.network.di.Module_ProvideGsonFactory;
import iq.alkafeel.uims.core.data.network.NewsRemote;
import iq.alkafeel.uims.core.data.repository.NewsRepositoryImpl;
import iq.alkafeel.uims.core.domain.usecase.GetRemoteNewsListUseCase;
import iq.alkafeel.uims.core.domain.usecase.UploadUseCase;
import iq.alkafeel.uims.core.presentation.alerts.AlertFragment;
import iq.alkafeel.uims.core.presentation.alerts.AlertsFragment;
import iq.alkafeel.uims.core.presentation.news.NewsFragment;
import iq.alkafeel.uims.core.presentation.news.NewsPreviewFragment;
import iq.alkafeel.uims.core.presentation.profile.ChangePasswordFragment;
import iq.alkafeel.uims.core.presentation.profile.ProfilePreviewFragment;
import iq.alkafeel.uims.core.presentation.schedule.ScheduleFragment;
import iq.alkafeel.uims.data.di.DumpModule;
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
import iq.alkafeel.uims.student.data.repository.SendMailDestinationsRepositoryImpl;
import iq.alkafeel.uims.student.domain.usecase.EditStudentBasicInfoUseCase;
import iq.alkafeel.uims.student.domain.usecase.GetDashboardItemsUseCase;
import iq.alkafeel.uims.student.domain.usecase.GetSendMailDestinationsUseCase;
import iq.alkafeel.uims.student.domain.usecase.GetStudentBasicInfoUseCase;
import iq.alkafeel.uims.student.domain.usecase.SaveAttendUseCase;
import iq.alkafeel.uims.student.domain.usecase.lectures.SetLocalSubjectLecturesSeenUseCase;
import iq.alkafeel.uims.student.presentation.attendance.RecordAttendanceFragment;
import iq.alkafeel.uims.student.presentation.dashboard.DashboardFragment;
import iq.alkafeel.uims.student.presentation.degrees.DegreesFragment;
import iq.alkafeel.uims.student.presentation.exams.ExamPreviewFragment;
import iq.alkafeel.uims.student.presentation.exams.ExamsFragment;
import iq.alkafeel.uims.student.presentation.exams.QuestionBlankPreviewFragment;
import iq.alkafeel.uims.student.presentation.exams.QuestionFilePreviewFragment;
import iq.alkafeel.uims.student.presentation.exams.QuestionMultiPreviewFragment;
import iq.alkafeel.uims.student.presentation.exams.QuestionNumberPreviewFragment;
import iq.alkafeel.uims.student.presentation.exams.QuestionOnePreviewFragment;
import iq.alkafeel.uims.student.presentation.lectures.LecturesFragment;
import iq.alkafeel.uims.student.presentation.lectures.SubjectsFragment;
import iq.alkafeel.uims.student.presentation.mails.MailFragment;
import iq.alkafeel.uims.student.presentation.mails.MailsFragment;
import iq.alkafeel.uims.student.presentation.mails.SendMailFragment;
import iq.alkafeel.uims.student.presentation.notifications.NotificationsFragment;
import iq.alkafeel.uims.student.presentation.profile.EditBasicInfoFragment;
import iq.alkafeel.uims.teacher.data.network.TeacherRemote;
import iq.alkafeel.uims.teacher.data.repository.DegreesRepositoryImpl;
import iq.alkafeel.uims.teacher.data.repository.ExamsRepositoryImpl;
import iq.alkafeel.uims.teacher.data.repository.SectionsRepositoryImpl;
import iq.alkafeel.uims.teacher.data.repository.StudentsRepositoryImpl;
import iq.alkafeel.uims.teacher.data.repository.SubjectsRepositoryImpl;
import iq.alkafeel.uims.teacher.di.ActivityModule_ProvideRemoteFactory;
import iq.alkafeel.uims.teacher.presentation.attendance.AttendanceFragment;
import iq.alkafeel.uims.teacher.presentation.attendance.AttendanceSectionsFragment;
import iq.alkafeel.uims.teacher.presentation.degrees.DegreesCardsFragment;
import iq.alkafeel.uims.teacher.presentation.exams.ExamQuestionsFragment;
import iq.alkafeel.uims.teacher.presentation.exams.RandomQuestionsSettingsFragment;
import iq.alkafeel.uims.teacher.presentation.exams.ReExamFragment;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.ExamStudentsWithDegreesFragment;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.ExtraDegreesFragment;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.StudentExamQuestionsFragment;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.StudentQuestionFragment;
import iq.alkafeel.uims.teacher.presentation.exams.save.AddFileQuestionFragment;
import iq.alkafeel.uims.teacher.presentation.exams.save.AddMultiChoiceQuestionFragment;
import iq.alkafeel.uims.teacher.presentation.exams.save.AddNumberQuestionFragment;
import iq.alkafeel.uims.teacher.presentation.exams.save.AddSingleChoiceQuestionFragment;
import iq.alkafeel.uims.teacher.presentation.exams.save.EditExamFragment;
import iq.alkafeel.uims.teacher.presentation.exams.save.EditExamStudentsFragment;
import iq.alkafeel.uims.teacher.presentation.lectures.AddLectureFragment;

import javax.inject.Provider;

/**
 * The raw Provider field lifecycleProvider in ActivityRetainedCImpl is why the rawtypes warning is
 * suppressed for the whole class.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerUimsApplication_HiltComponents_SingletonC extends UimsApplication_HiltComponents.SingletonC {
  // The one required module, taken from Builder.build(). Every path that needs the Application
  // instance, such as examsRepositoryImpl(), reads it from here.
  private final ApplicationContextModule applicationContextModule;

  // Points back at this object, so nested components and this class can refer to the root by the
  // same name.
  private final DaggerUimsApplication_HiltComponents_SingletonC singletonC = this;

  // Fragment-level component. Its constructor keeps none of its arguments, and every inject method
  // below has an empty body, so calling one leaves the fragment's fields as they were.
  private static final class FragmentCImpl extends UimsApplication_HiltComponents.FragmentC {

    private FragmentCImpl(DaggerUimsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
    }

    /**
     * The student, teacher and core packages reuse the same simple class names. The overloads are
     * told apart only by parameter type, which is why several use fully qualified names. Changing
     * an import would silently retarget an overload.
     */
    @Override
    public void injectProfilePreviewFragment(ProfilePreviewFragment profilePreviewFragment) {
    }

    @Override
    public void injectProfilePreviewFragment(
        iq.alkafeel.uims.student.presentation.profile.ProfilePreviewFragment profilePreviewFragment) {
    }

    @Override
    public void injectProfilePreviewFragment(
        iq.alkafeel.uims.teacher.presentation.profile.ProfilePreviewFragment profilePreviewFragment) {
    }

    @Override
    public void injectMailsFragment(MailsFragment mailsFragment) {
    }

    @Override
    public void injectMailsFragment(iq.alkafeel.uims.teacher.presentation.mails.MailsFragment mailsFragment) {
    }

    @Override
    public void injectSendMailFragment(SendMailFragment sendMailFragment) {
    }

    @Override
    public void injectSendMailFragment(
        iq.alkafeel.uims.teacher.presentation.mails.SendMailFragment sendMailFragment) {
    }

    @Override
    public void injectMailFragment(MailFragment mailFragment) {
    }

    @Override
    public void injectMailFragment(iq.alkafeel.uims.teacher.presentation.mails.MailFragment mailFragment) {
    }

    @Override
    public void injectAddFileQuestionFragment(AddFileQuestionFragment addFileQuestionFragment) {
    }

    @Override
    public void injectAddLectureFragment(AddLectureFragment addLectureFragment) {
    }

    @Override
    public void injectAddMultiChoiceQuestionFragment(
        AddMultiChoiceQuestionFragment addMultiChoiceQuestionFragment) {
    }

    @Override
    public void injectAddNumberQuestionFragment(AddNumberQuestionFragment addNumberQuestionFragment) {
    }

    @Override
    public void injectAddSingleChoiceQuestionFragment(
        AddSingleChoiceQuestionFragment addSingleChoiceQuestionFragment) {
    }

    @Override
    public void injectExamQuestionsFragment(ExamQuestionsFragment examQuestionsFragment) {
    }

    @Override
    public void injectRandomQuestionsSettingsFragment(
        RandomQuestionsSettingsFragment randomQuestionsSettingsFragment) {
    }

    @Override
    public void injectReExamFragment(ReExamFragment reExamFragment) {
    }

    @Override
    public void injectEditExamFragment(EditExamFragment editExamFragment) {
    }

    @Override
    public void injectEditExamStudentsFragment(EditExamStudentsFragment editExamStudentsFragment) {
    }

    @Override
    public void injectExamsFragment(iq.alkafeel.uims.teacher.presentation.exams.ExamsFragment examsFragment) {
    }

    @Override
    public void injectDegreesFragment(
        iq.alkafeel.uims.teacher.presentation.degrees.DegreesFragment degreesFragment) {
    }

    @Override
    public void injectNotificationsFragment(
        iq.alkafeel.uims.teacher.presentation.notifications.NotificationsFragment notificationsFragment) {
    }

    @Override
    public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
    }

    @Override
    public void injectLecturesFragment(iq.alkafeel.uims.teacher.presentation.lectures.LecturesFragment lecturesFragment) {
    }

    @Override
    public void injectExamStudentsWithDegreesFragment(
        ExamStudentsWithDegreesFragment examStudentsWithDegreesFragment) {
    }

    @Override
    public void injectExtraDegreesFragment(ExtraDegreesFragment extraDegreesFragment) {
    }

    @Override
    public void injectQuestionMultiPreviewFragment(
        QuestionMultiPreviewFragment questionMultiPreviewFragment) {
    }

    @Override
    public void injectStudentQuestionFragment(StudentQuestionFragment studentQuestionFragment) {
    }

    @Override
    public void injectStudentExamQuestionsFragment(
        StudentExamQuestionsFragment studentExamQuestionsFragment) {
    }

    @Override
    public void injectQuestionOnePreviewFragment(
        QuestionOnePreviewFragment questionOnePreviewFragment) {
    }

    @Override
    public void injectQuestionFilePreviewFragment(
        QuestionFilePreviewFragment questionFilePreviewFragment) {
    }

    @Override
    public void injectQuestionNumberPreviewFragment(
        QuestionNumberPreviewFragment questionNumberPreviewFragment) {
    }

    @Override
    public void injectQuestionBlankPreviewFragment(
        QuestionBlankPreviewFragment questionBlankPreviewFragment) {
    }

    @Override
    public void injectExamPreviewFragment(ExamPreviewFragment examPreviewFragment) {
    }

    @Override
    public void injectExamsFragment(ExamsFragment examsFragment) {
    }

    @Override
    public void injectSubjectsFragment(iq.alkafeel.uims.teacher.presentation.subjects.SubjectsFragment subjectsFragment) {
    }

    @Override
    public void injectLecturesFragment(LecturesFragment lecturesFragment) {
    }

    @Override
    public void injectSubjectsFragment(SubjectsFragment subjectsFragment) {
    }

    @Override
    public void injectDegreesFragment(DegreesFragment degreesFragment) {
    }

    @Override
    public void injectEditBasicInfoFragment(EditBasicInfoFragment editBasicInfoFragment) {
    }

    @Override
    public void injectDashboardFragment(DashboardFragment dashboardFragment) {
    }

    @Override
    public void injectNewsPreviewFragment(NewsPreviewFragment newsPreviewFragment) {
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
    }

    @Override
    public void injectAlertFragment(AlertFragment alertFragment) {
    }

    @Override
    public void injectAlertsFragment(AlertsFragment alertsFragment) {
    }

    @Override
    public void injectScheduleFragment(ScheduleFragment scheduleFragment) {
    }

    @Override
    public void injectNewsFragment(NewsFragment newsFragment) {
    }

    @Override
    public void injectRecordAttendanceFragment(RecordAttendanceFragment recordAttendanceFragment) {
    }

    @Override
    public void injectDegreesCardsFragment(DegreesCardsFragment degreesCardsFragment) {
    }

    @Override
    public void injectAttendanceSectionsFragment(
        AttendanceSectionsFragment attendanceSectionsFragment) {
    }

    @Override
    public void injectAttendanceFragment(AttendanceFragment attendanceFragment) {
    }

    @Override
    public void injectDashboardFragment(
        iq.alkafeel.uims.teacher.presentation.dashboard.DashboardFragment dashboardFragment) {
    }
  }

  // Collects the one input a fragment component needs and then hands over the parent components it
  // was created with.
  private static final class FragmentCBuilder implements UimsApplication_HiltComponents.FragmentC.Builder {
    private final DaggerUimsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerUimsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected here, at the call site, rather than later in build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public UimsApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment(...) was never called, so a FragmentCImpl is
      // never built without its fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Configures the root component. ApplicationContextModule is the only module whose instance is
  // kept.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * A null module fails immediately with NullPointerException rather than at build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder dumpModule(DumpModule dumpModule) {
      // Even though the argument is dropped, null still throws, so callers behave the same as with
      // a module that is used.
      Preconditions.checkNotNull(dumpModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder module(iq.alkafeel.uims.base.network.di.Module module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_Module(HiltWrapper_Module hiltWrapper_Module) {
      Preconditions.checkNotNull(hiltWrapper_Module);
      return this;
    }

    /**
     * Fails with IllegalStateException unless applicationContextModule(...) was called first.
     */
    public UimsApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerUimsApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  // Activity-retained component. It owns the providers for use cases and repositories shared by
  // the activities beneath it.
  private static final class ActivityRetainedCImpl extends UimsApplication_HiltComponents.ActivityRetainedC {
    /**
     * Self-reference kept for the same reason as singletonC in the root class.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final DaggerUimsApplication_HiltComponents_SingletonC singletonC;

    private Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

    private Provider<RefreshAccountUseCase> refreshAccountUseCaseProvider;

    private Provider<GetDashboardItemsUseCase> getDashboardItemsUseCaseProvider;

    private Provider<SaveAttendUseCase> saveAttendUseCaseProvider;

    private Provider<EditStudentBasicInfoUseCase> editStudentBasicInfoUseCaseProvider;

    private Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

    private Provider<GetByModelDownloadStateUseCase> getByModelDownloadStateUseCaseProvider;

    private Provider<LoginUseCase> loginUseCaseProvider;

    private Provider<LogoutUseCase> logoutUseCaseProvider;

    private Provider<SendFcmTokenAfterLoginUseCase> sendFcmTokenAfterLoginUseCaseProvider;

    /**
     * Declared raw, without a type argument. This is the reason the class-level rawtypes
     * suppression is needed.
     */
    private Provider lifecycleProvider;

    private Provider<SendFcmTokenUseCase> sendFcmTokenUseCaseProvider;

    private Provider<AlertRepositoryImpl> alertRepositoryImplProvider;

    private Provider<NewsRepositoryImpl> newsRepositoryImplProvider;

    private Provider<NotificationsRepositoryImpl> notificationsRepositoryImplProvider;

    private Provider<MailsRepositoryImpl> mailsRepositoryImplProvider;

    private Provider<IsSeenRepositoryImpl> isSeenRepositoryImplProvider;

    /**
     * This provider supplies the teacher-side remote that the teacher repository methods below all
     * call get() on.
     */
    private Provider<TeacherRemote> provideRemoteProvider;

    /**
     * The numeric suffix only keeps this StudentRemote provider apart from the TeacherRemote one
     * above. The two are not interchangeable.
     */
    private Provider<StudentRemote> provideRemoteProvider2;

    private Provider<GetRemoteMailsUseCase> getRemoteMailsUseCaseProvider;

    private Provider<GetRemoteNotificationsUseCase> getRemoteNotificationsUseCaseProvider;

    private Provider<iq.alkafeel.uims.student.domain.usecase.subjects.GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider;

    /**
     * This is the teacher GetDashboardItemsUseCase, while getDashboardItemsUseCaseProvider holds
     * the student one with the same simple name.
     */
    private Provider<iq.alkafeel.uims.teacher.domain.usecase.GetDashboardItemsUseCase> getDashboardItemsUseCaseProvider2;

    private Provider<NewsRemote> provideNewsRemoteProvider;

    private Provider<SendMailDestinationsRepositoryImpl> sendMailDestinationsRepositoryImplProvider;

    private Provider<GetRemoteUnreadNotificationsUseCase> getRemoteUnreadNotificationsUseCaseProvider;

    private Provider<iq.alkafeel.uims.student.domain.usecase.lectures.GetRemoteLecturesUseCase> getRemoteLecturesUseCaseProvider;

    private Provider<GetRemoteAlertsUseCase> getRemoteAlertsUseCaseProvider;

    private Provider<GetSendMailDestinationsUseCase> getSendMailDestinationsUseCaseProvider;

    private Provider<GetRemoteNewsListUseCase> getRemoteNewsListUseCaseProvider;

    private Provider<UploadUseCase> uploadUseCaseProvider;

    private Provider<GetStudentBasicInfoUseCase> getStudentBasicInfoUseCaseProvider;

    private Provider<GetRemoteScheduleUseCase> getRemoteScheduleUseCaseProvider;

    private Provider<SendMailUseCase> sendMailUseCaseProvider;

    private Provider<SetLocalSubjectLecturesSeenUseCase> setLocalSubjectLecturesSeenUseCaseProvider;

    /**
     * Constructed with only the root component. Everything else this component provides is reached
     * through singletonC or through the provider fields.
     */
    private ActivityRetainedCImpl(DaggerUimsApplication_HiltComponents_SingletonC singletonC) {
      // Assigned before initialize(), so anything initialize() sets up can already reach the root
      // component.
      this.singletonC = singletonC;
      initialize();
    }

    /**
     * Returns a new LoginUseCase on every call. Only the repository comes from a provider, so
     * whether callers share one repository depends on how accountRepositoryImplProvider is set up.
     */
    private LoginUseCase loginUseCase() {
      return new LoginUseCase(accountRepositoryImplProvider.get());
    }

    /**
     * Returns a new wrapper per call over the same account repository provider as loginUseCase().
     */
    private SendFcmTokenUseCase sendFcmTokenUseCase() {
      return new SendFcmTokenUseCase(accountRepositoryImplProvider.get());
    }

    /**
     * Same construction as sendFcmTokenUseCase(). The two differ only in the use case class they
     * wrap.
     */
    private SendFcmTokenAfterLoginUseCase sendFcmTokenAfterLoginUseCase() {
      return new SendFcmTokenAfterLoginUseCase(accountRepositoryImplProvider.get());
    }

    /**
     * Returns a new repository per call, assembled from application-level parts. Note that it
     * reads provideDbProvider, unlike the teacher repositories below, which use
     * provideDatabaseProvider.
     */
    private AccountRepositoryImpl accountRepositoryImpl() {
      return new AccountRepositoryImpl(singletonC.remote(), singletonC.provideDbProvider.get(), singletonC.bindSharedPreferenceProvider.get(), Module_ProvideGsonFactory.provideGson());
    }

    private TeacherRemote teacherRemote() {
      // Calls the module method directly with the API URL, OkHttpClient and Gson. Nothing here
      // caches the result, so each call asks the module again.
      return ActivityModule_ProvideRemoteFactory.provideRemote(singletonC.apiUrlString(), singletonC.okHttpClient(), Module_ProvideGsonFactory.provideGson());
    }

    private DegreesRepositoryImpl degreesRepositoryImpl() {
      // The teacher repositories pair the provider-held TeacherRemote with
      // provideDatabaseProvider. Keep that pairing when adding or moving one.
      return new DegreesRepositoryImpl(provideRemoteProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private SubjectsRepositoryImpl subjectsRepositoryImpl() {
      // Same inputs as degreesRepositoryImpl(). A new repository is created on each call.
      return new SubjectsRepositoryImpl(provideRemoteProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private SectionsRepositoryImpl sectionsRepositoryImpl() {
      // Same inputs as degreesRepositoryImpl(). A new repository is created on each call.
      return new SectionsRepositoryImpl(provideRemoteProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private StudentsRepositoryImpl studentsRepositoryImpl() {
      // Same inputs as degreesRepositoryImpl(). A new repository is created on each call.
      return new StudentsRepositoryImpl(provideRemoteProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private ExamsRepositoryImpl examsRepositoryImpl() {
      // The only teacher repository that also needs the Application. It is taken from the root's
      // ApplicationContextModule, which Builder.build() guarantees is present.
      return new ExamsRepositoryImpl(provideRemoteProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideDatabaseProvider.get());
    }
  }

}
