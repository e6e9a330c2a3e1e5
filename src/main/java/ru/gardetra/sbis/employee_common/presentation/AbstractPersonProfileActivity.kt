/*
 * Base activity for showing an employee profile, in which every screen is a fragment stacked in
 * one container. Fragments are added on top of each other rather than replaced, so a back-stack
 * listener keeps swipe-back enabled only on the top fragment. Keyboard measurements and back
 * presses go to the fragment added last before the activity acts on its own. onCreate fixes the
 * order of setup: layout, keyboard detector, the first profile screen (only on a fresh start),
 * then the listener.
 */
package ru.gardetra.sbis.employee_common.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.UUID
import ru.gardetra.sbis.base_components.TrackingActivity
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.base_components.keyboard.keyboardDetector
import ru.gardetra.sbis.base_components.keyboard.manageBy
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.swipeback.SwipeBackFragment

/**
 * Базовая Активити для открытия профиля работника.
 */
abstract class AbstractPersonProfileActivity : TrackingActivity(), KeyboardAware {

    /** Uuid работника, чей профиль планируется к показу. */
    abstract val personUuid: UUID

    /**
     * Указывает, включен ли свайп назад для текущей активити.
     */
    override fun swipeBackEnabled(): Boolean = false

    /**
     * The exit animation is set right after finishing, so the activity slides out to the right
     * while the screen beneath it stays still.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.nothing, R.anim.right_out)
    }

    open val activityLayout: Int
        get() = ru.gardetra.sbis.base_components.R.layout.base_components_activity_fragment_container

    open val contentViewId: Int
        get() = ru.gardetra.sbis.base_components.R.id.base_components_content_container

    /**
     * The last entry in the manager's fragment list, which is the top fragment as long as
     * fragments are only added through placeFragment.
     */
    val lastAddedFragment: Fragment?
        get() {
            val fragment = supportFragmentManager.fragments
            return fragment.lastOrNull()
        }

    fun registerBackStackListener() {
        supportFragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {

            // Holds the count seen at the previous call, starting at 0, so the sign of the
            // difference tells a push from a pop.
            private var previousBackStackCount = 0

            override fun onBackStackChanged() {
                val fragments = supportFragmentManager
                val currentBackStackEntryCount = fragments.backStackEntryCount
                val entryCountDeltaSign = currentBackStackEntryCount - previousBackStackCount
                previousBackStackCount = currentBackStackEntryCount
                val currentFragment = fragments.fragments.getOrNull(fragments.fragments.lastIndex)
                updateSwipeBack(currentFragment as? SwipeBackFragment, true)
                // Example: the count goes from 1 to 2, the difference is 1, so the new top
                // fragment is enabled and the one below it is disabled. On a pop from 2 to 1 only
                // the new top is enabled again.
                if (entryCountDeltaSign > 0 && currentBackStackEntryCount > 1) {
                    val previousFragment = fragments.fragments.getOrNull(fragments.fragments.lastIndex - 1)
                    updateSwipeBack(previousFragment as? SwipeBackFragment, false)
                }
            }

            private fun updateSwipeBack(fragment: SwipeBackFragment?, isEnabled: Boolean) {
                fragment?.swipeBackLayout?.isEnabled = isEnabled
            }
        })
    }

    /**
     * Needs setContentView to have run already, otherwise the container view is not found.
     */
    fun attachKeyboardDetector() {
        val container = findViewById<View>(contentViewId)
        // Each callback reports true only when the top fragment implements the listener and
        // handles the measurement itself; otherwise it reports false.
        val detector: KeyboardDetector = keyboardDetector(container, object : KeyboardDetector.Delegate {
            override fun onKeyboardOpenMeasure(measuredHeight: Int): Boolean {
                val helper = lastAddedFragment as? AdjustResizeHelper.KeyboardEventListener
                return helper?.onKeyboardOpenMeasure(measuredHeight) == true
            }

            override fun onKeyboardCloseMeasure(measuredHeight: Int): Boolean {
                val helper = lastAddedFragment as? AdjustResizeHelper.KeyboardEventListener
                return helper?.onKeyboardCloseMeasure(measuredHeight) == true
            }
        })
        // Binds the detector to this activity's lifecycle rather than keeping a reference to it
        // here.
        detector.manageBy(lifecycle)
    }

    abstract fun showPersonProfile()

    /**
     * The top fragment may consume the press first. Otherwise the activity pops one entry, but
     * when one entry or fewer remains it finishes, so the container is never left empty.
     */
    override fun onBackPressed() {
        val used = ((lastAddedFragment as? FragmentBackPress)?.onBackPressed() ?: false)

        if (!used) {
            if (supportFragmentManager.backStackEntryCount > 1) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.right_in, R.anim.nothing)
        setContentView(activityLayout)
        attachKeyboardDetector()

        // After a restore the fragment manager has brought back the fragments already, so the
        // profile is shown only on a first creation.
        if (savedInstanceState == null) {
            showPersonProfile()
        }

        registerBackStackListener()
    }

    /**
     * Uses add instead of replace, so lower fragments stay in the container under the new one. The
     * tag is the canonical class name and the back-stack entry is named by the simple class name.
     */
    open fun placeFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .add(contentViewId, fragment, fragment::class.java.canonicalName)
            .addToBackStack(fragment::class.java.simpleName)
            .commit()
    }
}
