/*
 * Dagger component for one problem-employee screen. The fragment passes the UUID, a view factory
 * and the shared notification component to Factory.create, then calls inject on injector() to get
 * the controller.
 */
package ru.gardetra.sbis.notification.ui.problememployeemvi.di

import android.view.View
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification.ui.problememployeemvi.ui.ProblemEmployeeController
import ru.gardetra.sbis.notification.ui.problememployeemvi.ui.ProblemEmployeeView

/**
 * Компонент для создания и внедрения зависимостей.
 */
@ProblemEmployeeScopeMvi
@Component(
    dependencies = [NotificationSingletonComponent::class],
    modules = [ProblemEmployeeModuleMvi::class]
)
internal interface ProblemEmployeeComponentMvi {

    /**
     * Because this is an assisted factory, ProblemEmployeeController needs an assisted-inject
     * constructor that takes the Fragment, and its other arguments come from this graph.
     */
    @AssistedFactory
    interface Injector {
        fun inject(fragment: Fragment): ProblemEmployeeController
    }

    @Component.Factory
    interface Factory {
        /**
         * uuid and viewFunction become bindings in this graph. The module's undeclared inputs,
         * such as Context, must be exposed by the dependency component.
         */
        fun create(
            @BindsInstance uuid: NotificationUUID,
            @BindsInstance viewFunction: (View) -> (ProblemEmployeeView),
            notificationSingletonComponent: NotificationSingletonComponent
        ): ProblemEmployeeComponentMvi
    }

    /**
     * Возвращает [Injector], который внедряет зависимости во [Fragment] и возвращает контроллер [ProblemEmployeeController].
     */
    fun injector(): Injector
}
