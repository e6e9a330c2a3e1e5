package ru.gardetra.sbis.application_tools.initializer

import android.annotation.SuppressLint
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import ru.gardetra.sbis.network_native.httpclient.Server

/**
 * Initializer для сбора аналитики firebase
 *
 * Сбор аналитики включается только если выбран прод
 *
 * @property application приложение
 * */
class AnalyticsInitializer(val application: Context) : () -> Unit {

    @SuppressLint("MissingPermission")
    override fun invoke() {
        // Collection is turned off whenever the saved host is not prod, not just left at its
        // current state.
        val isProd = Server.isSavedHostProd(application)
        val analytics = FirebaseAnalytics.getInstance(application)
        analytics.setAnalyticsCollectionEnabled(isProd)
    }

}
