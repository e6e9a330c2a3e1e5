package ru.gardetra.sbis.verification_decl.verification

/** Контакт пользователя подтверждён. */
object ContactVerifiedEvent
