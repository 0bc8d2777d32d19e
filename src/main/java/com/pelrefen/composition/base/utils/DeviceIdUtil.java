/*
 * Exposes the device model and Android release string, read once when the class is first loaded,
 * both as constants and through matching getters.
 */
package com.pelrefen.composition.base.utils;

import android.os.Build;

/**
 * 设备信息，静态字段与 getter 两种写法都可读取
 */
public final class DeviceIdUtil {

    public static final String deviceModel = Build.MODEL;

    public static final String androidVersion = Build.VERSION.RELEASE;

    private DeviceIdUtil() {}

    public static String getDeviceModel() {
        return deviceModel;
    }

    public static String getAndroidVersion() {
        return androidVersion;
    }
}
