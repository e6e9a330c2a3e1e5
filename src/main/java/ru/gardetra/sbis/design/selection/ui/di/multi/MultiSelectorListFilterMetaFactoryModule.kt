/*
 * Dagger module that binds the multiple-selection filter meta factory as
 * SelectorListFilterMetaFactory<Any> for MultiSelectionSbisListComponent.
 */
package ru.gardetra.sbis.design.selection.ui.di.multi

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.design.selection.ui.list.filter.MultiSelectorListFilterMetaFactory
import ru.gardetra.sbis.design.selection.ui.list.filter.SelectorListFilterMetaFactory

/**
 * Фабрика данных фильтра списка множественного выбора.
 */
@Module
internal class MultiSelectorListFilterMetaFactoryModule {

    /**
     * The binding is unscoped, so each injection point gets a new instance.
     */
    @Provides
    fun provideSelectorListFilterMetaFactory(): SelectorListFilterMetaFactory<Any> = MultiSelectorListFilterMetaFactory()
}
