package iq.alkafeel.uims.domain.usecase.upload

import androidx.annotation.StringRes
import iq.alkafeel.uims.core.R

/**
 * One notification channel each; the name is the channel id.
 */
enum class NotificationChannelType(@StringRes val titleRes: Int) {
    UPLOADS(R.string.notification_channel_uploads)
}
