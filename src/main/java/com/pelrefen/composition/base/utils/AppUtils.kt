/*
 * Reads the running app's version code and name, and compares dotted version strings. Both getters
 * go through getAppPackageInfo, which looks up the app's own package via BaseApplication.context.
 */
package com.pelrefen.composition.base.utils

import android.content.pm.PackageInfo
import android.os.Build

import com.pelrefen.composition.base.BaseApplication

class AppUtils {
    fun getAppVersionCode(): Long {
        // From API 28 on, getLongVersionCode is used. Older releases only offer the int
        // versionCode.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getAppPackageInfo().getLongVersionCode()
        } else {
            getAppPackageInfo().versionCode.toLong()
        }
    }

    fun getAppVersionName(): String {
        return getAppPackageInfo().versionName
    }

    /**
     * Returns true only when newVersion is strictly greater. Missing parts count as 0, so "1.2" vs
     * "1.2.0" gives false, and "1.10" vs "1.9" gives true because 10 > 9. A non-numeric part makes
     * toInt throw.
     */
    fun compareVersion(newVersion: String, currentVersion: String): Boolean {
        val newVersionArr = newVersion.split(".").map {
            return@map it.toInt()
        }
        val currentVersionArr = currentVersion.split(".").map {
            return@map it.toInt()
        }
        val maxLength = maxOf(newVersionArr.size, currentVersionArr.size)

        for (i in 0 until maxLength) {
            val v1 = if (i in newVersionArr.indices) newVersionArr[i] else 0
            val v2 = if (i in currentVersionArr.indices) currentVersionArr[i] else 0

            if (v1 > v2) return true
            if (v1 < v2) return false
        }
        // Equal versions reach here and give false.
        return false
    }

    fun getAppPackageInfo(): PackageInfo {
        val packageManager = BaseApplication.context.packageManager
        val packageInfo =
            packageManager.getPackageInfo(BaseApplication.context.packageName, 0)
        return packageInfo
    }
}
