package ru.gardetra.sbis.storekeeper.application.soundmanager

import android.content.Context
import androidx.annotation.MainThread
import androidx.annotation.RawRes

/**
 * Управление SoundPool.
 */
interface SoundPoolManager {
    /**
     * Воспроизведение аудио с заданными параметрами. Если созданный звук еще не загружен, то ставит его на загрузка,
     * а после загрузки воспроизводит.
     */
    @MainThread
    fun playSound(
        context: Context,
        @RawRes resId: Int,
        leftVolume: Float,
        rightVolume: Float,
        priority: Int,
        rate: Float,
    )

    /**
     * Освобождение ресурс SoundPool.
     */
    @MainThread
    fun release()

    /**
     * Остановка воспроизведения по streamId.
     */
    @MainThread
    fun stopSound(streamId: Int)
}
