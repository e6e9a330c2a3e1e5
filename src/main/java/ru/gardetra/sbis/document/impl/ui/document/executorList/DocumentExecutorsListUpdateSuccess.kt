package ru.gardetra.sbis.document.impl.ui.document.executorList

import ru.gardetra.sbis.tasks.shared.impl.vm.Success

/** Событие получения списка исполнителей закончилось успехом. */
internal data class DocumentExecutorsListUpdateSuccess(
    val items: List<Cleanable>
) : Success()
