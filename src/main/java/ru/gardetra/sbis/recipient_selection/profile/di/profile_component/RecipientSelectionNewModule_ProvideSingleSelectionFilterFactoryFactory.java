/*
 * Produces the filter factory for single selection in the same way as the multi-selection filter
 * factory, but calls the module's provideSingleSelectionFilterFactory. get reads the
 * RecipientsSearchFilter from the injected provider, which in the component is the builder's
 * filter. It then passes it with the module to the static helper, which throws
 * NullPointerException on a null result. The component wraps this factory in DoubleCheck, so one
 * filter factory is built per component.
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
public final class RecipientSelectionNewModule_ProvideSingleSelectionFilterFactoryFactory implements Factory<FilterFactory<RecipientSelectorItemModel, RecipientsSearchFilter, Integer>> {
  public final RecipientSelectionNewModule module;

  public final Provider<RecipientsSearchFilter> filterProvider;

  public RecipientSelectionNewModule_ProvideSingleSelectionFilterFactoryFactory(
      RecipientSelectionNewModule module, Provider<RecipientsSearchFilter> filterProvider) {
    this.module = module;
    this.filterProvider = filterProvider;
  }

  @Override
  public FilterFactory<RecipientSelectorItemModel, RecipientsSearchFilter, Integer> get() {
    // The filter is read at call time, so the provider must already hold a filter when the first
    // get happens.
    return provideSingleSelectionFilterFactory(module, filterProvider.get());
  }

  public static RecipientSelectionNewModule_ProvideSingleSelectionFilterFactoryFactory create(
      RecipientSelectionNewModule module, Provider<RecipientsSearchFilter> filterProvider) {
    return new RecipientSelectionNewModule_ProvideSingleSelectionFilterFactoryFactory(module, filterProvider);
  }

  public static FilterFactory<RecipientSelectorItemModel, RecipientsSearchFilter, Integer> provideSingleSelectionFilterFactory(
      RecipientSelectionNewModule instance, RecipientsSearchFilter filter) {
    // Null from the module method raises NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSingleSelectionFilterFactory(filter));
  }
}
