package ru.gardetra.sbis.wrhdoc.presentation.operation.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.wrhdoc.presentation.operation.model.RegulationTuple
import java.util.UUID

/** Ключ передачи параметра [RegulationTuple] */
internal const val PHASE_REGULATION_PARENT_KEY = "PHASE_REGULATION_PARENT_KEY"

/** Ключ передачи типа документов */
internal const val PHASE_REGULATION_DOC_TYPES_KEY = "PHASE_REGULATION_DOC_TYPES_KEY"

/** Ключ передачи фильтра видов регламента */
internal const val PHASE_REGULATION_VISUAL_REPRESENTATION_KEY = "PHASE_REGULATION_VISUAL_REPRESENTATION_KEY"

/** Ключ скрытия поиска по прокрутке */
internal const val NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY = "NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY"

/**
 * Вспомогательная функция, создает экземпляр класса фрагмента списка операций
 * @receiver родительский фрагмент, создающий фрагмент списка,
 * используется для передачи связи фрагмента с общим стором
 * @param regulationParent родительская папка для исходного открытия фрагмента,
 * необходимо для перехода на следующую
 * @param docType исходные типы документа, фильтр
 * @param availableVisualRepresentations исходное значения фильтра
 */
@Suppress("FunctionName")
internal fun <T> T.createPhaseListFragment(
    regulationParent: RegulationTuple?,
    docType: String,
    availableVisualRepresentations: Set<UUID>?,
    needHideOnScrollSearchPanel: Boolean
): Fragment
        where T : Fragment, T : PhaseListHost {
    // The receiver is not put into the bundle. Its bounds only limit callers to fragments that
    // implement PhaseListHost.
    return PhaseListFragment().also {
        it.arguments = Bundle().apply {
            putParcelable(PHASE_REGULATION_PARENT_KEY, regulationParent)
            putString(PHASE_REGULATION_DOC_TYPES_KEY, docType)
            putSerializable(
                PHASE_REGULATION_VISUAL_REPRESENTATION_KEY,
                availableVisualRepresentations
                    ?.let { HashSet(it) }
            )
            putBoolean(NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY, needHideOnScrollSearchPanel)
        }
    }
}
