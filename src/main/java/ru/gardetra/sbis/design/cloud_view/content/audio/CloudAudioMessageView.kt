package ru.gardetra.sbis.design.cloud_view.content.audio

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Блок аудиосообщения в облаке. Вью делает модуль плеера ([CloudAudioMessageViewFactory]), облако
 * задаёт ей данные [data] и обработчик [actionListener] и освобождает её ([recycle]) при переиспользовании.
 */
abstract class CloudAudioMessageView<DATA, LISTENER> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ViewGroup(context, attrs, defStyleAttr, defStyleRes) {

    /** Данные аудиосообщения. */
    abstract var data: DATA?

    /** Обработчик событий аудиосообщения. */
    abstract var actionListener: LISTENER?

    /** Освободить вью перед переиспользованием. */
    abstract fun recycle()
}

/**
 * Фабрика вью аудиосообщений для облака.
 */
interface CloudAudioMessageViewFactory {

    fun create(context: Context): CloudAudioMessageView<Any?, Any?>

    /** Фича, через которую модуль плеера отдаёт фабрику облаку. */
    fun interface Provider : Feature {
        fun getCloudAudioMessageViewFactory(): CloudAudioMessageViewFactory
    }
}

/**
 * Сжатие осциллограммы аудиосообщения до числа столбиков, которое помещается в плеер.
 */
interface WaveformDownscaleUtil {

    /** Осциллограмма [waveform], сжатая до [size] значений. */
    fun downscale(waveform: ByteArray, size: Int): ByteArray

    /** Фича, которая даёт [WaveformDownscaleUtil]. */
    fun interface Provider : Feature {
        fun getWaveformDownscaleUtil(): WaveformDownscaleUtil
    }
}
