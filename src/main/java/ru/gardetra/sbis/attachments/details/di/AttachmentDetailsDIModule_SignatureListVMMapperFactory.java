/*
 * Provides the function that converts raw signature list results into PagedListResult<SignatureVM>
 * pages. Each get() takes a Context from the provider and passes it to
 * AttachmentDetailsDIModule.signatureListVMMapper. The resulting function has the type
 * AttachmentDetailsDIModule_SignatureListCommandFactory expects for its mapper.
 */
package ru.gardetra.sbis.attachments.details.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.generated.ListResultOfSignDataMapOfStringString;
import ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;

@DaggerGenerated
public final class AttachmentDetailsDIModule_SignatureListVMMapperFactory implements Factory<Function<ListResultOfSignDataMapOfStringString, PagedListResult<SignatureVM>>> {
  public final AttachmentDetailsDIModule module;

  /**
   * The Context is handed to the module on every get(). This class does not use it itself.
   */
  public final Provider<Context> contextProvider;

  public AttachmentDetailsDIModule_SignatureListVMMapperFactory(AttachmentDetailsDIModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Function<ListResultOfSignDataMapOfStringString, PagedListResult<SignatureVM>> get() {
    return signatureListVMMapper(module, contextProvider.get());
  }

  public static AttachmentDetailsDIModule_SignatureListVMMapperFactory create(
      AttachmentDetailsDIModule module, Provider<Context> contextProvider) {
    return new AttachmentDetailsDIModule_SignatureListVMMapperFactory(module, contextProvider);
  }

  public static Function<ListResultOfSignDataMapOfStringString, PagedListResult<SignatureVM>> signatureListVMMapper(
      AttachmentDetailsDIModule instance, Context context) {
    // A null function from the module fails here with a NullPointerException, so the command never
    // receives a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.signatureListVMMapper(context));
  }
}
