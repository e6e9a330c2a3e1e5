/*
 * Routes QR-code auth deeplinks between app variants and pulls session tokens out of them.
 * verifySessionTokenIfExist uses helper to recognize the deeplink and read its scheme segment,
 * then looks that scheme up in AppVariant. If the scheme names another package, it relaunches that
 * app with the same URI and finishes the caller. extractSessionToken reads the token text and
 * clears the intent's data.
 */
package ru.gardetra.sbis.login.common.utils

import android.app.Activity
import android.content.Intent

/**
 * Обрабатывает интенты с деплинком авторизации по QR-коду.
 */
object IntentHandler {

    /**
     * Суффикс, добавляемый к имени пакета целевого приложения.
     */
    private val packageSuffix: String = ""

    /**
     * Returns true only when the deeplink was handed to another app and this activity finished; it
     * returns false for no deeplink, an unknown scheme, the current package, or a target with no
     * launch intent.
     */
    @JvmStatic
    fun verifySessionTokenIfExist(activity: Activity): Boolean {
        val intent = activity.intent
        if (helper.isIntentWithSessionToken(intent)) {
            val uri = intent.data!!
            val scheme = helper.extractAppSuffix(uri.toString())
            // Matching is exact and case-sensitive, so a segment such as sbisretail matches no
            // variant.
            val appInfo = AppVariant.values().firstOrNull { it.getScheme() == scheme }

            if (appInfo != null) {

                val currentPackage = activity.applicationContext.packageName
                val targetPackage = appInfo.getAppPackageName() + packageSuffix

                if (currentPackage == targetPackage) {
                    return false
                }

                // Null when the package manager has no launch intent for the target, for example
                // when it is not installed; the method then returns false.
                val intentToOpen = activity.packageManager.getLaunchIntentForPackage(targetPackage)
                intentToOpen?.let {
                    intentToOpen.data = uri
                    intentToOpen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intentToOpen)
                    activity.finish()
                    return true
                }
            }
            return false
        }

        return false
    }

    /**
     * Если intent содержит данные с деплинком на авторизацию компаньона, извлекает
     * из этих данных токен сессии и возвращает его. Если токена нет или intent не содержит
     * данных деплинка на авторизацию компаньона, возвращает null.
     */
    @JvmStatic
    fun extractSessionToken(intent: Intent?): String? {
        var sessionToken: String? = null

        intent?.let {
            val data = intent.dataString
            if (data?.contains("/auth/qrcode/") == true && data.contains("?token=")) {
                // Clearing data means a second call on the same intent returns null.
                intent.data = null
                // Takes the text after the last ?token=; for data ending in ?token=abc the result
                // is abc, and any later query parameters stay attached.
                sessionToken = data.split("?token=").last()
            }
        }
        return sessionToken
    }

    /**
     * Because this is a var, the instance used by verifySessionTokenIfExist can be replaced at
     * runtime.
     */
    var helper = IntentHelper()

    enum class AppVariant(private val scheme: String, private val packageName: String) {
        COMMUNICATOR("sbis", "ru.gardetra.sbis.droid.saby"),
        RETAIL("sbisRetail", "ru.gardetra.sbis.retail"),
        SABYGET("sbisSabyget", "ru.gardetra.showcase"),
        WAITER("sbisWaiter", "ru.gardetra.waiter"),
        STOREKEEPER("sbisStorekeeper", "ru.gardetra.sbis.storekeeper"),
        BUSINESS("sbisBusiness", "ru.gardetra.sbis.business"),
        COOK_SCREEN("sbisCookScreen", "ru.gardetra.cookscreen"),
        SMS("sbisSms", "ru.gardetra.sbis.sms"),
        COURIER("sbisCourier", "ru.gardetra.sbis.courier"),
        SABYMY("sbisSabyMy", "ru.gardetra.saby.my");

        fun getAppPackageName(): String {
            return packageName
        }

        fun getScheme(): String {
            return scheme
        }
    }
}
