/*
 * Dagger subcomponent for one classifier level. Its builder binds three instances into the graph:
 * the hosting fragment, the level's parent folder (null at the root) and the view model key. The
 * built component then injects either the default or the retail level fragment. ClassifierModule
 * can use those three instances to build what the fragments receive.
 */
package ru.gardetra.sbis.catalog_screens.presentation.classifiers.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.catalog_screens.data.Classifier
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.view.ClassifiersFragmentDefault
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.view.ClassifiersFragmentRetail

/**
 * Компонент уровня классификатора единиц измерения.
 */
@Subcomponent(modules = [ClassifierModule::class])
internal interface ClassifiersComponent {

    fun inject(fragment: ClassifiersFragmentDefault)

    /**
     * Dagger picks the overload by the argument's static type. A fragment held as
     * ClassifiersFragmentRetail comes here even though it is also a ClassifiersFragmentDefault.
     */
    fun inject(fragment: ClassifiersFragmentRetail)

    @Subcomponent.Builder
    interface Builder {

        @BindsInstance
        fun with(fragment: Fragment): Builder

        /** Папка уровня; null - корень классификатора. */
        @BindsInstance
        fun parent(parent: Classifier?): Builder

        /** Ключ модели уровня в хранилище моделей фрагмента. */
        @BindsInstance
        fun viewModelKey(viewModelKey: String): Builder

        fun build(): ClassifiersComponent
    }
}
