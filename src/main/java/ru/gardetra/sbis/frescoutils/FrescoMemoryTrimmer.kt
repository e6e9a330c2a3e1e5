package ru.gardetra.sbis.frescoutils

import android.content.ComponentCallbacks2
import com.facebook.common.memory.MemoryTrimType
import timber.log.Timber

/**
 * Наблюдает за нотификациями системы и обрезает потребление памяти для Fresco.
 *
 * @param memoryRegistry менеджер памяти Fresco.
 */
internal class FrescoMemoryTrimmer(private val memoryRegistry: FrescoMemoryRegistry) {

    /**
     * Gets the system memory description for the log.
     *
     * @return system memory log info
     */
    private val memoryInfo: String
        get() {
            // If Runtime throws, these zeros are logged instead, so logging never fails the trim.
            var freeSize = 0L
            var totalSize = 0L
            var usedSize = 0L
            try {
                val runtime = Runtime.getRuntime()
                freeSize = runtime.freeMemory()
                totalSize = runtime.totalMemory()
                // Bytes. For example, total 64 MB minus free 16 MB gives 48 MB used.
                usedSize = totalSize - freeSize
            } catch (ex: Exception) {
                // Do nothing. Ignore any system errors.
            }

            return "freeSize = $freeSize , totalSize = $totalSize , usedSize = $usedSize"
        }

    /**
     * Trims Fresco memory according to the given system trim level.
     *
     * @param level memory trim level.
     */
    fun onTrimMemory(level: Int) {
        // Levels not listed here, such as TRIM_MEMORY_UI_HIDDEN or TRIM_MEMORY_BACKGROUND, trim
        // nothing and log nothing.
        when (level) {
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW -> // We're running low on memory. Try to get rid of some caches if we can.
                memoryRegistry.trim(MemoryTrimType.OnSystemLowMemoryWhileAppInForeground)

            // The log runs before the trim, so trimmableCount shows the state before trimming.
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL -> {
                // We're running critically low on memory. Try to get rid of some caches, if we can.
                Timber.e("Fresco.MemWarn: level - %s; App used memory : %s; trimmableCount : %d", level.toString(), memoryInfo, memoryRegistry.trimmableItemCount)
                memoryRegistry.trim(MemoryTrimType.OnSystemMemoryCriticallyLowWhileAppInForeground)
            }

            // COMPLETE gets the same background trim type as MODERATE, not a stronger one.
            ComponentCallbacks2.TRIM_MEMORY_MODERATE, ComponentCallbacks2.TRIM_MEMORY_COMPLETE -> {
                // We're running low on memory. Try to get rid of some caches, if we can.
                Timber.w("Fresco.MemWarn: level - %s; App used memory : %s; trimmableCount : %d", level.toString(), memoryInfo, memoryRegistry.trimmableItemCount)
                memoryRegistry.trim(MemoryTrimType.OnSystemLowMemoryWhileAppInBackground)
            }
        }
    }
}
