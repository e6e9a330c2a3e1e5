/*
 * Assembles the options pane graph: a presenter built from an interactor, which in turn needs a
 * NotificationAsyncUpdateHelper taken from a NotificationSingletonComponent and the
 * NotificationOptionData given to the builder. Callers get a builder, set both inputs and call
 * build, which checks that both are present and constructs the component. initialize wires the
 * providers in dependency order and wraps the interactor and presenter in DoubleCheck, so each
 * component instance hands out one of each.
 */
package ru.gardetra.sbis.notification.di.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification.data.interactor.notification.bottomsheet.NotificationOptionsSheetInteractor;
import ru.gardetra.sbis.notification.data.model.notification.NotificationOptionData;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification.ui.bottomsheet.NotificationOptionsPaneContract;

@DaggerGenerated
public final class DaggerNotificationOptionsPaneComponent implements NotificationOptionsPaneComponent {
  public Provider<NotificationAsyncUpdateHelper> helperProvider;

  public Provider<NotificationOptionData> dataProvider;

  public Provider<NotificationOptionsSheetInteractor> interactorProvider;

  /**
   * Memoized, so repeated getPresenter calls on one component return the same presenter.
   */
  public Provider<NotificationOptionsPaneContract.Presenter> presenterProvider;

  public DaggerNotificationOptionsPaneComponent(NotificationOptionsPaneModule notificationOptionsPaneModuleParam,
      NotificationSingletonComponent notificationSingletonComponent,
      NotificationOptionData optionDataParam) {

    initialize(notificationOptionsPaneModuleParam, notificationSingletonComponent, optionDataParam);
  }

  public static NotificationOptionsPaneComponent.Builder builder() {
    return new ComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final NotificationOptionsPaneModule notificationOptionsPaneModuleParam,
      final NotificationSingletonComponent notificationSingletonComponent,
      final NotificationOptionData optionDataParam) {
    // Assigned before the interactor factory is created, because create captures the current field
    // values; reordering these lines would pass null providers into it.
    this.helperProvider = new AsyncUpdateHelperProvider(notificationSingletonComponent);
    // Wraps the already-checked option data so that it can be injected like any other dependency.
    this.dataProvider = InstanceFactory.create(optionDataParam);
    // DoubleCheck builds the interactor on first request and reuses it afterwards, so it is
    // created at most once per component.
    this.interactorProvider = DoubleCheck.provider(NotificationOptionsPaneModule_ProvideInteractorFactory.create(notificationOptionsPaneModuleParam, helperProvider, dataProvider));
    this.presenterProvider = DoubleCheck.provider(NotificationOptionsPaneModule_ProvidePresenterFactory.create(notificationOptionsPaneModuleParam, interactorProvider));
  }

  @Override
  public NotificationOptionsPaneContract.Presenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class ComponentBuilder implements NotificationOptionsPaneComponent.Builder {
    public NotificationOptionData optionData;

    public NotificationSingletonComponent notificationComponent;

    public ComponentBuilder() {}

    @Override
    public ComponentBuilder notificationSingletonComponent(
        NotificationSingletonComponent notificationSingletonComponent) {
      this.notificationComponent = Preconditions.checkNotNull(notificationSingletonComponent);
      return this;
    }

    @Override
    public ComponentBuilder optionData(NotificationOptionData optionDataParam) {
      this.optionData = Preconditions.checkNotNull(optionDataParam);
      return this;
    }

    @Override
    public NotificationOptionsPaneComponent build() {
      // Throws IllegalStateException naming the missing type if optionData was never set.
      Preconditions.checkBuilderRequirement(optionData, NotificationOptionData.class);
      Preconditions.checkBuilderRequirement(notificationComponent, NotificationSingletonComponent.class);
      // The builder has no setter for the module, so a fresh NotificationOptionsPaneModule is
      // created for each built component.
      return new DaggerNotificationOptionsPaneComponent(new NotificationOptionsPaneModule(), notificationComponent, optionData);
    }
  }

  public static final class AsyncUpdateHelperProvider implements Provider<NotificationAsyncUpdateHelper> {
    public final NotificationSingletonComponent notificationComponent;

    public AsyncUpdateHelperProvider(NotificationSingletonComponent notificationComponent) {
      this.notificationComponent = notificationComponent;
    }

    @Override
    public NotificationAsyncUpdateHelper get() {
      // Not cached: every get asks the singleton component again, and a null from getUpdateHelper
      // raises NullPointerException.
      return Preconditions.checkNotNullFromComponent(notificationComponent.getUpdateHelper());
    }
  }
}
