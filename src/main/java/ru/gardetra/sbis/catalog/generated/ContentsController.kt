/*
 * Reads the contents of a nomenclature through refresh, which returns a page with string metadata.
 */
package ru.gardetra.sbis.catalog.generated

import kotlin.jvm.JvmStatic

/**
 * Контроллер состава номенклатуры.
 */
abstract class ContentsController {

    abstract fun refresh(filter: ContentsFilter): ListResultOfContentsModelMapOfStringString

    companion object {
        /**
         * The instance is supplied natively through the external method.
         */
        @JvmStatic
        external fun instance(): ContentsController
    }
}
