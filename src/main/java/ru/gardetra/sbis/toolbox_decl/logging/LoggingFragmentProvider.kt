package ru.gardetra.sbis.toolbox_decl.logging

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Экран настроек журналирования. */
interface LoggingFragmentProvider : Feature {

    /**
     * Takes a showAsDialog flag and returns the logging host fragment.
     */
    fun getLoggingHostFragment(showAsDialog: Boolean): Fragment
}
