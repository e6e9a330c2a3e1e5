/*
 * Creates AttachmentModelMapperImpl for Dagger from a Context and a set of AttachmentActionType
 * values. get resolves the context first and the action types second, then passes both in that
 * order to newInstance and on to the mapper's constructor.
 */
package ru.gardetra.sbis.attachments.base.data.mapper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.models.action.AttachmentActionType;

@DaggerGenerated
public final class AttachmentModelMapperImpl_Factory implements Factory<AttachmentModelMapperImpl> {
  public final Provider<Context> contextProvider;

  /**
   * This provider asks for a plain Set rather than an EnumSet. It is therefore a different Dagger
   * key from the EnumSet the card list presenter factory requests, and each key needs its own
   * binding.
   */
  public final Provider<Set<AttachmentActionType>> actionTypesProvider;

  public AttachmentModelMapperImpl_Factory(Provider<Context> contextProvider,
      Provider<Set<AttachmentActionType>> actionTypesProvider) {
    this.contextProvider = contextProvider;
    this.actionTypesProvider = actionTypesProvider;
  }

  /**
   * Both providers are read on every call, so each call returns a new mapper built from whatever
   * values they yield at that moment.
   */
  @Override
  public AttachmentModelMapperImpl get() {
    return newInstance(contextProvider.get(), actionTypesProvider.get());
  }

  public static AttachmentModelMapperImpl_Factory create(Provider<Context> contextProvider,
      Provider<Set<AttachmentActionType>> actionTypesProvider) {
    return new AttachmentModelMapperImpl_Factory(contextProvider, actionTypesProvider);
  }

  public static AttachmentModelMapperImpl newInstance(Context context,
      Set<AttachmentActionType> actionTypes) {
    return new AttachmentModelMapperImpl(context, actionTypes);
  }
}
