/*
 * Turns SignatureListDIModule's signatureListVMMapper method into a Dagger Factory. The resulting
 * function maps the sign list result to a PagedListResult of SignatureVM. get() resolves the
 * Context each time and delegates to the static helper, which calls the module and throws a
 * NullPointerException if the module returns null. The factory holds no cache; the component wraps
 * it in DoubleCheck so the mapper is built once.
 */
package ru.gardetra.sbis.attachments.signature_list.di;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignatureListDIModule_SignatureListVMMapperFactory implements Factory<Function<ListResultOfSignDataMapOfStringString, PagedListResult<SignatureVM>>> {
  public final SignatureListDIModule module;

  // In the component this provider is the parent-component adapter, which queries
  // AttachmentsDIComponent.context() on every get().
  public final Provider<Context> contextProvider;

  public SignatureListDIModule_SignatureListVMMapperFactory(SignatureListDIModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Function<ListResultOfSignDataMapOfStringString, PagedListResult<SignatureVM>> get() {
    return signatureListVMMapper(module, contextProvider.get());
  }

  public static SignatureListDIModule_SignatureListVMMapperFactory create(
      SignatureListDIModule module, Provider<Context> contextProvider) {
    return new SignatureListDIModule_SignatureListVMMapperFactory(module, contextProvider);
  }

  public static Function<ListResultOfSignDataMapOfStringString, PagedListResult<SignatureVM>> signatureListVMMapper(
      SignatureListDIModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.signatureListVMMapper(context));
  }
}
