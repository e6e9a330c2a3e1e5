/*
 * Wires the verification host fragment and gives its child fragments their own injectors. At
 * construction, initialize creates every provider. The fragment is held as an instance. The
 * command runner, the three service dependency providers, the repository and the router are each
 * created once, on first use. The contact-verified subject is fetched from the app component on
 * every get. Injecting the host gives it a dispatching injector keyed by fragment class, so the
 * list and contact-confirmation fragments later share the host's repository, router and services.
 * Each contact-confirmation subcomponent adds its own repository and delegate.
 */
package ru.gardetra.sbis.login.verification.host.di;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_request_code.code.RequestDelegate;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers.LoginSettingsContactMapper;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;
import ru.gardetra.sbis.login.verification.contact.data.ContactConfirmationRepository;
import ru.gardetra.sbis.login.verification.contact.di.ContactConfirmationModule;
import ru.gardetra.sbis.login.verification.contact.presentation.ContactConfirmationFragment;
import ru.gardetra.sbis.login.verification.contact.presentation.ContactConfirmationFragment_MembersInjector;
import ru.gardetra.sbis.login.verification.di.VerificationSingletonComponent;
import ru.gardetra.sbis.login.verification.host.data.VerificationRepository;
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostFragment;
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostFragment_MembersInjector;
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostRouter;
import ru.gardetra.sbis.login.verification.list.di.VerificationListViewModelFactory;
import ru.gardetra.sbis.login.verification.list.presentation.VerificationListFragment;
import ru.gardetra.sbis.login.verification.list.presentation.VerificationListFragment_MembersInjector;
import ru.gardetra.sbis.profiles.generated.PersonDetailedController;
import ru.gardetra.sbis.user_service.generated.IUserService;
import ru.gardetra.sbis.verification_decl.verification.ContactVerifiedEvent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerVerificationHostComponent implements VerificationHostComponent {
  // The injector-factory lambdas capture this reference, so each child factory is handed this
  // component.
  public final DaggerVerificationHostComponent self = this;

  // Kept for the lookup in contactVerifiedSubjectProvider, which happens on each get rather than
  // once here.
  public final VerificationSingletonComponent verificationSingletonComponent;

  public Provider<VerificationHostFragment> fragmentProvider;

  public Provider<FragmentCommandRunner<VerificationHostFragment>> commandRunnerProvider;

  public Provider<DependencyProvider<PersonDetailedController>> personDetailedControllerProvider;

  public Provider<DependencyProvider<IUserService>> userServiceProvider;

  public Provider<DependencyProvider<AuthService>> authServiceProvider;

  public Provider<VerificationRepository> verificationRepositoryProvider;

  public Provider<VerificationHostRouter> verificationHostRouterProvider;

  public Provider<Subject<ContactVerifiedEvent>> contactVerifiedSubjectProvider;

  public Provider<VerificationHostViewModelFactory> verificationHostViewModelFactoryProvider;

  public DaggerVerificationHostComponent(VerificationHostModule verificationHostModuleParam,
      VerificationSingletonComponent verificationSingletonComponentParam,
      VerificationHostFragment fragmentParam) {
    this.verificationSingletonComponent = verificationSingletonComponentParam;
    initialize(verificationHostModuleParam, fragmentParam);
  }

  // DoubleCheck makes the first get create the value and every later get return that same value;
  // initialization is thread-safe.
  public static <T> Provider<T> scoped(Provider<T> provider) {
    return DoubleCheck.provider(provider);
  }

  public static VerificationHostComponent.Factory factory() {
    return new Factory();
  }

  // Called again for every host injection, so each dispatching injector gets a new map holding
  // exactly two entries and new child factories.
  public final Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> getInjectorFactories() {
    Provider<AndroidInjector.Factory<?>> listFactory = () -> new VerificationListFragmentSubcomponentFactory(self);
    Provider<AndroidInjector.Factory<?>> contactFactory = () -> new ContactConfirmationFragmentSubcomponentFactory(self);
    return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(2).put(VerificationListFragment.class, listFactory).put(ContactConfirmationFragment.class, contactFactory).build();
  }

  public final DispatchingAndroidInjector<Object> createDispatchingInjector() {
    // Factories are keyed only by class, not by class name, so a fragment of any other class has
    // no injector here and dispatching to it fails.
    return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactories(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  public final void initialize(final VerificationHostModule module,
      final VerificationHostFragment fragmentParam) {
    // Providers refer to one another only inside lambdas, so their fields are read at get time,
    // after initialize has set all of them.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    // One command runner per component, built around the host fragment on first use.
    this.commandRunnerProvider = scoped(() -> Preconditions.checkNotNullFromProvides(module.provideCommandRunner(fragmentProvider.get())));
    this.personDetailedControllerProvider = scoped(() -> Preconditions.checkNotNullFromProvides(module.providePersonDetailedController()));
    this.userServiceProvider = scoped(() -> Preconditions.checkNotNullFromProvides(module.provideUserService()));
    this.authServiceProvider = scoped(() -> Preconditions.checkNotNullFromProvides(module.provideAuthService()));
    // The repository uses the same three scoped service objects that each contact-confirmation
    // repository receives, plus a new LoginSettingsContactMapper made when the repository is
    // created.
    this.verificationRepositoryProvider = scoped(() -> new VerificationRepository(personDetailedControllerProvider.get(), userServiceProvider.get(), authServiceProvider.get(), new LoginSettingsContactMapper()));
    this.verificationHostRouterProvider = scoped(() -> new VerificationHostRouter(commandRunnerProvider.get(), fragmentProvider.get()));
    // Not wrapped in scoped: every get asks the app component again and throws if that returns
    // null.
    this.contactVerifiedSubjectProvider = () -> Preconditions.checkNotNullFromComponent(verificationSingletonComponent.getContactVerifiedSubject());
    // Not wrapped in scoped here, so the factory provider receives the shared repository and
    // router providers but caches nothing itself.
    this.verificationHostViewModelFactoryProvider = VerificationHostViewModelFactory_Factory.create(verificationRepositoryProvider, verificationHostRouterProvider, contactVerifiedSubjectProvider);
  }

  @Override
  public void inject(VerificationHostFragment fragment) {
    // Host injection order: child injector, view-model factory, router. The router is the same
    // scoped instance the child fragments receive.
    VerificationHostFragment_MembersInjector.injectChildFragmentInjector(fragment, createDispatchingInjector());
    VerificationHostFragment_MembersInjector.injectViewModelFactory(fragment, verificationHostViewModelFactoryProvider.get());
    VerificationHostFragment_MembersInjector.injectHostRouter(fragment, verificationHostRouterProvider.get());
  }

  public static final class Factory implements VerificationHostComponent.Factory {
    @Override
    public VerificationHostComponent create(VerificationHostFragment fragment,
        VerificationSingletonComponent verificationSingletonComponent) {
      // Null arguments fail here, before any provider is built.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(verificationSingletonComponent);
      // The module is created here with no arguments; its provide methods run only when the scoped
      // providers are first asked.
      return new DaggerVerificationHostComponent(new VerificationHostModule(), verificationSingletonComponent, fragment);
    }
  }

  // The list screen needs no module of its own, so its injector is just a lambda over the parent
  // component.
  public static final class VerificationListFragmentSubcomponentFactory implements AndroidInjector.Factory<VerificationListFragment> {
    public final DaggerVerificationHostComponent component;

    public VerificationListFragmentSubcomponentFactory(DaggerVerificationHostComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public AndroidInjector<VerificationListFragment> create(VerificationListFragment instance) {
      Preconditions.checkNotNull(instance);
      // The instance passed to create is only null-checked; injection acts on the fragment given
      // to the returned injector. Each injection builds a new VerificationListViewModelFactory
      // over the host's scoped repository and router.
      return fragment -> VerificationListFragment_MembersInjector.injectViewModelFactory(fragment,
          new VerificationListViewModelFactory(component.verificationRepositoryProvider.get(), component.verificationHostRouterProvider.get()));
    }
  }

  public static final class ContactConfirmationFragmentSubcomponentFactory implements AndroidInjector.Factory<ContactConfirmationFragment> {
    public final DaggerVerificationHostComponent component;

    public ContactConfirmationFragmentSubcomponentFactory(DaggerVerificationHostComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public AndroidInjector<ContactConfirmationFragment> create(ContactConfirmationFragment instance) {
      Preconditions.checkNotNull(instance);
      // A new subcomponent, and with it a new repository and delegate, for every
      // contact-confirmation fragment passed in.
      return new ContactConfirmationFragmentSubcomponent(component, new ContactConfirmationModule(), instance);
    }
  }

  public static final class ContactConfirmationFragmentSubcomponent implements AndroidInjector<ContactConfirmationFragment> {
    public final Provider<RequestDelegate> delegateProvider;

    public ContactConfirmationFragmentSubcomponent(DaggerVerificationHostComponent component,
        ContactConfirmationModule module, ContactConfirmationFragment instanceParam) {
      // Scoped per subcomponent, and built from the host's service objects in the order user
      // service, auth service, person controller.
      Provider<ContactConfirmationRepository> repositoryProvider = scoped(() -> new ContactConfirmationRepository(
          component.userServiceProvider.get(), component.authServiceProvider.get(), component.personDetailedControllerProvider.get()));
      // The delegate is tied to the instance given at creation and to the host fragment, so the
      // verified event and the closing reach that host.
      this.delegateProvider = scoped(() -> Preconditions.checkNotNullFromProvides(
          module.delegate(instanceParam, repositoryProvider.get(), component.fragmentProvider.get())));
    }

    @Override
    public void inject(ContactConfirmationFragment fragment) {
      // Only delegate is injected; calling inject again on the same subcomponent reuses the same
      // delegate.
      ContactConfirmationFragment_MembersInjector.injectDelegate(fragment, delegateProvider.get());
    }
  }
}
