/*
 * Assembles a PhotoSelectionHelper from four inputs: the profile dependency, a UriWrapper, the
 * MyProfileFragment and a FileUriUtil. Each comes from its own provider when get() runs, and the
 * static helper forwards all four to the module's providePhotoSelectionHelper and rejects a null
 * result. The constructor and create take the providers in the same order the module method takes
 * its parameters, so that order must match when either side changes.
 */
package ru.gardetra.sbis.my_profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.media_selection_pane.photoSelectionHelper.PhotoSelectionHelper;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.my_profile.contract.MyProfileDependency;
import ru.gardetra.sbis.my_profile.ui.MyProfileFragment;

@DaggerGenerated
public final class MyProfileModule_ProvidePhotoSelectionHelperFactory implements Factory<PhotoSelectionHelper> {
  public final MyProfileModule module;

  /**
   * The MyProfileDependency provider feeds the module with what the profile feature needs from
   * outside; it is the first input resolved in get().
   */
  public final Provider<MyProfileDependency> dependencyProvider;

  public final Provider<UriWrapper> uriWrapperProvider;

  public final Provider<MyProfileFragment> fragmentProvider;

  public final Provider<FileUriUtil> fileUriUtilProvider;

  public MyProfileModule_ProvidePhotoSelectionHelperFactory(MyProfileModule module,
      Provider<MyProfileDependency> dependencyProvider,
      Provider<UriWrapper> uriWrapperProvider, Provider<MyProfileFragment> fragmentProvider,
      Provider<FileUriUtil> fileUriUtilProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.uriWrapperProvider = uriWrapperProvider;
    this.fragmentProvider = fragmentProvider;
    this.fileUriUtilProvider = fileUriUtilProvider;
  }

  @Override
  public PhotoSelectionHelper get() {
    // The providers are read left to right: dependency, URI wrapper, fragment, then file URI
    // utility, with a fresh lookup of each on every call.
    return providePhotoSelectionHelper(module, dependencyProvider.get(), uriWrapperProvider.get(), fragmentProvider.get(), fileUriUtilProvider.get());
  }

  public static MyProfileModule_ProvidePhotoSelectionHelperFactory create(
      MyProfileModule module, Provider<MyProfileDependency> dependencyProvider,
      Provider<UriWrapper> uriWrapperProvider, Provider<MyProfileFragment> fragmentProvider,
      Provider<FileUriUtil> fileUriUtilProvider) {
    return new MyProfileModule_ProvidePhotoSelectionHelperFactory(module, dependencyProvider, uriWrapperProvider, fragmentProvider, fileUriUtilProvider);
  }

  public static PhotoSelectionHelper providePhotoSelectionHelper(MyProfileModule instance,
      MyProfileDependency dependency, UriWrapper uriWrapper, MyProfileFragment fragment,
      FileUriUtil fileUriUtil) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // helper obtained here is never null.
    return Preconditions.checkNotNullFromProvides(instance.providePhotoSelectionHelper(dependency, uriWrapper, fragment, fileUriUtil));
  }
}
