package ru.gardetra.sbis.application_tools.initializer

import android.app.Application
import com.google.firebase.FirebaseApp
import io.reactivex.exceptions.CompositeException
import io.reactivex.plugins.RxJavaPlugins
import ru.gardetra.sbis.application_tools.logcrashesinfo.utils.CrashAnalytics
import ru.gardetra.sbis.application_tools.logcrashesinfo.utils.CrashAnalyticsHelper
import ru.gardetra.sbis.application_tools.logcrashesinfo.utils.CrashReporterViaNotification
import timber.log.Timber

/**
 * Initializer для сбора фатальных ошибок.Перехватчик ошибок RX заполняет лог Timber'a.
 *
 * @property application приложение
 * @property crashAnalyticsEnabled если *true* анализ крашей работает
 * @property skipRxErrorHandler если *true* то не устанавливается обработчик RX
 */
class CrashAnalyticsInitializer(
    private val application: Application,
    private val crashAnalyticsEnabled: Boolean,
    private val skipRxErrorHandler: Boolean
) : () -> Unit {

    /**
     * Если в руки попалась ошибка RxJava, то мы разворачиваем CompositeException,
     * чтобы не проглатывать ошибки в логах
     */
    private fun unwrapExceptions(throwable: Throwable) =
        (throwable as? CompositeException)?.exceptions ?: listOf(throwable)

    private fun logRxError(throwable: Throwable) {
        // Each inner exception of a CompositeException is logged on its own; any other throwable
        // is logged once.
        unwrapExceptions(throwable).forEach(Timber::e)
    }

    private fun initCrashAnalytics() {
        CrashAnalytics.init(
            application,
            CrashAnalyticsHelper(application),
            CrashReporterViaNotification(application),
            crashAnalyticsEnabled
        )
    }
    private fun installRxErrorHandler() {
        // Once set, RxJava passes undeliverable errors here instead of to the thread's uncaught
        // exception handler, so they are logged rather than crashing the app.
        RxJavaPlugins.setErrorHandler(::logRxError)
    }
    private fun setupErrorHandling() {
        // When skipRxErrorHandler is true, any handler installed elsewhere stays as it is.
        if (!skipRxErrorHandler) {
            installRxErrorHandler()
        }
    }

    override fun invoke() {
        // The Rx handler is set before Firebase and CrashAnalytics start, so Rx errors raised
        // while they initialize are already logged.
        setupErrorHandling()
        FirebaseApp.initializeApp(application)
        initCrashAnalytics()
    }
}
