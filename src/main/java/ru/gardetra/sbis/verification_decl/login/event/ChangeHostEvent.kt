package ru.gardetra.sbis.verification_decl.login.event

/** Пользователь сменил сервер. */
object ChangeHostEvent : HostEvent
