package ru.gardetra.sbis.catalog_main_screen_addon

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.mikepenz.iconics.IconicsDrawable
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController
import ru.gardetra.sbis.main_screen_decl.content.install.CachedFragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.content.install.FragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.env.BottomBarProviderExt
import ru.gardetra.sbis.main_screen_decl.navigation.DefaultNavigationItem
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationPermissionsUtil
import ru.gardetra.sbis.verification_decl.permission.PermissionScope
import ru.gardetra.sbis.catalog_main_screen_addon.R

/**
 * Реализация класса, описывающего содержимое пункта каталога на основном экране.
 *
 * <p>Представляет собой [SimplifiedContentController], позволяющий использовать предоставляемый [CatalogHostFragment].
 *
 * @property catalogFeature Ссылка, позволяющая получить [фрагмент каталога][CatalogFeature.createCatalogHostFragment].
 * @property catalogNavItem Пункт навигации, соответствующий открываемому через [catalogFeature] фрагменту каталога.
 * @property visibilitySourceProvider Лямбда-функция, вызываемая при первичной инициализации для определения параметра [видимости][LiveData]
 *  пункта навигации. Параметром функции выступает [ConfigurableMainScreen].
 * @property fragmentFactory Лямбда-функция, позволяющая получить фрагмент каталога через [catalogFeature].
 * @param fragmentInstallationStrategy Стратегия установки фрагмента каталога.
 *
 * @constructor Создаёт [CatalogMainScreenAddon].
 *
 * @see [SimplifiedContentController]
 * @see [CatalogFeature]
 * @see [CatalogHostFragment]
 */
class CatalogMainScreenAddon(
    private val catalogFeature: CatalogFeature,
    private val catalogNavItem: NavigationItem = createDefaultCatalogItem(),
    private val visibilitySourceProvider: (ConfigurableMainScreen) -> LiveData<Boolean> =
        defaultVisibilitySourceProvider(),
    private val fragmentFactory: (CatalogFeature) -> Fragment = { it.createCatalogHostFragment() },
    fragmentInstallationStrategy: FragmentInstallationStrategy = CachedFragmentInstallationStrategy()
) : SimplifiedContentController(fragmentInstallationStrategy), MainScreenAddon {

    // These defaults are also used by createAddon, which defaults to
    // NonCacheFragmentInstallationStrategy instead of the cached strategy used by this
    // constructor. createDefaultCatalogItem builds a new item on each call, and all of them share
    // the same identifier and view id.
    companion object {
        /** Идентификатор пункта Каталог основного экрана */
        val CATALOG_ITEM_IDENTIFIER = "CATALOG"

        /** Пункт Каталог основного экрана по умолчанию */
        @JvmStatic
        fun createDefaultCatalogItem() = DefaultNavigationItem(
            NavigationItemLabel(R.string.catalog_main_screen_addon_catalog),
            NavigationItemIcon(
                ru.gardetra.sbis.design.R.string.design_mobile_icon_nomenclature,
                ru.gardetra.sbis.design.R.string.design_mobile_icon_nomenclature_black
            ),
            CATALOG_ITEM_IDENTIFIER,
            R.id.catalog_main_screen_addon_catalog_item_id
        )

        /** Источник видимости пункта каталога по умолчанию, основанный на разрешениях */
        @JvmStatic
        fun defaultVisibilitySourceProvider(
            useExternalPermissionRequester: Boolean = false
        ): (ConfigurableMainScreen) -> LiveData<Boolean> =
            NavigationPermissionsUtil.createPermissionBasedVisibilitySourceProvider(
                CatalogPermissionScope,
                useExternalPermissionRequester
            )
    }

    /** Область разрешений пункта каталога */
    object CatalogPermissionScope : PermissionScope {
        /**
         * This is the permission scope id used by defaultVisibilitySourceProvider. It is separate
         * from CATALOG_ITEM_IDENTIFIER, so renaming one leaves the other as it is.
         */
        override val id: String = "Catalog"
    }

    // Adds no action buttons of its own; the visibility reset below is the only step.
    override fun BottomBarProviderExt.configureActionButtons(mainScreen: MainScreen) {
        resetActionButtonsVisibility(2)
    }

    /**
     * «+» и сканер каталога - с иконками, пока выбран пункт; сканер - на виду (вкладка документов, уходя, снимает иконки
     * кнопок и прячет сканер уже после [configureActionButtons]).
     */
    override fun onSelectionChanged(
        navigationItem: NavigationItem,
        selected: Boolean,
        mainScreen: MainScreen,
        contentContainer: ContentContainer
    ) {
        if (selected) {
            val context = mainScreen.host.context
            contentContainer.bottomBarProvider.apply {
                setNavigationFabIcon(IconicsDrawable(context, SbisMobileIcon.Icon.smi_navBarPlus))
                setExtraFab2Icon(IconicsDrawable(context, SbisMobileIcon.Icon.smi_barcode))
                showExtraFab2Button()
            }
        }
        super.onSelectionChanged(navigationItem, selected, mainScreen, contentContainer)
    }

    override fun createScreen(
        selectionInfo: ContentController.SelectionInfo,
        mainScreen: MainScreen
    ): ContentInfo {
        // The factory runs on every createScreen call, and this class keeps no reference to the
        // returned fragment.
        return ContentInfo(fragmentFactory(catalogFeature))
    }

    /**
     * Удаление пункта каталога с основного экрана.
     * @param mainScreen Основной экран.
     */
    override fun reset(mainScreen: ConfigurableMainScreen) {
        // Removes the same item instance that setup adds, so the two calls stay paired on
        // catalogNavItem.
        mainScreen.removeItem(catalogNavItem)
    }

    /**
     * Добавление пункта каталога на основной экран.
     * @param mainScreen Основной экран.
     */
    override fun setup(mainScreen: ConfigurableMainScreen) {
        // The visibility provider is called on each setup with the screen being set up, and this
        // addon is passed along with the item.
        mainScreen.addItem(
            catalogNavItem,
            ConfigurableMainScreen.MenuItemConfiguration(
                isVisibleSource = visibilitySourceProvider(mainScreen)
            ),
            this
        )
    }
}
