package iq.alkafeel.uims;
import android.content.SharedPreferences;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import iq.alkafeel.uims.base.network.Remote;
import iq.alkafeel.uims.base.network.di.Module_ProvideGsonFactory;
import iq.alkafeel.uims.base.network.di.Module_ProvideOkHttpFactory;
import iq.alkafeel.uims.base.network.di.Module_ProvideRemoteFactory;
import iq.alkafeel.uims.core.data.database.model.NewsDatabase;
import iq.alkafeel.uims.core.data.repository.TopicsRepositoryImpl;
import iq.alkafeel.uims.core.di.Module_ProvideNewsDatabaseFactory;
import iq.alkafeel.uims.core.domain.usecase.GetLocalListNewsUseCase;
import iq.alkafeel.uims.core.domain.usecase.GetLocalTopicsUseCase;
import iq.alkafeel.uims.core.domain.usecase.GetSingleLocalNewsUseCase;
import iq.alkafeel.uims.core.domain.usecase.GetSingleNewsUseCase;
import iq.alkafeel.uims.core.domain.usecase.SaveLocalTopicsUseCase;
import iq.alkafeel.uims.core.presentation.alerts.AlertPreviewViewModel;
import iq.alkafeel.uims.core.presentation.alerts.AlertsViewModel;
import iq.alkafeel.uims.core.presentation.base.MainViewModel;
import iq.alkafeel.uims.core.presentation.mails.MailPreviewViewModel;
import iq.alkafeel.uims.core.presentation.mails.MailsViewModel;
import iq.alkafeel.uims.core.presentation.news.NewsPreviewViewModel;
import iq.alkafeel.uims.core.presentation.news.NewsViewModel;
import iq.alkafeel.uims.core.presentation.notifications.NotificationsViewModel;
import iq.alkafeel.uims.core.presentation.profile.ChangePasswordViewModel;
import iq.alkafeel.uims.core.presentation.profile.ProfilePreviewViewModel;
import iq.alkafeel.uims.core.presentation.schedule.ScheduleViewModel;
import iq.alkafeel.uims.core.utils.LoggedUserHolder;
import iq.alkafeel.uims.data.repository.DownloadStatesRepositoryImpl;
import iq.alkafeel.uims.data.repository.ScheduleRepositoryImpl;
import iq.alkafeel.uims.data.repository.UploadRepositoryImpl;
import iq.alkafeel.uims.database.UimsDatabase;
import iq.alkafeel.uims.database.di.Module_ProvideDbFactory;
import iq.alkafeel.uims.database.di.Module_ProvideSharedPreferenceFactory;
import iq.alkafeel.uims.database.prefrenceSource.PreferenceStore;
import iq.alkafeel.uims.database.prefrenceSource.SharedPreferenceStore;
import iq.alkafeel.uims.di.ActivityModule_AccessTokenFactory;
import iq.alkafeel.uims.di.Module_AccountFactory;
import iq.alkafeel.uims.di.Module_ApiUrlFactory;
import iq.alkafeel.uims.di.Module_NewsUrlFactory;
import iq.alkafeel.uims.domain.model.Account;
import iq.alkafeel.uims.domain.usecase.SaveGuidSeenUseCase;
import iq.alkafeel.uims.domain.usecase.SaveModelSeenUseCase;
import iq.alkafeel.uims.domain.usecase.account.GetLocalAccountUseCase;
import iq.alkafeel.uims.domain.usecase.alerts.GetLocalAlertsUseCase;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.presentation.AccountViewModel;
import iq.alkafeel.uims.presentation.fcm.NotificationViewModel;
import iq.alkafeel.uims.student.data.database.StudentDatabase;
import iq.alkafeel.uims.student.presentation.MainStudentViewModel;
import iq.alkafeel.uims.student.presentation.attendance.AttendanceViewModel;
import iq.alkafeel.uims.student.presentation.dashboard.DashboardViewModel;
import iq.alkafeel.uims.student.presentation.degrees.DegreesViewModel;
import iq.alkafeel.uims.student.presentation.exams.ExamPreviewViewModel;
import iq.alkafeel.uims.student.presentation.exams.ExamsViewModel;
import iq.alkafeel.uims.student.presentation.exams.QuestionPreviewViewModel;
import iq.alkafeel.uims.student.presentation.lectures.LecturesViewModel;
import iq.alkafeel.uims.student.presentation.lectures.SubjectsViewModel;
import iq.alkafeel.uims.student.presentation.mails.MailSendViewModel;
import iq.alkafeel.uims.student.presentation.profile.EditInfoViewModel;
import iq.alkafeel.uims.teacher.data.databse.TeacherDatabase;
import iq.alkafeel.uims.teacher.di.Module_ProvideDatabaseFactory;
import iq.alkafeel.uims.teacher.presentation.MainTeacherViewModel;
import iq.alkafeel.uims.teacher.presentation.attendance.AttendanceSectionsViewModel;
import iq.alkafeel.uims.teacher.presentation.degrees.AddDegreeCardViewModel;
import iq.alkafeel.uims.teacher.presentation.degrees.DegreesCardsViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.ExamQuestionsViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.RandomQuestionsSettingsViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.ReExamViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.ExamStudentsWithDegreesViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.ExtraDegreesViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.StudentExamQuestionsViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.StudentQuestionViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.save.AddExamViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.save.AddQuestionViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.save.EditExamStudentsViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.save.EditExamViewModel;
import iq.alkafeel.uims.teacher.presentation.lectures.AddLectureViewModel;
import iq.alkafeel.uims.utils.HeadersInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Application-wide component: every Provider field here holds one shared instance for the life of
 * this object unless it is left unwrapped in initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerUimsApplication_HiltComponents_SingletonC extends UimsApplication_HiltComponents.SingletonC {
  private final ApplicationContextModule applicationContextModule;

  // Handed to every child builder and component so they reach these singleton providers instead of
  // building their own copies.
  private final DaggerUimsApplication_HiltComponents_SingletonC singletonC = this;

  private Provider<LoggedUserHolder> loggedUserHolderProvider;

  private Provider<HeadersInterceptor> headersInterceptorProvider;

  private Provider<UimsDatabase> provideDbProvider;

  private Provider<SharedPreferenceStore> sharedPreferenceStoreProvider;

  private Provider<SharedPreferences> provideSharedPreferenceProvider;

  private Provider<PreferenceStore> bindSharedPreferenceProvider;

  private Provider<TeacherDatabase> provideDatabaseProvider;

  private Provider<StudentDatabase> provideDatabaseProvider2;

  private Provider<NewsDatabase> provideNewsDatabaseProvider;

  // The module must be stored before anything is requested, because the provider-backed factory
  // methods read applicationContextModule lazily on first get().
  private DaggerUimsApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Unscoped: reads the logged-user holder on every call, so a new login or logout is picked up by
  // the next remote() without rebuilding anything.
  private String apiUrlString() {
    return Module_ApiUrlFactory.apiUrl(loggedUserHolderProvider.get());
  }

  private String accessTokenString() {
    return ActivityModule_AccessTokenFactory.accessToken(loggedUserHolderProvider.get());
  }

  private HeadersInterceptor headersInterceptor() {
    return new HeadersInterceptor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  // Builds a new OkHttpClient on each call with the access token current at that moment; only the
  // headers interceptor is reused between clients.
  private OkHttpClient okHttpClient() {
    return Module_ProvideOkHttpFactory.provideOkHttp(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), accessTokenString(), headersInterceptorProvider.get());
  }

  // A fresh Remote per call, and with it a fresh OkHttpClient; every repository built from
  // remote() therefore carries the token read at its own construction time.
  private Remote remote() {
    return Module_ProvideRemoteFactory.provideRemote(apiUrlString(), okHttpClient(), Module_ProvideGsonFactory.provideGson());
  }

  // Opens a database each time it runs; code that needs the shared instance must go through
  // provideDbProvider, which wraps this once.
  private UimsDatabase uimsDatabase() {
    return Module_ProvideDbFactory.provideDb(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  // Uses the context binding rather than the application binding, unlike the database factories.
  private SharedPreferences sharedPreferences() {
    return Module_ProvideSharedPreferenceFactory.provideSharedPreference(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Each call makes a new store, but all stores wrap the one SharedPreferences held by
  // provideSharedPreferenceProvider.
  private SharedPreferenceStore sharedPreferenceStore() {
    return new SharedPreferenceStore(provideSharedPreferenceProvider.get());
  }

  // New repository per call over the shared UimsDatabase, so repository objects are cheap and the
  // database connection is not duplicated.
  private TopicsRepositoryImpl topicsRepositoryImpl() {
    return new TopicsRepositoryImpl(provideDbProvider.get());
  }

  private DownloadStatesRepositoryImpl downloadStatesRepositoryImpl() {
    return new DownloadStatesRepositoryImpl(provideDbProvider.get());
  }

  // Same rule as uimsDatabase(): a direct call opens another TeacherDatabase;
  // provideDatabaseProvider holds the shared one.
  private TeacherDatabase teacherDatabase() {
    return Module_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  // Each upload repository gets its own Remote, so its token is fixed at creation.
  private UploadRepositoryImpl uploadRepositoryImpl() {
    return new UploadRepositoryImpl(remote(), Module_ProvideGsonFactory.provideGson());
  }

  // Fully qualified because the teacher module's factory of the same simple name is imported
  // above.
  private StudentDatabase studentDatabase() {
    return iq.alkafeel.uims.student.di.Module_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  private NewsDatabase newsDatabase() {
    return Module_ProvideNewsDatabaseFactory.provideNewsDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  private String newsUrlString() {
    return Module_NewsUrlFactory.newsUrl(loggedUserHolderProvider.get());
  }

  private Account account() {
    return Module_AccountFactory.account(loggedUserHolderProvider.get());
  }

  // Combines a per-call Remote with the shared UimsDatabase.
  private ScheduleRepositoryImpl scheduleRepositoryImpl() {
    return new ScheduleRepositoryImpl(remote(), provideDbProvider.get());
  }

  // Providers are only created here, nothing is built yet; each object is made on its first get().
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // The number given to each SwitchingProvider picks the binding it builds and is paired with
    // the type named beside it; swapping or reusing an id returns the wrong object. DoubleCheck
    // makes the first result the only one, even with concurrent callers.
    this.loggedUserHolderProvider = DoubleCheck.provider(new SwitchingProvider<LoggedUserHolder>(singletonC, 0));
    // SingleCheck keeps one interceptor once stored, but two threads racing on the first get() may
    // each construct one; only one is kept.
    this.headersInterceptorProvider = SingleCheck.provider(new SwitchingProvider<HeadersInterceptor>(singletonC, 1));
    this.provideDbProvider = DoubleCheck.provider(new SwitchingProvider<UimsDatabase>(singletonC, 2));
    // Left unscoped on purpose: a direct SharedPreferenceStore request gets a new instance each
    // time.
    this.sharedPreferenceStoreProvider = new SwitchingProvider<>(singletonC, 3);
    // Must be assigned before the PreferenceStore binding is first read, since the store's
    // constructor pulls from this provider.
    this.provideSharedPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonC, 4));
    // Raw cast lets the SharedPreferenceStore provider serve the PreferenceStore type; the
    // DoubleCheck wrapper makes PreferenceStore a single shared instance while the line above
    // stays unscoped.
    this.bindSharedPreferenceProvider = DoubleCheck.provider((Provider) sharedPreferenceStoreProvider);
    this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<TeacherDatabase>(singletonC, 5));
    // Suffix 2 separates the student database provider from the teacher one, whose factory method
    // has the same name.
    this.provideDatabaseProvider2 = DoubleCheck.provider(new SwitchingProvider<StudentDatabase>(singletonC, 6));
    this.provideNewsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<NewsDatabase>(singletonC, 7));
  }

  @Override
  public void injectUimsApplication(UimsApplication uimsApplication) {
    injectUimsApplication2(uimsApplication);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  // Gson is built fresh for the application, while the LoggedUserHolder is the same instance every
  // other binding reads.
  private UimsApplication injectUimsApplication2(UimsApplication instance) {
    UimsApplication_MembersInjector.injectGson(instance, Module_ProvideGsonFactory.provideGson());
    UimsApplication_MembersInjector.injectLoggedUserHolder(instance, loggedUserHolderProvider.get());
    return instance;
  }

  // Holds its parent components so bindings can reach activity, retained and singleton scopes.
  private static final class ViewWithFragmentCImpl extends UimsApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerUimsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerUimsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  private static final class ViewWithFragmentCBuilder implements UimsApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerUimsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerUimsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * A null view fails here at once with a NullPointerException rather than later inside build().
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException if view(...) was never called, so a view is required before
     * building.
     */
    @Override
    public UimsApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // One of these is made per ViewModel, tied to that ViewModel's SavedStateHandle; providers here
  // are not shared between ViewModels.
  private static final class ViewModelCImpl extends UimsApplication_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final DaggerUimsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<AddDegreeCardViewModel> addDegreeCardViewModelProvider;

    private Provider<AddExamViewModel> addExamViewModelProvider;

    private Provider<AddLectureViewModel> addLectureViewModelProvider;

    private Provider<AddQuestionViewModel> addQuestionViewModelProvider;

    private Provider<AlertPreviewViewModel> alertPreviewViewModelProvider;

    private Provider<AlertsViewModel> alertsViewModelProvider;

    private Provider<AttendanceSectionsViewModel> attendanceSectionsViewModelProvider;

    private Provider<AttendanceViewModel> attendanceViewModelProvider;

    /**
     * Numeric suffixes on fields below separate classes with the same simple name in the student
     * and teacher packages.
     */
    private Provider<iq.alkafeel.uims.teacher.presentation.attendance.AttendanceViewModel> attendanceViewModelProvider2;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<iq.alkafeel.uims.teacher.presentation.dashboard.DashboardViewModel> dashboardViewModelProvider2;

    private Provider<DegreesViewModel> degreesViewModelProvider;

    private Provider<iq.alkafeel.uims.teacher.presentation.degrees.DegreesViewModel> degreesViewModelProvider2;

    private Provider<DegreesCardsViewModel> degreesCardsViewModelProvider;

    private Provider<EditExamViewModel> editExamViewModelProvider;

    private Provider<EditExamStudentsViewModel> editExamStudentsViewModelProvider;

    private Provider<EditInfoViewModel> editInfoViewModelProvider;

    private Provider<ExamPreviewViewModel> examPreviewViewModelProvider;

    private Provider<ExamQuestionsViewModel> examQuestionsViewModelProvider;

    private Provider<ExamStudentsWithDegreesViewModel> examStudentsWithDegreesViewModelProvider;

    private Provider<ExamsViewModel> examsViewModelProvider;

    private Provider<iq.alkafeel.uims.teacher.presentation.exams.ExamsViewModel> examsViewModelProvider2;

    private Provider<ExtraDegreesViewModel> extraDegreesViewModelProvider;

    private Provider<GetLocalAccountUseCase> getLocalAccountUseCaseProvider;

    private Provider<GetLocalAlertsUseCase> getLocalAlertsUseCaseProvider;

    private Provider<GetLocalListNewsUseCase> getLocalListNewsUseCaseProvider;

    private Provider<GetLocalTopicsUseCase> getLocalTopicsUseCaseProvider;

    private Provider<GetSingleLocalNewsUseCase> getSingleLocalNewsUseCaseProvider;

    private Provider<GetSingleNewsUseCase> getSingleNewsUseCaseProvider;

    private Provider<LecturesViewModel> lecturesViewModelProvider;

    private Provider<iq.alkafeel.uims.teacher.presentation.lectures.LecturesViewModel> lecturesViewModelProvider2;

    private Provider<MailSendViewModel> mailSendViewModelProvider;

    private Provider<iq.alkafeel.uims.teacher.presentation.mails.MailSendViewModel> mailSendViewModelProvider2;

    private Provider<MailPreviewViewModel> mailPreviewViewModelProvider;

    private Provider<MailsViewModel> mailsViewModelProvider;

    private Provider<MainStudentViewModel> mainStudentViewModelProvider;

    private Provider<MainTeacherViewModel> mainTeacherViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<NewsPreviewViewModel> newsPreviewViewModelProvider;

    private Provider<NewsViewModel> newsViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<ProfilePreviewViewModel> profilePreviewViewModelProvider;

    private Provider<iq.alkafeel.uims.student.presentation.profile.ProfilePreviewViewModel> profilePreviewViewModelProvider2;

    private Provider<iq.alkafeel.uims.teacher.presentation.profile.ProfilePreviewViewModel> profilePreviewViewModelProvider3;

    private Provider<QuestionPreviewViewModel> questionPreviewViewModelProvider;

    private Provider<RandomQuestionsSettingsViewModel> randomQuestionsSettingsViewModelProvider;

    private Provider<ReExamViewModel> reExamViewModelProvider;

    private Provider<SaveGuidSeenUseCase> saveGuidSeenUseCaseProvider;

    private Provider<SaveLocalTopicsUseCase> saveLocalTopicsUseCaseProvider;

    private Provider<SaveModelSeenUseCase> saveModelSeenUseCaseProvider;

    private Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

    private Provider<ScheduleViewModel> scheduleViewModelProvider;

    private Provider<StudentExamQuestionsViewModel> studentExamQuestionsViewModelProvider;

    private Provider<StudentQuestionViewModel> studentQuestionViewModelProvider;

    private Provider<SubjectsViewModel> subjectsViewModelProvider;

    private Provider<iq.alkafeel.uims.teacher.presentation.subjects.SubjectsViewModel> subjectsViewModelProvider2;

    /**
     * The handle and parents are assigned before initialize so providers created there can use
     * them.
     */
    private ViewModelCImpl(DaggerUimsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam);

    }

    /**
     * A new use case per call, but the account repository comes from the activity-retained
     * component, so every ViewModel under the same retained scope shares it.
     */
    private GetLocalAccountUseCase getLocalAccountUseCase() {
      return new GetLocalAccountUseCase(activityRetainedCImpl.accountRepositoryImplProvider.get());
    }

    /**
     * The topics repository is rebuilt on each call; state lives only in the shared UimsDatabase.
     */
    private SaveLocalTopicsUseCase saveLocalTopicsUseCase() {
      return new SaveLocalTopicsUseCase(singletonC.topicsRepositoryImpl());
    }

    private SaveDownloadStateUseCase saveDownloadStateUseCase() {
      return new SaveDownloadStateUseCase(singletonC.downloadStatesRepositoryImpl());
    }

  }
}
