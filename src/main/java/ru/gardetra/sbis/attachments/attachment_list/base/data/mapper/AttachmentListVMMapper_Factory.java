/*
 * Builds AttachmentListVMMapper<VM> objects from a provider of AttachmentModelMapper and a
 * provider of an RxJava Function from AttachmentModel to VM. The caller of create() fixes the VM
 * type. get() resolves both providers on every call before passing them to the constructor through
 * newInstance.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper;
import ru.gardetra.sbis.attachments.models.AttachmentModel;

@DaggerGenerated
public final class AttachmentListVMMapper_Factory<VM> implements Factory<AttachmentListVMMapper<VM>> {
  public final Provider<AttachmentModelMapper> attachmentModelMapperProvider;

  /**
   * Supplies the conversion from AttachmentModel to the caller's view-model type; the factory only
   * forwards it and never applies it itself.
   */
  public final Provider<Function<AttachmentModel, VM>> functionProvider;

  public AttachmentListVMMapper_Factory(
      Provider<AttachmentModelMapper> attachmentModelMapperProvider,
      Provider<Function<AttachmentModel, VM>> functionProvider) {
    this.attachmentModelMapperProvider = attachmentModelMapperProvider;
    this.functionProvider = functionProvider;
  }

  @Override
  public AttachmentListVMMapper<VM> get() {
    return newInstance(attachmentModelMapperProvider.get(), functionProvider.get());
  }

  public static <VM> AttachmentListVMMapper_Factory<VM> create(
      Provider<AttachmentModelMapper> attachmentModelMapperProvider,
      Provider<Function<AttachmentModel, VM>> functionProvider) {
    // The explicit type argument ties the new factory to the same VM as the function provider.
    return new AttachmentListVMMapper_Factory<VM>(attachmentModelMapperProvider, functionProvider);
  }

  public static <VM> AttachmentListVMMapper<VM> newInstance(
      AttachmentModelMapper attachmentModelMapper, Function<AttachmentModel, VM> function) {
    return new AttachmentListVMMapper<VM>(attachmentModelMapper, function);
  }
}
