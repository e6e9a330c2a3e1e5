package ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel

import java.io.Serializable

/**
 * Данные о сообщении от сканера
 *
 * @property title          заголовок
 * @property subtitle       текст
 * @property subtitle2      дополнительное текст
 * @property isError        ошибка
 * @property isTemporary    сообщение исчезает после сканирования
 */
data class UIScannerMessage(
    val title: String,
    val subtitle: String?,
    val subtitle2: String?,
    val isError: Boolean,
    val isTemporary: Boolean,
) : Serializable
