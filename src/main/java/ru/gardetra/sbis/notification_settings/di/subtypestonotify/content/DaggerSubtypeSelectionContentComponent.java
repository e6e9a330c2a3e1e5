/*
 * Dagger component for the subtype selection window, created through factory() with the singleton
 * component and the TypeToNotify to show. The constructor only wires providers and creates
 * nothing. The first getPresenter call builds the manager from the context and push service read
 * from the singleton component, then the presenter from the TypeToNotify and that manager. Both
 * are cached for the life of this component.
 */
package ru.gardetra.sbis.notification_settings.di.subtypestonotify.content;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.NotificationSubtypeSettingsManager;
import ru.gardetra.sbis.notification_settings.data.subtypestonotify.TypeToNotify;
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent;
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeSelectionContentContract;
import ru.gardetra.sbis.push.generated.PushService;

@DaggerGenerated
public final class DaggerSubtypeSelectionContentComponent implements SubtypeSelectionContentComponent {
    /**
     * Held through DoubleCheck, so the manager is created once per component on first use and
     * reused afterwards.
     */
    private Provider<NotificationSubtypeSettingsManager> managerProvider;
    private Provider<SubtypeSelectionContentContract.Presenter> presenterProvider;

    private DaggerSubtypeSelectionContentComponent(final SubtypeSelectionContentModule module,
            final NotificationSettingsSingletonComponent component, TypeToNotify typeToNotifyParam) {
        // Returns the exact TypeToNotify passed to the factory on every call.
        final Provider<TypeToNotify> typeToNotifyProvider = InstanceFactory.create(typeToNotifyParam);
        // Reads the parent component only when called; a null result throws here instead of
        // reaching the module.
        final Provider<Context> contextProvider = () -> Preconditions.checkNotNullFromComponent(component.getContext());
        final Provider<DependencyProvider<PushService>> pushServiceProvider = () -> Preconditions.checkNotNullFromComponent(component.getPushService());
        this.managerProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(
                module.provideManager(contextProvider.get(), pushServiceProvider.get())));
        // Goes through managerProvider, so the presenter shares the cached manager instead of
        // getting a new one.
        this.presenterProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(
                module.providePresenter(typeToNotifyProvider.get(), managerProvider.get())));
    }

    public static SubtypeSelectionContentComponent.Factory factory() {
        return new Factory();
    }

    @Override
    public SubtypeSelectionContentContract.Presenter getPresenter() {
        // Returns the same presenter on every call for one component instance.
        return presenterProvider.get();
    }

    private static final class Factory implements SubtypeSelectionContentComponent.Factory {
        @Override
        public SubtypeSelectionContentComponent create(NotificationSettingsSingletonComponent component,
                TypeToNotify typeToNotify) {
            // Null arguments fail here, before any provider is wired.
            Preconditions.checkNotNull(component);
            Preconditions.checkNotNull(typeToNotify);
            // Each component gets its own module instance.
            return new DaggerSubtypeSelectionContentComponent(new SubtypeSelectionContentModule(), component, typeToNotify);
        }
    }
}
