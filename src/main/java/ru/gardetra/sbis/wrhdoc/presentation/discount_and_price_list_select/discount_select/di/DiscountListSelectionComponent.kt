package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.DiscountSelectionInitParams
import ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.view.DiscountListSelectionFragment

/**
 * Компонент подэкрана выбора скидки.
 */
@Subcomponent(modules = [DiscountListSelectionModule::class])
@PerFeaturLayerScope
interface DiscountListSelectionComponent {

    /**
     * Фабрика создания [DiscountListSelectionComponent].
     */
    @Subcomponent.Factory
    interface Factory {
        /**
         * Создать компонент [DiscountListSelectionComponent].
         *
         * @param fragment экземпляр фрагмента.
         * @param initParams параметры инициализации экрана.
         * @return [DiscountListSelectionComponent].
         */
        fun create(@BindsInstance fragment: Fragment, @BindsInstance initParams: DiscountSelectionInitParams): DiscountListSelectionComponent
    }

    /**
     * Внедрить зависимости в [DiscountListSelectionFragment].
     *
     * @param fragment экземпляр фрагмента.
     */
    fun inject(fragment: DiscountListSelectionFragment)
}
