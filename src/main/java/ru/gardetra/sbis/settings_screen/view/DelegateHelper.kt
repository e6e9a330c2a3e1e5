/*
 * Implements the settings Delegate for SettingsScreenFragment by forwarding each call either to
 * the fragment itself or to the SettingsScreenDelegate the fragment provides. Navigation calls
 * (fragments, activity intents) go to that provided delegate, while context actions, toasts,
 * dialogs, permission requests and activity-for-result calls run against the fragment. Dialogs
 * from showInContainer also pass through showDialog, so every dialog opened here is owned by the
 * fragment's child fragment manager. Every method that needs a context uses requireContext, so the
 * fragment must be attached when they run.
 */
package ru.gardetra.sbis.settings_screen.view

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorWithContext
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.settings_screen.R
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.SettingsScreenDelegate

internal class DelegateHelper(private val settingFragment: SettingsScreenFragment) : Delegate {

    /**
     * The fragment's provideDelegate is asked again on every call and never cached, so forwarding
     * always reaches whatever delegate the fragment returns at that moment.
     */
    fun getSettingsDelegate(): SettingsScreenDelegate = settingFragment.provideDelegate()

    override fun runCustomActionWithContext(action: (Context) -> Unit) {
        // The action runs synchronously, and requireContext throws if the fragment is not attached
        // to a context.
        action(settingFragment.requireContext())
    }

    override fun showFragment(fragmentProvider: (context: Context) -> Fragment) {
        getSettingsDelegate().showFragment(fragmentProvider)
    }

    /**
     * Both providers are passed through unchanged; the provided settings delegate decides which of
     * them is used.
     */
    override fun showFragment(
        fragmentProviderForFullscreen: (context: Context) -> Fragment,
        fragmentProviderForDetail: (context: Context) -> Fragment
    ) {
        getSettingsDelegate()
            .showFragment(fragmentProviderForFullscreen, fragmentProviderForDetail)
    }

    override fun startActivityWithIntent(createIntent: (Context) -> Intent) {
        getSettingsDelegate().startActivityWithIntent(createIntent)
    }

    /**
     * Not part of Delegate; callers need a DelegateHelper to show content in a container.
     */
    fun showInContainer(
        instant: Boolean,
        anchorTag: String,
        anchorGravity: AnchorGravity,
        contentCreator: ContentCreatorWithContext
    ) {
        val resources = settingFragment.resources
        val context = settingFragment.requireContext()
        // На планшете показываем в привязанном к якорю окне, на телефоне - в шторке.
        val fragment: BaseContainerDialogFragment = if (DeviceConfigurationUtils.isTablet(context)) {
            // Tablet: a cancelable dialog of fixed width that does not resize for the soft
            // keyboard, auto-anchored to the view tagged anchorTag inside the view tagged
            // settings_screen_list_tag, on the anchorGravity side.
            TabletContainerDialogFragment()
                .setInstant(instant)
                .setCancelableContainer(true)
                .setVisualParams(
                    VisualParamsBuilder()
                        .horizontalMargin()
                        .fixedWidth(R.dimen.settings_screen_container_dialog_width)
                        .softInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                        .autoAnchor(anchorTag, anchorGravity, resources.getString(R.string.settings_screen_list_tag))
                        .build()
                )
                .setContentCreator(contentCreator)
        } else {
            // Phone: a bottom sheet that only takes the instant flag and the content creator;
            // anchor and gravity are ignored.
            ContainerBottomSheet()
                .instant(instant)
                .setContentCreator(contentCreator)
        }
        showDialog(fragment)
    }

    override fun showToast(text: String, duration: Int) {
        SbisPopupNotification.pushToast(settingFragment.requireContext(), text, duration)
    }

    override fun showToast(textRes: Int, duration: Int) {
        SbisPopupNotification.pushToast(settingFragment.requireContext(), textRes, duration)
    }

    override fun requestPermissions(permissions: Array<out String>, requestCode: Int) {
        // Android delivers the result to the fragment's own onRequestPermissionsResult, not to
        // this helper.
        settingFragment.requestPermissions(permissions, requestCode)
    }

    override fun startActivityForResult(serviceIntent: Intent, requestCode: Int) {
        // The result arrives in the fragment's onActivityResult with the same requestCode.
        settingFragment.startActivityForResult(serviceIntent, requestCode)
    }

    override fun showDialog(dialog: DialogFragment) {
        // Uses the child fragment manager so the dialog is tied to the settings fragment's
        // lifecycle.
        dialog.show(settingFragment.childFragmentManager, "")
    }
}
