/*
 * Hosts the current user's profile screen and the fragments it opens on top of it. The companion
 * builds the launch intent, and showPersonProfile later reads that intent's short-mode extra.
 * personUuid is resolved once from getUserProfileUuid, with a toast and UNDEFINED_UUID when it is
 * missing. The activity is attached to NavigatorHolder only between onStart and onStop. Fragment
 * placement, removal and back handling are delegated to one ActivityOverlayFragmentHolder.
 */
package ru.gardetra.sbis.my_profile.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.base_components.fragment.ActivityOverlayFragmentHolder
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.design_dialogs.toastcompat.showToast
import ru.gardetra.sbis.employee_common.navigator.Navigator
import ru.gardetra.sbis.employee_common.navigator.NavigatorHolder
import ru.gardetra.sbis.employee_common.presentation.AbstractPersonProfileActivity
import ru.gardetra.sbis.employee_common.utils.UNDEFINED_UUID
import ru.gardetra.sbis.employee_common.utils.getUserProfileUuid
import ru.gardetra.sbis.my_profile.MyProfileFeatureFacade
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileIntentFactory
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardArgs
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardTabType

/**
 * Реализация Activity-контейнера для отображения [MyProfileFragment].
 */
internal class MyProfileActivity : AbstractPersonProfileActivity(), Navigator, OverlayFragmentHolder {

    /**
     * The companion implements the factory, so callers can build the intent without an activity
     * instance.
     */
    companion object : MyProfileIntentFactory {

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this intent be started from a non-Activity context, and
         * setFlags replaces any flags already set. The extra key must match the one read in
         * showPersonProfile.
         */
        override fun createMyProfileIntent(context: Context, shortMode: Boolean): Intent {
            return Intent(context, MyProfileActivity::class.java)
                    .setAction("ru.gardetra.sbis.storekeeper.MY_PROFILE_ACTIVITY")
                    .putExtra("ru.gardetra.sbis.storekeeper.SHORT_MODE_MY_PROFILE_ACTIVITY", shortMode)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    /**
     * Обработчик наложенных фрагментов.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val overlayFragmentHolder = ActivityOverlayFragmentHolder(this)

    /** @inheritDoc **/
    override val contentViewId: Int
        get() = R.id.my_profile_container_frame

    /** @inheritDoc **/
    override val activityLayout: Int
        get() = R.layout.my_profile_activity

    /** @inheritDoc **/
    override val personUuid: UUID by lazy {
        // Because the value is lazy, the lookup and the toast happen at most once. If no uuid is
        // found, every later access returns UNDEFINED_UUID without another toast.
        getUserProfileUuid() ?: run {
            showToast(getString(R.string.my_profile_error_try_later))
            UNDEFINED_UUID
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val overlayContainer = findViewById<View>(R.id.overlay_container)
        // Only a phone in portrait gets a top padding equal to the status bar height; a tablet or
        // landscape gets 0. The other three paddings are kept as they were.
        val newTopPaddingPx = if (isTablet || isLandscape) {
            0
        } else {
            StatusBarHelper.getStatusBarHeight(overlayContainer.context)
        }
        overlayContainer.setPadding(overlayContainer.paddingLeft,
                newTopPaddingPx,
                overlayContainer.paddingRight,
                overlayContainer.paddingBottom)
    }

    override fun onStart() {
        // NavigatorHolder holds this activity only while it is started; onStop detaches it before
        // the superclass stops.
        NavigatorHolder.attach(this)
        super.onStart()
    }

    override fun onStop() {
        NavigatorHolder.detach()
        super.onStop()
    }

    /**
     * Both flags are recomputed on every access, so they follow the current configuration after
     * rotation.
     */
    internal val isTablet: Boolean
        get() = DeviceConfigurationUtils.isTablet(this)

    internal val isLandscape: Boolean
        get() = DeviceConfigurationUtils.isLandscape(this)

    /** @inheritDoc **/
    override fun showPersonProfile() {
        // This requires the intent to carry extras, which createMyProfileIntent always adds. If
        // the key is absent from the extras, getBoolean returns false and the full view is shown.
        placeFragment(MyProfileFragment.newInstance(
                isNavigationEnabled = true,
                // Флаг используется для отображения компактного фрагмента профиля
                needShortView = intent.extras!!.getBoolean("ru.gardetra.sbis.storekeeper.SHORT_MODE_MY_PROFILE_ACTIVITY")))
    }

    /** @inheritDoc **/
    override fun showMotivation() {
        // motivationFeature is optional; when it is null, nothing is placed and the call has no
        // effect.
        val fragment = MyProfileFeatureFacade.myProfileDependency.motivationFeature?.createMotivationFragment(
                isVisibleByDefault = true,
                withKeyboardAdjusting = true)

        if (fragment != null) {
            placeFragment(fragment)
        }
    }

    /** @inheritDoc **/
    override fun showEmploymentRecordbook() {
        // personCardHostFragmentFactory acts as a gate for both branches: if it is null, nothing
        // is shown even on a tablet. A tablet uses cadresFeature instead of the factory, and gets
        // nothing if that feature is absent. A phone gets the person card host opened on the
        // EmplRecordbook tab.
        val fragment = with(MyProfileFeatureFacade.myProfileDependency) {
            personCardHostFragmentFactory?.let { factory ->
                if (isTablet) {
                    cadresFeature?.createEmploymentRecordbookFragment(personUuid, true)
                } else {
                    factory.createPersonCardHostFragment(
                            personCardArgs = PersonCardArgs(personUuid, false, false, true),
                            tabType = PersonCardTabType.EmplRecordbook
                    )
                }
            }
        }
        if (fragment != null) {
            placeFragment(fragment)
        }

    }

    /** @inheritDoc **/
    override fun setFragment(fragment: Fragment, animated: Boolean) {
        // Overlay placement goes entirely through overlayFragmentHolder, so hasFragment and
        // handlePressed see every fragment set here.
        overlayFragmentHolder.setFragment(fragment, animated)
    }

    /** @inheritDoc **/
    override fun removeFragment() {
        overlayFragmentHolder.removeFragment()
    }

    /** @inheritDoc **/
    override fun onBackPressed() {
        // The overlay holder gets the back press first; the default back behaviour runs only when
        // the holder reports it did not handle it.
        if (handlePressed()) return
        super.onBackPressed()
    }

    /** @inheritDoc **/
    override fun handlePressed(): Boolean {
        return overlayFragmentHolder.handlePressed()
    }

    /** @inheritDoc **/
    override fun hasFragment(): Boolean {
        return overlayFragmentHolder.hasFragment()
    }
}
