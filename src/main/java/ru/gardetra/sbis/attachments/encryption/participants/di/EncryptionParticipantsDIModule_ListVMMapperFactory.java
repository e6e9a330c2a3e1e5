/*
 * Supplies the mapper Function from ArrayList<RecipientFace> to
 * PagedListResult<EncryptionParticipantVM> by calling EncryptionParticipantsDIModule.listVMMapper
 * with a Context. get() resolves the context provider each time and passes it on. The participants
 * component caches the result, so the mapper is built once, with the context available at that
 * moment.
 */
package ru.gardetra.sbis.attachments.encryption.participants.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantVM;
import ru.gardetra.sbis.attachments.generated.RecipientFace;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EncryptionParticipantsDIModule_ListVMMapperFactory implements Factory<Function<ArrayList<RecipientFace>, PagedListResult<EncryptionParticipantVM>>> {
  public final EncryptionParticipantsDIModule module;

  public final Provider<Context> contextProvider;

  public EncryptionParticipantsDIModule_ListVMMapperFactory(EncryptionParticipantsDIModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Function<ArrayList<RecipientFace>, PagedListResult<EncryptionParticipantVM>> get() {
    // In the participants component the context comes from the parent AttachmentsDIComponent.
    return listVMMapper(module, contextProvider.get());
  }

  public static EncryptionParticipantsDIModule_ListVMMapperFactory create(
      EncryptionParticipantsDIModule module, Provider<Context> contextProvider) {
    return new EncryptionParticipantsDIModule_ListVMMapperFactory(module, contextProvider);
  }

  // Throws NullPointerException if the module returns a null mapper, keeping a null binding out of
  // the graph.
  public static Function<ArrayList<RecipientFace>, PagedListResult<EncryptionParticipantVM>> listVMMapper(
      EncryptionParticipantsDIModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.listVMMapper(context));
  }
}
