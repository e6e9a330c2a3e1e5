/*
 * Checks the product type picker one level at a time. Types are put into the type stub store, and
 * a root view model finds the folder among them. A second view model opened on that folder then
 * lists its children, searches them and selects one. Io work runs in place, and the looper is
 * idled after each refresh or search.
 */
package ru.gardetra.sbis.catalog_screens

import android.os.Looper
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.catalog.generated.NomTypeModel
import ru.gardetra.sbis.catalog_screens.domain.NomenclatureTypeDataServiceImpl
import ru.gardetra.sbis.catalog_screens.presentation.nomenclatureType.viewModel.NomenclatureTypeListViewModel
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.stubs.catalog.NomTypeControllerStore

@RunWith(RobolectricTestRunner::class)
class NomenclatureTypeListViewModelTest {

    @Before
    fun runIoInPlace() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Вид номенклатуры от сервера. */
    private fun type(name: String, parent: UUID?, isFolder: Boolean) = NomTypeModel().also {
        // Random ids keep these types apart from any left in the store by other tests, since the
        // lookups below go by id.
        it.id = UUID.randomUUID()
        // originalId is taken from the high 64 bits of the generated id.
        it.originalId = it.id!!.mostSignificantBits
        it.name = name
        it.parent = parent
        it.isFolder = isFolder
        // Putting the model in the stub store is what makes it visible to the data service.
        NomTypeControllerStore.put(it)
    }

    private fun NomenclatureTypeListViewModel.names() = items.value!!.data.map { it.name }

    @Test
    fun `product types are chosen level by level, found by text, and an unknown text shows the search stub`() {
        val food = type("Бакалея", null, true)
        type("Крупы", food.id, false)
        type("Мука", food.id, false)
        val service = NomenclatureTypeDataServiceImpl()

        val root = NomenclatureTypeListViewModel(null, service).apply { refresh() }
        idle()
        val folder = root.items.value!!.data.single { it.id == food.id }
        // Passing the folder item opens this view model on that folder's level, which should list
        // only its two children.
        val inFood = NomenclatureTypeListViewModel(folder, service).apply { refresh() }
        idle()
        val level = inFood.names()
        // A lowercase fragment finds "Мука", so search ignores case.
        inFood.onSearch("мук")
        idle()
        val found = inFood.names()
        inFood.onNomenclatureSelected(inFood.items.value!!.data.single())
        // A text that matches no type leaves nothing to show, and the view model reports the
        // Search empty state.
        inFood.onSearch("Гвозди")
        idle()

        assertEquals(listOf("Крупы", "Мука"), level)
        assertEquals(listOf("Мука"), found)
        assertEquals("Мука", inFood.viewState.selected.get()!!.name)
        assertEquals(ViewModelArch.EmptyData.Search, inFood.emptyData.value)
    }
}
