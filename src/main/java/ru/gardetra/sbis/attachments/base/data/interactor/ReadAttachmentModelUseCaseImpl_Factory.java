/*
 * Creates ReadAttachmentModelUseCaseImpl for Dagger from three providers: a ReadAttachmentUseCase,
 * an AttachmentModelMapper and an AttachmentEventManager. get resolves them in that order and
 * passes them to newInstance, which forwards them by position to the use case's constructor. The
 * order must therefore match that constructor's signature.
 */
package ru.gardetra.sbis.attachments.base.data.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager;
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper;

@DaggerGenerated
public final class ReadAttachmentModelUseCaseImpl_Factory implements Factory<ReadAttachmentModelUseCaseImpl> {
  public final Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider;

  public final Provider<AttachmentModelMapper> modelMapperProvider;

  /**
   * If this provider is AttachmentEventManager_Factory itself, each get yields a separate manager,
   * because that factory's get always constructs a new one.
   */
  public final Provider<AttachmentEventManager> eventManagerProvider;

  public ReadAttachmentModelUseCaseImpl_Factory(
      Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider,
      Provider<AttachmentModelMapper> modelMapperProvider,
      Provider<AttachmentEventManager> eventManagerProvider) {
    this.readAttachmentUseCaseProvider = readAttachmentUseCaseProvider;
    this.modelMapperProvider = modelMapperProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  /**
   * All three providers are read again on every call, so each call returns a newly constructed use
   * case.
   */
  @Override
  public ReadAttachmentModelUseCaseImpl get() {
    return newInstance(readAttachmentUseCaseProvider.get(), modelMapperProvider.get(), eventManagerProvider.get());
  }

  public static ReadAttachmentModelUseCaseImpl_Factory create(
      Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider,
      Provider<AttachmentModelMapper> modelMapperProvider,
      Provider<AttachmentEventManager> eventManagerProvider) {
    return new ReadAttachmentModelUseCaseImpl_Factory(readAttachmentUseCaseProvider, modelMapperProvider, eventManagerProvider);
  }

  public static ReadAttachmentModelUseCaseImpl newInstance(
      ReadAttachmentUseCase readAttachmentUseCase, AttachmentModelMapper modelMapper,
      AttachmentEventManager eventManager) {
    return new ReadAttachmentModelUseCaseImpl(readAttachmentUseCase, modelMapper, eventManager);
  }
}
