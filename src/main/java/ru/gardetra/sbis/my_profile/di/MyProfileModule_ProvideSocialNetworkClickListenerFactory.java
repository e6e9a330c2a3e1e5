/*
 * Yields the SocialNetworksAdapter.OnItemClickListener by passing the MyProfileFragment from its
 * provider to the module's provideSocialNetworkClickListener. get() runs this each time and the
 * static helper rejects null, so the adapter's click handling is bound to the fragment instance
 * resolved at that call.
 */
package ru.gardetra.sbis.my_profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.my_profile.ui.MyProfileFragment;
import ru.gardetra.sbis.my_profile.ui.adapter.SocialNetworksAdapter;

@DaggerGenerated
public final class MyProfileModule_ProvideSocialNetworkClickListenerFactory implements Factory<SocialNetworksAdapter.OnItemClickListener> {
  public final MyProfileModule module;

  public final Provider<MyProfileFragment> fragmentProvider;

  public MyProfileModule_ProvideSocialNetworkClickListenerFactory(MyProfileModule module,
      Provider<MyProfileFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SocialNetworksAdapter.OnItemClickListener get() {
    // No listener is cached; two calls give whatever the module builds on each, which may be
    // separate objects tied to different fragment instances.
    return provideSocialNetworkClickListener(module, fragmentProvider.get());
  }

  public static MyProfileModule_ProvideSocialNetworkClickListenerFactory create(
      MyProfileModule module, Provider<MyProfileFragment> fragmentProvider) {
    return new MyProfileModule_ProvideSocialNetworkClickListenerFactory(module, fragmentProvider);
  }

  public static SocialNetworksAdapter.OnItemClickListener provideSocialNetworkClickListener(
      MyProfileModule instance, MyProfileFragment fragment) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, which
    // keeps null listeners from reaching the adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideSocialNetworkClickListener(fragment));
  }
}
