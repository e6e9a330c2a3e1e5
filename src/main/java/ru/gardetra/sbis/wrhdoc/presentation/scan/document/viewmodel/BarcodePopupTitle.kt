package ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel

/**
 * Объект с данными заголовка всплывающего окна.
 *
 * @property title текст заголовка
 * @property deepLink структура данных для deeplink
 * @property maxLines максимальное количество строк текста, [BarcodePopupVmTitleBuilder.maxLines]
 */
data class BarcodePopupTitle(
    val title: String,
    val deepLink: BarcodePopupDeepLink?,
    val maxLines: Int = 5
)
