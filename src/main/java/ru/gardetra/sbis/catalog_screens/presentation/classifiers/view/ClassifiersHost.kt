package ru.gardetra.sbis.catalog_screens.presentation.classifiers.view

import ru.gardetra.sbis.catalog_screens.data.Classifier

/**
 * Хост уровней классификатора: выбор единицы, переход в папку и закрытие.
 */
internal interface ClassifiersHost {

    fun clickClassifier(classifier: Classifier)

    fun clickFolder(classifier: Classifier)

    fun clickClose()
}
