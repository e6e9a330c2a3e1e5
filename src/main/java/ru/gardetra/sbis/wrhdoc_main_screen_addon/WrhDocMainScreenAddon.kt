/*
 * Adds a warehouse documents section to a configurable main screen. setup registers the navigation
 * item with its visibility LiveData and optional counter and names this object as its content
 * controller. reset removes that same item, and since navItem is fixed at construction both calls
 * act on one instance. When the section is opened, createScreen builds its fragment through the
 * injected factory. On every selection change the bottom bar fab icons are set before the base
 * controller handles the change.
 */
package ru.gardetra.sbis.wrhdoc_main_screen_addon

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.IIcon

import ru.gardetra.sbis.catalog_decl.catalog.WrhDocumentsFeature
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationCounter
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController
import ru.gardetra.sbis.main_screen_decl.content.install.FragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.content.install.NonCacheFragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.env.BottomBarProviderExt
import ru.gardetra.sbis.main_screen_decl.navigation.DefaultNavigationItem

/**
 * Конфигурация добавления поддержки ТиТ Складских документов.
 */
class WrhDocMainScreenAddon(
        private val wrhDocumentsFeature: WrhDocumentsFeature,
        private val navItem: NavigationItem = createDefaultWrhDocNavigationItem(),
        private val visibilitySourceProvider: (ConfigurableMainScreen) -> LiveData<Boolean> = defaultVisibilitySourceProvider(),
        private val fragmentFactory: (WrhDocumentsFeature) -> Fragment = { it.createDocumentHostFragment() },
        private val counter: NavigationCounter? = null,
        fragmentInstallationStrategy: FragmentInstallationStrategy = NonCacheFragmentInstallationStrategy()
) : SimplifiedContentController(fragmentInstallationStrategy), MainScreenAddon {

    // Both arguments are ignored: each call asks fragmentFactory for a new fragment, by default
    // the feature's document host fragment.
    override fun createScreen(
        selectionInfo: ContentController.SelectionInfo,
        mainScreen: MainScreen
    ): ContentInfo {
        return ContentInfo(
                fragment = fragmentFactory.invoke(wrhDocumentsFeature)
        )
    }

    override fun onSelectionChanged(
        navigationItem: NavigationItem,
        selected: Boolean,
        mainScreen: MainScreen,
        contentContainer: ContentContainer
    ) {
        val context = mainScreen.host.context
        // When selected is false, createIconDrawable returns null for all three icons, so null is
        // passed to every setter on deselection. When it is true, the navigation fab and the first
        // extra fab both get the plus icon and the second extra fab gets the scan icon.
        val fabIcon = createIconDrawable(context, selected, SbisMobileIcon.Icon.smi_navBarPlus)
        val extraFabIcon = createIconDrawable(context, selected, SbisMobileIcon.Icon.smi_navBarPlus)
        val extraFab2Icon = createIconDrawable(context, selected, SbisMobileIcon.Icon.smi_Skan)
        contentContainer.bottomBarProvider.apply {
            setNavigationFabIcon(fabIcon)
            setExtraFabIcon(extraFabIcon)
            setExtraFab2Icon(extraFab2Icon)
        }
        // The icons are handed to the bottom bar before the base controller processes the same
        // selection change.
        super.onSelectionChanged(navigationItem, selected, mainScreen, contentContainer)
    }

    // Кнопки раздела показывают его экраны: дополнительные кнопки, оставленные другим разделом, скрываются.
    override fun BottomBarProviderExt.configureActionButtons(mainScreen: MainScreen) {
        resetActionButtonsVisibility(0)
    }

    override fun reset(mainScreen: ConfigurableMainScreen) {
        // Removes the item by the same navItem reference that setup added.
        mainScreen.removeItem(navItem)
    }

    override fun setup(mainScreen: ConfigurableMainScreen) {
        // The provider runs once per setup call, and with the default each call yields a new
        // LiveData.
        val visibilitySource = visibilitySourceProvider.invoke(mainScreen)
        mainScreen.addItem(
                navItem,
                ConfigurableMainScreen.MenuItemConfiguration(
                        isVisibleSource = visibilitySource,
                        counter = counter
                ),
                this
        )
    }

    companion object {

        /**
         * Ключ, по которому будет идентифицироваться состояние экрана складких документов
         */
        const val DOCUMENT_PERSISTENT_IDENTIFIER = "docs"

        /**
         * The returned lambda ignores the screen and creates a MutableLiveData that starts as
         * true, so the item is shown unless the caller supplies a different source.
         */
        @JvmStatic
        fun defaultVisibilitySourceProvider(): (ConfigurableMainScreen) -> MutableLiveData<Boolean> {
            return { MutableLiveData(true) }
        }

        /**
         * Each call builds a new item. An addon constructed without navItem gets its own instance,
         * identified by DOCUMENT_PERSISTENT_IDENTIFIER, with an outline icon that switches to a
         * filled one when the item is selected.
         */
        @JvmStatic
        fun createDefaultWrhDocNavigationItem(): DefaultNavigationItem {
            return DefaultNavigationItem(
                    label = NavigationItemLabel(
                            label = R.string.wrhdoc_main_screen_addon_title
                    ),
                    icon = NavigationItemIcon(
                            icon = ru.gardetra.sbis.design.R.string.design_mobile_icon_documents,
                            selectedIcon = ru.gardetra.sbis.design.R.string.design_mobile_icon_documents_filled
                    ),
                    identifier = DOCUMENT_PERSISTENT_IDENTIFIER,
                    itemId = R.id.wrhdoc_main_screen_addon_item_id
            )
        }

        /**
         * Only a selected item gets a drawable; otherwise the result is null.
         */
        private fun createIconDrawable(context: Context, selected: Boolean, icon: IIcon): Drawable? {
            return if (selected) {
                IconicsDrawable(context, icon)
            } else {
                null
            }
        }
    }
}
