/*
 * Declares the Dagger component for the settings host screen, which injects SettingsHostFragment
 * with bindings from SettingsHostModule and the fragment injectors. Its factory binds the fragment
 * and the user id as instances. It also takes two singleton components as dependencies, whose
 * exposed bindings feed this host-scoped graph.
 */
package ru.gardetra.sbis.auth_settings.host.di

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import javax.inject.Named
import ru.gardetra.sbis.auth_settings.host.SettingsHostFragment
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent
import ru.gardetra.sbis.login.common.utils.HostScope

@HostScope
@Component(
    modules = [
        SettingsHostModule::class,
        FragmentInjectors::class,
        AndroidInjectionModule::class
    ],
    dependencies = [
        BaseLoginSingletonComponent::class,
        CommonSingletonComponent::class
    ]
)
internal interface SettingsHostComponent {

    fun inject(fragment: SettingsHostFragment)

    /**
     * Dagger-фабрика по созданию экземпляров [SettingsHostComponent]
     *
     */
    @Component.Factory
    interface Factory {

        /**
         * Создаёт экземпляр компонента [SettingsHostComponent]
         *
         * @param fragment хост-фрагмент
         * @param baseLoginSingletonComponent синглтон-компонент
         * @param userId идентификатор пользователя
         * @return сконфигурированный экземпляр [SettingsHostComponent]
         */
        fun create(
            @BindsInstance fragment: SettingsHostFragment,
            @BindsInstance @Named("USER_ID_PARAM") userId: Int,
            baseLoginSingletonComponent: BaseLoginSingletonComponent,
            commonSingletonComponent: CommonSingletonComponent
        ): SettingsHostComponent
    }

}
