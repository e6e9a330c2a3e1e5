package ru.gardetra.sbis.plugin_struct.feature

/**
 * Маркер функциональности (фичи), которую плагин предоставляет другим плагинам.
 */
interface Feature
