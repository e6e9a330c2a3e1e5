/*
 * Builds the recipient-selection object graph from a CommonSingletonComponent and a
 * RecipientSelectionDependency, and serves mappers, result managers, the context and NetworkUtils
 * through the overridden getters. Factory.create null-checks both inputs, makes a new
 * RecipientSelectionSingletonModule and passes all three to the constructor, which stores the
 * inputs and then calls initialize to wire the providers. Mappers and result managers are built
 * lazily on their first getter call and then reused for the life of this component. Context and
 * NetworkUtils are instead read from the common component on every call.
 */
package ru.gardetra.sbis.recipient_selection.profile.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.recipient_selection.profile.contract.RecipientSelectionDependency;
import ru.gardetra.sbis.recipient_selection.profile.mapper.ContactItemMapper;
import ru.gardetra.sbis.recipient_selection.profile.mapper.FolderAndGroupItemMapper;
import ru.gardetra.sbis.recipient_selection.profile.mapper.ProfileAndContactItemMapper;
import ru.gardetra.sbis.recipient_selection.profile.ui.resultmanager.RecipientSelectionResultManager;

@DaggerGenerated
public final class DaggerRecipientSelectionSingletonComponent extends RecipientSelectionSingletonComponent {
  /**
   * Source of Context and NetworkUtils; they are looked up on each call rather than cached here.
   */
  public final CommonSingletonComponent commonComponent;

  /**
   * Returned unchanged by getDependency; nothing else in this class reads it.
   */
  public final RecipientSelectionDependency dependency;

  /**
   * Shared by all three mapper factories and not cached, so each mapper build asks the common
   * component for the context again.
   */
  public Provider<Context> contextProvider;

  public Provider<ProfileAndContactItemMapper> profileAndContactItemMapperProvider;

  public Provider<FolderAndGroupItemMapper> folderAndGroupItemMapperProvider;

  public Provider<ContactItemMapper> contactItemMapperProvider;

  /**
   * The three result-manager providers are independent caching wrappers over three different
   * module methods, so each one keeps whatever its own method returned on first use.
   */
  public Provider<RecipientSelectionResultManager> recipientSelectionManagerProvider;

  public Provider<RecipientSelectionResultManager> videocallRecipientSelectionManagerProvider;

  public Provider<RecipientSelectionResultManager> contactsSelectionResultManagerForRepostProvider;

  /**
   * Does no null checks of its own; Factory.create does them. Fields are set before initialize
   * runs, but initialize works from the parameters, not the fields.
   */
  public DaggerRecipientSelectionSingletonComponent(RecipientSelectionSingletonModule recipientSelectionSingletonModuleParam,
      CommonSingletonComponent commonComponentParam,
      RecipientSelectionDependency dependencyParam) {
    this.commonComponent = commonComponentParam;
    this.dependency = dependencyParam;
    initialize(recipientSelectionSingletonModuleParam, commonComponentParam, dependencyParam);

  }

  /**
   * The returned factory holds no state, so every instance builds components the same way.
   */
  public static RecipientSelectionSingletonComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Called once from the constructor. Order matters: contextProvider is assigned first because the
   * mapper factories capture its current value in create, and assigning it later would leave them
   * holding null.
   */
  public final void initialize(final RecipientSelectionSingletonModule recipientSelectionSingletonModuleParam,
      final CommonSingletonComponent commonComponentParam,
      final RecipientSelectionDependency dependencyParam) {
    this.contextProvider = new ContextProvider(commonComponentParam);
    // DoubleCheck.provider makes the first get() run the module factory and every later get()
    // return that same object, with locking so concurrent first calls still build only one.
    this.profileAndContactItemMapperProvider = DoubleCheck.provider(RecipientSelectionSingletonModule_ProvideProfileAndContactItemMapperFactory.create(recipientSelectionSingletonModuleParam, contextProvider));
    this.folderAndGroupItemMapperProvider = DoubleCheck.provider(RecipientSelectionSingletonModule_ProvideFolderAndGroupItemMapperFactory.create(recipientSelectionSingletonModuleParam, contextProvider));
    this.contactItemMapperProvider = DoubleCheck.provider(RecipientSelectionSingletonModule_ProvideContactItemMapperFactory.create(recipientSelectionSingletonModuleParam, contextProvider));
    // Result-manager factories need only the module, not the context.
    this.recipientSelectionManagerProvider = DoubleCheck.provider(RecipientSelectionSingletonModule_ProvideRecipientSelectionManagerFactory.create(recipientSelectionSingletonModuleParam));
    this.videocallRecipientSelectionManagerProvider = DoubleCheck.provider(RecipientSelectionSingletonModule_ProvideVideocallRecipientSelectionManagerFactory.create(recipientSelectionSingletonModuleParam));
    this.contactsSelectionResultManagerForRepostProvider = DoubleCheck.provider(RecipientSelectionSingletonModule_ProvideContactsSelectionResultManagerForRepostFactory.create(recipientSelectionSingletonModuleParam));
  }

  @Override
  public ContactItemMapper getContactItemMapper$recipient_selection_release() {
    return contactItemMapperProvider.get();
  }

  @Override
  public RecipientSelectionResultManager getContactsSelectionResultManagerForRepost$recipient_selection_release(
      ) {
    return contactsSelectionResultManagerForRepostProvider.get();
  }

  @Override
  public Context getContext$recipient_selection_release() {
    // Reads the common component directly instead of going through contextProvider; a null context
    // throws NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromComponent(commonComponent.getContext());
  }

  @Override
  public RecipientSelectionDependency getDependency() {
    return dependency;
  }

  @Override
  public FolderAndGroupItemMapper getFolderAndGroupItemMapper$recipient_selection_release() {
    return folderAndGroupItemMapperProvider.get();
  }

  @Override
  public NetworkUtils getNetworkUtils$recipient_selection_release() {
    // Not cached: each call asks the common component again, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromComponent(commonComponent.getNetworkUtils());
  }

  @Override
  public ProfileAndContactItemMapper getProfileAndContactItemMapper$recipient_selection_release() {
    return profileAndContactItemMapperProvider.get();
  }

  @Override
  public RecipientSelectionResultManager getRecipientSelectionResultManager$recipient_selection_release(
      ) {
    return recipientSelectionManagerProvider.get();
  }

  @Override
  public RecipientSelectionResultManager getVideocallRecipientSelectionManager$recipient_selection_release(
      ) {
    return videocallRecipientSelectionManagerProvider.get();
  }

  public static final class Factory implements RecipientSelectionSingletonComponent.Factory {
    public Factory() {
    }

    @Override
    public RecipientSelectionSingletonComponent create(RecipientSelectionDependency dependency,
        CommonSingletonComponent commonComponent) {
      // Rejects null inputs with NullPointerException before anything is built, since the
      // constructor does not check them.
      Preconditions.checkNotNull(dependency);
      Preconditions.checkNotNull(commonComponent);
      // Each component gets its own new module, so no module instance is shared between
      // components.
      return new DaggerRecipientSelectionSingletonComponent(new RecipientSelectionSingletonModule(), commonComponent, dependency);
    }
  }

  /**
   * Adapts the common component's context getter to Provider so the mapper factories can take it;
   * it keeps no cache and repeats the lookup and null check on every get().
   */
  public static final class ContextProvider implements Provider<Context> {
    public final CommonSingletonComponent commonComponent;

    public ContextProvider(CommonSingletonComponent commonComponent) {
      this.commonComponent = commonComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(commonComponent.getContext());
    }
  }
}
