/*
 * Builds the change-language screen's objects on top of a LanguageComponent. The Builder requires
 * that component and optionally takes a ChangeLanguageModule. initialize() links an interactor
 * provider that reads from the LanguageComponent to a memoized presenter provider. getPresenter()
 * creates the presenter on its first call and returns that same one for the life of this
 * component.
 */
package ru.gardetra.sbis.language.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.language.di.LanguageComponent;
import ru.gardetra.sbis.language.domain.change.LanguageInteractor;
import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerChangeLanguageComponent implements ChangeLanguageComponent {
  public Provider<LanguageInteractor> interactorProvider;

  public Provider<ChangeLanguagePresenter> presenterProvider;

  public DaggerChangeLanguageComponent(ChangeLanguageModule changeLanguageModuleParam,
      LanguageComponent languageComponentParam) {
    initialize(changeLanguageModuleParam, languageComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final ChangeLanguageModule changeLanguageModuleParam,
      final LanguageComponent languageComponentParam) {
    // Must be assigned before presenterProvider, because that provider's factory captures this
    // reference when it is created.
    this.interactorProvider = new LanguageInteractorProvider(languageComponentParam);
    // Because of DoubleCheck, the interactor is requested only once, when the presenter is first
    // built.
    this.presenterProvider = DoubleCheck.provider(ChangeLanguageModule_ProvidePresenterFactory.create(changeLanguageModuleParam, interactorProvider));
  }

  @Override
  public ChangeLanguagePresenter getPresenter() {
    return presenterProvider.get();
  }

  // Asks the LanguageComponent for an interactor on each get() and rejects a null result with
  // NullPointerException. With DaggerLanguageComponent, that is a new interactor each time.
  public static final class LanguageInteractorProvider implements Provider<LanguageInteractor> {
    public final LanguageComponent languageComponent;

    public LanguageInteractorProvider(LanguageComponent languageComponent) {
      this.languageComponent = languageComponent;
    }

    @Override
    public LanguageInteractor get() {
      return Preconditions.checkNotNullFromComponent(languageComponent.getInteractor());
    }
  }

  public static final class Builder {
    public ChangeLanguageModule changeLanguageModule;

    public LanguageComponent languageComponent;

    public Builder() {
    }

    public Builder changeLanguageModule(ChangeLanguageModule changeLanguageModule) {
      this.changeLanguageModule = Preconditions.checkNotNull(changeLanguageModule);
      return this;
    }

    public Builder languageComponent(LanguageComponent languageComponent) {
      this.languageComponent = Preconditions.checkNotNull(languageComponent);
      return this;
    }

    /**
     * A missing ChangeLanguageModule is replaced by a new default one, while a missing
     * LanguageComponent makes build() throw IllegalStateException.
     */
    public ChangeLanguageComponent build() {
      if (changeLanguageModule == null) {
        this.changeLanguageModule = new ChangeLanguageModule();
      }
      Preconditions.checkBuilderRequirement(languageComponent, LanguageComponent.class);
      return new DaggerChangeLanguageComponent(changeLanguageModule, languageComponent);
    }
  }
}
