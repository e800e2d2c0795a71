package iq.alkafeel.uims.student.presentation.notifications

import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.domain.model.Notification
import iq.alkafeel.uims.student.presentation.degrees.DegreesNavigationKey
import iq.alkafeel.uims.student.presentation.exams.ExamPreviewNavigationKey
import iq.alkafeel.uims.student.presentation.lectures.LecturesNavigationKey
import iq.alkafeel.uims.student.presentation.mails.MailNavigationKey

/**
 * The student's notifications; a click opens what it tells of: the mail, the subject's degrees or lectures, or the
 * exam (new, or its result). Other kinds lead nowhere.
 */
@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment() {
    override fun onItemClick(item: Notification) {
        when (item.notifyType) {
            Notification.TYPE_NEW_MAIL -> mainViewModel.navigate(MailNavigationKey(item.title, item.sourceGuid, false))
            Notification.TYPE_DEGREES_DONE -> mainViewModel.navigate(DegreesNavigationKey(item.title, item.sourceGuid))
            Notification.TYPE_LECTURE -> mainViewModel.navigate(LecturesNavigationKey(item.text ?: "", item.sourceGuid, null))
            Notification.TYPE_NEW_EXAM, Notification.TYPE_EXAM_RESULT ->
                mainViewModel.navigate(ExamPreviewNavigationKey(item.title, item.sourceGuid))
        }
    }
}
