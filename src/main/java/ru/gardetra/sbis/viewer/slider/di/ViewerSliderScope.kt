package ru.gardetra.sbis.viewer.slider.di

import javax.inject.Scope

/**
 * Область DI одного экрана слайдера.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ViewerSliderScope
