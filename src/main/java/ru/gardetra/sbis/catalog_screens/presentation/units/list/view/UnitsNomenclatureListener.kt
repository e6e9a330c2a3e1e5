package ru.gardetra.sbis.catalog_screens.presentation.units.list.view

import ru.gardetra.sbis.catalog_screens.data.Classifier

/**
 * Получатель единицы измерения, выбранной в классификаторе.
 */
interface UnitsNomenclatureListener {

    /** Выбрана единица измерения [classifier]. */
    fun onChangeClassifier(classifier: Classifier)
}
