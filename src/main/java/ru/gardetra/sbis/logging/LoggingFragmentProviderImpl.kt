package ru.gardetra.sbis.logging

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackagesFragment
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFragmentProvider

/**
 * Экраны журнала: контейнер [LoggingHostFragment] и его содержимое - список пакетов журнала.
 */
internal class LoggingFragmentProviderImpl : LoggingFragmentProvider {

    /** Признак [showAsDialog] контейнер получает как есть: true (на весь экран телефона) - с навигацией назад. */
    override fun getLoggingHostFragment(showAsDialog: Boolean): Fragment = LoggingHostFragment.newInstance(showAsDialog)

    /** Содержимое контейнера. */
    fun getLoggingFragment(): Fragment = LogPackagesFragment()
}

/** Экраны журнала, которые показывает [LoggingHostFragment]. */
internal val LoggingFeatureImpl.loggingFragmentProvider: LoggingFragmentProviderImpl
    get() = LoggingFragmentProviderImpl()
