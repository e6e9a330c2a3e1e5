/*
 * Provides the classifier level's model from the fragment's view model store, keyed per level.
 */
package ru.gardetra.sbis.catalog_screens.presentation.classifiers.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.contract.ClassifiersContract
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.viewModel.ClassifiersViewModel

/**
 * Привязки уровня классификатора: модель уровня хранится во фрагменте под ключом уровня.
 */
@Module
internal class ClassifierModule {

    /**
     * Each distinct viewModelKey gets its own ClassifiersViewModel in the same fragment store, and
     * a repeated key returns the existing instance without calling the factory.
     */
    @Provides
    fun provideViewModel(fragment: Fragment, classifiersFactory: ClassifiersFactory, viewModelKey: String): ClassifiersContract.ViewModel =
        ViewModelProvider(fragment, classifiersFactory)[viewModelKey, ClassifiersViewModel::class.java]
}
