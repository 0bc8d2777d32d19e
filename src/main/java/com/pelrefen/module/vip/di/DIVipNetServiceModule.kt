/*
 * A Hilt module that builds VipApiService from the app-wide Retrofit instance. Being in the
 * singleton component, every injection point shares one service.
 */
package com.pelrefen.module.vip.di

import com.pelrefen.module.vip.net.VipApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class DIVipNetServiceModule {
    @Singleton
    @Provides
    fun provideVipApiService(
        retrofit: Retrofit
    ): VipApiService = retrofit.create(VipApiService::class.java)
}
