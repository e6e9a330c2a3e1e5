/*
 * Reads autotest launch parameters from an Intent and publishes the result to subscribers as
 * RxJava notifications. fromIntent checks whether this is an autotest launch, reads login,
 * password and host from the extras, and pushes a filled LoginExtras, a default one or an error
 * notification into one shared BehaviorSubject. observe returns that subject, so a late subscriber
 * still gets the latest result. changeLogLevel stands apart and runs the log level update on the
 * io scheduler.
 */
package ru.gardetra.sbis.login.common.utils.autotests

import android.content.Intent
import io.reactivex.Completable
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale
import ru.gardetra.sbis.application_tools.DebugTools
import ru.gardetra.sbis.logging.data.LogLevelOption
import ru.gardetra.sbis.login.common.host.domain.datastructures.HostType
import ru.gardetra.sbis.network_native.httpclient.Server

/**
 * Реализация [LoginExtrasManager].
 */
internal class LoginExtrasManagerImpl : LoginExtrasManager {

    /**
     * Errors go through onNext as Notification values instead of onError, so the subject never
     * terminates and later fromIntent calls still reach subscribers.
     */
    private val notifications: BehaviorSubject<Notification<LoginExtras>> = BehaviorSubject.create()

    private fun emitError(message: String) {
        notifications.onNext(Notification.createOnError(IllegalArgumentException(message)))
    }

    private fun emitExtras(extras: LoginExtras) {
        notifications.onNext(Notification.createOnNext(extras))
    }

    override fun changeLogLevel(logLevel: LogLevelOption): Completable =
        logLevel.updateLogLevelCompletable()
            .subscribeOn(Schedulers.io())

    /**
     * Each failed check emits its error and returns at once, so the later steps and the final
     * emitExtras are skipped.
     */
    override fun fromIntent(intent: Intent) {
        if (DebugTools.updateIsAutoTestLaunch(intent)) {
            val login = intent.getStringExtra("SBIS_AUTOTEST_LOGIN")
            if (login == null) {
                emitError(NO_LOGIN_TEXT)
                return
            }

            val password = intent.getStringExtra("SBIS_AUTOTEST_PASSWORD")
            if (password == null) {
                emitError(NO_PASSWORD_TEXT)
                return
            }

            // A missing host falls back to the FIX name, and uppercasing with Locale.ROOT lets
            // "fix" match. An unknown name makes valueOf throw, which is turned into an error
            // notification.
            val hostName = intent.getStringExtra("SBIS_AUTOTEST_HOST") ?: Server.Host.FIX.name
            val hostType = runCatching {
                HostType.valueOf(hostName.uppercase(Locale.ROOT))
            }.getOrElse {
                emitError(NO_HOST_TEXT)
                return
            }

            val option = intent.extractLogLevelOption()

            emitExtras(LoginExtras(login, password, hostType, option))
        } else emitExtras(LoginExtras())
    }

    override fun observe(): Observable<Notification<LoginExtras>> = notifications

    private companion object {

        /**
         * Сообщение об отсутствии или некорректном имени логина.
         */
        const val NO_LOGIN_TEXT = "Не хватает указания логина"

        /**
         * Сообщение об отсутствии или некорректном пароле.
         */
        const val NO_PASSWORD_TEXT = "Не хватает указания пароля"

        /**
         * Сообщение об отсутствии или некорректном названии стенда.
         */
        const val NO_HOST_TEXT =
            "Некорректное название стенда, доступные параметры: dev, pretest, test, fix, rc, prod, custom, mysbis"
    }
}
