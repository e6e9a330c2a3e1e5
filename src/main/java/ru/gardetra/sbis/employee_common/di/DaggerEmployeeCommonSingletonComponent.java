/*
 * Implements EmployeeCommonSingletonComponent as a Dagger component. The nested Factory
 * null-checks the parent component and the dependency, makes a new EmployeeCommonSingletonModule
 * and calls the constructor, which stores both arguments and then runs initialize. initialize
 * wraps each module factory in DoubleCheck, so the five subjects, the city-controller provider and
 * the BaseItemMapper are each built on first request and reused afterwards. Getters for Context,
 * SharedPreferences, network and device utilities, the RxBus, UriWrapper and ScrollHelper forward
 * to the parent component, while getDependency returns the stored dependency directly.
 */
package ru.gardetra.sbis.employee_common.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

import kotlin.Pair;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.DeviceUtils;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.dictionaries.generated.CityController;
import ru.gardetra.sbis.employee_common.contact.EmployeeCommonDependency;
import ru.gardetra.sbis.employee_common.data.EmployeeId;
import ru.gardetra.sbis.employee_common.data.PersonPermissionResult;
import ru.gardetra.sbis.person_decl.profile.event.ContactChangedEvent;

@DaggerGenerated
public final class DaggerEmployeeCommonSingletonComponent implements EmployeeCommonSingletonComponent {
  /**
   * Assigned only by initialize; each provider creates its object on the first get() and returns
   * that same object afterwards.
   */
  public Provider<BaseItemMapper> baseItemMapper;

  public Provider<DependencyProvider<CityController>> cityControllerProvider;

  /**
   * One Subject per component instance, shared by every caller of the matching getter, so events
   * pushed by one holder reach subscribers of another.
   */
  public Provider<Subject<ContactChangedEvent>> contactChangedSubject;

  public Provider<Subject<PersonPermissionResult>> personCardPermissionSubject;

  public Provider<Subject<Pair<String, String>>> personFullNameAndPhotoSubject;

  public Provider<Subject<EmployeeId>> personIdSubject;

  public Provider<Subject<Boolean>> badgesIsExistSubject;

  /**
   * Parent component that supplies the context, preferences and utilities forwarded by the getters
   * below.
   */
  public final CommonSingletonComponent component;

  public final EmployeeCommonDependency dependency;

  public DaggerEmployeeCommonSingletonComponent(EmployeeCommonSingletonModule employeeCommonSingletonModuleParam, CommonSingletonComponent componentParam, EmployeeCommonDependency dependencyParam) {

    this.dependency = dependencyParam;
    this.component = componentParam;
    // The provider fields stay null until this returns, so a getter that reads one of them would
    // fail with NullPointerException if called before initialize finishes.
    initialize(employeeCommonSingletonModuleParam, componentParam, dependencyParam);
  }

  public static EmployeeCommonSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements EmployeeCommonSingletonComponent.Factory {
    @Override
    public EmployeeCommonSingletonComponent create(CommonSingletonComponent component,
        EmployeeCommonDependency dependency) {
      // A null argument fails here with NullPointerException rather than later, when a getter is
      // first used.
      Preconditions.checkNotNull(component);
      Preconditions.checkNotNull(dependency);
      // A new module per component, so the objects it provides are not shared across components.
      return new DaggerEmployeeCommonSingletonComponent(new EmployeeCommonSingletonModule(), component, dependency);
    }
  }

  public final void initialize(final EmployeeCommonSingletonModule employeeCommonSingletonModuleParam,
      final CommonSingletonComponent componentParam,
      final EmployeeCommonDependency dependencyParam) {
    // DoubleCheck memoizes each module factory with locking, so concurrent first calls still yield
    // one instance per binding.
    this.cityControllerProvider = DoubleCheck.provider(EmployeeCommonSingletonModule_ProvideCityControllerFactory.create(employeeCommonSingletonModuleParam));
    this.contactChangedSubject = DoubleCheck.provider(EmployeeCommonSingletonModule_ProvideContactEventsSubjectFactory.create(employeeCommonSingletonModuleParam));
    this.personCardPermissionSubject = DoubleCheck.provider(EmployeeCommonSingletonModule_ProvidePersonCardPermissionSubjectFactory.create(employeeCommonSingletonModuleParam));
    this.personFullNameAndPhotoSubject = DoubleCheck.provider(EmployeeCommonSingletonModule_ProvidePersonFullNameAndPhotoSubjectFactory.create(employeeCommonSingletonModuleParam));
    this.personIdSubject = DoubleCheck.provider(EmployeeCommonSingletonModule_ProvidePersonIdSubjectFactory.create(employeeCommonSingletonModuleParam));
    this.badgesIsExistSubject = DoubleCheck.provider(EmployeeCommonSingletonModule_ProvideBadgesIsExistSubjectFactory.create(employeeCommonSingletonModuleParam));
    this.baseItemMapper = DoubleCheck.provider(EmployeeCommonSingletonModule_ProvideBaseItemMapperFactory.create(employeeCommonSingletonModuleParam));
  }

  @Override
  public Context getContext() {
    // checkNotNullFromComponent throws if the parent returns null, so these forwarding getters
    // never return null.
    return Preconditions.checkNotNullFromComponent(component.getContext());
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    return Preconditions.checkNotNullFromComponent(component.getSharedPreferences());
  }

  @Override
  public NetworkUtils getNetworkUtils() {
    return Preconditions.checkNotNullFromComponent(component.getNetworkUtils());
  }

  @Override
  public DeviceUtils getDeviceUtils() {
    return Preconditions.checkNotNullFromComponent(component.getDeviceUtils());
  }

  @Override
  public RxBus getAppRxBus() {
    // Published here as getAppRxBus but read from the parent's getRxBus.
    return Preconditions.checkNotNullFromComponent(component.getRxBus());
  }

  @Override
  public UriWrapper getUriWrapper() {
    return Preconditions.checkNotNullFromComponent(component.getUriWrapper());
  }

  @Override
  public ScrollHelper getScrollHelper() {
    return Preconditions.checkNotNullFromComponent(component.getScrollHelper());
  }

  @Override
  public Subject<EmployeeId> getPersonIdSubject() {
    // The first call builds the subject through the module; later calls return that instance.
    return personIdSubject.get();
  }

  @Override
  public Subject<Pair<String, String>> getPersonFullNameAndPhotoSubject() {
    return personFullNameAndPhotoSubject.get();
  }

  @Override
  public Subject<PersonPermissionResult> getPersonCardPermissionSubject() {
    return personCardPermissionSubject.get();
  }

  @Override
  public Subject<ContactChangedEvent> getContactChangedSubject() {
    return contactChangedSubject.get();
  }

  @Override
  public Subject<Boolean> getBadgesIsExistSubject() {
    return badgesIsExistSubject.get();
  }

  @Override
  public DependencyProvider<CityController> getCityControllerProvider() {
    return cityControllerProvider.get();
  }

  @Override
  public BaseItemMapper getBaseItemMapper() {
    return baseItemMapper.get();
  }

  @Override
  public EmployeeCommonDependency getDependency() {
    return dependency;
  }
}
