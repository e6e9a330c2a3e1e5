/*
 * Builds AttachmentLinkPresenterImpl objects for Dagger from six providers kept in final fields.
 * get() pulls one value from each provider and passes them to newInstance, which calls the
 * constructor directly, while create() only wraps the providers. No instance is cached, so every
 * get() returns a new presenter.
 */
package ru.gardetra.sbis.attachments.attachment_link.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentLinkInteractor;
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager;
import ru.gardetra.sbis.attachments.models.id.AttachmentId;
import ru.gardetra.sbis.common.util.ClipboardManager;

@DaggerGenerated
public final class AttachmentLinkPresenterImpl_Factory implements Factory<AttachmentLinkPresenterImpl> {
  public final Provider<AttachmentLinkErrorHandler> errorHandlerProvider;

  public final Provider<AttachmentLinkInteractor> interactorProvider;

  public final Provider<AttachmentEventManager> eventManagerProvider;

  public final Provider<ClipboardManager> clipboardManagerProvider;

  /**
   * Bound by type alone, this provider supplies whatever String the graph binds for it, and
   * newInstance forwards that value as stringPath.
   */
  public final Provider<String> stringProvider;

  public final Provider<AttachmentId> attachmentIdProvider;

  public AttachmentLinkPresenterImpl_Factory(Provider<AttachmentLinkErrorHandler> errorHandlerProvider,
      Provider<AttachmentLinkInteractor> interactorProvider,
      Provider<AttachmentEventManager> eventManagerProvider,
      Provider<ClipboardManager> clipboardManagerProvider, Provider<String> stringProvider,
      Provider<AttachmentId> attachmentIdProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.interactorProvider = interactorProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.stringProvider = stringProvider;
    this.attachmentIdProvider = attachmentIdProvider;
  }

  @Override
  public AttachmentLinkPresenterImpl get() {
    // All six providers are resolved here on each call, in the order the constructor declares its
    // parameters, so the attachmentId and every other value are fetched fresh for each presenter.
    return newInstance(errorHandlerProvider.get(), interactorProvider.get(), eventManagerProvider.get(), clipboardManagerProvider.get(), stringProvider.get(), attachmentIdProvider.get());
  }

  /**
   * Stores the providers without calling them; no dependency is resolved until get() runs.
   */
  public static AttachmentLinkPresenterImpl_Factory create(
      Provider<AttachmentLinkErrorHandler> errorHandlerProvider, Provider<AttachmentLinkInteractor> interactorProvider, Provider<AttachmentEventManager> eventManagerProvider, Provider<ClipboardManager> clipboardManagerProvider, Provider<String> stringProvider, Provider<AttachmentId> attachmentIdProvider) {
    return new AttachmentLinkPresenterImpl_Factory(errorHandlerProvider, interactorProvider, eventManagerProvider, clipboardManagerProvider, stringProvider, attachmentIdProvider);
  }

  /**
   * Lets callers build a presenter from values they already hold, bypassing the providers; get()
   * also goes through it, so both paths share one constructor call.
   */
  public static AttachmentLinkPresenterImpl newInstance(
      AttachmentLinkErrorHandler errorHandler, AttachmentLinkInteractor interactor,
      AttachmentEventManager eventManager, ClipboardManager clipboardManager, String stringPath,
      AttachmentId attachmentId) {
    return new AttachmentLinkPresenterImpl(errorHandler, interactor, eventManager, clipboardManager, stringPath, attachmentId);
  }
}
