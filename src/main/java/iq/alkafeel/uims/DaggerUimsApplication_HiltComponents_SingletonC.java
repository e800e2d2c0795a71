/*
 * Builds and caches the application's object graph with Dagger and Hilt. A root component keeps
 * app-wide singletons: the logged-user holder, four databases, shared preferences and an HTTP
 * interceptor. It passes itself down to nested components for retained activity state, activities,
 * fragments, views, ViewModels and services. Each component fills Provider fields in its
 * initialize method; each field points at a SwitchingProvider whose integer id selects one factory
 * method, and DoubleCheck or SingleCheck wrappers decide what is cached and for how long. Requests
 * flow down: ViewModels pull use cases, use cases pull repositories, and repositories pull Remote
 * clients and databases from the root.
 */
package iq.alkafeel.uims;
import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import iq.alkafeel.uims.base.network.Remote;
import iq.alkafeel.uims.base.network.di.HiltWrapper_Module;
import iq.alkafeel.uims.base.network.di.Module_ProvideGsonFactory;
import iq.alkafeel.uims.base.network.di.Module_ProvideOkHttpFactory;
import iq.alkafeel.uims.base.network.di.Module_ProvideRemoteFactory;
import iq.alkafeel.uims.core.UploadService;
import iq.alkafeel.uims.core.UploadService_MembersInjector;
import iq.alkafeel.uims.core.data.database.model.NewsDatabase;
import iq.alkafeel.uims.core.data.network.NewsRemote;
import iq.alkafeel.uims.core.data.repository.NewsRepositoryImpl;
import iq.alkafeel.uims.core.data.repository.TopicsRepositoryImpl;
import iq.alkafeel.uims.core.di.ActivityModule_ProvideNewsRemoteFactory;
import iq.alkafeel.uims.core.di.Module_ProvideNewsDatabaseFactory;
import iq.alkafeel.uims.core.domain.usecase.GetLocalListNewsUseCase;
import iq.alkafeel.uims.core.domain.usecase.GetLocalTopicsUseCase;
import iq.alkafeel.uims.core.domain.usecase.GetRemoteNewsListUseCase;
import iq.alkafeel.uims.core.domain.usecase.GetSingleLocalNewsUseCase;
import iq.alkafeel.uims.core.domain.usecase.GetSingleNewsUseCase;
import iq.alkafeel.uims.core.domain.usecase.SaveLocalTopicsUseCase;
import iq.alkafeel.uims.core.domain.usecase.UploadUseCase;
import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.core.presentation.alerts.AlertFragment;
import iq.alkafeel.uims.core.presentation.alerts.AlertPreviewViewModel;
import iq.alkafeel.uims.core.presentation.alerts.AlertPreviewViewModel_Factory;
import iq.alkafeel.uims.core.presentation.alerts.AlertPreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.core.presentation.alerts.AlertsFragment;
import iq.alkafeel.uims.core.presentation.alerts.AlertsViewModel;
import iq.alkafeel.uims.core.presentation.alerts.AlertsViewModel_Factory;
import iq.alkafeel.uims.core.presentation.alerts.AlertsViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.core.presentation.base.MainViewModel;
import iq.alkafeel.uims.core.presentation.base.MainViewModel_Factory;
import iq.alkafeel.uims.core.presentation.base.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.core.presentation.mails.MailPreviewViewModel;
import iq.alkafeel.uims.core.presentation.mails.MailPreviewViewModel_Factory;
import iq.alkafeel.uims.core.presentation.mails.MailPreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.core.presentation.mails.MailsViewModel;
import iq.alkafeel.uims.core.presentation.mails.MailsViewModel_Factory;
import iq.alkafeel.uims.core.presentation.mails.MailsViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.core.presentation.news.NewsFragment;
import iq.alkafeel.uims.core.presentation.news.NewsPreviewFragment;
import iq.alkafeel.uims.core.presentation.news.NewsPreviewViewModel;
import iq.alkafeel.uims.core.presentation.news.NewsPreviewViewModel_Factory;
import iq.alkafeel.uims.core.presentation.news.NewsPreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.core.presentation.news.NewsViewModel;
import iq.alkafeel.uims.core.presentation.news.NewsViewModel_Factory;
import iq.alkafeel.uims.core.presentation.news.NewsViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.core.presentation.notifications.NotificationsViewModel;
import iq.alkafeel.uims.core.presentation.notifications.NotificationsViewModel_Factory;
import iq.alkafeel.uims.core.presentation.notifications.NotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.core.presentation.profile.ChangePasswordFragment;
import iq.alkafeel.uims.core.presentation.profile.ChangePasswordViewModel;
import iq.alkafeel.uims.core.presentation.profile.ChangePasswordViewModel_Factory;
import iq.alkafeel.uims.core.presentation.profile.ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.core.presentation.profile.ProfilePreviewFragment;
import iq.alkafeel.uims.core.presentation.profile.ProfilePreviewViewModel;
import iq.alkafeel.uims.core.presentation.profile.ProfilePreviewViewModel_Factory;
import iq.alkafeel.uims.core.presentation.profile.ProfilePreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.core.presentation.schedule.ScheduleFragment;
import iq.alkafeel.uims.core.presentation.schedule.ScheduleViewModel;
import iq.alkafeel.uims.core.presentation.schedule.ScheduleViewModel_Factory;
import iq.alkafeel.uims.core.presentation.schedule.ScheduleViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.core.utils.LoggedUserHolder;
import iq.alkafeel.uims.data.di.DumpModule;
import iq.alkafeel.uims.data.repository.AccountRepositoryImpl;
import iq.alkafeel.uims.data.repository.AlertRepositoryImpl;
import iq.alkafeel.uims.data.repository.DownloadStatesRepositoryImpl;
import iq.alkafeel.uims.data.repository.IsSeenRepositoryImpl;
import iq.alkafeel.uims.data.repository.MailsRepositoryImpl;
import iq.alkafeel.uims.data.repository.NotificationsRepositoryImpl;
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
import iq.alkafeel.uims.domain.usecase.account.ChangePasswordUseCase;
import iq.alkafeel.uims.domain.usecase.account.GetLocalAccountUseCase;
import iq.alkafeel.uims.domain.usecase.account.LoginUseCase;
import iq.alkafeel.uims.domain.usecase.account.LogoutUseCase;
import iq.alkafeel.uims.domain.usecase.account.RefreshAccountUseCase;
import iq.alkafeel.uims.domain.usecase.account.SendFcmTokenAfterLoginUseCase;
import iq.alkafeel.uims.domain.usecase.account.SendFcmTokenUseCase;
import iq.alkafeel.uims.domain.usecase.alerts.GetLocalAlertsUseCase;
import iq.alkafeel.uims.domain.usecase.alerts.GetLocalSingleAlertUseCase;
import iq.alkafeel.uims.domain.usecase.alerts.GetRemoteAlertsUseCase;
import iq.alkafeel.uims.domain.usecase.downloads.GetByModelDownloadStateUseCase;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.domain.usecase.mails.DeleteMailsUseCase;
import iq.alkafeel.uims.domain.usecase.mails.GetLocalMailsUseCase;
import iq.alkafeel.uims.domain.usecase.mails.GetLocalSingleMailUseCase;
import iq.alkafeel.uims.domain.usecase.mails.GetRemoteMailsUseCase;
import iq.alkafeel.uims.domain.usecase.mails.GetRemoteSingleMailUseCase;
import iq.alkafeel.uims.domain.usecase.mails.SendMailUseCase;
import iq.alkafeel.uims.domain.usecase.mails.SetMailArchivedUseCase;
import iq.alkafeel.uims.domain.usecase.mails.SetMailIsReadUseCase;
import iq.alkafeel.uims.domain.usecase.notifications.GetLocalNotificationsUseCase;
import iq.alkafeel.uims.domain.usecase.notifications.GetRemoteNotificationsUseCase;
import iq.alkafeel.uims.domain.usecase.notifications.GetRemoteUnreadNotificationsUseCase;
import iq.alkafeel.uims.domain.usecase.schedule.GetLocalScheduleUseCase;
import iq.alkafeel.uims.domain.usecase.schedule.GetRemoteScheduleUseCase;
import iq.alkafeel.uims.presentation.AccountViewModel;
import iq.alkafeel.uims.presentation.AccountViewModel_Factory;
import iq.alkafeel.uims.presentation.AccountViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.presentation.LoginActivity;
import iq.alkafeel.uims.presentation.SplashActivity;
import iq.alkafeel.uims.presentation.fcm.NotificationActivity;
import iq.alkafeel.uims.presentation.fcm.NotificationViewModel;
import iq.alkafeel.uims.presentation.fcm.NotificationViewModel_Factory;
import iq.alkafeel.uims.presentation.fcm.NotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.student.data.database.StudentDatabase;
import iq.alkafeel.uims.student.data.network.StudentRemote;
import iq.alkafeel.uims.student.data.repository.AttendanceRepositoryImpl;
import iq.alkafeel.uims.student.data.repository.DashboardRepositoryImpl;
import iq.alkafeel.uims.student.data.repository.SendMailDestinationsRepositoryImpl;
import iq.alkafeel.uims.student.domain.usecase.EditStudentBasicInfoUseCase;
import iq.alkafeel.uims.student.domain.usecase.GetDashboardItemsUseCase;
import iq.alkafeel.uims.student.domain.usecase.GetSendMailDestinationsUseCase;
import iq.alkafeel.uims.student.domain.usecase.GetStudentBasicInfoUseCase;
import iq.alkafeel.uims.student.domain.usecase.SaveAttendUseCase;
import iq.alkafeel.uims.student.domain.usecase.exams.GetLocalExamsUseCase;
import iq.alkafeel.uims.student.domain.usecase.exams.GetRemoteExamsUseCase;
import iq.alkafeel.uims.student.domain.usecase.exams.SaveDoneExamUseCase;
import iq.alkafeel.uims.student.domain.usecase.exams.SaveEnterExamUseCase;
import iq.alkafeel.uims.student.domain.usecase.exams.SaveExamQuestionAnswerUseCase;
import iq.alkafeel.uims.student.domain.usecase.exams.SaveLocalExamQuestionAnswerUseCase;
import iq.alkafeel.uims.student.domain.usecase.lectures.GetLocalLecturesUseCase;
import iq.alkafeel.uims.student.domain.usecase.lectures.SetLocalSubjectLecturesSeenUseCase;
import iq.alkafeel.uims.student.domain.usecase.subjects.GetLocalSubjectsUseCase;
import iq.alkafeel.uims.student.presentation.MainActivity;
import iq.alkafeel.uims.student.presentation.MainStudentViewModel;
import iq.alkafeel.uims.student.presentation.MainStudentViewModel_Factory;
import iq.alkafeel.uims.student.presentation.MainStudentViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.student.presentation.attendance.AttendanceViewModel;
import iq.alkafeel.uims.student.presentation.attendance.AttendanceViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.student.presentation.attendance.RecordAttendanceFragment;
import iq.alkafeel.uims.student.presentation.dashboard.DashboardFragment;
import iq.alkafeel.uims.student.presentation.dashboard.DashboardViewModel;
import iq.alkafeel.uims.student.presentation.dashboard.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.student.presentation.degrees.DegreesFragment;
import iq.alkafeel.uims.student.presentation.degrees.DegreesViewModel;
import iq.alkafeel.uims.student.presentation.degrees.DegreesViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.student.presentation.exams.ExamPreviewFragment;
import iq.alkafeel.uims.student.presentation.exams.ExamPreviewViewModel;
import iq.alkafeel.uims.student.presentation.exams.ExamPreviewViewModel_Factory;
import iq.alkafeel.uims.student.presentation.exams.ExamPreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.student.presentation.exams.ExamsFragment;
import iq.alkafeel.uims.student.presentation.exams.ExamsViewModel;
import iq.alkafeel.uims.student.presentation.exams.ExamsViewModel_Factory;
import iq.alkafeel.uims.student.presentation.exams.ExamsViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.student.presentation.exams.QuestionBlankPreviewFragment;
import iq.alkafeel.uims.student.presentation.exams.QuestionFilePreviewFragment;
import iq.alkafeel.uims.student.presentation.exams.QuestionMultiPreviewFragment;
import iq.alkafeel.uims.student.presentation.exams.QuestionNumberPreviewFragment;
import iq.alkafeel.uims.student.presentation.exams.QuestionOnePreviewFragment;
import iq.alkafeel.uims.student.presentation.exams.QuestionPreviewViewModel;
import iq.alkafeel.uims.student.presentation.exams.QuestionPreviewViewModel_Factory;
import iq.alkafeel.uims.student.presentation.exams.QuestionPreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.student.presentation.lectures.LecturesFragment;
import iq.alkafeel.uims.student.presentation.lectures.LecturesViewModel;
import iq.alkafeel.uims.student.presentation.lectures.LecturesViewModel_Factory;
import iq.alkafeel.uims.student.presentation.lectures.LecturesViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.student.presentation.lectures.SubjectsFragment;
import iq.alkafeel.uims.student.presentation.lectures.SubjectsViewModel;
import iq.alkafeel.uims.student.presentation.lectures.SubjectsViewModel_Factory;
import iq.alkafeel.uims.student.presentation.lectures.SubjectsViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.student.presentation.mails.MailFragment;
import iq.alkafeel.uims.student.presentation.mails.MailSendViewModel;
import iq.alkafeel.uims.student.presentation.mails.MailSendViewModel_Factory;
import iq.alkafeel.uims.student.presentation.mails.MailSendViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.student.presentation.mails.MailsFragment;
import iq.alkafeel.uims.student.presentation.mails.SendMailFragment;
import iq.alkafeel.uims.student.presentation.notifications.NotificationsFragment;
import iq.alkafeel.uims.student.presentation.profile.EditBasicInfoFragment;
import iq.alkafeel.uims.student.presentation.profile.EditInfoViewModel;
import iq.alkafeel.uims.student.presentation.profile.EditInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.teacher.data.databse.TeacherDatabase;
import iq.alkafeel.uims.teacher.data.network.TeacherRemote;
import iq.alkafeel.uims.teacher.data.repository.DegreesRepositoryImpl;
import iq.alkafeel.uims.teacher.data.repository.ExamsRepositoryImpl;
import iq.alkafeel.uims.teacher.data.repository.SectionsRepositoryImpl;
import iq.alkafeel.uims.teacher.data.repository.StudentsRepositoryImpl;
import iq.alkafeel.uims.teacher.data.repository.SubjectsRepositoryImpl;
import iq.alkafeel.uims.teacher.di.ActivityModule_ProvideRemoteFactory;
import iq.alkafeel.uims.teacher.di.Module_ProvideDatabaseFactory;
import iq.alkafeel.uims.teacher.domain.usecase.GetLocalSectionsUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.GetLocalStudentsUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.AddQuestionDegreeUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.AutoGradeAnswersUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.DeleteExamUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.DeleteQuestionUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.EditExamExtraDegreesUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.ExportExamResultsToExcelUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalStudentExamUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalStudentExtraDegreesUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalStudentQuestionUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalStudentWithDegreesUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteQuestionsUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteStudentExamUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteStudentExtraDegreesUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteStudentWithDegreesUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.ReExamUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.SaveRandomExamUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.SendExamNotificationUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.ToggleRandomExamUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.lectures.DeleteLectureUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.lectures.GetRemoteLecturesUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.lectures.RenameLectureUseCase;
import iq.alkafeel.uims.teacher.presentation.MainTeacherViewModel;
import iq.alkafeel.uims.teacher.presentation.MainTeacherViewModel_Factory;
import iq.alkafeel.uims.teacher.presentation.MainTeacherViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.teacher.presentation.attendance.AttendanceFragment;
import iq.alkafeel.uims.teacher.presentation.attendance.AttendanceSectionsFragment;
import iq.alkafeel.uims.teacher.presentation.attendance.AttendanceSectionsViewModel;
import iq.alkafeel.uims.teacher.presentation.attendance.AttendanceSectionsViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.teacher.presentation.degrees.AddDegreeCardFragment;
import iq.alkafeel.uims.teacher.presentation.degrees.AddDegreeCardViewModel;
import iq.alkafeel.uims.teacher.presentation.degrees.AddDegreeCardViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.teacher.presentation.degrees.DegreesCardsFragment;
import iq.alkafeel.uims.teacher.presentation.degrees.DegreesCardsViewModel;
import iq.alkafeel.uims.teacher.presentation.degrees.DegreesCardsViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.teacher.presentation.exams.ExamQuestionsFragment;
import iq.alkafeel.uims.teacher.presentation.exams.ExamQuestionsViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.ExamQuestionsViewModel_Factory;
import iq.alkafeel.uims.teacher.presentation.exams.ExamQuestionsViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.teacher.presentation.exams.RandomQuestionsSettingsFragment;
import iq.alkafeel.uims.teacher.presentation.exams.RandomQuestionsSettingsViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.RandomQuestionsSettingsViewModel_Factory;
import iq.alkafeel.uims.teacher.presentation.exams.RandomQuestionsSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.teacher.presentation.exams.ReExamFragment;
import iq.alkafeel.uims.teacher.presentation.exams.ReExamViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.ReExamViewModel_Factory;
import iq.alkafeel.uims.teacher.presentation.exams.ReExamViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.ExamStudentsWithDegreesFragment;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.ExamStudentsWithDegreesViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.ExamStudentsWithDegreesViewModel_Factory;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.ExamStudentsWithDegreesViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.ExtraDegreesFragment;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.ExtraDegreesViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.ExtraDegreesViewModel_Factory;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.ExtraDegreesViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.StudentExamQuestionsFragment;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.StudentExamQuestionsViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.StudentExamQuestionsViewModel_Factory;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.StudentExamQuestionsViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.StudentQuestionFragment;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.StudentQuestionViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.StudentQuestionViewModel_Factory;
import iq.alkafeel.uims.teacher.presentation.exams.degrees.StudentQuestionViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.teacher.presentation.exams.save.AddBlankQuestionFragment;
import iq.alkafeel.uims.teacher.presentation.exams.save.AddExamFragment;
import iq.alkafeel.uims.teacher.presentation.exams.save.AddExamViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.save.AddExamViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.teacher.presentation.exams.save.AddFileQuestionFragment;
import iq.alkafeel.uims.teacher.presentation.exams.save.AddMultiChoiceQuestionFragment;
import iq.alkafeel.uims.teacher.presentation.exams.save.AddNumberQuestionFragment;
import iq.alkafeel.uims.teacher.presentation.exams.save.AddQuestionViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.save.AddQuestionViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.teacher.presentation.exams.save.AddSingleChoiceQuestionFragment;
import iq.alkafeel.uims.teacher.presentation.exams.save.EditExamFragment;
import iq.alkafeel.uims.teacher.presentation.exams.save.EditExamStudentsFragment;
import iq.alkafeel.uims.teacher.presentation.exams.save.EditExamStudentsViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.save.EditExamStudentsViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.teacher.presentation.exams.save.EditExamViewModel;
import iq.alkafeel.uims.teacher.presentation.exams.save.EditExamViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.teacher.presentation.lectures.AddLectureFragment;
import iq.alkafeel.uims.teacher.presentation.lectures.AddLectureViewModel;
import iq.alkafeel.uims.teacher.presentation.lectures.AddLectureViewModel_HiltModules_KeyModule_ProvideFactory;
import iq.alkafeel.uims.utils.HeadersInterceptor;

import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root of the component tree. Objects that should exist once per application sit in scoped
 * provider fields; everything else is built on demand by private factory methods, which nested
 * components call through their singletonC reference. The nested classes are static, so each one
 * stores explicit references to its ancestor components instead of relying on an implicit outer
 * instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerUimsApplication_HiltComponents_SingletonC extends UimsApplication_HiltComponents.SingletonC {
  // Source of the Application and Context objects. Each factory method here that needs either one
  // passes this module to ApplicationContextModule_ProvideApplicationFactory or
  // ApplicationContextModule_ProvideContextFactory, and nested components read it through their
  // singletonC field.
  private final ApplicationContextModule applicationContextModule;

  /**
   * Self-reference kept under the same name the child classes use, so calls read singletonC.x()
   * whether they run here or in a nested component.
   */
  // Points back at this object, so nested components and this class can refer to the root by the
  // same name.
  /**
   * Alias of this, passed down to every child component and builder so they can reach the
   * application-wide module.
   */
  // Handed to every child builder and component so they reach these singleton providers instead of
  // building their own copies.
  private final DaggerUimsApplication_HiltComponents_SingletonC singletonC = this;

  // DoubleCheck makes this the single LoggedUserHolder for the root component. The application,
  // AccountViewModel and MainViewModel receive it, and apiUrlString, accessTokenString,
  // newsUrlString and account() read it on every call, so all of them see the holder's state at
  // the moment they run.
  private Provider<LoggedUserHolder> loggedUserHolderProvider;

  // SingleCheck caches the first interceptor, so the OkHttp clients built by okHttpClient() share
  // that instance. SingleCheck does not lock: two threads racing on the very first get() may each
  // build one, and one of the two ends up stored.
  private Provider<HeadersInterceptor> headersInterceptorProvider;

  // One UimsDatabase for the whole root component, read by the account, alert, mail, notification,
  // topic, download-state, schedule, seen-state and both lecture repositories. DoubleCheck locks
  // on first access, so even concurrent first callers get the same instance.
  private Provider<UimsDatabase> provideDbProvider;

  // Unscoped: each get() on this field builds a new SharedPreferenceStore. In this class it is
  // read only when bindSharedPreferenceProvider is set up, and that wrapper is what adds the
  // caching.
  private Provider<SharedPreferenceStore> sharedPreferenceStoreProvider;

  // Cached SharedPreferences created from the module's plain Context rather than from the
  // Application. sharedPreferenceStore() reads this provider, so every store built from it wraps
  // the same preferences object.
  private Provider<SharedPreferences> provideSharedPreferenceProvider;

  // PreferenceStore binding backed by SharedPreferenceStore. The DoubleCheck around the unscoped
  // provider means the first get() builds one store, and every later get(), such as the one made
  // when AccountRepositoryImpl is built, returns that same store.
  private Provider<PreferenceStore> bindSharedPreferenceProvider;

  // TeacherDatabase, built once on first use. Teacher repositories for degrees, subjects,
  // sections, students, exams and attendance hold it, and MainTeacherViewModel receives it
  // directly.
  private Provider<TeacherDatabase> provideDatabaseProvider;

  // StudentDatabase, built once on first use; the numeric suffix only separates the field from the
  // teacher one. The student repositories for degrees, exams, subjects and the dashboard read it,
  // and MainStudentViewModel receives it directly.
  private Provider<StudentDatabase> provideDatabaseProvider2;

  // NewsDatabase, built once on first use and read only when NewsRepositoryImpl is constructed in
  // the retained component.
  private Provider<NewsDatabase> provideNewsDatabaseProvider;

  // Private: instances come only from Builder.build(), which has already checked that the module
  // was supplied.
  private DaggerUimsApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // Runs after applicationContextModule is assigned. The providers it creates only capture
    // singletonC and an id, so no factory method runs here; the first real object is built on the
    // first get() made by a caller.
    initialize(applicationContextModuleParam);

  }

  // Entry point for creating the root. The caller must call applicationContextModule(...) on the
  // returned builder before build(), or build() throws.
  public static Builder builder() {
    return new Builder();
  }

  // Not cached: each call asks the shared holder again. A Remote built later therefore uses
  // whatever URL the holder yields at that later moment, while Remotes already built keep the URL
  // they were given.
  private String apiUrlString() {
    return Module_ApiUrlFactory.apiUrl(loggedUserHolderProvider.get());
  }

  // Also not cached. okHttpClient() calls it on every run, so the token handed to provideOkHttp is
  // the one derived from the holder when that client is built.
  private String accessTokenString() {
    return ActivityModule_AccessTokenFactory.accessToken(loggedUserHolderProvider.get());
  }

  // Factory behind headersInterceptorProvider. It is reached only through that SingleCheck
  // wrapper, so normally it runs once per root component.
  private HeadersInterceptor headersInterceptor() {
    return new HeadersInterceptor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  // Combines the Application, the current access token and the shared interceptor. Nothing caches
  // the result here, so each call to remote(), teacherRemote(), studentRemote() or newsRemote()
  // goes through provideOkHttp again.
  private OkHttpClient okHttpClient() {
    return Module_ProvideOkHttpFactory.provideOkHttp(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), accessTokenString(), headersInterceptorProvider.get());
  }

  // Rebuilt on every call from apiUrlString(), a new okHttpClient() call and provideGson().
  // Example: building AccountRepositoryImpl calls remote() once, which reads the holder twice,
  // once for the URL and once for the token. That repository is then cached in the retained
  // component, so later holder changes reach it only when a new ActivityRetainedCImpl builds a new
  // repository.
  private Remote remote() {
    return Module_ProvideRemoteFactory.provideRemote(apiUrlString(), okHttpClient(), Module_ProvideGsonFactory.provideGson());
  }

  // Factory behind provideDbProvider; it passes the Application, not the plain Context, to
  // provideDb.
  private UimsDatabase uimsDatabase() {
    return Module_ProvideDbFactory.provideDb(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  // Takes the plain Context from the module, unlike the four database factories, which take the
  // Application. Reached only through the DoubleCheck on provideSharedPreferenceProvider.
  private SharedPreferences sharedPreferences() {
    return Module_ProvideSharedPreferenceFactory.provideSharedPreference(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Wraps the cached SharedPreferences through the provider instead of calling sharedPreferences()
  // directly, so every store built here shares one preferences object.
  private SharedPreferenceStore sharedPreferenceStore() {
    return new SharedPreferenceStore(provideSharedPreferenceProvider.get());
  }

  // Unscoped: SaveLocalTopicsUseCase and GetLocalTopicsUseCase each get their own
  // TopicsRepositoryImpl, but both sit on the same cached UimsDatabase.
  private TopicsRepositoryImpl topicsRepositoryImpl() {
    return new TopicsRepositoryImpl(provideDbProvider.get());
  }

  // Unscoped helper called by several use cases and repositories. Each call yields a new
  // repository over the shared UimsDatabase, so two callers never share a repository object, only
  // the database behind it.
  private DownloadStatesRepositoryImpl downloadStatesRepositoryImpl() {
    return new DownloadStatesRepositoryImpl(provideDbProvider.get());
  }

  // Factory behind provideDatabaseProvider for the teacher database.
  private TeacherDatabase teacherDatabase() {
    return Module_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  // Each call builds a new Remote, so an upload repository uses the URL and token current at that
  // moment. UploadService receives one through ServiceCImpl, and the retained UploadUseCase holds
  // another.
  private UploadRepositoryImpl uploadRepositoryImpl() {
    return new UploadRepositoryImpl(remote(), Module_ProvideGsonFactory.provideGson());
  }

  // Factory behind provideDatabaseProvider2. The fully qualified module name keeps it apart from
  // the teacher module, which has the same simple name.
  private StudentDatabase studentDatabase() {
    return iq.alkafeel.uims.student.di.Module_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  // Factory behind provideNewsDatabaseProvider.
  private NewsDatabase newsDatabase() {
    return Module_ProvideNewsDatabaseFactory.provideNewsDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  // Base URL for the news client. Like apiUrlString(), it is derived from the holder again on each
  // call.
  private String newsUrlString() {
    return Module_NewsUrlFactory.newsUrl(loggedUserHolderProvider.get());
  }

  // Not cached: ExamPreviewViewModel, MailSendViewModel, ScheduleViewModel,
  // QuestionPreviewViewModel, MainStudentViewModel, MainViewModel and the three profile ViewModels
  // each receive the Account derived from the holder when they are constructed.
  private Account account() {
    return Module_AccountFactory.account(loggedUserHolderProvider.get());
  }

  // Unscoped and built on a new remote(). GetRemoteScheduleUseCase, cached in the retained
  // component, and GetLocalScheduleUseCase, built per ViewModel, therefore hold separate
  // repositories that share only the UimsDatabase.
  private ScheduleRepositoryImpl scheduleRepositoryImpl() {
    return new ScheduleRepositoryImpl(remote(), provideDbProvider.get());
  }

  // Creates lazy providers only. Each SwitchingProvider stores singletonC and an id and reads
  // other fields only when get() is called. Among these assignments, order matters only for
  // bindSharedPreferenceProvider, which captures the value another field holds at that moment.
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // Id 0 maps to new LoggedUserHolder() in the root SwitchingProvider; the DoubleCheck wrapper
    // makes it the single holder of this component.
    this.loggedUserHolderProvider = DoubleCheck.provider(new SwitchingProvider<LoggedUserHolder>(singletonC, 0));
    // SingleCheck rather than DoubleCheck: the interceptor is cached, but without locking.
    this.headersInterceptorProvider = SingleCheck.provider(new SwitchingProvider<HeadersInterceptor>(singletonC, 1));
    this.provideDbProvider = DoubleCheck.provider(new SwitchingProvider<UimsDatabase>(singletonC, 2));
    // Left unscoped here; caching is added by the bindSharedPreferenceProvider wrapper assigned
    // below.
    this.sharedPreferenceStoreProvider = new SwitchingProvider<>(singletonC, 3);
    this.provideSharedPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonC, 4));
    // Wraps the object currently held in sharedPreferenceStoreProvider, so that field must already
    // be assigned; moving this line above it would hand DoubleCheck a null delegate. The raw cast
    // adapts the Provider of SharedPreferenceStore to the Provider of PreferenceStore that callers
    // expect.
    this.bindSharedPreferenceProvider = DoubleCheck.provider((Provider) sharedPreferenceStoreProvider);
    // Ids 5, 6 and 7 are the teacher, student and news databases, each built on its first get()
    // and then reused for the life of the root.
    this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<TeacherDatabase>(singletonC, 5));
    this.provideDatabaseProvider2 = DoubleCheck.provider(new SwitchingProvider<StudentDatabase>(singletonC, 6));
    this.provideNewsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<NewsDatabase>(singletonC, 7));
  }

  // Override called with the application instance; it delegates to the private injector that sets
  // its fields.
  @Override
  public void injectUimsApplication(UimsApplication uimsApplication) {
    injectUimsApplication2(uimsApplication);
  }

  // Each call returns a builder for a new ActivityRetainedCImpl, so anything cached there belongs
  // to that retained component and not to the whole application.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  // Service builders carry only the root reference; ServiceCImpl shows what services receive.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  // Sets Gson from provideGson() and the shared LoggedUserHolder on the application. The
  // application therefore holds the same holder object that URL, token and Account derivation
  // read.
  private UimsApplication injectUimsApplication2(UimsApplication instance) {
    UimsApplication_MembersInjector.injectGson(instance, Module_ProvideGsonFactory.provideGson());
    UimsApplication_MembersInjector.injectLoggedUserHolder(instance, loggedUserHolderProvider.get());
    return instance;
  }

  // Component for a view attached to a fragment. It stores references to its four ancestor
  // components and has no bindings of its own.
  private static final class ViewWithFragmentCImpl extends UimsApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerUimsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Reached only through ViewWithFragmentCBuilder.build(), after the View has been checked as
     * present.
     */
    private ViewWithFragmentCImpl(DaggerUimsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Collects the required View, then creates the component. The ancestor references come from the
  // FragmentCImpl whose viewWithFragmentComponentBuilder() made this builder.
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

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is rejected here by checkNotNull, so build() can only fail on the view when view()
      // was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public UimsApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws if view() was skipped; checkBuilderRequirement is Dagger's check for required
      // builder inputs.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Holds the bindings for one ViewModel. The builder below makes a new instance on every build(),
   * so nothing here is shared between two ViewModels.
   */
  // One of these is made per ViewModel, tied to that ViewModel's SavedStateHandle; providers here
  // are not shared between ViewModels.
  private static final class ViewModelCImpl extends UimsApplication_HiltComponents.ViewModelC {
    /**
     * This ViewModel's saved-state handle. Factories that take it pass it straight into the
     * ViewModel's constructor. Factories without that parameter, such as the ones for
     * AccountViewModel, AlertsViewModel or MainViewModel, never see it.
     */
    private final SavedStateHandle savedStateHandle;

    private final DaggerUimsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Unscoped ViewModel providers: each get() constructs a new ViewModel with freshly resolved
     * dependencies. The suffixes 2 and 3 only separate classes that share a simple name, and they
     * do not map to one package: profilePreviewViewModelProvider2 is the student class, while most
     * other suffixed fields hold teacher classes.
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

    /**
     * This and the other SingleCheck-wrapped use cases set in initialize live as long as this
     * ViewModelCImpl. Two reads within one ViewModel component share an instance, while another
     * ViewModel's component builds its own.
     */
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

    /**
     * Unscoped. Each ViewModel receives this provider itself, not an instance, so every get() the
     * ViewModel makes yields a new SaveDownloadStateUseCase over a new
     * DownloadStatesRepositoryImpl.
     */
    private Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

    private Provider<ScheduleViewModel> scheduleViewModelProvider;

    private Provider<StudentExamQuestionsViewModel> studentExamQuestionsViewModelProvider;

    private Provider<StudentQuestionViewModel> studentQuestionViewModelProvider;

    private Provider<SubjectsViewModel> subjectsViewModelProvider;

    private Provider<iq.alkafeel.uims.teacher.presentation.subjects.SubjectsViewModel> subjectsViewModelProvider2;

    /**
     * Built only by ViewModelCBuilder.build(), which has already rejected a missing or null
     * handle.
     */
    private ViewModelCImpl(DaggerUimsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // Sets up providers only. No ViewModel or use case is built until one of the providers from
      // getHiltViewModelMap() is called.
      initialize(savedStateHandleParam);

    }

    /**
     * Mixes three scopes. The login and FCM use cases come cached from the retained component,
     * GetLocalAccountUseCase and SaveLocalTopicsUseCase come from this component's SingleCheck
     * caches, and the LoggedUserHolder comes from the root. The factory's result passes through
     * injectAccountViewModel before it is returned.
     */
    private AccountViewModel accountViewModel() {
      return injectAccountViewModel(AccountViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), activityRetainedCImpl.loginUseCaseProvider.get(), getLocalAccountUseCaseProvider.get(), saveLocalTopicsUseCaseProvider.get(), activityRetainedCImpl.sendFcmTokenUseCaseProvider.get(), activityRetainedCImpl.sendFcmTokenAfterLoginUseCaseProvider.get(), singletonC.loggedUserHolderProvider.get()));
    }

    /**
     * Backed by the retained IsSeenRepositoryImpl, so ViewModels under one retained component
     * record through the same repository object.
     */
    private SaveGuidSeenUseCase saveGuidSeenUseCase() {
      return new SaveGuidSeenUseCase(activityRetainedCImpl.isSeenRepositoryImplProvider.get());
    }

    /**
     * Student dashboard. The items and news-list use cases are DoubleCheck-cached in the retained
     * component, so sibling ViewModels reuse them, while SaveGuidSeenUseCase comes from this
     * ViewModel's own cache.
     */
    private DashboardViewModel dashboardViewModel() {
      return injectDashboardViewModel(iq.alkafeel.uims.student.presentation.dashboard.DashboardViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), activityRetainedCImpl.getDashboardItemsUseCaseProvider.get(), activityRetainedCImpl.getRemoteNewsListUseCaseProvider.get(), saveGuidSeenUseCaseProvider.get()));
    }

    /**
     * Calls degreesRepositoryImpl2() twice, once for the remote use case and once for the local
     * one. The two student degrees repositories are separate objects, but both hold the retained
     * StudentRemote and the root StudentDatabase. The remote use case also takes the cached
     * seen-state repository.
     */
    private DegreesViewModel degreesViewModel() {
      return injectDegreesViewModel(iq.alkafeel.uims.student.presentation.degrees.DegreesViewModel_Factory.newInstance(new iq.alkafeel.uims.student.domain.usecase.degrees.GetRemoteDegreesUseCase(activityRetainedCImpl.degreesRepositoryImpl2(), activityRetainedCImpl.isSeenRepositoryImplProvider.get()), new iq.alkafeel.uims.student.domain.usecase.degrees.GetLocalDegreesUseCase(activityRetainedCImpl.degreesRepositoryImpl2()), saveModelSeenUseCaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), savedStateHandle));
    }

    /**
     * Same seen-state repository as saveGuidSeenUseCase; cached per ViewModel component through
     * saveModelSeenUseCaseProvider.
     */
    private SaveModelSeenUseCase saveModelSeenUseCase() {
      return new SaveModelSeenUseCase(activityRetainedCImpl.isSeenRepositoryImplProvider.get());
    }

    /**
     * Wraps the retained, DoubleCheck-cached AccountRepositoryImpl, the same repository object
     * used by login and logout.
     */
    private GetLocalAccountUseCase getLocalAccountUseCase() {
      return new GetLocalAccountUseCase(activityRetainedCImpl.accountRepositoryImplProvider.get());
    }

    /**
     * Each call builds a new topics repository via singletonC; the SingleCheck on
     * saveLocalTopicsUseCaseProvider limits this to once per ViewModel component when read through
     * that provider.
     */
    private SaveLocalTopicsUseCase saveLocalTopicsUseCase() {
      return new SaveLocalTopicsUseCase(singletonC.topicsRepositoryImpl());
    }

    /**
     * Runs each time a ViewModel reads its injected provider: a new use case, a new
     * DownloadStatesRepositoryImpl, and the same UimsDatabase.
     */
    private SaveDownloadStateUseCase saveDownloadStateUseCase() {
      return new SaveDownloadStateUseCase(singletonC.downloadStatesRepositoryImpl());
    }

    /**
     * GetLocalSingleAlertUseCase is built inline and never cached, but the alert repository behind
     * it is the retained one that AlertsViewModel also reaches.
     */
    private AlertPreviewViewModel alertPreviewViewModel() {
      return injectAlertPreviewViewModel(AlertPreviewViewModel_Factory.newInstance(new GetLocalSingleAlertUseCase(activityRetainedCImpl.alertRepositoryImplProvider.get()), saveGuidSeenUseCaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), savedStateHandle));
    }

    /**
     * No SavedStateHandle: this factory takes only the two alert use cases and the Application.
     */
    private AlertsViewModel alertsViewModel() {
      return injectAlertsViewModel(AlertsViewModel_Factory.newInstance(activityRetainedCImpl.getRemoteAlertsUseCaseProvider.get(), getLocalAlertsUseCaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule)));
    }

    /**
     * Cached per ViewModel component via SingleCheck; it wraps the shared retained alert
     * repository.
     */
    private GetLocalAlertsUseCase getLocalAlertsUseCase() {
      return new GetLocalAlertsUseCase(activityRetainedCImpl.alertRepositoryImplProvider.get());
    }

    /**
     * ChangePasswordUseCase is cached in the retained component and built on the same
     * AccountRepositoryImpl as login, logout and refresh.
     */
    private ChangePasswordViewModel changePasswordViewModel() {
      return injectChangePasswordViewModel(ChangePasswordViewModel_Factory.newInstance(activityRetainedCImpl.changePasswordUseCaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule)));
    }

    /**
     * The numeric suffixes on these helper methods do not map to one package: getLocalExamUseCase2
     * returns the student class, while getRemoteExamUseCase2 returns the teacher class. Check the
     * fully qualified return type before reusing a helper. Student helpers call
     * examsRepositoryImpl2(); teacher helpers call examsRepositoryImpl().
     */
    private SaveEnterExamUseCase saveEnterExamUseCase() {
      return new SaveEnterExamUseCase(activityRetainedCImpl.examsRepositoryImpl2());
    }

    private SaveDoneExamUseCase saveDoneExamUseCase() {
      return new SaveDoneExamUseCase(activityRetainedCImpl.examsRepositoryImpl2());
    }

    private iq.alkafeel.uims.student.domain.usecase.exams.GetLocalExamUseCase getLocalExamUseCase2() {
      return new iq.alkafeel.uims.student.domain.usecase.exams.GetLocalExamUseCase(activityRetainedCImpl.examsRepositoryImpl2());
    }

    private iq.alkafeel.uims.student.domain.usecase.exams.GetRemoteExamUseCase getRemoteExamUseCase() {
      return new iq.alkafeel.uims.student.domain.usecase.exams.GetRemoteExamUseCase(activityRetainedCImpl.examsRepositoryImpl2());
    }

    /**
     * Example of fan-out: the four exam use cases each call examsRepositoryImpl2(), so one
     * ExamPreviewViewModel gets four separate student ExamsRepositoryImpl objects. All four hold
     * the same StudentRemote, SingleCheck-cached in the retained component, and the same
     * StudentDatabase, DoubleCheck-cached in the root. The Account passed last is derived from the
     * holder at this moment.
     */
    private ExamPreviewViewModel examPreviewViewModel() {
      return injectExamPreviewViewModel(ExamPreviewViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule),
          getLocalExamUseCase2(), getRemoteExamUseCase(), saveEnterExamUseCase(), saveDoneExamUseCase(),
          savedStateHandle, singletonC.account()));
    }

    /**
     * Teacher variant despite having no suffix. It uses the teacher exams repository, which unlike
     * the student one also receives the Application.
     */
    private iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalExamUseCase getLocalExamUseCase() {
      return new iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalExamUseCase(activityRetainedCImpl.examsRepositoryImpl());
    }

    /**
     * Needs both a subjects and a sections repository; each call builds new ones over the cached
     * TeacherRemote and TeacherDatabase. Unlike the student GetRemoteSubjectsUseCase, which is
     * DoubleCheck-cached in the retained component, this teacher one is never cached, so every
     * ViewModel that asks gets its own instance.
     */
    private iq.alkafeel.uims.teacher.domain.usecase.GetRemoteSubjectsUseCase getRemoteSubjectsUseCase() {
      return new iq.alkafeel.uims.teacher.domain.usecase.GetRemoteSubjectsUseCase(activityRetainedCImpl.subjectsRepositoryImpl(), activityRetainedCImpl.sectionsRepositoryImpl());
    }

    /**
     * Teacher students use case over a new StudentsRepositoryImpl that shares the teacher client
     * and database.
     */
    private iq.alkafeel.uims.teacher.domain.usecase.GetRemoteStudentsUseCase getRemoteStudentsUseCase() {
      return new iq.alkafeel.uims.teacher.domain.usecase.GetRemoteStudentsUseCase(activityRetainedCImpl.studentsRepositoryImpl());
    }

    /**
     * AddExamUseCase is built inline. The three use cases get separate repository objects that
     * share only the teacher client and database.
     */
    private AddExamViewModel addExamViewModel() {
      return injectAddExamViewModel(iq.alkafeel.uims.teacher.presentation.exams.save.AddExamViewModel_Factory.newInstance(getRemoteSubjectsUseCase(), getRemoteStudentsUseCase(), new iq.alkafeel.uims.teacher.domain.usecase.exams.AddExamUseCase(activityRetainedCImpl.examsRepositoryImpl()), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), savedStateHandle));
    }

    /**
     * Combines uncached teacher exam use cases with two retained, cached ones, the download-state
     * lookup and the upload use case. Argument order must follow
     * AddQuestionViewModel_Factory.newInstance.
     */
    private AddQuestionViewModel addQuestionViewModel() {
      return injectAddQuestionViewModel(iq.alkafeel.uims.teacher.presentation.exams.save.AddQuestionViewModel_Factory.newInstance(new iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalQuestionUseCase(activityRetainedCImpl.examsRepositoryImpl()), getLocalExamUseCase(), new iq.alkafeel.uims.teacher.domain.usecase.exams.AddQuestionUseCase(activityRetainedCImpl.examsRepositoryImpl()), activityRetainedCImpl.getByModelDownloadStateUseCaseProvider.get(), activityRetainedCImpl.uploadUseCaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), savedStateHandle));
    }

    /**
     * GetRemoteStudentsUseCase and GetRemoteExamStudentsUseCase are distinct: one is backed by
     * StudentsRepositoryImpl, the other by a teacher exams repository.
     */
    private EditExamStudentsViewModel editExamStudentsViewModel() {
      return injectEditExamStudentsViewModel(iq.alkafeel.uims.teacher.presentation.exams.save.EditExamStudentsViewModel_Factory.newInstance(getRemoteStudentsUseCase(), new iq.alkafeel.uims.teacher.domain.usecase.exams.EditExamStudentsUseCase(activityRetainedCImpl.examsRepositoryImpl()), new iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteExamStudentsUseCase(activityRetainedCImpl.examsRepositoryImpl()), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), savedStateHandle));
    }

    private EditExamViewModel editExamViewModel() {
      return injectEditExamViewModel(iq.alkafeel.uims.teacher.presentation.exams.save.EditExamViewModel_Factory.newInstance(getLocalExamUseCase(), new iq.alkafeel.uims.teacher.domain.usecase.exams.EditExamUseCase(activityRetainedCImpl.examsRepositoryImpl()), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), savedStateHandle));
    }

    /**
     * Builds a degree card through the teacher DegreesRepositoryImpl and also takes the uncached
     * teacher subjects use case.
     */
    private AddDegreeCardViewModel addDegreeCardViewModel() {
      return injectAddDegreeCardViewModel(iq.alkafeel.uims.teacher.presentation.degrees.AddDegreeCardViewModel_Factory.newInstance(new iq.alkafeel.uims.teacher.domain.usecase.degrees.AddRemoteDegreesCardUseCase(activityRetainedCImpl.degreesRepositoryImpl()), getRemoteSubjectsUseCase(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), savedStateHandle));
    }

    /**
     * UploadUseCase comes from the retained cache, so this ViewModel and the other ViewModels that
     * upload under the same retained component share one UploadUseCase.
     */
    private AddLectureViewModel addLectureViewModel() {
      return injectAddLectureViewModel(iq.alkafeel.uims.teacher.presentation.lectures.AddLectureViewModel_Factory.newInstance(activityRetainedCImpl.uploadUseCaseProvider.get(), new iq.alkafeel.uims.teacher.domain.usecase.lectures.AddLectureUseCase(activityRetainedCImpl.lecturesRepositoryImpl()), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), savedStateHandle));
    }

    private AttendanceSectionsViewModel attendanceSectionsViewModel() {
      // Remote subjects and local sections each get their own new sections repository; both reach
      // the same TeacherDatabase.
      return injectAttendanceSectionsViewModel(iq.alkafeel.uims.teacher.presentation.attendance.AttendanceSectionsViewModel_Factory.newInstance(getRemoteSubjectsUseCase(), new iq.alkafeel.uims.teacher.domain.usecase.GetLocalAllSectionsUseCase(activityRetainedCImpl.sectionsRepositoryImpl()), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), savedStateHandle));
    }

    /**
     * Teacher attendance: three use cases, three AttendanceRepositoryImpl objects from
     * attendanceRepositoryImpl2(), all on the TeacherRemote and TeacherDatabase. The student
     * AttendanceRepositoryImpl is a different class that takes only the StudentRemote.
     */
    private iq.alkafeel.uims.teacher.presentation.attendance.AttendanceViewModel attendanceViewModel2() {
      return injectAttendanceViewModel2(iq.alkafeel.uims.teacher.presentation.attendance.AttendanceViewModel_Factory.newInstance(new iq.alkafeel.uims.teacher.domain.usecase.attendance.GetRemoteAttendanceUseCase(activityRetainedCImpl.attendanceRepositoryImpl2()), new iq.alkafeel.uims.teacher.domain.usecase.attendance.GetLocalAttendanceUseCase(activityRetainedCImpl.attendanceRepositoryImpl2()), new iq.alkafeel.uims.teacher.domain.usecase.attendance.SaveAttendanceUseCase(activityRetainedCImpl.attendanceRepositoryImpl2()), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), savedStateHandle));
    }

    /**
     * The teacher dashboard reads getDashboardItemsUseCaseProvider2, but it shares the cached
     * news-list use case with the student dashboard.
     */
    private iq.alkafeel.uims.teacher.presentation.dashboard.DashboardViewModel dashboardViewModel2() {
      return injectDashboardViewModel2(iq.alkafeel.uims.teacher.presentation.dashboard.DashboardViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), activityRetainedCImpl.getDashboardItemsUseCaseProvider2.get(), activityRetainedCImpl.getRemoteNewsListUseCaseProvider.get(), saveGuidSeenUseCaseProvider.get()));
    }

    private DegreesCardsViewModel degreesCardsViewModel() {
      // Four degree-card use cases, each over its own new teacher DegreesRepositoryImpl, plus the
      // uncached subjects use case.
      return injectDegreesCardsViewModel(iq.alkafeel.uims.teacher.presentation.degrees.DegreesCardsViewModel_Factory.newInstance(new iq.alkafeel.uims.teacher.domain.usecase.degrees.GetRemoteDegreeCardsUseCase(activityRetainedCImpl.degreesRepositoryImpl()), new iq.alkafeel.uims.teacher.domain.usecase.degrees.GetLocalDegreeCardsUseCase(activityRetainedCImpl.degreesRepositoryImpl()), getRemoteSubjectsUseCase(), new iq.alkafeel.uims.teacher.domain.usecase.degrees.DeleteDegreesCardUseCase(activityRetainedCImpl.degreesRepositoryImpl()), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), savedStateHandle));
    }

    /**
     * Five teacher degree use cases, so one ViewModel creates five DegreesRepositoryImpl
     * instances, all holding the cached TeacherRemote and TeacherDatabase.
     */
    private iq.alkafeel.uims.teacher.presentation.degrees.DegreesViewModel degreesViewModel2() {
      return injectDegreesViewModel2(iq.alkafeel.uims.teacher.presentation.degrees.DegreesViewModel_Factory.newInstance(new iq.alkafeel.uims.teacher.domain.usecase.degrees.GetRemoteDegreesUseCase(activityRetainedCImpl.degreesRepositoryImpl()), new iq.alkafeel.uims.teacher.domain.usecase.degrees.GetLocalDegreesUseCase(activityRetainedCImpl.degreesRepositoryImpl()), new iq.alkafeel.uims.teacher.domain.usecase.degrees.SetDegreesDoneUseCase(activityRetainedCImpl.degreesRepositoryImpl()), new iq.alkafeel.uims.teacher.domain.usecase.degrees.SetRemoteDegreesUseCase(activityRetainedCImpl.degreesRepositoryImpl()), new iq.alkafeel.uims.teacher.domain.usecase.degrees.GetLocalDegreeCardUseCase(activityRetainedCImpl.degreesRepositoryImpl()), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), savedStateHandle));
    }

    private GetRemoteQuestionsUseCase getRemoteQuestionsUseCase() {
      return new GetRemoteQuestionsUseCase(activityRetainedCImpl.examsRepositoryImpl());
    }

    private DeleteQuestionUseCase deleteQuestionUseCase() {
      return new DeleteQuestionUseCase(activityRetainedCImpl.examsRepositoryImpl());
    }

    /**
     * The question list, exam lookup and delete each hold their own teacher exams repository;
     * nothing here is cached.
     */
    private ExamQuestionsViewModel examQuestionsViewModel() {
      return injectExamQuestionsViewModel(ExamQuestionsViewModel_Factory.newInstance(getRemoteQuestionsUseCase(),
          getLocalExamUseCase(), deleteQuestionUseCase(),
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule),
          savedStateHandle));
    }

    /**
     * Teacher remote-exam use case. Here the 2 suffix marks the teacher class, the reverse of
     * getLocalExamUseCase2.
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
     * Largest fan-out in this class: six teacher exam use cases, hence six ExamsRepositoryImpl
     * objects, each given the same cached TeacherRemote, the Application and the cached
     * TeacherDatabase.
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
     * Student exam list with no SavedStateHandle; its factory takes the Application first.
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

    /**
     * ReExamViewModel uses this helper as well; each ViewModel gets a separate instance.
     */
    private ReExamUseCase reExamUseCase() {
      return new ReExamUseCase(activityRetainedCImpl.examsRepositoryImpl());
    }

    /**
     * The teacher exam list mixes exam actions with a subjects lookup, so it also builds a new
     * pair of subjects and sections repositories.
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

    /**
     * Reading extra degrees and editing them each go through a separate teacher exams repository.
     */
    private ExtraDegreesViewModel extraDegreesViewModel() {
      return injectExtraDegreesViewModel(ExtraDegreesViewModel_Factory.newInstance(getRemoteStudentExtraDegreesUseCase(),
          getLocalStudentExtraDegreesUseCase(), editExamExtraDegreesUseCase(),
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule),
          savedStateHandle));
    }

    /**
     * Student local lectures need both a lectures repository and a download-state repository, and
     * each is new for this call.
     */
    private GetLocalLecturesUseCase getLocalLecturesUseCase() {
      return new GetLocalLecturesUseCase(activityRetainedCImpl.lecturesRepositoryImpl2(),
          singletonC.downloadStatesRepositoryImpl());
    }

    /**
     * Student subjects over a new student SubjectsRepositoryImpl holding the StudentRemote and
     * StudentDatabase.
     */
    private GetLocalSubjectsUseCase getLocalSubjectsUseCase() {
      return new GetLocalSubjectsUseCase(activityRetainedCImpl.subjectsRepositoryImpl2());
    }

    /**
     * Student lectures. The remote lectures use case, remote subjects use case, download lookup
     * and seen-setter come from the retained cache; the local lectures and subjects use cases are
     * built here. The subjects use cases sit on separate repository objects that share the
     * StudentRemote and StudentDatabase.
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

    /**
     * Teacher remote lectures. The retained getRemoteLecturesUseCaseProvider holds the student
     * class of the same name instead.
     */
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
     * Teacher lectures: four lecture and section use cases are built here, and the download lookup
     * comes from the retained cache.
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
     * The mail use cases in this class all wrap the retained MailsRepositoryImpl, so mail
     * ViewModels under one retained component talk to the same repository object.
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
     * Reads a mail locally and remotely and marks it read, with a cached download-state lookup for
     * attachments handled by the ViewModel.
     */
    private MailPreviewViewModel mailPreviewViewModel() {
      return injectMailPreviewViewModel(MailPreviewViewModel_Factory.newInstance(getLocalSingleMailUseCase(),
          getRemoteSingleMailUseCase(), setMailIsReadUseCase(),
          activityRetainedCImpl.getByModelDownloadStateUseCaseProvider.get(),
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule),
          savedStateHandle));
    }

    /**
     * Student mail sending. The upload, send and destination use cases are all retained-cached;
     * the Account is derived fresh from the holder.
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
     * Teacher mail sending uses the same cached upload and send use cases as the student screen,
     * plus uncached subject and student lookups.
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

    /**
     * setMailIsReadUseCase() is called both here and in mailPreviewViewModel(); each call makes a
     * new use case on the shared repository.
     */
    private MailsViewModel mailsViewModel() {
      return injectMailsViewModel(MailsViewModel_Factory.newInstance(activityRetainedCImpl.getRemoteMailsUseCaseProvider.get(),
          getLocalMailsUseCase(), setMailIsReadUseCase(), deleteMailsUseCase(), setMailArchivedUseCase(),
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule),
          savedStateHandle));
    }

    /**
     * Receives the StudentDatabase itself rather than a repository, along with the Account derived
     * now.
     */
    private MainStudentViewModel mainStudentViewModel() {
      return injectMainStudentViewModel(MainStudentViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule),
          singletonC.account(), singletonC.provideDatabaseProvider2.get()));
    }

    /**
     * Receives the TeacherDatabase itself rather than a repository.
     */
    private MainTeacherViewModel mainTeacherViewModel() {
      return injectMainTeacherViewModel(MainTeacherViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule),
          singletonC.provideDatabaseProvider.get()));
    }

    private GetLocalTopicsUseCase getLocalTopicsUseCase() {
      return new GetLocalTopicsUseCase(singletonC.topicsRepositoryImpl());
    }

    /**
     * Longest argument list in this class. The Account and holder come from the root; the logout,
     * unread-notification, refresh and FCM use cases come from the retained cache; the local
     * account and topic use cases come from this component's SingleCheck caches; the UimsDatabase
     * instance is passed last.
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

    private GetSingleLocalNewsUseCase getSingleLocalNewsUseCase() {
      return new GetSingleLocalNewsUseCase(activityRetainedCImpl.newsRepositoryImplProvider.get());
    }

    private GetSingleNewsUseCase getSingleNewsUseCase() {
      return new GetSingleNewsUseCase(activityRetainedCImpl.newsRepositoryImplProvider.get());
    }

    /**
     * Both news use cases come through this component's SingleCheck providers; their repository is
     * the retained NewsRepositoryImpl.
     */
    private NewsPreviewViewModel newsPreviewViewModel() {
      return injectNewsPreviewViewModel(NewsPreviewViewModel_Factory.newInstance(getSingleLocalNewsUseCaseProvider.get(), getSingleNewsUseCaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), savedStateHandle));
    }

    private GetLocalListNewsUseCase getLocalListNewsUseCase() {
      return new GetLocalListNewsUseCase(activityRetainedCImpl.newsRepositoryImplProvider.get());
    }

    /**
     * The remote list is retained-cached and therefore shared with both dashboards; the local list
     * is cached only in this ViewModel component.
     */
    private NewsViewModel newsViewModel() {
      return injectNewsViewModel(NewsViewModel_Factory.newInstance(activityRetainedCImpl.getRemoteNewsListUseCaseProvider.get(), getLocalListNewsUseCaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), savedStateHandle));
    }

    /**
     * Only the local account use case and the Application; no SavedStateHandle.
     */
    private NotificationViewModel notificationViewModel() {
      return injectNotificationViewModel(NotificationViewModel_Factory.newInstance(getLocalAccountUseCaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule)));
    }

    private GetLocalNotificationsUseCase getLocalNotificationsUseCase() {
      return new GetLocalNotificationsUseCase(activityRetainedCImpl.notificationsRepositoryImplProvider.get());
    }

    /**
     * The remote notifications use case is retained; the local one is new on each call but sits on
     * the shared retained repository.
     */
    private NotificationsViewModel notificationsViewModel() {
      return injectNotificationsViewModel(NotificationsViewModel_Factory.newInstance(activityRetainedCImpl.getRemoteNotificationsUseCaseProvider.get(), getLocalNotificationsUseCase(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), savedStateHandle));
    }

    /**
     * The core profile screen takes only the Account and the Application.
     */
    private ProfilePreviewViewModel profilePreviewViewModel() {
      return injectProfilePreviewViewModel(ProfilePreviewViewModel_Factory.newInstance(singletonC.account(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule)));
    }

    /**
     * The student profile adds a retained use case backed by the student AccountRepositoryImpl, a
     * different class from the account repository in the data package.
     */
    private iq.alkafeel.uims.student.presentation.profile.ProfilePreviewViewModel profilePreviewViewModel2() {
      return injectProfilePreviewViewModel2(iq.alkafeel.uims.student.presentation.profile.ProfilePreviewViewModel_Factory.newInstance(singletonC.account(), activityRetainedCImpl.getStudentBasicInfoUseCaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule)));
    }

    private EditInfoViewModel editInfoViewModel() {
      // EditStudentBasicInfoUseCase is retained-cached, while the student account repository it
      // wraps was built once when that use case was first created.
      return injectEditInfoViewModel(iq.alkafeel.uims.student.presentation.profile.EditInfoViewModel_Factory.newInstance(activityRetainedCImpl.editStudentBasicInfoUseCaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), savedStateHandle));
    }

    private AttendanceViewModel attendanceViewModel() {
      // Student attendance needs only the retained SaveAttendUseCase and the Application.
      return injectAttendanceViewModel(iq.alkafeel.uims.student.presentation.attendance.AttendanceViewModel_Factory.newInstance(activityRetainedCImpl.saveAttendUseCaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule)));
    }

    private iq.alkafeel.uims.teacher.domain.usecase.GetLocalSubjectsUseCase getLocalSubjectsUseCase2() {
      return new iq.alkafeel.uims.teacher.domain.usecase.GetLocalSubjectsUseCase(activityRetainedCImpl.subjectsRepositoryImpl());
    }

    /**
     * The teacher profile fetches subjects both locally and remotely, each over its own new
     * repositories.
     */
    private iq.alkafeel.uims.teacher.presentation.profile.ProfilePreviewViewModel profilePreviewViewModel3() {
      return injectProfilePreviewViewModel3(iq.alkafeel.uims.teacher.presentation.profile.ProfilePreviewViewModel_Factory.newInstance(singletonC.account(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getLocalSubjectsUseCase2(), getRemoteSubjectsUseCase()));
    }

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
     * Random-question settings call getRemoteQuestionsUseCase() too, but get their own new
     * instance of it.
     */
    private RandomQuestionsSettingsViewModel randomQuestionsSettingsViewModel() {
      return injectRandomQuestionsSettingsViewModel(RandomQuestionsSettingsViewModel_Factory.newInstance(getRemoteQuestionsUseCase(), toggleRandomExamUseCase(), saveRandomExamUseCase(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), savedStateHandle));
    }

    private ReExamViewModel reExamViewModel() {
      return injectReExamViewModel(ReExamViewModel_Factory.newInstance(getRemoteSubjectsUseCase(), getRemoteStudentsUseCase(), reExamUseCase(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), savedStateHandle));
    }

    /**
     * A new schedule repository, and with it a new Remote, on each call.
     */
    private GetLocalScheduleUseCase getLocalScheduleUseCase() {
      return new GetLocalScheduleUseCase(singletonC.scheduleRepositoryImpl());
    }

    /**
     * No SavedStateHandle; the Account derived now is the last argument.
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
      // A teacher view of one student's exam: remote and local use cases over two new exams
      // repositories.
      return injectStudentExamQuestionsViewModel(StudentExamQuestionsViewModel_Factory.newInstance(getRemoteStudentExamUseCase(), getLocalStudentExamUseCase(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), savedStateHandle));
    }

    private GetLocalStudentQuestionUseCase getLocalStudentQuestionUseCase() {
      return new GetLocalStudentQuestionUseCase(activityRetainedCImpl.examsRepositoryImpl());
    }

    private AddQuestionDegreeUseCase addQuestionDegreeUseCase() {
      return new AddQuestionDegreeUseCase(activityRetainedCImpl.examsRepositoryImpl());
    }

    /**
     * Grading one student's answer: two uncached exam lookups, a degree-saving use case and the
     * retained download lookup.
     */
    private StudentQuestionViewModel studentQuestionViewModel() {
      return injectStudentQuestionViewModel(StudentQuestionViewModel_Factory.newInstance(getLocalStudentQuestionUseCase(), activityRetainedCImpl.getByModelDownloadStateUseCaseProvider.get(), getLocalExamUseCase(), addQuestionDegreeUseCase(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), savedStateHandle));
    }

    /**
     * Student subjects pair a local use case built here with the retained remote one.
     */
    private SubjectsViewModel subjectsViewModel() {
      return injectSubjectsViewModel(SubjectsViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getLocalSubjectsUseCase(), activityRetainedCImpl.getRemoteSubjectsUseCaseProvider.get()));
    }

    private iq.alkafeel.uims.teacher.presentation.subjects.SubjectsViewModel subjectsViewModel2() {
      return injectSubjectsViewModel2(iq.alkafeel.uims.teacher.presentation.subjects.SubjectsViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getLocalSubjectsUseCase2(), getRemoteSubjectsUseCase()));
    }

    /**
     * The student question screen needs local question and exam reads, remote and local answer
     * saving, the download lookup, upload, the handle and the Account. Argument order must match
     * QuestionPreviewViewModel_Factory.newInstance.
     */
    private QuestionPreviewViewModel questionPreviewViewModel() {
      return injectQuestionPreviewViewModel(QuestionPreviewViewModel_Factory.newInstance(getLocalQuestionUseCase2(), getLocalExamUseCase2(), saveExamQuestionAnswerUseCase(), saveLocalExamQuestionAnswerUseCase(), activityRetainedCImpl.getByModelDownloadStateUseCaseProvider.get(), activityRetainedCImpl.uploadUseCaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), savedStateHandle, singletonC.account()));
    }

    /**
     * Ids are assigned out of numeric order, but each SwitchingProvider reads fields only inside
     * get(), so only the full set of assignments matters, not their sequence. Each field's id must
     * match the case that returns that field's type; a mismatch shows up only at runtime as a
     * failed cast.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // SingleCheck caches here per ViewModel component; compare the retained component, where
      // DoubleCheck is used.
      this.getLocalAccountUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1));
      this.saveLocalTopicsUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2));
      // Not wrapped, so each read of this provider by a ViewModel creates a new use case.
      this.saveDownloadStateUseCaseProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.accountViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.addDegreeCardViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.addExamViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.addLectureViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.addQuestionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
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
      this.studentExamQuestionsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 55);
      this.studentQuestionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 56);
      this.subjectsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 57);
      this.subjectsViewModelProvider2 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 58);
    }

    /**
     * Answers the lookup for each ViewModel this component can build, keyed by fully qualified
     * class name. The map is rebuilt on each call, but only provider references go into it, so no
     * ViewModel is constructed until a provider is called.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The builder is sized for the 49 entries. The raw casts turn each typed provider into a
      // Provider of ViewModel. ImmutableMap's build() rejects duplicate keys, so a second put for
      // the same class name throws. Adding a ViewModel needs a provider field, an id in
      // initialize, a matching case in SwitchingProvider.get(), an entry here and a key in
      // ActivityCImpl.getViewModelKeys().
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(49).put("iq.alkafeel.uims.presentation.AccountViewModel", ((Provider) accountViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.degrees.AddDegreeCardViewModel", ((Provider) addDegreeCardViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.exams.save.AddExamViewModel", ((Provider) addExamViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.lectures.AddLectureViewModel", ((Provider) addLectureViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.exams.save.AddQuestionViewModel", ((Provider) addQuestionViewModelProvider)).put("iq.alkafeel.uims.core.presentation.alerts.AlertPreviewViewModel", ((Provider) alertPreviewViewModelProvider)).put("iq.alkafeel.uims.core.presentation.alerts.AlertsViewModel", ((Provider) alertsViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.attendance.AttendanceSectionsViewModel", ((Provider) attendanceSectionsViewModelProvider)).put("iq.alkafeel.uims.student.presentation.attendance.AttendanceViewModel", ((Provider) attendanceViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.attendance.AttendanceViewModel", ((Provider) attendanceViewModelProvider2)).put("iq.alkafeel.uims.core.presentation.profile.ChangePasswordViewModel", ((Provider) changePasswordViewModelProvider)).put("iq.alkafeel.uims.student.presentation.dashboard.DashboardViewModel", ((Provider) dashboardViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.dashboard.DashboardViewModel", ((Provider) dashboardViewModelProvider2)).put("iq.alkafeel.uims.teacher.presentation.degrees.DegreesCardsViewModel", ((Provider) degreesCardsViewModelProvider)).put("iq.alkafeel.uims.student.presentation.degrees.DegreesViewModel", ((Provider) degreesViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.degrees.DegreesViewModel", ((Provider) degreesViewModelProvider2)).put("iq.alkafeel.uims.teacher.presentation.exams.save.EditExamStudentsViewModel", ((Provider) editExamStudentsViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.exams.save.EditExamViewModel", ((Provider) editExamViewModelProvider)).put("iq.alkafeel.uims.student.presentation.profile.EditInfoViewModel", ((Provider) editInfoViewModelProvider)).put("iq.alkafeel.uims.student.presentation.exams.ExamPreviewViewModel", ((Provider) examPreviewViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.exams.ExamQuestionsViewModel", ((Provider) examQuestionsViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.exams.degrees.ExamStudentsWithDegreesViewModel", ((Provider) examStudentsWithDegreesViewModelProvider)).put("iq.alkafeel.uims.student.presentation.exams.ExamsViewModel", ((Provider) examsViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.exams.ExamsViewModel", ((Provider) examsViewModelProvider2)).put("iq.alkafeel.uims.teacher.presentation.exams.degrees.ExtraDegreesViewModel", ((Provider) extraDegreesViewModelProvider)).put("iq.alkafeel.uims.student.presentation.lectures.LecturesViewModel", ((Provider) lecturesViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.lectures.LecturesViewModel", ((Provider) lecturesViewModelProvider2)).put("iq.alkafeel.uims.core.presentation.mails.MailPreviewViewModel", ((Provider) mailPreviewViewModelProvider)).put("iq.alkafeel.uims.student.presentation.mails.MailSendViewModel", ((Provider) mailSendViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.mails.MailSendViewModel", ((Provider) mailSendViewModelProvider2)).put("iq.alkafeel.uims.core.presentation.mails.MailsViewModel", ((Provider) mailsViewModelProvider)).put("iq.alkafeel.uims.student.presentation.MainStudentViewModel", ((Provider) mainStudentViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.MainTeacherViewModel", ((Provider) mainTeacherViewModelProvider)).put("iq.alkafeel.uims.core.presentation.base.MainViewModel", ((Provider) mainViewModelProvider)).put("iq.alkafeel.uims.core.presentation.news.NewsPreviewViewModel", ((Provider) newsPreviewViewModelProvider)).put("iq.alkafeel.uims.core.presentation.news.NewsViewModel", ((Provider) newsViewModelProvider)).put("iq.alkafeel.uims.presentation.fcm.NotificationViewModel", ((Provider) notificationViewModelProvider)).put("iq.alkafeel.uims.core.presentation.notifications.NotificationsViewModel", ((Provider) notificationsViewModelProvider)).put("iq.alkafeel.uims.core.presentation.profile.ProfilePreviewViewModel", ((Provider) profilePreviewViewModelProvider)).put("iq.alkafeel.uims.student.presentation.profile.ProfilePreviewViewModel", ((Provider) profilePreviewViewModelProvider2)).put("iq.alkafeel.uims.teacher.presentation.profile.ProfilePreviewViewModel", ((Provider) profilePreviewViewModelProvider3)).put("iq.alkafeel.uims.student.presentation.exams.QuestionPreviewViewModel", ((Provider) questionPreviewViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.exams.RandomQuestionsSettingsViewModel", ((Provider) randomQuestionsSettingsViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.exams.ReExamViewModel", ((Provider) reExamViewModelProvider)).put("iq.alkafeel.uims.core.presentation.schedule.ScheduleViewModel", ((Provider) scheduleViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.exams.degrees.StudentExamQuestionsViewModel", ((Provider) studentExamQuestionsViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.exams.degrees.StudentQuestionViewModel", ((Provider) studentQuestionViewModelProvider)).put("iq.alkafeel.uims.student.presentation.lectures.SubjectsViewModel", ((Provider) subjectsViewModelProvider)).put("iq.alkafeel.uims.teacher.presentation.subjects.SubjectsViewModel", ((Provider) subjectsViewModelProvider2)).build();
    }

    /**
     * Members injection after construction. The ViewModel receives the provider rather than an
     * instance, so it gets a new SaveDownloadStateUseCase whenever it asks. Each inject method
     * below makes exactly this one call.
     */
    private AccountViewModel injectAccountViewModel(AccountViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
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

    private iq.alkafeel.uims.teacher.presentation.exams.ExamsViewModel injectExamsViewModel2(
        iq.alkafeel.uims.teacher.presentation.exams.ExamsViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private ExtraDegreesViewModel injectExtraDegreesViewModel(ExtraDegreesViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    private LecturesViewModel injectLecturesViewModel(LecturesViewModel instance) {
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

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
      // Like every injector here, it returns the instance it was given, so factory methods can
      // wrap newInstance(...) in it directly.
      BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
      return instance;
    }

    /**
     * Single provider class for this ViewModel component's bindings; the id picks which factory
     * method runs. get() calls back into the ViewModelCImpl it holds, so results use that
     * component's handle and SingleCheck caches.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerUimsApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at creation. Ids 0 to 58 are handled below, and anything else throws.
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
       * The cast is unchecked: it relies on initialize pairing each field with the id whose case
       * returns that field's type.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) viewModelCImpl.accountViewModel();

          case 1:
          // The use-case ids (1, 2, 3, 9, 11, 20, 40, 42, 43 and 45) are interleaved with the
          // ViewModel ids; the other 49 ids each build one ViewModel.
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

          // Reached only for an id outside 0 to 58; the AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }

  }

  // Carries the root and retained components, so each ViewModelCImpl it builds resolves
  // retained-cached use cases from the same ActivityRetainedCImpl as the activity that created the
  // builder.
  private static final class ViewModelCBuilder implements UimsApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerUimsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerUimsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected at once by checkNotNull.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public UimsApplication_HiltComponents.ViewModelC build() {
      // Throws if savedStateHandle() was never called. A handle is mandatory even for ViewModels
      // whose factories ignore it.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Component for views hosted directly by an activity; it holds only references to its ancestor
  // components.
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

  // Same shape as ViewWithFragmentCBuilder, but without a fragment ancestor.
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
      // Requires view() to have been called first.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Fragment component. Its inject methods have empty bodies, so fragments get no field injection
  // from here; what they do get is the ViewModel factory through getHiltInternalFactoryFactory()
  // and a builder for view components.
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

    /**
     * The body is empty: nothing is injected into this fragment. The override still has to exist
     * because the FragmentC supertype declares it.
     */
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
     * Overloads like these differ only by the parameter's package (core, student or teacher); Java
     * picks one from the argument's static type.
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

    /**
     * Delegates to the activity, so a fragment's ViewModels are created with the activity's key
     * set and with a ViewModelCBuilder tied to the same retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component along so view components built under it can reach it.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // Collects the Service instance before building.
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
      // Requires service() to have been called first.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Service component: it injects only UploadService and needs just the root reference.
  private static final class ServiceCImpl extends UimsApplication_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final DaggerUimsApplication_HiltComponents_SingletonC singletonC;

    private ServiceCImpl(DaggerUimsApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;
    }

    @Override
    public void injectUploadService(UploadService uploadService) {
      injectUploadService2(uploadService);
    }

    /**
     * Gives UploadService a new UploadRepositoryImpl on each injection. The Remote inside is built
     * at that moment from the holder's current URL and token, so a service injected after the
     * holder changes uses the new values.
     */
    private UploadService injectUploadService2(UploadService instance) {
      UploadService_MembersInjector.injectUploadRepository(instance, singletonC.uploadRepositoryImpl());
      return instance;
    }
  }

  // Collects the Fragment before building; the ancestor references come from the ActivityCImpl
  // that made this builder.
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
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public UimsApplication_HiltComponents.FragmentC build() {
      // Requires fragment() to have been called first.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Only applicationContextModule is required; the other setters accept modules whose instances
  // the component does not keep.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Null is rejected immediately; a missing call is caught later by build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder dumpModule(DumpModule dumpModule) {
      // Still rejects null even though the argument is then discarded.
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

    public UimsApplication_HiltComponents.SingletonC build() {
      // Throws if applicationContextModule() was never called; otherwise constructs the root,
      // whose constructor runs initialize.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerUimsApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  /**
   * Component that outlives a single activity instance. Objects cached here, such as the
   * lifecycle, are shared by every ActivityCImpl built from this instance through
   * activityComponentBuilder().
   */
  // Activity-retained component. It owns the providers for use cases and repositories shared by
  // the activities beneath it.
  private static final class ActivityRetainedCImpl extends UimsApplication_HiltComponents.ActivityRetainedC {
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final DaggerUimsApplication_HiltComponents_SingletonC singletonC;

    /**
     * Retained-scope providers. All but the three Remote clients use DoubleCheck, so each of those
     * objects exists once per ActivityRetainedCImpl; the Remote providers use SingleCheck.
     */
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
     * Raw Provider; it gets its type only in getActivityRetainedLifecycle(), where it is cast.
     */
    private Provider lifecycleProvider;

    private Provider<SendFcmTokenUseCase> sendFcmTokenUseCaseProvider;

    private Provider<AlertRepositoryImpl> alertRepositoryImplProvider;

    private Provider<NewsRepositoryImpl> newsRepositoryImplProvider;

    private Provider<NotificationsRepositoryImpl> notificationsRepositoryImplProvider;

    private Provider<MailsRepositoryImpl> mailsRepositoryImplProvider;

    private Provider<IsSeenRepositoryImpl> isSeenRepositoryImplProvider;

    /**
     * TeacherRemote for this retained component. Because it is cached, it keeps the URL and token
     * in effect at its first get(); teacher repositories created later reuse it instead of reading
     * the holder again.
     */
    private Provider<TeacherRemote> provideRemoteProvider;

    /**
     * StudentRemote, with the same caching rule as the teacher client.
     */
    private Provider<StudentRemote> provideRemoteProvider2;

    private Provider<GetRemoteMailsUseCase> getRemoteMailsUseCaseProvider;

    private Provider<GetRemoteNotificationsUseCase> getRemoteNotificationsUseCaseProvider;

    private Provider<iq.alkafeel.uims.student.domain.usecase.subjects.GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider;

    private Provider<iq.alkafeel.uims.teacher.domain.usecase.GetDashboardItemsUseCase> getDashboardItemsUseCaseProvider2;

    /**
     * NewsRemote, built from newsUrlString() on first use and reused after that.
     */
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
     * Built by ActivityRetainedCBuilder with only the root; the providers are created immediately
     * but resolve lazily.
     */
    private ActivityRetainedCImpl(DaggerUimsApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();
    }

    /**
     * LoginUseCase, SendFcmTokenUseCase, SendFcmTokenAfterLoginUseCase, ChangePasswordUseCase,
     * LogoutUseCase and RefreshAccountUseCase all take the same cached AccountRepositoryImpl.
     */
    private LoginUseCase loginUseCase() {
      return new LoginUseCase(accountRepositoryImplProvider.get());
    }

    private SendFcmTokenUseCase sendFcmTokenUseCase() {
      return new SendFcmTokenUseCase(accountRepositoryImplProvider.get());
    }

    private SendFcmTokenAfterLoginUseCase sendFcmTokenAfterLoginUseCase() {
      return new SendFcmTokenAfterLoginUseCase(accountRepositoryImplProvider.get());
    }

    /**
     * Built once per retained component through DoubleCheck, from a Remote made by the root, the
     * UimsDatabase, the cached PreferenceStore and Gson.
     */
    private AccountRepositoryImpl accountRepositoryImpl() {
      return new AccountRepositoryImpl(singletonC.remote(), singletonC.provideDbProvider.get(), singletonC.bindSharedPreferenceProvider.get(), Module_ProvideGsonFactory.provideGson());
    }

    /**
     * Uses the root's apiUrlString() and okHttpClient() with a teacher-specific provideRemote;
     * reached only through the SingleCheck on provideRemoteProvider.
     */
    private TeacherRemote teacherRemote() {
      return ActivityModule_ProvideRemoteFactory.provideRemote(singletonC.apiUrlString(), singletonC.okHttpClient(), Module_ProvideGsonFactory.provideGson());
    }

    /**
     * The teacher repositories below are unscoped: each call gives a new object holding the cached
     * TeacherRemote and TeacherDatabase.
     */
    private DegreesRepositoryImpl degreesRepositoryImpl() {
      return new DegreesRepositoryImpl(provideRemoteProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private SubjectsRepositoryImpl subjectsRepositoryImpl() {
      return new SubjectsRepositoryImpl(provideRemoteProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private SectionsRepositoryImpl sectionsRepositoryImpl() {
      return new SectionsRepositoryImpl(provideRemoteProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private StudentsRepositoryImpl studentsRepositoryImpl() {
      return new StudentsRepositoryImpl(provideRemoteProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    /**
     * The only teacher repository here that also takes the Application.
     */
    private ExamsRepositoryImpl examsRepositoryImpl() {
      return new ExamsRepositoryImpl(provideRemoteProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideDatabaseProvider.get());
    }

    /**
     * Needs an upload repository, which brings its own Remote, and the plain Context rather than
     * the Application.
     */
    private UploadUseCase uploadUseCase() {
      return new UploadUseCase(singletonC.uploadRepositoryImpl(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    /**
     * The teacher lectures repository pairs the TeacherRemote with the UimsDatabase rather than
     * the TeacherDatabase.
     */
    private iq.alkafeel.uims.teacher.data.repository.LecturesRepositoryImpl lecturesRepositoryImpl() {
      return new iq.alkafeel.uims.teacher.data.repository.LecturesRepositoryImpl(provideRemoteProvider.get(), singletonC.provideDbProvider.get());
    }

    private GetByModelDownloadStateUseCase getByModelDownloadStateUseCase() {
      return new GetByModelDownloadStateUseCase(singletonC.downloadStatesRepositoryImpl());
    }

    /**
     * Shared, DoubleCheck-cached alert repository built on a root Remote and the UimsDatabase.
     */
    private AlertRepositoryImpl alertRepositoryImpl() {
      return new AlertRepositoryImpl(singletonC.remote(), singletonC.provideDbProvider.get());
    }

    /**
     * Takes only the UimsDatabase. Because it is cached, seen-state calls from any ViewModel in
     * this retained component go through one object.
     */
    private IsSeenRepositoryImpl isSeenRepositoryImpl() {
      return new IsSeenRepositoryImpl(singletonC.provideDbProvider.get());
    }

    /**
     * Combines the alert repository with the seen-state repository, both cached here.
     */
    private GetRemoteAlertsUseCase getRemoteAlertsUseCase() {
      return new GetRemoteAlertsUseCase(alertRepositoryImplProvider.get(), isSeenRepositoryImplProvider.get());
    }

    /**
     * Student client with the same URL and HTTP client inputs as teacherRemote(), but built by the
     * student module's factory.
     */
    private StudentRemote studentRemote() {
      return iq.alkafeel.uims.student.di.ActivityModule_ProvideRemoteFactory.provideRemote(singletonC.apiUrlString(), singletonC.okHttpClient(), Module_ProvideGsonFactory.provideGson());
    }

    /**
     * The student attendance repository needs only the StudentRemote; it is built fresh on each
     * call.
     */
    private AttendanceRepositoryImpl attendanceRepositoryImpl() {
      return new AttendanceRepositoryImpl(provideRemoteProvider2.get());
    }

    private SaveAttendUseCase saveAttendUseCase() {
      return new SaveAttendUseCase(attendanceRepositoryImpl());
    }

    private iq.alkafeel.uims.teacher.data.repository.AttendanceRepositoryImpl attendanceRepositoryImpl2() {
      return new iq.alkafeel.uims.teacher.data.repository.AttendanceRepositoryImpl(provideRemoteProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private ChangePasswordUseCase changePasswordUseCase() {
      return new ChangePasswordUseCase(accountRepositoryImplProvider.get());
    }

    /**
     * The student dashboard repository takes four dependencies: the StudentRemote, the
     * StudentDatabase, a new download-state repository and the UimsDatabase.
     */
    private DashboardRepositoryImpl dashboardRepositoryImpl() {
      return new DashboardRepositoryImpl(provideRemoteProvider2.get(), singletonC.provideDatabaseProvider2.get(), singletonC.downloadStatesRepositoryImpl(), singletonC.provideDbProvider.get());
    }

    private iq.alkafeel.uims.student.data.repository.LecturesRepositoryImpl lecturesRepositoryImpl2() {
      return new iq.alkafeel.uims.student.data.repository.LecturesRepositoryImpl(provideRemoteProvider2.get(), singletonC.provideDbProvider.get());
    }

    private MailsRepositoryImpl mailsRepositoryImpl() {
      return new MailsRepositoryImpl(singletonC.remote(), singletonC.provideDbProvider.get());
    }

    /**
     * Cached once, so the new dashboard, lectures and download-state repositories made here live
     * as long as this use case; the mails and alerts repositories come from the shared caches.
     */
    private GetDashboardItemsUseCase getDashboardItemsUseCase(
        ) {
      return new GetDashboardItemsUseCase(dashboardRepositoryImpl(), lecturesRepositoryImpl2(), mailsRepositoryImplProvider.get(), alertRepositoryImplProvider.get(), singletonC.downloadStatesRepositoryImpl());
    }

    /**
     * Uses newsUrlString() rather than the API URL, but the same OkHttp setup and Gson.
     */
    private NewsRemote newsRemote() {
      return ActivityModule_ProvideNewsRemoteFactory.provideNewsRemote(singletonC.newsUrlString(), singletonC.okHttpClient(), Module_ProvideGsonFactory.provideGson());
    }

    /**
     * Pairs the NewsDatabase with the cached NewsRemote. It is cached itself, so the news-list,
     * single-news and local-news use cases share it.
     */
    private NewsRepositoryImpl newsRepositoryImpl() {
      return new NewsRepositoryImpl(singletonC.provideNewsDatabaseProvider.get(), provideNewsRemoteProvider.get());
    }

    private GetRemoteNewsListUseCase getRemoteNewsListUseCase() {
      return new GetRemoteNewsListUseCase(newsRepositoryImplProvider.get());
    }

    private iq.alkafeel.uims.teacher.data.repository.DashboardRepositoryImpl dashboardRepositoryImpl2(
        ) {
      return new iq.alkafeel.uims.teacher.data.repository.DashboardRepositoryImpl(provideRemoteProvider.get());
    }

    /**
     * The teacher dashboard shares the cached alert and mails repositories with the student one.
     */
    private iq.alkafeel.uims.teacher.domain.usecase.GetDashboardItemsUseCase getDashboardItemsUseCase2() {
      return new iq.alkafeel.uims.teacher.domain.usecase.GetDashboardItemsUseCase(dashboardRepositoryImpl2(), alertRepositoryImplProvider.get(), mailsRepositoryImplProvider.get());
    }

    private iq.alkafeel.uims.student.data.repository.DegreesRepositoryImpl degreesRepositoryImpl2(
        ) {
      return new iq.alkafeel.uims.student.data.repository.DegreesRepositoryImpl(provideRemoteProvider2.get(), singletonC.provideDatabaseProvider2.get());
    }

    /**
     * Student account repository holding only the StudentRemote; it is unscoped and distinct from
     * AccountRepositoryImpl in the data package.
     */
    private iq.alkafeel.uims.student.data.repository.AccountRepositoryImpl accountRepositoryImpl2(
        ) {
      return new iq.alkafeel.uims.student.data.repository.AccountRepositoryImpl(provideRemoteProvider2.get());
    }

    private EditStudentBasicInfoUseCase editStudentBasicInfoUseCase() {
      return new EditStudentBasicInfoUseCase(accountRepositoryImpl2());
    }

    /**
     * Student exams repository over the StudentRemote and StudentDatabase, new on each call.
     */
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

    /**
     * Destinations are derived from a new student subjects repository, and the cached result is
     * shared through GetSendMailDestinationsUseCase.
     */
    private SendMailDestinationsRepositoryImpl sendMailDestinationsRepositoryImpl() {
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

    /**
     * Builds on the root's unscoped schedule repository, so its Remote is fixed when this cached
     * use case is first created.
     */
    private GetRemoteScheduleUseCase getRemoteScheduleUseCase() {
      return new GetRemoteScheduleUseCase(singletonC.scheduleRepositoryImpl());
    }

    /**
     * Order here has no runtime effect because each provider is lazy; ids, not positions, decide
     * what each get() builds. For instance, accountRepositoryImplProvider (id 2) is assigned
     * before loginUseCaseProvider (id 1). Login works either way because its factory reads that
     * field only when called.
     */
    private void initialize() {
      // DoubleCheck memoizes with locking, so concurrent first calls still yield exactly one
      // instance per component.
      // DoubleCheck makes this provider lazy and memoizing: the first get() creates the lifecycle
      // through case 0, and every later get() on this component returns that same instance, even
      // across threads. A second ActivityRetainedCImpl gets its own lifecycle.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, 0));
      this.accountRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AccountRepositoryImpl>(singletonC, activityRetainedCImpl, 2));
      this.loginUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LoginUseCase>(singletonC, activityRetainedCImpl, 1));
      this.sendFcmTokenUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SendFcmTokenUseCase>(singletonC, activityRetainedCImpl, 3));
      this.sendFcmTokenAfterLoginUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SendFcmTokenAfterLoginUseCase>(singletonC, activityRetainedCImpl, 4));
      // SingleCheck: the client is cached, but without a lock.
      this.provideRemoteProvider = SingleCheck.provider(new SwitchingProvider<TeacherRemote>(singletonC, activityRetainedCImpl, 5));
      this.uploadUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<UploadUseCase>(singletonC, activityRetainedCImpl, 6));
      this.getByModelDownloadStateUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetByModelDownloadStateUseCase>(singletonC, activityRetainedCImpl, 7));
      this.alertRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AlertRepositoryImpl>(singletonC, activityRetainedCImpl, 8));
      this.isSeenRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<IsSeenRepositoryImpl>(singletonC, activityRetainedCImpl, 9));
      this.getRemoteAlertsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetRemoteAlertsUseCase>(singletonC, activityRetainedCImpl, 10));
      this.provideRemoteProvider2 = SingleCheck.provider(new SwitchingProvider<StudentRemote>(singletonC, activityRetainedCImpl, 12));
      this.saveAttendUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SaveAttendUseCase>(singletonC, activityRetainedCImpl, 11));
      this.changePasswordUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ChangePasswordUseCase>(singletonC, activityRetainedCImpl, 13));
      this.mailsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<MailsRepositoryImpl>(singletonC, activityRetainedCImpl, 15));
      this.getDashboardItemsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetDashboardItemsUseCase>(singletonC, activityRetainedCImpl, 14));
      this.provideNewsRemoteProvider = SingleCheck.provider(new SwitchingProvider<NewsRemote>(singletonC, activityRetainedCImpl, 18));
      this.newsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<NewsRepositoryImpl>(singletonC, activityRetainedCImpl, 17));
      this.getRemoteNewsListUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetRemoteNewsListUseCase>(singletonC, activityRetainedCImpl, 16));
      this.getDashboardItemsUseCaseProvider2 = DoubleCheck.provider(new SwitchingProvider<iq.alkafeel.uims.teacher.domain.usecase.GetDashboardItemsUseCase>(singletonC, activityRetainedCImpl, 19));
      this.editStudentBasicInfoUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<EditStudentBasicInfoUseCase>(singletonC, activityRetainedCImpl, 20));
      this.getRemoteLecturesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<iq.alkafeel.uims.student.domain.usecase.lectures.GetRemoteLecturesUseCase>(singletonC, activityRetainedCImpl, 21));
      this.getRemoteSubjectsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<iq.alkafeel.uims.student.domain.usecase.subjects.GetRemoteSubjectsUseCase>(singletonC, activityRetainedCImpl, 22));
      this.setLocalSubjectLecturesSeenUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SetLocalSubjectLecturesSeenUseCase>(singletonC, activityRetainedCImpl, 23));
      this.sendMailUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SendMailUseCase>(singletonC, activityRetainedCImpl, 24));
      this.sendMailDestinationsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<SendMailDestinationsRepositoryImpl>(singletonC, activityRetainedCImpl, 26));
      this.getSendMailDestinationsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetSendMailDestinationsUseCase>(singletonC, activityRetainedCImpl, 25));
      this.getRemoteMailsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetRemoteMailsUseCase>(singletonC, activityRetainedCImpl, 27));
      this.logoutUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LogoutUseCase>(singletonC, activityRetainedCImpl, 28));
      this.notificationsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsRepositoryImpl>(singletonC, activityRetainedCImpl, 30));
      this.getRemoteUnreadNotificationsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetRemoteUnreadNotificationsUseCase>(singletonC, activityRetainedCImpl, 29));
      this.refreshAccountUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<RefreshAccountUseCase>(singletonC, activityRetainedCImpl, 31));
      this.getRemoteNotificationsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetRemoteNotificationsUseCase>(singletonC, activityRetainedCImpl, 32));
      this.getStudentBasicInfoUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetStudentBasicInfoUseCase>(singletonC, activityRetainedCImpl, 33));
      this.getRemoteScheduleUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetRemoteScheduleUseCase>(singletonC, activityRetainedCImpl, 34));
    }

    /**
     * Activity builders share this retained component, so activities under it share its cached use
     * cases and repositories.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * The raw lifecycle provider is cast back to its real type here; case 0 of the nested
     * SwitchingProvider builds the object.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return ((Provider<ActivityRetainedLifecycle>) lifecycleProvider).get();
    }

    /**
     * Retained-scope dispatcher. Unlike the ViewModel one, it needs no ViewModel reference.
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

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0:
          // Id 0 is the only case that does not call back into ActivityRetainedCImpl; it builds
          // the lifecycle object directly.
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

          // Any id outside 0 to 34 fails here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Takes no inputs; build() always returns a new retained component with empty caches.
  private static final class ActivityRetainedCBuilder implements UimsApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerUimsApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerUimsApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public UimsApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  // Activity component. Activities get no members injection here; its work is handing out the
  // ViewModel factory and the fragment and view builders.
  private static final class ActivityCImpl extends UimsApplication_HiltComponents.ActivityC {
    private final DaggerUimsApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerUimsApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Empty: nothing is injected into LoginActivity from this component, and the other activity
     * inject methods below are empty too.
     */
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

    /**
     * Each call builds a new factory from the Application, the ViewModel key set and a fresh
     * ViewModelCBuilder on this activity's retained component. ViewModels created through it
     * therefore share retained caches with other activities of that retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * One key per ViewModel class, each supplied by that class's key module.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(AccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddDegreeCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddExamViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddLectureViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddQuestionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AlertPreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AlertsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AttendanceSectionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AttendanceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), iq.alkafeel.uims.teacher.presentation.attendance.AttendanceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), iq.alkafeel.uims.teacher.presentation.dashboard.DashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DegreesCardsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DegreesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), iq.alkafeel.uims.teacher.presentation.degrees.DegreesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditExamStudentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditExamViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExamPreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExamQuestionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExamStudentsWithDegreesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExamsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), iq.alkafeel.uims.teacher.presentation.exams.ExamsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExtraDegreesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LecturesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), iq.alkafeel.uims.teacher.presentation.lectures.LecturesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MailPreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MailSendViewModel_HiltModules_KeyModule_ProvideFactory.provide(), iq.alkafeel.uims.teacher.presentation.mails.MailSendViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainStudentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainTeacherViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewsPreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfilePreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), iq.alkafeel.uims.student.presentation.profile.ProfilePreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), iq.alkafeel.uims.teacher.presentation.profile.ProfilePreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuestionPreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RandomQuestionsSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReExamViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ScheduleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StudentExamQuestionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StudentQuestionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubjectsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), iq.alkafeel.uims.teacher.presentation.subjects.SubjectsViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Another fresh ViewModelCBuilder on the same retained component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Fragment builders inherit this activity component and its retained component.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }
  }

  // Collects the Activity; the ancestor references come from the retained component that created
  // this builder.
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
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public UimsApplication_HiltComponents.ActivityC build() {
      // Requires activity() to have been called first.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  // Root-scope dispatcher for ids 0 to 7; the wrappers in initialize decide which of these results
  // are cached.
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
      switch (id) {
        case 0:
        // Constructed directly with no dependencies; the DoubleCheck in initialize keeps it
        // single.
        return (T) new LoggedUserHolder();

        case 1:
        return (T) singletonC.headersInterceptor();

        case 2:
        return (T) singletonC.uimsDatabase();

        // Id 3 yields a new store on each call; caching happens only through
        // bindSharedPreferenceProvider.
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

        // Any other id means a field was wired to a case that does not exist here.
        default: throw new AssertionError(id);
      }
    }
  }
}
