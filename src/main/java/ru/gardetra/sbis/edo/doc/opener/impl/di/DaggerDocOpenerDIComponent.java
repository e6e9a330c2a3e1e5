/*
 * Wires the document-opener graph from an AttachmentsLoadingManager and an optional
 * PrintFormDocCardFactory. The constructor runs initialize once, and initialize builds a chain of
 * providers. Each implementation sits behind SingleCheck and is exposed under its interface type
 * through DoubleCheck, so each accessor keeps returning one instance for the life of the
 * component. DocOpenerRegistryImpl backs two bindings, DocOpenerRegistry and
 * DocCardFactoryProvider, which share the same SingleCheck provider. The attachments manager is
 * kept as a plain field.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager;
import ru.gardetra.sbis.edo.doc.opener.decl.DocOpener;
import ru.gardetra.sbis.edo.doc.opener.decl.DocOpenerRegistry;
import ru.gardetra.sbis.edo.doc.opener.decl.card.factory.PrintFormDocCardFactory;
import ru.gardetra.sbis.edo.doc.opener.impl.DocCardFactoryProvider;
import ru.gardetra.sbis.edo.doc.opener.impl.DocOpenerImpl;
import ru.gardetra.sbis.edo.doc.opener.impl.DocOpenerImpl_Factory;
import ru.gardetra.sbis.edo.doc.opener.impl.DocOpenerRegistryImpl;
import ru.gardetra.sbis.edo.doc.opener.impl.DocOpenerRegistryImpl_Factory;
import ru.gardetra.sbis.edo.doc.opener.impl.webview.WebviewDocCardFactory;
import ru.gardetra.sbis.edo.doc.opener.impl.webview.WebviewDocCardFactoryImpl;
import ru.gardetra.sbis.edo.doc.opener.impl.webview.WebviewDocCardFactoryImpl_Factory;

@DaggerGenerated
public final class DaggerDocOpenerDIComponent implements DocOpenerDIComponent {
  public Provider<PrintFormDocCardFactory> printFormDocCardFactoryProvider;

  public Provider<WebviewDocCardFactoryImpl> webviewDocCardFactoryImplProvider;

  public Provider<WebviewDocCardFactory> webviewDocCardFactoryProvider;

  public Provider<DocOpenerRegistryImpl> docOpenerRegistryImplProvider;

  public Provider<DocOpenerRegistry> docOpenerRegistryProvider;

  public Provider<DocOpenerImpl> docOpenerImplProvider;

  public Provider<DocOpener> docOpenerProvider;

  public Provider<DocCardFactoryProvider> docCardFactoryProviderProvider;

  /**
   * Stored as a field rather than a provider. getAttachmentsLoadingManager returns it unchanged,
   * and the screen component reads it through that accessor.
   */
  public final AttachmentsLoadingManager attachmentsLoadingManager;

  public DaggerDocOpenerDIComponent(AttachmentsLoadingManager attachmentsLoadingManagerParam,
      PrintFormDocCardFactory printFormDocCardFactoryParam) {
    this.attachmentsLoadingManager = attachmentsLoadingManagerParam;
    initialize(attachmentsLoadingManagerParam, printFormDocCardFactoryParam);
  }

  /**
   * Entry point: callers go through factory().create(...), which applies the null check before the
   * constructor runs.
   */
  public static DocOpenerDIComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final AttachmentsLoadingManager attachmentsLoadingManagerParam,
      final PrintFormDocCardFactory printFormDocCardFactoryParam) {
    // createNullable accepts a null print-form factory. In that case the registry receives null
    // for that constructor argument.
    this.printFormDocCardFactoryProvider = InstanceFactory.createNullable(printFormDocCardFactoryParam);
    this.webviewDocCardFactoryImplProvider = SingleCheck.provider(WebviewDocCardFactoryImpl_Factory.create());
    // The raw cast widens Provider<WebviewDocCardFactoryImpl> to Provider<WebviewDocCardFactory>.
    // That is why initialize suppresses unchecked warnings.
    this.webviewDocCardFactoryProvider = DoubleCheck.provider((Provider) webviewDocCardFactoryImplProvider);
    // The registry is given the DoubleCheck-wrapped webview provider, so it uses the single
    // webview factory instance of this component.
    this.docOpenerRegistryImplProvider = SingleCheck.provider(DocOpenerRegistryImpl_Factory.create(printFormDocCardFactoryProvider, webviewDocCardFactoryProvider));
    this.docOpenerRegistryProvider = DoubleCheck.provider((Provider) docOpenerRegistryImplProvider);
    this.docOpenerImplProvider = SingleCheck.provider(DocOpenerImpl_Factory.create());
    this.docOpenerProvider = DoubleCheck.provider((Provider) docOpenerImplProvider);
    // This is a second DoubleCheck over the same SingleCheck provider. SingleCheck caches
    // underneath, so getDocCardFactoryProvider and getDocOpenerRegistry return the very same
    // DocOpenerRegistryImpl object.
    this.docCardFactoryProviderProvider = DoubleCheck.provider((Provider) docOpenerRegistryImplProvider);
  }

  @Override
  public DocOpener getDocOpener() {
    return docOpenerProvider.get();
  }

  @Override
  public DocOpenerRegistry getDocOpenerRegistry() {
    return docOpenerRegistryProvider.get();
  }

  @Override
  public DocCardFactoryProvider getDocCardFactoryProvider() {
    return docCardFactoryProviderProvider.get();
  }

  @Override
  public AttachmentsLoadingManager getAttachmentsLoadingManager() {
    return attachmentsLoadingManager;
  }

  public static final class Factory implements DocOpenerDIComponent.Factory {
    public Factory() {
    }

    @Override
    public DocOpenerDIComponent create(AttachmentsLoadingManager attachmentsLoadingManager,
        PrintFormDocCardFactory printFormDocCardFactory) {
      // Only the attachments manager is null-checked. printFormDocCardFactory may be null and is
      // passed on to createNullable.
      Preconditions.checkNotNull(attachmentsLoadingManager);
      return new DaggerDocOpenerDIComponent(attachmentsLoadingManager, printFormDocCardFactory);
    }
  }
}
