/*
 * Creates RedactionListVMMapper objects, reading the Context and the item view type from their
 * providers on each get call and passing both to the mapper constructor.
 */
package ru.gardetra.sbis.attachments.redactions_list.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RedactionListVMMapper_Factory implements Factory<RedactionListVMMapper> {
  public final Provider<Context> contextProvider;

  public final Provider<Integer> itemViewTypeProvider;

  public RedactionListVMMapper_Factory(Provider<Context> contextProvider,
      Provider<Integer> itemViewTypeProvider) {
    this.contextProvider = contextProvider;
    this.itemViewTypeProvider = itemViewTypeProvider;
  }

  @Override
  public RedactionListVMMapper get() {
    return newInstance(contextProvider.get(), itemViewTypeProvider.get());
  }

  public static RedactionListVMMapper_Factory create(Provider<Context> contextProvider,
      Provider<Integer> itemViewTypeProvider) {
    return new RedactionListVMMapper_Factory(contextProvider, itemViewTypeProvider);
  }

  /**
   * itemViewType is an int, so the Integer from itemViewTypeProvider is unboxed on the way in, and
   * a null value would throw NullPointerException inside get.
   */
  public static RedactionListVMMapper newInstance(Context context, int itemViewType) {
    return new RedactionListVMMapper(context, itemViewType);
  }
}
