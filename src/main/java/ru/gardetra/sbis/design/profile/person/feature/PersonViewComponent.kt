package ru.gardetra.sbis.design.profile.person.feature

import ru.gardetra.sbis.plugin_struct.Dependency

/**
 * Фильтр для зависимого фичи-компонента [PersonViewComponent].
 *
 */
fun Dependency.Builder.requirePersonViewComponent(): Dependency.Builder = require(
    PersonViewComponent::class.java
) {}
