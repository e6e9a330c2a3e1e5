/*
 * Builds the scanner singleton component for a given common component, passing in the external
 * storage provider received at construction and a fresh module.
 */
package ru.gardetra.sbis.scanner.di;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider;

public class ScannerSingletonComponentInitializer extends BaseSingletonComponentInitializer<ScannerSingletonComponent> {

    public final ExternalStorageProvider externalStorageProvider;

    /**
     * The stored provider is reused for every component this initializer creates.
     */
    public ScannerSingletonComponentInitializer(@NonNull ExternalStorageProvider externalStorageProvider) {
        this.externalStorageProvider = externalStorageProvider;
    }

    @NonNull
    @Override
    public ScannerSingletonComponent createComponent(@NonNull CommonSingletonComponent commonComponent) {
        return DaggerScannerSingletonComponent.builder()
                .externalStorageProvider(externalStorageProvider)
                .commonSingletonComponent(commonComponent)
                .scannerSingletonModule(new ScannerSingletonModule())
                .build();
    }

    /**
     * Left empty, so every scoped scanner object is created only when a component getter first
     * asks for it.
     */
    @Override
    public void initSingletons(@NonNull ScannerSingletonComponent component) {
        // no instant initialization needed
    }
}
