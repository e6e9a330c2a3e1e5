/*
 * Builds a NotificationOptionsSheetInteractor by calling the module's provideInteractor with a
 * NotificationAsyncUpdateHelper and a NotificationOptionData, each pulled from its own Provider.
 * In the options pane component the helper comes from the singleton component and the data from
 * the builder's instance. That component wraps this factory in DoubleCheck, so its get runs at
 * most once per component.
 */
package ru.gardetra.sbis.notification.di.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification.data.interactor.notification.bottomsheet.NotificationOptionsSheetInteractor;
import ru.gardetra.sbis.notification.data.model.notification.NotificationOptionData;

@DaggerGenerated
public final class NotificationOptionsPaneModule_ProvideInteractorFactory implements Factory<NotificationOptionsSheetInteractor> {
  public final NotificationOptionsPaneModule module;

  public final Provider<NotificationAsyncUpdateHelper> helperProvider;

  public final Provider<NotificationOptionData> dataProvider;

  public NotificationOptionsPaneModule_ProvideInteractorFactory(NotificationOptionsPaneModule module,
      Provider<NotificationAsyncUpdateHelper> helperProvider,
      Provider<NotificationOptionData> dataProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public NotificationOptionsSheetInteractor get() {
    // Resolves the helper before the data; both are fetched on each call and then handed to the
    // module in that argument order.
    return provideInteractor(module, helperProvider.get(), dataProvider.get());
  }

  public static NotificationOptionsPaneModule_ProvideInteractorFactory create(
      NotificationOptionsPaneModule module, Provider<NotificationAsyncUpdateHelper> helperProvider,
      Provider<NotificationOptionData> dataProvider) {
    return new NotificationOptionsPaneModule_ProvideInteractorFactory(module, helperProvider, dataProvider);
  }

  public static NotificationOptionsSheetInteractor provideInteractor(
      NotificationOptionsPaneModule instance, NotificationAsyncUpdateHelper helper,
      NotificationOptionData data) {
    // NullPointerException is thrown if the module's provideInteractor returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(helper, data));
  }
}
