/*
 * Navigates inside the settings host fragment. Each show method builds a screen, often through
 * AuthCommonDependency, and passes it to showFragment, which adds it to the content container and
 * to the back stack. Back handling counts the entries in the host's child fragment manager.
 * initBackPressCallback must run once the host's view exists: it registers a callback that is
 * enabled only while more than one entry is stacked, so the bottom screen stays and the activity
 * handles back otherwise.
 */
package ru.gardetra.sbis.auth_settings.host

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.auth_settings.change_password.presentation.SettingsChangePasswordFragment
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginContactType
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsFragment
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.utils.LoginType
import ru.gardetra.sbis.common.util.isNavigationEnabled
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.login.change_password.R
import ru.gardetra.sbis.login.change_password.presentation.ActionType
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.verification_decl.auth.auth_device.DeviceListHostRouter
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType
import ru.gardetra.sbis.verification_decl.verification.VerificationContact

/**
 * Роутер, обеспечивающий навигацию в хост-фрагменте настроек
 *
 */
internal class SettingsHostRouter(
    private val commandRunner: FragmentCommandRunner<SettingsHostFragment>,
    private val hostFragment: SettingsHostFragment,
    private val userId: Int,
    private val authDependency: AuthCommonDependency
) : DeviceListHostRouter {

    /**
     * Created disabled, so back presses go to the activity until initBackPressCallback sees a
     * nested screen; when enabled, it pops one screen through onBackPressed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    /**
     * True only with at least two entries, for example the root screen plus one opened screen; a
     * single entry is the bottom screen and is never popped here.
     */
    fun hasNestedBackStack(): Boolean = hostFragment.childFragmentManager.backStackEntryCount > 1

    /**
     * Goes through the activity's back dispatch, so while the callback is enabled this pops a
     * nested screen instead of leaving. It does nothing when the host is detached and activity is
     * null.
     */
    override fun close() {
        hostFragment.activity?.onBackPressed()
    }

    /**
     * Добавляет фрагмент в контейнер хоста с сохранением в back stack
     */
    fun showFragment(fragment: Fragment) {
        // add rather than replace keeps the previous screen under the new one, and addToBackStack
        // makes each call raise backStackEntryCount by one, which the back logic relies on.
        commandRunner.runCommandSticky { _, fragmentManager ->
            fragmentManager.beginTransaction()
                .add(ru.gardetra.sbis.auth_settings.R.id.content_container, fragment)
                .addToBackStack(null)
                .commit()
        }
    }

    fun initBackPressCallback() {
        // The listener keeps the callback's enabled state in step with every push and pop.
        hostFragment.childFragmentManager.addOnBackStackChangedListener {
            onBackPressedCallback.isEnabled = hasNestedBackStack()
        }
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed; this
        // requires the view to already exist.
        hostFragment.requireActivity().onBackPressedDispatcher
            .addCallback(hostFragment.viewLifecycleOwner, onBackPressedCallback)
        // Sets the state now, since the listener fires only on later changes.
        onBackPressedCallback.isEnabled = hasNestedBackStack()
    }

    /**
     * Returns true when it popped a screen, and false when one or no entry remains, leaving the
     * press to the caller.
     */
    fun onBackPressed(): Boolean {
        if (hostFragment.childFragmentManager.backStackEntryCount > 1) {
            // Hides the keyboard for the focused view before the screen holding it goes away.
            hostFragment.requireActivity().currentFocus?.let { KeyboardUtils.hideKeyboard(it) }
            // The pop is queued, so backStackEntryCount drops only when it runs; the listener then
            // re-evaluates the callback.
            hostFragment.childFragmentManager.popBackStack()
            return true
        }
        return false
    }

    override fun showChangePasswordFragment() {
        showFragment(
            SettingsChangePasswordFragment.newInstance(
                userId,
                ChangePasswordConfig(true, ActionType.CHANGE, R.string.change_password_label)
            )
        )
    }

    /**
     * Phone contacts are confirmed by CALL and every other contact type by EMAIL; contact and
     * contactId are passed as given, including null.
     */
    fun showContactConfirmation(contactId: String?, contact: String?, type: LoginContactType) {
        showFragment(
            authDependency.createVerificationContactFragment(
                VerificationContact(
                    if (type == LoginContactType.MOBILE_PHONE) ConfirmationType.CALL else ConfirmationType.EMAIL,
                    contact,
                    contactId
                )
            )
        )
    }

    fun showDevicesListFragment(withToolbar: Boolean = true) {
        // Nothing is shown when the dependency returns null.
        authDependency.getAuthDevicesFragment(hostFragment.isNavigationEnabled(), withToolbar)?.let {
            showFragment(it)
        }
    }

    override fun showLoginSettingsFragment() {
        showFragment(LoginSettingsFragment())
    }

    fun showContactConfirmation() {
        showFragment(authDependency.createPhoneVerificationFragment())
    }

    /**
     * Only the confirmation type is sent, without a contact: SMS_AUTH and FORCED_SMS_AUTH map to
     * CALL, and every other login type maps to EMAIL.
     */
    fun showContactConfirmation(loginType: LoginType) {
        val type = when (loginType) {
            LoginType.SMS_AUTH, LoginType.FORCED_SMS_AUTH -> ConfirmationType.CALL
            else -> ConfirmationType.EMAIL
        }
        showFragment(authDependency.createVerificationContactFragment(VerificationContact(type)))
    }
}
