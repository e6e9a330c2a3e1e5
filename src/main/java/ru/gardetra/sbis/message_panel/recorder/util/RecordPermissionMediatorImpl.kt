package ru.gardetra.sbis.message_panel.recorder.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.recorder.decl.RecordPermissionMediator

/**
 * Реализация [RecordPermissionMediator]: запись идёт, только когда приложению разрешена запись
 * звука; без разрешения действие пропускается.
 */
internal class RecordPermissionMediatorImpl(private val context: Context) : RecordPermissionMediator {

    override fun withPermission(action: () -> Unit) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            action()
        }
    }
}
