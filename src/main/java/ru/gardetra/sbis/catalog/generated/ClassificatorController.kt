/*
 * Gives access to the unit classifier through a single refresh call, which takes a
 * ClassificatorFilter and returns one result page.
 */
package ru.gardetra.sbis.catalog.generated

import kotlin.jvm.JvmStatic

/**
 * Контроллер классификатора единиц измерения.
 */
abstract class ClassificatorController {

    abstract fun refresh(filter: ClassificatorFilter): ListResultOfClassificatorModelClassificatorEventMetadataModel

    companion object {
        @JvmStatic
        external fun instance(): ClassificatorController
    }
}
