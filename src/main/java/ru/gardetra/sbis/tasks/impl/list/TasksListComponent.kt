package ru.gardetra.sbis.tasks.impl.list

import dagger.BindsInstance
import dagger.Component
import javax.inject.Named

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.folders.support.FoldersViewModel
import ru.gardetra.sbis.document.decl.UserOfEnvironment
import ru.gardetra.sbis.edo.passage.decl.PassageComponent
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesComponent
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.tasks.decl.regulations.RegulationsRepository
import ru.gardetra.sbis.tasks.impl.TasksComponent
import ru.gardetra.sbis.tasks.impl.TasksEnvironment
import ru.gardetra.sbis.tasks.impl.TasksRegistryState
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

/**
 * Внутренний компонент модуля Задачи, который является точкой расширения внешнего
 * [TasksComponent]. Здесь завязывается Dagger на все его составляющие, чтобы в итоге получить
 * [TasksListViewModel].
 *
 * @property tasksListViewModel Вью-модель списка задач.
 * @property regulationsRepository Репозиторий регламентов.
 * @property bottomNavigationScrollHelper Обработчик скроллов, который скрывает навигацию вниз при скролле.
 * @property userOfEnvironment Информация о пользователе.
 * @property isTasksCreateFeatureAvailable Если true - доступно при свайпе вверх списка создание задачи.
 * @property isTablet Признак запуска на планшете.
 * @property passageComponent Публичный API модуля "Согласования".
 * @property massPassagesComponent Публичный API для массового согласования.
 * @property passageDI Зависимости приложения модуля "Согласования".
 * @property personControllerWrapper Контракт для контроллера профиля (ProfileService).
 * @property foldersViewModel Контракт view-model для папок быстрого доступа.
 * @property foldersViewModelKey Уникальный идентификатор view-model для получения из [ViewModelProvider].
 * @property environment Зависимости приложения модуля задач.
 * @property tasksRegistryState Клиентское состояние папок.
 *
 * @see TasksListViewModel
 * @see TasksListModule
 */

@ScreenScope
@Component(
    dependencies = [TasksComponent::class],
    modules = [TasksListModule::class]
)
/**
 * A new graph is built per screen under ScreenScope. Bindings come only from TasksComponent and
 * TasksListModule.
 */
internal interface TasksListComponent {

    val tasksListViewModel: TasksListViewModel
    val regulationsRepository: RegulationsRepository
    val bottomNavigationScrollHelper: ScrollHelper
    val userOfEnvironment: UserOfEnvironment
    @get:Named(IS_TASKS_CREATE_FEATURE_AVAILABLE)
    val isTasksCreateFeatureAvailable: Boolean

    /**
     * A literal string is used here, not a companion constant, so it must match the provider's
     * qualifier character for character.
     */
    @get:Named("TASKS_COMPONENT_IS_TABLET")
    val isTablet: Boolean
    val passageComponent: PassageComponent
    val massPassagesComponent: MassPassagesComponent
    val passageDI: PassageDI
    val personControllerWrapper: DependencyProvider<PersonControllerWrapper>
    val foldersViewModel: FoldersViewModel
    @get:Named(UNIQUE_FOLDERS_KEY)
    val foldersViewModelKey: String
    val environment: TasksEnvironment
    val tasksRegistryState: TasksRegistryState

    @Component.Factory
    interface Factory {
        fun create(
            tasksComponent: TasksComponent,
            @BindsInstance tasksListFragment: TasksListFragment
        ): TasksListComponent
    }

    /**
     * These constants serve as qualifier names on both the consumer and provider side, so a value
     * change applies to both at once.
     */
    companion object {
        const val UNIQUE_HOST_KEY = "TASKS_LIST_COMPONENT_UNIQUE_HOST_KEY"
        const val UNIQUE_FOLDERS_KEY = "TASKS_LIST_COMPONENT_UNIQUE_FOLDERS_KEY"
        const val IS_TASKS_CREATE_FEATURE_AVAILABLE = "IS_TASKS_CREATE_FEATURE_AVAILABLE"
    }
}
