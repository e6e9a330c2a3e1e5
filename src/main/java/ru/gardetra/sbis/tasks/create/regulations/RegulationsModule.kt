/*
 * Provides the screen-scoped view model dependencies. A per-screen key is derived from the master
 * key, and a factory is built over the regulations repository. The view model is then fetched from
 * a `ViewModelProvider` bound to the fragment, under that key.
 */
package ru.gardetra.sbis.tasks.create.regulations

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.gardetra.sbis.tasks.decl.regulations.RegulationsRepository
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

/**
 * Модуль для получения всех зависимостей.
 *
 */
@Module
internal class RegulationsModule {

    @ScreenScope
    @Provides
    @Named("REGULATIONS_COMPONENT_UNIQUE_KEY")
    fun provideUniqueKey(
        uniqueMasterKey: String
    ): String {
        // For a master key "abc" the key is "abc|REGULATIONS".
        return "$uniqueMasterKey|REGULATIONS"
    }

    @ScreenScope
    @Provides
    fun provideRegulationsViewModelFactory(
        regulationsRepository: RegulationsRepository
    ): RegulationsViewModelFactory {
        return RegulationsViewModelFactory(regulationsRepository)
    }

    @ScreenScope
    @Provides
    fun provideRegulationsViewModel(
        fragment: RegulationsFragment,
        factory: RegulationsViewModelFactory,
        @Named("REGULATIONS_COMPONENT_UNIQUE_KEY") uniqueKey: String
    ): RegulationsViewModel {
        // Stored in the fragment's `ViewModelStore` under the derived key, so each master key gets
        // its own instance.
        return ViewModelProvider(fragment, factory).get(uniqueKey, RegulationsViewModel::class.java)
    }
}
