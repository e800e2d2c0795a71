package iq.alkafeel.uims;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import iq.alkafeel.uims.core.domain.usecase.GetLocalTopicsUseCase;
import iq.alkafeel.uims.core.domain.usecase.GetSingleLocalNewsUseCase;
import iq.alkafeel.uims.core.domain.usecase.GetSingleNewsUseCase;
import iq.alkafeel.uims.core.presentation.base.MainViewModel;
import iq.alkafeel.uims.core.presentation.base.MainViewModel_Factory;
import iq.alkafeel.uims.core.presentation.mails.MailPreviewViewModel;
import iq.alkafeel.uims.core.presentation.mails.MailPreviewViewModel_Factory;
import iq.alkafeel.uims.core.presentation.mails.MailsViewModel;
import iq.alkafeel.uims.core.presentation.mails.MailsViewModel_Factory;
import iq.alkafeel.uims.domain.usecase.SaveGuidSeenUseCase;
import iq.alkafeel.uims.domain.usecase.account.GetLocalAccountUseCase;
import iq.alkafeel.uims.domain.usecase.mails.DeleteMailsUseCase;
import iq.alkafeel.uims.domain.usecase.mails.GetLocalMailsUseCase;
import iq.alkafeel.uims.domain.usecase.mails.GetLocalSingleMailUseCase;
import iq.alkafeel.uims.domain.usecase.mails.GetRemoteSingleMailUseCase;
import iq.alkafeel.uims.domain.usecase.mails.SetMailArchivedUseCase;
import iq.alkafeel.uims.domain.usecase.mails.SetMailIsReadUseCase;
import iq.alkafeel.uims.student.domain.usecase.exams.GetLocalExamsUseCase;
import iq.alkafeel.uims.student.domain.usecase.exams.GetRemoteExamsUseCase;
import iq.alkafeel.uims.student.domain.usecase.exams.SaveDoneExamUseCase;
import iq.alkafeel.uims.student.domain.usecase.exams.SaveEnterExamUseCase;
import iq.alkafeel.uims.student.domain.usecase.lectures.GetLocalLecturesUseCase;
import iq.alkafeel.uims.student.domain.usecase.subjects.GetLocalSubjectsUseCase;
import iq.alkafeel.uims.student.presentation.MainStudentViewModel;
import iq.alkafeel.uims.student.presentation.MainStudentViewModel_Factory;
import iq.alkafeel.uims.student.presentation.exams.ExamPreviewViewModel;
import iq.alkafeel.uims.student.presentation.exams.ExamPreviewViewModel_Factory;
import iq.alkafeel.uims.student.presentation.exams.ExamsViewModel;
import iq.alkafeel.uims.student.presentation.exams.ExamsViewModel_Factory;
import iq.alkafeel.uims.student.presentation.lectures.LecturesViewModel;
import iq.alkafeel.uims.student.presentation.lectures.LecturesViewModel_Factory;
import iq.alkafeel.uims.student.presentation.mails.MailSendViewModel;
import iq.alkafeel.uims.student.presentation.mails.MailSendViewModel_Factory;
import iq.alkafeel.uims.teacher.domain.usecase.GetLocalSectionsUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.GetLocalStudentsUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.AutoGradeAnswersUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.DeleteExamUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.DeleteQuestionUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.EditExamExtraDegreesUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.ExportExamResultsToExcelUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalStudentExtraDegreesUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalStudentWithDegreesUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteQuestionsUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteStudentExtraDegreesUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteStudentWithDegreesUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.ReExamUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.SendExamNotificationUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.lectures.DeleteLectureUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.lectures.GetRemoteLecturesUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.lectures.RenameLectureUseCase;
import iq.alkafeel.uims.teacher.presentation.MainTeacherViewModel;
import iq.alkafeel.uims.teacher.presentation.MainTeacherViewModel_Factory;
import iq.alkafeel.uims.teacher.presentation.exams.ExamQuestionsViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.ExamQuestionsViewModel_Factory;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.ExamStudentsWithDegreesViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.ExamStudentsWithDegreesViewModel_Factory;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.ExtraDegreesViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.ExtraDegreesViewModel_Factory;

import javax.inject.Provider;

/**
 * Root component object. Nested components reach objects it holds, such as the application module,
 * the account and the database providers, through their own reference to it.
 */
public final class DaggerUimsApplication_HiltComponents_SingletonC extends UimsApplication_HiltComponents.SingletonC {
  /**
   * Kept so nested code and this class both reach the root the same way, through singletonC.
   */
  private final DaggerUimsApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Builds view models for both student and teacher screens. Many classes share a simple name
   * across the student and teacher packages, so the teacher variant is written fully qualified and
   * its factory method ends in "2". Importing both by simple name would not compile.
   */
  private static final class ViewModelCImpl extends UimsApplication_HiltComponents.ViewModelC {
    /**
     * These Provider fields are not final and are only read through get(). Each must be assigned
     * before any view model method that uses it runs, or that call throws a NullPointerException.
     */
    private Provider<GetLocalAccountUseCase> getLocalAccountUseCaseProvider;

    private Provider<GetLocalTopicsUseCase> getLocalTopicsUseCaseProvider;

    private Provider<SaveGuidSeenUseCase> saveGuidSeenUseCaseProvider;

    /**
     * Every factory method below builds new use-case objects on each call, so two view models
     * never receive the same use-case instance from this class.
     */
    private final DaggerUimsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The single handle given to this component. Every view model built here receives this same
     * handle.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Student exam use cases are built on examsRepositoryImpl2(), and teacher ones on
     * examsRepositoryImpl(). Moving a use case to the other method switches the repository it
     * reads and writes.
     */
    private SaveEnterExamUseCase saveEnterExamUseCase() {
      return new SaveEnterExamUseCase(activityRetainedCImpl.examsRepositoryImpl2());
    }

    private SaveDoneExamUseCase saveDoneExamUseCase() {
      return new SaveDoneExamUseCase(activityRetainedCImpl.examsRepositoryImpl2());
    }

    /**
     * The application, the account and savedStateHandle are passed along with the student exam use
     * cases. Arguments must follow the parameter order of
     * ExamPreviewViewModel_Factory.newInstance.
     */
    private ExamPreviewViewModel examPreviewViewModel() {
      return injectExamPreviewViewModel(ExamPreviewViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule),
          getLocalExamUseCase2(), getRemoteExamUseCase(), saveEnterExamUseCase(), saveDoneExamUseCase(),
          savedStateHandle, singletonC.account()));
    }

    private GetRemoteQuestionsUseCase getRemoteQuestionsUseCase() {
      return new GetRemoteQuestionsUseCase(activityRetainedCImpl.examsRepositoryImpl());
    }

    private DeleteQuestionUseCase deleteQuestionUseCase() {
      return new DeleteQuestionUseCase(activityRetainedCImpl.examsRepositoryImpl());
    }

    /**
     * Teacher question screen. Its use cases all sit on examsRepositoryImpl().
     */
    private ExamQuestionsViewModel examQuestionsViewModel() {
      return injectExamQuestionsViewModel(ExamQuestionsViewModel_Factory.newInstance(getRemoteQuestionsUseCase(),
          getLocalExamUseCase(), deleteQuestionUseCase(),
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule),
          savedStateHandle));
    }

    /**
     * Fully qualified because the student package has a class with the same simple name.
     */
    private iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteExamUseCase getRemoteExamUseCase2() {
      return new iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteExamUseCase(activityRetainedCImpl.examsRepositoryImpl());
    }

    private GetRemoteStudentWithDegreesUseCase getRemoteStudentWithDegreesUseCase() {
      return new GetRemoteStudentWithDegreesUseCase(activityRetainedCImpl.examsRepositoryImpl());
    }

    private GetLocalStudentWithDegreesUseCase getLocalStudentWithDegreesUseCase() {
      return new GetLocalStudentWithDegreesUseCase(activityRetainedCImpl.examsRepositoryImpl());
    }

    private AutoGradeAnswersUseCase autoGradeAnswersUseCase() {
      return new AutoGradeAnswersUseCase(activityRetainedCImpl.examsRepositoryImpl());
    }

    private ExportExamResultsToExcelUseCase exportExamResultsToExcelUseCase() {
      return new ExportExamResultsToExcelUseCase(activityRetainedCImpl.examsRepositoryImpl());
    }

    /**
     * Combines teacher exam, degree, grading and export use cases. Each is built new for this view
     * model.
     */
    private ExamStudentsWithDegreesViewModel examStudentsWithDegreesViewModel() {
      return injectExamStudentsWithDegreesViewModel(ExamStudentsWithDegreesViewModel_Factory.newInstance(getRemoteExamUseCase2(),
          getRemoteStudentWithDegreesUseCase(), getLocalStudentWithDegreesUseCase(),
          autoGradeAnswersUseCase(), exportExamResultsToExcelUseCase(), getLocalExamUseCase(),
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule),
          savedStateHandle));
    }

    private GetLocalExamsUseCase getLocalExamsUseCase() {
      return new GetLocalExamsUseCase(activityRetainedCImpl.examsRepositoryImpl2());
    }

    private GetRemoteExamsUseCase getRemoteExamsUseCase() {
      return new GetRemoteExamsUseCase(activityRetainedCImpl.examsRepositoryImpl2());
    }

    /**
     * Student exam list. It takes only the application and two use cases on
     * examsRepositoryImpl2(), with no savedStateHandle.
     */
    private ExamsViewModel examsViewModel() {
      return injectExamsViewModel(ExamsViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule),
          getLocalExamsUseCase(), getRemoteExamsUseCase()));
    }

    private iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteExamsUseCase getRemoteExamsUseCase2() {
      return new iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteExamsUseCase(activityRetainedCImpl.examsRepositoryImpl());
    }

    private iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalExamsUseCase getLocalExamsUseCase2() {
      return new iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalExamsUseCase(activityRetainedCImpl.examsRepositoryImpl());
    }

    private DeleteExamUseCase deleteExamUseCase() {
      return new DeleteExamUseCase(activityRetainedCImpl.examsRepositoryImpl());
    }

    private SendExamNotificationUseCase sendExamNotificationUseCase() {
      return new SendExamNotificationUseCase(activityRetainedCImpl.examsRepositoryImpl());
    }

    private ReExamUseCase reExamUseCase() {
      return new ReExamUseCase(activityRetainedCImpl.examsRepositoryImpl());
    }

    /**
     * Teacher exam list. It is a different class from the imported student ExamsViewModel, and
     * this is why it is fully qualified and built by examsViewModel2().
     */
    private iq.alkafeel.uims.teacher.presentation.exams.ExamsViewModel examsViewModel2() {
      return injectExamsViewModel2(iq.alkafeel.uims.teacher.presentation.exams.ExamsViewModel_Factory.newInstance(getRemoteExamsUseCase2(),
          getLocalExamsUseCase2(), getRemoteSubjectsUseCase(), deleteExamUseCase(),
          sendExamNotificationUseCase(), reExamUseCase(),
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule),
          savedStateHandle));
    }

    private GetRemoteStudentExtraDegreesUseCase getRemoteStudentExtraDegreesUseCase() {
      return new GetRemoteStudentExtraDegreesUseCase(activityRetainedCImpl.examsRepositoryImpl());
    }

    private GetLocalStudentExtraDegreesUseCase getLocalStudentExtraDegreesUseCase() {
      return new GetLocalStudentExtraDegreesUseCase(activityRetainedCImpl.examsRepositoryImpl());
    }

    private EditExamExtraDegreesUseCase editExamExtraDegreesUseCase() {
      return new EditExamExtraDegreesUseCase(activityRetainedCImpl.examsRepositoryImpl());
    }

    private ExtraDegreesViewModel extraDegreesViewModel() {
      return injectExtraDegreesViewModel(ExtraDegreesViewModel_Factory.newInstance(getRemoteStudentExtraDegreesUseCase(),
          getLocalStudentExtraDegreesUseCase(), editExamExtraDegreesUseCase(),
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule),
          savedStateHandle));
    }

    /**
     * The student lecture list also needs download states. Those come from the root component, not
     * from activityRetainedCImpl like the lecture repository.
     */
    private GetLocalLecturesUseCase getLocalLecturesUseCase() {
      return new GetLocalLecturesUseCase(activityRetainedCImpl.lecturesRepositoryImpl2(),
          singletonC.downloadStatesRepositoryImpl());
    }

    private GetLocalSubjectsUseCase getLocalSubjectsUseCase() {
      return new GetLocalSubjectsUseCase(activityRetainedCImpl.subjectsRepositoryImpl2());
    }

    /**
     * Most use cases here come from activityRetainedCImpl providers, not from local factory
     * methods. Only the local lecture and subject use cases are built in this class.
     */
    private LecturesViewModel lecturesViewModel() {
      return injectLecturesViewModel(LecturesViewModel_Factory.newInstance(activityRetainedCImpl.getRemoteLecturesUseCaseProvider.get(),
          getLocalLecturesUseCase(), getLocalSubjectsUseCase(),
          activityRetainedCImpl.getRemoteSubjectsUseCaseProvider.get(),
          activityRetainedCImpl.getByModelDownloadStateUseCaseProvider.get(),
          activityRetainedCImpl.setLocalSubjectLecturesSeenUseCaseProvider.get(),
          saveGuidSeenUseCaseProvider.get(),
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule),
          savedStateHandle));
    }

    private GetRemoteLecturesUseCase getRemoteLecturesUseCase() {
      return new GetRemoteLecturesUseCase(activityRetainedCImpl.lecturesRepositoryImpl());
    }

    private iq.alkafeel.uims.teacher.domain.usecase.lectures.GetLocalLecturesUseCase getLocalLecturesUseCase2() {
      return new iq.alkafeel.uims.teacher.domain.usecase.lectures.GetLocalLecturesUseCase(activityRetainedCImpl.lecturesRepositoryImpl());
    }

    private GetLocalSectionsUseCase getLocalSectionsUseCase() {
      return new GetLocalSectionsUseCase(activityRetainedCImpl.sectionsRepositoryImpl());
    }

    private DeleteLectureUseCase deleteLectureUseCase() {
      return new DeleteLectureUseCase(activityRetainedCImpl.lecturesRepositoryImpl());
    }

    private RenameLectureUseCase renameLectureUseCase() {
      return new RenameLectureUseCase(activityRetainedCImpl.lecturesRepositoryImpl());
    }

    /**
     * Teacher lecture screen. It shares getByModelDownloadStateUseCaseProvider and
     * saveGuidSeenUseCaseProvider with the student lecture screen, but its lecture use cases sit
     * on lecturesRepositoryImpl() rather than lecturesRepositoryImpl2().
     */
    private iq.alkafeel.uims.teacher.presentation.lectures.LecturesViewModel lecturesViewModel2() {
      return injectLecturesViewModel2(iq.alkafeel.uims.teacher.presentation.lectures.LecturesViewModel_Factory.newInstance(getRemoteLecturesUseCase(),
          getLocalLecturesUseCase2(), activityRetainedCImpl.getByModelDownloadStateUseCaseProvider.get(),
          getLocalSectionsUseCase(), deleteLectureUseCase(), renameLectureUseCase(),
          saveGuidSeenUseCaseProvider.get(),
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule),
          savedStateHandle));
    }

    /**
     * There is one mails repository provider for both roles. Every mail use case below, student or
     * teacher, is built on mailsRepositoryImplProvider.get().
     */
    private GetLocalSingleMailUseCase getLocalSingleMailUseCase() {
      return new GetLocalSingleMailUseCase(activityRetainedCImpl.mailsRepositoryImplProvider.get());
    }

    private GetRemoteSingleMailUseCase getRemoteSingleMailUseCase() {
      return new GetRemoteSingleMailUseCase(activityRetainedCImpl.mailsRepositoryImplProvider.get());
    }

    private SetMailIsReadUseCase setMailIsReadUseCase() {
      return new SetMailIsReadUseCase(activityRetainedCImpl.mailsRepositoryImplProvider.get());
    }

    /**
     * setMailIsReadUseCase() is also used by mailsViewModel(). Each call builds a new instance.
     */
    private MailPreviewViewModel mailPreviewViewModel() {
      return injectMailPreviewViewModel(MailPreviewViewModel_Factory.newInstance(getLocalSingleMailUseCase(),
          getRemoteSingleMailUseCase(), setMailIsReadUseCase(),
          activityRetainedCImpl.getByModelDownloadStateUseCaseProvider.get(),
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule),
          savedStateHandle));
    }

    /**
     * The student send screen also receives the account. The teacher send screen in
     * mailSendViewModel2() does not, and takes subject and student use cases instead.
     */
    private MailSendViewModel mailSendViewModel() {
      return injectMailSendViewModel(MailSendViewModel_Factory.newInstance(activityRetainedCImpl.uploadUseCaseProvider.get(),
          activityRetainedCImpl.sendMailUseCaseProvider.get(),
          activityRetainedCImpl.getSendMailDestinationsUseCaseProvider.get(),
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule),
          singletonC.account(), savedStateHandle));
    }

    private GetLocalStudentsUseCase getLocalStudentsUseCase() {
      return new GetLocalStudentsUseCase(activityRetainedCImpl.studentsRepositoryImpl());
    }

    /**
     * The upload and send use cases come from the same activityRetainedCImpl providers as the
     * student send screen.
     */
    private iq.alkafeel.uims.teacher.presentation.mails.MailSendViewModel mailSendViewModel2() {
      return injectMailSendViewModel2(iq.alkafeel.uims.teacher.presentation.mails.MailSendViewModel_Factory.newInstance(activityRetainedCImpl.uploadUseCaseProvider.get(),
          activityRetainedCImpl.sendMailUseCaseProvider.get(), getRemoteSubjectsUseCase(),
          getRemoteStudentsUseCase(), getLocalStudentsUseCase(),
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule),
          savedStateHandle));
    }

    private GetLocalMailsUseCase getLocalMailsUseCase() {
      return new GetLocalMailsUseCase(activityRetainedCImpl.mailsRepositoryImplProvider.get());
    }

    private DeleteMailsUseCase deleteMailsUseCase() {
      return new DeleteMailsUseCase(activityRetainedCImpl.mailsRepositoryImplProvider.get());
    }

    private SetMailArchivedUseCase setMailArchivedUseCase() {
      return new SetMailArchivedUseCase(activityRetainedCImpl.mailsRepositoryImplProvider.get());
    }

    private MailsViewModel mailsViewModel() {
      return injectMailsViewModel(MailsViewModel_Factory.newInstance(activityRetainedCImpl.getRemoteMailsUseCaseProvider.get(),
          getLocalMailsUseCase(), setMailIsReadUseCase(), deleteMailsUseCase(), setMailArchivedUseCase(),
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule),
          savedStateHandle));
    }

    /**
     * The student main view model uses provideDatabaseProvider2, and the teacher one uses
     * provideDatabaseProvider. Swapping them hands each role the other's database object.
     */
    private MainStudentViewModel mainStudentViewModel() {
      return injectMainStudentViewModel(MainStudentViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule),
          singletonC.account(), singletonC.provideDatabaseProvider2.get()));
    }

    private MainTeacherViewModel mainTeacherViewModel() {
      return injectMainTeacherViewModel(MainTeacherViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule),
          singletonC.provideDatabaseProvider.get()));
    }

    private GetLocalTopicsUseCase getLocalTopicsUseCase() {
      return new GetLocalTopicsUseCase(singletonC.topicsRepositoryImpl());
    }

    /**
     * Arguments must follow the parameter order of MainViewModel_Factory.newInstance. Topics come
     * through getLocalTopicsUseCaseProvider, and the database through provideDbProvider, a third
     * provider apart from the two role-specific ones.
     */
    private MainViewModel mainViewModel() {
      return injectMainViewModel(MainViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule),
          singletonC.account(), getLocalAccountUseCaseProvider.get(),
          activityRetainedCImpl.logoutUseCaseProvider.get(),
          activityRetainedCImpl.getRemoteUnreadNotificationsUseCaseProvider.get(),
          activityRetainedCImpl.refreshAccountUseCaseProvider.get(),
          activityRetainedCImpl.sendFcmTokenUseCaseProvider.get(), singletonC.loggedUserHolderProvider.get(),
          getLocalTopicsUseCaseProvider.get(), singletonC.provideDbProvider.get()));
    }

    /**
     * Both news use cases are built on activityRetainedCImpl.newsRepositoryImplProvider.get().
     */
    private GetSingleLocalNewsUseCase getSingleLocalNewsUseCase() {
      return new GetSingleLocalNewsUseCase(activityRetainedCImpl.newsRepositoryImplProvider.get());
    }

    private GetSingleNewsUseCase getSingleNewsUseCase() {
      return new GetSingleNewsUseCase(activityRetainedCImpl.newsRepositoryImplProvider.get());
    }
  }
}
