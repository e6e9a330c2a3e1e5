/*
 * Selects whether a low resolution preview is requested, and under which limits.
 */
package ru.gardetra.sbis.attachments.ui.preview

sealed class LowResPreviewMode {

    data class Enabled(
        val onlyCachedSource: Boolean = true,
        val blurSupports: Boolean = true,
    ) : LowResPreviewMode()

    object Disabled : LowResPreviewMode()
}
