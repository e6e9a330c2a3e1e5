/*
 * Wires the our-organisations feature for Dagger: a top-level component built from a Context, a
 * CommonSingletonComponent and a PermissionFeature, plus a list subcomponent created for each list
 * screen. The factory checks its three inputs, makes a new OurOrgDiModule and runs initialize,
 * which sets up the providers. Most of those providers cache their first result, so getFeature()
 * and every list subcomponent share one data service. Each list subcomponent fills an
 * OurOrgListFragment with a view model, two paging adapters and a scroll helper taken from the
 * parent.
 */
package ru.gardetra.sbis.our_organisations;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.PagingBindableAdapter;
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector;
import ru.gardetra.sbis.our_organisations.data.OurOrgDataService;
import ru.gardetra.sbis.our_organisations.data.OurOrgItemType;
import ru.gardetra.sbis.our_organisations.feature.OurOrgUnnecessaryFragmentResultContract;
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgDataServiceWrapper;
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams;
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature;
import ru.gardetra.sbis.our_organisations.presentation.list.OurOrgListModule;
import ru.gardetra.sbis.our_organisations.presentation.list.contract.OurOrgListContract;
import ru.gardetra.sbis.our_organisations.presentation.list.di.OurOrgListComponent;
import ru.gardetra.sbis.our_organisations.presentation.list.di.OurOrgListComponentModule;
import ru.gardetra.sbis.our_organisations.presentation.list.di.OurOrgListComponentModule_ProvideAdapterWithComplexOrgDelegateFactory;
import ru.gardetra.sbis.our_organisations.presentation.list.di.OurOrgListComponentModule_ProvideAdapterWithSimpleOrgDelegateFactory;
import ru.gardetra.sbis.our_organisations.presentation.list.di.OurOrgListComponentModule_ProvideComplexOurOrgDelegateFactory;
import ru.gardetra.sbis.our_organisations.presentation.list.di.OurOrgListComponentModule_ProvidePermissionCheckerFactory;
import ru.gardetra.sbis.our_organisations.presentation.list.di.OurOrgListComponentModule_ProvideSimpleOurOrgDelegateFactory;
import ru.gardetra.sbis.our_organisations.presentation.list.di.OurOrgListComponentModule_ProvideViewModelFactory;
import ru.gardetra.sbis.our_organisations.presentation.list.di.OurOrgListViewModelFactory;
import ru.gardetra.sbis.our_organisations.presentation.list.di.OurOrgListViewModelFactory_Factory;
import ru.gardetra.sbis.our_organisations.presentation.list.view.OurOrgListFragment;
import ru.gardetra.sbis.our_organisations.presentation.list.view.OurOrgListFragment_MembersInjector;
import ru.gardetra.sbis.our_organisations.presentation.list.view.adapter.ComplexOrganisationDelegate;
import ru.gardetra.sbis.our_organisations.presentation.list.view.adapter.SimpleOrganisationDelegate;
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker;
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature;

@DaggerGenerated
public final class DaggerOurOrgDiComponent extends OurOrgDiComponent {
  /**
   * This is the same object as this; it is kept as a field so the nested classes receive the
   * parent component explicitly and can read its providers and scrollHelper().
   */
  public final DaggerOurOrgDiComponent daggerComponent = this;

  public Provider<Context> contextProvider;

  public Provider<OurOrgDataService> dataServiceProvider;

  public Provider<OurOrgDataServiceWrapper> dataServiceWrapperProvider;

  public Provider<OurOrgUnnecessaryFragmentResultContract> resultContractProvider;

  public Provider<PermissionFeature> permissionFeatureProvider;

  public Provider<OurOrgListModule> listModuleProvider;

  public Provider<OurOrgFeature> featureProvider;

  /**
   * module and singletonComponent are stored only for scrollHelper(), which reads them on each
   * call; the other bindings keep what they need inside their providers.
   */
  public final OurOrgDiModule module;

  public final CommonSingletonComponent singletonComponent;

  /**
   * The fields are assigned before initialize runs, and initialize must finish before getFeature()
   * or any subcomponent is used, because until then the provider fields are null.
   */
  public DaggerOurOrgDiComponent(OurOrgDiModule moduleParam, Context contextParam,
      CommonSingletonComponent commonSingletonComponentParam, PermissionFeature ourOrgFeatureDep) {
    this.module = moduleParam;
    this.singletonComponent = commonSingletonComponentParam;
    initialize(moduleParam, contextParam, commonSingletonComponentParam, ourOrgFeatureDep);
  }

  /**
   * Not cached: every call asks the module again, so each injected list fragment gets the result
   * of a fresh provideScrollHelper call.
   */
  public final ScrollHelper scrollHelper() {
    return OurOrgDiModule_ProvideScrollHelperFactory.provideScrollHelper(module, singletonComponent);
  }

  /**
   * Only builds provider objects and runs no module method, so the data service, wrapper and
   * feature are created lazily on their first get().
   */
  public final void initialize(final OurOrgDiModule moduleParam, final Context contextParam,
      final CommonSingletonComponent commonSingletonComponentParam,
      final PermissionFeature ourOrgFeatureDep) {
    // Order matters where one provider feeds another. contextProvider must exist before
    // dataServiceProvider, and that before the wrapper; the list module, wrapper and result
    // contract must all exist before featureProvider. A provider created after its user would be
    // passed in as null.
    this.listModuleProvider = DoubleCheck.provider(OurOrgDiModule_ProvideOurOrgListModuleFactory.create(moduleParam));
    this.contextProvider = InstanceFactory.create(contextParam);
    // DoubleCheck caches the first value, so one OurOrgDataService is made per component from the
    // given Context and is shared by the wrapper and every list view-model factory.
    this.dataServiceProvider = DoubleCheck.provider(OurOrgDiModule_ProvideOurOrgDataServiceFactory.create(moduleParam, contextProvider));
    this.dataServiceWrapperProvider = DoubleCheck.provider(OurOrgDiModule_ProvideOurOrgDataServiceWrapperFactory.create(moduleParam, dataServiceProvider));
    this.resultContractProvider = DoubleCheck.provider(OurOrgDiModule_ProvideOurOrgUnnecessaryFragmentResultContractFactory.create(moduleParam));
    this.featureProvider = DoubleCheck.provider(OurOrgDiModule_ProvideFeatureFactory.create(moduleParam, listModuleProvider, dataServiceWrapperProvider, resultContractProvider));
    // Set last because nothing in this method uses it; the list subcomponent reads it later when
    // it builds its permission checker.
    this.permissionFeatureProvider = InstanceFactory.create(ourOrgFeatureDep);
  }

  @Override
  public OurOrgFeature getFeature() {
    // The first call builds the feature and, through it, the list module, data service, wrapper
    // and result contract; later calls return the same cached object.
    return featureProvider.get();
  }

  @Override
  public OurOrgListComponent.Factory ourOrgListModule() {
    // Returns a new factory on each call, but every one points back at this component, so every
    // list subcomponent reuses this component's cached data service and permission feature.
    return new OurOrgListComponentFactory(daggerComponent);
  }

  public static OurOrgDiComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements OurOrgDiComponent.Factory {
    @Override
    public OurOrgDiComponent create(Context contextParam,
        CommonSingletonComponent commonSingletonComponentParam, PermissionFeature ourOrgFeatureDep) {
      // checkNotNull throws NullPointerException on a null argument, so a component is never built
      // with a missing Context, singleton component or permission feature.
      Preconditions.checkNotNull(contextParam);
      Preconditions.checkNotNull(commonSingletonComponentParam);
      Preconditions.checkNotNull(ourOrgFeatureDep);
      return new DaggerOurOrgDiComponent(new OurOrgDiModule(), contextParam, commonSingletonComponentParam, ourOrgFeatureDep);
    }
  }

  public static final class OurOrgListComponentFactory implements OurOrgListComponent.Factory {
    public final DaggerOurOrgDiComponent daggerComponent;

    public OurOrgListComponentFactory(DaggerOurOrgDiComponent daggerComponent) {
      this.daggerComponent = daggerComponent;
    }

    @Override
    public OurOrgListComponent create(Fragment fragmentParam,
        boolean discardResultAfterClickParam, OurOrgItemType itemTypeParam,
        OurOrgParams paramsParam, Application applicationParam) {
      Preconditions.checkNotNull(fragmentParam);
      Preconditions.checkNotNull(discardResultAfterClickParam);
      Preconditions.checkNotNull(itemTypeParam);
      Preconditions.checkNotNull(paramsParam);
      Preconditions.checkNotNull(applicationParam);
      // Each create call yields an independent subcomponent with its own OurOrgListComponentModule
      // and its own cached view-model factory; the boolean is boxed when it is passed to the
      // constructor's Boolean parameter.
      return new OurOrgListComponentImpl(daggerComponent, new OurOrgListComponentModule(), fragmentParam, discardResultAfterClickParam, itemTypeParam, paramsParam, applicationParam);
    }
  }

  public static final class OurOrgListComponentImpl implements OurOrgListComponent {
    public final DaggerOurOrgDiComponent daggerComponent;

    public Provider<OurOrgParams> paramsProvider;

    public Provider<Boolean> booleanProvider;

    public Provider<PermissionChecker> providePermissionCheckerProvider;

    public Provider<Application> applicationProvider;

    public Provider<OurOrgListViewModelFactory> viewModelFactoryProvider;

    public final OurOrgListComponentModule module;

    public final Fragment fragment;

    public OurOrgListComponentImpl(DaggerOurOrgDiComponent daggerComponent,
        OurOrgListComponentModule moduleParam, Fragment fragmentParam,
        Boolean discardResultAfterClickParam, OurOrgItemType itemTypeParam,
        OurOrgParams paramsParam, Application applicationParam) {
      this.daggerComponent = daggerComponent;
      this.module = moduleParam;
      this.fragment = fragmentParam;
      initialize(moduleParam, fragmentParam, discardResultAfterClickParam, itemTypeParam, paramsParam, applicationParam);
    }

    public final void initialize(final OurOrgListComponentModule moduleParam,
        final Fragment fragmentParam, final Boolean discardResultAfterClickParam,
        final OurOrgItemType itemTypeParam, final OurOrgParams paramsParam,
        final Application applicationParam) {
      // The screen's params and Boolean flag are wrapped as fixed-value providers, so the
      // view-model factory takes them the same way as the data service it gets from the parent.
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.booleanProvider = InstanceFactory.create(discardResultAfterClickParam);
      // Not wrapped in DoubleCheck, so each get() asks the module for a checker again, built from
      // the parent component's PermissionFeature.
      this.providePermissionCheckerProvider = OurOrgListComponentModule_ProvidePermissionCheckerFactory.create(moduleParam, daggerComponent.permissionFeatureProvider);
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Cached per subcomponent, so every viewModel() call on one list component receives the same
      // OurOrgListViewModelFactory. That factory is built from the params, the flag, the parent's
      // data service, the checker and the Application.
      this.viewModelFactoryProvider = DoubleCheck.provider(OurOrgListViewModelFactory_Factory.create(paramsProvider, booleanProvider, daggerComponent.dataServiceProvider, providePermissionCheckerProvider, applicationProvider));
    }

    @Override
    public void inject(OurOrgListFragment fragment) {
      injectOurOrgListFragment(fragment);
    }

    /**
     * Not cached here: each call goes through provideViewModel with the stored fragment and the
     * shared factory, so whether callers get a single view model depends on that module method.
     */
    public final OurOrgListContract.ViewModel viewModel() {
      return OurOrgListComponentModule_ProvideViewModelFactory.provideViewModel(module, fragment, viewModelFactoryProvider.get());
    }

    public final ComplexOrganisationDelegate complexOrganisationDelegate() {
      return OurOrgListComponentModule_ProvideComplexOurOrgDelegateFactory.provideComplexOurOrgDelegate(module, viewModel());
    }

    /**
     * Calls viewModel() twice, once for the adapter and once inside simpleOrganisationDelegate();
     * complexOrgAdapter() does the same with the complex delegate.
     */
    public final PagingBindableAdapter simpleOrgAdapter() {
      return OurOrgListComponentModule_ProvideAdapterWithSimpleOrgDelegateFactory.provideAdapterWithSimpleOrgDelegate(module, viewModel(), simpleOrganisationDelegate());
    }

    public final SimpleOrganisationDelegate simpleOrganisationDelegate() {
      return OurOrgListComponentModule_ProvideSimpleOurOrgDelegateFactory.provideSimpleOurOrgDelegate(module, viewModel());
    }

    public final PagingBindableAdapter complexOrgAdapter() {
      return OurOrgListComponentModule_ProvideAdapterWithComplexOrgDelegateFactory.provideAdapterWithComplexOrgDelegate(module, viewModel(), complexOrganisationDelegate());
    }

    /**
     * One injection runs viewModel() five times in all, once directly and twice for each adapter;
     * the scroll helper comes from the parent component.
     */
    public final OurOrgListFragment injectOurOrgListFragment(OurOrgListFragment instance) {
      // The view model is set through the base-fragment injector before the fragment's own fields.
      // The two adapters are built with different delegate types.
      AbstractFragment_MembersInjector.injectViewModel(instance, viewModel());
      OurOrgListFragment_MembersInjector.injectSimpleOrgAdapter(instance, simpleOrgAdapter());
      OurOrgListFragment_MembersInjector.injectComplexOrgAdapter(instance, complexOrgAdapter());
      OurOrgListFragment_MembersInjector.injectSetScrollHelper(instance, daggerComponent.scrollHelper());
      return instance;
    }
  }
}
