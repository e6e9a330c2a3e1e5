package ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel

/**
 * Модель подзаголовка всплывающего окна.
 *
 * @property subtitle текст подзаголовка
 * @property snInfo Данные о сообщении с результатом
 */
data class BarcodePopupSubtitle(
    val subtitle: String,
    val snInfo: String?
)
