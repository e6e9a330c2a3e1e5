/*
 * Wires up the list screen of own organisations around a single view model. ViewModelProvider,
 * keyed to the injected fragment and given OurOrgListViewModelFactory, supplies the view model, so
 * each injection for the same fragment gets the instance already stored there. Two parallel chains
 * are built, selected by the qualifiers COMPLEX_ORGANIZATION_DELEGATE and
 * SIMPLE_ORGANIZATION_DELEGATE. Each chain is a paging adapter created with a page loader taken
 * from the view model and the constant 15, with one delegate registered. Each delegate gets a
 * click handler that passes the tapped Organisation back to the view model. The permission checker
 * is read from PermissionFeature so the view model factory can receive it.
 */
package ru.gardetra.sbis.our_organisations.presentation.list.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.PagingBindableAdapter
import ru.gardetra.sbis.our_organisations.feature.data.Organisation
import ru.gardetra.sbis.our_organisations.presentation.list.contract.OurOrgListContract
import ru.gardetra.sbis.our_organisations.presentation.list.view.adapter.ComplexOrganisationDelegate
import ru.gardetra.sbis.our_organisations.presentation.list.view.adapter.SimpleOrganisationDelegate
import ru.gardetra.sbis.our_organisations.presentation.list.viewModel.OurOrgListViewModel
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Модуль для предоставления зависимостей в компонент списка своих организаций.
 */
@Module
class OurOrgListComponentModule {

    /**
     * Предоставить вью-модель списка [OurOrgListViewModel], созданную через [ViewModelProvider]
     * для переданного фрагмента.
     *
     * @see ViewModelProvider.get
     */
    @Provides
    fun provideViewModel(fragment: Fragment, factory: OurOrgListViewModelFactory): OurOrgListContract.ViewModel = ViewModelProvider(fragment, factory)
                .get(OurOrgListViewModel::class.java)

    /**
     * Предоставить адаптер списка организаций со сложным делегатом.
     *
     * @param viewModel  для загрузки страниц адаптера.
     */
    @Provides
    @Named("COMPLEX_ORGANIZATION_DELEGATE")
    fun provideAdapterWithComplexOrgDelegate(
            viewModel: OurOrgListContract.ViewModel,
            ourOrgDelegate: ComplexOrganisationDelegate
    ): PagingBindableAdapter = PagingBindableAdapter(
            complexPageLoader(viewModel),
            15L
    ).apply { delegatesManager.addDelegate(ourOrgDelegate) }

    /**
     * Предоставить адаптер списка организаций с простым делегатом.
     *
     * @param viewModel  для загрузки страниц адаптера.
     */
    @Provides
    @Named("SIMPLE_ORGANIZATION_DELEGATE")
    fun provideAdapterWithSimpleOrgDelegate(
            viewModel: OurOrgListContract.ViewModel,
            ourOrgDelegate: SimpleOrganisationDelegate
    ): PagingBindableAdapter = PagingBindableAdapter(
            simplePageLoader(viewModel),
            15L
    ).apply { delegatesManager.addDelegate(ourOrgDelegate) }

    /**
     * Предоставить простой делегат для отображения организаций.
     *
     * @param viewModel                       для обработки событий делегата.
     */
    @Provides
    fun provideSimpleOurOrgDelegate(viewModel: OurOrgListContract.ViewModel): SimpleOrganisationDelegate {
        // The handler keeps the view model as its receiver. The delegate calls it with the clicked
        // Organisation, which ends in onClickOrganisation on that same view model.
        val listener = SimpleOrganisationClickHandler(viewModel)
        // The callback is built by simpleDelegateCallback from the same view model, so item
        // binding and click handling both go to one instance.
        return SimpleOrganisationDelegate(
                simpleDelegateCallback(viewModel),
                listener
        )
    }

    /**
     * Предоставить сложный делегат для отображения организаций.
     *
     * @param viewModel     для обработки событий делегата.
     */
    @Provides
    fun provideComplexOurOrgDelegate(viewModel: OurOrgListContract.ViewModel): ComplexOrganisationDelegate {
        // Same forwarding as the simple chain, but this handler is given only to the complex
        // delegate.
        val listener = ComplexOrganisationClickHandler(viewModel)
        // The callback comes from complexDelegateCallback on the same view model. This keeps the
        // complex adapter and its delegate tied to one instance.
        return ComplexOrganisationDelegate(
                complexDelegateCallback(viewModel),
                listener
        )
    }

    /**
     * Обработчик события выбора организации для [SimpleOrganisationDelegate].
     */
    internal class SimpleOrganisationClickHandler(
            receiver: OurOrgListContract.ViewModel
    ) : FunctionReferenceImpl(
            1,
            receiver,
            OurOrgListContract.ViewModel::class.java,
            "onClickOrganisation",
            "onClickOrganisation(Lru/gardetra/sbis/our_organisations/feature/data/Organisation;)V",
            0
    ), Function1<Organisation, Any?> {
        /**
         * The receiver passed to FunctionReferenceImpl is cast back to the contract type. The cast
         * matches what the constructor accepts, because the constructor only takes
         * OurOrgListContract.ViewModel. The arity of 1 and the signature string describe a
         * one-argument onClickOrganisation(Organisation) call, as Function1<Organisation, Any?>
         * expects. The Unit result satisfies Any?.
         */
        override fun invoke(organisation: Organisation) {
            (this.receiver as OurOrgListContract.ViewModel).onClickOrganisation(organisation)
        }
    }

    /**
     * Обработчик события выбора организации для [ComplexOrganisationDelegate].
     */
    internal class ComplexOrganisationClickHandler(
            receiver: OurOrgListContract.ViewModel
    ) : FunctionReferenceImpl(
            1,
            receiver,
            OurOrgListContract.ViewModel::class.java,
            "onClickOrganisation",
            "onClickOrganisation(Lru/gardetra/sbis/our_organisations/feature/data/Organisation;)V",
            0
    ), Function1<Organisation, Any?> {
        /**
         * Same body as the simple handler. The two classes differ only in which delegate receives
         * them.
         */
        override fun invoke(organisation: Organisation) {
            (this.receiver as OurOrgListContract.ViewModel).onClickOrganisation(organisation)
        }
    }

    /**
     * Предоставить [PermissionChecker] из [PermissionFeature].
     */
    @Provides
    fun providePermissionChecker(permissionFeature: PermissionFeature): PermissionChecker = permissionFeature.permissionChecker
}
