package ru.gardetra.sbis.barcode_decl.barcodereader;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ru.gardetra.sbis.plugin_struct.feature.Feature;

/**
 * Сканер штрихкодов камерой.
 */
public interface BarcodeReaderFeature extends Feature {

    /** Экран сканера для встраивания в хост. */
    @NonNull
    Fragment createBarcodeReaderHostFragment(@NonNull BarcodeReaderParams params);

    /** Экран сканера отдельной активити; null, если его нельзя открыть. */
    @Nullable
    Intent createIntentBarcodeCaptureActivity(@NonNull Context context, @NonNull BarcodeReaderParams params);

    /** Экран сканера с параметрами по умолчанию. */
    @Nullable
    default Intent createIntentBarcodeCaptureActivity(@NonNull Context context) {
        return createIntentBarcodeCaptureActivity(context, new BarcodeReaderParams(ManualInputStrategy.NONE));
    }

    /** События экрана сканера. */
    @NonNull
    BarcodeScanEventContainer getBarcodeScanEventContainer(@NonNull Context context);

    /** Устройство может сканировать камерой. */
    boolean isDeviceCompatible();
}
