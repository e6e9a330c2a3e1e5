package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.vm.DiscountListSelectionVMContract
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.vm.DiscountListSelectionViewModel

/**
 * Модуль компонента подэкрана выбора скидки.
 */
@Module
class DiscountListSelectionModule {

    /**
     * Создать и вернуть [DiscountListSelectionVMContract] через [factory].
     *
     * @param fragment экземпляр фрагмента.
     * @param factory фабрика создания вью-модели.
     * @return [DiscountListSelectionVMContract].
     */
    @Provides
    fun viewModel(fragment: Fragment, factory: DiscountListSelectionVMFactory): DiscountListSelectionVMContract =
            ViewModelProvider(fragment, factory).get(DiscountListSelectionViewModel::class.java)
}
