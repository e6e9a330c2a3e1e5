/*
 * Defines how callers open the line-matching screen: createFragment takes a document identifier
 * and a line UUID and returns the screen's Fragment.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match

import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier

/**
 * Контракт входного модуля "Сопоставление строки. Документ."
 *
 */
interface DocNomenclatureMatchInputModuleContract {
    @Parcelize
    data class InitParams(
        val documentIdentifier: DocumentIdentifier,
        val docNomenclatureUUID: UUID,
    ): Parcelable

    fun createFragment(
        documentIdentifier: DocumentIdentifier,
        docNomenclatureUUID: UUID
    ): Fragment
}
