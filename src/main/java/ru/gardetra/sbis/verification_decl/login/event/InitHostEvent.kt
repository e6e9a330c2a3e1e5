package ru.gardetra.sbis.verification_decl.login.event

/** Сервер выбран при запуске. */
object InitHostEvent : HostEvent
