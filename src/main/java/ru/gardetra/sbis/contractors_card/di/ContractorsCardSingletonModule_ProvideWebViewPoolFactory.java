/*
 * Dagger factory that supplies a WebViewPool by calling
 * ContractorsCardSingletonModule.provideWebViewPool with a Context and a ContractorsCardDependency
 * taken from their providers.
 */
package ru.gardetra.sbis.contractors_card.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.contractors_card.contract.ContractorsCardDependency;
import ru.gardetra.sbis.contractors_card.contractorinfo.util.webview.WebViewPool;

@DaggerGenerated
public final class ContractorsCardSingletonModule_ProvideWebViewPoolFactory implements Factory<WebViewPool> {
  public final ContractorsCardSingletonModule module;

  public final Provider<Context> contextProvider;

  public final Provider<ContractorsCardDependency> dependencyProvider;

  public ContractorsCardSingletonModule_ProvideWebViewPoolFactory(
      ContractorsCardSingletonModule module, Provider<Context> contextProvider,
      Provider<ContractorsCardDependency> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public WebViewPool get() {
    // Each call reads both providers and calls the module method again; any reuse of the pool
    // comes from whatever wraps this factory, such as DoubleCheck in the component.
    return provideWebViewPool(module, contextProvider.get(), dependencyProvider.get());
  }

  public static ContractorsCardSingletonModule_ProvideWebViewPoolFactory create(
      ContractorsCardSingletonModule module, Provider<Context> contextProvider,
      Provider<ContractorsCardDependency> dependencyProvider) {
    return new ContractorsCardSingletonModule_ProvideWebViewPoolFactory(module, contextProvider, dependencyProvider);
  }

  public static WebViewPool provideWebViewPool(ContractorsCardSingletonModule instance,
      Context context, ContractorsCardDependency dependency) {
    // Throws if the module method returns null, because a provides method must not return null.
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewPool(context, dependency));
  }
}
