/*
 * Fills the injectable fields of a DocumentFragment that already exists. injectMembers takes one
 * value from each of five providers. It writes them through the matching static inject methods in
 * this order: router, view model, passage component, message service dependency, analytics. Those
 * static methods assign straight to the fragment's fields, so the fields must be visible within
 * this package. A caller can also use one static method alone to set a single field. Nothing is
 * remembered between calls, so a second injectMembers call asks every provider again and
 * overwrites all five fields.
 */
package ru.gardetra.sbis.document.impl.ui.document;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.DocumentAnalytics;
import ru.gardetra.sbis.document.decl.message_panel.DocumentMessageServiceDependency;
import ru.gardetra.sbis.document.impl.ui.Router;
import ru.gardetra.sbis.edo.passage.decl.PassageComponent;

@DaggerGenerated
public final class DocumentFragment_MembersInjector implements MembersInjector<DocumentFragment> {
  public final Provider<Router> routerProvider;

  /**
   * Whether each injection receives a new DocumentViewModel or a shared one depends on this
   * provider's binding, not on this class.
   */
  public final Provider<DocumentViewModel> viewModelProvider;

  public final Provider<PassageComponent> passageComponentProvider;

  public final Provider<DocumentMessageServiceDependency> messageServiceDependencyProvider;

  public final Provider<DocumentAnalytics> documentAnalyticsProvider;

  public DocumentFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<DocumentViewModel> viewModelProvider,
      Provider<PassageComponent> passageComponentProvider,
      Provider<DocumentMessageServiceDependency> messageServiceDependencyProvider,
      Provider<DocumentAnalytics> documentAnalyticsProvider) {
    this.routerProvider = routerProvider;
    this.viewModelProvider = viewModelProvider;
    this.passageComponentProvider = passageComponentProvider;
    this.messageServiceDependencyProvider = messageServiceDependencyProvider;
    this.documentAnalyticsProvider = documentAnalyticsProvider;
  }

  @Override
  public void injectMembers(DocumentFragment instance) {
    // Injection runs after the fragment is constructed, so none of these fields is set while its
    // constructor runs.
    injectRouter(instance, routerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPassageComponent(instance, passageComponentProvider.get());
    injectMessageServiceDependency(instance, messageServiceDependencyProvider.get());
    injectDocumentAnalytics(instance, documentAnalyticsProvider.get());
  }

  public static MembersInjector<DocumentFragment> create(Provider<Router> routerProvider,
      Provider<DocumentViewModel> viewModelProvider,
      Provider<PassageComponent> passageComponentProvider,
      Provider<DocumentMessageServiceDependency> messageServiceDependencyProvider,
      Provider<DocumentAnalytics> documentAnalyticsProvider) {
    return new DocumentFragment_MembersInjector(routerProvider, viewModelProvider, passageComponentProvider, messageServiceDependencyProvider, documentAnalyticsProvider);
  }

  /**
   * Records the fully qualified name of the field that this method writes.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.ui.document.DocumentFragment.router")
  public static void injectRouter(DocumentFragment instance, Router router) {
    // This is a plain assignment with no null check: whatever the provider returned, including
    // null, is stored as is.
    instance.router = router;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.ui.document.DocumentFragment.viewModel")
  public static void injectViewModel(DocumentFragment instance, DocumentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.ui.document.DocumentFragment.passageComponent")
  public static void injectPassageComponent(DocumentFragment instance,
      PassageComponent passageComponent) {
    instance.passageComponent = passageComponent;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.ui.document.DocumentFragment.messageServiceDependency")
  public static void injectMessageServiceDependency(DocumentFragment instance,
      DocumentMessageServiceDependency messageServiceDependency) {
    instance.messageServiceDependency = messageServiceDependency;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.ui.document.DocumentFragment.documentAnalytics")
  public static void injectDocumentAnalytics(DocumentFragment instance,
      DocumentAnalytics documentAnalytics) {
    // Analytics is written last, so if an earlier provider throws, this field keeps its old value.
    instance.documentAnalytics = documentAnalytics;
  }
}
