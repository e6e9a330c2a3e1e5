/*
 * Gives sound and vibration feedback after a barcode scan, with a short 100 ms signal for success
 * and a 300 ms one for error. Whether sound, vibration or both play depends on the ringer mode.
 * The sound pool is created lazily and released when the process lifecycle is destroyed.
 */
package ru.gardetra.sbis.storekeeper.application

import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

import androidx.annotation.RawRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import ru.gardetra.sbis.storekeeper.R
import ru.gardetra.sbis.storekeeper.application.soundmanager.SoundPoolManagerImpl

/**
 * Класс сервиса обработки получения шт. кодов.
 */
class BarcodeReceiverService(private val application: Application) {

    private val soundPoolManager by lazy { SoundPoolManagerImpl() }

    /**
     * The cast throws if the system service is not a Vibrator.
     */
    private val vibrator by lazy { application.applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator }

    init {
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        // This observer removes itself after releasing the pool. Touching soundPoolManager here
        // creates it if it was never used.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                soundPoolManager.release()
                lifecycle.removeObserver(this)
            }
        })
    }

    /** @SelfDocumented */
    fun playErrorFeedback() {
        playFeedback(application.applicationContext, R.raw.scanner_error, 300)
    }

    /**@SelfDocumented */
    fun playFeedback(context: Context, @RawRes soundResId: Int, duration: Long) {
        // A missing AudioManager is treated like normal ringer mode, so both sound and vibration
        // play.
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        // Sound plays only in normal mode.
        if (audioManager == null || audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            soundPoolManager.playSound(context, soundResId, 1.0f, 1.0f, 1, 1.0f)
        }
        // Vibration plays in normal and vibrate modes but not in silent mode. For example, in
        // vibrate mode an error gives no sound and a 300 ms vibration.
        if (vibrator.hasVibrator() && (audioManager == null || audioManager.ringerMode != AudioManager.RINGER_MODE_SILENT)) {
            // API 26 and later need a VibrationEffect; older versions take the duration directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(duration)
            }
        }
    }

    /** @SelfDocumented */
    fun playSuccessFeedback() {
        playFeedback(application.applicationContext, R.raw.scanner_success, 100)
    }

    /** @SelfDocumented */
    fun receiveBarcode(isRegistered: Boolean) {
        if (isRegistered) {
            playSuccessFeedback()
        } else {
            playErrorFeedback()
        }
    }
}
