package ru.gardetra.sbis.wrhdoc.presentation.doc_options

import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.wrhdoc.presentation.doc_options.model.DocOption

/**
 * Модуль управления окном выбора опций документа.
 */
interface DocOptionsInputModuleContract {
    /** Создаёт фрагмент окна со списком опций [items]. */
    fun createFragment(items: List<DocOption>): DialogFragment
}
