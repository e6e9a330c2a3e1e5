/*
 * Drives the certificate request flow through the plugin system. A Caller plugin requires the
 * request feature, and the activity is started from the intent that the feature returns for a
 * petition in the renewal request stub. The first test walks the INN step and the statement step,
 * reading each step's fragment by its class name. The second test calls the interactor directly
 * while the stub scenario is running. settle() gives asynchronous work time to finish and drains
 * the main looper between steps.
 */
package ru.gardetra.sbis.certificate.request

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.certificate.request.decl.CertificateRequestFeature
import ru.gardetra.sbis.certificate.request.repository.CertificateRequestInteractorImpl
import ru.gardetra.sbis.certificate.request.impl.R
import ru.gardetra.sbis.certificate.request.ui.CertificateRequestActivity
import ru.gardetra.sbis.certificate.request.ui.fragment.form.declaration.DeclarationFragment
import ru.gardetra.sbis.certificate.request.ui.fragment.inn.InnFragment
import ru.gardetra.sbis.certificate.request.ui.model.TextData
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.renewal_request.generated.ResponsiblePerson
import ru.gardetra.sbis.renewal_request.generated.ResponsibleSubdivision
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.crypto.RenewalRequestStore
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class CertificateRequestTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Раздел приложения, открывающий заявку на сертификат (как карточка сертификата). */
    class Caller : BasePlugin<Unit>() {
        // Filled by the dependency callback below when the plugin system resolves this plugin's
        // requirements.
        lateinit var request: FeatureProvider<CertificateRequestFeature>
        override val api: Set<FeatureWrapper<out Feature>> = emptySet()
        override val dependency: Dependency = Dependency.Builder()
            .require(CertificateRequestFeature::class.java) { request = it }
            .build()
        override val customizationOptions = Unit
    }

    private val app = RuntimeEnvironment.getApplication()
    private val caller = Caller().also { PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) }) }

    /**
     * This makes 50 passes that each drain the main looper and pause 20 ms, about 1 second in all,
     * for background work to post its results.
     */
    private fun settle() = repeat(50) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    /**
     * Steps are looked up by the fragment's canonical class name as their tag. The cast fails if
     * no fragment with that tag is present.
     */
    private inline fun <reified F : Fragment> CertificateRequestActivity.step(): F =
        supportFragmentManager.findFragmentByTag(F::class.java.canonicalName) as F

    @Test
    fun `the wizard checks the INN, then stops at the statement signature with the provider's licence answer`() {
        // A random imprint keys the petition in the stub store, so tests do not share one.
        val imprint = UUID.randomUUID().toString()
        RenewalRequestStore.put(imprint, RenewalRequestStore.Petition())
        // start returns a nullable intent, and the test requires one for a known imprint.
        val intent = caller.request.get().start(app, imprint)!!
        val activity = Robolectric.buildActivity(CertificateRequestActivity::class.java, intent).setup().get()
        settle()

        val inn = activity.step<InnFragment>().requireView()
        val input = inn.findViewById<TextInputView>(R.id.certificate_request_inn_input)
        // The two INN values differ only in their last digit; this one is refused with an error
        // status, and the next one is accepted.
        input.value = "7707083890"
        inn.findViewById<View>(R.id.certificate_request_button_done).performClick()
        settle()
        assertEquals("Неверный ИНН", (input.validationStatus as ValidationStatus.Error).message)

        input.value = "7707083893"
        inn.findViewById<View>(R.id.certificate_request_button_done).performClick()
        settle()
        // The accepted INN is written into the stored petition before the flow moves on to the
        // declaration step.
        assertEquals("7707083893", RenewalRequestStore.get(imprint)!!.inn)

        val declaration = activity.step<DeclarationFragment>()
        declaration.requireView().findViewById<View>(R.id.certificate_request_button_success).performClick()
        settle()
        // The error dialog is added to the declaration fragment's child manager under this tag,
        // and its text is read from its arguments.
        val error = declaration.childFragmentManager.findFragmentByTag("11102021") as DialogFragment
        assertEquals("Некорректная лицензия", error.requireArguments().getCharSequence("PopupConfirmation.MESSAGE").toString())
        // After the licence error, the statement is still not signed in the stored petition.
        assertFalse(RenewalRequestStore.get(imprint)!!.statementSigned)
    }

    @Test
    fun `the responsible person is a subdivision when the petition names one, and none when it names nobody`() {
        val imprint = UUID.randomUUID().toString()
        val petition = RenewalRequestStore.Petition(responsible = ResponsiblePerson(null, ResponsibleSubdivision("Отдел сертификации", "+7 000", "ca@example.ru")))
        RenewalRequestStore.put(imprint, petition)
        // The stub scenario is started for this imprint so that the interactor reads this
        // petition.
        RenewalRequestStore.startScenario(imprint, null)

        val named = CertificateRequestInteractorImpl.getResponsiblePerson().test()
        settle()
        named.assertValue { it.title == TextData.Normal("Отдел сертификации") }

        // The change is made on the same Petition object that was put in the store.
        petition.responsible = ResponsiblePerson()
        val nobody = CertificateRequestInteractorImpl.getResponsiblePerson().test()
        settle()
        // With nobody named, the call completes without a value or error, rather than emitting an
        // empty person.
        nobody.assertNoErrors().assertNoValues().assertComplete()
        RenewalRequestStore.stopScenario()
    }
}
