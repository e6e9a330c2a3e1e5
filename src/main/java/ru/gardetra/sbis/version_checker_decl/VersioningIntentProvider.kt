package ru.gardetra.sbis.version_checker_decl

import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Экран обязательного обновления. */
interface VersioningIntentProvider : Feature {

    /** Экран обязательного обновления; null - обновление не обязательно. */
    fun getForcedUpdateAppActivityIntent(): Intent?
}
