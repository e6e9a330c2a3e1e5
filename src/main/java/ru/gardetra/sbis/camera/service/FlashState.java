/*
 * Lists the flash modes the camera offers, each paired with the flash-mode string it stands for,
 * readable through the field or the getter.
 */
package ru.gardetra.sbis.camera.service;

import androidx.annotation.NonNull;

/**
 * Режим вспышки камеры.
 *
 */
public enum FlashState {
    AUTO("auto"),
    OFF("off"),
    /**
     * ON maps to the torch mode, which on Android keeps the light lit continuously rather than
     * firing only at capture.
     */
    ON("torch");

    /**
     * Значение параметра камеры {@link android.hardware.Camera.Parameters#setFlashMode(String)}.
     */
    @NonNull
    public final String cameraFlashMode;

    FlashState(@NonNull String cameraFlashMode) {
        this.cameraFlashMode = cameraFlashMode;
    }

    @NonNull
    public String getCameraFlashMode() {
        return cameraFlashMode;
    }
}
