/*
 * Opens linked documents. A single document goes straight to the link controller by its URL. Two
 * or more open a list screen, started from the application context with the document UUID and the
 * source cloud ids. An empty list is reported through safeThrow, and no document is opened in that
 * branch.
 */
package ru.gardetra.sbis.edo.linked_docs.opener

import android.app.Application
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.docflow.generated.LinkedDocument
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsConfig
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI
import ru.gardetra.sbis.edo.linked_docs.decl.opener.LinkedDocsOpener
import ru.gardetra.sbis.edo.linked_docs.screen.presentation.LinkedDocsActivity
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

/**
 * Реализация [LinkedDocsOpener].
 *
 * @param application экземпляр [Application].
 * @param openLinkController контроллер открытия ссылок.
 */
class LinkedDocsOpenerImpl(
    private val application: Application,
    private val openLinkController: OpenLinkController
) : LinkedDocsOpener {
    override fun openLinkedDoc(
        linkedDocument: LinkedDocument
    ) {
        openLinkController.processAndForget(linkedDocument.url)
    }

    override fun openLinkedDocs(
        config: LinkedDocsConfig,
        di : LinkedDocsDI
    ) {
        // The branch depends only on the list size, not on document content.
        when (config.linkedDocs.size) {
            0 -> {
                safeThrow(IllegalStateException("List of linked docs must not be empty."))
            }
            1 -> {
                openLinkedDoc(config.linkedDocs.first())
            }
            else -> {
                // Only each document's sourceCloudId reaches the screen, in list order and with
                // duplicates kept: documents with ids 5, 7, 5 give 5, 7, 5.
                val sourceCloudIds = config.linkedDocs.map { it.sourceCloudId }
                val intent = LinkedDocsActivity.IntentFactory.newIntent(
                    context = application,
                    di = di,
                    documentUuid = config.documentUuid,
                    sourceCloudId = ArrayList(sourceCloudIds)
                )
                // The list screen builds its own DI component from these intent values.
                application.startActivity(intent)
            }
        }
    }
}
