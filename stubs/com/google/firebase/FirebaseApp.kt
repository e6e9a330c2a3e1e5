package com.google.firebase

import android.content.Context

/**
 * Заглушка: стоит вместо Firebase (сервисы Google), которого здесь нет. Приложение Firebase
 * создаётся один раз на процесс.
 */
class FirebaseApp private constructor(val applicationContext: Context) {

    companion object {
        @Volatile
        private var instance: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? = synchronized(this) {
            instance ?: FirebaseApp(context.applicationContext ?: context).also { instance = it }
        }
    }
}
