/*
 * Dagger factory that builds a MessagePanelAttachmentsInteractor. get resolves an executor from
 * its provider and passes it to the module's attachmentsInteractor method. A null result throws
 * NullPointerException through checkNotNullFromProvides.
 */
package ru.gardetra.sbis.edo.passage.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.passage.domain.PassageExecutor;
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor;

@DaggerGenerated
public final class PassageDIModule_AttachmentsInteractorFactory implements Factory<MessagePanelAttachmentsInteractor> {
  public final PassageDIModule module;

  public final Provider<PassageExecutor> executorProvider;

  public PassageDIModule_AttachmentsInteractorFactory(PassageDIModule module,
      Provider<PassageExecutor> executorProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
  }

  @Override
  public MessagePanelAttachmentsInteractor get() {
    // The executor is fetched on every get, so its sharing depends on the provider passed in; the
    // component passes its DoubleCheck executor.
    return attachmentsInteractor(module, executorProvider.get());
  }

  public static MessagePanelAttachmentsInteractor attachmentsInteractor(PassageDIModule instance,
      PassageExecutor executor) {
    return Preconditions.checkNotNullFromProvides(instance.attachmentsInteractor(executor));
  }

  public static PassageDIModule_AttachmentsInteractorFactory create(PassageDIModule module,
      Provider<PassageExecutor> executorProvider) {
    return new PassageDIModule_AttachmentsInteractorFactory(module, executorProvider);
  }
}
