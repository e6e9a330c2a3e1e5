/*
 * Dagger subcomponent for the expense detail screen. Its factory binds the fragment and the init
 * params. ExpenseVMFactory uses the params, and ExpenseModule uses the fragment with that factory
 * to fetch the view model from the fragment's ViewModelProvider. inject then fills
 * ExpenseFragment.
 */
package ru.gardetra.sbis.wrhdoc.presentation.expense_detail.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.view.ExpenseFragment
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.viewmodel.ExpenseInitParams

/**
 * ExpenseVMFactory carries the same scope, so each component built by the factory holds one
 * instance of it.
 */
@Subcomponent(modules = [ExpenseModule::class])
@PerFeaturLayerScope
internal interface ExpenseComponent {
    /**
     * Источник для создания [ru.gardetra.sbis.wrhdoc.presentation.expense_detail.view.ExpenseFragment]
     */
    @Subcomponent.Factory
    interface Factory {
        /**
         * @param fragment фрагмент, для которого создаётся компонент
         * @param initParams параметры инициализации
         */
        fun create(
            @BindsInstance fragment: Fragment,
            @BindsInstance initParams: ExpenseInitParams
        ): ExpenseComponent
    }

    /** Внедрение зависимостей в [ru.gardetra.sbis.wrhdoc.presentation.expense_detail.view.ExpenseFragment] */
    fun inject(fragment: ExpenseFragment)
}
