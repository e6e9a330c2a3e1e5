/*
 * Fills the router and editor fields of an AdditionalFieldsSupportFragment. injectMembers fetches
 * from the router provider first and then from the editor provider. The static injectRouter and
 * injectEditor helpers do the plain field writes, and callers that already hold the objects can
 * call them directly, as the scoped component does.
 */
package ru.gardetra.sbis.edo.additional_fields.impl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.additional_fields.impl.mode.edit.FieldsEditorImpl;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdditionalFieldsSupportFragment_MembersInjector implements MembersInjector<AdditionalFieldsSupportFragment> {
  public final Provider<AdditionalFieldsRouterImpl> routerProvider;

  public final Provider<FieldsEditorImpl> editorProvider;

  public AdditionalFieldsSupportFragment_MembersInjector(
      Provider<AdditionalFieldsRouterImpl> routerProvider,
      Provider<FieldsEditorImpl> editorProvider) {
    this.routerProvider = routerProvider;
    this.editorProvider = editorProvider;
  }

  public static MembersInjector<AdditionalFieldsSupportFragment> create(
      Provider<AdditionalFieldsRouterImpl> routerProvider,
      Provider<FieldsEditorImpl> editorProvider) {
    return new AdditionalFieldsSupportFragment_MembersInjector(routerProvider, editorProvider);
  }

  // Each call asks both providers again, so injecting a second fragment gets new objects unless
  // the providers cache their results.
  @Override
  public void injectMembers(AdditionalFieldsSupportFragment instance) {
    injectRouter(instance, routerProvider.get());
    injectEditor(instance, editorProvider.get());
  }

  // Assigns the fragment's field directly, so that field must stay accessible from this package
  // for the write to compile.
  @InjectedFieldSignature("ru.gardetra.sbis.edo.additional_fields.impl.AdditionalFieldsSupportFragment.router")
  public static void injectRouter(AdditionalFieldsSupportFragment instance,
      AdditionalFieldsRouterImpl router) {
    instance.router = router;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.edo.additional_fields.impl.AdditionalFieldsSupportFragment.editor")
  public static void injectEditor(AdditionalFieldsSupportFragment instance, FieldsEditorImpl editor) {
    instance.editor = editor;
  }
}
