/*
 * Creates DecryptAttachmentPresenterImpl from three providers: the decrypt use case, a
 * ResourceProvider and the DecryptAttachmentParams. get() resolves all three on each call and
 * forwards them to newInstance, producing a new presenter each time. The decrypt component caches
 * the result, so one presenter exists per component.
 */
package ru.gardetra.sbis.attachments.encryption.decrypt.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.encryption.decl.DecryptAttachmentParams;
import ru.gardetra.sbis.attachments.encryption.decrypt.data.DecryptAttachmentUseCase;
import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DecryptAttachmentPresenterImpl_Factory implements Factory<DecryptAttachmentPresenterImpl> {
  public final Provider<DecryptAttachmentUseCase> useCaseProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<DecryptAttachmentParams> paramsProvider;

  public DecryptAttachmentPresenterImpl_Factory(Provider<DecryptAttachmentUseCase> useCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DecryptAttachmentParams> paramsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.resourceProvider = resourceProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public DecryptAttachmentPresenterImpl get() {
    // Providers are resolved in constructor-argument order. Whether each one yields a shared or a
    // fresh object depends on how the component wrapped it: in the decrypt component the use case
    // provider is cached and the resource provider is not.
    return newInstance(useCaseProvider.get(), resourceProvider.get(), paramsProvider.get());
  }

  public static DecryptAttachmentPresenterImpl_Factory create(
      Provider<DecryptAttachmentUseCase> useCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DecryptAttachmentParams> paramsProvider) {
    return new DecryptAttachmentPresenterImpl_Factory(useCaseProvider, resourceProvider, paramsProvider);
  }

  public static DecryptAttachmentPresenterImpl newInstance(DecryptAttachmentUseCase useCase,
      ResourceProvider resourceProvider, DecryptAttachmentParams params) {
    return new DecryptAttachmentPresenterImpl(useCase, resourceProvider, params);
  }
}
