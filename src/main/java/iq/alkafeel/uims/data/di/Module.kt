package iq.alkafeel.uims.data.di

import dagger.Binds
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import iq.alkafeel.uims.data.repository.DownloadStatesRepositoryImpl
import iq.alkafeel.uims.data.repository.UploadRepositoryImpl
import iq.alkafeel.uims.domain.repository.DownloadStatesRepository
import iq.alkafeel.uims.domain.repository.UploadRepository

@dagger.Module
@InstallIn(SingletonComponent::class)
abstract class Module {

    @Binds
    abstract fun downloadStatesRepository(repository: DownloadStatesRepositoryImpl): DownloadStatesRepository

    @Binds
    abstract fun uploadRepository(repository: UploadRepositoryImpl): UploadRepository
}
