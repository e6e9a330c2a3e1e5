package ru.gardetra.sbis.logging

import android.content.Context

/**
 * Provides access to the logging component.
 */
interface LoggingComponentProvider {
    companion object {
        /**
         * Returns the component held by [LoggingPlugin].
         */
        @JvmStatic
        fun get(@Suppress("UNUSED_PARAMETER") context: Context): LoggingComponent {
            // The context is ignored; the component always comes from LoggingPlugin.
            return LoggingPlugin.getLoggingComponent()
        }
    }
}
