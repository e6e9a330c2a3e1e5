/*
 * Supplies the IPassage API from TaskActions and is passed to lazy for the Edit validator.
 */
package ru.gardetra.sbis.tasks.repository.impl

import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.tasks.generated.TaskActions

/**
 * Функция-провайдер для ленивого получения [IPassage]
 */
internal object PassagesApiProvider : () -> IPassage {
    /**
     * Queried on every invocation.
     */
    override fun invoke(): IPassage = TaskActions.instance().passagesApi()
}
