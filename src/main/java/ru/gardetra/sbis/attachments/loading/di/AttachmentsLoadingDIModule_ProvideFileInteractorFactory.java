/*
 * Adapts the module's provideFileInteractor method into a Factory<FileInteractor>. get() asks the
 * provider for a Context and passes it, together with the stored module, to the module method. A
 * null return is rejected with NullPointerException. The factory keeps no instance; the component
 * shown wraps it with DoubleCheck, so the module method runs once per component.
 */
package ru.gardetra.sbis.attachments.loading.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.FileInteractor;

@DaggerGenerated
public final class AttachmentsLoadingDIModule_ProvideFileInteractorFactory implements Factory<FileInteractor> {
  public final AttachmentsLoadingDIModule module;

  public final Provider<Context> contextProvider;

  public AttachmentsLoadingDIModule_ProvideFileInteractorFactory(AttachmentsLoadingDIModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileInteractor get() {
    return provideFileInteractor(module, contextProvider.get());
  }

  public static AttachmentsLoadingDIModule_ProvideFileInteractorFactory create(
      AttachmentsLoadingDIModule module, Provider<Context> contextProvider) {
    return new AttachmentsLoadingDIModule_ProvideFileInteractorFactory(module, contextProvider);
  }

  public static FileInteractor provideFileInteractor(AttachmentsLoadingDIModule instance,
      Context context) {
    // Lets callers supply an already-resolved Context without going through a provider.
    return Preconditions.checkNotNullFromProvides(instance.provideFileInteractor(context));
  }
}
