/*
 * Builds the objects for the motivation salary filter screen from a fresh module and a parent
 * EmployeeCommonSingletonComponent, through a chain of providers set up in initialize. Context and
 * RxBus come from the parent on demand. A ResourceProvider is made from the context, the mapper
 * from the ResourceProvider and the bus, and the presenter from the mapper. inject fills only the
 * fragment's adapter and dispatcher fields, and the presenter is handed out separately through
 * getPresenter. Each component instance keeps its own single adapter, dispatcher, mapper and
 * presenter.
 */
package ru.gardetra.sbis.person_card.ui.motivation.filter.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent;
import ru.gardetra.sbis.person_card.ui.motivation.filter.MotivationSalaryFilterAdapter;
import ru.gardetra.sbis.person_card.ui.motivation.filter.MotivationSalaryFilterContract;
import ru.gardetra.sbis.person_card.ui.motivation.filter.MotivationSalaryFilterFragment;
import ru.gardetra.sbis.person_card.ui.motivation.filter.MotivationSalaryFilterFragment_MembersInjector;
import ru.gardetra.sbis.person_card.ui.motivation.filter.MotivationSalaryFilterMapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMotivationSalaryFilterComponent implements MotivationSalaryFilterComponent {
  public Provider<MotivationSalaryFilterAdapter> adapterProvider;

  public Provider<RecyclerViewVisibilityDispatcher> recyclerViewVisibilityDispatcherProvider;

  public Provider<Context> contextProvider;

  public Provider<ResourceProvider> resourceProviderProvider;

  public Provider<RxBus> rxBusProvider;

  public Provider<MotivationSalaryFilterMapper> mapperProvider;

  public Provider<MotivationSalaryFilterContract.Presenter> presenterProvider;

  public DaggerMotivationSalaryFilterComponent(MotivationSalaryFilterModule motivationSalaryFilterModuleParam,
      EmployeeCommonSingletonComponent employeeCommonSingletonComponentParam) {

    initialize(motivationSalaryFilterModuleParam, employeeCommonSingletonComponentParam);

  }

  public static MotivationSalaryFilterComponent.Factory factory() {
    return new Factory();
  }

  // Fields must be assigned in this order because each create call captures the provider held in
  // the field at that moment. Building the mapper before rxBusProvider, or the presenter before
  // mapperProvider, would capture null, and the factory would throw NullPointerException on its
  // first get.
  @SuppressWarnings("unchecked")
  public final void initialize(final MotivationSalaryFilterModule motivationSalaryFilterModuleParam,
      final EmployeeCommonSingletonComponent employeeCommonSingletonComponentParam) {
    // DoubleCheck memoizes, so the module is asked for an adapter at most once per component and
    // every later get returns that object.
    this.adapterProvider = DoubleCheck.provider(MotivationSalaryFilterModule_ProvideMotivationSalaryFilterAdapterFactory.create(motivationSalaryFilterModuleParam));
    this.recyclerViewVisibilityDispatcherProvider = DoubleCheck.provider(MotivationSalaryFilterModule_ProvideRecyclerViewVisibilityDispatcherFactory.create(motivationSalaryFilterModuleParam));
    this.contextProvider = new ContextProvider(employeeCommonSingletonComponentParam);
    // This provider is not memoized, so each get makes a new ResourceProvider. Within this
    // component only the memoized mapper factory reads it, so at most one is built.
    this.resourceProviderProvider = ResourceProvider_Factory.create(contextProvider);
    this.rxBusProvider = new AppRxBusProvider(employeeCommonSingletonComponentParam);
    this.mapperProvider = DoubleCheck.provider(MotivationSalaryFilterModule_ProvideMotivationSalaryFilterMapperFactory.create(motivationSalaryFilterModuleParam, resourceProviderProvider, rxBusProvider));
    this.presenterProvider = DoubleCheck.provider(MotivationSalaryFilterModule_ProvideMotivationSalaryFilterContractPresenterFactory.create(motivationSalaryFilterModuleParam, mapperProvider));
  }

  @Override
  public void inject(MotivationSalaryFilterFragment fragment) {
    injectFragment(fragment);
  }

  // Calls the static setters directly rather than through a MembersInjector instance. Since both
  // providers are memoized, every fragment injected by the same component receives the same
  // adapter and dispatcher objects. The instance is returned for chaining.
  public final MotivationSalaryFilterFragment injectFragment(MotivationSalaryFilterFragment instance) {
    MotivationSalaryFilterFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    MotivationSalaryFilterFragment_MembersInjector.injectRecyclerViewVisibilityDispatcher(instance, recyclerViewVisibilityDispatcherProvider.get());
    return instance;
  }

  // Returns the provider, not a presenter. The presenter is built only on the first get, together
  // with the mapper, ResourceProvider, Context and RxBus it needs, and later gets return that same
  // presenter.
  @Override
  public Provider<MotivationSalaryFilterContract.Presenter> getPresenter() {
    return presenterProvider;
  }

  public static final class Factory implements MotivationSalaryFilterComponent.Factory {
    @Override
    public MotivationSalaryFilterComponent create(
        EmployeeCommonSingletonComponent employeeCommonSingletonComponent) {
      // A null parent throws NullPointerException before any provider is built. Each create makes
      // a new module, so each component has its own set of memoized objects.
      Preconditions.checkNotNull(employeeCommonSingletonComponent);
      return new DaggerMotivationSalaryFilterComponent(new MotivationSalaryFilterModule(), employeeCommonSingletonComponent);
    }
  }

  public static final class ContextProvider implements Provider<Context> {
    public final EmployeeCommonSingletonComponent employeeCommonSingletonComponent;

    public ContextProvider(EmployeeCommonSingletonComponent employeeCommonSingletonComponent) {
      this.employeeCommonSingletonComponent = employeeCommonSingletonComponent;
    }

    @Override
    public Context get() {
      // Asks the parent on every get rather than once. A null context from the parent throws
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getContext());
    }
  }

  public static final class AppRxBusProvider implements Provider<RxBus> {
    public final EmployeeCommonSingletonComponent employeeCommonSingletonComponent;

    public AppRxBusProvider(EmployeeCommonSingletonComponent employeeCommonSingletonComponent) {
      this.employeeCommonSingletonComponent = employeeCommonSingletonComponent;
    }

    @Override
    public RxBus get() {
      // Also reads the parent on every get, and a null bus throws NullPointerException.
      return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getAppRxBus());
    }
  }
}
