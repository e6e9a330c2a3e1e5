/*
 * Produces the filter factory for multi-selection by handing the module the RecipientsSearchFilter
 * read from the injected provider. In the component that provider wraps the filter given to the
 * builder, so the factory starts from that filter. Each get calls the module again, and the
 * component caches the result with DoubleCheck. The static helper throws NullPointerException if
 * the module returns null.
 */
package ru.gardetra.sbis.recipient_selection.profile.di.profile_component;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory;
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel;
import ru.gardetra.sbis.recipient_selection.profile.data.RecipientsSearchFilter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecipientSelectionNewModule_ProvideMultiSelectionFilterFactoryFactory implements Factory<FilterFactory<RecipientSelectorItemModel, RecipientsSearchFilter, Integer>> {
  public final RecipientSelectionNewModule module;

  public final Provider<RecipientsSearchFilter> filterProvider;

  public RecipientSelectionNewModule_ProvideMultiSelectionFilterFactoryFactory(
      RecipientSelectionNewModule module, Provider<RecipientsSearchFilter> filterProvider) {
    this.module = module;
    this.filterProvider = filterProvider;
  }

  @Override
  public FilterFactory<RecipientSelectorItemModel, RecipientsSearchFilter, Integer> get() {
    // The filter is read on every call; with an InstanceFactory behind it, every call sees the
    // same filter object.
    return provideMultiSelectionFilterFactory(module, filterProvider.get());
  }

  public static RecipientSelectionNewModule_ProvideMultiSelectionFilterFactoryFactory create(
      RecipientSelectionNewModule module, Provider<RecipientsSearchFilter> filterProvider) {
    return new RecipientSelectionNewModule_ProvideMultiSelectionFilterFactoryFactory(module, filterProvider);
  }

  public static FilterFactory<RecipientSelectorItemModel, RecipientsSearchFilter, Integer> provideMultiSelectionFilterFactory(
      RecipientSelectionNewModule instance, RecipientsSearchFilter filter) {
    // Null from the module method raises NullPointerException here instead of reaching the loader.
    return Preconditions.checkNotNullFromProvides(instance.provideMultiSelectionFilterFactory(filter));
  }
}
