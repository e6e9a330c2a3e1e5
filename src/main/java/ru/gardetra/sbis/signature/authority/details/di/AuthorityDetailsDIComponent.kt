package ru.gardetra.sbis.signature.authority.details.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.signature.authority.details.AuthorityParams
import ru.gardetra.sbis.signature.authority.details.presentation.AuthorityDetailsPresenter

/**
 * Provisions and bindings marked with this scope are created once per component instance, so the
 * presenter and its dependencies live exactly as long as the component.
 */
@Component(modules = [AuthorityDetailsDIModule::class])
@AuthorityDetailsDIScope
interface AuthorityDetailsDIComponent {

    /**
     * Предоставляет презентер фрагмента детальной информации о доверенности.
     */
    fun getPresenter(): AuthorityDetailsPresenter

    /**
     * The component's factory.
     *
     * Контекст [context] в котором происходит DI
     * Шина событий [rxBus] используемая в модуле.
     * [params] Настраеваемые праметры для экрана.
     */
    @Component.Factory
    interface Factory {
        /**
         * Each call builds a fresh graph, and the bound context, bus and params become injectable
         * into the presenter.
         */
        fun create(
            @BindsInstance context: Context,
            @BindsInstance rxBus: RxBus,
            @BindsInstance params: AuthorityParams,
        ): AuthorityDetailsDIComponent
    }
}
