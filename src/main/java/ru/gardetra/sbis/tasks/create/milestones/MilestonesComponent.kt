package ru.gardetra.sbis.tasks.create.milestones

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.tasks.create.TasksCreateComponent
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

/** Компонент для экрана вех. */
@ScreenScope
@Component(
    modules = [MilestonesModule::class],
    dependencies = [TasksCreateComponent::class]
)
/**
 * Lives in ScreenScope and takes shared dependencies from TasksCreateComponent. The key, the
 * initial milestones and the fragment are bound as instances when the component is created.
 */
internal interface MilestonesComponent {

    /** Вью модель фрагмента. */
    val milestonesViewModel: MilestonesViewModel

    /** Фабрика для [MilestonesComponent]. */
    @Component.Factory
    interface Factory {

        /**
         * Фабричный метод для родительской компоненты.
         */
        fun create(
            @BindsInstance uniqueKey: String,
            @BindsInstance milestones: List<MilestoneShort>,
            parent: TasksCreateComponent,
            @BindsInstance fragment: MilestonesFragment
        ): MilestonesComponent
    }

    /** @SelfDocumented */
    companion object {
        /** Уникальный идентификатор компоненты экрана для привязки к стеку навигации. */
        const val UNIQUE_KEY = "MILESTONES_COMPONENT_UNIQUE_KEY"
    }
}
