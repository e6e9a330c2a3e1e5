package ru.gardetra.sbis.wrhdoc.presentation.expense_detail.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataService
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.viewmodel.ExpenseInitParams
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.viewmodel.ExpenseViewModel

/**
 * Фабрика для создания вьюмодели еддредставления
 * @param initParams параметры инициализации
 * @param nomenclatureDataService сервис данных по номенклатуре
 */
@PerFeaturLayerScope
internal class ExpenseVMFactory @Inject constructor(
    private val initParams: ExpenseInitParams,
    private val nomenclatureDataService: DocNomenclatureDataService
) : ViewModelProvider.Factory {

    /** Создание вьюмодели */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        ExpenseViewModel(initParams, nomenclatureDataService) as T
}
