/*
 * Drives the whole app under Robolectric to create a write-off document from the home screen's
 * round button. First it sets permissions, two write-off regulations and a registry order that
 * holds only WRITE_OFF, then signs in and launches MainActivity. Each later step waits with settle
 * until the view or data it needs exists: the Documents tab, the loaded home screen, the create
 * window's rows and then the opened document screen. It ends by reading the stub document store
 * and checking that a saved write-off carries the chosen regulation's title.
 */
package ru.gardetra.sbis.wrhdoc

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.common.navigation.NavPermissionScope
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.TabNavView
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.R as RApp
import ru.gardetra.sbis.storekeeper.presentation.modules.main.view.MainActivity
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.stubs.wrhdoc.WarehouseDocsStore
import ru.gardetra.sbis.stubs.wrhdoc.WarehouseSettingsStore
import ru.gardetra.sbis.warehouse.docs.generated.DocumentType as DocType
import ru.gardetra.sbis.warehouse.docs.generated.Filter as DocFilter
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryType
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryTypeInfo
import ru.gardetra.sbis.warehouse.settings.generated.DocRegistryTypeOrder
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.view.ChoiceRegulationByTypeHostFragment
import ru.gardetra.sbis.wrhdoc.presentation.common.view.iconics_preview.IconicsPreview
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.fragment.DocumentFragment
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostFragment

/**
 * Создание складского документа круглой кнопкой главной документов, с запуска приложения (главный экран, вкладка
 * «Документы»); запущенные экраны закрываются после теста.
 */
@RunWith(RobolectricTestRunner::class)
class WrhDocumentCreateTest : WrhCardTestBase() {

    @Test
    fun `the home's round button creates a document of a type with two regulations - the create window lists them, the chosen one is the new document's`() {
        // Every document type is first set to NONE, and the next line then grants WRITE to
        // WRITE_OFF and INVENTORY, so only those two can be writable when the create window is
        // built.
        DocumentType.values().forEach { PermissionServiceStore.grant(it.permissionString, AccessMode.NONE) }
        listOf(DocumentType.WRITE_OFF, DocumentType.INVENTORY).forEach { PermissionServiceStore.grant(it.permissionString, AccessMode.WRITE) }
        // Two regulations of the same type are created, and the window must then list both of them
        // under WRITE_OFF; the test later picks the second title.
        listOf("Порча $tag", "Недостача $tag").forEach { regulation(it, DocumentType.WRITE_OFF) }
        WarehouseSettingsStore.put(DocRegistryTypeOrder(arrayListOf(DocRegistryTypeInfo(DocRegistryType.WRITE_OFF, true, 0, "TILE", "TILE"))))
        PermissionServiceStore.grant(NavPermissionScope.TASKS.id, AccessMode.READ)
        AppStandIn.signIn()
        AppStandIn.markOnboardingShown()
        // The cast throws ClassCastException if the launched activity is not MainActivity.
        val main = AppStandIn.launch() as MainActivity
        val tabs = main.findViewById<TabNavView>(RApp.id.bottom_navigation_panel)
        fun tab() = (0 until tabs.childCount).map(tabs::getChildAt).firstOrNull { it.createAccessibilityNodeInfo().text?.startsWith("Документы") == true }
        settle { tab() != null }
        tab()!!.performClick()
        // single() throws when there is no DocumentHostFragment or more than one, so host() is
        // only called after the Documents tab was clicked.
        fun host() = main.supportFragmentManager.fragments.filterIsInstance<DocumentHostFragment>().single()
        // Кнопка создания создаёт документ, когда главная загрузилась: плитки типов и пустая история.
        val history = app.getString(R.string.wrhdoc_document_type_empty_document_stub)
        // Both conditions are checked over the whole decor view: a visible IconicsPreview tile and
        // the empty-history stub text.
        settle { main.window.decorView.all().any { it is IconicsPreview && it.isShown } && history in main.window.decorView.texts() }
        main.findViewById<View>(RApp.id.main_fab).performClick()

        // Окно создания, как его раскладывает его окно (без размера теста): тип, затем его регламенты.
        fun window() = host().descendants().filterIsInstance<ChoiceRegulationByTypeHostFragment>().firstOrNull()?.view
        // Only views that are shown, have a nonzero height and whose whole text equals the title
        // count, so a row that is hidden or not yet measured is not a match.
        fun row(title: String) = window()?.all()?.firstOrNull { it.isShown && it.height > 0 && (it as? TextView)?.text?.toString() == title }
        val typeName = app.getString(DocumentType.WRITE_OFF.registryViewName)
        settle { row(typeName) != null }
        // The failure message lists the window's texts when the type row never appeared.
        assertTrue("${window()?.texts()}", row(typeName) != null)
        window()!!.click(typeName)
        settle { row("Порча $tag") != null && row("Недостача $tag") != null }
        assertTrue("${window()?.texts()}", row("Порча $tag") != null && row("Недостача $tag") != null)
        // The second regulation is chosen rather than the first, so the saved title shows that the
        // click decides the regulation.
        window()!!.click("Недостача $tag")

        // The document screen counts as open once a DocumentFragment under the host has a view.
        settle { host().descendants().any { it is DocumentFragment && it.view != null } }
        // Lists write-off documents from the stub store with an empty filter and maps each one to
        // its regulation title; a document without rpDoc or regulation gives null.
        fun saved() = WarehouseDocsStore.controller(DocType.WRITEOFF).list(DocFilter()).result.map { it.rpDoc?.regulation?.title }
        settle { "Недостача $tag" in saved() }
        assertTrue(saved().toString(), "Недостача $tag" in saved())
    }
}
