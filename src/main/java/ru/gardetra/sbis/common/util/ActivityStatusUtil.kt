package ru.gardetra.sbis.common.util

import android.content.res.Resources
import android.text.format.DateUtils
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus

/**
 * Текст последней активности сотрудника.
 */
object ActivityStatusUtil {

    /**
     * «Был(а) в сети» и время, прошедшее с последней активности [activityStatus], в роде по [gender];
     * без известного времени - «был(а) в сети давно»; сотруднику в сети - пустая строка (его показывает индикатор статуса).
     */
    fun getActivityStateText(resources: Resources, activityStatus: ProfileActivityStatus, gender: Gender): CharSequence {
        if (activityStatus.activityStatus == ActivityStatus.ONLINE_WORK || activityStatus.activityStatus == ActivityStatus.ONLINE_HOME) return ""
        val isFemale = gender == Gender.FEMALE
        val lastActivity = activityStatus.lastActivity ?: 0L
        if (lastActivity <= 0L) {
            return resources.getString(
                if (isFemale) R.string.common_woman_last_activity_time_unknown else R.string.common_man_last_activity_time_unknown
            )
        }
        val time = DateUtils.getRelativeTimeSpanString(lastActivity, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
        return resources.getString(
            if (isFemale) R.string.common_profile_user_activity_status_woman else R.string.common_profile_user_activity_status_man,
            time
        )
    }
}
