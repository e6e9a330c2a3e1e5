/*
 * Wires the language feature's objects together. The Builder collects a CommonSingletonComponent,
 * a LanguageDependency and an optional LanguageModule. The constructor stores the two
 * dependencies, and initialize() chains providers from Context to Prefs to the two repositories
 * and the listening interactor. DoubleCheck memoizes the repositories and the listening
 * interactor, so each is built once per component on first request, while Prefs and
 * LanguageInteractor are created anew whenever they are requested. context() and loginInterface()
 * pass straight through to the dependencies.
 */
package ru.gardetra.sbis.language.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.language.data.Prefs;
import ru.gardetra.sbis.language.data.Prefs_Factory;
import ru.gardetra.sbis.language.domain.change.ChangeLanguageRepository;
import ru.gardetra.sbis.language.domain.change.LanguageInteractor;
import ru.gardetra.sbis.language.domain.listening.ListeningLanguageInteractor;
import ru.gardetra.sbis.language.domain.listening.ListeningLanguageInteractor_Factory;
import ru.gardetra.sbis.language.domain.listening.ListeningLanguageRepository;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLanguageComponent implements LanguageComponent {
  // Kept so that loginInterface() can query it on every call rather than cache the result.
  public final LanguageDependency languageDependency;

  public final CommonSingletonComponent commonSingletonComponent;

  public Provider<Context> contextProvider;

  // Unscoped, so every get() builds a new Prefs. Because both repository providers are memoized,
  // each of them asks it at most once.
  public Provider<Prefs> prefsProvider;

  public Provider<ChangeLanguageRepository> changeLanguageRepoProvider;

  public Provider<LoginInterface> loginInterfaceProvider;

  public Provider<ListeningLanguageRepository> listeningLanguageRepoProvider;

  public Provider<ListeningLanguageInteractor> listeningLanguageInteractorProvider;

  public DaggerLanguageComponent(LanguageModule languageModuleParam,
      CommonSingletonComponent commonSingletonComponentParam,
      LanguageDependency languageDependencyParam) {
    this.languageDependency = languageDependencyParam;
    this.commonSingletonComponent = commonSingletonComponentParam;
    initialize(languageModuleParam, commonSingletonComponentParam, languageDependencyParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final LanguageModule languageModuleParam,
      final CommonSingletonComponent commonSingletonComponentParam,
      final LanguageDependency languageDependencyParam) {
    // Order matters here: each create() call captures the provider object it is given.
    // prefsProvider must be assigned before the repository factories, and loginInterfaceProvider
    // and listeningLanguageRepoProvider before the interactor factory. If the order were swapped,
    // those factories would capture null.
    this.contextProvider = new ContextProvider(commonSingletonComponentParam);
    this.prefsProvider = Prefs_Factory.create(contextProvider);
    // DoubleCheck builds the repository on the first get() and returns that same instance
    // afterwards, across threads as well.
    this.changeLanguageRepoProvider = DoubleCheck.provider(LanguageModule_ProvideLanguageRepoFactory.create(languageModuleParam, prefsProvider));
    this.loginInterfaceProvider = new LoginInterfaceProvider(languageDependencyParam);
    this.listeningLanguageRepoProvider = DoubleCheck.provider(LanguageModule_ProvideListeningLanguageRepoFactory.create(languageModuleParam, prefsProvider));
    this.listeningLanguageInteractorProvider = DoubleCheck.provider(ListeningLanguageInteractor_Factory.create(loginInterfaceProvider, listeningLanguageRepoProvider));
  }

  @Override
  public Context context() {
    // Throws NullPointerException if the common component returns null.
    return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
  }

  @Override
  public LanguageInteractor getInteractor() {
    // Returns a new interactor on each call, but all of them share the one memoized
    // ChangeLanguageRepository.
    return new LanguageInteractor(changeLanguageRepoProvider.get());
  }

  @Override
  public ListeningLanguageInteractor getListenInteractor() {
    // Returns the same instance on every call once the first one is built.
    return listeningLanguageInteractorProvider.get();
  }

  @Override
  public LoginInterface loginInterface() {
    return Preconditions.checkNotNullFromComponent(languageDependency.getLoginInterface());
  }

  // Defers the getContext() lookup until a consumer actually needs a Context, and re-reads it on
  // each get().
  public static final class ContextProvider implements Provider<Context> {
    public final CommonSingletonComponent commonSingletonComponent;

    public ContextProvider(CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = commonSingletonComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }
  }

  public static final class LoginInterfaceProvider implements Provider<LoginInterface> {
    public final LanguageDependency languageDependency;

    public LoginInterfaceProvider(LanguageDependency languageDependency) {
      this.languageDependency = languageDependency;
    }

    @Override
    public LoginInterface get() {
      return Preconditions.checkNotNullFromComponent(languageDependency.getLoginInterface());
    }
  }

  public static final class Builder {
    public LanguageModule languageModule;

    public CommonSingletonComponent commonSingletonComponent;

    public LanguageDependency languageDependency;

    public Builder() {
    }

    public Builder languageModule(LanguageModule languageModule) {
      // The setters reject null at once with NullPointerException, so a null cannot reach build().
      this.languageModule = Preconditions.checkNotNull(languageModule);
      return this;
    }

    public Builder commonSingletonComponent(
        CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    public Builder languageDependency(LanguageDependency languageDependency) {
      this.languageDependency = Preconditions.checkNotNull(languageDependency);
      return this;
    }

    /**
     * LanguageModule is optional and defaults to a new instance. The other two are required:
     * checkBuilderRequirement throws IllegalStateException naming the missing class if either
     * setter was not called.
     */
    public LanguageComponent build() {
      if (languageModule == null) {
        this.languageModule = new LanguageModule();
      }
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(languageDependency, LanguageDependency.class);
      return new DaggerLanguageComponent(languageModule, commonSingletonComponent, languageDependency);
    }
  }
}
