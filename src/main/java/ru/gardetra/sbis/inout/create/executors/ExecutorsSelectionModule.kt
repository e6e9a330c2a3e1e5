package ru.gardetra.sbis.inout.create.executors

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.common.util.di.PerActivity
import ru.gardetra.sbis.inout.create.InoutCreateDependency

/**
 * Модуль для [ExecutorsSelectionComponent].
 */
@Module
internal class ExecutorsSelectionModule {

    /**
     * Предоставить фиче выбора партнера из справочника контактов.
     */
    @Provides
    @PerActivity
    fun provideClientsFeature(dependency: InoutCreateDependency): ClientsFeature = dependency

}
