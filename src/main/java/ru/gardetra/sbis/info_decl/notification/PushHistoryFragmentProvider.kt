/*
 * Supplies the push history screen as a Fragment, with a flag for showing it as a dialog.
 */
package ru.gardetra.sbis.info_decl.notification

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Экран истории push-уведомлений. */
interface PushHistoryFragmentProvider : Feature {

    fun getPushHistoryFragment(showAsDialog: Boolean): Fragment
}
