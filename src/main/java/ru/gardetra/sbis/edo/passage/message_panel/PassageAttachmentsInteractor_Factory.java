/*
 * Supplies PassageAttachmentsInteractor instances built from an add-attachments use case, a
 * controller factory typed to IPassage and the passage document ids. Providers are kept as public
 * final fields and are queried only when get() runs; create() and the constructor merely capture
 * them, so building the factory triggers no lookups.
 */
package ru.gardetra.sbis.edo.passage.message_panel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase;
import ru.gardetra.sbis.edo.passage.decl.config.PassageDocumentIds;
import ru.gardetra.sbis.edo.passage.domain.ControllerFactory;
import ru.gardetra.sbis.mobile.docflow.generated.IPassage;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class PassageAttachmentsInteractor_Factory implements Factory<PassageAttachmentsInteractor> {
  public final Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider;

  public final Provider<ControllerFactory<IPassage>> controllerFactoryProvider;

  public final Provider<PassageDocumentIds> documentIdsProvider;

  public PassageAttachmentsInteractor_Factory(
      Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider,
      Provider<ControllerFactory<IPassage>> controllerFactoryProvider,
      Provider<PassageDocumentIds> documentIdsProvider) {
    this.addAttachmentsUseCaseProvider = addAttachmentsUseCaseProvider;
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.documentIdsProvider = documentIdsProvider;
  }

  @Override
  public PassageAttachmentsInteractor get() {
    // Resolves the three dependencies in argument order, use case first and document ids last,
    // then builds a fresh interactor, so calling get() twice yields two separate interactors even
    // if the providers hand back shared objects.
    return newInstance(addAttachmentsUseCaseProvider.get(), controllerFactoryProvider.get(), documentIdsProvider.get());
  }

  // Static entry point equivalent to the constructor; it performs no validation, so a null
  // provider surfaces only when get() dereferences it.
  public static PassageAttachmentsInteractor_Factory create(
      javax.inject.Provider<AddAttachmentsUseCase> addAttachmentsUseCaseProvider,
      javax.inject.Provider<ControllerFactory<IPassage>> controllerFactoryProvider,
      javax.inject.Provider<PassageDocumentIds> documentIdsProvider) {
    return new PassageAttachmentsInteractor_Factory(addAttachmentsUseCaseProvider, controllerFactoryProvider, documentIdsProvider);
  }

  public static PassageAttachmentsInteractor newInstance(AddAttachmentsUseCase addAttachmentsUseCase,
      ControllerFactory<IPassage> controllerFactory, PassageDocumentIds documentIds) {
    return new PassageAttachmentsInteractor(addAttachmentsUseCase, controllerFactory, documentIds);
  }
}
