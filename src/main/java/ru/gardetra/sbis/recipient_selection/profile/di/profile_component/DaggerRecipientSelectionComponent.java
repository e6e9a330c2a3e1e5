/*
 * Assembles the object graph behind one recipient selection scope and hands its parts out through
 * the overridden getters. The Builder needs a parent singleton component and a search filter.
 * build creates a fresh module and calls the constructor, and the constructor runs initialize once
 * to wire every provider field. Getters backed by DoubleCheck build their object lazily on the
 * first call and then return that same object for the life of this component. The other getters,
 * and the small provider classes at the end, ask the singleton component again on every call.
 */
package ru.gardetra.sbis.recipient_selection.profile.di.profile_component;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader;
import ru.gardetra.sbis.design.selection.ui.contract.SingleSelectionLoader;
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper;
import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory;
import ru.gardetra.sbis.design.selection.ui.model.recipient.DefaultPersonSelectorItemModel;
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel;
import ru.gardetra.sbis.list.base.data.ResultHelper;
import ru.gardetra.sbis.list.base.data.ServiceWrapper;
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper;
import ru.gardetra.sbis.recipient_selection.profile.contract.RecipientSelectionDependency;
import ru.gardetra.sbis.recipient_selection.profile.data.RecipientsSearchFilter;
import ru.gardetra.sbis.recipient_selection.profile.data.factory_models.ProfilesFoldersResult;
import ru.gardetra.sbis.recipient_selection.profile.data.factory_models.RecipientSelectionResultHelper;
import ru.gardetra.sbis.recipient_selection.profile.data.factory_models.RecipientSelectionResultHelper_Factory;
import ru.gardetra.sbis.recipient_selection.profile.data.factory_models.RecipientSelectionServiceWrapper_Factory;
import ru.gardetra.sbis.recipient_selection.profile.data.factory_models.multi.MultiRecipientSelectionLoader;
import ru.gardetra.sbis.recipient_selection.profile.data.factory_models.multi.MultiRecipientSelectionLoader_Factory;
import ru.gardetra.sbis.recipient_selection.profile.data.factory_models.single.SingleRecipientSelectionLoader_Factory;
import ru.gardetra.sbis.recipient_selection.profile.di.RecipientSelectionSingletonComponent;
import ru.gardetra.sbis.recipient_selection.profile.interactor.RecipientSelectionInteractor;
import ru.gardetra.sbis.recipient_selection.profile.interactor.RecipientSelectionInteractorImpl;
import ru.gardetra.sbis.recipient_selection.profile.interactor.RecipientSelectionInteractorImpl_Factory;
import ru.gardetra.sbis.recipient_selection.profile.mapper.ContactItemMapper;
import ru.gardetra.sbis.recipient_selection.profile.mapper.FolderAndGroupItemMapper;
import ru.gardetra.sbis.recipient_selection.profile.mapper.ProfileAndContactItemMapper;
import ru.gardetra.sbis.recipient_selection.profile.ui.resultmanager.RecipientSelectionResultManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRecipientSelectionComponent extends RecipientSelectionComponent {
  // Cached per component; the interactor, the multi-selection loader and the repost loader all
  // receive this same provider, so they share one controller wrapper.
  public Provider<DependencyProvider<EmployeeProfileControllerWrapper>> employeeProfileControllerProvider;

  // Assigned inside the first statement of initialize; each get reads the dependency from the
  // singleton component again.
  public Provider<RecipientSelectionDependency> dependencyProvider;

  public Provider<ContactItemMapper> contactItemMapperProvider;

  // Unscoped: each get would build a new interactor, so callers use bindInteractorProvider
  // instead, which caches one.
  public Provider<RecipientSelectionInteractorImpl> recipientSelectionInteractorImplProvider;

  // Caches the interactor built by recipientSelectionInteractorImplProvider and exposes it under
  // the interface type.
  public Provider<RecipientSelectionInteractor> bindInteractorProvider;

  public Provider<ServiceWrapper<ProfilesFoldersResult, RecipientsSearchFilter>> serviceWrapperProvider;

  // Wraps the filter given to the builder; the result helper and both filter factories read this
  // one instance.
  public Provider<RecipientsSearchFilter> recipientsSearchFilterProvider;

  public Provider<RecipientSelectionResultHelper> recipientSelectionResultHelperProvider;

  // Caches the helper from recipientSelectionResultHelperProvider under the ResultHelper
  // interface, so one helper exists per component.
  public Provider<ResultHelper<Integer, ProfilesFoldersResult>> bindResultHelperProvider;

  public Provider<FilterFactory<RecipientSelectorItemModel, RecipientsSearchFilter, Integer>> multiSelectionFilterFactoryProvider;

  public Provider<ProfileAndContactItemMapper> profileAndContactItemMapperProvider;

  public Provider<FolderAndGroupItemMapper> folderAndGroupItemMapperProvider;

  public Provider<ListMapper<ProfilesFoldersResult, RecipientSelectorItemModel>> multiSelectionMapperProvider;

  // Used by the multi-selection loader; it reads a different singleton getter than
  // repostResultManagerProvider.
  public Provider<RecipientSelectionResultManager> resultManagerProvider;

  public Provider<MultiRecipientSelectionLoader> multiRecipientSelectionLoaderProvider;

  // Caches the loader built by multiRecipientSelectionLoaderProvider under the
  // MultiSelectionLoader interface.
  public Provider<MultiSelectionLoader<RecipientSelectorItemModel>> multiSelectionLoaderProvider;

  // Used only by the repost loader; it reads
  // getContactsSelectionResultManagerForRepost$recipient_selection_release from the singleton
  // component.
  public Provider<RecipientSelectionResultManager> repostResultManagerProvider;

  public Provider<MultiSelectionLoader<RecipientSelectorItemModel>> provideContactSelectionForRepostLoaderProvider;

  public Provider<FilterFactory<RecipientSelectorItemModel, RecipientsSearchFilter, Integer>> singleSelectionFilterFactoryProvider;

  public Provider<ListMapper<ProfilesFoldersResult, RecipientSelectorItemModel>> singleSelectionMapperProvider;

  public Provider<SingleSelectionLoader<DefaultPersonSelectorItemModel>> singleRecipientSelectionLoaderProvider;

  // Kept for the getters that delegate straight to the singleton component instead of going
  // through a provider field.
  public final RecipientSelectionSingletonComponent recipientSelectionSingletonComponent;

  public DaggerRecipientSelectionComponent(RecipientSelectionNewModule recipientSelectionNewModuleParam,
      RecipientSelectionSingletonComponent recipientSelectionSingletonComponentParam,
      RecipientsSearchFilter loadFilter) {
    this.recipientSelectionSingletonComponent = recipientSelectionSingletonComponentParam;
    // The singleton component is stored first, but initialize works only from its parameters, so
    // this order matters only to the delegating getters.
    initialize(recipientSelectionNewModuleParam, recipientSelectionSingletonComponentParam, loadFilter);
  }

  public static RecipientSelectionComponent.Builder builder() {
    return new Builder();
  }

  // Keep the statements in dependency order. Each create call captures the provider fields it is
  // given at that moment. For example, moving the interactor line above the first statement would
  // pass a null employeeProfileControllerProvider into the factory, and the interactor would fail
  // on its first get.
  @SuppressWarnings("unchecked")
  public final void initialize(final RecipientSelectionNewModule recipientSelectionNewModuleParam,
      final RecipientSelectionSingletonComponent recipientSelectionSingletonComponentParam,
      final RecipientsSearchFilter loadFilter) {
    // dependencyProvider is assigned as part of the argument, so it is already set when the module
    // factory captures it.
    this.employeeProfileControllerProvider = DoubleCheck.provider(RecipientSelectionNewModule_ProvideEmployeeProfileControllerProviderFactory.create(recipientSelectionNewModuleParam, dependencyProvider = new RecipientSelectionDependencyProvider(recipientSelectionSingletonComponentParam)));
    this.contactItemMapperProvider = new ContactItemMapperProvider(recipientSelectionSingletonComponentParam);
    this.recipientSelectionInteractorImplProvider = RecipientSelectionInteractorImpl_Factory.create(employeeProfileControllerProvider, contactItemMapperProvider);
    // The raw cast lets the provider of the implementation stand in for the interface type;
    // DoubleCheck turns the unscoped factory into one interactor per component.
    this.bindInteractorProvider = DoubleCheck.provider((Provider) recipientSelectionInteractorImplProvider);
    this.serviceWrapperProvider = DoubleCheck.provider(RecipientSelectionServiceWrapper_Factory.create());
    this.recipientsSearchFilterProvider = InstanceFactory.create(loadFilter);
    // Unscoped; the cached copy lives in bindResultHelperProvider on the next line.
    this.recipientSelectionResultHelperProvider = RecipientSelectionResultHelper_Factory.create(recipientsSearchFilterProvider);
    this.bindResultHelperProvider = DoubleCheck.provider((Provider) recipientSelectionResultHelperProvider);
    // This and the single-selection filter factory both receive recipientsSearchFilterProvider, so
    // both start from the builder's filter.
    this.multiSelectionFilterFactoryProvider = DoubleCheck.provider(RecipientSelectionNewModule_ProvideMultiSelectionFilterFactoryFactory.create(recipientSelectionNewModuleParam, recipientsSearchFilterProvider));
    this.profileAndContactItemMapperProvider = new ProfileAndContactItemMapperProvider(recipientSelectionSingletonComponentParam);
    this.folderAndGroupItemMapperProvider = new FolderAndGroupItemMapperProvider(recipientSelectionSingletonComponentParam);
    // The multi-selection mapper takes both item mappers, while the single-selection mapper built
    // later takes only the profile-and-contact mapper.
    this.multiSelectionMapperProvider = DoubleCheck.provider(RecipientSelectionNewModule_ProvideMultiSelectionMapperFactory.create(recipientSelectionNewModuleParam, profileAndContactItemMapperProvider, folderAndGroupItemMapperProvider));
    this.resultManagerProvider = new ResultManagerProvider(recipientSelectionSingletonComponentParam);
    // The multi loader and the repost loader share employeeProfileControllerProvider but get
    // result managers from different singleton getters.
    this.multiRecipientSelectionLoaderProvider = MultiRecipientSelectionLoader_Factory.create(resultManagerProvider, employeeProfileControllerProvider);
    this.multiSelectionLoaderProvider = DoubleCheck.provider((Provider) multiRecipientSelectionLoaderProvider);
    this.repostResultManagerProvider = new RepostResultManagerProvider(recipientSelectionSingletonComponentParam);
    this.provideContactSelectionForRepostLoaderProvider = DoubleCheck.provider(RecipientSelectionNewModule_ProvideContactSelectionForRepostLoaderFactory.create(recipientSelectionNewModuleParam, repostResultManagerProvider, employeeProfileControllerProvider));
    this.singleSelectionFilterFactoryProvider = DoubleCheck.provider(RecipientSelectionNewModule_ProvideSingleSelectionFilterFactoryFactory.create(recipientSelectionNewModuleParam, recipientsSearchFilterProvider));
    this.singleSelectionMapperProvider = DoubleCheck.provider(RecipientSelectionNewModule_ProvideSingleSelectionMapperFactory.create(recipientSelectionNewModuleParam, profileAndContactItemMapperProvider));
    // Built with no inputs; DoubleCheck keeps one loader per component.
    this.singleRecipientSelectionLoaderProvider = DoubleCheck.provider(SingleRecipientSelectionLoader_Factory.create());
  }

  @Override
  public MultiSelectionLoader<RecipientSelectorItemModel> getContactSelectionForRepostLoader$recipient_selection_release(
      ) {
    // The first call runs the module's repost loader method through its factory; later calls
    // return the cached loader.
    return provideContactSelectionForRepostLoaderProvider.get();
  }

  @Override
  public FolderAndGroupItemMapper getFolderAndGroupItemMapper$recipient_selection_release() {
    // Not cached here: each call asks the singleton component again, and checkNotNullFromComponent
    // throws NullPointerException if it returns null.
    return Preconditions.checkNotNullFromComponent(recipientSelectionSingletonComponent.getFolderAndGroupItemMapper$recipient_selection_release());
  }

  @Override
  public MultiSelectionLoader<RecipientSelectorItemModel> getMultiRecipientSelectionLoader$recipient_selection_release(
      ) {
    return multiSelectionLoaderProvider.get();
  }

  @Override
  public FilterFactory<RecipientSelectorItemModel, RecipientsSearchFilter, Integer> getMultiSelectionFilterFactory$recipient_selection_release(
      ) {
    return multiSelectionFilterFactoryProvider.get();
  }

  @Override
  public ListMapper<ProfilesFoldersResult, RecipientSelectorItemModel> getMultiSelectionMapper$recipient_selection_release(
      ) {
    return multiSelectionMapperProvider.get();
  }

  @Override
  public ProfileAndContactItemMapper getProfileAndContactItemMapper$recipient_selection_release() {
    return Preconditions.checkNotNullFromComponent(recipientSelectionSingletonComponent.getProfileAndContactItemMapper$recipient_selection_release());
  }

  @Override
  public RecipientSelectionInteractor getRecipientSelectionInteractor$recipient_selection_release(
      ) {
    // The first call builds the interactor, which in turn creates the cached employee controller
    // wrapper if needed and fetches a contact item mapper from the singleton component.
    return bindInteractorProvider.get();
  }

  @Override
  public ResultHelper<Integer, ProfilesFoldersResult> getRecipientSelectionResultHelper$recipient_selection_release(
      ) {
    return bindResultHelperProvider.get();
  }

  @Override
  public RecipientSelectionResultManager getRecipientSelectionResultManager$recipient_selection_release(
      ) {
    // Calls the same singleton getter that ResultManagerProvider uses for the multi-selection
    // loader, not the repost one.
    return Preconditions.checkNotNullFromComponent(recipientSelectionSingletonComponent.getRecipientSelectionResultManager$recipient_selection_release());
  }

  @Override
  public ServiceWrapper<ProfilesFoldersResult, RecipientsSearchFilter> getRecipientSelectionServiceWrapper$recipient_selection_release(
      ) {
    return serviceWrapperProvider.get();
  }

  @Override
  public SingleSelectionLoader<DefaultPersonSelectorItemModel> getSingleRecipientSelectionLoader$recipient_selection_release(
      ) {
    // Returns the one loader that singleRecipientSelectionLoaderProvider caches, built without any
    // inputs.
    return singleRecipientSelectionLoaderProvider.get();
  }

  @Override
  public FilterFactory<RecipientSelectorItemModel, RecipientsSearchFilter, Integer> getSingleSelectionFilterFactory$recipient_selection_release(
      ) {
    return singleSelectionFilterFactoryProvider.get();
  }

  @Override
  public ListMapper<ProfilesFoldersResult, RecipientSelectorItemModel> getSingleSelectionMapper$recipient_selection_release(
      ) {
    return singleSelectionMapperProvider.get();
  }

  // Both setters reject null at once with checkNotNull. Calling a setter again replaces the
  // earlier value.
  public static final class Builder implements RecipientSelectionComponent.Builder {
    public RecipientSelectionSingletonComponent recipientSelectionSingletonComponent;

    public RecipientsSearchFilter recipientsSearchFilter;

    @Override
    public Builder recipientSelectionSingletonComponent(
        RecipientSelectionSingletonComponent recipientSelectionSingletonComponent) {
      this.recipientSelectionSingletonComponent = Preconditions.checkNotNull(recipientSelectionSingletonComponent);
      return this;
    }

    @Override
    public Builder recipientsFilter(RecipientsSearchFilter recipientsSearchFilter) {
      this.recipientsSearchFilter = Preconditions.checkNotNull(recipientsSearchFilter);
      return this;
    }

    @Override
    public RecipientSelectionComponent build() {
      // The singleton component is checked first, so if neither value was set, the
      // IllegalStateException names RecipientSelectionSingletonComponent.
      Preconditions.checkBuilderRequirement(recipientSelectionSingletonComponent, RecipientSelectionSingletonComponent.class);
      Preconditions.checkBuilderRequirement(recipientsSearchFilter, RecipientsSearchFilter.class);
      // Each build makes a new module, so module instances are never shared between components.
      return new DaggerRecipientSelectionComponent(new RecipientSelectionNewModule(), recipientSelectionSingletonComponent, recipientsSearchFilter);
    }
  }

  // Adapts a singleton getter to Provider. Each get calls the singleton component again without
  // caching, and a null result throws NullPointerException.
  public static final class RecipientSelectionDependencyProvider implements Provider<RecipientSelectionDependency> {
    public final RecipientSelectionSingletonComponent recipientSelectionSingletonComponent;

    public RecipientSelectionDependencyProvider(RecipientSelectionSingletonComponent recipientSelectionSingletonComponent) {
      this.recipientSelectionSingletonComponent = recipientSelectionSingletonComponent;
    }

    @Override
    public RecipientSelectionDependency get() {
      return Preconditions.checkNotNullFromComponent(recipientSelectionSingletonComponent.getDependency());
    }
  }

  // Same adapter pattern for the contact item mapper. It is read only when a new interactor is
  // built, which happens once per component through bindInteractorProvider.
  public static final class ContactItemMapperProvider implements Provider<ContactItemMapper> {
    public final RecipientSelectionSingletonComponent recipientSelectionSingletonComponent;

    public ContactItemMapperProvider(RecipientSelectionSingletonComponent recipientSelectionSingletonComponent) {
      this.recipientSelectionSingletonComponent = recipientSelectionSingletonComponent;
    }

    @Override
    public ContactItemMapper get() {
      return Preconditions.checkNotNullFromComponent(recipientSelectionSingletonComponent.getContactItemMapper$recipient_selection_release());
    }
  }

  // Adapter for the profile-and-contact mapper; both selection mapper factories receive it.
  public static final class ProfileAndContactItemMapperProvider implements Provider<ProfileAndContactItemMapper> {
    public final RecipientSelectionSingletonComponent recipientSelectionSingletonComponent;

    public ProfileAndContactItemMapperProvider(RecipientSelectionSingletonComponent recipientSelectionSingletonComponent) {
      this.recipientSelectionSingletonComponent = recipientSelectionSingletonComponent;
    }

    @Override
    public ProfileAndContactItemMapper get() {
      return Preconditions.checkNotNullFromComponent(recipientSelectionSingletonComponent.getProfileAndContactItemMapper$recipient_selection_release());
    }
  }

  // Adapter for the folder-and-group mapper; only the multi-selection mapper factory receives it.
  public static final class FolderAndGroupItemMapperProvider implements Provider<FolderAndGroupItemMapper> {
    public final RecipientSelectionSingletonComponent recipientSelectionSingletonComponent;

    public FolderAndGroupItemMapperProvider(RecipientSelectionSingletonComponent recipientSelectionSingletonComponent) {
      this.recipientSelectionSingletonComponent = recipientSelectionSingletonComponent;
    }

    @Override
    public FolderAndGroupItemMapper get() {
      return Preconditions.checkNotNullFromComponent(recipientSelectionSingletonComponent.getFolderAndGroupItemMapper$recipient_selection_release());
    }
  }

  // Adapter feeding the multi-selection loader with the singleton's general result manager.
  public static final class ResultManagerProvider implements Provider<RecipientSelectionResultManager> {
    public final RecipientSelectionSingletonComponent recipientSelectionSingletonComponent;

    public ResultManagerProvider(RecipientSelectionSingletonComponent recipientSelectionSingletonComponent) {
      this.recipientSelectionSingletonComponent = recipientSelectionSingletonComponent;
    }

    @Override
    public RecipientSelectionResultManager get() {
      return Preconditions.checkNotNullFromComponent(recipientSelectionSingletonComponent.getRecipientSelectionResultManager$recipient_selection_release());
    }
  }

  // Differs from ResultManagerProvider only in the singleton getter it calls; its result manager
  // goes only to the repost loader.
  public static final class RepostResultManagerProvider implements Provider<RecipientSelectionResultManager> {
    public final RecipientSelectionSingletonComponent recipientSelectionSingletonComponent;

    public RepostResultManagerProvider(RecipientSelectionSingletonComponent recipientSelectionSingletonComponent) {
      this.recipientSelectionSingletonComponent = recipientSelectionSingletonComponent;
    }

    @Override
    public RecipientSelectionResultManager get() {
      return Preconditions.checkNotNullFromComponent(recipientSelectionSingletonComponent.getContactsSelectionResultManagerForRepost$recipient_selection_release());
    }
  }
}
