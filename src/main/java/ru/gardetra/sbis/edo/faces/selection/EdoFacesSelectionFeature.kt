package ru.gardetra.sbis.edo.faces.selection

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Функциональность выбора лиц, которую модуль предоставляет через [EdoFacesSelectionPlugin]. */
interface EdoFacesSelectionFeature : Feature

/** Зависимости модуля выбора лиц, предоставляемые извне. */
interface EdoFacesSelectionDependencies
