package ru.gardetra.sbis.notification.di.instructionbutton

import javax.inject.Scope

/** Область жизни зависимостей кнопки инструкции. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class InstructionButtonScope
