/*
 * Dagger-generated component that wires one BarcodeFragment to its interactor, router and barcode
 * reader feature. Factory.create checks its two arguments, makes a new BarcodeModule and calls the
 * constructor, and the constructor builds the provider graph in initialize. After that, inject
 * writes three objects into the fragment through its members injector. Every provider except the
 * fragment and the auth dependency is wrapped in DoubleCheck, so each of those values is created
 * at most once per component and is shared by everything that depends on it.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency;
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.BarcodeInteractor;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.BarcodeInteractor_Factory;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment_MembersInjector;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeRouter;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeRouter_Factory;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBarcodeComponent implements BarcodeComponent {
  public Provider<BarcodeFragment> fragmentProvider;

  public Provider<FragmentCommandRunner<BarcodeFragment>> commandRunnerProvider;

  public Provider<AuthCommonDependency> authDependencyProvider;

  public Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider;

  public Provider<ResourceProvider> resourceProviderProvider;

  public Provider<BarcodeRouter> routerProvider;

  public Provider<BarcodeInteractor> interactorProvider;

  public DaggerBarcodeComponent(BarcodeModule barcodeModuleParam,
      BaseLoginSingletonComponent baseLoginSingletonComponentParam,
      BarcodeFragment fragmentParam) {

    initialize(barcodeModuleParam, baseLoginSingletonComponentParam, fragmentParam);

  }

  public static BarcodeComponent.Factory factory() {
    return new Factory();
  }

  public final void initialize(final BarcodeModule barcodeModuleParam,
      final BaseLoginSingletonComponent baseLoginSingletonComponentParam,
      final BarcodeFragment fragmentParam) {
    // Wraps the exact fragment passed to the factory. Each provider that needs a fragment receives
    // this instance.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    // Providers are created in dependency order because each create call stores the provider
    // references it is given. Moving a line above the one that assigns its input would capture
    // null, and that would only fail later on get.
    this.commandRunnerProvider = DoubleCheck.provider(BarcodeModule_ProvideCommandRunner$auth_common_releaseFactory.create(barcodeModuleParam, fragmentProvider));
    // Not memoized, so each get goes back to the singleton component. The reader-feature provider
    // built from it is memoized, however, so the dependency is actually asked for only once per
    // component.
    this.authDependencyProvider = new AuthCommonDependencyProvider(baseLoginSingletonComponentParam);
    this.barcodeReaderFeatureProvider = DoubleCheck.provider(BarcodeModule_ProvideBarcodeReaderFeature$auth_common_releaseFactory.create(barcodeModuleParam, authDependencyProvider));
    this.resourceProviderProvider = DoubleCheck.provider(BarcodeModule_ResourceProvider$auth_common_releaseFactory.create(barcodeModuleParam));
    // The router depends on four providers. All of them must already be assigned at this point.
    this.routerProvider = DoubleCheck.provider(BarcodeRouter_Factory.create(commandRunnerProvider, fragmentProvider, barcodeReaderFeatureProvider, resourceProviderProvider));
    // The interactor is built on the memoized router, so the router it holds is the same object
    // that injectBarcodeFragment places in the fragment.
    this.interactorProvider = DoubleCheck.provider(BarcodeInteractor_Factory.create(routerProvider));
  }

  @Override
  public void inject(BarcodeFragment barcodeFragment) {
    injectBarcodeFragment(barcodeFragment);
  }

  public final BarcodeFragment injectBarcodeFragment(BarcodeFragment instance) {
    // Requesting the interactor first also creates and caches the router. The next line therefore
    // receives that cached router rather than a new one.
    BarcodeFragment_MembersInjector.injectInteractor(instance, interactorProvider.get());
    BarcodeFragment_MembersInjector.injectBarcodeRouter(instance, routerProvider.get());
    BarcodeFragment_MembersInjector.injectBarcodeReaderFeature(instance, barcodeReaderFeatureProvider.get());
    return instance;
  }

  public static final class AuthCommonDependencyProvider implements Provider<AuthCommonDependency> {
    public final BaseLoginSingletonComponent baseLoginSingletonComponent;

    public AuthCommonDependencyProvider(BaseLoginSingletonComponent baseLoginSingletonComponent) {
      this.baseLoginSingletonComponent = baseLoginSingletonComponent;
    }

    @Override
    public AuthCommonDependency get() {
      // checkNotNullFromComponent throws NullPointerException when the singleton component's
      // getBaseDependency returns null.
      return Preconditions.checkNotNullFromComponent(baseLoginSingletonComponent.getBaseDependency());
    }
  }

  public static final class Factory implements BarcodeComponent.Factory {
    @Override
    public BarcodeComponent create(BarcodeFragment fragment,
        BaseLoginSingletonComponent baseLoginSingletonComponent) {
      // Both arguments are rejected before any wiring happens, so a null fragment or a null
      // singleton component fails here instead of failing inside a provider.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(baseLoginSingletonComponent);
      // Each component gets its own BarcodeModule, so nothing is shared between components for
      // different fragments.
      return new DaggerBarcodeComponent(new BarcodeModule(), baseLoginSingletonComponent, fragment);
    }
  }
}
