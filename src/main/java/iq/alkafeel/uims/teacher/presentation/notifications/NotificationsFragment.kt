/*
 * Opens the screen that a tapped notification points to. It picks the navigation key from the
 * notification's type code and passes the notification's sourceGuid as the target.
 */
package iq.alkafeel.uims.teacher.presentation.notifications

import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.domain.model.Notification
import iq.alkafeel.uims.teacher.presentation.degrees.DegreesNavigationKey
import iq.alkafeel.uims.teacher.presentation.lectures.LecturesNavigationKey
import iq.alkafeel.uims.teacher.presentation.mails.MailNavigationKey

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment() {
    override fun onItemClick(item: Notification) {
        // Only the codes 8, 7 and 10 are handled, opening a mail with sent set to false, degrees,
        // or lectures. Any other code does nothing.
        when(item.notifyType){
            8 -> mainViewModel.navigate(
                MailNavigationKey(
                    item.title,
                    item.sourceGuid,
                    false
                )
            )
            7 -> mainViewModel.navigate(
                DegreesNavigationKey(
                    item.title,
                    item.sourceGuid
                )
            )
            // Lectures receive the notification's text instead of its title, with an empty string
            // when the text is null.
            10 -> mainViewModel.navigate(
                LecturesNavigationKey(
                    item.text ?: "",
                    item.sourceGuid
                )
            )
        }
    }
}
