/*
 * Checks that CatalogMainScreenAddon adds exactly one navigation item to a fake main screen and
 * that the item's visibility follows the catalog read permission held in the stub permission
 * service. It also checks that reset removes the item again. The catalog feature is a dynamic
 * proxy that throws on every call, so the test fails if setup or the visibility check reaches into
 * the catalog.
 */
package ru.gardetra.sbis.catalog_main_screen_addon

import android.os.Looper
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

@RunWith(RobolectricTestRunner::class)
class CatalogMainScreenAddonTest {

    /** Основной экран: запоминает добавленные пункты. */
    private class Screen : ConfigurableMainScreen {
        /**
         * The map is keyed by item, so adding the same item again replaces its configuration.
         */
        val items = mutableMapOf<NavigationItem, ConfigurableMainScreen.MenuItemConfiguration>()
        override fun addItem(item: NavigationItem, configuration: ConfigurableMainScreen.MenuItemConfiguration, sourceAddon: ContentController) {
            items[item] = configuration
        }
        override fun removeItem(item: NavigationItem) {
            items.remove(item)
        }
        /**
         * Members the addon is not expected to touch here throw, which makes any such use fail the
         * test.
         */
        override val host get() = throw UnsupportedOperationException()
        override val menu get() = throw UnsupportedOperationException()
        override fun select(item: NavigationItem) = Unit
        override fun monitorPermissionScope(scope: PermissionScope) = throw UnsupportedOperationException()
    }

    /** Каталог не открывается в этом тесте: его экраны не вызываются. */
    private val catalog = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CatalogFeature::class.java)) { _, _, _ ->
        throw UnsupportedOperationException()
    } as CatalogFeature

    @Test
    fun `the catalog item joins the main screen and is shown only while the user may read the catalog`() {
        PermissionServiceStore.grant("Catalog", AccessMode.NONE)
        val screen = Screen()
        val addon = CatalogMainScreenAddon(catalog)

        addon.setup(screen)
        val (item, configuration) = screen.items.entries.single()
        // An observer is attached so that the visibility source is active and keeps its value
        // updated.
        val visible = configuration.isVisibleSource!!.also { it.observeForever { } }
        shadowOf(Looper.getMainLooper()).idle()
        val hidden = visible.value
        // Raising access from NONE to READ is expected to turn visibility from false to true once
        // the main looper is drained.
        PermissionServiceStore.grant("Catalog", AccessMode.READ)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("CATALOG", item.persistentUniqueIdentifier)
        assertEquals(false, hidden)
        assertEquals(true, visible.value)
        addon.reset(screen)
        assertEquals(emptySet<NavigationItem>(), screen.items.keys)
    }
}
