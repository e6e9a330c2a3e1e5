/*
 * Reads nomenclature types: list takes the same filter as refresh and returns the same page type.
 */
package ru.gardetra.sbis.catalog.generated

import kotlin.jvm.JvmStatic

/**
 * Контроллер видов номенклатуры.
 */
abstract class NomTypeController {

    abstract fun list(filter: NomTypeFilter): ListResultOfNomTypeModelNomTypeEventMetadataModel

    abstract fun refresh(filter: NomTypeFilter): ListResultOfNomTypeModelNomTypeEventMetadataModel

    companion object {
        /**
         * The instance is supplied natively through the external method.
         */
        @JvmStatic
        external fun instance(): NomTypeController
    }
}
