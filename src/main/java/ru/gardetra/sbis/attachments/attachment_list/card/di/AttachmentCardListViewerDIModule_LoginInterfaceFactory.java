/*
 * Supplies a LoginInterface by asking AttachmentCardListViewerDIModule to derive it from
 * AttachmentsDependencies. get() resolves the dependencies provider and passes the result,
 * together with the stored module, to the static loginInterface method.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.AttachmentsDependencies;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
public final class AttachmentCardListViewerDIModule_LoginInterfaceFactory implements Factory<LoginInterface> {
  public final AttachmentCardListViewerDIModule module;

  public final Provider<AttachmentsDependencies> dependenciesProvider;

  public AttachmentCardListViewerDIModule_LoginInterfaceFactory(AttachmentCardListViewerDIModule module,
      Provider<AttachmentsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  public static AttachmentCardListViewerDIModule_LoginInterfaceFactory create(
      AttachmentCardListViewerDIModule module,
      Provider<AttachmentsDependencies> dependenciesProvider) {
    return new AttachmentCardListViewerDIModule_LoginInterfaceFactory(module, dependenciesProvider);
  }

  public static LoginInterface loginInterface(AttachmentCardListViewerDIModule instance,
      AttachmentsDependencies dependencies) {
    // Rejects a null LoginInterface from the module with a NullPointerException, so injected
    // consumers can rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.loginInterface(dependencies));
  }

  @Override
  public LoginInterface get() {
    // The dependencies object is looked up on every call rather than held by the factory.
    return loginInterface(module, dependenciesProvider.get());
  }
}
