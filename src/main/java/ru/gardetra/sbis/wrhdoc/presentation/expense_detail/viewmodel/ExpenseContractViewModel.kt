package ru.gardetra.sbis.wrhdoc.presentation.expense_detail.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch

/**
 * MVVM контракт вью-модели экрана "Трата"
 *
 */
interface ExpenseContractViewModel : ViewModelArch {

    /**
     * Инициализационные параметры
     */
    val initParams: ExpenseInitParams

    /**
     * [LiveData] c данными, полученными из Дата сервиса
     */
    val data: LiveData<ExpenseDetailVm>
}
