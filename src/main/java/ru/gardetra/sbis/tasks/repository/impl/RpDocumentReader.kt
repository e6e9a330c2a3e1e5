/*
 * Reads the RpDocument for the docId held in the stored create-mode arguments, each time it is
 * invoked.
 */
package ru.gardetra.sbis.tasks.repository.impl

import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.document.decl.repository.AdditionalFieldsHelper
import ru.gardetra.sbis.tasks.generated.TaskActions

/**
 * Функция-провайдер для ленивого получения [RpDocument]. Зависит от [args].
 */
internal class RpDocumentReader(
    private val args: AdditionalFieldsHelper.CreateModeArgs,
) : () -> RpDocument {
    /**
     * A null read result throws NullPointerException here.
     */
    override fun invoke(): RpDocument = TaskActions.instance().mobileDocflowApi().read(args.docId)!!
}
