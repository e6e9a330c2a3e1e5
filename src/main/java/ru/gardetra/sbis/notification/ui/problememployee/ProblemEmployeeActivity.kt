package ru.gardetra.sbis.notification.ui.problememployee

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.AloneFragmentContainerActivity
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.ui.problememployeemvi.ProblemEmployeeFragmentMvi

/** Активность для отображения экрана с информацией о проблемном сотруднике. */
class ProblemEmployeeActivity : AloneFragmentContainerActivity() {

    companion object {
        /**
         * Возвращает интент для отображения карточки уведомления по переданному UUID.
         *
         * @param context       контекст
         * @param notificationUuid UUID уведомления, для которого надо открыть экран
         * @return интент для открытия экрана по переданному UUID
         */
        @JvmStatic
        fun getIntent(context: Context, notificationUuid: NotificationUUID): Intent {
            return Intent(context, ProblemEmployeeActivity::class.java).apply {
                putExtra(ProblemEmployeeContract.NOTIFICATION_UUID_KEY, notificationUuid)
                // An application context has no task of its own, so starting an activity from it
                // needs FLAG_ACTIVITY_NEW_TASK.
                if (context == context.applicationContext) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
        }
    }

    override fun createFragment(): Fragment {
        // This requires an intent built by getIntent. A missing extras bundle throws here.
        val uuid: NotificationUUID =
            intent.extras!!.getSerializable(ProblemEmployeeContract.NOTIFICATION_UUID_KEY) as NotificationUUID
        return ProblemEmployeeFragmentMvi.newInstance(uuid)
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish() so that it replaces the default exit animation with the
        // slide-out to the right.
        overridePendingTransition(R.anim.nothing, R.anim.right_out)
    }

    override fun swipeBackEnabled(): Boolean {
        return true
    }
}
