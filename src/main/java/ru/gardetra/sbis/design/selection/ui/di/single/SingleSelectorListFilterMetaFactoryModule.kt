/*
 * Dagger module that binds the single-selection filter meta factory as
 * SelectorListFilterMetaFactory<Any> for SingleSelectionSbisListComponent.
 */
package ru.gardetra.sbis.design.selection.ui.di.single

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.design.selection.ui.list.filter.SelectorListFilterMetaFactory
import ru.gardetra.sbis.design.selection.ui.list.filter.SingleSelectorListFilterMetaFactory

/**
 * Фабрика данных фильтра списка одиночного выбора.
 */
@Module
internal class SingleSelectorListFilterMetaFactoryModule {

    /**
     * The binding is unscoped, so every injection point gets a new instance.
     */
    @Provides
    fun provideSelectorListFilterMetaFactory(): SelectorListFilterMetaFactory<Any> = SingleSelectorListFilterMetaFactory()
}
