/*
 * Dagger factory for AttachmentLinkInteractorImpl, combining a DependencyProvider of RightsApi
 * with a function that maps LinkInfo to AttachmentLinkVM. get() resolves both providers and passes
 * them to newInstance, which calls the interactor constructor.
 */
package ru.gardetra.sbis.attachments.attachment_link.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.attachment_link.ui.viewmodel.AttachmentLinkVM;
import ru.gardetra.sbis.attachments.generated.LinkInfo;
import ru.gardetra.sbis.attachments.generated.RightsApi;
import ru.gardetra.sbis.common.data.DependencyProvider;

@DaggerGenerated
public final class AttachmentLinkInteractorImpl_Factory implements Factory<AttachmentLinkInteractorImpl> {
  public final Provider<DependencyProvider<RightsApi>> rightsApiProvider;

  public final Provider<Function<LinkInfo, AttachmentLinkVM>> linkViewModelFunctionProvider;

  public AttachmentLinkInteractorImpl_Factory(
      Provider<DependencyProvider<RightsApi>> rightsApiProvider,
      Provider<Function<LinkInfo, AttachmentLinkVM>> linkViewModelFunctionProvider) {
    this.rightsApiProvider = rightsApiProvider;
    this.linkViewModelFunctionProvider = linkViewModelFunctionProvider;
  }

  @Override
  public AttachmentLinkInteractorImpl get() {
    // Builds a new interactor on every call. DaggerAttachmentLinkDIComponent wraps this factory in
    // DoubleCheck, so within one component only the first request reaches this line.
    return newInstance(rightsApiProvider.get(), linkViewModelFunctionProvider.get());
  }

  public static AttachmentLinkInteractorImpl_Factory create(
      Provider<DependencyProvider<RightsApi>> rightsApiProvider,
      Provider<Function<LinkInfo, AttachmentLinkVM>> linkViewModelFunctionProvider) {
    return new AttachmentLinkInteractorImpl_Factory(rightsApiProvider, linkViewModelFunctionProvider);
  }

  /**
   * Takes values that are already resolved and passes the mapping function to the constructor
   * unchanged. It is used by get() and by any caller that holds both values.
   */
  public static AttachmentLinkInteractorImpl newInstance(
      DependencyProvider<RightsApi> rightsApi,
      Function<LinkInfo, AttachmentLinkVM> linkViewModelFunction) {
    return new AttachmentLinkInteractorImpl(rightsApi, linkViewModelFunction);
  }
}
