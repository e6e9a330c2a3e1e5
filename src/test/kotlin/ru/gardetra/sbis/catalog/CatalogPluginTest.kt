package ru.gardetra.sbis.catalog

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.catalog_common.domain.CatalogScopeCheckerImpl
import ru.gardetra.sbis.catalog_screens.domain.CatalogDataServiceImpl
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionCheckerImpl
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

@RunWith(RobolectricTestRunner::class)
class CatalogPluginTest {

    @Test
    fun `the catalog of the catalog plugin opens and lists the folders the app created`() {
        PluginSystem.initialize(RuntimeEnvironment.getApplication() as Application, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn) })
        AppStandIn.signIn()
        PermissionServiceStore.grant("Catalog", AccessMode.READ)
        val dataService = CatalogDataServiceImpl(PermissionCheckerImpl(PublishSubject.create<AuthEvent>()), CatalogScopeCheckerImpl())
        val folder = "Хозтовары " + System.nanoTime()
        dataService.createFolder(null, folder, null, null).blockingGet()

        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme) }.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, CatalogPlugin.catalogFeature.createCatalogHostFragment())
            .commitNow()

        var names = emptyList<String>()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            val list = activity.findViewById<RecyclerView>(R.id.catalog_recycler_view)
            if (list != null) {
                list.measure(1080, 1920)
                list.layout(0, 0, 1080, 1920)
                names = (0 until list.childCount).mapNotNull {
                    list.getChildAt(it).findViewById<TextView>(R.id.catalog_item_name)?.text?.toString()
                }
            }
            if (folder in names) return@repeat
            Thread.sleep(50)
        }
        assertTrue(names.toString(), folder in names)
    }
}
