/*
 * A Robolectric test of the document-lines filter view model, built directly without the card
 * screens. It creates a write-off in a hall, attaches a bare host fragment to an activity, and
 * builds the view model through DocNomFilterModule from a factory of real services. Both
 * schedulers are trampoline, so every Rx chain finishes inside the call that starts it, and
 * LiveData values can be read right after that call. A choice reaches applySelectedFilter only
 * after onConfirmSelectedOptions, which is why the test confirms a second time after the reset.
 */
package ru.gardetra.sbis.wrhdoc

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.catalog_common.domain.CatalogScopeCheckerImpl
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionCheckerImpl
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionServiceImpl
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataServiceImpl
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.contract.DocNomFilterContract.FilterOptions
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.di.DocNomFilterModule
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.di.DocNomFilterViewModelFactory
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomFilterInitParams
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.DocNomFilterItemViewState
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel.SelectedFilterOptions

/** Фильтр строк документа: выбранный отбор уходит списку строк, кнопка сброса в шапке окна его снимает. */
@RunWith(RobolectricTestRunner::class)
class WrhDocumentLinesFilterTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    @Test
    fun `a chosen filter is applied to the lines and the header reset button clears it`() {
        val hall = WarehouseData(1L, UUID.randomUUID(), false, "Торговый зал", null, true)
        val writeOff = DocumentDataServiceImpl(DocumentType.WRITE_OFF).createDocumentRx(hall, null, null, null, false).blockingGet()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the host at once, before it is handed to provideViewModel.
        val host = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, "filter").commitNow() }
        val schedulers = object : SchedulersProvider {
            override fun io() = Schedulers.trampoline()
            override fun mainThread() = Schedulers.trampoline()
        }
        val factory = DocNomFilterViewModelFactory(
            DocNomFilterInitParams(DocumentIdentifier(DocumentType.WRITE_OFF, writeOff.uuid), null),
            DocumentPermissionServiceImpl(PermissionCheckerImpl(PublishSubject.create<AuthEvent>()), CatalogScopeCheckerImpl()),
            DocNomenclatureDataServiceImpl(),
            schedulers
        )
        // The view model is created for this host fragment, with the factory's init params
        // pointing at the new write-off.
        val filter = DocNomFilterModule().provideViewModel(host, factory)

        val rows = filter.items.value!!.filterIsInstance<DocNomFilterItemViewState>()
        // A write-off offers exactly these two options, in this order.
        assertEquals(listOf(FilterOptions.NOT_CONFIRMED, FilterOptions.CONFIRMED), rows.map { it.item })

        // rows.last() is the CONFIRMED option, so this selects «confirmed».
        filter.onClickDocFilterOption(rows.last())
        filter.onConfirmSelectedOptions()
        // Only the first slot of the selection is filled; the other two stay null.
        assertEquals(SelectedFilterOptions(FilterOptions.CONFIRMED, null, null), filter.applySelectedFilter.value)

        val header = filter.header.value!!
        assertEquals(R.string.wrhdoc_nom_filter_title, header.titleRes)
        // The header's button clears the selection. The !! fails the test if the header has no
        // button.
        header.onButtonClick!!.invoke()
        filter.onConfirmSelectedOptions()
        assertEquals(SelectedFilterOptions(null, null, null), filter.applySelectedFilter.value)
    }
}
