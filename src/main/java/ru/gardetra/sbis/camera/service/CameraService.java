package ru.gardetra.sbis.camera.service;

import android.hardware.Camera;

/**
 * Сервис камеры устройства.
 */
public final class CameraService {

    private CameraService() {
    }

    /**
     * Сведения о камерах устройства.
     */
    public static final class Helper {

        private Helper() {
        }

        /**
         * Число камер устройства (0 - камеры нет).
         */
        @SuppressWarnings("deprecation")
        public static int getNumberOfCameras() {
            return Camera.getNumberOfCameras();
        }
    }
}
