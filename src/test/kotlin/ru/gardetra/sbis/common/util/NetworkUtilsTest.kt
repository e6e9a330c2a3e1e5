/*
 * Checks that NetworkUtils reports connectivity from ConnectivityManager: its observable starts
 * with the state at subscription and then follows the network callbacks it registers.
 * Robolectric's shadow manager supplies the active NetworkInfo and lets the test invoke the
 * registered callbacks by hand. Each step therefore sets the NetworkInfo first and only then fires
 * the callback.
 */
package ru.gardetra.sbis.common.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class NetworkUtilsTest {

    @Test
    fun `network state starts from the current one and follows the default network`() {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val shadow = shadowOf(manager)
        shadow.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED)
        )
        val networkUtils = NetworkUtils(context)
        val states = networkUtils.networkStateObservable().test()
        assertFalse(networkUtils.isConnected())

        val network = ShadowNetwork.newInstance(1)
        // The active info is switched to CONNECTED before the callbacks fire, so anything they
        // read is already the new state.
        shadow.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        shadow.networkCallbacks.forEach { it.onAvailable(network) }
        shadow.networkCallbacks.forEach { it.onAvailable(network) }
        assertTrue(NetworkUtils.isConnected(context))

        // Clearing the active info and firing onLost produce the final false.
        shadow.setActiveNetworkInfo(null)
        shadow.networkCallbacks.forEach { it.onLost(network) }

        // Repeated reports of the same state reach subscribers once.
        states.assertValues(false, true, false)
    }
}
