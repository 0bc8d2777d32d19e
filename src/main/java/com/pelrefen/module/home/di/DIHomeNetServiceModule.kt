/*
 * Registers one application-wide HomeApiService in the Hilt singleton graph, built from the
 * Retrofit instance that graph supplies.
 */
package com.pelrefen.module.home.di

import com.pelrefen.module.home.net.HomeApiService

import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import dagger.Module
import dagger.Provides

import dagger.hilt.InstallIn

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class DIHomeNetServiceModule {
    @Singleton
    @Provides
    fun provideHomeApiService(retrofit: Retrofit): HomeApiService {
        // Retrofit generates the implementation from the interface's annotations at runtime.
        return retrofit.create(HomeApiService::class.java)
    }
}
