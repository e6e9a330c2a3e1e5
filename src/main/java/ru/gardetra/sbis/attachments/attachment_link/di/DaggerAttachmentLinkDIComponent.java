/*
 * Wires an AttachmentLinkPresenter from a parent AttachmentsDIComponent, a blObjectName string and
 * an AttachmentId. The Builder collects the three inputs and refuses to build until all of them
 * are set. The constructor hands the inputs to initialize(), which creates each provider in
 * dependency order. Resources, rights API, event manager and clipboard manager are fetched from
 * the parent through the bridging Provider classes at the end. The mapper, interactor and
 * presenter are memoized with DoubleCheck, so each exists once per component instance, and
 * getPresenter() returns that single presenter.
 */
package ru.gardetra.sbis.attachments.attachment_link.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentLinkInteractor;
import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentLinkInteractorImpl;
import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentLinkInteractorImpl_Factory;
import ru.gardetra.sbis.attachments.attachment_link.ui.AttachmentLinkErrorHandler;
import ru.gardetra.sbis.attachments.attachment_link.ui.AttachmentLinkErrorHandler_Factory;
import ru.gardetra.sbis.attachments.attachment_link.ui.AttachmentLinkPresenter;
import ru.gardetra.sbis.attachments.attachment_link.ui.AttachmentLinkPresenterImpl;
import ru.gardetra.sbis.attachments.attachment_link.ui.AttachmentLinkPresenterImpl_Factory;
import ru.gardetra.sbis.attachments.attachment_link.ui.mapper.AttachmentLinkVMMapper_Factory;
import ru.gardetra.sbis.attachments.attachment_link.ui.viewmodel.AttachmentLinkVM;
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager;
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent;
import ru.gardetra.sbis.attachments.generated.LinkInfo;
import ru.gardetra.sbis.attachments.generated.RightsApi;
import ru.gardetra.sbis.attachments.models.id.AttachmentId;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.ResourceProvider;

@SuppressWarnings({ "unchecked", "rawtypes" })
@DaggerGenerated
public final class DaggerAttachmentLinkDIComponent implements AttachmentLinkDIComponent {
  // Each field is assigned once in initialize(). attachmentLinkVMMapperProvider,
  // bindInteractorProvider and bindPresenterProvider are DoubleCheck-wrapped, while the
  // error-handler, interactor-impl and presenter-impl providers are unscoped and build a new
  // object per get().
  public Provider<AttachmentLinkErrorHandler> attachmentLinkErrorHandlerProvider;

  public Provider<AttachmentLinkPresenterImpl> attachmentLinkPresenterImplProvider;

  public Provider<AttachmentLinkInteractor> bindInteractorProvider;

  public Provider<AttachmentLinkInteractorImpl> attachmentLinkInteractorImplProvider;

  public Provider<ResourceProvider> resourceProviderProvider;

  public Provider<AttachmentEventManager> attachmentEventManagerProvider;

  public Provider<ClipboardManager> clipboardManagerProvider;

  public Provider<AttachmentLinkPresenter> bindPresenterProvider;

  public Provider<DependencyProvider<RightsApi>> rightsApiProvider;

  public Provider<Function<LinkInfo, AttachmentLinkVM>> attachmentLinkVMMapperProvider;

  public Provider<String> blObjectNameProvider;

  public Provider<AttachmentId> attachmentIdProvider;

  public DaggerAttachmentLinkDIComponent(AttachmentsDIComponent attachmentsDIComponentParam,
      String blObjectNameParam, AttachmentId attachmentIdParam) {

    initialize(attachmentsDIComponentParam, blObjectNameParam, attachmentIdParam);

  }

  // The returned Builder must receive all three inputs before build() succeeds.
  public static AttachmentLinkDIComponent.Builder builder() {
    return new Builder();
  }

  public final void initialize(final AttachmentsDIComponent attachmentsDIComponentParam,
      final String blObjectNameParam, final AttachmentId attachmentIdParam) {
    // Order matters here. Each factory captures the provider fields passed to it at that moment,
    // so a field must be assigned before any line that passes it on. Moving this line below the
    // error handler, for example, would leave the handler factory holding null.
    this.resourceProviderProvider = new ResourceProviderProvider(attachmentsDIComponentParam);
    this.attachmentLinkErrorHandlerProvider = AttachmentLinkErrorHandler_Factory.create(resourceProviderProvider);
    this.rightsApiProvider = new RightsApiProvider(attachmentsDIComponentParam);
    // Raw casts expose the scoped implementations under their bound types
    this.attachmentLinkVMMapperProvider = (Provider) DoubleCheck.provider(AttachmentLinkVMMapper_Factory.create());
    // The interactor factory receives the memoized mapper, so every interactor built through it
    // shares one LinkInfo-to-AttachmentLinkVM function.
    this.attachmentLinkInteractorImplProvider = AttachmentLinkInteractorImpl_Factory.create(rightsApiProvider, attachmentLinkVMMapperProvider);
    // Wrapping the unscoped implementation factory means the interactor is built on the first
    // get() and reused afterwards. The presenter factory below is given this wrapper, not the impl
    // provider, so it never builds a second interactor.
    this.bindInteractorProvider = (Provider) DoubleCheck.provider(attachmentLinkInteractorImplProvider);
    this.attachmentEventManagerProvider = new AttachmentEventManagerProvider(attachmentsDIComponentParam);
    this.clipboardManagerProvider = new ClipboardManagerProvider(attachmentsDIComponentParam);
    // The builder values are fixed for the component's lifetime, so InstanceFactory returns the
    // same string and AttachmentId on every call.
    this.blObjectNameProvider = InstanceFactory.create(blObjectNameParam);
    this.attachmentIdProvider = InstanceFactory.create(attachmentIdParam);
    this.attachmentLinkPresenterImplProvider = AttachmentLinkPresenterImpl_Factory.create(attachmentLinkErrorHandlerProvider, bindInteractorProvider, attachmentEventManagerProvider, clipboardManagerProvider, blObjectNameProvider, attachmentIdProvider);
    // Because the presenter is memoized, the unscoped error handler and the parent's resource
    // provider are also requested only once, when the presenter is first built.
    this.bindPresenterProvider = (Provider) DoubleCheck.provider(attachmentLinkPresenterImplProvider);
  }

  @Override
  public AttachmentLinkPresenter getPresenter() {
    // Returns the same presenter on every call for this component instance. The first call builds
    // it, and through it the interactor and error handler.
    return bindPresenterProvider.get();
  }

  public static final class Builder implements AttachmentLinkDIComponent.Builder {
    public AttachmentsDIComponent attachmentsDIComponent;

    public String blObjectName;

    public AttachmentId attachmentId;

    @Override
    public Builder attachmentsDIComponent(AttachmentsDIComponent component) {
      // A null argument is rejected immediately with a NullPointerException rather than surfacing
      // later in build().
      this.attachmentsDIComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder blObjectName(String name) {
      this.blObjectName = Preconditions.checkNotNull(name);
      return this;
    }

    @Override
    public Builder attachmentId(AttachmentId id) {
      this.attachmentId = Preconditions.checkNotNull(id);
      return this;
    }

    @Override
    public AttachmentLinkDIComponent build() {
      // Any required input that was never set makes build() fail here, before any provider is
      // created.
      Preconditions.checkBuilderRequirement(attachmentsDIComponent, AttachmentsDIComponent.class);
      Preconditions.checkBuilderRequirement(blObjectName, String.class);
      Preconditions.checkBuilderRequirement(attachmentId, AttachmentId.class);
      return new DaggerAttachmentLinkDIComponent(attachmentsDIComponent, blObjectName, attachmentId);
    }
  }

  // This class and the three bridging providers below ask the parent component again on every
  // get(), with no caching. A null returned by the parent becomes an exception instead of being
  // injected.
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

  public static final class ClipboardManagerProvider implements Provider<ClipboardManager> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public ClipboardManagerProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public ClipboardManager get() {
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.clipboardManager());
    }
  }

  public static final class RightsApiProvider implements Provider<DependencyProvider<RightsApi>> {
    public final AttachmentsDIComponent attachmentsDIComponent;

    public RightsApiProvider(AttachmentsDIComponent attachmentsDIComponent) {
      this.attachmentsDIComponent = attachmentsDIComponent;
    }

    @Override
    public DependencyProvider<RightsApi> get() {
      // Only the interactor factory calls this. Since that factory sits behind DoubleCheck, the
      // parent's rightsApi() is reached once per component instance.
      return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.rightsApi());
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
}
