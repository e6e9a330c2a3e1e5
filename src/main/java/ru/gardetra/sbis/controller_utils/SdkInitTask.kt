/*
 * Sets up the platform SDK when invoked: it records app version info, calls Initializer.init with
 * the session id, then sets the HTTP client user agent. A UserError from init is logged and
 * rethrown, so the user agent step is skipped in that case.
 */
package ru.gardetra.sbis.controller_utils

import android.content.Context

import ru.gardetra.sbis.common.util.SESSION_ID
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.platform.Initializer
import ru.gardetra.sbis.platform.generated.AppTypeEnum
import ru.gardetra.sbis.platform.generated.UserAgentHelper
import ru.gardetra.sbis.platform.generated.UserError

import timber.log.Timber

internal class SdkInitTask(private val context: Context, private val appType: AppTypeEnum) : () -> Unit {

    override operator fun invoke() {
        Initializer.setAppVersionInfo("23.1224.3", "5905", "03.05.2023 - 12:23:15")
        try {
            Initializer.init("sbis-app-controller", context, appType, SESSION_ID, true)
        } catch (e: UserError) {
            Timber.e(e)
            throw e
        }
        Server.setUserAgent(UserAgentHelper.getUserAgent())
    }
}
