package com.google.firebase.crashlytics

import android.util.Log

/**
 * Заглушка: стоит вместо Firebase Crashlytics, которого здесь нет. Отчёты не уходят на сервер:
 * исключения, пользователь и ключи пишутся в журнал.
 */
class FirebaseCrashlytics private constructor() {

    fun recordException(throwable: Throwable) {
        Log.w(TAG, "recorded", throwable)
    }

    fun setUserId(identifier: String) {
        Log.d(TAG, "user $identifier")
    }

    fun setCustomKey(key: String, value: Long) {
        Log.d(TAG, "$key=$value")
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
