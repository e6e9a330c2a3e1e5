/*
 * Supplies the contact click listener by asking MyProfileModule to build it from the fragment. get
 * reads the fragment provider and defers to the static method, which the component also calls
 * directly without any provider. A null from the module throws NullPointerException through
 * checkNotNullFromProvides.
 */
package ru.gardetra.sbis.my_profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.my_profile.ui.MyProfileFragment;
import ru.gardetra.sbis.my_profile.ui.adapter.ContactsAdapter;

@DaggerGenerated
public final class MyProfileModule_ProvideContactClickListenerFactory implements Factory<ContactsAdapter.OnContactClickListener> {
  public final MyProfileModule module;

  public final Provider<MyProfileFragment> fragmentProvider;

  public MyProfileModule_ProvideContactClickListenerFactory(MyProfileModule module,
      Provider<MyProfileFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Not cached: every get reads the fragment and calls the module again.
   */
  @Override
  public ContactsAdapter.OnContactClickListener get() {
    return provideContactClickListener(module, fragmentProvider.get());
  }

  public static MyProfileModule_ProvideContactClickListenerFactory create(
      MyProfileModule module, Provider<MyProfileFragment> fragmentProvider) {
    return new MyProfileModule_ProvideContactClickListenerFactory(module, fragmentProvider);
  }

  public static ContactsAdapter.OnContactClickListener provideContactClickListener(
      MyProfileModule instance, MyProfileFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactClickListener(fragment));
  }
}
