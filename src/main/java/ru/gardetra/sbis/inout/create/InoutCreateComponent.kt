package ru.gardetra.sbis.inout.create

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI

/** Компонент поставки и возврата, доступный во всем приложении. */
@PerApp
@Component(dependencies = [CommonSingletonComponent::class], modules = [InoutCreateModule::class])
internal interface InoutCreateComponent {

    /** @see InoutCreateDependency */
    val dependency: InoutCreateDependency

    /** @see PassageDI */
    val passageDI: PassageDI

    /**
     * @see InoutCreateComponent
     */
    @Component.Factory
    interface Factory {

        /**
         * @param dependency зависимости модуля
         * @param passageDI DI прохождения
         * @return компонент
         */
        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            @BindsInstance dependency: InoutCreateDependency,
            @BindsInstance passageDI: PassageDI
        ): InoutCreateComponent
    }
}
