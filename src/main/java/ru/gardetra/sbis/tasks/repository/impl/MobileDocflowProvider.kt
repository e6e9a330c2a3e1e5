/*
 * Supplies the MobileDocflow API from TaskActions and serves as a lazy initializer.
 */
package ru.gardetra.sbis.tasks.repository.impl

import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.tasks.generated.TaskActions

/**
 * Функция-провайдер [MobileDocflow] для ленивой инициализации.
 */
internal object MobileDocflowProvider : () -> MobileDocflow {
    /**
     * Calls TaskActions again on every invocation.
     */
    override fun invoke(): MobileDocflow = TaskActions.instance().mobileDocflowApi()
}
