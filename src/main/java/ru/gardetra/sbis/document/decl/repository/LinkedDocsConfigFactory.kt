/*
 * Declares a single-method factory that builds a LinkedDocsConfig from a document UUID and its
 * base documents, so it can be given as a lambda.
 */
package ru.gardetra.sbis.document.decl.repository

import java.util.UUID
import ru.gardetra.sbis.document.decl.data.BaseDocument
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsConfig

/**
 * Фабрика [LinkedDocsConfig] для контракта канбана документов ЭДО.
 */
fun interface LinkedDocsConfigFactory {

    /**
     * Создать [LinkedDocsConfig].
     */
    fun create(documentUuid: UUID, baseDocs: List<BaseDocument>): LinkedDocsConfig

    /**
     * Стаб фабрики.
     */
    object Stub: LinkedDocsConfigFactory {

        /**
         * Ignores baseDocs and returns a config with the UUID and an empty list.
         */
        override fun create(documentUuid: UUID, baseDocs: List<BaseDocument>): LinkedDocsConfig =
            LinkedDocsConfig(documentUuid, emptyList())
    }
}
