/*
 * Implements SettingsScreenDelegate through a given fragment: intents are started from it, and a
 * new fragment replaces whatever occupies android.R.id.content in its parent fragment manager.
 */
package ru.gardetra.sbis.settings_screen.view

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.settings_screen_decl.SettingsScreenDelegate

class StabDelegate(private val fragment: Fragment) : SettingsScreenDelegate {

    override fun startActivityWithIntent(getIntent: (Context) -> Intent) {
        fragment.startActivity(getIntent(fragment.requireContext()))
    }

    override fun showFragment(getFragment: (Context) -> Fragment) {
        // Uses commit, so the replacement runs later and throws if state is already saved.
        fragment.parentFragmentManager
            .beginTransaction()
            .replace(android.R.id.content, getFragment(fragment.requireContext()))
            .commit()
    }
}
