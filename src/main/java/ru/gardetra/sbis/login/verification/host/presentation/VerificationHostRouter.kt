/*
 * Drives navigation among the child screens of the verification host fragment. It adds screens to
 * a container in the host's child fragment manager through the command runner, shows a
 * confirmation popup, and passes back presses on to the activity. A back-press callback starts
 * disabled and follows the child back stack through a listener registered at construction, so it
 * consumes a press only while that stack has entries. addBackPressCallback must be called once the
 * host has a view lifecycle, because registration is bound to it. Contact confirmation screens
 * take their texts from a phone or an email branch, chosen by confirmation type.
 */
package ru.gardetra.sbis.login.verification.host.presentation

import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig
import ru.gardetra.sbis.auth_request_code.host.presentation.Screen
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginContactType
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.login.verification.R
import ru.gardetra.sbis.login.verification.contact.presentation.ContactConfirmationFragment
import ru.gardetra.sbis.login.verification.list.presentation.VerificationListFragment
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType
import javax.inject.Inject
import ru.gardetra.sbis.auth_request_code.R as RequestCodeR
import ru.gardetra.sbis.auth_settings.R as AuthSettingsR
import ru.gardetra.sbis.design.R as DesignR

/**
 * Центральное место навигации.
 */
@HostScope
class VerificationHostRouter @Inject constructor(
    private val commandRunner: FragmentCommandRunner<VerificationHostFragment>,
    private val hostFragment: VerificationHostFragment
) {
    /**
     * When enabled, it pops one child entry and disables itself; the back stack listener then
     * re-enables it if entries remain after the pop.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            hostFragment.childFragmentManager.popBackStack()
            isEnabled = false
        }
    }

    init {
        // Keeps the callback enabled exactly while the child stack is non-empty: a pop from 2 to 1
        // entries leaves it on, and a pop from 1 to 0 turns it off, so the next press reaches the
        // activity.
        hostFragment.childFragmentManager.addOnBackStackChangedListener { updateBackPressCallback() }
    }

    private fun updateBackPressCallback() {
        onBackPressedCallback.isEnabled = hasBackStackEntries()
    }

    fun addBackPressCallback() {
        // Bound to viewLifecycleOwner, the callback is removed when the host view is destroyed;
        // the host must already have a view, or viewLifecycleOwner throws.
        hostFragment.requireActivity().onBackPressedDispatcher.addCallback(
            hostFragment.viewLifecycleOwner, onBackPressedCallback
        )
        // Sets the initial state, since the listener fires only on later back stack changes.
        onBackPressedCallback.isEnabled = hasBackStackEntries()
    }

    private fun hasBackStackEntries(): Boolean = hostFragment.childFragmentManager.backStackEntryCount > 0

    fun close() {
        // Disabled first so the activity back press issued by navigateBack is not caught by this
        // callback and goes past the child stack.
        onBackPressedCallback.isEnabled = false
        navigateBack()
    }

    private fun addFragment(fragment: Fragment, addToBackStack: Boolean = false) {
        commandRunner.runCommandSticky { fr, fragmentManager ->
            fragmentManager.beginTransaction().apply {
                // Slide animations run only on non-tablets; tablets get the default transition.
                if (!DeviceConfigurationUtils.isTablet(fr.requireContext())) {
                    setCustomAnimations(
                        DesignR.anim.right_in,
                        DesignR.anim.left_out,
                        DesignR.anim.left_in,
                        DesignR.anim.right_out
                    )
                }
                // Uses add rather than replace, so the previous screen stays in the container
                // under the new one.
                add(R.id.auth_verification_host_container, fragment)
                // Only back-stacked additions change the back stack count and so turn the callback
                // on.
                if (addToBackStack) addToBackStack(null)
            }.commit()
        }
    }

    fun navigateBack() {
        // Goes through the activity's back press dispatch, so an enabled callback here would pop a
        // child screen instead of leaving.
        commandRunner.runCommandSticky { fr, _ ->
            fr.requireActivity().onBackPressed()
        }
    }

    /**
     * Manual entry point: returns true after popping a child entry, or false so the caller handles
     * the press itself.
     */
    fun onBackPressed(): Boolean {
        return if (onBackPressedCallback.isEnabled) {
            onBackPressedCallback.handleOnBackPressed()
            true
        } else false
    }

    fun showAlertDialog(@StringRes alertDialogMsg: Int) {
        // The popup answer is tagged with VerificationHostFragment.ALERT_REQUEST_CODE, and event
        // processing is requested for it.
        commandRunner.runCommandSticky { _, fragmentManager ->
            PopupConfirmation
                .newMessageInstance(
                    VerificationHostFragment.ALERT_REQUEST_CODE,
                    hostFragment.getString(alertDialogMsg)
                )
                .requestPositiveButton(hostFragment.getString(R.string.auth_verification_bind_btn))
                .requestNegativeButton(hostFragment.getString(R.string.auth_verification_cancel_btn))
                .setEventProcessingRequired(true)
                .show(fragmentManager, PopupConfirmation::class.java.simpleName)
        }
    }

    fun showContactConfirmationFragment(
        confirmationType: ConfirmationType = ConfirmationType.CALL,
        contactUuid: String = "",
        contact: String = "",
        addToBackStack: Boolean = true
    ) {
        // chooseValue returns the phone resource for CALL and the email resource otherwise; for
        // any non-CALL type the title becomes the email toolbar title.
        val isCall: Boolean = confirmationType == ConfirmationType.CALL
        val chooseValue: (Int, Int) -> Int = { phoneValue, emailValue ->
            if (isCall) phoneValue else emailValue
        }

        // Every type other than CALL is shown as an email contact.
        val type = when (confirmationType) {
            ConfirmationType.CALL -> LoginContactType.MOBILE_PHONE
            else -> LoginContactType.EMAIL
        }

        addFragment(
            ContactConfirmationFragment.create(
                contact = contact,
                contactUuid = contactUuid,
                loginContactType = type,
                config = RequestCodeConfig(
                    title = chooseValue(
                        AuthSettingsR.string.auth_settings_confirm_phone_number_toolbar_title,
                        AuthSettingsR.string.auth_settings_confirm_email_toolbar_title
                    ),
                    topLabel = chooseValue(
                        R.string.auth_verification_code_from_call,
                        AuthSettingsR.string.auth_settings_confirm_email_header
                    ),
                    recipientHint = chooseValue(
                        RequestCodeR.string.auth_request_code_phone_hint,
                        R.string.auth_verification_input_email_hint
                    ),
                    checkCodeInfo = chooseValue(
                        R.string.auth_verification_check_code_by_call,
                        R.string.auth_verification_check_code_by_email
                    ),
                    checkCodeByPhone = isCall,
                    recipient = contact,
                    screen = Screen.CONTACT_CONFIRMATION
                )
            ),
            addToBackStack = addToBackStack
        )
    }

    /**
     * Added without a back stack entry, so back from the list leaves through the activity.
     */
    fun showVerificationListFragment() {
        addFragment(VerificationListFragment())
    }
}
