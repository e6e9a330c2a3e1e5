package ru.gardetra.sbis.wrhdoc.presentation.employees.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.data.model.presentation.employee.EmployeeData
import ru.gardetra.sbis.wrhdoc.presentation.employees.contract.EmployeesStoreProvider
import ru.gardetra.sbis.wrhdoc.presentation.employees.view.EmployeeListFragment

/**
 * Компонент выбора из нескольких сотрудников.
 *
 */
@Subcomponent(modules = [EmployeeListModule::class])
@PerFeaturLayerScope
interface EmployeeListComponent {

    /**
     * Внедрение зависимостей.
     *
     * @param fragment - экран.
     */
    fun inject(fragment: EmployeeListFragment)

    /**
     * Построитель зависимостей.
     */
    @Subcomponent.Builder
    interface Builder {
        /**
         * Добавить экран, который зависит от компонента.
         *
         * @param fragment - экран.
         */
        @BindsInstance
        fun with(fragment: Fragment): Builder

        /**
         * Добавить текущую папку
         *
         * @param data - текущая папка
         */
        @BindsInstance
        fun parent(data: EmployeeData?): Builder

        /**
         * Добавить сторадж выбранных сотрудников
         *
         * @param store - сторадж выбранных сотрудников
         */
        @BindsInstance
        fun store(store: EmployeesStoreProvider.Store): Builder

        /**
         * Создать компонент.
         */
        fun build(): EmployeeListComponent
    }
}
