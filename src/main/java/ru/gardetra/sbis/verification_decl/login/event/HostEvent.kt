package ru.gardetra.sbis.verification_decl.login.event

/** Событие сервера (хоста), к которому подключено приложение. */
sealed interface HostEvent
