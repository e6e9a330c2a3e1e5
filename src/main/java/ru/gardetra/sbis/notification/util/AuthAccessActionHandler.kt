/*
 * Turns an auth access action into a notification update and, when a connection id is available,
 * into a dispatcher call. processAction builds a payload map holding the action's state value and
 * passes it to NotificationAsyncUpdateHelper together with an optional Runnable. That Runnable
 * maps CONFIRMED to confirmLogin and DECLINED to rejectLogin on the dispatcher, then logs the
 * result if it is a failure.
 */
package ru.gardetra.sbis.notification.util

import android.annotation.SuppressLint
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.notification.data.viewmodel.authaccess.AuthAccessState
import ru.gardetra.sbis.verification_decl.auth.AuthAccessDispatcher
import ru.gardetra.sbis.verification_decl.auth.AuthAccessResult
import ru.gardetra.sbis.verification_decl.auth.AuthAccessResultType
import timber.log.Timber

/**
 * Only key in the payload map; its value is AuthAccessState.value.
 */
private const val STATE_KEY_IN_NOTIFICATION_UPDATE = "state"

/**
 * Handles auth access actions and update notification with appropriate payload.
 */
class AuthAccessActionHandler(
        private val dispatcher: AuthAccessDispatcher?,
        private val updateHelper: NotificationAsyncUpdateHelper
) {


    // Build payload to update notification data
    private fun buildPayload(state: AuthAccessState) =
            hashMapOf<String, Any?>(
                    Pair(STATE_KEY_IN_NOTIFICATION_UPDATE, state.value)
            )

    /**
     * Dispatch auth access action
     * @param connectionId connection id passed to the dispatcher
     * @param state auth access action
     * @return result of dispatched action
     */
    @SuppressLint("CheckResult")
    private fun dispatchAction(connectionId: String, state: AuthAccessState): AuthAccessResult? {
        // With no dispatcher the problem is reported through safeThrow with an
        // UnsupportedOperationException, and null is returned so the caller skips logging.
        if(dispatcher == null) {
            val paramName = AuthAccessDispatcher::class.java.name
            safeThrow("""The "$paramName" is null, action unavailable!""", UnsupportedOperationException("""The "$paramName" is null, action unavailable!"""))
            return null
        } else {
            return with(dispatcher) {
                // Only CONFIRMED and DECLINED reach the dispatcher; any other state yields null
                // and nothing is logged.
                when (state) {
                    AuthAccessState.CONFIRMED -> confirmLogin(connectionId)
                    AuthAccessState.DECLINED -> rejectLogin(connectionId)
                    else -> {
                        // Unsupported action
                        null
                    }
                }
            }
        }
    }

    // Log result if failure
    private fun AuthAccessResult.logFailure() {
        // Logs only a FAILURE that carries an error; a FAILURE with a null error stays silent.
        if(type == AuthAccessResultType.FAILURE && error != null) {
            Timber.e(error)
        }
    }

    // Process action event
    fun processAction(notificationUuid: NotificationUUID, connectionId: String?, action: AuthAccessState) {
        Timber.d("PriorityNotificationEvent auth access action %s for notification %s", action.name, notificationUuid)
        // A null connectionId makes the third argument null, so the helper receives only the
        // payload and no dispatch Runnable.
        updateHelper.update(
                notificationUuid,
                buildPayload(action),
                connectionId?.let { Runnable {
                    dispatchAction(connectionId, action)?.logFailure()
                } }
        )
    }
}
