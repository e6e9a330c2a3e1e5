package ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.contract.ChoiceRegulationByTypeContract
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.view.ChoiceRegulationByTypeFragment

/**
 * Компонент подзависимостей для ChoiceRegulationByTypeModule.
 */
@PerFeaturLayerScope
@Subcomponent(modules = [ChoiceRegulationByTypeDiModule::class])
interface ChoiceRegulationByTypeComponent {

    @Subcomponent.Builder
    interface Builder {
        /**
         * Связать компонент с фрагментом.
         */
        @BindsInstance
        fun with(fragment: Fragment): Builder

        /**
         * Привязать к билдеру параметры инициализации модуля
         */
        @BindsInstance
        fun initParams(initParams: ChoiceRegulationByTypeContract.InitParams): Builder

        /**
         * Собрать компонент.
         */
        fun build(): ChoiceRegulationByTypeComponent
    }

    /**
     * Разрешает внедрение зависимостей в переданный фрагмент.
     *
     * @param fragment Фрагмент, для которого разрешается внедрение зависимостей.
     */
    fun inject(fragment: ChoiceRegulationByTypeFragment)
}
