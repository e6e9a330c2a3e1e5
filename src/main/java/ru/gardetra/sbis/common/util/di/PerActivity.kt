package ru.gardetra.sbis.common.util.di

import javax.inject.Scope

/**
 * Скоуп зависимостей, живущих столько же, сколько активити.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
