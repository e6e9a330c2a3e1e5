/*
 * Hosts the taxes and penalties fragment alone in an activity, built from the notification UUID
 * passed in the launch intent.
 */
package ru.gardetra.sbis.notification.ui.taxespenalties

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.base_components.AloneFragmentContainerActivity
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.info_decl.notification.NotificationUUID

internal class TaxesPenaltiesActivity : AloneFragmentContainerActivity() {

    override fun swipeBackEnabled(): Boolean = true

    override fun createFragment(): Fragment {
        // Throws if the intent has no extras or the value under the key is not a NotificationUUID;
        // getIntent builds an intent that carries it.
        val notificationUuid = intent.extras!!
            .getSerializable(TaxesPenaltiesContract.NOTIFICATION_UUID_KEY) as NotificationUUID

        return TaxesPenaltiesFragment.newInstance(notificationUuid)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.nothing, R.anim.right_out)
    }

    companion object {
        fun getIntent(context: Context, notificationUuid: NotificationUUID): Intent {
            return Intent(context, TaxesPenaltiesActivity::class.java).apply {
                putExtra(TaxesPenaltiesContract.NOTIFICATION_UUID_KEY, notificationUuid)
                // An activity started from the application context rather than from an activity
                // needs FLAG_ACTIVITY_NEW_TASK.
                if (context === context.applicationContext) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
        }
    }
}
