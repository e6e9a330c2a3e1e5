package ru.gardetra.sbis.toolbox_decl.media

import android.content.Context
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Проигрыватель видео внутри приложения. */
interface VideoPlayer : Feature {

    /** Проигрыватель умеет формат с расширением [extension]. */
    fun isSupportedFormat(extension: String): Boolean

    /** Проиграть видео по адресу [uri]. */
    fun playVideoByUri(context: Context, uri: String, fileName: String?, autoPlay: Boolean)
}
