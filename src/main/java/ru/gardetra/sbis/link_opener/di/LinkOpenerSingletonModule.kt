/*
 * Dagger module that turns the context and configuration into plain values for the link opener:
 * the list of hosts treated as ours, the custom tab toolbar colour, and the services taken from
 * the dependency bridge.
 */
package ru.gardetra.sbis.link_opener.di

import android.content.Context
import androidx.core.content.ContextCompat
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.link_opener.R
import ru.gardetra.sbis.link_opener.contract.LinkOpenerDependency
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository

/**
 * Модуль открытия ссылок.
 */
@Module
class LinkOpenerSingletonModule {

    /** Наши хосты: хосты приложения и заданные настройками. */
    @Provides
    fun provideHost(context: Context, configuration: LinkOpenerFeatureConfiguration): List<String> =
        listOf(
            context.getString(R.string.link_opener_host_online_prod),
            context.getString(R.string.link_opener_host_online_test),
            context.getString(R.string.link_opener_host_online_fix)
        ) + configuration.hosts

    /** Цвет панели вкладки браузера. */
    @Provides
    fun provideIsCustomTabsColor(context: Context, configuration: LinkOpenerFeatureConfiguration): Int =
        ContextCompat.getColor(
            context,
            if (configuration.isBlueCustomTabsToolbar) R.color.link_opener_toolbar_blue else R.color.link_opener_toolbar_white
        )

    /**
     * Delegates to the bridge, so the network utilities come from the common component that
     * LinkOpenerPlugin registered.
     */
    @Provides
    fun provideNetworkUtils(dependency: LinkOpenerDependency): NetworkUtils = dependency.networkUtils

    /**
     * The bridge getter throws IllegalStateException when no decorated link feature is registered,
     * and these providers are unscoped, so each injection reads through the bridge again.
     */
    @Provides
    fun provideServiceRepository(dependency: LinkOpenerDependency): LinkDecoratorServiceRepository =
        dependency.linkDecoratorServiceRepository
}
