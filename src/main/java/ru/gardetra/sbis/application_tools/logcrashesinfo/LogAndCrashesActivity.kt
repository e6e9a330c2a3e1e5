/*
 * Hosts one fragment in container_frame. It shows the crash detail screen when the intent carries
 * a crash id, and the log and crashes list otherwise.
 */
package ru.gardetra.sbis.application_tools.logcrashesinfo

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import ru.gardetra.sbis.application_tools.R
import ru.gardetra.sbis.application_tools.logcrashesinfo.crashes.CrashInfoFragment

internal class LogAndCrashesActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.application_tools_activity_log_and_crashes_info_settings)

        val crashId = intent.getStringExtra(CRASH_ID)
        if (crashId != null) {
            // With a crash id the detail fragment is replaced on every creation, including
            // recreation, which discards any restored fragment.
            supportFragmentManager.beginTransaction().replace(R.id.container_frame, CrashInfoFragment.newInstance(crashId), CrashInfoFragment::class.java.canonicalName)
                    .commit()
        } else if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container_frame, LogAndCrashesFragment(), LogAndCrashesFragment::class.java.canonicalName)
                    .commit()
        }
    }

    companion object {
        /**
         * Intent extra key; callers must put the crash id as a String.
         */
        const val CRASH_ID = "CRASH_ID"
    }
}
