package ru.gardetra.sbis.clients_filters.presentation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Маркер над классом фрагмента, который определяет его владельцем вьюмодели для всех вложенных
 * фрагментов.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ClientsFilterViewModelStoreOwner
