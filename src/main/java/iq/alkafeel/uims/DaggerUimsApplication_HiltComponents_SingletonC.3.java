package iq.alkafeel.uims;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import iq.alkafeel.uims.core.domain.usecase.GetLocalListNewsUseCase;
import iq.alkafeel.uims.core.domain.usecase.GetSingleLocalNewsUseCase;
import iq.alkafeel.uims.core.domain.usecase.GetSingleNewsUseCase;
import iq.alkafeel.uims.core.presentation.news.NewsPreviewViewModel;
import iq.alkafeel.uims.core.presentation.news.NewsPreviewViewModel_Factory;
import iq.alkafeel.uims.core.presentation.news.NewsViewModel;
import iq.alkafeel.uims.core.presentation.news.NewsViewModel_Factory;
import iq.alkafeel.uims.core.presentation.notifications.NotificationsViewModel;
import iq.alkafeel.uims.core.presentation.notifications.NotificationsViewModel_Factory;
import iq.alkafeel.uims.core.presentation.profile.ProfilePreviewViewModel;
import iq.alkafeel.uims.core.presentation.profile.ProfilePreviewViewModel_Factory;
import iq.alkafeel.uims.core.presentation.schedule.ScheduleViewModel;
import iq.alkafeel.uims.core.presentation.schedule.ScheduleViewModel_Factory;
import iq.alkafeel.uims.domain.usecase.account.GetLocalAccountUseCase;
import iq.alkafeel.uims.domain.usecase.notifications.GetLocalNotificationsUseCase;
import iq.alkafeel.uims.domain.usecase.schedule.GetLocalScheduleUseCase;
import iq.alkafeel.uims.presentation.fcm.NotificationViewModel;
import iq.alkafeel.uims.presentation.fcm.NotificationViewModel_Factory;
import iq.alkafeel.uims.student.domain.usecase.exams.SaveExamQuestionAnswerUseCase;
import iq.alkafeel.uims.student.domain.usecase.exams.SaveLocalExamQuestionAnswerUseCase;
import iq.alkafeel.uims.student.presentation.exams.QuestionPreviewViewModel;
import iq.alkafeel.uims.student.presentation.exams.QuestionPreviewViewModel_Factory;
import iq.alkafeel.uims.student.presentation.lectures.SubjectsViewModel;
import iq.alkafeel.uims.student.presentation.lectures.SubjectsViewModel_Factory;
import iq.alkafeel.uims.teacher.domain.usecase.exams.AddQuestionDegreeUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalStudentExamUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalStudentQuestionUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteStudentExamUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.SaveRandomExamUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.ToggleRandomExamUseCase;
import iq.alkafeel.uims.teacher.presentation.exams.RandomQuestionsSettingsViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.RandomQuestionsSettingsViewModel_Factory;
import iq.alkafeel.uims.teacher.presentation.exams.ReExamViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.ReExamViewModel_Factory;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.StudentExamQuestionsViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.StudentExamQuestionsViewModel_Factory;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.StudentQuestionViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.StudentQuestionViewModel_Factory;

import javax.inject.Provider;

public final class DaggerUimsApplication_HiltComponents_SingletonC extends UimsApplication_HiltComponents.SingletonC {
  /**
   * Nested component classes keep a field with this same name, so code copied between them
   * resolves to the root component either way.
   */
  private final DaggerUimsApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Builds each ViewModel from the use cases, repositories and application context it needs. The
   * savedStateHandle and the two parent components are fixed for the life of this instance.
   * Repositories are reached through activityRetainedCImpl or singletonC, never created here.
   */
  private static final class ViewModelCImpl extends UimsApplication_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final DaggerUimsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * These provider fields are not final and start as null. They must be assigned before any
     * factory method below runs, or the get() call throws NullPointerException.
     */
    private Provider<GetLocalAccountUseCase> getLocalAccountUseCaseProvider;

    private Provider<GetLocalListNewsUseCase> getLocalListNewsUseCaseProvider;

    private Provider<GetSingleLocalNewsUseCase> getSingleLocalNewsUseCaseProvider;

    private Provider<GetSingleNewsUseCase> getSingleNewsUseCaseProvider;

    /**
     * The arguments go by position and must follow the parameter order of
     * NewsPreviewViewModel_Factory.newInstance: local use case, remote use case, application, then
     * the saved state.
     */
    private NewsPreviewViewModel newsPreviewViewModel() {
      return injectNewsPreviewViewModel(NewsPreviewViewModel_Factory.newInstance(getSingleLocalNewsUseCaseProvider.get(), getSingleNewsUseCaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), savedStateHandle));
    }

    private GetLocalListNewsUseCase getLocalListNewsUseCase() {
      return new GetLocalListNewsUseCase(activityRetainedCImpl.newsRepositoryImplProvider.get());
    }

    /**
     * The remote list use case comes from the activity-retained component, while the local one
     * comes from this component's own provider.
     */
    private NewsViewModel newsViewModel() {
      return injectNewsViewModel(NewsViewModel_Factory.newInstance(activityRetainedCImpl.getRemoteNewsListUseCaseProvider.get(), getLocalListNewsUseCaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), savedStateHandle));
    }

    private NotificationViewModel notificationViewModel() {
      return injectNotificationViewModel(NotificationViewModel_Factory.newInstance(getLocalAccountUseCaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule)));
    }

    private GetLocalNotificationsUseCase getLocalNotificationsUseCase() {
      return new GetLocalNotificationsUseCase(activityRetainedCImpl.notificationsRepositoryImplProvider.get());
    }

    private NotificationsViewModel notificationsViewModel() {
      // Unlike the news screens, the local use case here is a fresh instance built on each call
      // rather than taken from a provider.
      return injectNotificationsViewModel(NotificationsViewModel_Factory.newInstance(activityRetainedCImpl.getRemoteNotificationsUseCaseProvider.get(), getLocalNotificationsUseCase(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), savedStateHandle));
    }

    private ProfilePreviewViewModel profilePreviewViewModel() {
      // The core profile screen takes the singleton account and the application, with no saved
      // state.
      return injectProfilePreviewViewModel(ProfilePreviewViewModel_Factory.newInstance(singletonC.account(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule)));
    }

    /**
     * The student and teacher packages reuse the simple name ProfilePreviewViewModel, so these
     * methods use full names with numeric suffixes. Here 2 is the student screen and 3 is the
     * teacher screen.
     */
    private iq.alkafeel.uims.student.presentation.profile.ProfilePreviewViewModel profilePreviewViewModel2() {
      return injectProfilePreviewViewModel2(iq.alkafeel.uims.student.presentation.profile.ProfilePreviewViewModel_Factory.newInstance(singletonC.account(), activityRetainedCImpl.getStudentBasicInfoUseCaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule)));
    }

    /**
     * The teacher variant of the local subjects use case sits on subjectsRepositoryImpl(). The
     * student SubjectsViewModel uses the unsuffixed getLocalSubjectsUseCase() instead.
     */
    private iq.alkafeel.uims.teacher.domain.usecase.GetLocalSubjectsUseCase getLocalSubjectsUseCase2() {
      return new iq.alkafeel.uims.teacher.domain.usecase.GetLocalSubjectsUseCase(activityRetainedCImpl.subjectsRepositoryImpl());
    }

    private iq.alkafeel.uims.teacher.presentation.profile.ProfilePreviewViewModel profilePreviewViewModel3() {
      return injectProfilePreviewViewModel3(iq.alkafeel.uims.teacher.presentation.profile.ProfilePreviewViewModel_Factory.newInstance(singletonC.account(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getLocalSubjectsUseCase2(), getRemoteSubjectsUseCase()));
    }

    /**
     * The student exam use cases below are built on examsRepositoryImpl2. The teacher exam use
     * cases are built on examsRepositoryImpl. Swapping them would attach a use case to the other
     * role's repository.
     */
    private iq.alkafeel.uims.student.domain.usecase.exams.GetLocalQuestionUseCase getLocalQuestionUseCase2() {
      return new iq.alkafeel.uims.student.domain.usecase.exams.GetLocalQuestionUseCase(activityRetainedCImpl.examsRepositoryImpl2());
    }

    private SaveExamQuestionAnswerUseCase saveExamQuestionAnswerUseCase() {
      return new SaveExamQuestionAnswerUseCase(activityRetainedCImpl.examsRepositoryImpl2());
    }

    private SaveLocalExamQuestionAnswerUseCase saveLocalExamQuestionAnswerUseCase() {
      return new SaveLocalExamQuestionAnswerUseCase(activityRetainedCImpl.examsRepositoryImpl2());
    }

    private ToggleRandomExamUseCase toggleRandomExamUseCase() {
      return new ToggleRandomExamUseCase(activityRetainedCImpl.examsRepositoryImpl());
    }

    private SaveRandomExamUseCase saveRandomExamUseCase() {
      return new SaveRandomExamUseCase(activityRetainedCImpl.examsRepositoryImpl());
    }

    /**
     * Three of the arguments are new use case instances made on this call, so each settings
     * ViewModel gets its own copies over the shared teacher repository.
     */
    private RandomQuestionsSettingsViewModel randomQuestionsSettingsViewModel() {
      return injectRandomQuestionsSettingsViewModel(RandomQuestionsSettingsViewModel_Factory.newInstance(getRemoteQuestionsUseCase(), toggleRandomExamUseCase(), saveRandomExamUseCase(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), savedStateHandle));
    }

    private ReExamViewModel reExamViewModel() {
      return injectReExamViewModel(ReExamViewModel_Factory.newInstance(getRemoteSubjectsUseCase(), getRemoteStudentsUseCase(), reExamUseCase(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), savedStateHandle));
    }

    private GetLocalScheduleUseCase getLocalScheduleUseCase() {
      return new GetLocalScheduleUseCase(singletonC.scheduleRepositoryImpl());
    }

    /**
     * The schedule screen receives the account directly instead of a SavedStateHandle.
     */
    private ScheduleViewModel scheduleViewModel() {
      return injectScheduleViewModel(ScheduleViewModel_Factory.newInstance(activityRetainedCImpl.getRemoteScheduleUseCaseProvider.get(), getLocalScheduleUseCase(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.account()));
    }

    private GetRemoteStudentExamUseCase getRemoteStudentExamUseCase() {
      return new GetRemoteStudentExamUseCase(activityRetainedCImpl.examsRepositoryImpl());
    }

    private GetLocalStudentExamUseCase getLocalStudentExamUseCase() {
      return new GetLocalStudentExamUseCase(activityRetainedCImpl.examsRepositoryImpl());
    }

    private StudentExamQuestionsViewModel studentExamQuestionsViewModel() {
      return injectStudentExamQuestionsViewModel(StudentExamQuestionsViewModel_Factory.newInstance(getRemoteStudentExamUseCase(), getLocalStudentExamUseCase(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), savedStateHandle));
    }

    private GetLocalStudentQuestionUseCase getLocalStudentQuestionUseCase() {
      return new GetLocalStudentQuestionUseCase(activityRetainedCImpl.examsRepositoryImpl());
    }

    private AddQuestionDegreeUseCase addQuestionDegreeUseCase() {
      return new AddQuestionDegreeUseCase(activityRetainedCImpl.examsRepositoryImpl());
    }

    private StudentQuestionViewModel studentQuestionViewModel() {
      // The download-state use case comes from a provider shared with QuestionPreviewViewModel.
      // The question and degree use cases are built fresh.
      return injectStudentQuestionViewModel(StudentQuestionViewModel_Factory.newInstance(getLocalStudentQuestionUseCase(), activityRetainedCImpl.getByModelDownloadStateUseCaseProvider.get(), getLocalExamUseCase(), addQuestionDegreeUseCase(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), savedStateHandle));
    }

    private SubjectsViewModel subjectsViewModel() {
      // The application comes first here, unlike most factories in this class; the order has to
      // match SubjectsViewModel_Factory.newInstance.
      return injectSubjectsViewModel(SubjectsViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getLocalSubjectsUseCase(), activityRetainedCImpl.getRemoteSubjectsUseCaseProvider.get()));
    }

    private iq.alkafeel.uims.teacher.presentation.subjects.SubjectsViewModel subjectsViewModel2() {
      return injectSubjectsViewModel2(iq.alkafeel.uims.teacher.presentation.subjects.SubjectsViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getLocalSubjectsUseCase2(), getRemoteSubjectsUseCase()));
    }

    private QuestionPreviewViewModel questionPreviewViewModel() {
      // This factory takes nine arguments, with the account last after the saved state. Answers go
      // through two use cases, one plain and one local, both built on the student exam repository.
      return injectQuestionPreviewViewModel(QuestionPreviewViewModel_Factory.newInstance(getLocalQuestionUseCase2(), getLocalExamUseCase2(), saveExamQuestionAnswerUseCase(), saveLocalExamQuestionAnswerUseCase(), activityRetainedCImpl.getByModelDownloadStateUseCaseProvider.get(), activityRetainedCImpl.uploadUseCaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), savedStateHandle, singletonC.account()));
    }
  }

}
