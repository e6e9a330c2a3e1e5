package ru.gardetra.sbis.tasks.create.draft

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.edo.passage.decl.PassageComponent
import ru.gardetra.sbis.tasks.create.TasksCreateComponent
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

/**
 * Компонент шага "Черновик" для создания карточки.
 */
@ScreenScope
@Component(
    modules = [CardDraftModule::class],
    dependencies = [TasksCreateComponent::class]
)
/**
 * Scoped per screen. Objects from TasksCreateComponent reach CardDraftModule together with the
 * instances bound in Factory.
 */
interface CardDraftComponent {

    /**
     * Уникальный ключ мастера.
     */
    val uniqueMasterKey: String

    /**
     * Фабрика создания модели черновика.
     */
    val cardDraftViewModelFactory: CardDraftViewModelFactory

    /**
     * Модель черновика.
     */
    val cardDraftViewModel: CardDraftViewModel

    /**
     * Компонент прохождения.
     */
    val passageComponent: PassageComponent

    /**
     * Функциональность работы с клиентом.
     */
    val clientsFeature: ClientsFeature

    /**
     * Функциональность работы с календарем.
     */
    val datePickerFeature: DatePickerFeature

    /**
     * Аргументы для загрузки данных.
     */
    val args: CardDraftFragmentArgs

    @Component.Factory
    interface Factory {
        /**
         * uniqueMasterKey is bound as a plain String, and CardDraftModule derives the named step
         * key from it. The fragment is the owner of the store that holds CardDraftViewModel.
         */
        fun create(
            @BindsInstance uniqueMasterKey: String,
            @BindsInstance args: CardDraftFragmentArgs,
            tasksCreateComponent: TasksCreateComponent,
            @BindsInstance fragment: CardDraftFragment
        ): CardDraftComponent
    }

    /**
     * Qualifies the derived step key so it does not clash with the unqualified uniqueMasterKey
     * String binding.
     */
    companion object {

        /**
         * Именованный уникальный ключ для шага.
         */
        const val UNIQUE_KEY = "CARD_DRAFT_COMPONENT_UNIQUE_KEY"
    }
}
