/*
 * Dagger application-level component for the contractors card feature. It is built from
 * CommonSingletonComponent plus a ContractorsCardDependency bound at creation, with bindings from
 * ContractorsCardSingletonModule. It exposes the WebView pool, the application context and the
 * dependency. The companion does not build anything; it returns what
 * ContractorsCardPlugin.singletonComponent holds.
 */
package ru.gardetra.sbis.contractors_card.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.contractors_card.ContractorsCardPlugin
import ru.gardetra.sbis.contractors_card.contract.ContractorsCardDependency
import ru.gardetra.sbis.contractors_card.contractorinfo.util.webview.WebViewPool
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Компонент уровня приложения.
 */
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [ContractorsCardSingletonModule::class]
)
@PerApp
interface ContractorsCardSingletonComponent : Feature {

    /**
     * Поставщик пула [WebView].
     */
    val webViewPool: WebViewPool

    /**
     * Контекст приложения.
     */
    fun getContext(): Context

    /**
     * Зависимость.
     */
    fun getDependency(): ContractorsCardDependency?

    /**
     * Фабрика компонента.
     *
     * @see ContractorsCardSingletonComponent
     */
    @Component.Factory
    interface Factory {

        /**
         * Создать экземпляр взяв зависимость.
         *
         * @param commonComponent Общий Api и инструменты модулей.
         * @param dependency Зависимость модуля.
         * @return Экземпляр компонента.
         */
        fun create(
            commonComponent: CommonSingletonComponent,
            @BindsInstance dependency: ContractorsCardDependency
        ): ContractorsCardSingletonComponent
    }

    companion object {

        /**
         * @see ContractorsCardSingletonComponent
         */
        val instance: ContractorsCardSingletonComponent
            /**
             * Lets Java call ContractorsCardSingletonComponent.getInstance() directly instead of
             * going through Companion.
             */
            @JvmStatic
            get() = ContractorsCardPlugin.singletonComponent
    }
}
