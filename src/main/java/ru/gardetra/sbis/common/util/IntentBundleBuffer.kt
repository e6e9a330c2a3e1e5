package ru.gardetra.sbis.common.util

import android.os.Bundle
import java.util.UUID

/**
 * Буфер аргументов, которые слишком велики для Intent: их кладут под ключом и забирают один раз на другом экране.
 */
object IntentBundleBuffer {

    private val bundles = HashMap<UUID, Bundle>()

    /** Положить [bundle] под ключом [key] (заменив прежний). */
    @JvmStatic
    @Synchronized
    fun push(key: UUID, bundle: Bundle) {
        bundles[key] = bundle
    }

    /** Забрать аргументы по ключу [key]; null - если их нет или их уже забрали. */
    @JvmStatic
    @Synchronized
    fun pop(key: UUID): Bundle? = bundles.remove(key)
}
