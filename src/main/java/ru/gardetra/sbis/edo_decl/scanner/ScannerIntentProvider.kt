package ru.gardetra.sbis.edo_decl.scanner

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Экран сканирования документов камерой и его результаты. */
interface ScannerIntentProvider : Feature, ScannerEventProvider {

    /** Экран сканирования; результат придёт с кодом [requestCode]. */
    fun getScannerActivityIntent(context: Context, requestCode: String): Intent
}
