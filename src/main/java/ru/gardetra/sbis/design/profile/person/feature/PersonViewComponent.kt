package ru.gardetra.sbis.design.profile.person.feature

import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фильтр для зависимого фичи-компонента [PersonViewComponent].
 *
 */
fun Dependency.Builder.requirePersonViewComponent(): Dependency.Builder = require(
    PersonViewComponent::class.java
) {}

/**
 * Фича-компонент вью фотографий персон: плагины, показывающие фото, требуют его наличия.
 */
interface PersonViewComponent : Feature

/** @see PersonViewComponent */
internal class PersonViewComponentImpl : PersonViewComponent

/**
 * То же, что [Dependency.Builder.requirePersonViewComponent], для [builder].
 */
@JvmName("requirePersonViewComponentOf")
fun requirePersonViewComponent(builder: Dependency.Builder): Dependency.Builder = builder.requirePersonViewComponent()
