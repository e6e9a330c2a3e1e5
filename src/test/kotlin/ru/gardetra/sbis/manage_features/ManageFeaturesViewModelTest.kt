/*
 * Drives ManageFeaturesViewModel as its debug screen does. The feature name field is set, the
 * check button's click listener fires, and the main looper is pumped while the lookup completes.
 * The test then reads the state and value fields and collects the messages emitted on the errors
 * stream.
 */
package ru.gardetra.sbis.manage_features

import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.manage_features.data.DataSource
import ru.gardetra.sbis.manage_features.data.GetValueInteractor
import ru.gardetra.sbis.manage_features.presentation.ManageFeaturesViewModel
import ru.gardetra.sbis.manage_features.server.ManageFeaturesServer
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount

@RunWith(RobolectricTestRunner::class)
class ManageFeaturesViewModelTest {

    /**
     * Built through its Factory from a user account and a personal account with id 7 and an
     * interactor. The displayed user and client names come from these two accounts.
     */
    private val viewModel = ManageFeaturesViewModel.Factory(
        UserAccount("ivanov", 7, 3, null, "Иван", "Иванов", null, false, false),
        PersonalAccount(7, "Иванов", "Иван", null, "Склад-1", null, false),
        GetValueInteractor(DataSource())
    ).create(ManageFeaturesViewModel::class.java)
    private val errors = mutableListOf<String>()
    /**
     * Subscribed at construction so every error emitted during the test is collected.
     */
    private val subscription = viewModel.errors.subscribe { errors += it }

    /**
     * Always waits the full 50 rounds of 10 ms and idle, about half a second, without stopping
     * early on a result.
     */
    private fun check(feature: String) {
        viewModel.featureName.set(feature)
        viewModel.checkClickListener.onClick(View(RuntimeEnvironment.getApplication()))
        repeat(50) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun `debug screen shows the value of an enabled feature, then the refusal of a disabled one`() {
        assertEquals("Иван Иванов" to "Склад-1", viewModel.userName.get() to viewModel.clientName.get())
        ManageFeaturesServer.setFeature("retail-presto-modifi", 7, 3, "on")

        check("retail-presto-modifi")
        // The feature stored under 7 and 3 is found, so the state resource is the enabled one and
        // the value is shown as stored.
        assertEquals(R.string.manage_features_state_enabled to "on", viewModel.state.get() to viewModel.value.get())

        check("absent")
        // A name with nothing stored gives the disabled state and an empty value. The collected
        // errors then hold exactly one refusal message, so the earlier successful check emitted
        // none.
        assertEquals(R.string.manage_features_state_disabled to "", viewModel.state.get() to viewModel.value.get())
        assertEquals(listOf("Hasn't access"), errors)
    }
}
