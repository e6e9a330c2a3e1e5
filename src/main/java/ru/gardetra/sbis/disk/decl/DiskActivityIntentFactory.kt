/*
 * Feature contract that turns DiskParams into an Intent for the disk screen.
 */
package ru.gardetra.sbis.disk.decl

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.disk.decl.params.DiskParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Экран диска. */
interface DiskActivityIntentFactory : Feature {

    /**
     * Needs a Context because an Intent is built against one.
     */
    fun createDiskActivityIntent(context: Context, params: DiskParams): Intent
}
