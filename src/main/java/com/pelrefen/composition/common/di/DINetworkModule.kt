/*
 * Builds the shared network stack in the singleton graph: a DynamicUrlManager, an OkHttpClient
 * that uses it, and a Retrofit built on both. Each is created once, so every API service gets the
 * same timeouts, interceptors and base address.
 */
package com.pelrefen.composition.common.di

import com.pelrefen.composition.common.constant.BaseUrlInterceptor
import com.pelrefen.composition.common.constant.DynamicUrlManager
import com.pelrefen.composition.common.constant.NetBaseUrlConstant
import com.pelrefen.composition.common.helper.BurialInterceptor
import com.pelrefen.composition.common.helper.MyInterceptor
import com.pelrefen.composition.common.helper.TokenHeaderInterceptor

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
public class DINetworkModule {
  /**
   * The DEV address passed here does not reach baseUrl, because that getter always reads the
   * release address.
   */
  @Provides
  @Singleton
  public fun provideDynamicUrlManager(): DynamicUrlManager =
      DynamicUrlManager(initialUrl = NetBaseUrlConstant.DEV_MAIN_URL)

  @Provides
  @Singleton
  public fun provideOkHttpClient(dynamicUrlManager: DynamicUrlManager): OkHttpClient {
    val loggerInterceptor = HttpLoggingInterceptor()
    // Level NONE keeps the logging interceptor in the chain but makes it log nothing.
    val logLevelConfig = HttpLoggingInterceptor.Level.NONE
    loggerInterceptor.level = logLevelConfig

    // Application interceptors run in the order they are added, and each one sees the request the
    // previous one produced. BurialInterceptor is a network interceptor, so it runs for each real
    // network call, after OkHttp's retries and redirects.
    val builder = OkHttpClient.Builder().connectTimeout(15_000, TimeUnit.MILLISECONDS)
        .readTimeout(20_000, TimeUnit.MILLISECONDS).writeTimeout(20_000,
        TimeUnit.MILLISECONDS).addInterceptor(loggerInterceptor).addInterceptor(BaseUrlInterceptor(
        dynamicUrlManager)).addInterceptor(MyInterceptor()).addInterceptor(TokenHeaderInterceptor())
        .addNetworkInterceptor(BurialInterceptor()).retryOnConnectionFailure(true)
    return builder.build()
  }

  @Provides
  @Singleton
  public fun provideMainRetrofit(okHttpClient: OkHttpClient, dynamicUrlManager: DynamicUrlManager):
      Retrofit {
    // The base URL is read once, when Retrofit is built. Retrofit requires it to end with a slash,
    // and the release address does.
    val baseUrl = dynamicUrlManager.baseUrl
    val builder = Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory
        .create()).client(okHttpClient)
    return builder.build()
  }
}
