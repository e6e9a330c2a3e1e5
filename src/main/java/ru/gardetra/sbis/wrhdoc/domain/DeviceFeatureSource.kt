package ru.gardetra.sbis.wrhdoc.domain

import android.content.Context
import android.content.pm.PackageManager

import javax.inject.Inject
import javax.inject.Singleton

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature

/**
 * Источник фич устройства.
 * Предоставляет информацию о поддерживаемых фичах
 */
@Singleton
class DeviceFeatureSource @Inject constructor(
    context: Context,
    barcodeReaderFeature: BarcodeReaderFeature
) {
    /**
     * FEATURE_CAMERA_ANY accepts any camera, whichever way it faces. The check runs once per
     * singleton.
     */
    private val hasCameraLazy: Lazy<Boolean> = lazy {
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
    }
    /**
     * && short-circuits, so the reader compatibility check is skipped on devices without a camera.
     */
    private val useCameraForScanLazy = lazy {
        hasCamera && barcodeReaderFeature.isDeviceCompatible()
    }

    /**
     * При true, для сканирования штрихкодов камера может быть использована.
     */
    val hasCamera: Boolean by hasCameraLazy

    /**
     * true, если на устройстве есть камера и оно совместимо со считывателем штрихкодов.
     */
    val useCameraForScan: Boolean by useCameraForScanLazy
}
