package ru.gardetra.sbis.wrhdoc.presentation.expense_detail.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.viewmodel.ExpenseContractViewModel
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.viewmodel.ExpenseViewModel

/** Модуль для еддредставления */
@Module
internal class ExpenseModule {

    /**
     * Viewmodel для еддредставления
     * @param fragment инстанс [Fragment]
     * @param factory фабрика для создания вьюмоделей
     */
    @Provides
    fun viewModel(
        fragment: Fragment,
        factory: ExpenseVMFactory
    ): ExpenseContractViewModel = ViewModelProvider(fragment, factory)[ExpenseViewModel::class.java]
}
