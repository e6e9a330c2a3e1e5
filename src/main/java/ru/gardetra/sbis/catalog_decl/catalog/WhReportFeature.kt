package ru.gardetra.sbis.catalog_decl.catalog

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Складские отчёты. */
interface WhReportFeature : Feature {

    /** Экран отчёта по документу [documentId], строке [nmNo]. */
    fun createHostFragment(documentId: Long, nmNo: Int? = null): Fragment
}
