@file:JvmName("CatalogMainScreenAddonPluginKt")

package ru.gardetra.sbis.catalog_main_screen_addon

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.main_screen_decl.content.install.FragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.content.install.NonCacheFragmentInstallationStrategy

/**
 * Создаёт экземпляр [MainScreenAddon], соответствующий контенту, получаемому через [CatalogFeature].
 * @receiver Плагин, для которого создаётся экземпляр [MainScreenAddon].
 * @param navItem Пункт навигации, соответствующий открываемому фрагменту каталога.
 * @param visibilitySourceProvider Лямбда-функция, вызываемая при первичной инициализации для определения параметра [видимости][LiveData]
 *  пункта навигации. Параметром функции выступает [ConfigurableMainScreen].
 * @param fragmentInstallationStrategy Стратегия установки фрагмента каталога.
 * @param fragmentFactory Лямбда-функция, позволяющая получить фрагмент каталога через [CatalogFeature].
 * @return Созданный экземпляр [MainScreenAddon], соответствующий содержимому каталога.
 */
fun CatalogMainScreenAddonPlugin.createAddon(
    navItem: NavigationItem = CatalogMainScreenAddon.createDefaultCatalogItem(),
    visibilitySourceProvider: (ConfigurableMainScreen) -> LiveData<Boolean> =
        CatalogMainScreenAddon.defaultVisibilitySourceProvider(),
    fragmentInstallationStrategy: FragmentInstallationStrategy = NonCacheFragmentInstallationStrategy(),
    fragmentFactory: (CatalogFeature) -> Fragment = { it.createCatalogHostFragment() },
    ): MainScreenAddon =
    CatalogMainScreenAddon(
        catalogFeature = catalogFeatureProvider.get(),
        catalogNavItem = navItem,
        visibilitySourceProvider = visibilitySourceProvider,
        fragmentFactory = fragmentFactory,
        fragmentInstallationStrategy = fragmentInstallationStrategy,
        )
