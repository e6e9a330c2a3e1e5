/*
 * Reads modifiers by ModifiersFilter through a single refresh call.
 */
package ru.gardetra.sbis.catalog.generated

import kotlin.jvm.JvmStatic

/**
 * Контроллер модификаторов номенклатуры.
 */
abstract class ModifiersController {

    abstract fun refresh(filter: ModifiersFilter): ListResultOfModifierModelMapOfStringString

    companion object {
        /**
         * The instance is supplied natively through the external method.
         */
        @JvmStatic
        external fun instance(): ModifiersController
    }
}
