/*
 * Wires the attachment action presenter for a child Dagger component whose only upstream source is
 * an AttachmentsDIComponent. The Builder checks that this parent is set, and the constructor runs
 * initialize once. initialize wraps each parent method it needs in a small adapter Provider, feeds
 * those adapters into the interactor and presenter factories, and memoizes the presenter.
 * getAttachmentActionPresenter is the single exit point: it returns the same presenter for the
 * life of one component instance, while the values behind it are fetched on demand.
 */
package ru.gardetra.sbis.attachments.action.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.attachments.action.data.AttachmentActionInteractor;
import ru.gardetra.sbis.attachments.action.data.AttachmentActionInteractor_Factory;
import ru.gardetra.sbis.attachments.action.presentation.AttachmentActionPresenter;
import ru.gardetra.sbis.attachments.action.presentation.AttachmentActionPresenterImpl;
import ru.gardetra.sbis.attachments.action.presentation.AttachmentActionPresenterImpl_Factory;
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager;
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase;
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent;
import ru.gardetra.sbis.attachments.generated.Attachment;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider;

/**
 * Implementation of {@link AttachmentActionDIComponent}.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAttachmentActionDIComponent implements AttachmentActionDIComponent {
  // Every provider field is assigned once in initialize; the adapters over the parent query it
  // again on each get.
  public Provider<DependencyProvider<Attachment>> attachmentProvider;

  public Provider<ResourceProvider> resourceProvider;

  public Provider<DeleteAttachmentsUseCase> deleteAttachmentsUseCase;

  // Not memoized, so each resolution builds a new interactor; in this component it is resolved
  // when the memoized presenter is created.
  public Provider<AttachmentActionInteractor> attachmentActionInteractor;

  public Provider<AttachmentEventManager> attachmentEventManager;

  public Provider<ConversationProvider> conversationProvider;

  public Provider<AttachmentActionPresenterImpl> attachmentActionPresenterImpl;

  // Memoizing wrapper around the presenter factory; it is what makes the presenter a single
  // instance per component.
  public Provider<AttachmentActionPresenter> attachmentActionPresenter;

  public DaggerAttachmentActionDIComponent(AttachmentsDIComponent attachmentsDIComponent) {

    // Construction only links providers and resolves no dependency, so the component is ready to
    // use as soon as it exists.
    initialize(attachmentsDIComponent);
  }

  /**
   * Returns builder for this component.
   * @return builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each create call captures the provider fields as they are at that moment. A
  // field passed as an argument must therefore be assigned on an earlier line, or the factory
  // would hold null and fail on get.
  public final void initialize(final AttachmentsDIComponent attachmentsDIComponent) {
    this.attachmentProvider = new AttachmentProviderProvider(attachmentsDIComponent);
    this.resourceProvider = new ResourceProviderProvider(attachmentsDIComponent);
    this.deleteAttachmentsUseCase = new DeleteAttachmentsUseCaseProvider(attachmentsDIComponent);
    this.attachmentActionInteractor = AttachmentActionInteractor_Factory.create(attachmentProvider, resourceProvider, deleteAttachmentsUseCase);
    this.attachmentEventManager = new AttachmentEventManagerProvider(attachmentsDIComponent);
    this.conversationProvider = new ConversationProviderProvider(attachmentsDIComponent);
    this.attachmentActionPresenterImpl = AttachmentActionPresenterImpl_Factory.create(attachmentActionInteractor, resourceProvider, attachmentEventManager, conversationProvider);
    // DoubleCheck creates the presenter on the first get and returns that same object afterwards;
    // the raw cast lets a Provider of the implementation stand in for a Provider of the presenter
    // interface.
    this.attachmentActionPresenter = DoubleCheck.provider((Provider) attachmentActionPresenterImpl);
  }

  @Override
  public AttachmentActionPresenter getAttachmentActionPresenter() {
    return attachmentActionPresenter.get();
  }

  public static final class Builder {
    public AttachmentsDIComponent attachmentsDIComponent;

    public Builder() {}

    public Builder attachmentsDIComponent(AttachmentsDIComponent attachmentsDIComponent) {
      // Rejects null at once with a NullPointerException rather than waiting for build.
      this.attachmentsDIComponent = Preconditions.checkNotNull(attachmentsDIComponent);
      return this;
    }

    public AttachmentActionDIComponent build() {
      // Throws IllegalStateException naming the missing type if the parent was never supplied, so
      // build cannot produce a half-wired component.
      Preconditions.checkBuilderRequirement(attachmentsDIComponent, AttachmentsDIComponent.class);
      return new DaggerAttachmentActionDIComponent(attachmentsDIComponent);
    }
  }

  public static final class AttachmentProviderProvider implements Provider<DependencyProvider<Attachment>> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public AttachmentProviderProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public DependencyProvider<Attachment> get() {
      // Each call asks the parent again and turns a null reply into a NullPointerException instead
      // of passing null on.
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.attachmentProvider());
    }
  }

  public static final class ResourceProviderProvider implements Provider<ResourceProvider> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public ResourceProviderProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public ResourceProvider get() {
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.resourceProvider());
    }
  }

  public static final class DeleteAttachmentsUseCaseProvider implements Provider<DeleteAttachmentsUseCase> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public DeleteAttachmentsUseCaseProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public DeleteAttachmentsUseCase get() {
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.deleteAttachmentsUseCase());
    }
  }

  public static final class AttachmentEventManagerProvider implements Provider<AttachmentEventManager> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public AttachmentEventManagerProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public AttachmentEventManager get() {
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.attachmentEventManager());
    }
  }

  public static final class ConversationProviderProvider implements Provider<ConversationProvider> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public ConversationProviderProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    @Nullable
    public ConversationProvider get() {
      // Unlike the other adapters, this one has no null check, so a null from the parent reaches
      // the presenter factory as is.
      return attachmentsDIComponent.conversationProvider();
    }
  }
}
