/*
 * Dagger component that exposes the application Context, the contractors card dependency and a
 * single shared WebViewPool. Factory.create checks its arguments and builds a new module. The
 * constructor keeps the common component and the dependency, then initialize wires the providers:
 * the context is read lazily from the common component, the dependency is wrapped as a fixed
 * instance, and the pool factory is wrapped so that it runs only once.
 */
package ru.gardetra.sbis.contractors_card.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.contractors_card.contract.ContractorsCardDependency;
import ru.gardetra.sbis.contractors_card.contractorinfo.util.webview.WebViewPool;

@DaggerGenerated
public final class DaggerContractorsCardSingletonComponent implements ContractorsCardSingletonComponent {
  public final CommonSingletonComponent commonComponent;

  public final ContractorsCardDependency dependency;

  public Provider<Context> contextProvider;

  public Provider<ContractorsCardDependency> dependencyProvider;

  public Provider<WebViewPool> webViewPoolProvider;

  public DaggerContractorsCardSingletonComponent(ContractorsCardSingletonModule contractorsCardSingletonModuleParam,
      CommonSingletonComponent commonSingletonComponentParam,
      ContractorsCardDependency dependencyParam) {
    this.commonComponent = commonSingletonComponentParam;
    this.dependency = dependencyParam;
    initialize(contractorsCardSingletonModuleParam, commonSingletonComponentParam, dependencyParam);
  }

  public static ContractorsCardSingletonComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final ContractorsCardSingletonModule contractorsCardSingletonModuleParam,
      final CommonSingletonComponent commonSingletonComponentParam,
      final ContractorsCardDependency dependencyParam) {
    this.contextProvider = new ContextProvider(commonSingletonComponentParam);
    this.dependencyProvider = InstanceFactory.create(dependencyParam);
    // DoubleCheck memoizes the pool, so every getWebViewPool call on this component returns the
    // same instance, created on the first request.
    this.webViewPoolProvider = DoubleCheck.provider(ContractorsCardSingletonModule_ProvideWebViewPoolFactory.create(contractorsCardSingletonModuleParam, contextProvider, (Provider) dependencyProvider));
  }

  @Override
  public Context getContext() {
    // Throws if the common component returns a null Context.
    return Preconditions.checkNotNullFromComponent(commonComponent.getContext());
  }

  @Override
  public ContractorsCardDependency getDependency() {
    return dependency;
  }

  @Override
  public WebViewPool getWebViewPool() {
    return webViewPoolProvider.get();
  }

  public static final class Factory implements ContractorsCardSingletonComponent.Factory {
    public Factory() {
    }

    @Override
    public ContractorsCardSingletonComponent create(CommonSingletonComponent commonComponent,
        ContractorsCardDependency dependency) {
      // Both arguments must be non-null; Preconditions.checkNotNull throws otherwise.
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(dependency);
      return new DaggerContractorsCardSingletonComponent(new ContractorsCardSingletonModule(), commonComponent, dependency);
    }
  }

  public static final class ContextProvider implements Provider<Context> {
    public final CommonSingletonComponent commonSingletonComponent;

    public ContextProvider(CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = commonSingletonComponent;
    }

    @Override
    public Context get() {
      // Reads the Context from the common component on each get instead of caching it.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }
  }
}
