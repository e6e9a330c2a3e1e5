/*
 * Checks that PlatformInitializer.init loads the core under Robolectric and hands Server a user
 * agent that names the app package and a fixed version string, and that the core then accepts
 * initAfterLoadApplication.
 */
package ru.gardetra.sbis.controller_utils

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.platform.Initializer

@RunWith(RobolectricTestRunner::class)
class PlatformInitializerTest {

    @Test
    fun `init loads the core on the stand-in and hands its user agent to the server`() {
        val app = RuntimeEnvironment.getApplication()

        PlatformInitializer.init(app)

        val userAgent = Server.getUserAgent()
        // The user agent itself is the assertion message, so a failure shows the string that was
        // built.
        assertTrue(userAgent, userAgent.contains(app.packageName) && userAgent.contains("23.1224.3"))
        // Ядро инициализировано: вызов после загрузки приложения проходит снова без ошибки
        Initializer.initAfterLoadApplication()
    }
}
