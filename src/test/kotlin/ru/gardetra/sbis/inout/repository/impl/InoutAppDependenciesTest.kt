/*
 * Checks that the inout document repository, provided through InoutDocumentRepositoryFactory,
 * reads an outgoing draft and emits it again after an edit. Two drafts are created directly
 * through DocumentListController for different contractors, and the repository's updates stream
 * for the second one is observed with an RxJava TestObserver. The first value is checked for
 * contractor, regulation title and editing mode; after controller.update, the second value is
 * checked for the task description as plain text and as JSON markup.
 */
package ru.gardetra.sbis.inout.repository.impl

import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.docflow.generated.StartEventParams
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.mobile.documents.generated.DocumentId
import ru.gardetra.sbis.mobile.documents.generated.DocumentType
import ru.gardetra.sbis.mobile.documents.storages.generated.DocumentCreateArgs
import ru.gardetra.sbis.mobile.documents.storages.generated.DocumentListController
import ru.gardetra.sbis.mobile.documents.storages.generated.DocumentUpdateArgs
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.documents.DocumentsStore
import ru.gardetra.sbis.stubs.pickers.ClientsStore
import ru.gardetra.sbis.stubs.wrhdoc.RegulationStore
import src.ru.tensor.sbis.inout.document.decl.InoutDocumentRepositoryFactory

@RunWith(RobolectricTestRunner::class)
class InoutAppDependenciesTest {

    /**
     * Only clients are cleared; documents and regulations stay, so the test keeps its own by
     * giving them a unique type.
     */
    @After
    fun clearClients() = ClientsStore.clear()

    /** Карточка документа, как `DocumentPlugin`: берёт репозиторий входящих и исходящих у зависимостей приложения. */
    class CallerPlugin : BasePlugin<Unit>() {
        // Assigned by the require callback during PluginSystem.initialize.
        lateinit var repositories: FeatureProvider<InoutDocumentRepositoryFactory>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(InoutDocumentRepositoryFactory::class.java) { repositories = it }
            .build()
        override val customizationOptions = Unit
    }

    @Test
    fun `the inout card repository reads a draft and follows its edits`() {
        val docType = "ИсхДок-" + UUID.randomUUID()
        DocumentsStore.outgoing.creatableTypes.add(DocumentType(docType))
        val regulation = Regulation().apply { uuid = UUID.randomUUID(); title = "Возврат поставщику"; this.docType = docType }
        RegulationStore.put(regulation)
        val supplier = ClientsStore.putClient("ООО Поставщик " + UUID.randomUUID())
        val other = ClientsStore.putClient("ООО Другой " + UUID.randomUUID())
        val caller = CallerPlugin()
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, caller) })

        val controller = DocumentListController.instance()
        // Creates an outgoing draft of the test's type and regulation for the given contractor and
        // returns its uuid.
        fun create(contractor: UUID) = controller.create(
            DocumentCreateArgs(DocumentType(docType), contractor, regulation.uuid, StartEventParams(hashMapOf("MobileDocuments.DocumentViewType" to "Outgoing")))
        ).doc.uuid
        // A draft for another contractor is created first, so the repository has to find the right
        // draft by its uuid.
        create(other.id)
        val draft = create(supplier.id)
        val updates = caller.repositories.get().createDocumentRepository()
            .updates(DocumentRepository.UpdatesArgs.create(DocumentRepository.ReadArgs.Uuids(draft, null, docType)))
            .test()
        // awaitCount waits up to RxJava's default timeout for one value; an empty value list here
        // means nothing arrived in time.
        assertTrue(updates.awaitCount(1).values().isNotEmpty())
        // Each emitted value is a result wrapper; getOrThrow rethrows if the read failed.
        val read = updates.values()[0].getOrThrow().data
        assertEquals(listOf(supplier.id), read.headerFaces.map { it.uuid })
        assertEquals("Возврат поставщику", read.regulationTitle)
        assertTrue(read.isEditingMode)

        // Changes only the description, which has two lines; the contractor passed is the draft's
        // own.
        controller.update(DocumentId("", draft, DocumentType(docType)), DocumentUpdateArgs(supplier.id, null, "Возврат брака\nпартия 12", null))
        // The update must make the stream emit a second value.
        updates.awaitCount(2)
        val edited = updates.values()[1].getOrThrow().data
        assertEquals("Возврат брака\nпартия 12", edited.taskDescription)
        // Each line becomes its own "p" element inside a "div": "Возврат брака\nпартия 12" gives
        // two paragraphs.
        assertEquals("""["div",["p","Возврат брака"],["p","партия 12"]]""", edited.taskDescriptionJson)
        // Ends the subscription so the stream no longer follows the document.
        updates.dispose()
    }
}
