package ru.gardetra.sbis.version_checker.data

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

/**
 * Команда обновления: открыть первый из источников [intents], который есть на устройстве.
 */
class UpdateCommand(val intents: List<Intent>) {

    /** true - источник открыт. */
    fun run(context: Context): Boolean = intents.any { intent ->
        try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
