package ru.gardetra.sbis.edo.passage.decl

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.edo.passage.decl.config.PassageConfig

/**
 * Results of started dialogs arrive as PassageEvent through events of PassageEventsProvider.
 */
interface PassageComponent : PassageEventsProvider {
    /**
     * Открыть диалоговое окно согласования документа.
     * @param fragmentManager FragmentManager для показа диалогового окна
     * @param config конфигурация для диалогового окна согласования документа
     */
    fun start(fragmentManager: FragmentManager, config: PassageConfig)
}
