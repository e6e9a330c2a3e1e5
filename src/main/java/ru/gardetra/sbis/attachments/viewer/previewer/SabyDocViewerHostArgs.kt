package ru.gardetra.sbis.attachments.viewer.previewer

import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerArgs
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerFragmentFactory

/**
 * Аргументы просмотра файла через SabyDocViewer.
 *
 * @param sabyDocViewerFragmentFactory Фабрика создания SabyDocViewerFragment.
 * @param args Аргументы SabyDocViewerFragment.
 *
 * @see SabyDocViewerFragmentFactory
 * @see SabyDocViewerArgs
 */
data class SabyDocViewerHostArgs internal constructor(
    val sabyDocViewerFragmentFactory: SabyDocViewerFragmentFactory,
    val args: SabyDocViewerArgs
) : AttachmentPreviewerArgs() {

    /**
     * Equality ignores sabyDocViewerFragmentFactory: two instances with equal args are equal
     * whatever factory they carry.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SabyDocViewerHostArgs
        if (args != other.args) return false
        return true
    }

    /**
     * Hashes only args to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return args.hashCode()
    }
}
