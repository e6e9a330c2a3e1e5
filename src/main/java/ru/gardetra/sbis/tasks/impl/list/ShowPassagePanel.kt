package ru.gardetra.sbis.tasks.impl.list

import ru.gardetra.sbis.edo.passage.decl.config.PassageConfig

/**
 * Требование открыть панель согласования для задачи.
 *
 * @property config данные, необходимые для открытия панели.
 */
internal class ShowPassagePanel(val config: PassageConfig) : TasksListViewModelAction()
