/*
 * Supplies the bindings for the main screen component. It takes the factory-bound instances,
 * derives intermediate objects such as WrhDocumentsFeature, DocumentsCounter and PermissionChecker
 * from them, and feeds these into the catalog, warehouse document, tasks and settings addons.
 * Because most providers are PerActivity, every addon and MainActivity share one instance of each
 * dependency per component. The login interface, permission checker and scanner connection are
 * unscoped and are produced again on each injection, although the connection always resolves to
 * one shared object.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.main.di

import androidx.lifecycle.MutableLiveData
import dagger.Module
import dagger.Provides
import ru.gardetra.devices.generic.generated.Connection
import ru.gardetra.sbis.catalog.CatalogFeatureImpl
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.WrhDocumentsFeature
import ru.gardetra.sbis.catalog_main_screen_addon.CatalogMainScreenAddon
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.di.PerActivity
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.counter_provider.CountersRepository
import ru.gardetra.sbis.edo_decl.e_signatures.ESignsUnreadCounterProvider
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.InOutDocumentsFeature
import ru.gardetra.sbis.main_screen_decl.content.install.CachedFragmentInstallationStrategy
import ru.gardetra.sbis.settings_main_screen_addon.SettingsMainScreenAddon
import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.SettingsHostFragment
import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.dependency.DocumentsCounter
import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.dependency.NavNotificationCounter
import ru.gardetra.sbis.tasks.impl.addon.main_screen.TasksInternalArgs
import ru.gardetra.sbis.tasks.impl.addon.main_screen.TasksMainScreenAddon
import ru.gardetra.sbis.tasks.impl.addon.main_screen.TasksNavigationItem
import ru.gardetra.sbis.tasks.impl.addon.main_screen.TasksNavigationMenuItemArgs
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature
import ru.gardetra.sbis.wrhdoc.WrhDocumentsInterface
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.list.RegistryTypeListFeature
import ru.gardetra.sbis.wrhdoc_main_screen_addon.WrhDocMainScreenAddon

@Module
class MainScreenActivityComponentModule {

    /**
     * The connection lives in the companion object, so it is created once per class load and
     * shared by every component, not built per activity. A consumer that changes its fields
     * changes them for all activities.
     */
    companion object {

        // Keyboard-emulating barcode scanner, input terminated by CR (0x0D)
        private val scannerConnection: Connection = Connection().apply {
            driver = "ScannerKeyboard"
            connectionType = 3
            suffix = "0D"
            timeoutMs = 500
        }
    }

    @PerActivity
    @Provides
    fun provideWrhDocumentsFeature(wrhDocumentInterface: WrhDocumentsInterface): WrhDocumentsFeature {
        // Derived once per activity from the bound interface, so provideWrhDocAddon and
        // MainActivity receive the same feature object.
        return wrhDocumentInterface.feature()
    }

    @PerActivity
    @Provides
    fun provideScrollHelper(wrhDocumentInterface: WrhDocumentsInterface): ScrollHelper {
        // Comes from the same bound interface as the documents feature and is cached for the
        // activity's lifetime.
        return wrhDocumentInterface.scrollHelper()
    }

    @PerActivity
    @Provides
    fun provideCatalogFeature(): CatalogFeature {
        // Built here with no outside inputs. Scoping lets the catalog addon and any other
        // injection share one instance.
        return CatalogFeatureImpl()
    }

    @PerActivity
    @Provides
    fun provideCatalogAddon(catalogFeature: CatalogFeature): CatalogMainScreenAddon {
        // Created with default settings and captured by fragmentFactory, so every catalog host
        // fragment this addon creates gets this same config object.
        val catalogConfig = CatalogFeature.CatalogListViewConfig()
        // visibilitySourceProvider builds a new LiveData fixed at true on each call, so the catalog item
        // is always shown.
        return CatalogMainScreenAddon(
            catalogFeature = catalogFeature,
            visibilitySourceProvider = {  MutableLiveData(true) },
            fragmentFactory = {
                it.createCatalogHostFragment(catalogListViewConfig = catalogConfig)
            }
        )
    }

    @Provides
    fun providerLoginInterface(provider: LoginInterface.Provider): LoginInterface = provider.loginInterface

    @PerActivity
    @Provides
    fun provideWrhDocAddon(
        wrhDocumentsFeature: WrhDocumentsFeature,
        documentsCounter: DocumentsCounter
    ): WrhDocMainScreenAddon {
        // The counter is the scoped instance from provideDocumentsCounter, so it is shared with
        // anything else in this activity that injects DocumentsCounter.
        return WrhDocMainScreenAddon(
            wrhDocumentsFeature = wrhDocumentsFeature,
            counter = documentsCounter
        )
    }

    @PerActivity
    @Provides
    fun provideTasksMainScreenAddon(): TasksMainScreenAddon {
        // The bottom item uses the tasks-approve label. The AccordionFromMe item's visibility
        // source always yields a new LiveData fixed at false, and it is built with hasCounters
        // false. The internal args select the ToApprove variant.
        return TasksMainScreenAddon(
            bottomNavigationMenuItemArgs = TasksNavigationMenuItemArgs.Bottom(
                TasksNavigationItem.ForBottomNavigationMenu(
                    label = R.string.common_navigation_menu_item_tasks_approve
                ),
                true
            ),
            accordionOnMeItemArgs = TasksNavigationMenuItemArgs.AccordionOnMe(),
            accordionFromMeItemArgs = TasksNavigationMenuItemArgs.AccordionFromMe(
                visibilitySourceProvider = { MutableLiveData(false) },
                hasCounters = false
            ),
            internalArgs = TasksInternalArgs.ToApprove
        )
    }

    /**
     * Unscoped, so permissionChecker is read again at each injection.
     */
    @Provides
    fun providePermissionChecker(permissionFeature: PermissionFeature): PermissionChecker = permissionFeature.permissionChecker

    @PerActivity
    @Provides
    fun provideSettingsAddon(
        eSignsCountersContainer: ESignsUnreadCounterProvider,
    ): SettingsMainScreenAddon {
        // The notification counter wraps the bound e-signatures unread provider. The installation
        // strategy is a new object owned by this addon alone, and the fragment factory builds a
        // new SettingsHostFragment on every call.
        val navNotificationCounter = NavNotificationCounter(eSignsCountersContainer)
        val cachedFragmentInstallationStrategy = CachedFragmentInstallationStrategy()
        return SettingsMainScreenAddon(
            navigationCounter = navNotificationCounter,
            fragmentInstallationStrategy = cachedFragmentInstallationStrategy,
            fragmentFactory = { SettingsHostFragment.newInstance() }
        )
    }

    @PerActivity
    @Provides
    fun provideDocumentsCounter(inOutDocumentsFeature: InOutDocumentsFeature, registryTypeListFeature: RegistryTypeListFeature): DocumentsCounter {
        // Combines the in/out documents feature and the registry type list feature. The result is
        // the counter that provideWrhDocAddon passes into the warehouse document addon.
        return DocumentsCounter(inOutDocumentsFeature, registryTypeListFeature)
    }

    @Provides
    fun provideConnection(): Connection = scannerConnection

    @Provides
    @PerActivity
    fun provideCountersRepository(): CountersRepository = CountersRepository()
}
