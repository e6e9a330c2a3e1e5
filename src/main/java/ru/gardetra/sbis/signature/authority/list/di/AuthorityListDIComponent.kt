package ru.gardetra.sbis.signature.authority.list.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.signature.authority.list.component.AuthorityListStateEmitter
import ru.gardetra.sbis.signature.authority.list.component.SignatureAuthorityListType
import ru.gardetra.sbis.signature.authority.list.presentation.AuthorityListPresenter
import ru.gardetra.sbis.signature.authority.list.presentation.AuthorityListSupportFragment
import ru.gardetra.sbis.signature.authority.list.router.AuthorityListRouterImpl

/**
 * Компонент Dagger для внедрения зависимостей в модуль списка доверенностей.
 */
@AuthorityListDIScope
@Component(modules = [AuthorityListDIModule::class])
internal interface AuthorityListDIComponent {

    /**
     * Each call to create builds a separate graph: the four arguments become bindings that the
     * presenter, router and fragment can take, and objects marked with AuthorityListDIScope are
     * shared only within that one component instance. Keep the component for as long as the screen
     * needs the same router and presenter, since a new component gives new scoped objects.
     */
    @Component.Factory
    interface Factory {

        /**
         * @param context контекст
         * @param rxBus шина событий
         * @param stateEmitter эмиттер состояния списка доверенностей
         * @param signatureAuthorityListType тип списка доверенностей
         */
        fun create(@BindsInstance context: Context,
                   @BindsInstance rxBus: RxBus,
                   @BindsInstance stateEmitter: AuthorityListStateEmitter,
                   @BindsInstance signatureAuthorityListType: SignatureAuthorityListType): AuthorityListDIComponent
    }

    /**
     * Предоставляет реализацию [AuthorityListRouterImpl]
     */
    fun getRouter(): AuthorityListRouterImpl

    /**
     * Предоставляет реализацию [AuthorityListPresenter]
     */
    fun getPresenter(): AuthorityListPresenter

    /**
     * Внедряет зависимости во фрагмент списка доверенностей.
     * @param fragment фрагмент, в который нужно внедрить зависимости
     */
    fun inject(fragment: AuthorityListSupportFragment)
}
