/*
 * Builds a WarehouseListVMFactory from eleven inputs: the view state, selection strategy,
 * WarehouseData, WarehouseDataService, PermissionChecker, a WarehouseFeature.OurOrganisation value
 * and five boolean flags. Each get reads every provider once, in the order the fields are
 * declared, and passes the values straight to the WarehouseListVMFactory constructor through
 * newInstance. No null check is applied to the result, because it comes from a constructor rather
 * than a module method. The view state and selection mode it takes are the same kinds of input the
 * selection strategy factory uses, so one binding can feed both.
 */
package ru.gardetra.sbis.warehouse.presentation.module.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData;
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseDataService;
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseFeature;
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker;
import ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel.SelectionStrategy;
import ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel.WarehousesViewState;

@DaggerGenerated
public final class WarehouseListVMFactory_Factory implements Factory<WarehouseListVMFactory> {
  public final Provider<WarehousesViewState> viewStateProvider;

  public final Provider<SelectionStrategy> selectionStrategyProvider;

  public final Provider<WarehouseData> warehouseDataProvider;

  public final Provider<WarehouseDataService> warehouseDataServiceProvider;

  public final Provider<PermissionChecker> permissionCheckerProvider;

  /**
   * Like the four other Boolean providers, its value is unboxed in get, so a null Boolean throws
   * NullPointerException before the constructor runs.
   */
  public final Provider<Boolean> isMultiSelectable$warehouse_releaseProvider;

  /**
   * Where the strategy comes from the selection strategy factory, selection mode reaches
   * WarehouseListVMFactory twice: as this flag and inside the SelectionStrategy built from it.
   */
  public final Provider<Boolean> selectionModeProvider;

  public final Provider<WarehouseFeature.OurOrganisation> ourOrganisationProvider;

  public final Provider<Boolean> isVisibleNoStock$warehouse_releaseProvider;

  public final Provider<Boolean> isVisibleAllZeroAndNoStock$warehouse_releaseProvider;

  public final Provider<Boolean> isCheckPermissionsEnabled$warehouse_releaseProvider;

  public WarehouseListVMFactory_Factory(Provider<WarehousesViewState> viewStateProvider,
      Provider<SelectionStrategy> selectionStrategyProvider,
      Provider<WarehouseData> warehouseDataProvider,
      Provider<WarehouseDataService> warehouseDataServiceProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<Boolean> isMultiSelectable$warehouse_releaseProvider,
      Provider<Boolean> selectionModeProvider,
      Provider<WarehouseFeature.OurOrganisation> ourOrganisationProvider,
      Provider<Boolean> isVisibleNoStock$warehouse_releaseProvider,
      Provider<Boolean> isVisibleAllZeroAndNoStock$warehouse_releaseProvider,
      Provider<Boolean> isCheckPermissionsEnabled$warehouse_releaseProvider) {
    this.viewStateProvider = viewStateProvider;
    this.selectionStrategyProvider = selectionStrategyProvider;
    this.warehouseDataProvider = warehouseDataProvider;
    this.warehouseDataServiceProvider = warehouseDataServiceProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.isMultiSelectable$warehouse_releaseProvider = isMultiSelectable$warehouse_releaseProvider;
    this.selectionModeProvider = selectionModeProvider;
    this.ourOrganisationProvider = ourOrganisationProvider;
    this.isVisibleNoStock$warehouse_releaseProvider = isVisibleNoStock$warehouse_releaseProvider;
    this.isVisibleAllZeroAndNoStock$warehouse_releaseProvider = isVisibleAllZeroAndNoStock$warehouse_releaseProvider;
    this.isCheckPermissionsEnabled$warehouse_releaseProvider = isCheckPermissionsEnabled$warehouse_releaseProvider;
  }

  @Override
  public WarehouseListVMFactory get() {
    // Arguments are evaluated left to right, so the providers are asked in the listed order, and
    // every call asks all eleven again instead of reusing earlier values.
    return newInstance(viewStateProvider.get(), selectionStrategyProvider.get(), warehouseDataProvider.get(), warehouseDataServiceProvider.get(), permissionCheckerProvider.get(), isMultiSelectable$warehouse_releaseProvider.get(), selectionModeProvider.get(), ourOrganisationProvider.get(), isVisibleNoStock$warehouse_releaseProvider.get(), isVisibleAllZeroAndNoStock$warehouse_releaseProvider.get(), isCheckPermissionsEnabled$warehouse_releaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, so a component can obtain this factory without calling
   * new.
   */
  public static WarehouseListVMFactory_Factory create(
      Provider<WarehousesViewState> viewStateProvider,
      Provider<SelectionStrategy> selectionStrategyProvider,
      Provider<WarehouseData> warehouseDataProvider,
      Provider<WarehouseDataService> warehouseDataServiceProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<Boolean> isMultiSelectable$warehouse_releaseProvider,
      Provider<Boolean> selectionModeProvider,
      Provider<WarehouseFeature.OurOrganisation> ourOrganisationProvider,
      Provider<Boolean> isVisibleNoStock$warehouse_releaseProvider,
      Provider<Boolean> isVisibleAllZeroAndNoStock$warehouse_releaseProvider,
      Provider<Boolean> isCheckPermissionsEnabled$warehouse_releaseProvider) {
    return new WarehouseListVMFactory_Factory(viewStateProvider, selectionStrategyProvider, warehouseDataProvider, warehouseDataServiceProvider, permissionCheckerProvider, isMultiSelectable$warehouse_releaseProvider, selectionModeProvider, ourOrganisationProvider, isVisibleNoStock$warehouse_releaseProvider, isVisibleAllZeroAndNoStock$warehouse_releaseProvider, isCheckPermissionsEnabled$warehouse_releaseProvider);
  }

  /**
   * The parameter order must match the WarehouseListVMFactory constructor exactly.
   * isMultiSelectable and selectionMode sit side by side as booleans, as do the last three flags,
   * so a swap still compiles and silently passes the wrong flag. For example, exchanging
   * isVisibleNoStock and isVisibleAllZeroAndNoStock would hand the constructor true for the wrong
   * flag whenever only one of them is set.
   */
  public static WarehouseListVMFactory newInstance(WarehousesViewState viewState,
      SelectionStrategy selectionStrategy, WarehouseData warehouseData,
      WarehouseDataService warehouseDataService, PermissionChecker permissionChecker,
      boolean isMultiSelectable, boolean selectionMode,
      WarehouseFeature.OurOrganisation ourOrganisation, boolean isVisibleNoStock,
      boolean isVisibleAllZeroAndNoStock, boolean isCheckPermissionsEnabled) {
    return new WarehouseListVMFactory(viewState, selectionStrategy, warehouseData, warehouseDataService, permissionChecker, isMultiSelectable, selectionMode, ourOrganisation, isVisibleNoStock, isVisibleAllZeroAndNoStock, isCheckPermissionsEnabled);
  }
}
