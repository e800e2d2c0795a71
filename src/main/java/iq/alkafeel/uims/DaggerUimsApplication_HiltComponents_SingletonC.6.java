package iq.alkafeel.uims;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Preconditions;
import iq.alkafeel.uims.core.UploadService;
import iq.alkafeel.uims.core.UploadService_MembersInjector;
import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.core.presentation.base.MainViewModel;
import iq.alkafeel.uims.core.presentation.mails.MailPreviewViewModel;
import iq.alkafeel.uims.core.presentation.mails.MailsViewModel;
import iq.alkafeel.uims.core.presentation.news.NewsPreviewViewModel;
import iq.alkafeel.uims.core.presentation.news.NewsViewModel;
import iq.alkafeel.uims.core.presentation.notifications.NotificationsViewModel;
import iq.alkafeel.uims.core.presentation.profile.ProfilePreviewViewModel;
import iq.alkafeel.uims.core.presentation.schedule.ScheduleViewModel;
import iq.alkafeel.uims.core.utils.LoggedUserHolder;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.presentation.fcm.NotificationViewModel;
import iq.alkafeel.uims.student.presentation.MainStudentViewModel;
import iq.alkafeel.uims.student.presentation.exams.QuestionPreviewViewModel;
import iq.alkafeel.uims.student.presentation.lectures.LecturesViewModel;
import iq.alkafeel.uims.student.presentation.lectures.SubjectsViewModel;
import iq.alkafeel.uims.student.presentation.mails.MailSendViewModel;
import iq.alkafeel.uims.teacher.presentation.MainTeacherViewModel;
import iq.alkafeel.uims.teacher.presentation.degrees.AddDegreeCardFragment;
import iq.alkafeel.uims.teacher.presentation.exams.RandomQuestionsSettingsViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.ReExamViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.StudentExamQuestionsViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.StudentQuestionViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.save.AddBlankQuestionFragment;
import iq.alkafeel.uims.teacher.presentation.exams.save.AddExamFragment;

import javax.inject.Provider;

/**
 * Root component for the whole app. Every child component below keeps a reference to this
 * instance, so bindings scoped to the application are resolved through it.
 */
public final class DaggerUimsApplication_HiltComponents_SingletonC extends UimsApplication_HiltComponents.SingletonC {
  /**
   * Self-reference kept under the same name the child classes use, so calls read singletonC.x()
   * whether they run here or in a nested component.
   */
  private final DaggerUimsApplication_HiltComponents_SingletonC singletonC = this;


  /**
   * Holds the bindings for one ViewModel. The builder below makes a new instance on every build(),
   * so nothing here is shared between two ViewModels.
   */
  private static final class ViewModelCImpl extends UimsApplication_HiltComponents.ViewModelC {
    /**
     * This field is not final and no method shown assigns it. The inject methods read it when they
     * are called, so it must be set before the first view model is injected, or a null provider is
     * handed out.
     */
    private Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

    /**
     * Self-reference so that providers created inside this component can point back to it by the
     * same name.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final DaggerUimsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Field injection runs after the view model has been constructed. The instance is returned so
     * a factory method can construct, inject and return in one expression. The Provider itself is
     * passed, not its value, so the use case is only built when the receiver calls get().
     */
    private LecturesViewModel injectLecturesViewModel(LecturesViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    /**
     * The 2 suffix separates this method from the student-side method with the same simple name.
     * The fully qualified parameter type decides which class is injected, and the same suffix rule
     * applies to the other numbered inject methods.
     */
    private iq.alkafeel.uims.teacher.presentation.lectures.LecturesViewModel injectLecturesViewModel2(
        iq.alkafeel.uims.teacher.presentation.lectures.LecturesViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private MailPreviewViewModel injectMailPreviewViewModel(MailPreviewViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private MailSendViewModel injectMailSendViewModel(MailSendViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private iq.alkafeel.uims.teacher.presentation.mails.MailSendViewModel injectMailSendViewModel2(
        iq.alkafeel.uims.teacher.presentation.mails.MailSendViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private MailsViewModel injectMailsViewModel(MailsViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private MainStudentViewModel injectMainStudentViewModel(MainStudentViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private MainTeacherViewModel injectMainTeacherViewModel(MainTeacherViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private MainViewModel injectMainViewModel(MainViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private NewsPreviewViewModel injectNewsPreviewViewModel(NewsPreviewViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private NewsViewModel injectNewsViewModel(NewsViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private NotificationViewModel injectNotificationViewModel(NotificationViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private NotificationsViewModel injectNotificationsViewModel(NotificationsViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private ProfilePreviewViewModel injectProfilePreviewViewModel(ProfilePreviewViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private iq.alkafeel.uims.student.presentation.profile.ProfilePreviewViewModel injectProfilePreviewViewModel2(
        iq.alkafeel.uims.student.presentation.profile.ProfilePreviewViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private iq.alkafeel.uims.teacher.presentation.profile.ProfilePreviewViewModel injectProfilePreviewViewModel3(
        iq.alkafeel.uims.teacher.presentation.profile.ProfilePreviewViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private QuestionPreviewViewModel injectQuestionPreviewViewModel(QuestionPreviewViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private RandomQuestionsSettingsViewModel injectRandomQuestionsSettingsViewModel(
        RandomQuestionsSettingsViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private ReExamViewModel injectReExamViewModel(ReExamViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private ScheduleViewModel injectScheduleViewModel(ScheduleViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private StudentExamQuestionsViewModel injectStudentExamQuestionsViewModel(
        StudentExamQuestionsViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private StudentQuestionViewModel injectStudentQuestionViewModel(StudentQuestionViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private SubjectsViewModel injectSubjectsViewModel(SubjectsViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private iq.alkafeel.uims.teacher.presentation.subjects.SubjectsViewModel injectSubjectsViewModel2(
        iq.alkafeel.uims.teacher.presentation.subjects.SubjectsViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    /**
     * A single Provider class serves many bindings. The int id chosen at construction selects
     * which factory method get() calls, so an id has no meaning apart from the switch below.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerUimsApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed for the life of the provider. If the switch is renumbered, every place that
       * constructs a provider with these ids has to change with it.
       */
      private final int id;

      SwitchingProvider(DaggerUimsApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The cast is unchecked. If an id is paired with the wrong Provider<T>, nothing fails here;
       * the error only shows up as a ClassCastException where the value is used.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every get() calls the factory method again. Any reuse of an instance depends on that
        // method or on a wrapper around this provider, not on this switch.
        switch (id) {
          case 0:
          return (T) viewModelCImpl.accountViewModel();

          case 1:
          return (T) viewModelCImpl.getLocalAccountUseCase();

          case 2:
          return (T) viewModelCImpl.saveLocalTopicsUseCase();

          case 3:
          return (T) viewModelCImpl.saveDownloadStateUseCase();

          case 4:
          return (T) viewModelCImpl.addDegreeCardViewModel();

          case 5:
          return (T) viewModelCImpl.addExamViewModel();

          case 6:
          return (T) viewModelCImpl.addLectureViewModel();

          case 7:
          return (T) viewModelCImpl.addQuestionViewModel();

          case 8:
          return (T) viewModelCImpl.alertPreviewViewModel();

          case 9:
          return (T) viewModelCImpl.saveGuidSeenUseCase();

          case 10:
          return (T) viewModelCImpl.alertsViewModel();

          case 11:
          return (T) viewModelCImpl.getLocalAlertsUseCase();

          case 12:
          return (T) viewModelCImpl.attendanceSectionsViewModel();

          case 13:
          return (T) viewModelCImpl.attendanceViewModel();

          case 14:
          return (T) viewModelCImpl.attendanceViewModel2();

          case 15:
          return (T) viewModelCImpl.changePasswordViewModel();

          case 16:
          return (T) viewModelCImpl.dashboardViewModel();

          case 17:
          return (T) viewModelCImpl.dashboardViewModel2();

          case 18:
          return (T) viewModelCImpl.degreesCardsViewModel();

          case 19:
          return (T) viewModelCImpl.degreesViewModel();

          case 20:
          return (T) viewModelCImpl.saveModelSeenUseCase();

          case 21:
          return (T) viewModelCImpl.degreesViewModel2();

          case 22:
          return (T) viewModelCImpl.editExamStudentsViewModel();

          case 23:
          return (T) viewModelCImpl.editExamViewModel();

          case 24:
          return (T) viewModelCImpl.editInfoViewModel();

          case 25:
          return (T) viewModelCImpl.examPreviewViewModel();

          case 26:
          return (T) viewModelCImpl.examQuestionsViewModel();

          case 27:
          return (T) viewModelCImpl.examStudentsWithDegreesViewModel();

          case 28:
          return (T) viewModelCImpl.examsViewModel();

          case 29:
          return (T) viewModelCImpl.examsViewModel2();

          case 30:
          return (T) viewModelCImpl.extraDegreesViewModel();

          case 31:
          return (T) viewModelCImpl.lecturesViewModel();

          case 32:
          return (T) viewModelCImpl.lecturesViewModel2();

          case 33:
          return (T) viewModelCImpl.mailPreviewViewModel();

          case 34:
          return (T) viewModelCImpl.mailSendViewModel();

          case 35:
          return (T) viewModelCImpl.mailSendViewModel2();

          case 36:
          return (T) viewModelCImpl.mailsViewModel();

          case 37:
          return (T) viewModelCImpl.mainStudentViewModel();

          case 38:
          return (T) viewModelCImpl.mainTeacherViewModel();

          case 39:
          return (T) viewModelCImpl.mainViewModel();

          case 40:
          return (T) viewModelCImpl.getLocalTopicsUseCase();

          case 41:
          return (T) viewModelCImpl.newsPreviewViewModel();

          case 42:
          return (T) viewModelCImpl.getSingleLocalNewsUseCase();

          case 43:
          return (T) viewModelCImpl.getSingleNewsUseCase();

          case 44:
          return (T) viewModelCImpl.newsViewModel();

          case 45:
          return (T) viewModelCImpl.getLocalListNewsUseCase();

          case 46:
          return (T) viewModelCImpl.notificationViewModel();

          case 47:
          return (T) viewModelCImpl.notificationsViewModel();

          case 48:
          return (T) viewModelCImpl.profilePreviewViewModel();

          case 49:
          return (T) viewModelCImpl.profilePreviewViewModel2();

          case 50:
          return (T) viewModelCImpl.profilePreviewViewModel3();

          case 51:
          return (T) viewModelCImpl.questionPreviewViewModel();

          case 52:
          return (T) viewModelCImpl.randomQuestionsSettingsViewModel();

          case 53:
          return (T) viewModelCImpl.reExamViewModel();

          case 54:
          return (T) viewModelCImpl.scheduleViewModel();

          case 55:
          return (T) viewModelCImpl.studentExamQuestionsViewModel();

          case 56:
          return (T) viewModelCImpl.studentQuestionViewModel();

          case 57:
          return (T) viewModelCImpl.subjectsViewModel();

          case 58:
          return (T) viewModelCImpl.subjectsViewModel2();

          // An id with no case passes construction without complaint and only fails here, on the
          // first get().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds a ViewModel component. A SavedStateHandle is mandatory, because the component is
   * constructed with one.
   */
  private static final class ViewModelCBuilder implements UimsApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerUimsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until savedStateHandle() is called, and build() checks for exactly that.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerUimsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle fails immediately with a NullPointerException, so the error points to the
      // caller rather than to build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public UimsApplication_HiltComponents.ViewModelC build() {
      // If the setter was never called, this throws IllegalStateException naming SavedStateHandle
      // instead of creating a component without it.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // A new component on every call, which gives each ViewModel its own bindings and its own
      // handle.
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Holds only its parent references, so a view component resolves everything through the
   * activity, retained and singleton components.
   */
  private static final class ViewCImpl extends UimsApplication_HiltComponents.ViewC {
    private final ViewCImpl viewCImpl = this;

    private final DaggerUimsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private ViewCImpl(DaggerUimsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * The View is required, with the same fail-fast checks as the other builders:
   * NullPointerException in the setter, IllegalStateException in build() if the setter was never
   * called.
   */
  private static final class ViewCBuilder implements UimsApplication_HiltComponents.ViewC.Builder {
    private final DaggerUimsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerUimsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public UimsApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Fragment component. Its parents are the activity, the retained component and the singleton, in
   * that order of scope.
   */
  private static final class FragmentCImpl extends UimsApplication_HiltComponents.FragmentC {
    private final FragmentCImpl fragmentCImpl = this;

    private final DaggerUimsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(DaggerUimsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectAddBlankQuestionFragment(AddBlankQuestionFragment addBlankQuestionFragment) {
    }

    @Override
    public void injectAddDegreeCardFragment(AddDegreeCardFragment addDegreeCardFragment) {
    }

    @Override
    public void injectAddExamFragment(AddExamFragment addExamFragment) {
    }

    /**
     * Fragments reuse the activity's ViewModel factory setup, so a fragment gets the same view
     * model bindings as its host activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * A new builder on each call, bound to this fragment component. Views built from it therefore
     * see this fragment's parents.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * The Service is required. A null value, or a missing call to the setter, fails the same way as
   * in the ViewModel builder.
   */
  private static final class ServiceCBuilder implements UimsApplication_HiltComponents.ServiceC.Builder {
    private final DaggerUimsApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerUimsApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public UimsApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Service component. It holds only the singleton, so a service can reach application-wide
   * bindings but none tied to an activity.
   */
  private static final class ServiceCImpl extends UimsApplication_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final DaggerUimsApplication_HiltComponents_SingletonC singletonC;

    private ServiceCImpl(DaggerUimsApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;
    }

    /**
     * The public entry point forwards to a private method that returns the instance, matching the
     * inject-then-return shape used for the view models.
     */
    @Override
    public void injectUploadService(UploadService uploadService) {
      injectUploadService2(uploadService);
    }

    private UploadService injectUploadService2(UploadService instance) {
      // uploadRepositoryImpl() is called again on every injection. Whether services share one
      // repository is decided by that method, not here.
      UploadService_MembersInjector.injectUploadRepository(instance, singletonC.uploadRepositoryImpl());
      return instance;
    }
  }

  /**
   * Switching provider for application-wide bindings. As with the ViewModel provider, the id picks
   * the case and an unknown id throws AssertionError on get().
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerUimsApplication_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerUimsApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each case calls the factory method, or constructor, again on every get(). Reuse has to
      // come from whatever wraps this provider.
      switch (id) {
        case 0:
        // A new LoggedUserHolder is created on each get(). Code that relies on one shared holder
        // must obtain it through a caching wrapper, or call get() only once.
        return (T) new LoggedUserHolder();

        case 1:
        return (T) singletonC.headersInterceptor();

        case 2:
        return (T) singletonC.uimsDatabase();

        case 3:
        return (T) singletonC.sharedPreferenceStore();

        case 4:
        return (T) singletonC.sharedPreferences();

        case 5:
        return (T) singletonC.teacherDatabase();

        case 6:
        return (T) singletonC.studentDatabase();

        case 7:
        return (T) singletonC.newsDatabase();

        // Reaching this branch means an id with no case was passed at construction. The failure
        // appears here, not in the constructor.
        default: throw new AssertionError(id);
      }
    }
  }
}
