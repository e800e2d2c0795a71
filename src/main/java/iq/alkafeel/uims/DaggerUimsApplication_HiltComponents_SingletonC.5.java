package iq.alkafeel.uims;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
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
import iq.alkafeel.uims.student.presentation.lectures.SubjectsViewModel;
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
import iq.alkafeel.uims.teacher.presentation.exams.degrees.StudentExamQuestionsViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.StudentQuestionViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.save.AddExamViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.save.AddQuestionViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.save.EditExamStudentsViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.save.EditExamViewModel;
import iq.alkafeel.uims.teacher.presentation.lectures.AddLectureViewModel;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root application-wide component; the view-model component below supplies the view models that
 * Hilt resolves by class name.
 */
public final class DaggerUimsApplication_HiltComponents_SingletonC extends UimsApplication_HiltComponents.SingletonC {
  /**
   * Holds one provider per injectable view model plus the shared use-case provider they all
   * receive. Being static, it reaches no state of the outer component except through its own
   * fields.
   */
  private static final class ViewModelCImpl extends UimsApplication_HiltComponents.ViewModelC {
    /**
     * Each provider field must be assigned before getHiltViewModelMap is called. ImmutableMap
     * rejects null values, so an unset field makes the map build throw NullPointerException
     * instead of failing later for one screen.
     */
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
     * The numeric suffix separates classes that share a simple name across the student, teacher
     * and core packages. Here 2 is the teacher AttendanceViewModel, while the unsuffixed field is
     * the student one.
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

    /**
     * Three ProfilePreviewViewModel classes exist. The unsuffixed field is core, 2 is student and
     * 3 is teacher; the map keys below must pair each field with its own package.
     */
    private Provider<iq.alkafeel.uims.student.presentation.profile.ProfilePreviewViewModel> profilePreviewViewModelProvider2;

    private Provider<iq.alkafeel.uims.teacher.presentation.profile.ProfilePreviewViewModel> profilePreviewViewModelProvider3;

    private Provider<QuestionPreviewViewModel> questionPreviewViewModelProvider;

    private Provider<RandomQuestionsSettingsViewModel> randomQuestionsSettingsViewModelProvider;

    private Provider<ReExamViewModel> reExamViewModelProvider;

    /**
     * This is the only provider here that is not a view model, so it is left out of the map. It is
     * handed, not resolved, to every inject method so each view model fetches the use case itself.
     */
    private Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

    private Provider<ScheduleViewModel> scheduleViewModelProvider;

    private Provider<StudentExamQuestionsViewModel> studentExamQuestionsViewModelProvider;

    private Provider<StudentQuestionViewModel> studentQuestionViewModelProvider;

    private Provider<SubjectsViewModel> subjectsViewModelProvider;

    private Provider<iq.alkafeel.uims.teacher.presentation.subjects.SubjectsViewModel> subjectsViewModelProvider2;

    /**
     * Called by Hilt's view-model factory to find the provider for a requested class. A view model
     * with no entry here cannot be created through Hilt, even if its provider field exists.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names, so same-named student, teacher and core classes stay
      // distinct. For example, the two DashboardViewModel entries differ only by package. A key
      // must match the class's real name exactly, or the lookup misses. The raw Provider casts are
      // needed because Provider<AccountViewModel> is not a subtype of Provider<ViewModel> under
      // Java's invariant generics. The casts are unchecked, so a field paired with the wrong key
      // would only fail when the cast result is used. The expected size of 49 equals the 49
      // entries, which is the 50 provider fields minus saveDownloadStateUseCaseProvider. It is
      // only a capacity hint, so a mismatch costs resizing, not correctness. ImmutableMap.Builder
      // throws at build() if any key is put twice, so pasting an entry without changing its key
      // breaks every lookup, not just one. A new map is built on every call, and its iteration
      // order follows the put order.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(49).put("iq.alkafeel.uims.presentation.AccountViewModel", ((Provider) accountViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.degrees.AddDegreeCardViewModel", ((Provider) addDegreeCardViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.exams.save.AddExamViewModel", ((Provider) addExamViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.lectures.AddLectureViewModel", ((Provider) addLectureViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.exams.save.AddQuestionViewModel", ((Provider) addQuestionViewModelProvider)).put("iq.alkafeel.uims.core.presentation.alerts.AlertPreviewViewModel", ((Provider) alertPreviewViewModelProvider)).put("iq.alkafeel.uims.core.presentation.alerts.AlertsViewModel", ((Provider) alertsViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.attendance.AttendanceSectionsViewModel", ((Provider) attendanceSectionsViewModelProvider)).put("iq.alkafeel.uims.student.presentation.attendance.AttendanceViewModel", ((Provider) attendanceViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.attendance.AttendanceViewModel", ((Provider) attendanceViewModelProvider2)).put("iq.alkafeel.uims.core.presentation.profile.ChangePasswordViewModel", ((Provider) changePasswordViewModelProvider)).put("iq.alkafeel.uims.student.presentation.dashboard.DashboardViewModel", ((Provider) dashboardViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.dashboard.DashboardViewModel", ((Provider) dashboardViewModelProvider2)).put("iq.alkafeel.uims.teacher.presentation.degrees.DegreesCardsViewModel", ((Provider) degreesCardsViewModelProvider)).put("iq.alkafeel.uims.student.presentation.degrees.DegreesViewModel", ((Provider) degreesViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.degrees.DegreesViewModel", ((Provider) degreesViewModelProvider2)).put("iq.alkafeel.uims.teacher.presentation.exams.save.EditExamStudentsViewModel", ((Provider) editExamStudentsViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.exams.save.EditExamViewModel", ((Provider) editExamViewModelProvider)).put("iq.alkafeel.uims.student.presentation.profile.EditInfoViewModel", ((Provider) editInfoViewModelProvider)).put("iq.alkafeel.uims.student.presentation.exams.ExamPreviewViewModel", ((Provider) examPreviewViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.exams.ExamQuestionsViewModel", ((Provider) examQuestionsViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.exams.degrees.ExamStudentsWithDegreesViewModel", ((Provider) examStudentsWithDegreesViewModelProvider)).put("iq.alkafeel.uims.student.presentation.exams.ExamsViewModel", ((Provider) examsViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.exams.ExamsViewModel", ((Provider) examsViewModelProvider2)).put("iq.alkafeel.uims.teacher.presentation.exams.degrees.ExtraDegreesViewModel", ((Provider) extraDegreesViewModelProvider)).put("iq.alkafeel.uims.student.presentation.lectures.LecturesViewModel", ((Provider) lecturesViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.lectures.LecturesViewModel", ((Provider) lecturesViewModelProvider2)).put("iq.alkafeel.uims.core.presentation.mails.MailPreviewViewModel", ((Provider) mailPreviewViewModelProvider)).put("iq.alkafeel.uims.student.presentation.mails.MailSendViewModel", ((Provider) mailSendViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.mails.MailSendViewModel", ((Provider) mailSendViewModelProvider2)).put("iq.alkafeel.uims.core.presentation.mails.MailsViewModel", ((Provider) mailsViewModelProvider)).put("iq.alkafeel.uims.student.presentation.MainStudentViewModel", ((Provider) mainStudentViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.MainTeacherViewModel", ((Provider) mainTeacherViewModelProvider)).put("iq.alkafeel.uims.core.presentation.base.MainViewModel", ((Provider) mainViewModelProvider)).put("iq.alkafeel.uims.core.presentation.news.NewsPreviewViewModel", ((Provider) newsPreviewViewModelProvider)).put("iq.alkafeel.uims.core.presentation.news.NewsViewModel", ((Provider) newsViewModelProvider)).put("iq.alkafeel.uims.presentation.fcm.NotificationViewModel", ((Provider) notificationViewModelProvider)).put("iq.alkafeel.uims.core.presentation.notifications.NotificationsViewModel", ((Provider) notificationsViewModelProvider)).put("iq.alkafeel.uims.core.presentation.profile.ProfilePreviewViewModel", ((Provider) profilePreviewViewModelProvider)).put("iq.alkafeel.uims.student.presentation.profile.ProfilePreviewViewModel", ((Provider) profilePreviewViewModelProvider2)).put("iq.alkafeel.uims.teacher.presentation.profile.ProfilePreviewViewModel", ((Provider) profilePreviewViewModelProvider3)).put("iq.alkafeel.uims.student.presentation.exams.QuestionPreviewViewModel", ((Provider) questionPreviewViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.exams.RandomQuestionsSettingsViewModel", ((Provider) randomQuestionsSettingsViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.exams.ReExamViewModel", ((Provider) reExamViewModelProvider)).put("iq.alkafeel.uims.core.presentation.schedule.ScheduleViewModel", ((Provider) scheduleViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.exams.degrees.StudentExamQuestionsViewModel", ((Provider) studentExamQuestionsViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.exams.degrees.StudentQuestionViewModel", ((Provider) studentQuestionViewModelProvider)).put("iq.alkafeel.uims.student.presentation.lectures.SubjectsViewModel", ((Provider) subjectsViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.subjects.SubjectsViewModel", ((Provider) subjectsViewModelProvider2)).build();
    }

    /**
     * Member injection that runs after the view model's constructor. Anything BaseViewModel reads
     * from the injected use case is unavailable inside the constructor itself.
     */
    private AccountViewModel injectAccountViewModel(AccountViewModel instance) {
      // Passes the provider rather than a resolved instance, so the view model decides when to
      // obtain the use case. That includes never obtaining it if the view model never needs it.
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      // Returns the same object it was given, so a caller can construct and inject in one
      // expression.
      return instance;
    }

    private AddDegreeCardViewModel injectAddDegreeCardViewModel(AddDegreeCardViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private AddExamViewModel injectAddExamViewModel(AddExamViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private AddLectureViewModel injectAddLectureViewModel(AddLectureViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private AddQuestionViewModel injectAddQuestionViewModel(AddQuestionViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private AlertPreviewViewModel injectAlertPreviewViewModel(AlertPreviewViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private AlertsViewModel injectAlertsViewModel(AlertsViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private AttendanceSectionsViewModel injectAttendanceSectionsViewModel(
        AttendanceSectionsViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private AttendanceViewModel injectAttendanceViewModel(AttendanceViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    /**
     * Teacher-package AttendanceViewModel. It needs its own method because Java cannot overload on
     * two classes that are both named AttendanceViewModel in the same signature position without
     * qualification. The suffix keeps the names distinct.
     */
    private iq.alkafeel.uims.teacher.presentation.attendance.AttendanceViewModel injectAttendanceViewModel2(
        iq.alkafeel.uims.teacher.presentation.attendance.AttendanceViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private ChangePasswordViewModel injectChangePasswordViewModel(ChangePasswordViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private DashboardViewModel injectDashboardViewModel(DashboardViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    /**
     * Teacher-package DashboardViewModel, kept apart from the student one above by the suffix.
     * Both receive the same shared use-case provider.
     */
    private iq.alkafeel.uims.teacher.presentation.dashboard.DashboardViewModel injectDashboardViewModel2(
        iq.alkafeel.uims.teacher.presentation.dashboard.DashboardViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private DegreesCardsViewModel injectDegreesCardsViewModel(DegreesCardsViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private DegreesViewModel injectDegreesViewModel(DegreesViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    /**
     * Teacher-package DegreesViewModel. The student DegreesViewModel above and
     * DegreesCardsViewModel are separate classes with separate map keys.
     */
    private iq.alkafeel.uims.teacher.presentation.degrees.DegreesViewModel injectDegreesViewModel2(
        iq.alkafeel.uims.teacher.presentation.degrees.DegreesViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private EditExamStudentsViewModel injectEditExamStudentsViewModel(
        EditExamStudentsViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private EditExamViewModel injectEditExamViewModel(EditExamViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private EditInfoViewModel injectEditInfoViewModel(EditInfoViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private ExamPreviewViewModel injectExamPreviewViewModel(ExamPreviewViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private ExamQuestionsViewModel injectExamQuestionsViewModel(ExamQuestionsViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private ExamStudentsWithDegreesViewModel injectExamStudentsWithDegreesViewModel(
        ExamStudentsWithDegreesViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private ExamsViewModel injectExamsViewModel(ExamsViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    /**
     * Teacher-package ExamsViewModel. It gets the same base-class injection as the student
     * ExamsViewModel, and each is still registered under its own fully qualified key.
     */
    private iq.alkafeel.uims.teacher.presentation.exams.ExamsViewModel injectExamsViewModel2(
        iq.alkafeel.uims.teacher.presentation.exams.ExamsViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    /**
     * Every view model in this component receives exactly this one member injection. A view model
     * added to the map must also get an inject method like this, or its BaseViewModel field stays
     * unset.
     */
    private ExtraDegreesViewModel injectExtraDegreesViewModel(ExtraDegreesViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }
  }
}
