package ru.gardetra.sbis.tasks.impl.tablet

import ru.gardetra.sbis.tasks.shared.impl.vm.Success

/**
 * Действие в моделе представления для фрагмента боковой панели.
 *
 */
sealed class SidePanelViewModelAction : Success()
