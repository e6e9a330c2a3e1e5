/*
 * Builds and holds the object graph for the login host fragment and the thirteen child screens it
 * hosts. ComponentFactory.create checks its two arguments and constructs the component with a
 * fresh HostFragmentModule, and the constructor runs initialize, which assigns every provider
 * field in dependency order. injectHostFragment gives the host fragment a dispatching injector
 * whose map sends each child fragment class to a nested subcomponent factory. Each subcomponent
 * then builds its screen's view model or delegate from the parent's providers through the static
 * accessors. Providers wrapped in DoubleCheck keep one instance per component, so one router, one
 * set of repositories and one set of procedures are shared by every child screen of a host
 * fragment.
 */
package ru.gardetra.sbis.login.host.di;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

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
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.auth_request_code.code.RequestDelegate;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper_Factory;
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper_Factory;
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository;
import ru.gardetra.sbis.login.common.data.storage.PinCodePrefs;
import ru.gardetra.sbis.login.common.data.storage.PinCodePrefs_Factory;
import ru.gardetra.sbis.login.common.data.storage.Prefs;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.login.common.entry.data.repository.AuthenticationRepository;
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.AuthBarcodeFeature;
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost.ClickThresholdManager_Factory;
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost.TestCredentialsValidator_Factory;
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.LoginObservable;
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.LoginObservable_Factory;
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.PasswordOrCodeObservable;
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.PasswordOrCodeObservable_Factory;
import ru.gardetra.sbis.login.common.host.data.mappers.ServerHostMapper_Factory;
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor;
import ru.gardetra.sbis.login.common.registration.data.mappers.CompanyRegistrationDataMapper_Factory;
import ru.gardetra.sbis.login.common.registration.data.mappers.RegistrDataByOauthMapper;
import ru.gardetra.sbis.login.common.registration.data.mappers.RegistrDataByOauthMapper_Factory;
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrDataMapper_Factory;
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrationOauthDataMapper_Factory;
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository;
import ru.gardetra.sbis.login.common.utils.ErrorHandler;
import ru.gardetra.sbis.login.common.utils.KeypadController;
import ru.gardetra.sbis.login.common.utils.SecondsTimer;
import ru.gardetra.sbis.login.common.utils.autotests.LoginExtrasManager;
import ru.gardetra.sbis.login.common.utils.delegates.OnFocusKeyboardHiding;
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner;
import ru.gardetra.sbis.login.common.utils.validators.PasswordValidator;
import ru.gardetra.sbis.login.common.utils.validators.PasswordValidator_Factory;
import ru.gardetra.sbis.login.common.utils.validators.Validator;
import ru.gardetra.sbis.login.common.utils.validators.Validator_Factory;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.di.LoginSingletonComponent;
import ru.gardetra.sbis.login.entry.domain.AuthPinCodeRepository;
import ru.gardetra.sbis.login.entry.domain.AuthPinCodeRepository_Factory;
import ru.gardetra.sbis.login.entry.domain.AuthenticationProcedure;
import ru.gardetra.sbis.login.entry.domain.AuthenticationProcedure_Factory;
import ru.gardetra.sbis.login.entry.presentation.confirmation.ConfirmationFragment;
import ru.gardetra.sbis.login.entry.presentation.confirmation.ConfirmationFragment_MembersInjector;
import ru.gardetra.sbis.login.entry.presentation.confirmation.ConfirmationModule;
import ru.gardetra.sbis.login.entry.presentation.confirmation.ConfirmationModule_DelegateFactory;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.EntryRouter;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.EntryRouter_Factory;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.di.BaseAuthHostAutomateFactory;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.di.BaseAuthHostAutomateFactory_Factory;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.di.EntryModule;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.di.EntryModule_ProvideAllowQrCodeRegistrationFactory;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.di.EntryModule_ProvideAuthHostAutomateFactory;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.di.EntryModule_ProvideCommandRunnerFactory;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.di.EntryModule_ProvideDiscoveryEventHandlerFactory;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.di.EntryModule_ProvideFragmentAttendant$auth_releaseFactory;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.di.EntryModule_ProvideKeyboardHidingFactory;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.di.EntryModule_ProvidePhoneNumberFactory;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.di.EntryModule_ProvidePinCodeFeatureFactory;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.di.EntryModule_ProvideRecoveryAllowedFactory;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.di.EntryModule_ProvideSendCodeFlagFactory;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.di.EntryModule_ProvideSocialAuthRouterFactory;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.di.EntryModule_ProvideSocialViewModelDelegateFactory;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.di.EntryModule_ProvideViewModelFactory;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.di.EntryViewModelFactory;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.di.EntryViewModelFactory_Factory;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.view.EntryFragment;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.view.EntryFragment_MembersInjector;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntrySocialRequestDelegate;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntrySocialRequestDelegate_Factory;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost.BaseAuthHostAutomate;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost.DiscoveryDelegate;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.Automate;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.Automate_Factory;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.delegates.RequestDelegate_Factory;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.states.StateSwitcher;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.states.StateSwitcher_Factory;
import ru.gardetra.sbis.login.entry.presentation.phonefilling.PhoneFillingFragment;
import ru.gardetra.sbis.login.entry.presentation.phonefilling.PhoneFillingFragment_MembersInjector;
import ru.gardetra.sbis.login.entry.presentation.phonefilling.PhoneFillingModule;
import ru.gardetra.sbis.login.entry.presentation.phonefilling.PhoneFillingModule_DelegateFactory;
import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.login.host.HostFragment_MembersInjector;
import ru.gardetra.sbis.login.host.HostRouter;
import ru.gardetra.sbis.login.recovery.data.PasswordRecoveryRepository;
import ru.gardetra.sbis.login.recovery.data.mappers.RecoveryWaysMapper_Factory;
import ru.gardetra.sbis.login.recovery.domain.RecoveryProcedure;
import ru.gardetra.sbis.login.recovery.domain.datastructures.UserInfo;
import ru.gardetra.sbis.login.recovery.presentation.code.RecoveryFragment;
import ru.gardetra.sbis.login.recovery.presentation.code.RecoveryFragment_MembersInjector;
import ru.gardetra.sbis.login.recovery.presentation.code.RecoveryModule;
import ru.gardetra.sbis.login.recovery.presentation.code.RecoveryModule_ProvideDelegateFactory;
import ru.gardetra.sbis.login.recovery.presentation.loginchoice.LoginChoiceViewModel;
import ru.gardetra.sbis.login.recovery.presentation.loginchoice.di.LoginChoiceModule;
import ru.gardetra.sbis.login.recovery.presentation.loginchoice.di.LoginChoiceModule_ProvideLoginListFactory;
import ru.gardetra.sbis.login.recovery.presentation.loginchoice.di.LoginChoiceModule_ProvideViewModelFactory;
import ru.gardetra.sbis.login.recovery.presentation.loginchoice.di.LoginChoiceViewModelFactory;
import ru.gardetra.sbis.login.recovery.presentation.loginchoice.view.LoginChoiceFragment;
import ru.gardetra.sbis.login.recovery.presentation.loginchoice.view.LoginChoiceFragment_MembersInjector;
import ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.PasswordRecoverySourceDataFragment;
import ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.PasswordRecoverySourceDataFragment_MembersInjector;
import ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.PasswordRecoverySourceDataViewModel;
import ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.RecoverySourceRouter;
import ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.RecoverySourceRouter_Factory;
import ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.di.PasswordRecoverySourceDataModule;
import ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.di.PasswordRecoverySourceDataModule_ProvidePhoneOrLoginFactory;
import ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.di.PasswordRecoverySourceDataModule_ProvideViewModelFactory;
import ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.di.PasswordRecoverySourceDataViewModelFactory;
import ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.di.PasswordRecoverySourceDataViewModelFactory_Factory;
import ru.gardetra.sbis.login.recovery.presentation.recoverpasswordinput.RecoveryPasswordDelegate;
import ru.gardetra.sbis.login.recovery.presentation.recoverpasswordinput.RecoveryPasswordFragment;
import ru.gardetra.sbis.login.recovery.presentation.recoverpasswordinput.RecoveryPasswordFragment_MembersInjector;
import ru.gardetra.sbis.login.recovery.presentation.recoverpasswordinput.RecoveryPasswordRouter;
import ru.gardetra.sbis.login.recovery.presentation.recoveryways.PasswordRecoveryWaysFragment;
import ru.gardetra.sbis.login.recovery.presentation.recoveryways.PasswordRecoveryWaysFragment_MembersInjector;
import ru.gardetra.sbis.login.recovery.presentation.recoveryways.PasswordRecoveryWaysViewModel;
import ru.gardetra.sbis.login.recovery.presentation.recoveryways.di.PasswordRecoveryWaysModule;
import ru.gardetra.sbis.login.recovery.presentation.recoveryways.di.PasswordRecoveryWaysModule_ProvideViewModelFactory;
import ru.gardetra.sbis.login.recovery.presentation.recoveryways.di.PasswordRecoveryWaysViewModelFactory;
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationCompanyProcedure;
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationCompanyProcedure_Factory;
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationPhysicProcedure;
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationPhysicProcedure_Factory;
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationPhysicSocialProcedure;
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationPhysicSocialProcedure_Factory;
import ru.gardetra.sbis.login.registration.presentation.accounttype.AccountTypeSelectionFragment;
import ru.gardetra.sbis.login.registration.presentation.accounttype.AccountTypeSelectionFragment_MembersInjector;
import ru.gardetra.sbis.login.registration.presentation.accounttype.AccountTypeSelectionViewModel;
import ru.gardetra.sbis.login.registration.presentation.accounttype.di.AccountTypeSelectionModule;
import ru.gardetra.sbis.login.registration.presentation.accounttype.di.AccountTypeSelectionModule_ProvideViewModelFactory;
import ru.gardetra.sbis.login.registration.presentation.accounttype.di.AccountTypeSelectionViewModelFactory;
import ru.gardetra.sbis.login.registration.presentation.code.regcompany.RegCompanyFragment;
import ru.gardetra.sbis.login.registration.presentation.code.regcompany.RegCompanyFragment_MembersInjector;
import ru.gardetra.sbis.login.registration.presentation.code.regcompany.RegCompanyModule;
import ru.gardetra.sbis.login.registration.presentation.code.regcompany.RegCompanyModule_DelegateFactory;
import ru.gardetra.sbis.login.registration.presentation.code.regphysic.RegPhysicFragment;
import ru.gardetra.sbis.login.registration.presentation.code.regphysic.RegPhysicFragment_MembersInjector;
import ru.gardetra.sbis.login.registration.presentation.code.regphysic.RegPhysicModule;
import ru.gardetra.sbis.login.registration.presentation.code.regphysic.RegPhysicModule_DelegateFactory;
import ru.gardetra.sbis.login.registration.presentation.code.regsocial.RegPhysicSocialFragment;
import ru.gardetra.sbis.login.registration.presentation.code.regsocial.RegPhysicSocialFragment_MembersInjector;
import ru.gardetra.sbis.login.registration.presentation.code.regsocial.RegPhysicSocialModule;
import ru.gardetra.sbis.login.registration.presentation.code.regsocial.RegPhysicSocialModule_DelegateFactory;
import ru.gardetra.sbis.login.registration.presentation.fillingdata.RegistrationDataFillingRouter;
import ru.gardetra.sbis.login.registration.presentation.fillingdata.di.RegistrationDataFillingModule;
import ru.gardetra.sbis.login.registration.presentation.fillingdata.di.RegistrationDataFillingModule_ProvideAccountTypeFactory;
import ru.gardetra.sbis.login.registration.presentation.fillingdata.di.RegistrationDataFillingModule_ProvideFioSeparatedFactory;
import ru.gardetra.sbis.login.registration.presentation.fillingdata.di.RegistrationDataFillingModule_ProvideViewModelFactory;
import ru.gardetra.sbis.login.registration.presentation.fillingdata.di.RegistrationDataFillingViewModelFactory;
import ru.gardetra.sbis.login.registration.presentation.fillingdata.view.RegistrationDataFillingFragment;
import ru.gardetra.sbis.login.registration.presentation.fillingdata.view.RegistrationDataFillingFragment_MembersInjector;
import ru.gardetra.sbis.login.registration.presentation.fillingdata.viewmodel.AccountType;
import ru.gardetra.sbis.login.registration.presentation.fillingdata.viewmodel.RegistrationDataFillingViewModel;
import ru.gardetra.sbis.login.utils.NavigationController;
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialAuthRouter;
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialViewModel;
import ru.gardetra.sbis.verification_decl.login.event.NavigationEvent;

@DaggerGenerated
public final class DaggerHostFragmentComponent implements HostFragmentComponent {
  /**
   * Lets the anonymous Provider classes in initialize hand this component to the subcomponent
   * factories they create. Inside those anonymous classes a bare this would mean the Provider
   * itself, so they use this field instead. Nested classes can also reach it through getSelf.
   */
  public final DaggerHostFragmentComponent self = this;

  /**
   * Source of app-wide objects such as the application context, config, prefs, dependency,
   * navigation subject and interactors. Many methods here, and the adapter providers at the
   * bottom, call it again on every request rather than caching what it returns.
   */
  public final LoginSingletonComponent loginSingletonComponent;

  /**
   * Scoped: the module builds it once from applicationProvider. context() returns it, and the
   * entry screen's pin-code prefs are built from it.
   */
  public Provider<Context> contextProvider;

  /**
   * Scoped, so a single ValidationRepository backs validatorProvider, provideValidator, the physic
   * registration procedure, the recovery view model factory and the data-filling view model
   * factory. Any state it keeps is therefore shared across those screens.
   */
  public Provider<ValidationRepository> validationRepositoryProvider;

  /**
   * Unscoped: each get() asks the module for a ResourceProvider built from the application, so
   * separate consumers may receive separate instances.
   */
  public Provider<ResourceProvider> resourceProviderProvider;

  /**
   * Plain adapter over the singleton component's prefs. It feeds both the password-recovery and
   * registration repositories and the authentication service.
   */
  public Provider<Prefs> prefsProvider;

  public Provider<PasswordRecoveryRepository> passwordRecoveryRepositoryProvider;

  public Provider<RecoveryProcedureViewModelFactory> recoveryProcedureViewModelFactoryProvider;

  public Provider<RecoveryProcedure> recoveryProcedureProvider;

  /**
   * Unscoped: every get() constructs a new Validator, but each one wraps the same scoped
   * ValidationRepository.
   */
  public Provider<Validator> validatorProvider;

  public Provider<Resources> resourcesProvider;

  /**
   * Unscoped, like resourcesProvider, so every ErrorHandler taken from here is new. All of them
   * share the scoped host router.
   */
  public Provider<ErrorHandler> errorHandlerProvider;

  public Provider<RegistrDataByOauthMapper> registrDataByOauthMapperProvider;

  public Provider<RegistrationRepository> registrationRepositoryProvider;

  public Provider<RegistrationPhysicProcedure> registrationPhysicProcedureProvider;

  public Provider<RegistrationCompanyProcedure> registrationCompanyProcedureProvider;

  public Provider<RegistrationPhysicSocialProcedure> registrationPhysicSocialProcedureProvider;

  /**
   * Scoped, so the authentication service below is built around a single AuthService dependency
   * provider for the whole component.
   */
  public Provider<DependencyProvider<AuthService>> authServiceProvider;

  public Provider<AuthenticationService> authenticationServiceProvider;

  public Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public Provider<AuthenticationProcedure> authenticationProcedureProvider;

  public Provider<HostInteractor> hostInteractorProvider;

  /**
   * Unscoped and typed to the host fragment. Whatever the module returns per call is handed to the
   * entry view model factory.
   */
  public Provider<KeypadController<HostFragment>> keypadControllerProvider;

  /**
   * Both flags are scoped. The module derives each one from the host fragment on its first
   * request, and that Boolean is reused for the rest of the component's life, even if the fragment
   * later changes.
   */
  public Provider<Boolean> isFromLockScreenProvider;

  public Provider<Boolean> isAfterExitProvider;

  public Provider<NetworkUtils> networkUtilsProvider;

  public Provider<LoginExtrasManager> loginExtrasManagerProvider;

  /**
   * First of the thirteen providers of child-screen subcomponent factories, which run down to
   * recoveryPasswordFragmentSubcomponentFactoryProvider. getInjectorFactories keys each of them by
   * its fragment class.
   */
  public Provider<FragmentInjectors_BindPasswordRecoverySourceDataFragment.PasswordRecoverySourceDataFragmentSubcomponent.Factory> passwordRecoverySourceDataFragmentSubcomponentFactoryProvider;

  /**
   * Kept for methods that call the module outside initialize: createErrorHandler,
   * provideResources, provideTimer and resourceProvider. initialize receives the same object as
   * its parameter.
   */
  public final HostFragmentModule hostFragmentModule;

  public Provider<FragmentInjectors_BindPasswordRecoveryWaysFragment.PasswordRecoveryWaysFragmentSubcomponent.Factory> passwordRecoveryWaysFragmentSubcomponentFactoryProvider;

  public Provider<FragmentInjectors_BindLoginChoiceFragment.LoginChoiceFragmentSubcomponent.Factory> loginChoiceFragmentSubcomponentFactoryProvider;

  public Provider<FragmentInjectors_BindAccountTypeSelectionFragment.AccountTypeSelectionFragmentSubcomponent.Factory> accountTypeSelectionFragmentSubcomponentFactoryProvider;

  public Provider<FragmentInjectors_BindRegistrationDataFillingFragment.RegistrationDataFillingFragmentSubcomponent.Factory> registrationDataFillingFragmentSubcomponentFactoryProvider;

  public Provider<FragmentInjectors_BindEntryModule.EntryFragmentSubcomponent.Factory> entryFragmentSubcomponentFactoryProvider;

  public Provider<FragmentInjectors_BindConfirmationModule.ConfirmationFragmentSubcomponent.Factory> confirmationFragmentSubcomponentFactoryProvider;

  public Provider<FragmentInjectors_BindPhoneFillingModule.PhoneFillingFragmentSubcomponent.Factory> phoneFillingFragmentSubcomponentFactoryProvider;

  public Provider<FragmentInjectors_BindRecoveryModule.RecoveryFragmentSubcomponent.Factory> recoveryFragmentSubcomponentFactoryProvider;

  public Provider<FragmentInjectors_BindRegCompanyModule.RegCompanyFragmentSubcomponent.Factory> regCompanyFragmentSubcomponentFactoryProvider;

  public Provider<FragmentInjectors_BindRegPhysicModule.RegPhysicFragmentSubcomponent.Factory> regPhysicFragmentSubcomponentFactoryProvider;

  public Provider<FragmentInjectors_BindRegPhysicSocialModule.RegPhysicSocialFragmentSubcomponent.Factory> regPhysicSocialFragmentSubcomponentFactoryProvider;

  public Provider<FragmentInjectors_BindRecoverPasswordFragment.RecoveryPasswordFragmentSubcomponent.Factory> recoveryPasswordFragmentSubcomponentFactoryProvider;

  /**
   * Wraps the host fragment passed to the factory, and every get() returns that instance. Module
   * methods that take it therefore always see the fragment this component was created for.
   */
  public Provider<HostFragment> hostFragment;

  public Provider<LifecycleAttendant<HostFragment>> fragmentAttendantProvider;

  public Provider<AuthConfig> authConfigProvider;

  public Provider<AuthCommandRunner<HostFragment>> commandRunnerProvider;

  public Provider<AuthBarcodeFeature> barcodeFeatureProvider;

  public Provider<Application> applicationProvider;

  public Provider<AuthDependency> authDependencyProvider;

  /**
   * Scoped host router. It is injected into the host fragment, returned by router() and fetched by
   * every child subcomponent, so all screens navigate through one instance.
   */
  public Provider<HostRouter> hostRouterProvider;

  /**
   * Adapter that reads the navigation subject from the singleton on each get(). Its only consumer
   * is the scoped navigation controller, so it is read once through that path.
   */
  public Provider<Subject<NavigationEvent>> navigationSubjectProvider;

  public Provider<NavigationController> navigationControllerProvider;

  /**
   * Stores the singleton component and the module for the methods that use them directly, then
   * builds the provider graph. No dependency is instantiated yet: DoubleCheck and the module
   * factories defer all work until get() is first called.
   */
  public DaggerHostFragmentComponent(HostFragmentModule hostFragmentModuleParam,
      LoginSingletonComponent loginSingletonComponentParam, HostFragment hostFragmentParam) {
    this.loginSingletonComponent = loginSingletonComponentParam;
    this.hostFragmentModule = hostFragmentModuleParam;
    initialize(hostFragmentModuleParam, loginSingletonComponentParam, hostFragmentParam);
  }

  /**
   * Each call returns a new, stateless ComponentFactory; components are built only by its create
   * method.
   */
  public static HostFragmentComponent.Factory factory() {
    return new ComponentFactory();
  }

  /**
   * Builds a new ErrorHandler on every call. It calls the same module method as
   * errorHandlerProvider, but takes its resources straight from the singleton context through
   * provideResources instead of through applicationProvider. getErrorHandler uses it for the
   * data-filling view model factory.
   */
  public final ErrorHandler createErrorHandler() {
    return HostFragmentModule_ProvideErrorHandlerFactory.provideErrorHandler(hostFragmentModule, provideResources(), hostRouterProvider.get());
  }

  /**
   * Creates a new DispatchingAndroidInjector on each call, with the class-keyed factory map and an
   * empty string-keyed map. Child fragments are therefore resolved only by their exact class.
   */
  public final DispatchingAndroidInjector<Object> createDispatchingInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactories(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Rebuilds the thirteen-entry map on every call. Each value is the provider field itself, so a
   * lookup followed by get() yields a new subcomponent factory bound to this component. The raw
   * Provider casts let each specific factory provider fit the map's common value type. A fragment
   * class not listed here has no factory, and the dispatching injector cannot inject it.
   */
  public final Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> getInjectorFactories() {
    return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(13).put(PasswordRecoverySourceDataFragment.class, (Provider) passwordRecoverySourceDataFragmentSubcomponentFactoryProvider).put(PasswordRecoveryWaysFragment.class, (Provider) passwordRecoveryWaysFragmentSubcomponentFactoryProvider).put(LoginChoiceFragment.class, (Provider) loginChoiceFragmentSubcomponentFactoryProvider).put(AccountTypeSelectionFragment.class, (Provider) accountTypeSelectionFragmentSubcomponentFactoryProvider).put(RegistrationDataFillingFragment.class, (Provider) registrationDataFillingFragmentSubcomponentFactoryProvider).put(EntryFragment.class, (Provider) entryFragmentSubcomponentFactoryProvider).put(ConfirmationFragment.class, (Provider) confirmationFragmentSubcomponentFactoryProvider).put(PhoneFillingFragment.class, (Provider) phoneFillingFragmentSubcomponentFactoryProvider).put(RecoveryFragment.class, (Provider) recoveryFragmentSubcomponentFactoryProvider).put(RegCompanyFragment.class, (Provider) regCompanyFragmentSubcomponentFactoryProvider).put(RegPhysicFragment.class, (Provider) regPhysicFragmentSubcomponentFactoryProvider).put(RegPhysicSocialFragment.class, (Provider) regPhysicSocialFragmentSubcomponentFactoryProvider).put(RecoveryPasswordFragment.class, (Provider) recoveryPasswordFragmentSubcomponentFactoryProvider).build();
  }

  /**
   * Reads the application from the singleton component on each call, failing with
   * NullPointerException if it is null, and lets the module turn it into Resources. Only
   * createErrorHandler calls it.
   */
  public final Resources provideResources() {
    return HostFragmentModule_ProvideResourcesFactory.provideResources(hostFragmentModule, Preconditions.checkNotNullFromComponent(loginSingletonComponent.getContext()));
  }

  /**
   * Order matters here: each create call receives the current value of a provider field, so a
   * field must be assigned before any line that passes it on. For example, hostRouterProvider
   * comes after the attendant, config, command runner, barcode, application and dependency
   * providers it takes. It in turn comes before the recovery, error-handler, registration and
   * authentication providers that take it, and moving it later would hand those factories a null
   * provider.
   */
  public final void initialize(final HostFragmentModule hostFragmentModuleParam,
      final LoginSingletonComponent loginSingletonComponentParam, final HostFragment hostFragmentParam) {
    // Each of the thirteen anonymous providers here returns a new subcomponent factory on every
    // get() and holds only self. They depend on no other field, so they can be assigned first.
    this.passwordRecoverySourceDataFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindPasswordRecoverySourceDataFragment.PasswordRecoverySourceDataFragmentSubcomponent.Factory>() {
      @Override
      public FragmentInjectors_BindPasswordRecoverySourceDataFragment.PasswordRecoverySourceDataFragmentSubcomponent.Factory get() {
        return new PasswordRecoverySourceDataSubcomponentFactory(self);
      }
    };
    this.passwordRecoveryWaysFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindPasswordRecoveryWaysFragment.PasswordRecoveryWaysFragmentSubcomponent.Factory>() {
      @Override
      public FragmentInjectors_BindPasswordRecoveryWaysFragment.PasswordRecoveryWaysFragmentSubcomponent.Factory get() {
        return new PasswordRecoveryWaysSubcomponentFactory(self);
      }
    };
    this.loginChoiceFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindLoginChoiceFragment.LoginChoiceFragmentSubcomponent.Factory>() {
      @Override
      public FragmentInjectors_BindLoginChoiceFragment.LoginChoiceFragmentSubcomponent.Factory get() {
        return new LoginChoiceSubcomponentFactory(self);
      }
    };
    this.accountTypeSelectionFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindAccountTypeSelectionFragment.AccountTypeSelectionFragmentSubcomponent.Factory>() {
      @Override
      public FragmentInjectors_BindAccountTypeSelectionFragment.AccountTypeSelectionFragmentSubcomponent.Factory get() {
        return new AccountTypeSelectionSubcomponentFactory(self);
      }
    };
    this.registrationDataFillingFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindRegistrationDataFillingFragment.RegistrationDataFillingFragmentSubcomponent.Factory>() {
      @Override
      public FragmentInjectors_BindRegistrationDataFillingFragment.RegistrationDataFillingFragmentSubcomponent.Factory get() {
        return new RegistrationDataFillingSubcomponentFactory(self);
      }
    };
    this.entryFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindEntryModule.EntryFragmentSubcomponent.Factory>() {
      @Override
      public FragmentInjectors_BindEntryModule.EntryFragmentSubcomponent.Factory get() {
        return new EntrySubcomponentFactory(self);
      }
    };
    this.confirmationFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindConfirmationModule.ConfirmationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentInjectors_BindConfirmationModule.ConfirmationFragmentSubcomponent.Factory get() {
        return new ConfirmationSubcomponentFactory(self);
      }
    };
    this.phoneFillingFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindPhoneFillingModule.PhoneFillingFragmentSubcomponent.Factory>() {
      @Override
      public FragmentInjectors_BindPhoneFillingModule.PhoneFillingFragmentSubcomponent.Factory get() {
        return new PhoneFillingSubcomponentFactory(self);
      }
    };
    this.recoveryFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindRecoveryModule.RecoveryFragmentSubcomponent.Factory>() {
      @Override
      public FragmentInjectors_BindRecoveryModule.RecoveryFragmentSubcomponent.Factory get() {
        return new RecoverySubcomponentFactory(self);
      }
    };
    this.regCompanyFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindRegCompanyModule.RegCompanyFragmentSubcomponent.Factory>() {
      @Override
      public FragmentInjectors_BindRegCompanyModule.RegCompanyFragmentSubcomponent.Factory get() {
        return new RegCompanySubcomponentFactory(self);
      }
    };
    this.regPhysicFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindRegPhysicModule.RegPhysicFragmentSubcomponent.Factory>() {
      @Override
      public FragmentInjectors_BindRegPhysicModule.RegPhysicFragmentSubcomponent.Factory get() {
        return new RegPhysicSubcomponentFactory(self);
      }
    };
    this.regPhysicSocialFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindRegPhysicSocialModule.RegPhysicSocialFragmentSubcomponent.Factory>() {
      @Override
      public FragmentInjectors_BindRegPhysicSocialModule.RegPhysicSocialFragmentSubcomponent.Factory get() {
        return new RegPhysicSocialSubcomponentFactory(self);
      }
    };
    this.recoveryPasswordFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindRecoverPasswordFragment.RecoveryPasswordFragmentSubcomponent.Factory>() {
      @Override
      public FragmentInjectors_BindRecoverPasswordFragment.RecoveryPasswordFragmentSubcomponent.Factory get() {
        return new RecoverPasswordSubcomponentFactory(self);
      }
    };
    // Every module provider that needs the host fragment takes this wrapper rather than the raw
    // parameter.
    this.hostFragment = InstanceFactory.create(hostFragmentParam);
    // Scoped attendant for the host fragment. It feeds both commandRunnerProvider and
    // hostRouterProvider, so the two receive the same instance.
    this.fragmentAttendantProvider = DoubleCheck.provider(HostFragmentModule_ProvideFragmentAttendant$auth_releaseFactory.create(hostFragmentModuleParam, hostFragment));
    // Adapters over the singleton component are plain providers: each get() reads the singleton
    // again and null-checks the result.
    this.authConfigProvider = new AuthConfigProvider(loginSingletonComponentParam);
    this.commandRunnerProvider = DoubleCheck.provider(HostFragmentModule_ProvideCommandRunnerFactory.create(hostFragmentModuleParam, fragmentAttendantProvider));
    // Scoped and built by the module alone, with no inputs from this component; the host router is
    // its only consumer.
    this.barcodeFeatureProvider = DoubleCheck.provider(HostFragmentModule_ProvideBarcodeFeatureFactory.create(hostFragmentModuleParam));
    this.applicationProvider = new ApplicationProvider(loginSingletonComponentParam);
    this.authDependencyProvider = new AuthDependencyProvider(loginSingletonComponentParam);
    // Takes seven inputs, four of them scoped and three of them singleton adapters. The
    // DoubleCheck wrapper means the adapters are read only once, when the router is first
    // requested, and later changes in the singleton component do not reach this router.
    this.hostRouterProvider = DoubleCheck.provider(HostFragmentModule_ProvideHostRouterFactory.create(hostFragmentModuleParam, fragmentAttendantProvider, authConfigProvider, commandRunnerProvider, barcodeFeatureProvider, applicationProvider, authDependencyProvider));
    this.navigationSubjectProvider = new NavigationSubjectProvider(loginSingletonComponentParam);
    // Scoped controller built from the host fragment and the singleton's navigation subject.
    // injectHostFragment injects it into the host.
    this.navigationControllerProvider = DoubleCheck.provider(HostFragmentModule_ProvideNavigationControllerFactory.create(hostFragmentModuleParam, hostFragment, navigationSubjectProvider));
    // Scoped, unlike resourceProviderProvider and resourcesProvider, which also build from
    // applicationProvider but do so on every get().
    this.contextProvider = DoubleCheck.provider(HostFragmentModule_ProvideContextFactory.create(hostFragmentModuleParam, applicationProvider));
    // Scoped repository built with a PasswordLevelMapper from the mapper's factory. The mapper is
    // produced once, on the repository's single construction.
    this.validationRepositoryProvider = DoubleCheck.provider(HostFragmentModule_ValidationRepositoryFactory.create(hostFragmentModuleParam, PasswordLevelMapper_Factory.create()));
    this.resourceProviderProvider = HostFragmentModule_ProvideResourceProviderFactory.create(hostFragmentModuleParam, applicationProvider);
    this.prefsProvider = new PrefsProvider(loginSingletonComponentParam);
    // Scoped. It combines the singleton prefs with a RecoveryWaysMapper and is shared by the
    // recovery view model factory below.
    this.passwordRecoveryRepositoryProvider = DoubleCheck.provider(HostFragmentModule_ProvidePasswordRecoveryRepositoryFactory.create(hostFragmentModuleParam, prefsProvider, RecoveryWaysMapper_Factory.create()));
    // This provider and recoveryProcedureProvider are both scoped and chained. Every recovery
    // screen of this host therefore gets one RecoveryProcedure, built over one view model factory
    // that holds the host router and both repositories.
    this.recoveryProcedureViewModelFactoryProvider = DoubleCheck.provider(HostFragmentModule_ProvideRecoveryProcedureViewModelFactoryFactory.create(hostFragmentModuleParam, hostFragment, hostRouterProvider, passwordRecoveryRepositoryProvider, validationRepositoryProvider));
    this.recoveryProcedureProvider = DoubleCheck.provider(HostFragmentModule_ProvideRecoveryProcedureFactory.create(hostFragmentModuleParam, hostFragment, recoveryProcedureViewModelFactoryProvider));
    // Unscoped. Validator_Factory builds a new Validator per get() around the scoped repository;
    // the entry screen and the recovery-source screen consume it.
    this.validatorProvider = Validator_Factory.create(validationRepositoryProvider);
    // Unscoped resources built from applicationProvider. It is used by errorHandlerProvider and by
    // the entry screen's pin-code repository.
    this.resourcesProvider = HostFragmentModule_ProvideResourcesFactory.create(hostFragmentModuleParam, applicationProvider);
    this.errorHandlerProvider = HostFragmentModule_ProvideErrorHandlerFactory.create(hostFragmentModuleParam, resourcesProvider, hostRouterProvider);
    // Unscoped mapper whose only consumer is the scoped registration repository below, so it is
    // built once through that path. UserRegistrDataMapper_Factory.create() is called again in the
    // next statement, so the repository and this mapper get separate mapper instances.
    this.registrDataByOauthMapperProvider = RegistrDataByOauthMapper_Factory.create(UserRegistrDataMapper_Factory.create());
    // Scoped repository built from the singleton prefs, five mappers and a ResourceProvider. The
    // data-filling view model factory and all three registration procedures share it.
    this.registrationRepositoryProvider = DoubleCheck.provider(HostFragmentModule_ProvideRegistrationRepositoryFactory.create(hostFragmentModuleParam, prefsProvider, SocialAuthDataMapper_Factory.create(), UserRegistrationOauthDataMapper_Factory.create(), UserRegistrDataMapper_Factory.create(), CompanyRegistrationDataMapper_Factory.create(), registrDataByOauthMapperProvider, resourceProviderProvider));
    // The three registration procedures are scoped and share the host router and the one
    // registration repository. The data-filling screen and the RegPhysic, RegCompany and
    // RegPhysicSocial screens therefore work on the same procedure objects.
    this.registrationPhysicProcedureProvider = DoubleCheck.provider(RegistrationPhysicProcedure_Factory.create(hostRouterProvider, registrationRepositoryProvider, validationRepositoryProvider));
    this.registrationCompanyProcedureProvider = DoubleCheck.provider(RegistrationCompanyProcedure_Factory.create(hostRouterProvider, registrationRepositoryProvider));
    this.registrationPhysicSocialProcedureProvider = DoubleCheck.provider(RegistrationPhysicSocialProcedure_Factory.create(hostRouterProvider, registrationRepositoryProvider));
    // Start of the authentication chain: AuthService provider, then service, then repository, then
    // procedure, each scoped. The single AuthenticationProcedure is shared by the entry,
    // confirmation and phone-filling screens and by the entry screen's pin-code repository.
    this.authServiceProvider = DoubleCheck.provider(HostFragmentModule_ProvideAuthServiceFactory.create(hostFragmentModuleParam));
    this.authenticationServiceProvider = DoubleCheck.provider(HostFragmentModule_ProvideAuthenticationServiceFactory.create(hostFragmentModuleParam, applicationProvider, prefsProvider, authServiceProvider, SocialAuthDataMapper_Factory.create()));
    this.authenticationRepositoryProvider = DoubleCheck.provider(HostFragmentModule_ProvideAuthProcedureRepositoryFactory.create(hostFragmentModuleParam, authenticationServiceProvider));
    this.authenticationProcedureProvider = DoubleCheck.provider(AuthenticationProcedure_Factory.create(hostRouterProvider, authenticationRepositoryProvider));
    // Adapter read on each get(). The entry screen's host automate factory and its view model
    // factory both take this provider.
    this.hostInteractorProvider = new HostInteractorProvider(loginSingletonComponentParam);
    // Unscoped: the module builds a keypad controller for the host fragment each time one is
    // requested.
    this.keypadControllerProvider = HostFragmentModule_ProvideKeypadControllerFactory.create(hostFragmentModuleParam, hostFragment);
    this.isFromLockScreenProvider = DoubleCheck.provider(HostFragmentModule_ProvideIsFromLockScreenFactory.create(hostFragmentModuleParam, hostFragment));
    this.isAfterExitProvider = DoubleCheck.provider(HostFragmentModule_ProvideIsAfterExitFactory.create(hostFragmentModuleParam, hostFragment));
    // Both are adapters over the singleton. LoginExtrasManagerProvider differs from the others: it
    // does no null check, so its get() can return null to the entry view model factory.
    this.networkUtilsProvider = new NetworkUtilsProvider(loginSingletonComponentParam);
    this.loginExtrasManagerProvider = new LoginExtrasManagerProvider(loginSingletonComponentParam);
  }

  /**
   * Injects in this order: child injector, config, host router, navigation controller. The child
   * injector is built anew per call, while the router and controller are the scoped instances. If
   * inject receives a fragment other than the one given to create, it still gets the router and
   * controller built for that original fragment.
   */
  public final HostFragment injectHostFragment(HostFragment instance) {
    HostFragment_MembersInjector.injectChildFragmentInjector(instance, createDispatchingInjector());
    // Reads config from the singleton on each injection and throws NullPointerException if it is
    // null, without going through authConfigProvider.
    HostFragment_MembersInjector.injectConfig(instance, Preconditions.checkNotNullFromComponent(loginSingletonComponent.getConfig()));
    HostFragment_MembersInjector.injectHostRouter(instance, hostRouterProvider.get());
    HostFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    return instance;
  }

  @Override
  public AuthConfig config() {
    return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getConfig());
  }

  @Override
  public Context context() {
    return contextProvider.get();
  }

  @Override
  public AuthDependency getAuthDependency() {
    return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getDependency());
  }

  @Override
  public void inject(HostFragment fragment) {
    injectHostFragment(fragment);
  }

  @Override
  public Prefs prefs() {
    return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getPrefs());
  }

  @Override
  public SecondsTimer provideTimer() {
    return HostFragmentModule_ProvideTimerFactory.provideTimer(hostFragmentModule);
  }

  @Override
  public Validator provideValidator() {
    return new Validator(validationRepositoryProvider.get());
  }

  @Override
  public ResourceProvider resourceProvider() {
    return HostFragmentModule_ProvideResourceProviderFactory.provideResourceProvider(hostFragmentModule, Preconditions.checkNotNullFromComponent(loginSingletonComponent.getContext()));
  }

  @Override
  public HostRouter router() {
    return hostRouterProvider.get();
  }

  @Override
  public SessionInteractor sessionInteractor() {
    return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getSessionInteractor());
  }

  /**
   * The static accessors from here on expose fields to the nested subcomponents with raw Provider
   * types. Callers therefore cast the result of get(), as in (HostRouter)
   * getHostRouterProvider(component).get(), and a mismatched type would surface as
   * ClassCastException at that cast.
   */
  public static DaggerHostFragmentComponent getSelf(DaggerHostFragmentComponent obj) {
    return obj.self;
  }

  public static Provider getHostRouterProvider(DaggerHostFragmentComponent obj) {
    return obj.hostRouterProvider;
  }

  public static Provider getResourceProvider(DaggerHostFragmentComponent obj) {
    return obj.resourceProviderProvider;
  }

  public static Provider getRecoveryProcedureProvider(DaggerHostFragmentComponent obj) {
    return obj.recoveryProcedureProvider;
  }

  public static Provider getValidatorProvider(DaggerHostFragmentComponent obj) {
    return obj.validatorProvider;
  }

  public static Provider getErrorHandlerProvider(DaggerHostFragmentComponent obj) {
    return obj.errorHandlerProvider;
  }

  public static LoginSingletonComponent getLoginSingletonComponent(
      DaggerHostFragmentComponent obj) {
    return obj.loginSingletonComponent;
  }

  public static Provider getRegistrationPhysicProcedureProvider(DaggerHostFragmentComponent obj) {
    return obj.registrationPhysicProcedureProvider;
  }

  public static Provider getRegistrationCompanyProcedureProvider(DaggerHostFragmentComponent obj) {
    return obj.registrationCompanyProcedureProvider;
  }

  public static Provider getRegistrationPhysicSocialProcedureProvider(
      DaggerHostFragmentComponent obj) {
    return obj.registrationPhysicSocialProcedureProvider;
  }

  public static Provider getRegistrationRepositoryProvider(DaggerHostFragmentComponent obj) {
    return obj.registrationRepositoryProvider;
  }

  /**
   * Unlike its neighbours this accessor returns an object rather than a provider, and builds a new
   * ErrorHandler on every call through createErrorHandler.
   */
  public static ErrorHandler getErrorHandler(DaggerHostFragmentComponent obj) {
    return obj.createErrorHandler();
  }

  public static Provider getValidationRepositoryProvider(DaggerHostFragmentComponent obj) {
    return obj.validationRepositoryProvider;
  }

  public static Provider getAuthConfigProvider(DaggerHostFragmentComponent obj) {
    return obj.authConfigProvider;
  }

  public static Provider getAuthenticationProcedureProvider(DaggerHostFragmentComponent obj) {
    return obj.authenticationProcedureProvider;
  }

  public static Provider getContextProvider(DaggerHostFragmentComponent obj) {
    return obj.contextProvider;
  }

  public static Provider getResourcesProvider(DaggerHostFragmentComponent obj) {
    return obj.resourcesProvider;
  }

  public static Provider getAuthDependencyProvider(DaggerHostFragmentComponent obj) {
    return obj.authDependencyProvider;
  }

  public static Provider getHostInteractorProvider(DaggerHostFragmentComponent obj) {
    return obj.hostInteractorProvider;
  }

  public static Provider getIsAfterExitProvider(DaggerHostFragmentComponent obj) {
    return obj.isAfterExitProvider;
  }

  public static Provider getKeypadControllerProvider(DaggerHostFragmentComponent obj) {
    return obj.keypadControllerProvider;
  }

  public static Provider getIsFromLockScreenProvider(DaggerHostFragmentComponent obj) {
    return obj.isFromLockScreenProvider;
  }

  public static Provider getNetworkUtilsProvider(DaggerHostFragmentComponent obj) {
    return obj.networkUtilsProvider;
  }

  public static Provider getLoginExtrasManagerProvider(DaggerHostFragmentComponent obj) {
    return obj.loginExtrasManagerProvider;
  }

  /**
   * Entry point for building a host component; factory() returns a new instance of it.
   */
  public static final class ComponentFactory implements HostFragmentComponent.Factory {
    public ComponentFactory() {}

    @Override
    public HostFragmentComponent create(LoginSingletonComponent component,
        HostFragment hostFragmentParam) {
      // Both arguments are required. A null fails here with NullPointerException before any
      // provider is built.
      Preconditions.checkNotNull(component);
      Preconditions.checkNotNull(hostFragmentParam);
      // Each component gets its own new HostFragmentModule, so no module instance is shared
      // between two host fragments.
      return new DaggerHostFragmentComponent(new HostFragmentModule(), component, hostFragmentParam);
    }
  }

  /**
   * Holds only the parent component. create null-checks the fragment and builds a subcomponent for
   * it with a fresh module, and DispatchingAndroidInjector then calls inject on that same
   * fragment. The other subcomponent factories below follow this shape.
   */
  public static final class PasswordRecoverySourceDataSubcomponentFactory implements FragmentInjectors_BindPasswordRecoverySourceDataFragment.PasswordRecoverySourceDataFragmentSubcomponent.Factory {
    public final DaggerHostFragmentComponent component;

    public PasswordRecoverySourceDataSubcomponentFactory(DaggerHostFragmentComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public FragmentInjectors_BindPasswordRecoverySourceDataFragment.PasswordRecoverySourceDataFragmentSubcomponent create(
        PasswordRecoverySourceDataFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PasswordRecoverySourceDataSubcomponent(component, new PasswordRecoverySourceDataModule(), instance);
    }
  }

  /**
   * Wires the recovery-source screen from its own providers plus the parent's host router,
   * resource provider, recovery procedure, validator and error handler.
   */
  public static final class PasswordRecoverySourceDataSubcomponent implements FragmentInjectors_BindPasswordRecoverySourceDataFragment.PasswordRecoverySourceDataFragmentSubcomponent {
    public final DaggerHostFragmentComponent component;

    public Provider<PasswordRecoverySourceDataFragment> fragmentProvider;

    public Provider<RecoverySourceRouter> routerProvider;

    public Provider<String> phoneOrLoginProvider;

    public Provider<PasswordRecoverySourceDataViewModelFactory> viewModelFactoryProvider;

    public Provider<PasswordRecoverySourceDataViewModel> viewModelProvider;

    public PasswordRecoverySourceDataSubcomponent(DaggerHostFragmentComponent componentParam,
        PasswordRecoverySourceDataModule module,
        PasswordRecoverySourceDataFragment passwordRecoverySourceDataFragmentParam) {
      this.component = componentParam;
      initialize(module, passwordRecoverySourceDataFragmentParam);
    }

    public final void initialize(PasswordRecoverySourceDataModule module,
        PasswordRecoverySourceDataFragment passwordRecoverySourceDataFragmentParam) {
      // The fragment wrapper lets the module and the router factory read this screen's fragment.
      this.fragmentProvider = InstanceFactory.create(passwordRecoverySourceDataFragmentParam);
      this.routerProvider = RecoverySourceRouter_Factory.create(getHostRouterProvider(component), fragmentProvider);
      // phoneOrLogin is scoped, so the module reads it from the fragment once. routerProvider and
      // viewModelFactoryProvider are unscoped, but the factory is requested only by the scoped
      // viewModelProvider. One router and one factory are therefore built per subcomponent through
      // this path.
      this.phoneOrLoginProvider = DoubleCheck.provider(PasswordRecoverySourceDataModule_ProvidePhoneOrLoginFactory.create(module, fragmentProvider));
      this.viewModelFactoryProvider = PasswordRecoverySourceDataViewModelFactory_Factory.create(getResourceProvider(component), routerProvider, getRecoveryProcedureProvider(component), getValidatorProvider(component), getErrorHandlerProvider(component), phoneOrLoginProvider);
      this.viewModelProvider = DoubleCheck.provider(PasswordRecoverySourceDataModule_ProvideViewModelFactory.create(module, fragmentProvider, viewModelFactoryProvider));
    }

    @Override
    public void inject(PasswordRecoverySourceDataFragment fragment) {
      injectPasswordRecoverySourceDataFragment(fragment);
    }

    public final PasswordRecoverySourceDataFragment injectPasswordRecoverySourceDataFragment(
        PasswordRecoverySourceDataFragment instance) {
      // viewModelProvider is scoped, so repeated injections through this subcomponent hand out the
      // same view model.
      PasswordRecoverySourceDataFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
      return instance;
    }
  }

  public static final class PasswordRecoveryWaysSubcomponentFactory implements FragmentInjectors_BindPasswordRecoveryWaysFragment.PasswordRecoveryWaysFragmentSubcomponent.Factory {
    public final DaggerHostFragmentComponent component;

    public PasswordRecoveryWaysSubcomponentFactory(DaggerHostFragmentComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public FragmentInjectors_BindPasswordRecoveryWaysFragment.PasswordRecoveryWaysFragmentSubcomponent create(
        PasswordRecoveryWaysFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PasswordRecoveryWaysSubcomponent(component, new PasswordRecoveryWaysModule(), instance);
    }
  }

  /**
   * Keeps no providers: it stores the module and fragment, and every injection builds a new view
   * model factory and asks the module for a view model.
   */
  public static final class PasswordRecoveryWaysSubcomponent implements FragmentInjectors_BindPasswordRecoveryWaysFragment.PasswordRecoveryWaysFragmentSubcomponent {
    public final DaggerHostFragmentComponent component;

    public final PasswordRecoveryWaysModule module;

    public final PasswordRecoveryWaysFragment instance;

    public PasswordRecoveryWaysSubcomponent(DaggerHostFragmentComponent componentParam,
        PasswordRecoveryWaysModule moduleParam, PasswordRecoveryWaysFragment instanceParam) {
      this.component = componentParam;
      this.module = moduleParam;
      this.instance = instanceParam;
    }

    @Override
    public void inject(PasswordRecoveryWaysFragment fragment) {
      injectPasswordRecoveryWaysFragment(fragment);
    }

    /**
     * The parameter shadows the instance field. The view model is built by
     * createPasswordRecoveryWaysViewModel from the field, which holds the fragment this
     * subcomponent was created for.
     */
    public final PasswordRecoveryWaysFragment injectPasswordRecoveryWaysFragment(
        PasswordRecoveryWaysFragment instance) {
      PasswordRecoveryWaysFragment_MembersInjector.injectViewModel(instance, createPasswordRecoveryWaysViewModel());
      return instance;
    }

    public final PasswordRecoveryWaysViewModel createPasswordRecoveryWaysViewModel() {
      return PasswordRecoveryWaysModule_ProvideViewModelFactory.provideViewModel(module, instance, createPasswordRecoveryWaysViewModelFactory());
    }

    public final PasswordRecoveryWaysViewModelFactory createPasswordRecoveryWaysViewModelFactory() {
      // component.resourceProvider() builds a fresh ResourceProvider here. The host router and
      // recovery procedure are the parent's scoped instances, shared with the other recovery
      // screens.
      return new PasswordRecoveryWaysViewModelFactory(component.resourceProvider(), (HostRouter) getHostRouterProvider(component).get(), (RecoveryProcedure) getRecoveryProcedureProvider(component).get());
    }
  }

  public static final class LoginChoiceSubcomponentFactory implements FragmentInjectors_BindLoginChoiceFragment.LoginChoiceFragmentSubcomponent.Factory {
    public final DaggerHostFragmentComponent component;

    public LoginChoiceSubcomponentFactory(DaggerHostFragmentComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public FragmentInjectors_BindLoginChoiceFragment.LoginChoiceFragmentSubcomponent create(
        LoginChoiceFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LoginChoiceSubcomponent(component, new LoginChoiceModule(), instance);
    }
  }

  /**
   * Like the recovery-ways subcomponent, it builds everything per injection from the stored module
   * and fragment.
   */
  public static final class LoginChoiceSubcomponent implements FragmentInjectors_BindLoginChoiceFragment.LoginChoiceFragmentSubcomponent {
    public final DaggerHostFragmentComponent component;

    public final LoginChoiceModule module;

    public final LoginChoiceFragment instance;

    public LoginChoiceSubcomponent(DaggerHostFragmentComponent componentParam,
        LoginChoiceModule moduleParam, LoginChoiceFragment instanceParam) {
      this.component = componentParam;
      this.module = moduleParam;
      this.instance = instanceParam;
    }

    @Override
    public void inject(LoginChoiceFragment fragment) {
      injectLoginChoiceFragment(fragment);
    }

    public final LoginChoiceFragment injectLoginChoiceFragment(LoginChoiceFragment instance) {
      LoginChoiceFragment_MembersInjector.injectViewModel(instance, createLoginChoiceViewModel());
      return instance;
    }

    /**
     * The module derives the login list from the stored fragment; each injection computes it
     * again, since the list is not cached.
     */
    public final List<UserInfo> createLoginList() {
      return LoginChoiceModule_ProvideLoginListFactory.provideLoginList(module, instance);
    }

    public final LoginChoiceViewModel createLoginChoiceViewModel() {
      return LoginChoiceModule_ProvideViewModelFactory.provideViewModel(module, instance, createLoginChoiceViewModelFactory());
    }

    public final LoginChoiceViewModelFactory createLoginChoiceViewModelFactory() {
      // The list is computed before the router is fetched. The factory needs only those two inputs
      // from this subcomponent and the parent.
      return new LoginChoiceViewModelFactory(createLoginList(), (HostRouter) getHostRouterProvider(component).get());
    }
  }

  public static final class AccountTypeSelectionSubcomponentFactory implements FragmentInjectors_BindAccountTypeSelectionFragment.AccountTypeSelectionFragmentSubcomponent.Factory {
    public final DaggerHostFragmentComponent component;

    public AccountTypeSelectionSubcomponentFactory(DaggerHostFragmentComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public FragmentInjectors_BindAccountTypeSelectionFragment.AccountTypeSelectionFragmentSubcomponent create(
        AccountTypeSelectionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AccountTypeSelectionSubcomponent(component, new AccountTypeSelectionModule(), instance);
    }
  }

  /**
   * The simplest per-injection graph: a new view model factory holding only the host router, then
   * a view model from the module for the stored fragment.
   */
  public static final class AccountTypeSelectionSubcomponent implements FragmentInjectors_BindAccountTypeSelectionFragment.AccountTypeSelectionFragmentSubcomponent {
    public final DaggerHostFragmentComponent component;

    public final AccountTypeSelectionModule module;

    public final AccountTypeSelectionFragment instance;

    public AccountTypeSelectionSubcomponent(DaggerHostFragmentComponent componentParam,
        AccountTypeSelectionModule moduleParam, AccountTypeSelectionFragment instanceParam) {
      this.component = componentParam;
      this.module = moduleParam;
      this.instance = instanceParam;
    }

    public final AccountTypeSelectionViewModel createAccountTypeSelectionViewModel() {
      return AccountTypeSelectionModule_ProvideViewModelFactory.provideViewModel(module, instance, createAccountTypeSelectionViewModelFactory());
    }

    public final AccountTypeSelectionViewModelFactory createAccountTypeSelectionViewModelFactory() {
      return new AccountTypeSelectionViewModelFactory((HostRouter) getHostRouterProvider(component).get());
    }

    @Override
    public void inject(AccountTypeSelectionFragment fragment) {
      injectAccountTypeSelectionFragment(fragment);
    }

    public final AccountTypeSelectionFragment injectAccountTypeSelectionFragment(
        AccountTypeSelectionFragment instance) {
      AccountTypeSelectionFragment_MembersInjector.injectViewModel(instance, createAccountTypeSelectionViewModel());
      return instance;
    }
  }

  public static final class RegistrationDataFillingSubcomponentFactory implements FragmentInjectors_BindRegistrationDataFillingFragment.RegistrationDataFillingFragmentSubcomponent.Factory {
    public final DaggerHostFragmentComponent component;

    public RegistrationDataFillingSubcomponentFactory(DaggerHostFragmentComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public FragmentInjectors_BindRegistrationDataFillingFragment.RegistrationDataFillingFragmentSubcomponent create(
        RegistrationDataFillingFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RegistrationDataFillingSubcomponent(component, new RegistrationDataFillingModule(), instance);
    }
  }

  /**
   * Mixes scoped providers, for the account type, the FIO flag and the password validator, with
   * objects built per injection, for the router, the view model factory and the error handler.
   */
  public static final class RegistrationDataFillingSubcomponent implements FragmentInjectors_BindRegistrationDataFillingFragment.RegistrationDataFillingFragmentSubcomponent {
    public Provider<RegistrationDataFillingFragment> fragmentProvider;

    public Provider<AccountType> accountTypeProvider;

    public Provider<Boolean> fioSeparatedProvider;

    public Provider<PasswordValidator> passwordValidatorProvider;

    public final DaggerHostFragmentComponent component;

    public final RegistrationDataFillingFragment instance;

    public final RegistrationDataFillingModule module;

    public RegistrationDataFillingSubcomponent(DaggerHostFragmentComponent componentParam,
        RegistrationDataFillingModule moduleParam, RegistrationDataFillingFragment instanceParam) {
      this.component = componentParam;
      this.instance = instanceParam;
      this.module = moduleParam;
      initialize(moduleParam, instanceParam);
    }

    public final void initialize(RegistrationDataFillingModule moduleParam,
        RegistrationDataFillingFragment instanceParam) {
      this.fragmentProvider = InstanceFactory.create(instanceParam);
      // The account type comes from the fragment and the FIO flag from the auth config. Both are
      // scoped, so each is computed once, on first use, and then reused.
      this.accountTypeProvider = DoubleCheck.provider(RegistrationDataFillingModule_ProvideAccountTypeFactory.create(moduleParam, fragmentProvider));
      this.fioSeparatedProvider = DoubleCheck.provider(RegistrationDataFillingModule_ProvideFioSeparatedFactory.create(moduleParam, getAuthConfigProvider(component)));
      // Scoped password validator. It is built once around whatever ResourceProvider the unscoped
      // parent provider returns at that moment.
      this.passwordValidatorProvider = DoubleCheck.provider(PasswordValidator_Factory.create(getResourceProvider(component)));
    }

    @Override
    public void inject(RegistrationDataFillingFragment fragment) {
      injectRegistrationDataFillingFragment(fragment);
    }

    public final RegistrationDataFillingFragment injectRegistrationDataFillingFragment(
        RegistrationDataFillingFragment instance) {
      // The router is injected before the view model. Each of the two calls constructs its own
      // RegistrationDataFillingRouter, so the fragment's router and the one passed to the view
      // model factory are two instances over the same host router and fragment.
      RegistrationDataFillingFragment_MembersInjector.injectRouter(instance, createRegistrationDataFillingRouter());
      RegistrationDataFillingFragment_MembersInjector.injectViewModel(instance, createRegistrationDataFillingViewModel());
      return instance;
    }

    public final RegistrationDataFillingRouter createRegistrationDataFillingRouter() {
      // Uses the stored fragment field, not a parameter, so both routers built per injection point
      // at the fragment this subcomponent was made for.
      return new RegistrationDataFillingRouter((HostRouter) getHostRouterProvider(component).get(), instance);
    }

    public final RegistrationDataFillingViewModel createRegistrationDataFillingViewModel() {
      return RegistrationDataFillingModule_ProvideViewModelFactory.provideViewModel(module, instance, createRegistrationDataFillingViewModelFactory());
    }

    public final RegistrationDataFillingViewModelFactory createRegistrationDataFillingViewModelFactory() {
      // Gathers twelve arguments. The registration procedures, repository and validation
      // repository are the parent's shared instances, while the resource provider and error
      // handler are new per call. The FIO flag is unboxed here, so a null Boolean would throw
      // NullPointerException. NetworkUtils is read straight from the singleton with a null check
      // rather than through networkUtilsProvider.
      return new RegistrationDataFillingViewModelFactory(Preconditions.checkNotNullFromComponent(getLoginSingletonComponent(component).getNetworkUtils()), createRegistrationDataFillingRouter(), accountTypeProvider.get(), (RegistrationPhysicProcedure) getRegistrationPhysicProcedureProvider(component).get(), (RegistrationCompanyProcedure) getRegistrationCompanyProcedureProvider(component).get(), (RegistrationPhysicSocialProcedure) getRegistrationPhysicSocialProcedureProvider(component).get(), (RegistrationRepository) getRegistrationRepositoryProvider(component).get(), fioSeparatedProvider.get().booleanValue(), component.resourceProvider(), passwordValidatorProvider.get(), getErrorHandler(component), (ValidationRepository) getValidationRepositoryProvider(component).get());
    }
  }

  public static final class EntrySubcomponentFactory implements FragmentInjectors_BindEntryModule.EntryFragmentSubcomponent.Factory {
    public final DaggerHostFragmentComponent component;

    public EntrySubcomponentFactory(DaggerHostFragmentComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public FragmentInjectors_BindEntryModule.EntryFragmentSubcomponent create(EntryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EntrySubcomponent(component, new EntryModule(), instance);
    }
  }

  /**
   * Wires the main entry screen, whose graph holds about two dozen providers. Nearly all of them
   * are scoped per subcomponent, so every collaborator that takes the same provider shares one
   * instance.
   */
  public static final class EntrySubcomponent implements FragmentInjectors_BindEntryModule.EntryFragmentSubcomponent {
    public final DaggerHostFragmentComponent component;

    public Provider<EntryFragment> fragmentProvider;

    /**
     * Fully qualified because this RequestDelegate belongs to the automate delegates package and
     * differs from the imported RequestDelegate the other subcomponents use.
     */
    public Provider<ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.delegates.RequestDelegate> requestDelegateProvider;

    public Provider<StateSwitcher> stateSwitcherProvider;

    public Provider<Automate> automateProvider;

    public Provider<LifecycleAttendant<EntryFragment>> attendantProvider;

    public Provider<AuthCommandRunner<EntryFragment>> commandRunnerProvider;

    public Provider<PinCodePrefs> prefsProvider;

    public Provider<AuthPinCodeRepository> pinCodeRepositoryProvider;

    public Provider<PinCodeFeature<Object>> pinCodeFeatureProvider;

    public Provider<EntryRouter> routerProvider;

    public Provider<PasswordOrCodeObservable> passwordOrCodeObservableProvider;

    public Provider<LoginObservable> loginObservableProvider;

    public Provider<BaseAuthHostAutomateFactory> baseAuthHostAutomateFactoryProvider;

    public Provider<BaseAuthHostAutomate> baseAuthHostAutomateProvider;

    public Provider<String> phoneNumberProvider;

    public Provider<Boolean> sendCodeFlagProvider;

    public Provider<OnFocusKeyboardHiding> keyboardHidingProvider;

    public Provider<Boolean> recoveryAllowedProvider;

    public Provider<SocialAuthRouter> socialAuthRouterProvider;

    public Provider<EntrySocialRequestDelegate> socialRequestDelegateProvider;

    public Provider<SocialViewModel> socialViewModelProvider;

    public Provider<Boolean> allowQrCodeRegistrationProvider;

    public Provider<DiscoveryDelegate> discoveryDelegateProvider;

    public Provider<EntryViewModelFactory> viewModelFactoryProvider;

    public Provider<EntryViewModel> viewModelProvider;

    public EntrySubcomponent(DaggerHostFragmentComponent componentParam, EntryModule module,
        EntryFragment entryFragmentParam) {
      this.component = componentParam;
      initialize(module, entryFragmentParam);
    }

    public final void initialize(EntryModule module, EntryFragment entryFragmentParam) {
      this.fragmentProvider = InstanceFactory.create(entryFragmentParam);
      // Chain for the automate: the shared authentication procedure feeds the request delegate,
      // which together with a validator feeds the state switcher, which feeds the automate. Each
      // link is scoped, so the automate and everything holding it see one state switcher.
      this.requestDelegateProvider = DoubleCheck.provider(RequestDelegate_Factory.create(getAuthenticationProcedureProvider(component)));
      this.stateSwitcherProvider = DoubleCheck.provider(StateSwitcher_Factory.create(getValidatorProvider(component), requestDelegateProvider));
      this.automateProvider = DoubleCheck.provider(Automate_Factory.create(stateSwitcherProvider));
      // A separate attendant and command runner for the entry fragment, distinct from the host
      // fragment's pair in the parent component.
      this.attendantProvider = DoubleCheck.provider(EntryModule_ProvideFragmentAttendant$auth_releaseFactory.create(module, fragmentProvider));
      this.commandRunnerProvider = DoubleCheck.provider(EntryModule_ProvideCommandRunnerFactory.create(module, attendantProvider));
      // Pin-code chain: prefs built from the parent's scoped context feed a repository that also
      // takes the shared authentication procedure and unscoped resources. The feature is built
      // from the fragment and that repository. The view model factory receives both the feature
      // and the repository, which are the same instances the router holds.
      this.prefsProvider = DoubleCheck.provider(PinCodePrefs_Factory.create(getContextProvider(component)));
      this.pinCodeRepositoryProvider = DoubleCheck.provider(AuthPinCodeRepository_Factory.create(getAuthenticationProcedureProvider(component), prefsProvider, getResourcesProvider(component)));
      this.pinCodeFeatureProvider = DoubleCheck.provider(EntryModule_ProvidePinCodeFeatureFactory.create(module, fragmentProvider, pinCodeRepositoryProvider));
      // The entry router combines this screen's command runner with the parent's host router,
      // dependency and this screen's pin-code feature. socialAuthRouterProvider and
      // discoveryDelegateProvider wrap this same router.
      this.routerProvider = DoubleCheck.provider(EntryRouter_Factory.create(commandRunnerProvider, getHostRouterProvider(component), getAuthDependencyProvider(component), pinCodeFeatureProvider));
      this.passwordOrCodeObservableProvider = DoubleCheck.provider(PasswordOrCodeObservable_Factory.create());
      this.loginObservableProvider = DoubleCheck.provider(LoginObservable_Factory.create());
      // Unscoped factory whose only consumer is the scoped baseAuthHostAutomateProvider, so it is
      // built once. The TestCredentialsValidator and ClickThresholdManager factories supply new
      // objects for that single build.
      this.baseAuthHostAutomateFactoryProvider = BaseAuthHostAutomateFactory_Factory.create(getResourceProvider(component), TestCredentialsValidator_Factory.create(), getHostInteractorProvider(component), ClickThresholdManager_Factory.create(), getAuthConfigProvider(component));
      this.baseAuthHostAutomateProvider = DoubleCheck.provider(EntryModule_ProvideAuthHostAutomateFactory.create(module, baseAuthHostAutomateFactoryProvider));
      // Phone number and send-code flag are read from the entry fragment through the module once
      // each, then cached.
      this.phoneNumberProvider = DoubleCheck.provider(EntryModule_ProvidePhoneNumberFactory.create(module, fragmentProvider));
      this.sendCodeFlagProvider = DoubleCheck.provider(EntryModule_ProvideSendCodeFlagFactory.create(module, fragmentProvider));
      this.keyboardHidingProvider = DoubleCheck.provider(EntryModule_ProvideKeyboardHidingFactory.create(module));
      this.recoveryAllowedProvider = DoubleCheck.provider(EntryModule_ProvideRecoveryAllowedFactory.create(module, getAuthConfigProvider(component)));
      this.socialAuthRouterProvider = DoubleCheck.provider(EntryModule_ProvideSocialAuthRouterFactory.create(module, routerProvider));
      // The social request delegate takes the same scoped login observable, password-or-code
      // observable and automate that the view model factory receives, so social sign-in and the
      // main form act on shared field and state objects.
      this.socialRequestDelegateProvider = DoubleCheck.provider(EntrySocialRequestDelegate_Factory.create(loginObservableProvider, passwordOrCodeObservableProvider, automateProvider));
      this.socialViewModelProvider = DoubleCheck.provider(EntryModule_ProvideSocialViewModelDelegateFactory.create(module, socialAuthRouterProvider, socialRequestDelegateProvider, getAuthConfigProvider(component), getAuthDependencyProvider(component)));
      this.allowQrCodeRegistrationProvider = DoubleCheck.provider(EntryModule_ProvideAllowQrCodeRegistrationFactory.create(module, getAuthConfigProvider(component)));
      // The discovery delegate also shares this screen's scoped host automate and router. Its
      // after-exit flag is the parent's scoped value, fixed the first time it was read.
      this.discoveryDelegateProvider = DoubleCheck.provider(EntryModule_ProvideDiscoveryEventHandlerFactory.create(module, getIsAfterExitProvider(component), getResourceProvider(component), baseAuthHostAutomateProvider, routerProvider, ServerHostMapper_Factory.create(), getAuthDependencyProvider(component)));
      // Takes twenty-three providers, mixing this subcomponent's scoped ones with the parent's. It
      // is unscoped, but only the scoped viewModelProvider asks for it, so one factory is built
      // per subcomponent on the first injection.
      this.viewModelFactoryProvider = EntryViewModelFactory_Factory.create(getResourceProvider(component), automateProvider, routerProvider, passwordOrCodeObservableProvider, loginObservableProvider, baseAuthHostAutomateProvider, getErrorHandlerProvider(component), getKeypadControllerProvider(component), getHostInteractorProvider(component), phoneNumberProvider, sendCodeFlagProvider, getAuthConfigProvider(component), keyboardHidingProvider, recoveryAllowedProvider, socialViewModelProvider, allowQrCodeRegistrationProvider, getIsFromLockScreenProvider(component), discoveryDelegateProvider, getAuthDependencyProvider(component), getNetworkUtilsProvider(component), pinCodeFeatureProvider, pinCodeRepositoryProvider, getLoginExtrasManagerProvider(component));
      this.viewModelProvider = DoubleCheck.provider(EntryModule_ProvideViewModelFactory.create(module, fragmentProvider, viewModelFactoryProvider));
    }

    @Override
    public void inject(EntryFragment fragment) {
      injectEntryFragment(fragment);
    }

    public final EntryFragment injectEntryFragment(EntryFragment instance) {
      // Repeated injections through this subcomponent hand out the same scoped view model.
      EntryFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
      return instance;
    }
  }

  public static final class ConfirmationSubcomponentFactory implements FragmentInjectors_BindConfirmationModule.ConfirmationFragmentSubcomponent.Factory {
    public final DaggerHostFragmentComponent component;

    public ConfirmationSubcomponentFactory(DaggerHostFragmentComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public FragmentInjectors_BindConfirmationModule.ConfirmationFragmentSubcomponent create(
        ConfirmationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ConfirmationSubcomponent(component, new ConfirmationModule(), instance);
    }
  }

  /**
   * A single scoped delegate built by the module from the parent's shared authentication
   * procedure, so the confirmation screen and the entry screen drive the same procedure.
   */
  public static final class ConfirmationSubcomponent implements FragmentInjectors_BindConfirmationModule.ConfirmationFragmentSubcomponent {
    public final DaggerHostFragmentComponent component;

    public Provider<RequestDelegate> delegateProvider;

    public ConfirmationSubcomponent(DaggerHostFragmentComponent componentParam,
        ConfirmationModule module, ConfirmationFragment instanceParam) {
      this.component = componentParam;
      initialize(module, instanceParam);
    }

    public final void initialize(ConfirmationModule module, ConfirmationFragment instanceParam) {
      this.delegateProvider = DoubleCheck.provider(ConfirmationModule_DelegateFactory.create(module, getAuthenticationProcedureProvider(component)));
    }

    @Override
    public void inject(ConfirmationFragment fragment) {
      injectConfirmationFragment(fragment);
    }

    public final ConfirmationFragment injectConfirmationFragment(ConfirmationFragment instance) {
      ConfirmationFragment_MembersInjector.injectDelegate(instance, delegateProvider.get());
      return instance;
    }
  }

  public static final class PhoneFillingSubcomponentFactory implements FragmentInjectors_BindPhoneFillingModule.PhoneFillingFragmentSubcomponent.Factory {
    public final DaggerHostFragmentComponent component;

    public PhoneFillingSubcomponentFactory(DaggerHostFragmentComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public FragmentInjectors_BindPhoneFillingModule.PhoneFillingFragmentSubcomponent create(
        PhoneFillingFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PhoneFillingSubcomponent(component, new PhoneFillingModule(), instance);
    }
  }

  /**
   * Same shape as the confirmation subcomponent, using the phone-filling module over the shared
   * authentication procedure.
   */
  public static final class PhoneFillingSubcomponent implements FragmentInjectors_BindPhoneFillingModule.PhoneFillingFragmentSubcomponent {
    public final DaggerHostFragmentComponent component;

    public Provider<RequestDelegate> delegateProvider;

    public PhoneFillingSubcomponent(DaggerHostFragmentComponent componentParam,
        PhoneFillingModule module, PhoneFillingFragment instanceParam) {
      this.component = componentParam;
      initialize(module, instanceParam);
    }

    public final void initialize(PhoneFillingModule module, PhoneFillingFragment instanceParam) {
      this.delegateProvider = DoubleCheck.provider(PhoneFillingModule_DelegateFactory.create(module, getAuthenticationProcedureProvider(component)));
    }

    @Override
    public void inject(PhoneFillingFragment fragment) {
      injectPhoneFillingFragment(fragment);
    }

    public final PhoneFillingFragment injectPhoneFillingFragment(PhoneFillingFragment instance) {
      PhoneFillingFragment_MembersInjector.injectDelegate(instance, delegateProvider.get());
      return instance;
    }
  }

  public static final class RecoverySubcomponentFactory implements FragmentInjectors_BindRecoveryModule.RecoveryFragmentSubcomponent.Factory {
    public final DaggerHostFragmentComponent component;

    public RecoverySubcomponentFactory(DaggerHostFragmentComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public FragmentInjectors_BindRecoveryModule.RecoveryFragmentSubcomponent create(
        RecoveryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RecoverySubcomponent(component, new RecoveryModule(), instance);
    }
  }

  /**
   * Its scoped delegate is built over the parent's RecoveryProcedure, the same instance the
   * recovery-source, recovery-ways and password-input screens use.
   */
  public static final class RecoverySubcomponent implements FragmentInjectors_BindRecoveryModule.RecoveryFragmentSubcomponent {
    public final DaggerHostFragmentComponent component;

    public Provider<RequestDelegate> delegateProvider;

    public RecoverySubcomponent(DaggerHostFragmentComponent componentParam,
        RecoveryModule module, RecoveryFragment instanceParam) {
      this.component = componentParam;
      initialize(module, instanceParam);
    }

    public final void initialize(RecoveryModule module, RecoveryFragment instanceParam) {
      this.delegateProvider = DoubleCheck.provider(RecoveryModule_ProvideDelegateFactory.create(module, getRecoveryProcedureProvider(component)));
    }

    @Override
    public void inject(RecoveryFragment fragment) {
      injectRecoveryFragment(fragment);
    }

    public final RecoveryFragment injectRecoveryFragment(RecoveryFragment instance) {
      RecoveryFragment_MembersInjector.injectDelegate(instance, delegateProvider.get());
      return instance;
    }
  }

  public static final class RegCompanySubcomponentFactory implements FragmentInjectors_BindRegCompanyModule.RegCompanyFragmentSubcomponent.Factory {
    public final DaggerHostFragmentComponent component;

    public RegCompanySubcomponentFactory(DaggerHostFragmentComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public FragmentInjectors_BindRegCompanyModule.RegCompanyFragmentSubcomponent create(
        RegCompanyFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RegCompanySubcomponent(component, new RegCompanyModule(), instance);
    }
  }

  /**
   * Its delegate wraps the shared company registration procedure, the same one the data-filling
   * view model factory receives.
   */
  public static final class RegCompanySubcomponent implements FragmentInjectors_BindRegCompanyModule.RegCompanyFragmentSubcomponent {
    public final DaggerHostFragmentComponent component;

    public Provider<RequestDelegate> delegateProvider;

    public RegCompanySubcomponent(DaggerHostFragmentComponent componentParam,
        RegCompanyModule module, RegCompanyFragment instanceParam) {
      this.component = componentParam;
      initialize(module, instanceParam);
    }

    public final void initialize(RegCompanyModule module, RegCompanyFragment instanceParam) {
      this.delegateProvider = DoubleCheck.provider(RegCompanyModule_DelegateFactory.create(module, getRegistrationCompanyProcedureProvider(component)));
    }

    @Override
    public void inject(RegCompanyFragment fragment) {
      injectRegCompanyFragment(fragment);
    }

    public final RegCompanyFragment injectRegCompanyFragment(RegCompanyFragment instance) {
      RegCompanyFragment_MembersInjector.injectDelegate(instance, delegateProvider.get());
      return instance;
    }
  }

  public static final class RegPhysicSubcomponentFactory implements FragmentInjectors_BindRegPhysicModule.RegPhysicFragmentSubcomponent.Factory {
    public final DaggerHostFragmentComponent component;

    public RegPhysicSubcomponentFactory(DaggerHostFragmentComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public FragmentInjectors_BindRegPhysicModule.RegPhysicFragmentSubcomponent create(
        RegPhysicFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RegPhysicSubcomponent(component, new RegPhysicModule(), instance);
    }
  }

  /**
   * The only delegate here built from two procedures, the physic one and the physic-social one,
   * both shared with the data-filling screen.
   */
  public static final class RegPhysicSubcomponent implements FragmentInjectors_BindRegPhysicModule.RegPhysicFragmentSubcomponent {
    public final DaggerHostFragmentComponent component;

    public Provider<RequestDelegate> delegateProvider;

    public RegPhysicSubcomponent(DaggerHostFragmentComponent componentParam,
        RegPhysicModule module, RegPhysicFragment instanceParam) {
      this.component = componentParam;
      initialize(module, instanceParam);
    }

    public final void initialize(RegPhysicModule module, RegPhysicFragment instanceParam) {
      this.delegateProvider = DoubleCheck.provider(RegPhysicModule_DelegateFactory.create(module, getRegistrationPhysicProcedureProvider(component), getRegistrationPhysicSocialProcedureProvider(component)));
    }

    @Override
    public void inject(RegPhysicFragment fragment) {
      injectRegPhysicFragment(fragment);
    }

    public final RegPhysicFragment injectRegPhysicFragment(RegPhysicFragment instance) {
      RegPhysicFragment_MembersInjector.injectDelegate(instance, delegateProvider.get());
      return instance;
    }
  }

  public static final class RegPhysicSocialSubcomponentFactory implements FragmentInjectors_BindRegPhysicSocialModule.RegPhysicSocialFragmentSubcomponent.Factory {
    public final DaggerHostFragmentComponent component;

    public RegPhysicSocialSubcomponentFactory(DaggerHostFragmentComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public FragmentInjectors_BindRegPhysicSocialModule.RegPhysicSocialFragmentSubcomponent create(
        RegPhysicSocialFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RegPhysicSocialSubcomponent(component, new RegPhysicSocialModule(), instance);
    }
  }

  /**
   * Its scoped delegate is built over the shared physic-social registration procedure alone.
   */
  public static final class RegPhysicSocialSubcomponent implements FragmentInjectors_BindRegPhysicSocialModule.RegPhysicSocialFragmentSubcomponent {
    public final DaggerHostFragmentComponent component;

    public Provider<RequestDelegate> delegateProvider;

    public RegPhysicSocialSubcomponent(DaggerHostFragmentComponent componentParam,
        RegPhysicSocialModule module, RegPhysicSocialFragment instanceParam) {
      this.component = componentParam;
      initialize(module, instanceParam);
    }

    public final void initialize(RegPhysicSocialModule module, RegPhysicSocialFragment instanceParam) {
      this.delegateProvider = DoubleCheck.provider(RegPhysicSocialModule_DelegateFactory.create(module, getRegistrationPhysicSocialProcedureProvider(component)));
    }

    @Override
    public void inject(RegPhysicSocialFragment fragment) {
      injectRegPhysicSocialFragment(fragment);
    }

    public final RegPhysicSocialFragment injectRegPhysicSocialFragment(RegPhysicSocialFragment instance) {
      RegPhysicSocialFragment_MembersInjector.injectDelegate(instance, delegateProvider.get());
      return instance;
    }
  }

  public static final class RecoverPasswordSubcomponentFactory implements FragmentInjectors_BindRecoverPasswordFragment.RecoveryPasswordFragmentSubcomponent.Factory {
    public final DaggerHostFragmentComponent component;

    public RecoverPasswordSubcomponentFactory(DaggerHostFragmentComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public FragmentInjectors_BindRecoverPasswordFragment.RecoveryPasswordFragmentSubcomponent create(
        RecoveryPasswordFragment instance) {
      Preconditions.checkNotNull(instance);
      // Passes no module, because this subcomponent constructs its delegate and router directly.
      return new RecoveryPasswordSubcomponent(component, instance);
    }
  }

  /**
   * Builds a new delegate and router on every injection, using the stored fragment and the
   * parent's scoped recovery procedure and host router.
   */
  public static final class RecoveryPasswordSubcomponent implements FragmentInjectors_BindRecoverPasswordFragment.RecoveryPasswordFragmentSubcomponent {
    public final DaggerHostFragmentComponent component;

    public final RecoveryPasswordFragment instance;

    public RecoveryPasswordSubcomponent(DaggerHostFragmentComponent componentParam,
        RecoveryPasswordFragment instanceParam) {
      this.component = componentParam;
      this.instance = instanceParam;
    }

    @Override
    public void inject(RecoveryPasswordFragment fragment) {
      injectRecoveryPasswordFragment(fragment);
    }

    public final RecoveryPasswordFragment injectRecoveryPasswordFragment(RecoveryPasswordFragment instance) {
      RecoveryPasswordFragment_MembersInjector.injectRecoverDelegate(instance, createRecoveryPasswordDelegate());
      return instance;
    }

    public final RecoveryPasswordDelegate createRecoveryPasswordDelegate() {
      // Builds the router first inside the argument list. The delegate then holds a router bound
      // to the stored fragment and the shared host router.
      return new RecoveryPasswordDelegate((RecoveryProcedure) getRecoveryProcedureProvider(component).get(), createRecoveryPasswordRouter());
    }

    public final RecoveryPasswordRouter createRecoveryPasswordRouter() {
      return new RecoveryPasswordRouter(instance, (HostRouter) getHostRouterProvider(component).get());
    }
  }

  public static final class LoginExtrasManagerProvider implements Provider<LoginExtrasManager> {
    public final LoginSingletonComponent loginSingletonComponent;

    public LoginExtrasManagerProvider(LoginSingletonComponent loginSingletonComponentParam) {
      this.loginSingletonComponent = loginSingletonComponentParam;
    }

    @Override
    @Nullable
    public LoginExtrasManager get() {
      return loginSingletonComponent.getLoginExtrasManager();
    }
  }

  /**
   * Like the other adapters below, it keeps only the singleton component. Each get() reads the
   * value again and throws NullPointerException if it is null, so results are fresh unless a
   * scoped consumer caches them.
   */
  public static final class NetworkUtilsProvider implements Provider<NetworkUtils> {
    public final LoginSingletonComponent loginSingletonComponent;

    public NetworkUtilsProvider(LoginSingletonComponent loginSingletonComponentParam) {
      this.loginSingletonComponent = loginSingletonComponentParam;
    }

    @Override
    public NetworkUtils get() {
      return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getNetworkUtils());
    }
  }

  /**
   * Read on each get(). Both the entry screen's host automate factory and its view model factory
   * consume this adapter.
   */
  public static final class HostInteractorProvider implements Provider<HostInteractor> {
    public final LoginSingletonComponent loginSingletonComponent;

    public HostInteractorProvider(LoginSingletonComponent loginSingletonComponentParam) {
      this.loginSingletonComponent = loginSingletonComponentParam;
    }

    @Override
    public HostInteractor get() {
      return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getHostInteractor());
    }
  }

  /**
   * Feeds the scoped password-recovery, registration and authentication objects, so it is read
   * once for each of them, when each is first built.
   */
  public static final class PrefsProvider implements Provider<Prefs> {
    public final LoginSingletonComponent loginSingletonComponent;

    public PrefsProvider(LoginSingletonComponent loginSingletonComponentParam) {
      this.loginSingletonComponent = loginSingletonComponentParam;
    }

    @Override
    public Prefs get() {
      return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getPrefs());
    }
  }

  /**
   * Supplies the navigation subject that the scoped navigation controller wraps.
   */
  public static final class NavigationSubjectProvider implements Provider<Subject<NavigationEvent>> {
    public final LoginSingletonComponent loginSingletonComponent;

    public NavigationSubjectProvider(LoginSingletonComponent loginSingletonComponentParam) {
      this.loginSingletonComponent = loginSingletonComponentParam;
    }

    @Override
    public Subject<NavigationEvent> get() {
      return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getNavigationSubject());
    }
  }

  /**
   * Consumed by the host router and by several entry-screen providers. Scoped consumers read it
   * once, while the unscoped view model factory path reads it whenever the factory is built.
   */
  public static final class AuthDependencyProvider implements Provider<AuthDependency> {
    public final LoginSingletonComponent loginSingletonComponent;

    public AuthDependencyProvider(LoginSingletonComponent loginSingletonComponentParam) {
      this.loginSingletonComponent = loginSingletonComponentParam;
    }

    @Override
    public AuthDependency get() {
      return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getDependency());
    }
  }

  /**
   * Exposes the singleton's getContext() result typed as Application. The context,
   * resource-provider, resources, router and authentication-service providers are all built from
   * it.
   */
  public static final class ApplicationProvider implements Provider<Application> {
    public final LoginSingletonComponent loginSingletonComponent;

    public ApplicationProvider(LoginSingletonComponent loginSingletonComponentParam) {
      this.loginSingletonComponent = loginSingletonComponentParam;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getContext());
    }
  }

  /**
   * The host router, the data-filling FIO flag and several entry-screen providers read the config
   * through this adapter, each getting the singleton's current value at the moment it is first
   * built.
   */
  public static final class AuthConfigProvider implements Provider<AuthConfig> {
    public final LoginSingletonComponent loginSingletonComponent;

    public AuthConfigProvider(LoginSingletonComponent loginSingletonComponentParam) {
      this.loginSingletonComponent = loginSingletonComponentParam;
    }

    @Override
    public AuthConfig get() {
      return Preconditions.checkNotNullFromComponent(loginSingletonComponent.getConfig());
    }
  }
}
