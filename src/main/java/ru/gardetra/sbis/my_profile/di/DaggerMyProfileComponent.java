/*
 * Builds and holds the object graph for one profile screen: ComponentFactory.create takes a
 * fragment, the employee-common singleton component, the profile dependency and an own-profile
 * flag, and the constructor wires a chain of providers once in initialize. Fragment and view-model
 * injection then pull from those providers. Providers wrapped in DoubleCheck hand out one shared
 * instance per component, while the listener, UUID and toolbar methods call the module afresh on
 * each use. Values owned by outside graphs are reached through small nested providers that read
 * from the singleton component or the dependency on every get.
 */
package ru.gardetra.sbis.my_profile.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import java.util.UUID;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.common.media_selection_pane.photoSelectionHelper.PhotoSelectionHelper;
import ru.gardetra.sbis.common.util.DeviceUtils;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature;
import ru.gardetra.sbis.employee_common.cadres.interactor.CadresInteractor;
import ru.gardetra.sbis.employee_common.cadres.interactor.CadresInteractor_Factory;
import ru.gardetra.sbis.employee_common.contact.EmployeeCommonDependency;
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent;
import ru.gardetra.sbis.my_profile.contract.MyProfileDependency;
import ru.gardetra.sbis.my_profile.ui.MyProfileContract;
import ru.gardetra.sbis.my_profile.ui.MyProfileFragment;
import ru.gardetra.sbis.my_profile.ui.MyProfileFragment_MembersInjector;
import ru.gardetra.sbis.my_profile.ui.adapter.ContactsAdapter;
import ru.gardetra.sbis.my_profile.ui.adapter.SocialNetworksAdapter;
import ru.gardetra.sbis.my_profile.util.ContactItemViewPool;
import ru.gardetra.sbis.my_profile.util.SocialNetworkItemViewPool;
import ru.gardetra.sbis.my_profile.viewmodel.EditClickListener;
import ru.gardetra.sbis.my_profile.viewmodel.InfoMessageListener;
import ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel;
import ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel_MembersInjector;
import ru.gardetra.sbis.person_decl.motivation.MotivationFeature;
import ru.gardetra.sbis.person_decl.profile.event.ContactChangedEvent;
import ru.gardetra.sbis.profile_service.controller.PersonCardControllerWrapper;

@DaggerGenerated
public final class DaggerMyProfileComponent implements MyProfileComponent {
  /**
   * The module, fragment and singleton component are kept so the listener, UUID, toolbar and
   * UriWrapper methods can call them directly instead of going through a provider field.
   */
  public final MyProfileModule module;

  public final MyProfileFragment fragment;

  public final EmployeeCommonSingletonComponent component;

  /**
   * Every provider field below is assigned once, inside initialize, so all of them are null until
   * the constructor has run it.
   */
  public Provider<MyProfileFragment> fragmentProvider;

  public Provider<Resources> resourcesProvider;

  public Provider<UUID> profileUuidProvider;

  public Provider<PersonCardControllerWrapper> personCardControllerWrapperProvider;

  public Provider<MyProfileContract.Interactor> interactorProvider;

  public Provider<EmployeeCommonDependency> employeeCommonDependencyProvider;

  public Provider<CadresInteractor> cadresInteractorProvider;

  public Provider<DeviceUtils> deviceUtilsProvider;

  public Provider<Context> contextProvider;

  public Provider<ContactItemViewPool> contactItemViewPoolProvider;

  public Provider<SocialNetworkItemViewPool> socialNetworkItemViewPoolProvider;

  public Provider<Boolean> isTabletProvider;

  public Provider<Boolean> isOwnProfileProvider;

  public Provider<Subject<ContactChangedEvent>> contactChangedSubjectProvider;

  public Provider<MotivationFeature> motivationFeatureProvider;

  public Provider<MineProfileViewModelFactory> mineProfileViewModelFactoryProvider;

  public Provider<MyProfileViewModel> viewModelProvider;

  public Provider<MyProfileDependency> dependencyProvider;

  public Provider<DatePickerFeature> datePickerFeatureProvider;

  public Provider<UriWrapper> uriWrapperProvider;

  public Provider<FileUriUtil> fileUriUtilProvider;

  public Provider<PhotoSelectionHelper> photoSelectionHelperProvider;

  /**
   * The constructor does no null checks of its own; factory() is the path that checks the
   * arguments before reaching here.
   */
  public DaggerMyProfileComponent(MyProfileModule moduleParam,
      EmployeeCommonSingletonComponent componentParam, MyProfileDependency dependencyParam,
      MyProfileFragment fragmentParam, Boolean isOwnProfileParam) {
    this.module = moduleParam;
    this.fragment = fragmentParam;
    this.component = componentParam;
    initialize(moduleParam, componentParam, dependencyParam, fragmentParam, isOwnProfileParam);

  }

  /**
   * Each call returns a new, stateless ComponentFactory.
   */
  public static MyProfileComponent.Factory factory() {
    return new ComponentFactory();
  }

  /**
   * No caching: each call asks the module for a new listener bound to the fragment, and a null
   * result throws NullPointerException inside the factory's static method.
   */
  public final EditClickListener editClickListener() {
    return MyProfileModule_ProvideEditClickListenerFactory.provideEditClickListener(module, fragment);
  }

  public final Function0<Unit> themeChangeListener() {
    return MyProfileModule_ProvideThemeChangeListenerFactory.provideThemeChangeListener(module, fragment);
  }

  public final InfoMessageListener infoMessageListener() {
    return MyProfileModule_ProvideInfoMessageListenerFactory.provideInfoMessageListener(module, fragment);
  }

  public final void initialize(final MyProfileModule moduleParam,
      final EmployeeCommonSingletonComponent componentParam,
      final MyProfileDependency dependencyParam, final MyProfileFragment fragmentParam,
      final Boolean isOwnProfileParam) {
    // Order matters: each create call stores the provider objects it is given, so every provider
    // must be assigned before any factory that takes it. Moving a line above its inputs would
    // leave that factory holding null and failing on its first get. InstanceFactory returns this
    // same fragment on every get.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.resourcesProvider = MyProfileModule_ProvideResourcesFactory.create(moduleParam, fragmentProvider);
    this.profileUuidProvider = MyProfileModule_ProvideMyProfileUuidFactory.create(moduleParam, fragmentProvider);
    this.personCardControllerWrapperProvider = new PersonCardControllerWrapperProvider(dependencyParam);
    // DoubleCheck builds the interactor on the first get and reuses it for the life of this
    // component. The UUID provider passed in is unscoped, so it is only read on that first build.
    this.interactorProvider = DoubleCheck.provider(MyProfileModule_ProvideMyProfileInteractorFactory.create(moduleParam, profileUuidProvider, personCardControllerWrapperProvider));
    this.employeeCommonDependencyProvider = new EmployeeCommonDependencyProvider(componentParam);
    // Unscoped: every get builds a new CadresInteractor from the employee-common dependency.
    this.cadresInteractorProvider = CadresInteractor_Factory.create(employeeCommonDependencyProvider);
    this.deviceUtilsProvider = new DeviceUtilsProvider(componentParam);
    this.contextProvider = new ContextProvider(componentParam);
    // Both view pools are scoped, so the contact list and the social-network list each share one
    // pool per component.
    this.contactItemViewPoolProvider = DoubleCheck.provider(MyProfileModule_ProvideContactItemViewPoolFactory.create(moduleParam, contextProvider));
    this.socialNetworkItemViewPoolProvider = DoubleCheck.provider(MyProfileModule_ProvideSocialNetworkItemViewPoolFactory.create(moduleParam, contextProvider));
    this.isTabletProvider = MyProfileModule_ProvideIsTabletFactory.create(moduleParam, contextProvider);
    // The own-profile flag is fixed for the life of the component.
    this.isOwnProfileProvider = InstanceFactory.create(isOwnProfileParam);
    this.contactChangedSubjectProvider = new ContactChangedSubjectProvider(componentParam);
    this.motivationFeatureProvider = new MotivationFeatureProvider(dependencyParam);
    // The view-model factory is scoped, so its eleven input providers are read only on its first
    // get. For example, the first viewModelProvider.get() builds this factory, which calls
    // resourcesProvider.get(), interactorProvider.get() and so on once; later gets reuse the
    // result.
    this.mineProfileViewModelFactoryProvider = DoubleCheck.provider(MineProfileViewModelFactory_Factory.create(resourcesProvider, interactorProvider, cadresInteractorProvider, deviceUtilsProvider, profileUuidProvider, contactItemViewPoolProvider, socialNetworkItemViewPoolProvider, isTabletProvider, isOwnProfileProvider, contactChangedSubjectProvider, motivationFeatureProvider));
    // Scoped as well: repeated injections into the fragment receive the same view model.
    this.viewModelProvider = DoubleCheck.provider(MyProfileModule_ProvideMineProfileViewModelFactory.create(moduleParam, mineProfileViewModelFactoryProvider, fragmentProvider));
    // The dependency is wrapped in a provider here because the date picker and photo-helper
    // factories take a Provider, while the nested providers above hold the raw dependency.
    this.dependencyProvider = InstanceFactory.create(dependencyParam);
    this.datePickerFeatureProvider = DoubleCheck.provider(MyProfileModule_ProvideDatePickerFeatureFactory.create(moduleParam, dependencyProvider));
    this.uriWrapperProvider = new UriWrapperProvider(componentParam);
    // Unscoped, but only read when the scoped photo selection helper is first built, so that
    // helper keeps the first FileUriUtil it received.
    this.fileUriUtilProvider = MyProfileModule_ProvideFileUriUtilFactory.create(moduleParam, fragmentProvider);
    this.photoSelectionHelperProvider = DoubleCheck.provider(MyProfileModule_ProvidePhotoSelectionHelperFactory.create(moduleParam, dependencyProvider, uriWrapperProvider, fragmentProvider, fileUriUtilProvider));
  }

  @Override
  public DatePickerFeature datePickerFeature() {
    // The first call builds the feature through the module; later calls return that same instance.
    return datePickerFeatureProvider.get();
  }

  /**
   * The view model is injected first, and getting it may build the whole view-model factory chain.
   * The UUID comes from a direct module call, not from profileUuidProvider. The UriWrapper is read
   * straight from the singleton component, and a null from it throws NullPointerException.
   */
  public final MyProfileFragment injectFragmentMembers(MyProfileFragment instance) {
    MyProfileFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    MyProfileFragment_MembersInjector.injectDatePickerFeature(instance, datePickerFeatureProvider.get());
    MyProfileFragment_MembersInjector.injectProfileUuidForInjection(instance, myProfileUuid());
    MyProfileFragment_MembersInjector.injectUriWrapper(instance, Preconditions.checkNotNullFromComponent(component.getUriWrapper()));
    return instance;
  }

  /**
   * Each of the seven values is produced by a fresh module call bound to the fragment; none comes
   * from a provider field, so nothing injected here is shared between view models.
   */
  public final MyProfileViewModel injectViewModelMembers(MyProfileViewModel instance) {
    MyProfileViewModel_MembersInjector.injectViewModelListener(instance, viewModelKeyboardEventListener());
    MyProfileViewModel_MembersInjector.injectEditClickListener(instance, editClickListener());
    MyProfileViewModel_MembersInjector.injectContactClickListener(instance, contactClickListener());
    MyProfileViewModel_MembersInjector.injectSocialNetworkClickListener(instance, socialNetworkClickListener());
    MyProfileViewModel_MembersInjector.injectInfoMessageListener(instance, infoMessageListener());
    MyProfileViewModel_MembersInjector.injectOnThemeChanged(instance, themeChangeListener());
    MyProfileViewModel_MembersInjector.injectIsToolbarName(instance, isToolbarName());
    return instance;
  }

  public final MyProfileViewModel.MineProfileViewModelListener viewModelKeyboardEventListener() {
    return MyProfileModule_ProvideViewModelKeyboardEventListenerFactory.provideViewModelKeyboardEventListener(module, fragment);
  }

  @Override
  public PhotoSelectionHelper getPhotoSelectionHelper() {
    return photoSelectionHelperProvider.get();
  }

  @Override
  public UriWrapper getUriWrapper() {
    // Throws NullPointerException when the singleton component returns null.
    return Preconditions.checkNotNullFromComponent(component.getUriWrapper());
  }

  /**
   * Goes straight to the module with no null check, since the result is a primitive.
   */
  public final boolean isToolbarName() {
    return module.provideIsToolbarName(fragment);
  }

  public final ContactsAdapter.OnContactClickListener contactClickListener() {
    return MyProfileModule_ProvideContactClickListenerFactory.provideContactClickListener(module, fragment);
  }

  /**
   * The fragment is filled in place and the injector's returned reference is discarded.
   */
  @Override
  public void inject(MyProfileFragment fragment) {
    injectFragmentMembers(fragment);
  }

  public final SocialNetworksAdapter.OnItemClickListener socialNetworkClickListener() {
    return MyProfileModule_ProvideSocialNetworkClickListenerFactory.provideSocialNetworkClickListener(module, fragment);
  }

  /**
   * Calls the module each time, so the UUID is not cached by this component.
   */
  public final UUID myProfileUuid() {
    return MyProfileModule_ProvideMyProfileUuidFactory.provideMyProfileUuid(module, fragment);
  }

  @Override
  public void inject(MyProfileViewModel viewModel) {
    injectViewModelMembers(viewModel);
  }

  /**
   * Checks all four arguments for null, then gives each new component its own MyProfileModule.
   */
  public static final class ComponentFactory implements MyProfileComponent.Factory {
    public ComponentFactory() {
    }

    @Override
    public MyProfileComponent create(EmployeeCommonSingletonComponent component,
        MyProfileDependency dependency, MyProfileFragment fragment, boolean isOwnProfile) {
      Preconditions.checkNotNull(component);
      Preconditions.checkNotNull(dependency);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(isOwnProfile);
      return new DaggerMyProfileComponent(new MyProfileModule(), component, dependency, fragment, isOwnProfile);
    }
  }

  /**
   * Each nested provider reads through to its source on every get with no caching, and a null
   * return throws NullPointerException via checkNotNullFromComponent.
   */
  public static final class ContextProvider implements Provider<Context> {
    public final EmployeeCommonSingletonComponent component;

    public ContextProvider(EmployeeCommonSingletonComponent component) {
      this.component = component;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(component.getContext());
    }
  }

  public static final class DeviceUtilsProvider implements Provider<DeviceUtils> {
    public final EmployeeCommonSingletonComponent component;

    public DeviceUtilsProvider(EmployeeCommonSingletonComponent component) {
      this.component = component;
    }

    @Override
    public DeviceUtils get() {
      return Preconditions.checkNotNullFromComponent(component.getDeviceUtils());
    }
  }

  public static final class EmployeeCommonDependencyProvider implements Provider<EmployeeCommonDependency> {
    public final EmployeeCommonSingletonComponent component;

    public EmployeeCommonDependencyProvider(EmployeeCommonSingletonComponent component) {
      this.component = component;
    }

    @Override
    public EmployeeCommonDependency get() {
      return Preconditions.checkNotNullFromComponent(component.getDependency());
    }
  }

  /**
   * This provider reads from MyProfileDependency rather than from the singleton component.
   */
  public static final class PersonCardControllerWrapperProvider implements Provider<PersonCardControllerWrapper> {
    public final MyProfileDependency dependency;

    public PersonCardControllerWrapperProvider(MyProfileDependency dependency) {
      this.dependency = dependency;
    }

    @Override
    public PersonCardControllerWrapper get() {
      return Preconditions.checkNotNullFromComponent(dependency.getPersonCardControllerWrapper());
    }
  }

  public static final class ContactChangedSubjectProvider implements Provider<Subject<ContactChangedEvent>> {
    public final EmployeeCommonSingletonComponent component;

    public ContactChangedSubjectProvider(EmployeeCommonSingletonComponent component) {
      this.component = component;
    }

    @Override
    public Subject<ContactChangedEvent> get() {
      return Preconditions.checkNotNullFromComponent(component.getContactChangedSubject());
    }
  }

  public static final class MotivationFeatureProvider implements Provider<MotivationFeature> {
    public final MyProfileDependency dependency;

    public MotivationFeatureProvider(MyProfileDependency dependency) {
      this.dependency = dependency;
    }

    /**
     * The only nested provider without a null check: it may return null, and that null reaches the
     * view-model factory as its motivation feature.
     */
    @Override
    @Nullable
    public MotivationFeature get() {
      return dependency.getMotivationFeature();
    }
  }

  public static final class UriWrapperProvider implements Provider<UriWrapper> {
    public final EmployeeCommonSingletonComponent component;

    public UriWrapperProvider(EmployeeCommonSingletonComponent component) {
      this.component = component;
    }

    @Override
    public UriWrapper get() {
      return Preconditions.checkNotNullFromComponent(component.getUriWrapper());
    }
  }
}
