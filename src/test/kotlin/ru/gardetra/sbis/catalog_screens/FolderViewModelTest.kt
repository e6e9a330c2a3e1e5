/*
 * Drives a folder editor view model against the real catalog data service. A parent folder is
 * created, the view model is opened on it, and two saves are made: one with an empty name and one
 * with a padded name. The RxJava io scheduler is replaced so that work runs on the calling thread.
 * Idling the Robolectric main looper then delivers whatever was posted back to it. Navigation
 * events are collected in a list, and section changes are caught by a test observer on the shared
 * event bus.
 */
package ru.gardetra.sbis.catalog_screens

import android.os.Looper
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.data.items.CatalogFilter
import ru.gardetra.sbis.catalog_common.domain.CatalogScopeCheckerImpl
import ru.gardetra.sbis.catalog_screens.contract.feature.CatalogScreensFeature
import ru.gardetra.sbis.catalog_screens.domain.CatalogDataServiceImpl
import ru.gardetra.sbis.catalog_screens.presentation.folder.contract.FolderContract.ModuleNavigationEvent
import ru.gardetra.sbis.catalog_screens.presentation.folder.viewModel.FolderViewModel
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionCheckerImpl
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.stubs.catalog.CatalogControllerStore
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

@RunWith(RobolectricTestRunner::class)
class FolderViewModelTest {

    /**
     * The catalog stub store is shared between tests, so folders created here are cleared after
     * each one.
     */
    @After
    fun clearCatalog() = CatalogControllerStore.clear()

    /**
     * With the trampoline handler every io subscription runs at once on the test thread, and
     * resetSchedulers restores the defaults afterwards.
     */
    @Before
    fun runIoInPlace() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    /**
     * Runs everything queued on the paused main looper, which is where results posted back to the
     * view model arrive.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `a folder without a name is not saved and its field is marked, a named one is created in the opened folder`() {
        PermissionServiceStore.grant("Catalog", AccessMode.WRITE)
        val context = RuntimeEnvironment.getApplication()
        val dataService = CatalogDataServiceImpl(PermissionCheckerImpl(PublishSubject.create<AuthEvent>()), CatalogScopeCheckerImpl())
        // Created through the same data service the view model uses, so the view model and the
        // final query see the same stub store.
        val parent = dataService.createFolder(null, "Хозтовары", null, null).blockingGet()
        val events = ExternalNavigationEvents()
        // Subscribed before the view model exists so that no section change is missed; exactly one
        // is expected by the end.
        val sections = events.observable.ofType(CatalogScreensFeature.OnChangeSection::class.java).test()
        val viewModel = FolderViewModel(parent.uuid, dataService, events, ResourceProvider(context), NetworkUtils(context))
        val navigation = mutableListOf<ModuleNavigationEvent>()
        // observeForever needs no lifecycle owner, so every event is kept in order for the later
        // checks.
        viewModel.navigationEvent.observeForever { navigation += it }
        idle()

        viewModel.onClickSaveFolder()
        idle()
        val warned = viewModel.viewState.warningName.get()
        // The list is copied so that events from the second save do not show up in this snapshot,
        // which must hold a single ShowTooltip.
        val afterEmpty = navigation.toList()

        // The name has spaces on both sides, but the saved child is expected to be just the inner
        // text, so the name is trimmed before saving.
        viewModel.viewState.name.set("  Щётки  ")
        viewModel.onClickSaveFolder()
        idle()

        assertTrue(warned)
        assertTrue(afterEmpty.single() is ModuleNavigationEvent.ShowTooltip)
        // Children are read back by the parent's uuid, which shows the folder went into the opened
        // folder and not elsewhere.
        val children = dataService.fetchItemList(CatalogFilter(byParent = true, parentUuid = parent.uuid)).blockingGet().result
        assertEquals(listOf("Щётки"), children.map { it.name })
        assertTrue(children.single().isFolder)
        assertEquals(ModuleNavigationEvent.BackPressed, navigation.last())
        sections.assertValueCount(1)
    }
}
