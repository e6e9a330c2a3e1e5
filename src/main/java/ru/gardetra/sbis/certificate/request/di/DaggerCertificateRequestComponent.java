/*
 * Holds four collaborators supplied when the component is built and hands them back unchanged
 * through its getters. Callers obtain an instance via factory().create(...), which rejects any
 * null argument before calling the constructor; the constructor itself checks nothing. Every
 * getter returns the same object that was passed to create, so repeated calls never build new
 * instances.
 */
package ru.gardetra.sbis.certificate.request.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase;
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory;
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory;
import ru.gardetra.sbis.certificate.request.repository.CertificateRequestInteractor;
import ru.gardetra.sbis.certificate.request.ui.CertificateRequestActivity;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

@DaggerGenerated
public final class DaggerCertificateRequestComponent implements CertificateRequestComponent {
  public final CertificateRequestInteractor repository;

  public final DownloadFragmentFactory downloadFragmentFactory;

  public final DeleteAttachmentsUseCase deleteAttachmentsUseCase;

  public final AttachmentListViewerFactory attachmentListViewerFactory;

  /**
   * Constructing directly skips the null checks in Factory.create. Argument order matches create:
   * common component, download factory, attachment list viewer factory, delete use case,
   * repository.
   */
  public DaggerCertificateRequestComponent(CommonSingletonComponent commonSingletonComponentParam,
      DownloadFragmentFactory downloadFragmentFactoryParam,
      AttachmentListViewerFactory attachmentListViewerFactoryParam,
      DeleteAttachmentsUseCase deleteAttachmentsUseCaseParam,
      CertificateRequestInteractor repositoryParam) {
    this.repository = repositoryParam;
    this.downloadFragmentFactory = downloadFragmentFactoryParam;
    this.attachmentListViewerFactory = attachmentListViewerFactoryParam;
    this.deleteAttachmentsUseCase = deleteAttachmentsUseCaseParam;
  }

  public static CertificateRequestComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The body is empty, so calling inject sets nothing on the activity; the dependencies stay
   * reachable through the getters below.
   */
  @Override
  public void inject(CertificateRequestActivity activityParam) {
  }

  @Override
  public CertificateRequestInteractor getRepository() {
    return repository;
  }

  @Override
  public DownloadFragmentFactory getDownloadFragmentFactory() {
    return downloadFragmentFactory;
  }

  /**
   * Despite the name, this returns the stored factory instance itself, not a Provider, so every
   * call yields the same object.
   */
  @Override
  public AttachmentListViewerFactory getAttachmentListViewerFactoryProvider() {
    return attachmentListViewerFactory;
  }

  @Override
  public DeleteAttachmentsUseCase getDeleteAttachmentsUseCase() {
    return deleteAttachmentsUseCase;
  }

  public static final class Factory implements CertificateRequestComponent.Factory {
    public Factory() {
    }

    @Override
    public CertificateRequestComponent create(CommonSingletonComponent commonSingletonComponent,
        DownloadFragmentFactory downloadFragmentFactory,
        AttachmentListViewerFactory attachmentListViewerFactory,
        DeleteAttachmentsUseCase deleteAttachmentsUseCase,
        CertificateRequestInteractor repository) {
      // Each check throws NullPointerException on a null argument, in parameter order. The first
      // null reported is therefore the earliest one in the list, and no component is built.
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(downloadFragmentFactory);
      Preconditions.checkNotNull(attachmentListViewerFactory);
      Preconditions.checkNotNull(deleteAttachmentsUseCase);
      Preconditions.checkNotNull(repository);
      return new DaggerCertificateRequestComponent(commonSingletonComponent, downloadFragmentFactory, attachmentListViewerFactory, deleteAttachmentsUseCase, repository);
    }
  }
}
