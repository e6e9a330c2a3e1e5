/*
 * Wires the additional-fields object graph in two levels. ComponentFactory rejects nulls among
 * four outside dependencies and builds this outer component, which wraps each dependency in a
 * provider. factoryDIComponent returns a ScopedComponentFactory; its create method takes a
 * ViewModelStoreOwner and a SavedStateHandle and builds a ScopedComponentImpl. That inner
 * component reads the outer providers through static getters and chains its own providers. As a
 * result the router, editor, mode handler factory and AdditionalFieldsComponentImpl are each built
 * once per inner instance, and the same router and editor are injected into the fragment.
 */
package ru.gardetra.sbis.edo.additional_fields.impl.di;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelStoreOwner;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent;
import ru.gardetra.sbis.edo.additional_fields.impl.AdditionalFieldsComponentImpl;
import ru.gardetra.sbis.edo.additional_fields.impl.AdditionalFieldsComponentImpl_Factory;
import ru.gardetra.sbis.edo.additional_fields.impl.AdditionalFieldsRouterImpl;
import ru.gardetra.sbis.edo.additional_fields.impl.AdditionalFieldsRouterImpl_Factory;
import ru.gardetra.sbis.edo.additional_fields.impl.AdditionalFieldsSupportFragment;
import ru.gardetra.sbis.edo.additional_fields.impl.AdditionalFieldsSupportFragment_MembersInjector;
import ru.gardetra.sbis.edo.additional_fields.impl.mode.edit.FieldsEditor;
import ru.gardetra.sbis.edo.additional_fields.impl.mode.edit.FieldsEditorImpl;
import ru.gardetra.sbis.edo.additional_fields.impl.mode.edit.FieldsEditorImpl_Factory;
import ru.gardetra.sbis.edo.additional_fields.impl.mode.factory.ModeHandlerFactory;
import ru.gardetra.sbis.edo.additional_fields.impl.mode.factory.ModeHandlerFactoryImpl;
import ru.gardetra.sbis.edo.additional_fields.impl.mode.factory.ModeHandlerFactoryImpl_Factory;
import ru.gardetra.sbis.edo.additional_fields.impl.router.AdditionalFieldsRouter;
import ru.gardetra.sbis.edo.additional_fields.impl.vm.mapper.AdditionalFieldsItemsMapper;
import ru.gardetra.sbis.edo.additional_fields.impl.vm.mapper.AdditionalFieldsItemsMapper_Factory;
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponentFactory;
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAdditionalFieldsDIComponent implements AdditionalFieldsDIComponent {
  // These fields are not final because initialize, not the constructor body, assigns them.
  public Provider<DatePickerFeature> datePickerFeatureProvider;

  public Provider<EdoFacesSelectionComponentFactory> edoFacesSelectionComponentFactoryProvider;

  public Provider<Context> contextProvider;

  public Provider<OpenLinkController> openLinkControllerProvider;

  // Passed to every ScopedComponentFactory, so each inner component reads its providers from this
  // outer component.
  public final DaggerAdditionalFieldsDIComponent self = this;

  public DaggerAdditionalFieldsDIComponent(Context contextParam,
      OpenLinkController openLinkControllerParam, DatePickerFeature datePickerFeatureParam,
      EdoFacesSelectionComponentFactory edoFacesSelectionComponentFactoryParam) {

    initialize(contextParam, openLinkControllerParam, datePickerFeatureParam, edoFacesSelectionComponentFactoryParam);

  }

  // Static accessors let the nested ScopedComponentImpl reach the outer providers. They return the
  // raw Provider type, so the receiving factories accept them without generic checks.
  public static Provider getDatePickerFeatureProvider(DaggerAdditionalFieldsDIComponent component) {
    return component.datePickerFeatureProvider;
  }

  public static Provider getEdoFacesSelectionComponentFactoryProvider(DaggerAdditionalFieldsDIComponent component) {
    return component.edoFacesSelectionComponentFactoryProvider;
  }

  public static Provider getContextProvider(DaggerAdditionalFieldsDIComponent component) {
    return component.contextProvider;
  }

  public static Provider getOpenLinkControllerProvider(DaggerAdditionalFieldsDIComponent component) {
    return component.openLinkControllerProvider;
  }

  // Returns a new ComponentFactory on each call; its create method takes the four outside
  // dependencies.
  public static AdditionalFieldsDIComponent.Factory factory() {
    return new ComponentFactory();
  }

  // InstanceFactory wraps each argument so that every get() returns that same object. The values
  // already exist, so no caching wrapper is needed.
  @SuppressWarnings("unchecked")
  public final void initialize(final Context contextParam, final OpenLinkController openLinkControllerParam,
      final DatePickerFeature datePickerFeatureParam,
      final EdoFacesSelectionComponentFactory edoFacesSelectionComponentFactoryParam) {
    this.datePickerFeatureProvider = InstanceFactory.create(datePickerFeatureParam);
    this.edoFacesSelectionComponentFactoryProvider = InstanceFactory.create(edoFacesSelectionComponentFactoryParam);
    this.contextProvider = InstanceFactory.create(contextParam);
    this.openLinkControllerProvider = InstanceFactory.create(openLinkControllerParam);
  }

  // Each call returns a new factory, but every inner component it creates shares this outer
  // component's context, link controller, date picker and faces selection dependencies.
  @Override
  public AdditionalFieldsFactoryDIComponent.Factory factoryDIComponent() {
    return new ScopedComponentFactory(self);
  }

  // Holds one graph per create(owner, handle) call. Its cached objects live only as long as this
  // instance, so two inner components never share a router, an editor or a component.
  public static final class ScopedComponentImpl implements AdditionalFieldsFactoryDIComponent {
    public final DaggerAdditionalFieldsDIComponent component;

    public Provider<AdditionalFieldsRouterImpl> routerImplProvider;

    public Provider<FieldsEditorImpl> editorImplProvider;

    public Provider<ViewModelStoreOwner> ownerProvider;

    public Provider<SavedStateHandle> handleProvider;

    public Provider<ResourceProvider> resourceProviderProvider;

    public Provider<AdditionalFieldsRouter> routerProvider;

    public Provider<AdditionalFieldsItemsMapper> itemsMapperProvider;

    public Provider<FieldsEditor> fieldsEditorProvider;

    public Provider<ModeHandlerFactoryImpl> modeHandlerFactoryImplProvider;

    public Provider<ModeHandlerFactory> modeHandlerFactoryProvider;

    public Provider<MembersInjector<AdditionalFieldsSupportFragment>> membersInjectorProvider;

    public Provider<AdditionalFieldsComponentImpl> componentImplProvider;

    public Provider<AdditionalFieldsComponent> componentProvider;

    public ScopedComponentImpl(DaggerAdditionalFieldsDIComponent componentParam,
        ViewModelStoreOwner ownerParam, SavedStateHandle handleParam) {
      this.component = componentParam;
      initialize(ownerParam, handleParam);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ViewModelStoreOwner ownerParam,
        final SavedStateHandle handleParam) {
      // The order of these assignments matters, because each line can only read providers that are
      // already set. For example, routerProvider needs routerImplProvider, and
      // componentImplProvider needs modeHandlerFactoryProvider and membersInjectorProvider.
      // SingleCheck keeps the first router it builds.
      this.routerImplProvider = SingleCheck.provider(AdditionalFieldsRouterImpl_Factory.create());
      this.editorImplProvider = SingleCheck.provider(FieldsEditorImpl_Factory.create(DaggerAdditionalFieldsDIComponent.getDatePickerFeatureProvider(component), DaggerAdditionalFieldsDIComponent.getEdoFacesSelectionComponentFactoryProvider(component)));
      this.ownerProvider = InstanceFactory.create(ownerParam);
      this.handleProvider = InstanceFactory.create(handleParam);
      // This provider is not cached, so every get() builds a new ResourceProvider from the outer
      // context.
      this.resourceProviderProvider = ResourceProvider_Factory.create(DaggerAdditionalFieldsDIComponent.getContextProvider(component));
      // Exposes the already cached router under the AdditionalFieldsRouter interface type. Both
      // wrappers return the one router held by routerImplProvider.
      this.routerProvider = DoubleCheck.provider((Provider) this.routerImplProvider);
      // The mapper provider is not cached. Because the mode handler factory below is cached, the
      // mapper is requested only when that factory is first built.
      this.itemsMapperProvider = AdditionalFieldsItemsMapper_Factory.create(DaggerAdditionalFieldsDIComponent.getOpenLinkControllerProvider(component), resourceProviderProvider);
      this.fieldsEditorProvider = DoubleCheck.provider((Provider) editorImplProvider);
      this.modeHandlerFactoryImplProvider = SingleCheck.provider(ModeHandlerFactoryImpl_Factory.create(resourceProviderProvider, routerProvider, itemsMapperProvider, fieldsEditorProvider));
      this.modeHandlerFactoryProvider = DoubleCheck.provider((Provider) modeHandlerFactoryImplProvider);
      // Wraps a ready MembersInjector so that AdditionalFieldsComponentImpl can receive it. The
      // injector reads the same cached router and editor providers, so it injects the same objects
      // that injectFragment uses.
      this.membersInjectorProvider = (Provider) InstanceFactory.create(AdditionalFieldsSupportFragment_MembersInjector.create(this.routerImplProvider, this.editorImplProvider));
      // The owner and handle passed to create reach the component here, through ownerProvider and
      // handleProvider.
      this.componentImplProvider = SingleCheck.provider(AdditionalFieldsComponentImpl_Factory.create(ownerProvider, handleProvider, modeHandlerFactoryProvider, membersInjectorProvider));
      this.componentProvider = DoubleCheck.provider((Provider) componentImplProvider);
    }

    @Override
    public void injectMembers(AdditionalFieldsSupportFragment fragment) {
      injectFragment(fragment);
    }

    /**
     * The first call builds AdditionalFieldsComponentImpl; later calls on this inner component
     * return that same object.
     */
    @Override
    public AdditionalFieldsComponent component() {
      return componentProvider.get();
    }

    /**
     * Reads the router and editor from the cached providers directly rather than through
     * membersInjectorProvider. Both paths hand out the same instances.
     */
    public final AdditionalFieldsSupportFragment injectFragment(
        AdditionalFieldsSupportFragment instance) {
      AdditionalFieldsSupportFragment_MembersInjector.injectRouter(instance, this.routerImplProvider.get());
      AdditionalFieldsSupportFragment_MembersInjector.injectEditor(instance, this.editorImplProvider.get());
      return instance;
    }
  }

  public static final class ScopedComponentFactory implements AdditionalFieldsFactoryDIComponent.Factory {
    public final DaggerAdditionalFieldsDIComponent component;

    public ScopedComponentFactory(DaggerAdditionalFieldsDIComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public AdditionalFieldsFactoryDIComponent create(ViewModelStoreOwner ownerParam,
        SavedStateHandle handleParam) {
      // Throws on a null owner or handle before any providers are built.
      Preconditions.checkNotNull(ownerParam);
      Preconditions.checkNotNull(handleParam);
      return new ScopedComponentImpl(component, ownerParam, handleParam);
    }
  }

  public static final class ComponentFactory implements AdditionalFieldsDIComponent.Factory {
    public ComponentFactory() {
    }

    @Override
    public AdditionalFieldsDIComponent create(Context contextParam,
        OpenLinkController openLinkControllerParam, DatePickerFeature datePickerFeatureParam,
        EdoFacesSelectionComponentFactory edoFacesSelectionComponentFactoryParam) {
      // All four dependencies must be non-null; the first null argument stops creation with an
      // exception, so the outer component never holds a null provider value.
      Preconditions.checkNotNull(contextParam);
      Preconditions.checkNotNull(openLinkControllerParam);
      Preconditions.checkNotNull(datePickerFeatureParam);
      Preconditions.checkNotNull(edoFacesSelectionComponentFactoryParam);
      return new DaggerAdditionalFieldsDIComponent(contextParam, openLinkControllerParam, datePickerFeatureParam, edoFacesSelectionComponentFactoryParam);
    }
  }
}
