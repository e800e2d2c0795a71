package iq.alkafeel.uims;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.SingleCheck;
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
import iq.alkafeel.uims.domain.usecase.SaveGuidSeenUseCase;
import iq.alkafeel.uims.domain.usecase.SaveModelSeenUseCase;
import iq.alkafeel.uims.domain.usecase.account.GetLocalAccountUseCase;
import iq.alkafeel.uims.domain.usecase.alerts.GetLocalAlertsUseCase;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.presentation.AccountViewModel;
import iq.alkafeel.uims.presentation.fcm.NotificationViewModel;
import iq.alkafeel.uims.student.presentation.MainStudentViewModel;
import iq.alkafeel.uims.student.presentation.attendance.AttendanceViewModel;
import iq.alkafeel.uims.student.presentation.dashboard.DashboardViewModel;
import iq.alkafeel.uims.student.presentation.degrees.DegreesViewModel;
import iq.alkafeel.uims.student.presentation.exams.ExamPreviewViewModel;
import iq.alkafeel.uims.student.presentation.exams.ExamsViewModel;
import iq.alkafeel.uims.student.presentation.exams.QuestionPreviewViewModel;
import iq.alkafeel.uims.student.presentation.lectures.LecturesViewModel;
import iq.alkafeel.uims.student.presentation.mails.MailSendViewModel;
import iq.alkafeel.uims.student.presentation.profile.EditInfoViewModel;
import iq.alkafeel.uims.teacher.presentation.MainTeacherViewModel;
import iq.alkafeel.uims.teacher.presentation.attendance.AttendanceSectionsViewModel;
import iq.alkafeel.uims.teacher.presentation.degrees.AddDegreeCardViewModel;
import iq.alkafeel.uims.teacher.presentation.degrees.DegreesCardsViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.ExamQuestionsViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.RandomQuestionsSettingsViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.ReExamViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.ExamStudentsWithDegreesViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.ExtraDegreesViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.save.AddExamViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.save.AddQuestionViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.save.EditExamStudentsViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.save.EditExamViewModel;
import iq.alkafeel.uims.teacher.presentation.lectures.AddLectureViewModel;

import javax.inject.Provider;

/**
 * Singleton-level component. Every provider below gets a reference to it so that bindings with a
 * wider scope can be reached from inside a narrower component.
 */
public final class DaggerUimsApplication_HiltComponents_SingletonC extends UimsApplication_HiltComponents.SingletonC {
  /**
   * Self-reference kept as a field so it can be passed to nested providers under the same name the
   * nested components use. It always equals this.
   */
  private final DaggerUimsApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Holds one Provider per view model and per use case needed while building view models. Fields
   * are only populated by initialize, so any get() before that call hits a null field.
   */
  private static final class ViewModelCImpl extends UimsApplication_HiltComponents.ViewModelC {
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
     * Student and teacher packages both define a class named AttendanceViewModel. The numeric
     * suffix keeps the two fields apart and the fully qualified type keeps the bindings apart. The
     * same applies to the other fields ending in 2 or 3.
     */
    private Provider<iq.alkafeel.uims.teacher.presentation.attendance.AttendanceViewModel> attendanceViewModelProvider2;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<iq.alkafeel.uims.teacher.presentation.dashboard.DashboardViewModel> dashboardViewModelProvider2;

    private Provider<DegreesCardsViewModel> degreesCardsViewModelProvider;

    private Provider<DegreesViewModel> degreesViewModelProvider;

    private Provider<iq.alkafeel.uims.teacher.presentation.degrees.DegreesViewModel> degreesViewModelProvider2;

    private Provider<EditExamStudentsViewModel> editExamStudentsViewModelProvider;

    private Provider<EditExamViewModel> editExamViewModelProvider;

    private Provider<EditInfoViewModel> editInfoViewModelProvider;

    private Provider<ExamPreviewViewModel> examPreviewViewModelProvider;

    private Provider<ExamQuestionsViewModel> examQuestionsViewModelProvider;

    private Provider<ExamStudentsWithDegreesViewModel> examStudentsWithDegreesViewModelProvider;

    private Provider<ExamsViewModel> examsViewModelProvider;

    private Provider<iq.alkafeel.uims.teacher.presentation.exams.ExamsViewModel> examsViewModelProvider2;

    private Provider<ExtraDegreesViewModel> extraDegreesViewModelProvider;

    /**
     * Use-case providers sit beside the view-model providers because they are kept for the
     * lifetime of this component instance, not created per request.
     */
    private Provider<GetLocalAccountUseCase> getLocalAccountUseCaseProvider;

    private Provider<GetLocalAlertsUseCase> getLocalAlertsUseCaseProvider;

    private Provider<GetLocalListNewsUseCase> getLocalListNewsUseCaseProvider;

    private Provider<GetLocalTopicsUseCase> getLocalTopicsUseCaseProvider;

    private Provider<GetSingleLocalNewsUseCase> getSingleLocalNewsUseCaseProvider;

    private Provider<GetSingleNewsUseCase> getSingleNewsUseCaseProvider;

    private Provider<LecturesViewModel> lecturesViewModelProvider;

    private Provider<iq.alkafeel.uims.teacher.presentation.lectures.LecturesViewModel> lecturesViewModelProvider2;

    private Provider<MailPreviewViewModel> mailPreviewViewModelProvider;

    private Provider<MailSendViewModel> mailSendViewModelProvider;

    private Provider<iq.alkafeel.uims.teacher.presentation.mails.MailSendViewModel> mailSendViewModelProvider2;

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

    private Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

    private Provider<SaveGuidSeenUseCase> saveGuidSeenUseCaseProvider;

    private Provider<SaveLocalTopicsUseCase> saveLocalTopicsUseCaseProvider;

    private Provider<SaveModelSeenUseCase> saveModelSeenUseCaseProvider;

    private Provider<ScheduleViewModel> scheduleViewModelProvider;

    /**
     * Each SwitchingProvider stores only an integer id and builds nothing until get() is called.
     * Assignment order here therefore decides nothing at construction time. What matters is that
     * every field is set before the first get(). Ids run 0 through 58 and must stay distinct,
     * because a repeated id would make two fields hand out the same binding.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // SingleCheck.provider memoizes the first value returned. Later get() calls on this
      // component instance return that same GetLocalAccountUseCase. If two threads make the first
      // call at the same moment, the delegate may run more than once, but one value ends up
      // cached.
      this.getLocalAccountUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1));
      // Memoized like id 1. Removing the SingleCheck wrapper would give each consumer its own
      // SaveLocalTopicsUseCase.
      this.saveLocalTopicsUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2));
      // Not wrapped in SingleCheck, so every get() yields a new SaveDownloadStateUseCase.
      this.saveDownloadStateUseCaseProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      // Id 0 is assigned after ids 1 to 3. Ids follow no declaration or assignment order, so an id
      // is found by the binding it selects, not by its position.
      this.accountViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      // View-model providers are never memoized. Each get() constructs a new view model.
      this.addDegreeCardViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.addExamViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.addLectureViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.addQuestionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      // Id 9 is assigned just before id 8. Several memoized use cases, such as ids 11, 20, 40, 42,
      // 43 and 45, likewise come right before the view-model id they precede.
      this.saveGuidSeenUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9));
      this.alertPreviewViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.getLocalAlertsUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11));
      this.alertsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.attendanceSectionsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.attendanceViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.attendanceViewModelProvider2 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.dashboardViewModelProvider2 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.degreesCardsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      // Memoized, so every view model built from this component instance that asks for
      // SaveModelSeenUseCase shares the same one.
      this.saveModelSeenUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20));
      this.degreesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.degreesViewModelProvider2 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.editExamStudentsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.editExamViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.editInfoViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.examPreviewViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.examQuestionsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.examStudentsWithDegreesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.examsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.examsViewModelProvider2 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.extraDegreesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      this.lecturesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
      this.lecturesViewModelProvider2 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
      this.mailPreviewViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
      this.mailSendViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
      this.mailSendViewModelProvider2 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
      this.mailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 36);
      this.mainStudentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 37);
      this.mainTeacherViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 38);
      this.getLocalTopicsUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 40));
      this.mainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 39);
      // Ids 42 and 43 are both memoized and both assigned before id 41. Local and remote
      // single-news use cases are kept as separate singletons here.
      this.getSingleLocalNewsUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 42));
      this.getSingleNewsUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 43));
      this.newsPreviewViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 41);
      this.getLocalListNewsUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 45));
      this.newsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 44);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 46);
      this.notificationsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 47);
      this.profilePreviewViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 48);
      this.profilePreviewViewModelProvider2 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 49);
      this.profilePreviewViewModelProvider3 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 50);
      this.questionPreviewViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 51);
      this.randomQuestionsSettingsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 52);
      this.reExamViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 53);
      this.scheduleViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 54);
      // Ids 55 to 58 follow the same per-request rule as the other view-model providers. Each
      // get() creates a new instance.
      this.studentExamQuestionsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 55);
      this.studentQuestionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 56);
      this.subjectsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 57);
      this.subjectsViewModelProvider2 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 58);
    }
  }
}
