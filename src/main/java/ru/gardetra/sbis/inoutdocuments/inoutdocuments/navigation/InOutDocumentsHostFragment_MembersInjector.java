/*
 * Gives an InOutDocumentsHostFragment its childFragmentInjector field. That field holds a
 * dagger.android DispatchingAndroidInjector, which injects an object by looking up the injector
 * bound to that object's class and throws if none is bound.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.navigation;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class InOutDocumentsHostFragment_MembersInjector implements MembersInjector<InOutDocumentsHostFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public InOutDocumentsHostFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<InOutDocumentsHostFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    return new InOutDocumentsHostFragment_MembersInjector(childFragmentInjectorProvider);
  }

  /**
   * Reads the provider once per call and stores the value as is. The Object type parameter lets
   * one injector accept objects of any class.
   */
  @Override
  public void injectMembers(InOutDocumentsHostFragment instance) {
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  /**
   * Static and a direct field write, so the host fragment's childFragmentInjector field must stay
   * non-private for this to compile.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.inoutdocuments.inoutdocuments.navigation.InOutDocumentsHostFragment.childFragmentInjector")
  public static void injectChildFragmentInjector(InOutDocumentsHostFragment instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
