package com.pelrefen.module.user.di

import com.pelrefen.module.user.net.UserApiService

import hb.h_2
import hb.i_2

import javax.inject.Singleton

import jb.e

import retrofit2.Retrofit

import yb.a_2

//会员 网络
@h_2
@e(a_2::class)
class DIUserNetServiceModule {
    /**
     * Singleton, so one Retrofit-generated UserApiService is built and shared by every injection
     * point.
     */
    @i_2
    @Singleton
    fun provideVipApiService(retrofit: Retrofit): UserApiService {
        return retrofit.create(UserApiService::class.java)
    }

}
