/*
 * Adds a CommonApiService to the singleton Hilt graph by asking the injected Retrofit to generate
 * it.
 */
package com.pelrefen.composition.common.di

import com.pelrefen.composition.common.net.CommonApiService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
public class DICommonNetServiceModule {
  /**
   * It is singleton-scoped, so the generated proxy is created once and shared by every injection
   * point.
   */
  @Provides
  @Singleton
  public fun provideCommonApiService(retrofit: Retrofit): CommonApiService =
      retrofit.create(CommonApiService::class.java)
}
