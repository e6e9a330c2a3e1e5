/*
 * Hosts the channel settings host fragment in a single-fragment container activity with swipe-back
 * enabled, sliding in from the right and out to the right.
 */
package ru.gardetra.sbis.notification_settings.ui.channel

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.AloneFragmentContainerActivity
import ru.gardetra.sbis.design.R

/**
 * Окно для редактирования настроек канала.
 *
 */
class NotificationChannelSettingsActivity : AloneFragmentContainerActivity() {

    override fun createFragment(): Fragment {
        return NotificationChannelSettingsHostFragment.newInstance()
    }

    override fun swipeBackEnabled(): Boolean {
        return true
    }

    override fun finish() {
        // The exit transition is overridden right after super.finish, pairing right_out with the
        // right_in enter animation set in onCreate.
        super.finish()
        overridePendingTransition(R.anim.nothing, R.anim.right_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.right_in, R.anim.nothing)
        super.onCreate(savedInstanceState)
    }

}
