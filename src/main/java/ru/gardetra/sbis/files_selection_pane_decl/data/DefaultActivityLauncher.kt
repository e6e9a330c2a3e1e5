/*
 * Starts the given intent for a result from a fragment, and does nothing if the intent is null.
 */
package ru.gardetra.sbis.files_selection_pane_decl.data

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Стандартный загрузчик активити, позволяющий использовать интенты.
 * Реализует [ActivityLauncher.startActivityForResult].
 */
class DefaultActivityLauncher(val intent: Intent?) : ActivityLauncher {
    /**
     * @inheritDoc
     */
    override fun startActivityForResult(fragment: Fragment, requestCode: Int) {
        intent ?: return

        // Launching happens only when some installed activity can handle the intent; otherwise the
        // call silently returns.
        if (intent.resolveActivity(fragment.requireContext().packageManager) != null)
            fragment.startActivityForResult(intent, requestCode)

    }
}
