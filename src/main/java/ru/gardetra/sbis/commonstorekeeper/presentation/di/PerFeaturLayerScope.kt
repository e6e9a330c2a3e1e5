package ru.gardetra.sbis.commonstorekeeper.presentation.di

import javax.inject.Scope

/**
 * Область жизни зависимостей слоя фичи.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerFeaturLayerScope
