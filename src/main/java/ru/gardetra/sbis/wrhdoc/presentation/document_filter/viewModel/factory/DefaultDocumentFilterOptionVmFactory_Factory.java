/*
 * Builds DefaultDocumentFilterOptionVmFactory objects for Dagger from two sets of filter options
 * and a ResourceProvider. get() reads the three providers in the order composite options,
 * synthetic options, resources, and passes them to newInstance, which calls the constructor
 * directly. create only wraps the providers without reading them, so nothing is resolved until
 * get() is called.
 */
package ru.gardetra.sbis.wrhdoc.presentation.document_filter.viewModel.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterCompositeOption;
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterSyntheticOption;

@DaggerGenerated
public final class DefaultDocumentFilterOptionVmFactory_Factory implements Factory<DefaultDocumentFilterOptionVmFactory> {
  /**
   * The wildcard element type lets a set of any subtype of DocumentFilterCompositeOption be
   * supplied; the synthetic options field below works the same way.
   */
  public final Provider<Set<? extends DocumentFilterCompositeOption>> compositeOptionsProvider;

  public final Provider<Set<? extends DocumentFilterSyntheticOption>> syntheticOptionsProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public DefaultDocumentFilterOptionVmFactory_Factory(
      Provider<Set<? extends DocumentFilterCompositeOption>> compositeOptionsProvider,
      Provider<Set<? extends DocumentFilterSyntheticOption>> syntheticOptionsProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.compositeOptionsProvider = compositeOptionsProvider;
    this.syntheticOptionsProvider = syntheticOptionsProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * No caching: every call asks all three providers again and constructs a fresh
   * DefaultDocumentFilterOptionVmFactory.
   */
  @Override
  public DefaultDocumentFilterOptionVmFactory get() {
    return newInstance(compositeOptionsProvider.get(), syntheticOptionsProvider.get(), resourceProvider.get());
  }

  public static DefaultDocumentFilterOptionVmFactory_Factory create(
      Provider<Set<? extends DocumentFilterCompositeOption>> compositeOptionsProvider,
      Provider<Set<? extends DocumentFilterSyntheticOption>> syntheticOptionsProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new DefaultDocumentFilterOptionVmFactory_Factory(compositeOptionsProvider, syntheticOptionsProvider, resourceProvider);
  }

  /**
   * Lets a caller that already holds the values build the factory without any Provider; the
   * arguments go to the constructor in the same order.
   */
  public static DefaultDocumentFilterOptionVmFactory newInstance(
      Set<? extends DocumentFilterCompositeOption> compositeOptions,
      Set<? extends DocumentFilterSyntheticOption> syntheticOptions, ResourceProvider resourceProvider) {
    return new DefaultDocumentFilterOptionVmFactory(compositeOptions, syntheticOptions, resourceProvider);
  }
}
