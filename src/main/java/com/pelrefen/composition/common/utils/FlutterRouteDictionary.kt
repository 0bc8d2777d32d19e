/*
 * Translates the app's older route keys into Flutter page names through one fixed, read-only map;
 * callers pass a key and get the page name or null.
 */
package com.pelrefen.composition.common.utils

/**
 * Some keys map to an identical page name, such as settingPage, while others rename it, such as
 * searchPage to searchArticlesPage; a repeated key in mapOf would keep only the later value.
 */
object FlutterRouteDictionary {

    /**
     * 旧路由标识 -> Flutter Page Name 映射表
     */
    private val flutterRoutes = mapOf(
        // --- 1. 核心基础功能 ---

        // 搜索与文章
        "searchPage" to "searchArticlesPage",           // 文章搜索
        "articlePage" to "articleLibraryPage",  // 文章库首页
        "articleDetailPage" to "articleLibraryDetail",

        // 作文练习
        "exercisePage" to "compositionExercisePage",        // 作文练习首页
        "exerciseTypePage" to "compositionExerciseTypePage",
        "realQuestionPage" to "compositionRealQuestionPage",

        // --- 2. 用户与账户 ---
        "aboutUsPage" to "aboutUsPage",
        "settingPage" to "settingPage",
        "feedbackPage" to "feedbackPage",
        "practiceRecordPage" to "practiceRecordPage",
        "myFavoritesAndLikesPage" to "myFavoritesAndLikesPage",

        // --- 3. 消费与会员 ---
        "orderRecordPage" to "orderRecordPage",
        "memberCenterPage" to "memberCenterPage",

        // --- 4. 专项训练与特色功能 ---
        "specialExercisePage" to "specialExercisePage",         // 专项精练
        "specializeMyExercisesPage" to "specializeMyExercisesPage", // 专项精练的提分方案
        "specialSplashPage" to "specialSplashPage",

         "errorWordHomePage" to "errorWordHomePage",
         "chatPage" to "chatPage",
         "mathTopicPage" to "mathTopicPage"
    )

    /**
     * 获取 Flutter 路由名称
     * @param routeKey 旧路由标识 (String)
     * @return String? Flutter Page Name，如果未找到则返回 null
     */
    fun getFlutterPageName(routeKey: String): String? {
        // Lookup is an exact, case-sensitive match; an unknown key returns null rather than a
        // fallback page, so callers must handle that case.
        return flutterRoutes[routeKey]
    }
}
