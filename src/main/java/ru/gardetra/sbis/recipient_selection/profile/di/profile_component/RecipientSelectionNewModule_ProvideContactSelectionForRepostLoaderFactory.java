/*
 * Produces the multi-selection loader used to pick contacts for a repost by calling the module's
 * provideContactSelectionForRepostLoader. get reads the result manager and the employee controller
 * provider from the two injected providers at call time. It then passes them, with the module, to
 * the static helper, which rejects a null result. Nothing is cached here: each get calls the
 * module again, so the component wraps this factory in DoubleCheck to keep one loader.
 */
package ru.gardetra.sbis.recipient_selection.profile.di.profile_component;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader;
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel;
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper;
import ru.gardetra.sbis.recipient_selection.profile.ui.resultmanager.RecipientSelectionResultManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecipientSelectionNewModule_ProvideContactSelectionForRepostLoaderFactory implements Factory<MultiSelectionLoader<RecipientSelectorItemModel>> {
  public final RecipientSelectionNewModule module;

  public final Provider<RecipientSelectionResultManager> resultManagerProvider;

  public final Provider<DependencyProvider<EmployeeProfileControllerWrapper>> dependencyProvider;

  public RecipientSelectionNewModule_ProvideContactSelectionForRepostLoaderFactory(
      RecipientSelectionNewModule module,
      Provider<RecipientSelectionResultManager> resultManagerProvider,
      Provider<DependencyProvider<EmployeeProfileControllerWrapper>> dependencyProvider) {
    this.module = module;
    this.resultManagerProvider = resultManagerProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MultiSelectionLoader<RecipientSelectorItemModel> get() {
    // The result manager is read before the controller provider, matching the parameter order of
    // the module method.
    return provideContactSelectionForRepostLoader(module, resultManagerProvider.get(), dependencyProvider.get());
  }

  // The component builds the factory through create, passing the repost result manager provider
  // and the cached controller provider.
  public static RecipientSelectionNewModule_ProvideContactSelectionForRepostLoaderFactory create(
      RecipientSelectionNewModule module,
      Provider<RecipientSelectionResultManager> resultManagerProvider,
      Provider<DependencyProvider<EmployeeProfileControllerWrapper>> dependencyProvider) {
    return new RecipientSelectionNewModule_ProvideContactSelectionForRepostLoaderFactory(module, resultManagerProvider, dependencyProvider);
  }

  public static MultiSelectionLoader<RecipientSelectorItemModel> provideContactSelectionForRepostLoader(
      RecipientSelectionNewModule instance, RecipientSelectionResultManager resultManager,
      DependencyProvider<EmployeeProfileControllerWrapper> dependencyProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideContactSelectionForRepostLoader(resultManager, dependencyProvider));
  }
}
