/*
 * Factory for the "single" ListMapper binding: get() pulls a ProfileAndContactItemMapper from its
 * provider and passes it to RecipientSelectionNewModule.provideSingleSelectionMapper. The factory
 * caches nothing, so each get() builds a new SingleSelectionMapper, and any per-activity sharing
 * must come from whatever wraps this factory.
 */
package ru.gardetra.sbis.recipient_selection.profile.di.profile_component;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper;
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel;
import ru.gardetra.sbis.recipient_selection.profile.data.factory_models.ProfilesFoldersResult;
import ru.gardetra.sbis.recipient_selection.profile.mapper.ProfileAndContactItemMapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecipientSelectionNewModule_ProvideSingleSelectionMapperFactory implements Factory<ListMapper<ProfilesFoldersResult, RecipientSelectorItemModel>> {
  public final RecipientSelectionNewModule module;

  public final Provider<ProfileAndContactItemMapper> profileAndContactItemMapperProvider;

  public RecipientSelectionNewModule_ProvideSingleSelectionMapperFactory(
      RecipientSelectionNewModule module,
      Provider<ProfileAndContactItemMapper> profileAndContactItemMapperProvider) {
    this.module = module;
    this.profileAndContactItemMapperProvider = profileAndContactItemMapperProvider;
  }

  @Override
  public ListMapper<ProfilesFoldersResult, RecipientSelectorItemModel> get() {
    // The dependency is resolved on each call, not at construction, so the provider decides
    // whether the profile mapper instance is shared.
    return provideSingleSelectionMapper(module, profileAndContactItemMapperProvider.get());
  }

  // Static creation path used when wiring the graph; it is equivalent to calling the constructor.
  public static RecipientSelectionNewModule_ProvideSingleSelectionMapperFactory create(
      RecipientSelectionNewModule module,
      Provider<ProfileAndContactItemMapper> profileAndContactItemMapperProvider) {
    return new RecipientSelectionNewModule_ProvideSingleSelectionMapperFactory(module, profileAndContactItemMapperProvider);
  }

  public static ListMapper<ProfilesFoldersResult, RecipientSelectorItemModel> provideSingleSelectionMapper(
      RecipientSelectionNewModule instance, ProfileAndContactItemMapper profileAndContactItemMapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null binding fails here instead of reaching the injected class.
    return Preconditions.checkNotNullFromProvides(instance.provideSingleSelectionMapper(profileAndContactItemMapper));
  }
}
