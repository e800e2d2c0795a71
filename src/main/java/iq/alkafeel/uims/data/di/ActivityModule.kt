package iq.alkafeel.uims.data.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import iq.alkafeel.uims.data.repository.AccountRepositoryImpl
import iq.alkafeel.uims.data.repository.AlertRepositoryImpl
import iq.alkafeel.uims.data.repository.IsSeenRepositoryImpl
import iq.alkafeel.uims.data.repository.MailsRepositoryImpl
import iq.alkafeel.uims.data.repository.NotificationsRepositoryImpl
import iq.alkafeel.uims.domain.repository.AccountRepository
import iq.alkafeel.uims.domain.repository.AlertRepository
import iq.alkafeel.uims.domain.repository.IsSeenRepository
import iq.alkafeel.uims.domain.repository.MailsRepository
import iq.alkafeel.uims.domain.repository.NotificationRepository

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class ActivityModule {

    @Binds
    abstract fun accountRepository(repository: AccountRepositoryImpl): AccountRepository

    @Binds
    abstract fun alertRepository(repository: AlertRepositoryImpl): AlertRepository

    @Binds
    abstract fun isSeenRepository(repository: IsSeenRepositoryImpl): IsSeenRepository

    @Binds
    abstract fun mailsRepository(repository: MailsRepositoryImpl): MailsRepository

    @Binds
    abstract fun notificationRepository(repository: NotificationsRepositoryImpl): NotificationRepository
}
