package ru.gardetra.sbis.attachments.encryption.participants.di

import javax.inject.Scope

/**
 * Область DI компонента "Участники шифрования".
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EncryptionParticipantsDIScope
