package ru.gardetra.sbis.link_opener.contract

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository

/**
 * Зависимости модуля открытия ссылок.
 */
interface LinkOpenerDependency {

    /** Хранилище сервиса оформления ссылок. */
    val linkDecoratorServiceRepository: LinkDecoratorServiceRepository

    /** Состояние сети. */
    val networkUtils: NetworkUtils

    /**
     * Интент экрана приложения, показывающего страницу нашего сайта по [url];
     * null, если такого экрана нет и страница открывается в браузере.
     */
    fun getWebViewerIntent(context: Context, url: String): Intent?
}
