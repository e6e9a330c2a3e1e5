package ru.gardetra.sbis.attachments.ui.utils

/**
 * Ошибка модуля вложений: роняет приложение только в режиме отладки, иначе попадает в журнал.
 */
fun safeThrow(throwable: Throwable) = ru.gardetra.sbis.common.util.safeThrow(throwable)
