/*
 * Holds a request code with the scanned URI strings.
 */
package ru.gardetra.sbis.edo_decl.scanner

class ScannerResult(val requestCode: String, val scannedUriList: List<String>)
