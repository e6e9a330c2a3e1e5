package ru.gardetra.sbis.edo.additional_fields.impl.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * Аннотация для ограничения жизни объектов, создаваемых [AdditionalFieldsDIComponent].
 *
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AdditionalFieldsDIScope
