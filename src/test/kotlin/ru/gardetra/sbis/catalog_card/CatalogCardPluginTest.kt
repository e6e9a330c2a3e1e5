package ru.gardetra.sbis.catalog_card

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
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
class CatalogCardPluginTest {

    @Test
    fun `the product card of the card plugin shows the name, code and price of a product in the catalog`() {
        PluginSystem.initialize(RuntimeEnvironment.getApplication() as Application, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn) })
        AppStandIn.signIn()
        PermissionServiceStore.grant("Catalog", AccessMode.WRITE)
        val dataService = CatalogDataServiceImpl(PermissionCheckerImpl(PublishSubject.create<AuthEvent>()), CatalogScopeCheckerImpl())
        val draft = dataService.createNomenclature(null).blockingGet()
        val name = "Рулетка " + System.nanoTime()
        val product = dataService.updateNomenclatureRx(draft.uuid, null, name, null, 450.0, "РУЛ-5", null, null, null, true,
            null, null, null, null, null).blockingGet()

        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme) }.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, CatalogCardPlugin.catalogCardFeature.getNomenclatureFragment(
                product.uuid, isService = false, isController = false, showSaveButton = true, isRestrictedEdit = false))
            .commitNow()

        fun shown(id: Int) = activity.findViewById<TextView>(id)?.takeIf { it.visibility == View.VISIBLE }?.text?.toString()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shown(R.id.catalog_card_name) == name) return@repeat
            Thread.sleep(50)
        }
        assertEquals(name, shown(R.id.catalog_card_name))
        assertEquals("РУЛ-5", shown(R.id.catalog_card_body_code))
        assertEquals("450.00", shown(R.id.catalog_card_price)?.replace(Regex("[\\s\\u00a0]"), "")?.replace(',', '.'))
    }
}
