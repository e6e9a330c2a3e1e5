package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter

import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomFilterInitParams

/**
 * Модуль фильтра документов/номенклатур
 */
interface DocNomFilterModuleContract {
    /**
     * Создать фрагмент-диалог фильтра.
     */
    fun createDialogFragment(docNomFilterInitParams: DocNomFilterInitParams): DialogFragment
}
