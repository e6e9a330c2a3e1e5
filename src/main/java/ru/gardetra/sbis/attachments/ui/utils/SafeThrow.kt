package ru.gardetra.sbis.attachments.ui.utils

/**
 * Ошибка модуля вложений, которая роняет приложение только в режиме отладки; иначе попадает в журнал
 * (передаёт [ru.gardetra.sbis.common.util.safeThrow]).
 */
fun safeThrow(throwable: Throwable) = ru.gardetra.sbis.common.util.safeThrow(throwable)
