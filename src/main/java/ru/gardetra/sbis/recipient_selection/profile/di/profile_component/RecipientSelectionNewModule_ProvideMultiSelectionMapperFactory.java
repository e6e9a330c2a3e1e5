/*
 * Produces the list mapper that turns ProfilesFoldersResult into RecipientSelectorItemModel items
 * for multi-selection. get reads one profile-and-contact mapper and one folder-and-group mapper
 * from the injected providers and passes both, with the module, to the static helper. The helper
 * calls provideMultiSelectionMapper and throws NullPointerException on a null result. In the
 * component both providers ask the singleton component on each get, so each call here may receive
 * whatever mappers the singleton returns at that moment. The component caches the produced mapper
 * with DoubleCheck, so this normally runs once per component.
 */
package ru.gardetra.sbis.recipient_selection.profile.di.profile_component;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper;
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel;
import ru.gardetra.sbis.recipient_selection.profile.data.factory_models.ProfilesFoldersResult;
import ru.gardetra.sbis.recipient_selection.profile.mapper.FolderAndGroupItemMapper;
import ru.gardetra.sbis.recipient_selection.profile.mapper.ProfileAndContactItemMapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecipientSelectionNewModule_ProvideMultiSelectionMapperFactory implements Factory<ListMapper<ProfilesFoldersResult, RecipientSelectorItemModel>> {
  public final RecipientSelectionNewModule module;

  public final Provider<ProfileAndContactItemMapper> profileAndContactItemMapperProvider;

  public final Provider<FolderAndGroupItemMapper> folderAndGroupItemMapperProvider;

  public RecipientSelectionNewModule_ProvideMultiSelectionMapperFactory(
      RecipientSelectionNewModule module,
      Provider<ProfileAndContactItemMapper> profileAndContactItemMapperProvider,
      Provider<FolderAndGroupItemMapper> folderAndGroupItemMapperProvider) {
    this.module = module;
    this.profileAndContactItemMapperProvider = profileAndContactItemMapperProvider;
    this.folderAndGroupItemMapperProvider = folderAndGroupItemMapperProvider;
  }

  @Override
  public ListMapper<ProfilesFoldersResult, RecipientSelectorItemModel> get() {
    // The profile-and-contact mapper is fetched before the folder-and-group mapper, matching the
    // module method's parameter order.
    return provideMultiSelectionMapper(module, profileAndContactItemMapperProvider.get(), folderAndGroupItemMapperProvider.get());
  }

  public static RecipientSelectionNewModule_ProvideMultiSelectionMapperFactory create(
      RecipientSelectionNewModule module,
      Provider<ProfileAndContactItemMapper> profileAndContactItemMapperProvider,
      Provider<FolderAndGroupItemMapper> folderAndGroupItemMapperProvider) {
    // Unlike the single-selection mapper factory, this one takes both item mappers.
    return new RecipientSelectionNewModule_ProvideMultiSelectionMapperFactory(module, profileAndContactItemMapperProvider, folderAndGroupItemMapperProvider);
  }

  public static ListMapper<ProfilesFoldersResult, RecipientSelectorItemModel> provideMultiSelectionMapper(
      RecipientSelectionNewModule instance, ProfileAndContactItemMapper profileAndContactItemMapper,
      FolderAndGroupItemMapper folderAndGroupItemMapper) {
    // A null result from the module method stops here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMultiSelectionMapper(profileAndContactItemMapper, folderAndGroupItemMapper));
  }
}
