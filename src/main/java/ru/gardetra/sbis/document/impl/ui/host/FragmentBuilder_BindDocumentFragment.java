/*
 * Declares the child subcomponent for DocumentFragment, whose bindings come from
 * DocumentFragmentModule, and binds its factory into the class-keyed injector map under
 * DocumentFragment.class.
 */
package ru.gardetra.sbis.document.impl.ui.host;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.document.impl.ui.document.DocumentFragment;
import ru.gardetra.sbis.document.impl.ui.document.DocumentFragmentModule;
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope;

/**
 * Модуль фабрики subcomponent-а {@link DocumentFragment}
 */
@Module(subcomponents = FragmentBuilder_BindDocumentFragment.DocumentFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindDocumentFragment {

    /**
     * Binding the concrete Factory as AndroidInjector.Factory<?> lets one map hold factories for
     * different fragment types.
     */
    @Binds
    @IntoMap
    @ClassKey(DocumentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DocumentFragmentSubcomponent.Factory factory);

    @ScreenScope
    @Subcomponent(modules = {DocumentFragmentModule.class})
    public interface DocumentFragmentSubcomponent extends AndroidInjector<DocumentFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DocumentFragment> {}
    }
}
