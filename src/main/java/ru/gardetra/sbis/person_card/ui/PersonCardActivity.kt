/*
 * Hosts the person card screen. It reads the person UUID from the intent extras and, when the
 * profile is to be shown, places a host fragment built from those same extras. The companion
 * builds the launching intents under the keys the fragment reads back. On tablets, backing out
 * until no fragment remains closes the activity.
 */
package ru.gardetra.sbis.person_card.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.util.UUID
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.employee_common.presentation.AbstractPersonProfileActivity
import ru.gardetra.sbis.person_card.ui.host.PersonCardHostFragment
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardArgs
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory

/**
 * Activity с карточкой сотрудника. Содержит лишь [PersonCardHostFragment].
 */
class PersonCardActivity : AbstractPersonProfileActivity() {

    /**
     * Throws if the intent has no extras or holds no UUID under this key.
     */
    override val personUuid: UUID
        get() = intent.extras!!.getSerializable("PERSON_UUID_ARG") as UUID

    fun finishIfNoFragmentsOnTablet() {
        // Skips finish() when the activity is already finishing.
        if (isTablet() && lastAddedFragment == null && !isFinishing) finish()
    }

    fun isTablet(): Boolean = DeviceConfigurationUtils.isTablet(this)

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling, so it sees the fragment state that handling
        // leaves.
        finishIfNoFragmentsOnTablet()
    }

    override fun showPersonProfile() {
        // Passes the whole extras bundle, so the host gets the UUID, both opened-from flags and
        // the extra bundle under the keys written below.
        placeFragment(PersonCardHostFragment.createPersonCardHostFragment(intent.extras!!))
    }

    companion object : PersonCardIntentFactory {

        fun Intent.putExtraBundle(bundle: Bundle?): Intent {
            // A null bundle leaves the intent unchanged.
            return bundle?.let { putExtra("EXTRA_BUNDLE_ARG", it) } ?: this
        }

        override fun createPersonCardIntent(context: Context, personUuid: UUID): Intent =
            Intent(context, PersonCardActivity::class.java)
                .setAction("ru.gardetra.sbis.storekeeper.PERSON_CARD_ACTIVITY")
                .putExtra("PERSON_UUID_ARG", personUuid)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        /**
         * Builds on the UUID-only intent, so the action and the NEW_TASK flag apply here too.
         */
        override fun createPersonCardIntent(context: Context, personCardArgs: PersonCardArgs): Intent =
            createPersonCardIntent(context, personCardArgs.personUuid)
                .putExtra("IS_OPENED_FROM_CALENDAR_SCREEN_ARG", personCardArgs.isOpenedFromCalendarScreen)
                .putExtra("IS_OPENED_FROM_ACTIVITY_SCREEN_ARG", personCardArgs.isOpenedFromActivityScreen)
                .putExtraBundle(personCardArgs.extraBundle)
    }
}
