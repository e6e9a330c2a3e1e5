/*
 * Builds RecipientsDelegateImpl from a recipient service, a recipient service helper and the use
 * case delegate. get() reads the three providers in that order and passes the values to
 * newInstance, which calls the constructor, so each call returns a new delegate. The static create
 * mirrors the constructor, and newInstance serves callers that already hold the dependencies.
 */
package ru.gardetra.sbis.design.message_panel.vm.recipients;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.design.message_panel.decl.recipients.RecipientService;
import ru.gardetra.sbis.design.message_panel.decl.recipients.RecipientServiceHelper;
import ru.gardetra.sbis.design.message_panel.vm.usecase.UseCaseDelegate;
import ru.gardetra.sbis.persons.IContactVM;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecipientsDelegateImpl_Factory implements Factory<RecipientsDelegateImpl> {
  // The upper-bounded wildcard accepts a service typed for IContactVM or any subtype, so the
  // values it yields can be read as IContactVM.
  public final Provider<RecipientService<? extends IContactVM>> recipientServiceProvider;

  // The lower-bounded wildcard accepts a helper typed for IContactVM or any supertype, so it can
  // take IContactVM values as input.
  public final Provider<RecipientServiceHelper<? super IContactVM>> recipientServiceHelperProvider;

  // This is the same UseCaseDelegate type that MessagePanelViewModelImpl takes. Whether both
  // receive one object depends on its binding.
  public final Provider<UseCaseDelegate> useCaseDelegateProvider;

  public RecipientsDelegateImpl_Factory(
      Provider<RecipientService<? extends IContactVM>> recipientServiceProvider,
      Provider<RecipientServiceHelper<? super IContactVM>> recipientServiceHelperProvider,
      Provider<UseCaseDelegate> useCaseDelegateProvider) {
    this.recipientServiceProvider = recipientServiceProvider;
    this.recipientServiceHelperProvider = recipientServiceHelperProvider;
    this.useCaseDelegateProvider = useCaseDelegateProvider;
  }

  @Override
  public RecipientsDelegateImpl get() {
    return newInstance(recipientServiceProvider.get(), recipientServiceHelperProvider.get(), useCaseDelegateProvider.get());
  }

  public static RecipientsDelegateImpl_Factory create(
      Provider<RecipientService<? extends IContactVM>> recipientServiceProvider,
      Provider<RecipientServiceHelper<? super IContactVM>> recipientServiceHelperProvider,
      Provider<UseCaseDelegate> useCaseDelegateProvider) {
    return new RecipientsDelegateImpl_Factory(recipientServiceProvider, recipientServiceHelperProvider, useCaseDelegateProvider);
  }

  public static RecipientsDelegateImpl newInstance(
      RecipientService<? extends IContactVM> recipientService,
      RecipientServiceHelper<? super IContactVM> recipientServiceHelper,
      UseCaseDelegate useCaseDelegate) {
    return new RecipientsDelegateImpl(recipientService, recipientServiceHelper, useCaseDelegate);
  }
}
