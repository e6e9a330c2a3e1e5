package ru.gardetra.sbis.login.common.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.gardetra.sbis.events_tracker.EventsTracker
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import timber.log.Timber

/**
 * Collects auth analytics information.
 *
 * @param loginInterfaceProvider Provider of the login interface.
 * @param eventsTracker Optional events tracker.
 * @param crashlyticsEnabled Whether Crashlytics service is enabled.
 *
 */
class AuthAnalyticInfoManager(
    private val loginInterfaceProvider: LoginInterface.Provider,
    private val eventsTracker: EventsTracker?,
    private val crashlyticsEnabled: Boolean
) {

    val crashlytics: FirebaseCrashlytics by lazy {
        FirebaseCrashlytics.getInstance()
    }

    /**
     * Update the info about the current user.
     */
    fun update() {
        // Any failure while reading the account or setting the user is only logged, so update
        // never throws to its caller.
        try {
            // With no current account, neither Crashlytics nor the events tracker is updated.
            val account = loginInterfaceProvider.loginInterface.currentAccount ?: return

            // For userId 5 and personId 7 this gives "uId=5 | pId=7".
            val userInfo =
                "uId=" + account.userId + " | pId=" + account.personId
            val userName =
                "${account.userName} ${account.userSurname}"

            if (crashlyticsEnabled) {
                crashlytics.setUserId(userInfo)
            }
            eventsTracker?.setUser(userInfo, userName)
        } catch (e: Exception) {
            Timber.e(e, "Error on init Crashlytics!")
        }
    }
}
