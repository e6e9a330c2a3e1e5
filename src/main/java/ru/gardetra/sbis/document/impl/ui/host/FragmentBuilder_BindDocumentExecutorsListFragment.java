/*
 * Declares a child subcomponent for DocumentExecutorsListFragment, with bindings from
 * DocumentExecutorsListModule, and puts its factory into the class-keyed map of injector factories
 * under that fragment class. The host component builds its child-fragment injector from this map.
 */
package ru.gardetra.sbis.document.impl.ui.host;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorsListFragment;
import ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorsListModule;
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope;

/**
 * Модуль фабрики subcomponent-а {@link DocumentExecutorsListFragment}
 */
@Module(subcomponents = FragmentBuilder_BindDocumentExecutorsListFragment.DocumentExecutorsListFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindDocumentExecutorsListFragment {

    @ScreenScope
    @Subcomponent(modules = {DocumentExecutorsListModule.class})
    public interface DocumentExecutorsListFragmentSubcomponent extends AndroidInjector<DocumentExecutorsListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DocumentExecutorsListFragment> {}
    }

    /**
     * The key is the exact fragment class; a child fragment whose class has no key cannot be
     * injected by the host's dispatching injector.
     */
    @Binds
    @IntoMap
    @ClassKey(DocumentExecutorsListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DocumentExecutorsListFragmentSubcomponent.Factory factory);
}
