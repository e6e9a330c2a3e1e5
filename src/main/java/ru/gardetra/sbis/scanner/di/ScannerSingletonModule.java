/*
 * Declares how the scanner singletons are made: a lazily invoked ScannerApi holder, a page
 * interactor built on that holder, an event manager and a file interactor. Each provider method is
 * app-scoped, so a component that caches them hands out one instance of each. The context comes in
 * from outside the module.
 */
package ru.gardetra.sbis.scanner.di;

import android.content.Context;

import androidx.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.di.PerApp;
import ru.gardetra.sbis.mvp.interactor.FileInteractor;
import ru.gardetra.sbis.scanner.data.ScannerEventManager;
import ru.gardetra.sbis.scanner.data.interactor.ScannerPageInteractor;
import ru.gardetra.sbis.scanner.data.interactor.ScannerPageInteractorImpl;
import ru.gardetra.sbis.scanner.generated.ScannerApi;

/**
 * Dagger-модуль для предоставления зависимостей и сервисов синглтон-компонента.
 */
@Module
class ScannerSingletonModule {

    public ScannerSingletonModule() {}

    /**
     * Провайдер, возвращающий зависимость {@link ScannerApi}.
     */
    @PerApp
    @Provides
    @NonNull
    public DependencyProvider<ScannerApi> createScannerApiProvider(@NonNull Context context) {
        // The lambda is not run here. createScannerApi, and with it the temp folder setup, runs
        // only when DependencyProvider invokes the lambda.
        return DependencyProvider.create(() -> createScannerApi(context));
    }

    /**
     * Создать сервис {@link ScannerApi}, абстрагирующий сканер.
     */
    public static ScannerApi createScannerApi(Context context) {
        // Указать папку, в которую будут временно сохраняться отсканированные изображения.
        ScannerApi.setTempFolder(context.getFilesDir().getAbsolutePath() + "/scans");
        // The temp folder is set on every call, before instance() is fetched. For a files
        // directory D, the folder is D/scans.
        return ScannerApi.instance();
    }

    /**
     * Создать интерактор страниц сканера.
     */
    @PerApp
    @Provides
    @NonNull
    public ScannerPageInteractor createScannerPageInteractor(@NonNull DependencyProvider<ScannerApi> scannerApiProvider) {
        // The interactor gets the holder rather than a ScannerApi, so building it does not create
        // the API.
        return new ScannerPageInteractorImpl(scannerApiProvider);
    }

    /**
     * Создать менеджер событий сканера {@link ScannerEventManager}.
     */
    @PerApp
    @Provides
    @NonNull
    public ScannerEventManager createScannerEventManager() {
        return new ScannerEventManager();
    }

    @PerApp
    @Provides
    @NonNull
    public FileInteractor createFileInteractor(@NonNull Context context) {
        return new FileInteractor(context);
    }
}
