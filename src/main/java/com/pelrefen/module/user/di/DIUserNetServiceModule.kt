/*
 * Hilt provider, installed in the singleton component, that builds one shared UserApiService from
 * the injected Retrofit, inheriting its base URL and client setup.
 */
package com.pelrefen.module.user.di

import com.pelrefen.module.user.net.UserApiService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

//会员 网络
@Module
@InstallIn(SingletonComponent::class)
class DIUserNetServiceModule {
    @Provides
    @Singleton
    fun provideVipApiService(retrofit: Retrofit): UserApiService {
        return retrofit.create(UserApiService::class.java)
    }

}
