/*
 * Builds a ClassifiersViewModel for one level from the injected data service and the injected
 * folder, which is null for the root level.
 */
package ru.gardetra.sbis.catalog_screens.presentation.classifiers.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.catalog_screens.data.Classifier
import ru.gardetra.sbis.catalog_screens.domain.ClassifierDataService
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.viewModel.ClassifiersViewModel

/**
 * Фабрика [ClassifiersViewModel] уровня [classifier].
 */
internal class ClassifiersFactory @Inject constructor(
    private val classifierDataService: ClassifierDataService,
    private val classifier: Classifier?
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always creates a ClassifiersViewModel, so the unchecked cast holds
     * only when the provider asks for that class or one of its supertypes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ClassifiersViewModel(classifierDataService, classifier) as T
}
