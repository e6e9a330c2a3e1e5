package ru.gardetra.sbis.edo.linked_docs.decl.opener

import ru.gardetra.sbis.docflow.generated.LinkedDocument
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsConfig
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Открыватель связанных док-тов. */
interface LinkedDocsOpener : Feature {

    /**
     * Открыть связанный документ.
     * Открытие должно происходить по разным правилам(по типу вложения и т.д.),
     * что обеспечивается внутренней реализацией метода.
     */
    fun openLinkedDoc(linkedDocument: LinkedDocument)

    /**
     * Открыть связанные документы с использованием переданного конфига.
     * Открытие будет выполнено по тому же сценарию, что и [openLinkedDoc]
     * в случае, если в конфиге только 1 вложение,.
     * Если документов несколько, откроется комп-т с их списком.
     */
    fun openLinkedDocs(config: LinkedDocsConfig, di : LinkedDocsDI)
}
