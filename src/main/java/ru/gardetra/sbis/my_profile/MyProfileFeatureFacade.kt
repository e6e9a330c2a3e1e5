/*
 * Exposes the my-profile feature as a single object. configure stores the dependency, the shared
 * employee-common component is fetched lazily from the plugin's provider, and fragment and intent
 * creation are handed to the companions of the profile fragment and activity. configure must run
 * before myProfileDependency is read.
 */
package ru.gardetra.sbis.my_profile

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent
import ru.gardetra.sbis.employee_common.utils.FacadeConfigurator
import ru.gardetra.sbis.my_profile.contract.MyProfileDependency
import ru.gardetra.sbis.my_profile.contract.MyProfileFeature
import ru.gardetra.sbis.my_profile.ui.MyProfileActivity
import ru.gardetra.sbis.my_profile.ui.MyProfileFragment
import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileFragmentFactory
import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileIntentFactory

object MyProfileFeatureFacade : MyProfileFeature, FacadeConfigurator<MyProfileDependency>,
    MyProfileDependency.Provider, MyProfileIntentFactory, MyProfileFragmentFactory {
    /**
     * Being lateinit, reading it before configure throws UninitializedPropertyAccessException.
     */
    override lateinit var myProfileDependency: MyProfileDependency

    /**
     * Synchronized lazy: the provider is queried on the first read of
     * employeeCommonSingletonComponent, and that result is cached for later reads.
     */
    private val employeeCommonComponentLazy = lazy(SingletonComponentInitializer)
    private val activityCompanion = MyProfileActivity
    private val fragmentCompanion = MyProfileFragment

    /**
     * Компонент для внутреннего использования.
     */
    internal val employeeCommonSingletonComponent: EmployeeCommonSingletonComponent
        get() = employeeCommonComponentLazy.value

    /**
     * Инициализация синглтон-компонента.
     */
    private object SingletonComponentInitializer :
        (() ->  EmployeeCommonSingletonComponent) {
        /**
         * Runs only through the lazy delegate, so normally once per process.
         */
        override fun invoke(): EmployeeCommonSingletonComponent =
            MyProfilePlugin.employeeCommonSingletonComponentProvider.get()
    }

    override fun configure(context: Context, dependency: MyProfileDependency) {
        myProfileDependency = dependency
    }
    
    /**
     * Both flags pass through unchanged.
     */
    override fun createMyProfileFragment(needShortView: Boolean, needPhotoSelection: Boolean): Fragment {
        return fragmentCompanion.createMyProfileFragment(needShortView, needPhotoSelection)
    }

    /**
     * Unlike the fragment, the intent takes no photo-selection flag.
     */
    override fun createMyProfileIntent(context: Context, needShortView: Boolean): Intent {
        return activityCompanion.createMyProfileIntent(context, needShortView)
    }
}
