/*
 * Supplies AccessRightsListVMMapper objects for dependency injection from an Android Context, an
 * item view type and a LoginInterface. get resolves the three providers each time and forwards
 * them in that order to newInstance, which constructs the mapper. The view type comes from a
 * Provider<Integer>, such as AccessRightsDIModule_ItemViewTypeFactory, and is unboxed on the way
 * in.
 */
package ru.gardetra.sbis.attachments.access.list.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
public final class AccessRightsListVMMapper_Factory implements Factory<AccessRightsListVMMapper> {
  public final Provider<Context> contextProvider;

  public final Provider<Integer> itemViewTypeProvider;

  public final Provider<LoginInterface> loginInterfaceProvider;

  public AccessRightsListVMMapper_Factory(Provider<Context> contextProvider,
      Provider<Integer> itemViewTypeProvider, Provider<LoginInterface> loginInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.itemViewTypeProvider = itemViewTypeProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public AccessRightsListVMMapper get() {
    // itemViewTypeProvider returns a boxed Integer that is unboxed for newInstance's int
    // parameter, so a null from that provider would throw NullPointerException here.
    return newInstance(contextProvider.get(), itemViewTypeProvider.get(), loginInterfaceProvider.get());
  }

  public static AccessRightsListVMMapper_Factory create(Provider<Context> contextProvider,
      Provider<Integer> itemViewTypeProvider, Provider<LoginInterface> loginInterfaceProvider) {
    return new AccessRightsListVMMapper_Factory(contextProvider, itemViewTypeProvider, loginInterfaceProvider);
  }

  public static AccessRightsListVMMapper newInstance(Context context, int itemViewType,
      LoginInterface loginInterface) {
    return new AccessRightsListVMMapper(context, itemViewType, loginInterface);
  }
}
