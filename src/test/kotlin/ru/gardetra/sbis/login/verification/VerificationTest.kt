/*
 * Opens the phone verification fragment through VerificationFragmentProvider in a bare activity,
 * after seeding phone contacts for the signed-in keeper account's person. With one phone, the
 * screen offers sending a code straight away: a wrong code leaves the contact unverified, and the
 * sent code verifies it and emits exactly one contact-verified event. With two phones, a list
 * appears, and only the phone chosen from it receives a code. settle drains the looper and passes
 * the flattened fragment list to a finder until it returns non-null.
 */
package ru.gardetra.sbis.login.verification

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.pin_code.presentation.PinCodeFragment
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profiles.generated.PersonContactModel
import ru.gardetra.sbis.profiles.generated.PersonContactType
import ru.gardetra.sbis.profiles.generated.VisibilityStatus
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.login.AuthServiceStore
import ru.gardetra.sbis.stubs.login.PersonDetailedControllerStore
import ru.gardetra.sbis.stubs.login.UserServiceStore
import ru.gardetra.sbis.verification_decl.verification.VerificationEventProvider
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider

/**
 * Подтверждение телефона, как его открывают документы (VerificationFragmentProvider): экран просит код,
 * который сервер отправил на телефон, неверный код отклоняет, отправленный - принимает.
 */
@RunWith(RobolectricTestRunner::class)
class VerificationTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Стоит за модуль, которому нужно подтверждение телефона (как DocumentPlugin). */
    object Caller : BasePlugin<Unit>() {
        // Both fields are set by the require callbacks below when the plugin manager resolves
        // Caller.
        lateinit var screens: FeatureProvider<VerificationFragmentProvider>
        lateinit var events: FeatureProvider<VerificationEventProvider>
        override val api = emptySet<FeatureWrapper<out Feature>>()
        override val dependency = Dependency.Builder()
            .require(VerificationFragmentProvider::class.java) { screens = it }
            .require(VerificationEventProvider::class.java) { events = it }
            .build()
        override val customizationOptions = Unit
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Makes up to 100 rounds of a looper drain, a finder call over all nested fragments and a 30
     * ms sleep. It throws AssertionError if the finder never returns non-null.
     */
    private fun <T> settle(activity: FragmentActivity, find: (List<Fragment>) -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            find(fragments(activity.supportFragmentManager))?.let { return it }
            Thread.sleep(30)
        }
        throw AssertionError("screen did not settle")
    }

    @Test
    fun `the phone verification screen asks for the code the server sent and accepts only that one`() {
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, Caller) })
        AppStandIn.signIn()
        // The person id comes from the user record of the keeper account, so the seeded contacts
        // belong to the signed-in user.
        val person = UUID.fromString(UserServiceStore.readOrThrow(AuthServiceStore.userId("keeper")).personId)
        // The contact's info is the phone number, and UserServiceStore.sentCodes is keyed by that
        // same value.
        val phone = PersonContactModel(
            UUID.randomUUID(), person, VisibilityStatus.NONE, PersonContactType.MOBILE_PHONE, "79990001122", false, true, true, true, null
        )
        PersonDetailedControllerStore.put(person, listOf(phone))
        // The test observer subscribes before the screen opens, so an event emitted at any point
        // in the flow is recorded.
        val verified = Caller.events.get().observeContactVerifiedEvent().test()

        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme) }.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, Caller.screens.get().createPhoneVerificationFragment()).commitNow()

        // Единственный телефон аккаунта: экран сразу предлагает запросить код на него.
        val send = settle(activity) { list -> list.mapNotNull { it.view?.findViewById<View>(ru.gardetra.sbis.auth_request_code.R.id.auth_request_code_send_btn) }.firstOrNull { it.isShown } }
        send.performClick()
        val pin = settle(activity) { list -> list.filterIsInstance<PinCodeFragment>().firstOrNull { it.view != null } }
        // Reads the code sent to this number; !! throws if no code was recorded for it.
        val sent = UserServiceStore.sentCodes[phone.info]!!
        val input = pin.requireView().findViewById<EditText>(ru.gardetra.sbis.pin_code.R.id.pin_code_edit_text)

        // Код проверяется, как только набрана последняя цифра.
        input.setText(if (sent == "0000") "1111" else "0000")
        // The code typed just before always differs from the sent one: if the sent code is "0000"
        // the test types "1111", otherwise "0000". A single looper round lets the check run before
        // the contact is inspected.
        settle(activity) { Unit }
        // A rejected code must leave the single contact unverified.
        assertEquals(false, PersonDetailedControllerStore.getPersonContactsFromCache(person).single().verified)

        input.setText(sent)
        // Код проверяется в фоне; событие экран шлёт в главном потоке после ответа сервера.
        settle(activity) { _ -> Unit.takeIf { verified.values().isNotEmpty() } }
        verified.assertValueCount(1)
        assertEquals(true, PersonDetailedControllerStore.getPersonContactsFromCache(person).single().verified)
    }

    @Test
    fun `with several phones the list is shown and the chosen phone gets the code`() {
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, Caller) })
        AppStandIn.signIn()
        val person = UUID.fromString(UserServiceStore.readOrThrow(AuthServiceStore.userId("keeper")).personId)
        val phones = listOf("79990003344", "79990005566").map {
            PersonContactModel(UUID.randomUUID(), person, VisibilityStatus.NONE, PersonContactType.MOBILE_PHONE, it, false, true, true, true, null)
        }
        PersonDetailedControllerStore.put(person, phones)
        // Codes are cleared so the final assertion sees only codes sent during this test.
        UserServiceStore.sentCodes.clear()

        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme) }.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, Caller.screens.get().createPhoneVerificationFragment()).commitNow()

        // The list fragment is matched by its simple class name, and only once it has a view.
        val list = settle(activity) { fragments -> fragments.firstOrNull { it.javaClass.simpleName == "VerificationListFragment" && it.view != null }?.requireView() }
        // Each round forces a 600x1600 layout so the RecyclerView creates its rows. The result is
        // returned only when exactly two rows exist.
        val rows = settle(activity) { _ ->
            val recycler = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.auth_verification_list)
            recycler.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            recycler.layout(0, 0, 600, 1600)
            (0 until recycler.childCount).map { recycler.getChildAt(it) }.takeIf { it.size == 2 }
        }
        val label = ru.gardetra.sbis.auth_settings.R.id.auth_contact_label
        // Rows must show the phone numbers in the same order as the seeded contacts.
        assertEquals(phones.map { it.info }, rows.map { it.findViewById<android.widget.TextView>(label).text.toString() })

        // Confirming the second row must lead to a send screen whose code goes only to that second
        // number.
        rows[1].findViewById<View>(ru.gardetra.sbis.auth_settings.R.id.auth_confirm_button).performClick()
        val send = settle(activity) { fragments -> fragments.mapNotNull { it.view?.findViewById<View>(ru.gardetra.sbis.auth_request_code.R.id.auth_request_code_send_btn) }.firstOrNull { it.isShown } }
        send.performClick()
        // The loop waits until any code is recorded, then requires the key set to be exactly the
        // second phone.
        settle(activity) { _ -> UserServiceStore.sentCodes.keys.takeIf { it.isNotEmpty() } }
        assertEquals(setOf(phones[1].info), UserServiceStore.sentCodes.keys)
    }
}
