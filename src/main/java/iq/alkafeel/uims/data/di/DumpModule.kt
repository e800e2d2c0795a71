package iq.alkafeel.uims.data.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declared in the component but contributes no binding.
 */
@Module
@InstallIn(SingletonComponent::class)
class DumpModule
