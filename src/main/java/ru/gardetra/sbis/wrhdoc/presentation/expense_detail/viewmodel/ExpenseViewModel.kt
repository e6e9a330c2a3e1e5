package ru.gardetra.sbis.wrhdoc.presentation.expense_detail.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataService
import timber.log.Timber

/**
 * ВьюМодель экрана "Трата", содержит и получает из дата сервиса данные о таранзите
 *
 * @param initParams - Инициализационные данные для создания вью-модели
 * @param docNomenclatureDataService - Дата сервис таранзитов
 *
 * @see [DocNomenclatureDataService]
 */
internal class ExpenseViewModel(
    override val initParams: ExpenseInitParams,
    docNomenclatureDataService: DocNomenclatureDataService,
) : ViewModel(),
    ExpenseContractViewModel {

    /**
     * [LiveData] c данными, полученными из дата сервиса
     */
    override val data = MutableLiveData<ExpenseDetailVm>()

    /**
     * Для очистки всех подписок [Disposable], созданных в [ViewModel]
     */
    private val compositeDisposable = CompositeDisposable()

    init {
        // Loading starts as soon as the view model is created. Errors are only logged, so after a
        // failure data never gets a value.
        add(
            disposable = docNomenclatureDataService
                .refreshRxExpense(initParams.documentIdentifier, initParams.expenseUUID)
                .subscribeOn(Schedulers.io())
                .subscribe(::postExpenseDetail, Timber::e),
            compositeDisposable = compositeDisposable
        )
    }

    /**
     * Создает view-model для UI и передает ее во [LiveData]
     *
     * @param list список таранзитов
     */
    private fun postExpenseDetail(list: List<DocNomenclature>) {
        // postValue is used because the result arrives on an io thread. Only the first element is
        // used, so the list must not be empty or first() throws.
        data.postValue(ExpenseDetailVm(list.first(), initParams.docExpenseType))
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops a pending request, so nothing is posted to data after the view model is
        // cleared.
        compositeDisposable.dispose()
    }
}
