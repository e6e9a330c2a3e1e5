/*
 * Supplies the options pane presenter by passing a NotificationOptionsSheetInteractor from its
 * Provider to the module's providePresenter. The options pane component wraps both this factory
 * and its interactor provider in DoubleCheck. As a result, the presenter and the interactor it
 * receives are each created once per component.
 */
package ru.gardetra.sbis.notification.di.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.data.interactor.notification.bottomsheet.NotificationOptionsSheetInteractor;
import ru.gardetra.sbis.notification.ui.bottomsheet.NotificationOptionsPaneContract;

@DaggerGenerated
public final class NotificationOptionsPaneModule_ProvidePresenterFactory implements Factory<NotificationOptionsPaneContract.Presenter> {
  public final NotificationOptionsPaneModule module;

  /**
   * Only get reads this provider, so construction resolves nothing.
   */
  public final Provider<NotificationOptionsSheetInteractor> interactorProvider;

  public NotificationOptionsPaneModule_ProvidePresenterFactory(
      NotificationOptionsPaneModule module,
      Provider<NotificationOptionsSheetInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NotificationOptionsPaneContract.Presenter get() {
    // Obtains the interactor, then delegates to the static helper, which carries the non-null
    // check.
    return providePresenter(module, interactorProvider.get());
  }

  public static NotificationOptionsPaneModule_ProvidePresenterFactory create(
      NotificationOptionsPaneModule module,
      Provider<NotificationOptionsSheetInteractor> interactorProvider) {
    return new NotificationOptionsPaneModule_ProvidePresenterFactory(module, interactorProvider);
  }

  public static NotificationOptionsPaneContract.Presenter providePresenter(
      NotificationOptionsPaneModule instance, NotificationOptionsSheetInteractor interactor) {
    // A null presenter from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(interactor));
  }
}
