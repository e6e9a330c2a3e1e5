/*
 * Reads the screen size, camera presence and free storage for a Context. Instance methods forward
 * to the static ones with the context given to the constructor, so both forms return the same
 * values. All screen sizes come from the resources' DisplayMetrics.
 */
package ru.gardetra.sbis.common.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.StatFs;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

/**
 * Сведения об устройстве: размеры экрана, наличие камеры, свободное место.
 */
public class DeviceUtils {

    /**
     * Divisor that turns bytes into mebibytes: 1024 × 1024 = 1048576.
     */
    private static final long BYTES_IN_MB = 1024L * 1024L;

    @NonNull
    private final Context context;

    public DeviceUtils(@NonNull Context context) {
        this.context = context;
    }

    public int getScreenWidthInPx() {
        return getScreenWidthInPx(context);
    }

    public int getScreenHeightInPx() {
        return getScreenHeightInPx(context);
    }

    public static int getScreenWidthInPx(@NonNull Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeightInPx(@NonNull Context context) {
        return metrics(context).heightPixels;
    }

    /** Меньшая сторона экрана в пикселях. */
    public static int getScreenMinSideInPx(@NonNull Context context) {
        // Metrics are read once, so both sides come from the same object; for example, 1080×2340
        // gives 1080.
        DisplayMetrics metrics = metrics(context);
        return Math.min(metrics.widthPixels, metrics.heightPixels);
    }

    /** Есть ли у устройства камера. */
    public static boolean checkCameraHardware(@NonNull Context context) {
        // FEATURE_CAMERA_ANY counts front, back and external cameras.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /** Свободное место в папке приложения, Мб. */
    public static long getAvailableDiskSpaceForAppFolderInMb(@NonNull Context context) {
        // Integer division drops the remainder: 5767168 bytes (5.5 MiB) gives 5.
        return new StatFs(context.getFilesDir().getAbsolutePath()).getAvailableBytes() / BYTES_IN_MB;
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
