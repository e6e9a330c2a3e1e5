package ru.gardetra.sbis.auth_settings.switch_account.presentation.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.auth_settings.switch_account.presentation.AccountToolbarHelper
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountFragment
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.common.utils.FragmentScope

/**
 * Даггер-компонент для экрана смены учётной записи.
 */
@Component(
    modules = [
        SwitchAccountModule::class
    ],
    dependencies = [
        BaseLoginSingletonComponent::class,
        CommonSingletonComponent::class
    ]
)
/**
 * Scoped bindings live as long as one component instance, which is created per fragment through
 * the factory below.
 */
@FragmentScope
interface SwitchAccountComponent {

    /**
     * Внедрить зависимости в [SwitchAccountFragment].
     */
    fun inject(fragment: SwitchAccountFragment)

    /**
     * Внедрить зависимости в [AccountToolbarHelper].
     */
    fun inject(helper: AccountToolbarHelper)

    /**
     * Предоставить SessionInteractor для окружения
     */
    fun getSessionInteractor(): SessionInteractor

    /**
     * Фабрика для создания компонента.
     */
    @Component.Factory
    interface Factory {

        /**
         * Создать компонент для переданного [Fragment] с зависимостями. Все [BindsInstance] параметры, являются
         * обязательными к заполнению.
         */
        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            loginComponent: BaseLoginSingletonComponent,
            @BindsInstance fragment: Fragment
        ): SwitchAccountComponent
    }
}
