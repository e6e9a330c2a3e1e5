package ru.gardetra.sbis.tasks.create.regulations

import ru.gardetra.sbis.tasks.shared.impl.vm.Success

/**
 * Результат выполнения - обновление списка регламентов выполняется.
 *
 * @param isClearList Признак необходимости очистить список.
 */
class RegulationsUpdateInProgress(val isClearList: Boolean) : Success()
