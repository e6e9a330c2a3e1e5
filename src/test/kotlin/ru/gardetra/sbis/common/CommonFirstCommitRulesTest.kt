/*
 * Exercises four common utilities under Robolectric: the AppConfig debug flag and version lookup,
 * a capped recents store kept in SharedPreferences, a DependencyProvider that refuses to build on
 * the main thread but then shares its instance, and the label that names a megabyte bucket. The
 * tests share no setup, and each builds what it needs from the Robolectric application.
 */
package ru.gardetra.sbis.common

import android.content.Context
import android.content.SharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.data.EnsureWorkerThreadException
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.common.util.convertMegabytesToInterval
import ru.gardetra.sbis.common.util.sharedprefs.RecentPreferenceProvider

@RunWith(RobolectricTestRunner::class)
class CommonFirstCommitRulesTest {

    /**
     * Minimal concrete RecentPreferenceProvider with two slots under the "recent" key, so the
     * third push must overwrite a slot.
     */
    private class Recents(preferences: SharedPreferences) : RecentPreferenceProvider<String>(Any(), preferences, "recent", 2) {
        /**
         * Writes each value as a plain string under the slot key the base class passes in.
         */
        override fun put(editor: SharedPreferences.Editor, key: String, value: String) {
            editor.putString(key, value)
        }
    }

    @Test
    fun `app config keeps the debug mode chosen and reads the version from the package`() {
        val app = RuntimeEnvironment.getApplication()
        AppConfig.init(app)
        // After init the debug flag reads as off until enableDebugMode is called.
        assertFalse(AppConfig.isDebug())
        AppConfig.enableDebugMode(true)
        assertTrue(AppConfig.isDebug())
        // Turned off again so the shared AppConfig flag is left as the test found it.
        AppConfig.enableDebugMode(false)
        // The expected version is read from the package manager for the running package, and
        // orEmpty turns a null versionName into an empty string before comparing.
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName.orEmpty(), AppConfig.getApplicationCurrentVersion())
    }

    @Test
    fun `recents overwrite the oldest slot once the capacity is reached`() {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("recents", Context.MODE_PRIVATE)
        val recents = Recents(preferences)
        // With two slots, "a" and "b" fill them and "c" overwrites the slot of "a", the oldest,
        // leaving "b" and "c".
        listOf("a", "b", "c").forEach(recents::push)
        assertFalse("a" in recents)
        assertTrue("b" in recents && "c" in recents)
        // clear removes the stored values, so even the newest one is gone afterwards.
        recents.clear()
        assertFalse("c" in recents)
    }

    @Test
    fun `a heavy dependency is not built on the main thread but is shared once built`() {
        val provider = DependencyProvider.create { Any() }
        // Robolectric runs tests on the main thread, so the first get must throw
        // EnsureWorkerThreadException instead of building; runCatching captures it.
        assertTrue(runCatching { provider.get() }.exceptionOrNull() is EnsureWorkerThreadException)
        var built: Any? = null
        // Built on a separate thread, and join waits so that built is assigned before the
        // assertion reads it.
        Thread { built = provider.get() }.apply { start(); join() }
        // Once built, get from the main thread returns the same instance instead of throwing.
        assertTrue(built === provider.get())
    }

    @Test
    fun `disk usage is reported as the interval it falls in`() {
        // The labels show that bucket width changes with size: 150 falls in a 200-wide bucket, 450
        // in a 100-wide one and 1100 in a 250-wide one.
        assertEquals("0-199MB", convertMegabytesToInterval(150))
        assertEquals("400-499MB", convertMegabytesToInterval(450))
        assertEquals("1000-1249MB", convertMegabytesToInterval(1100))
    }
}
