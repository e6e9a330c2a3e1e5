package ru.gardetra.sbis.sabydoc_viewer.decl

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика фрагментов просмотра документов SABYDOC.
 */
interface SabyDocViewerFragmentFactory : Feature {

    /** Фрагмент просмотра документа по [args]. */
    fun create(args: SabyDocViewerArgs): Fragment
}
