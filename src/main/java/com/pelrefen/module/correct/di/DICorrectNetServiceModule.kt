/*
 * Provides one CorrectApiService for the whole app through Hilt, created from the injected
 * Retrofit, so every injection point gets the same service.
 */
package com.pelrefen.module.correct.di

import com.pelrefen.module.correct.net.CorrectApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * @说明 hilt注入服务
 */
@Module
@InstallIn(SingletonComponent::class)
class DICorrectNetServiceModule {
    @Singleton
    @Provides
    fun provideCorrectApiService(retrofit: Retrofit): CorrectApiService = retrofit.create(CorrectApiService::class.java)
}
