/*
 * Assembles the decrypt-attachment object graph from a Context and DecryptAttachmentParams
 * supplied through the Builder. build() checks both inputs and creates a fresh module, and the
 * constructor then wires every provider in initialize. getPresenter() resolves the presenter,
 * which pulls in the use case (backed by the module's attachment-signature provider), a
 * ResourceProvider built from the context, and the params. The signature provider, use case and
 * presenter are wrapped in DoubleCheck, so each is created at most once per component instance.
 */
package ru.gardetra.sbis.attachments.encryption.decrypt.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.encryption.decl.DecryptAttachmentParams;
import ru.gardetra.sbis.attachments.encryption.decrypt.data.DecryptAttachmentUseCase;
import ru.gardetra.sbis.attachments.encryption.decrypt.data.DecryptAttachmentUseCaseImpl;
import ru.gardetra.sbis.attachments.encryption.decrypt.data.DecryptAttachmentUseCaseImpl_Factory;
import ru.gardetra.sbis.attachments.encryption.decrypt.presentation.DecryptAttachmentPresenter;
import ru.gardetra.sbis.attachments.encryption.decrypt.presentation.DecryptAttachmentPresenterImpl;
import ru.gardetra.sbis.attachments.encryption.decrypt.presentation.DecryptAttachmentPresenterImpl_Factory;
import ru.gardetra.sbis.attachments.signature.generated.AttachmentSignature;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDecryptAttachmentDIComponent implements DecryptAttachmentDIComponent {
  public Provider<Context> contextProvider;

  public Provider<DecryptAttachmentParams> paramsProvider;

  public Provider<DependencyProvider<AttachmentSignature>> attachmentSignatureProvider;

  public Provider<DecryptAttachmentUseCaseImpl> decryptAttachmentUseCaseImplProvider;

  public Provider<DecryptAttachmentUseCase> decryptAttachmentUseCaseProvider;

  public Provider<ResourceProvider> resourceProvider;

  public Provider<DecryptAttachmentPresenterImpl> decryptAttachmentPresenterImplProvider;

  public Provider<DecryptAttachmentPresenter> decryptAttachmentPresenterProvider;

  public DaggerDecryptAttachmentDIComponent(DecryptAttachmentDIModule decryptAttachmentDIModuleParam,
      Context contextParam, DecryptAttachmentParams paramsParam) {

    initialize(decryptAttachmentDIModuleParam, contextParam, paramsParam);

  }

  public static DecryptAttachmentDIComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final DecryptAttachmentDIModule decryptAttachmentDIModuleParam,
      final Context contextParam, final DecryptAttachmentParams paramsParam) {
    this.contextProvider = InstanceFactory.create(contextParam);
    this.paramsProvider = InstanceFactory.create(paramsParam);
    // Wrapped in DoubleCheck so the module method runs at most once per component, on first
    // request.
    this.attachmentSignatureProvider = DoubleCheck.provider(DecryptAttachmentDIModule_AttachmentSignatureFactory.create(decryptAttachmentDIModuleParam));
    this.decryptAttachmentUseCaseImplProvider = DecryptAttachmentUseCaseImpl_Factory.create(attachmentSignatureProvider);
    // The raw cast lets the Impl factory serve as the DecryptAttachmentUseCase binding. Caching
    // here means every consumer of the interface in this component shares one use case, while the
    // unscoped Impl provider alone would build a new one per get().
    this.decryptAttachmentUseCaseProvider = DoubleCheck.provider((Provider) decryptAttachmentUseCaseImplProvider);
    // Not cached: a new ResourceProvider is built each time the presenter factory runs, which
    // happens once because the presenter itself is cached.
    this.resourceProvider = ResourceProvider_Factory.create(contextProvider);
    // Must come after the use-case, resource and params providers are assigned, since create()
    // captures their current references; reordering would hand it null providers.
    this.decryptAttachmentPresenterImplProvider = DecryptAttachmentPresenterImpl_Factory.create(decryptAttachmentUseCaseProvider, resourceProvider, paramsProvider);
    this.decryptAttachmentPresenterProvider = DoubleCheck.provider((Provider) decryptAttachmentPresenterImplProvider);
  }

  // Returns the same presenter on every call for this component; the whole chain is built lazily
  // on the first call.
  @Override
  public DecryptAttachmentPresenter getPresenter() {
    return decryptAttachmentPresenterProvider.get();
  }

  public static final class Builder implements DecryptAttachmentDIComponent.Builder {
    public Context context;

    public DecryptAttachmentParams params;

    public Builder() {
    }

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder params(DecryptAttachmentParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public DecryptAttachmentDIComponent build() {
      // Both inputs are mandatory; build() throws IllegalStateException naming the missing type if
      // either setter was never called.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(params, DecryptAttachmentParams.class);
      return new DaggerDecryptAttachmentDIComponent(new DecryptAttachmentDIModule(), context, params);
    }
  }
}
