package ru.gardetra.sbis.certificate_selection

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import kotlinx.parcelize.Parcelize
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.certificate_selection.presentation.list.CertificateSelectionListActivity
import ru.gardetra.sbis.certificate_selection_decl.CertificateSelectionComponentFactory
import ru.gardetra.sbis.certificate_selection_decl.CertificatesProvider
import ru.gardetra.sbis.certificate_selection_decl.data.CertificatesByAvailability
import ru.gardetra.sbis.certificate_selection_decl.data.CertificatesLoadingResult
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem

@RunWith(RobolectricTestRunner::class)
class CertificateSelectionTest {

    /** Экран подписания, который выбирает сертификат компонентом модуля. */
    class Caller : BasePlugin<Unit>() {
        lateinit var selection: FeatureProvider<CertificateSelectionComponentFactory>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(CertificateSelectionComponentFactory::class.java) { selection = it }
            .build()
        override val customizationOptions = Unit
    }

    /** Сертификаты окружения, которые вызывающий экран передаёт компоненту. */
    @Parcelize
    class Certificates(private val thumbprints: List<String>) : CertificatesProvider {
        override suspend fun loadCertificates() = CertificatesLoadingResult.Success(
            CertificatesByAvailability(thumbprints.map(::certificate).toSet(), emptySet(), emptySet())
        )
    }

    private val caller = Caller().also {
        PluginSystem.initialize(RuntimeEnvironment.getApplication() as Application, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) })
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun `the first available certificate is selected and a choice from the list replaces it`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val component = caller.selection.get().getOrCreateCertificateSelectionComponent(activity, Certificates(listOf("AA", "BB")))
        settle()
        assertEquals("AA", component.selectedCertificate.value?.certificateThumbprint)

        component.selectedItem.value!!.options.onClick!!.invoke()
        settle()
        val list = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CertificateSelectionListActivity::class.java.name, list.intent.component?.className)
        shadowOf(activity).receiveResult(
            list.intent, Activity.RESULT_OK,
            Intent().putExtra(CertificateSelectionListActivity.CERTIFICATE_SELECTION_RESULT_TAG, certificate("BB"))
        )
        settle()

        assertEquals("BB", component.selectedCertificate.value?.certificateThumbprint)
    }

    private companion object {
        fun certificate(thumbprint: String) = Certificate().apply { certificateThumbprint = thumbprint; owner = "Иванов И. И." }
    }
}
