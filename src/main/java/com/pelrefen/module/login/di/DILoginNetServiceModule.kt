/*
 * Hilt module in the singleton component that supplies a single LoginApiService for the whole app.
 */
package com.pelrefen.module.login.di

import com.pelrefen.module.login.net.LoginApiService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class DILoginNetServiceModule {
    /**
     * Retrofit builds the implementation from the interface's annotations, using the base URL and
     * converters of the injected Retrofit instance.
     */
    @Provides
    @Singleton
    fun provideLoginApiService(retrofit: Retrofit): LoginApiService = retrofit.create(LoginApiService::class.java)
}
