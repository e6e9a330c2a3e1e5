package ru.gardetra.sbis.catalog_decl.catalog

import androidx.fragment.app.Fragment
import io.reactivex.Maybe
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Складские документы. */
interface WrhDocumentsFeature : Feature {

    /** Экран документа, если он найден. */
    fun createDocumentFragmentIfFound(docUUID: UUID, docId: Long, docTypeId: String): Maybe<Fragment>

    /** Экран реестра документов. */
    fun createDocumentHostFragment(): Fragment

    /** Настройка видов реестров. */
    fun createRegistryTypeSettingsFragment(): Fragment
}
