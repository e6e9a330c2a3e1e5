package ru.gardetra.sbis.video_monitoring_decl

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Экран видеонаблюдения. */
interface VideoMonitoringIntentProvider : Feature {

    /**
     * Интент экрана камеры [cameraId] с записью с момента [startTime] (мс).
     *
     * @param title название камеры
     * @param subtitle название помещения
     * @param offset смещение от начала записи, мс
     */
    fun getVideoMonitoringActivityIntent(
        context: Context,
        title: String,
        subtitle: String,
        cameraId: Long,
        startTime: Long,
        offset: Long
    ): Intent
}
