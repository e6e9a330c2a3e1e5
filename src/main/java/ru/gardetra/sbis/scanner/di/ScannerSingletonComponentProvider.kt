/*
 * Returns the scanner's shared singleton component, which ScannerPlugin holds, through a static
 * accessor callable from Java.
 */
package ru.gardetra.sbis.scanner.di

import android.content.Context
import ru.gardetra.sbis.scanner.ScannerPlugin

class ScannerSingletonComponentProvider {

    companion object {

        @JvmStatic
        fun get(context: Context): ScannerSingletonComponent {
            return ScannerPlugin.singletonComponent
        }
    }
}
