/*
 * Robolectric tests cover scanner feedback from BarcodeReceiverService: a 100 ms vibration plus a
 * success sound for a registered barcode, and a 300 ms vibration plus an error sound for an
 * unknown one. The ringer mode decides what is given, and silent mode gives neither. The sound
 * side is checked through the shadow of the service's SoundPool, which soundPool reaches by
 * reflection only after the service has asked for a sound.
 */
package ru.gardetra.sbis.storekeeper.application

import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.media.SoundPool
import android.os.Vibrator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.storekeeper.R

@RunWith(RobolectricTestRunner::class)
class BarcodeReceiverServiceTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val vibrator = shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
    private val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    @Test
    fun registeredBarcodeSoundsSuccessAndUnknownOneSoundsErrorWithLongerBuzz() {
        val service = BarcodeReceiverService(app)

        service.receiveBarcode(isRegistered = true)
        // The shadow vibrator keeps only the duration of the last vibration, so every check
        // compares against the most recent call.
        assertEquals(100L, vibrator.milliseconds)
        val pool = shadowOf(soundPool(service))
        // The shadow pool is told the load finished; the played checks below come only after both
        // sounds are reported loaded.
        pool.notifyResourceLoaded(R.raw.scanner_success, true)

        service.receiveBarcode(isRegistered = false)
        assertEquals(300L, vibrator.milliseconds)
        pool.notifyResourceLoaded(R.raw.scanner_error, true)

        assertTrue(pool.wasResourcePlayed(R.raw.scanner_success))
        assertTrue(pool.wasResourcePlayed(R.raw.scanner_error))
        // Загруженный звук повторно играется без новой загрузки.
        pool.clearPlayed()
        service.receiveBarcode(isRegistered = true)
        // No load notification is given this time, so a play here shows the already loaded success
        // sound is reused.
        assertTrue(pool.wasResourcePlayed(R.raw.scanner_success))
    }

    @Test
    fun vibrateModeOnlyBuzzesAndSilentModeGivesNothing() {
        val service = BarcodeReceiverService(app)

        audio.ringerMode = AudioManager.RINGER_MODE_VIBRATE
        service.receiveBarcode(isRegistered = true)
        assertEquals(100L, vibrator.milliseconds)

        audio.ringerMode = AudioManager.RINGER_MODE_SILENT
        service.receiveBarcode(isRegistered = false)
        // The value is still 100 from the vibrate-mode call, which shows silent mode did not
        // vibrate.
        assertEquals(100L, vibrator.milliseconds)
        assertNull("звук не запрашивался", soundPool(service))
    }

    /** SoundPool, созданный менеджером звуков сервиса, или null, если звук ещё не запрашивался. */
    private fun soundPool(service: BarcodeReceiverService): SoundPool? {
        // soundPoolManager$delegate is the backing field of a `by lazy` property; reading it
        // through reflection does not start the lazy initializer, so a renamed property or a
        // non-lazy one breaks this lookup.
        val manager = BarcodeReceiverService::class.java.getDeclaredField("soundPoolManager\$delegate")
            .apply { isAccessible = true }.get(service) as Lazy<*>
        if (!manager.isInitialized()) return null
        // soundPool is read from the manager by field name and may still be null.
        return manager.value!!.javaClass.getDeclaredField("soundPool")
            .apply { isAccessible = true }.get(manager.value) as SoundPool?
    }
}
