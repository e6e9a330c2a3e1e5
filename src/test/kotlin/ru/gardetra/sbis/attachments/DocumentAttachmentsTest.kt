/*
 * Robolectric tests that build the attachments Dagger component directly, from the common
 * component, external storage and login features the host plugin receives through the plugin
 * system. Files are added to a document with the add use case and read back from the generated
 * Attachment controller filtered by the document's id. The results then go through the register
 * mapper into AttachmentsView, through the model and card mappers into AttachmentCardListView, or
 * into the card list presenter wired to a proxy view that records its calls. Deleting an
 * attachment and the preview size the register mapper asks for are checked as well. Because host
 * and component are fields, each test gets a new plugin system and component.
 */
package ru.gardetra.sbis.attachments

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Completable
import java.io.File
import java.lang.reflect.Proxy
import java.util.EnumSet
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.attachments.action.AttachmentAction
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.attachment_list.card.di.DaggerAttachmentCardListViewerDIComponent
import ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentCardListViewerView
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.di.DaggerAttachmentsDIComponent
import ru.gardetra.sbis.attachments.generated.Attachment
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentCardVMMapper
import ru.gardetra.sbis.attachments.ui.view.card.AttachmentCardView
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.design.startFresco
import ru.gardetra.sbis.design.themedContext
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerArgsSource

@RunWith(RobolectricTestRunner::class)
class DocumentAttachmentsTest {

    /** Модуль, который собирает зависимости модуля вложений из фич приложения, как AttachmentsPlugin. */
    class HostPlugin : BasePlugin<Unit>() {
        /**
         * These three providers are filled by the require callbacks during PluginSystem.initialize
         * and supply what the component and the dependency proxy below read.
         */
        lateinit var common: FeatureProvider<CommonSingletonComponent>
        lateinit var storage: FeatureProvider<ExternalStorageProvider>
        lateinit var login: FeatureProvider<LoginInterface.Provider>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { common = it }
            .require(ExternalStorageProvider::class.java) { storage = it }
            .require(LoginInterface.Provider::class.java) { login = it }
            .build()
        override val customizationOptions = Unit
    }

    private val app = RuntimeEnvironment.getApplication()
    private val host = HostPlugin().also { PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) }) }

    /** Зависимости, которые нужны добавлению, удалению и показу вложений; остальных этот путь не касается. */
    private val dependencies = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AttachmentsDependencies::class.java)) { _, method, _ ->
        when (method.name) {
            "getExternalStorage" -> host.storage.get().externalStorage
            "getLoginInterface" -> host.login.get().loginInterface
            else -> error("${method.name} is not on this path")
        }
    } as AttachmentsDependencies

    /**
     * Built once per test instance from the common component and the dependency proxy; any
     * dependency call other than the two handled getters throws with the method's name, so a test
     * that reaches another dependency fails at that call.
     */
    private val component = DaggerAttachmentsDIComponent.builder()
        .commonSingletonComponent(host.common.get())
        .dependencies(dependencies)
        .build()

    /** Ждёт завершения работы, которая идёт в фоне и отдаёт результат (и сообщения) на главный поток. */
    private fun Completable.await() {
        val observer = test()
        // Up to 500 rounds, each draining the main looper and then waiting at most 10 ms for the
        // Completable to finish.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (observer.awaitTerminalEvent(10, java.util.concurrent.TimeUnit.MILLISECONDS)) return observer.assertComplete().let { }
        }
        error("not completed")
    }

    private fun file(name: String) = File(app.filesDir, name).apply { writeText("содержимое $name") }.path

    /**
     * Asks the controller for the attachments whose catalog is the given document and returns the
     * list in the call's result.
     */
    private fun attachmentsOf(document: UUID) =
        Attachment.instance().list(AttachmentFilter(catalogIds = arrayListOf(document))).result

    @Test
    fun `files added to a document are listed and shown, and a deleted one disappears`() {
        startFresco()
        val document = DocumentParams("Документ", UUID.randomUUID(), null)
        component.addAttachmentsUseCase()
            .addAttachments(document, listOf(file("акт.pdf"), file("фото.png"), file("счёт.xlsx")), emptyList())
            .await()

        val added = attachmentsOf(document.id)
        // The controller returns the files in the order they were added.
        assertEquals(listOf("акт.pdf", "фото.png", "счёт.xlsx"), added.map { it.fileName })

        // The register mapper for MESSAGE mode maps each file info with its index as the position.
        val mapper = component.attachmentModelMapperFactory().createAttachmentRegisterModelMapper(AttachmentsViewMode.MESSAGE)
        val view = AttachmentsView(themedContext(), viewMode = AttachmentsViewMode.MESSAGE)
        view.submitList(added.mapIndexed { position, info -> mapper.map(info, position) })
        // A fixed 1000 × 200 px size makes the RecyclerView lay out its items; childCount counts
        // only laid-out children, so all three must fit.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1000, 200)
        assertEquals(3, view.findViewById<RecyclerView>(ru.gardetra.sbis.attachments.ui.R.id.attachments_ui_attachmentsList).childCount)

        // Deletes the second file, "фото.png", by its id under the document's object name and
        // waits until that completes.
        component.deleteAttachmentsUseCase().delete(document.blObjectName, listOf(added[1].id)).await()
        assertEquals(listOf("акт.pdf", "счёт.xlsx"), attachmentsOf(document.id).map { it.fileName })
    }

    @Test
    fun `the register mapper asks for previews of the item size of its view mode`() {
        // The file info carries one preview URL whose size parts are 10/10; the mapper must put
        // the mode's size in their place, so a mode whose size resolves to 48 px yields
        // ".../r/48/48/фото.png".
        val info = FileInfo(attachId = UUID.randomUUID(), fileName = "фото.png", previewUrls = hashMapOf(10 to "https://disk/previewer/r/10/10/фото.png"))
        // Checks every view mode, each with the pixel size of its own size dimension.
        for (mode in AttachmentsViewMode.values()) {
            val size = app.resources.getDimensionPixelSize(mode.size)
            val model = component.attachmentModelMapperFactory().createAttachmentRegisterModelMapper(mode).map(info, 0)
            assertEquals("https://disk/previewer/r/$size/$size/фото.png", model.localUri)
        }
    }

    /** Список вложений документа [document], как его открывает экран: презентер из DI списка карточек и его вью. */
    private inner class DocumentList(document: DocumentParams) {
        /**
         * Each updateDataList call appends the names it was given, so the last entry is the list
         * currently shown.
         */
        val shown = mutableListOf<List<String>>()
        val viewerArgs = mutableListOf<ViewerSliderArgs>()
        /**
         * The proxy view records only the data list and viewer calls and returns null from every
         * method it is asked to run.
         */
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AttachmentCardListViewerView::class.java)) { _, method, args ->
            when (method.name) {
                "updateDataList" -> shown += (args[0] as List<*>).map { (it as AttachmentVM).model.name }
                "showAttachmentsViewer" -> viewerArgs += args[0] as ViewerSliderArgs
            }
            null
        } as AttachmentCardListViewerView
        /**
         * Builds the card list DI on top of the attachments component; the action performer
         * ignores every action.
         */
        val presenter = DaggerAttachmentCardListViewerDIComponent.builder()
            .attachmentsDIComponent(component)
            .attachmentActionPerformer(object : AttachmentActionPerformer {
                override fun performAction(action: AttachmentAction) = Unit
            })
            .build()
            .attachmentCardListViewerPresenter()

        /**
         * Sets the document, attaches the view, then drains the looper with 10 ms pauses for at
         * most 50 rounds, doing nothing in the rounds after the first list update has arrived.
         */
        init {
            presenter.setCatalogParams(document)
            presenter.attachView(view)
            repeat(50) { if (shown.isEmpty()) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(10) } }
        }
    }

    /**
     * Each call makes a new document with a random id and blocks until its files have been added.
     */
    private fun documentWith(vararg names: String) = DocumentParams("Документ", UUID.randomUUID(), null).also {
        component.addAttachmentsUseCase().addAttachments(it, names.map(::file), emptyList()).await()
    }

    @Test
    fun `the attachment list of a document loads the files the controller holds for it`() {
        val document = documentWith("акт.pdf", "фото.png")
        // Files of another document must not appear in the list of the first.
        documentWith("чужой.pdf")

        val list = DocumentList(document)

        // Both what the view was last given and what the presenter holds must be the document's
        // two files in order.
        assertEquals(listOf("акт.pdf", "фото.png"), list.shown.last())
        assertEquals(listOf("акт.pdf", "фото.png"), list.presenter.getAttachments().map { it.model.name })
    }

    @Test
    fun `tapping a file of the list opens the viewer slider at that file among the document's files`() {
        val list = DocumentList(documentWith("акт.pdf", "фото.png", "счёт.xlsx"))

        // Taps the second attachment, "фото.png", then drains the looper so the viewer request
        // reaches the proxy view.
        list.presenter.onAttachmentClick(list.presenter.getAttachments()[1].model)
        shadowOf(Looper.getMainLooper()).idle()

        // single() requires exactly one viewer request; its fixed source must point at index 1,
        // the tapped file, within all three files of the document.
        val source = list.viewerArgs.single().source as ViewerArgsSource.Fixed
        assertEquals(1, source.selectedViewerPosition)
        assertEquals(listOf("акт.pdf", "фото.png", "счёт.xlsx"), source.argsList.map { (it as RegularAttachmentViewerArgs).title })
    }

    /** Все карточки вложений внутри вью, в порядке обхода. */
    private fun View.cards(): List<AttachmentCardView<*>> = when (this) {
        is AttachmentCardView<*> -> listOf(this)
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).cards() }
        else -> emptyList()
    }

    @Test
    fun `files added to a document show as cards in its card list, and tapping a card hands its attachment on`() {
        startFresco()
        val document = DocumentParams("Документ", UUID.randomUUID(), null)
        component.addAttachmentsUseCase()
            .addAttachments(document, listOf(file("акт.pdf"), file("фото.png"), file("счёт.xlsx")), emptyList())
            .await()

        // A model mapper that allows every attachment action type.
        val models = component.attachmentModelMapperFactory().createAttachmentModelMapper(EnumSet.allOf(AttachmentActionType::class.java))
        val cards = AttachmentCardVMMapper(themedContext())
        val opened = mutableListOf<String>()
        val view = AttachmentCardListView(themedContext()).apply {
            clickHandler = object : AttachmentClickHandler {
                override fun onAttachmentClick(attachmentModel: AttachmentModel) {
                    opened += attachmentModel.name
                }
            }
        }
        // Each attachment of the document is mapped to a model under the document's object name
        // and then to a card view model.
        view.setViewModels(attachmentsOf(document.id).map { cards.apply(models.map(it, document.blObjectName, null, true)) })
        // Two rounds of draining and layout let work posted during the first pass run before the
        // cards are read.
        repeat(2) {
            shadowOf(Looper.getMainLooper()).idle()
            view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST))
            view.layout(0, 0, 1000, view.measuredHeight)
        }

        val shown = view.cards()
        // Card titles are compared without extension, the text before the first dot.
        assertEquals(listOf("акт", "фото", "счёт"), shown.map { it.titleView.text.toString().substringBefore('.') })
        shown[1].clickableView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, opened.size)
        // Tapping the second card passes its attachment to the click handler once; only the start
        // of the name is checked.
        assert(opened[0].startsWith("фото")) { opened.toString() }
    }
}
