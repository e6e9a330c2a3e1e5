package ru.gardetra.sbis.contractors_card.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.contractors_card.contract.ContractorsCardDependency
import ru.gardetra.sbis.contractors_card.contractorinfo.util.webview.SingleWebViewPool
import ru.gardetra.sbis.contractors_card.contractorinfo.util.webview.WebViewPool

/**
 * Модуль уровня приложения.
 */
@Module
class ContractorsCardSingletonModule {

    /**
     * Поставщик пула экземпляров [WebView].
     *
     * @param context Контекст приложения.
     * @param dependency Зависимость.
     */
    @Provides
    @PerApp
    fun provideWebViewPool(context: Context, dependency: ContractorsCardDependency): WebViewPool =
        SingleWebViewPool(context, dependency.loginInterface)
}
