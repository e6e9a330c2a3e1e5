/*
 * Supplies the EditClickListener that MyProfileModule builds from the fragment. The component
 * calls the static method directly in editClickListener(), so get and create matter only to
 * callers that go through a provider. A null listener from the module throws NullPointerException.
 */
package ru.gardetra.sbis.my_profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.my_profile.ui.MyProfileFragment;
import ru.gardetra.sbis.my_profile.viewmodel.EditClickListener;

@DaggerGenerated
public final class MyProfileModule_ProvideEditClickListenerFactory implements Factory<EditClickListener> {
  public final MyProfileModule module;

  public final Provider<MyProfileFragment> fragmentProvider;

  public MyProfileModule_ProvideEditClickListenerFactory(MyProfileModule module,
      Provider<MyProfileFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Every call reads the fragment and asks the module for a new listener.
   */
  @Override
  public EditClickListener get() {
    return provideEditClickListener(module, fragmentProvider.get());
  }

  public static MyProfileModule_ProvideEditClickListenerFactory create(MyProfileModule module,
      Provider<MyProfileFragment> fragmentProvider) {
    return new MyProfileModule_ProvideEditClickListenerFactory(module, fragmentProvider);
  }

  public static EditClickListener provideEditClickListener(MyProfileModule instance,
      MyProfileFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideEditClickListener(fragment));
  }
}
