/*
 * Builds AdditionalFieldsComponentImpl instances from four providers, one per constructor
 * argument. The static create method only stores the providers and resolves nothing; each later
 * get() call pulls one value from every provider in constructor order and hands them to
 * newInstance. Whether repeated get() calls yield the same objects therefore depends entirely on
 * how the supplied providers cache their values.
 */
package ru.gardetra.sbis.edo.additional_fields.impl;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelStoreOwner;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.additional_fields.impl.mode.factory.ModeHandlerFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdditionalFieldsComponentImpl_Factory implements Factory<AdditionalFieldsComponentImpl> {
  public final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ModeHandlerFactory> modeHandlerFactoryProvider;

  public final Provider<MembersInjector<AdditionalFieldsSupportFragment>> membersInjectorProvider;

  public AdditionalFieldsComponentImpl_Factory(
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ModeHandlerFactory> modeHandlerFactoryProvider,
      Provider<MembersInjector<AdditionalFieldsSupportFragment>> membersInjectorProvider) {
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.modeHandlerFactoryProvider = modeHandlerFactoryProvider;
    this.membersInjectorProvider = membersInjectorProvider;
  }

  @Override
  public AdditionalFieldsComponentImpl get() {
    // Asks all four providers again on every call, so this factory adds no caching of its own. The
    // caching wrappers in DaggerAdditionalFieldsDIComponent are what make the component a single
    // shared instance.
    return newInstance(viewModelStoreOwnerProvider.get(), savedStateHandleProvider.get(), modeHandlerFactoryProvider.get(), membersInjectorProvider.get());
  }

  public static AdditionalFieldsComponentImpl_Factory create(
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ModeHandlerFactory> modeHandlerFactoryProvider,
      Provider<MembersInjector<AdditionalFieldsSupportFragment>> membersInjectorProvider) {
    return new AdditionalFieldsComponentImpl_Factory(viewModelStoreOwnerProvider, savedStateHandleProvider, modeHandlerFactoryProvider, membersInjectorProvider);
  }

  // Takes ready values instead of providers, so callers that already hold the four objects can
  // skip the providers. get() also builds through this method, which keeps construction in one
  // place.
  public static AdditionalFieldsComponentImpl newInstance(
      ViewModelStoreOwner viewModelStoreOwner, SavedStateHandle savedStateHandle,
      ModeHandlerFactory modeHandlerFactory,
      MembersInjector<AdditionalFieldsSupportFragment> membersInjector) {
    return new AdditionalFieldsComponentImpl(viewModelStoreOwner, savedStateHandle, modeHandlerFactory, membersInjector);
  }
}
