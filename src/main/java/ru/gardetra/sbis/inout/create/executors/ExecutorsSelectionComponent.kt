package ru.gardetra.sbis.inout.create.executors

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.common.util.di.PerActivity
import ru.gardetra.sbis.inout.create.InoutCreateComponent

/**
 * Компонент для [ExecutorsSelectionFragment].
 */
@PerActivity
@Component(dependencies = [InoutCreateComponent::class], modules = [ExecutorsSelectionModule::class])
internal interface ExecutorsSelectionComponent {

    /**
     * Фабрика создания [ExecutorsSelectionComponent].
     */
    @Component.Factory
    interface Factory {

        /**
         * Создание экземпляра [ExecutorsSelectionComponent].
         *
         * @param inoutCreateComponent зависимость фиче модуля создания.
         */
        fun create(
            inoutCreateComponent: InoutCreateComponent,
            @BindsInstance fragment: ExecutorsSelectionFragment
        ): ExecutorsSelectionComponent
    }

    /**
     * Получить фиче выбора партнера из справочника контактов.
     */
    fun getClientsFeature() : ClientsFeature

}
