/*
 * Checks that GetValueInteractor refuses a feature whose stored value is empty. It subscribes to
 * getValueWithCheck and pumps the Robolectric main looper until a value or an error arrives.
 */
package ru.gardetra.sbis.manage_features

import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.manage_features.data.DataSource
import ru.gardetra.sbis.manage_features.data.GetValueInteractor
import ru.gardetra.sbis.manage_features.server.ManageFeaturesServer

@RunWith(RobolectricTestRunner::class)
class GetValueInteractorTest {

    private val interactor = GetValueInteractor(DataSource())

    /**
     * Looks the feature up under ids 7 and 3, the same ids the test stores it under. It polls at
     * most 50 rounds of idle plus 10 ms sleep, about half a second. If nothing arrives, both
     * halves of the pair stay null.
     */
    private fun lookUp(feature: String): Pair<String?, Throwable?> {
        var value: String? = null
        var error: Throwable? = null
        interactor.getValueWithCheck(feature, 7, 3).subscribe({ value = it }, { error = it })
        repeat(50) {
            // Callbacks posted to the main looper run only when the test idles it.
            shadowOf(Looper.getMainLooper()).idle()
            if (value != null || error != null) return value to error
            Thread.sleep(10)
        }
        return value to error
    }

    @Test
    fun `enabled feature with an empty value is refused`() {
        // The feature exists for 7 and 3 but carries an empty string, so the lookup must end in
        // IllegalAccessException rather than a value.
        ManageFeaturesServer.setFeature("empty", 7, 3, "")
        assertTrue(lookUp("empty").second is IllegalAccessException)
    }
}
