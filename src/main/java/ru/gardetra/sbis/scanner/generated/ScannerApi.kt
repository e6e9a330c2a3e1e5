/*
 * Exposes a document-scanner engine that runs in native code. The companion's static external
 * functions supply a ScannerApi object and set a temporary folder. CppProxy implements each
 * abstract operation by passing its stored native handle, plus the caller's arguments, to a
 * matching private external function. The operations add, crop, rotate and delete pages, list
 * them, turn a page list into a PDF, and locate corner coordinates in image frames. Several
 * operations come as overload pairs: one returns a result directly, and the other returns nothing
 * but takes a nullable callback. A proxy can be used until destroy releases its native object,
 * which happens at most once.
 */
package ru.gardetra.sbis.scanner.generated

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * CppProxy's overrides do no checking of indices, sizes or lists before delegating. Any such
 * checks happen on the native side, if at all.
 */
abstract class ScannerApi {
    companion object {
        /**
         * Declared external, so the object comes from the native library. Calling it before that
         * library is loaded fails with UnsatisfiedLinkError.
         */
        @JvmStatic
        external fun instance(): ScannerApi

        /**
         * Static and independent of any proxy, so it can be called without first obtaining an
         * instance.
         */
        @JvmStatic
        external fun setTempFolder(path: String)
    }
    /**
     * Synchronous form: the ScannerPageInfo built by native code from the image bytes, their
     * format and the rotation is returned directly.
     */
    abstract fun addPage(image: ByteArray, format: ImageFormat, rotateAngle: ScannerRotateAngle): ScannerPageInfo

    /**
     * The only addPage overload that also takes a corner rectangle. It returns Unit and passes the
     * nullable callback to native code unchanged.
     */
    abstract fun addPage(image: ByteArray, format: ImageFormat, rotateAngle: ScannerRotateAngle, rectangle: ArrayList<CornerCoordinates>, callback: PageOperationCallback?)

    /**
     * Returns a String from native code for the given pages and file name. The caller's own
     * ArrayList reference is what gets passed along.
     */
    abstract fun convertToPdf(pages: ArrayList<ScannerPageInfo>, filename: String): String

    abstract fun convertToPdf(pages: ArrayList<ScannerPageInfo>, filename: String, callback: ConvertToPdfCallback?)

    /**
     * Pages are addressed by an Int index here and in deletePage and rotatePage. The
     * ScannerPageInfo objects from pageList carry their own id field, but nothing in this file
     * relates the two.
     */
    abstract fun cropPage(index: Int, rectangle: ArrayList<CornerCoordinates>): ScannerPageInfo

    abstract fun deleteAllPages()

    abstract fun deletePage(index: Int)

    /**
     * Both finder methods take a region (x, y, width, height), image bytes and an Int orientation,
     * and return a corner list. The preview variant also takes an ImageFormat; the UI-image
     * variant does not.
     */
    abstract fun findRectangleInPreview(x: Int, y: Int, width: Int, height: Int, image: ByteArray, format: ImageFormat, orientation: Int): ArrayList<CornerCoordinates>

    abstract fun findRectangleInUIImage(x: Int, y: Int, width: Int, height: Int, image: ByteArray, orientation: Int): ArrayList<CornerCoordinates>

    abstract fun pageList(): ArrayList<ScannerPageInfo>

    /**
     * Both preview methods return Unit, leaving the nullable PreviewCallbacks as the way to report
     * back. The Ios variant swaps format and focusDistance for a scale factor and a
     * caller-supplied rectangle.
     */
    abstract fun processPreview(x: Int, y: Int, width: Int, height: Int, image: ByteArray, format: ImageFormat, orientation: Int, focusDistance: ArrayList<Float>, callbacks: PreviewCallbacks?)

    abstract fun processPreviewIos(x: Int, y: Int, width: Int, height: Int, image: ByteArray, orientation: Int, scale: Float, rectangle: ArrayList<CornerCoordinates>, callbacks: PreviewCallbacks?)

    abstract fun rotatePage(index: Int, rotateAngle: ScannerRotateAngle): ScannerPageInfo

    /**
     * Takes no arguments and returns nothing, so it acts only on the state held behind the native
     * handle.
     */
    abstract fun startPageScan()

    /**
     * The callback overloads of cropPage, rotatePage and addPage take the same inputs as their
     * synchronous counterparts but return Unit instead of ScannerPageInfo.
     */
    abstract fun cropPage(index: Int, rectangle: ArrayList<CornerCoordinates>, callback: PageOperationCallback?)

    abstract fun rotatePage(index: Int, rotateAngle: ScannerRotateAngle, callback: PageOperationCallback?)

    abstract fun addPage(image: ByteArray, format: ImageFormat, rotateAngle: ScannerRotateAngle, callback: PageOperationCallback?)

    // Forwards every call to the native object referenced by nativeRef.
    class CppProxy(private var nativeRef: Long) : ScannerApi() {
        // Set once by destroy and never cleared. It is checked before every native call and
        // guarantees that the native release runs at most once.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            // A zero handle is rejected up front. Since nativeRef is never reassigned here, every
            // later native call receives a non-zero value.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        override fun addPage(image: ByteArray, format: ImageFormat, rotateAngle: ScannerRotateAngle): ScannerPageInfo {
            // Kotlin's assert evaluates only when JVM assertions are enabled. Every override below
            // starts with this same check.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_addPage(nativeRef, image, format, rotateAngle)
        }
        // Each private external counterpart takes the handle as its first parameter, followed by
        // the public method's arguments in the same order.
        private external fun native_addPage(nativeRef: Long, image: ByteArray, format: ImageFormat, rotateAngle: ScannerRotateAngle): ScannerPageInfo
        override fun convertToPdf(pages: ArrayList<ScannerPageInfo>, filename: String): String {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_convertToPdf(nativeRef, pages, filename)
        }
        private external fun native_convertToPdf(nativeRef: Long, pages: ArrayList<ScannerPageInfo>, filename: String): String
        override fun cropPage(index: Int, rectangle: ArrayList<CornerCoordinates>): ScannerPageInfo {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_cropPage(nativeRef, index, rectangle)
        }
        private external fun native_cropPage(nativeRef: Long, index: Int, rectangle: ArrayList<CornerCoordinates>): ScannerPageInfo
        override fun deleteAllPages() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_deleteAllPages(nativeRef)
        }
        private external fun native_deleteAllPages(nativeRef: Long)
        override fun deletePage(index: Int) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_deletePage(nativeRef, index)
        }
        private external fun native_deletePage(nativeRef: Long, index: Int)
        override fun findRectangleInPreview(x: Int, y: Int, width: Int, height: Int, image: ByteArray, format: ImageFormat, orientation: Int): ArrayList<CornerCoordinates> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_findRectangleInPreview(nativeRef, x, y, width, height, image, format, orientation)
        }
        private external fun native_findRectangleInPreview(nativeRef: Long, x: Int, y: Int, width: Int, height: Int, image: ByteArray, format: ImageFormat, orientation: Int): ArrayList<CornerCoordinates>
        override fun findRectangleInUIImage(x: Int, y: Int, width: Int, height: Int, image: ByteArray, orientation: Int): ArrayList<CornerCoordinates> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_findRectangleInUIImage(nativeRef, x, y, width, height, image, orientation)
        }
        private external fun native_findRectangleInUIImage(nativeRef: Long, x: Int, y: Int, width: Int, height: Int, image: ByteArray, orientation: Int): ArrayList<CornerCoordinates>
        override fun pageList(): ArrayList<ScannerPageInfo> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_pageList(nativeRef)
        }
        private external fun native_pageList(nativeRef: Long): ArrayList<ScannerPageInfo>
        override fun processPreview(x: Int, y: Int, width: Int, height: Int, image: ByteArray, format: ImageFormat, orientation: Int, focusDistance: ArrayList<Float>, callbacks: PreviewCallbacks?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_processPreview(nativeRef, x, y, width, height, image, format, orientation, focusDistance, callbacks)
        }
        private external fun native_processPreview(nativeRef: Long, x: Int, y: Int, width: Int, height: Int, image: ByteArray, format: ImageFormat, orientation: Int, focusDistance: ArrayList<Float>, callbacks: PreviewCallbacks?)
        override fun processPreviewIos(x: Int, y: Int, width: Int, height: Int, image: ByteArray, orientation: Int, scale: Float, rectangle: ArrayList<CornerCoordinates>, callbacks: PreviewCallbacks?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_processPreviewIos(nativeRef, x, y, width, height, image, orientation, scale, rectangle, callbacks)
        }
        private external fun native_processPreviewIos(nativeRef: Long, x: Int, y: Int, width: Int, height: Int, image: ByteArray, orientation: Int, scale: Float, rectangle: ArrayList<CornerCoordinates>, callbacks: PreviewCallbacks?)
        override fun rotatePage(index: Int, rotateAngle: ScannerRotateAngle): ScannerPageInfo {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_rotatePage(nativeRef, index, rotateAngle)
        }
        private external fun native_rotatePage(nativeRef: Long, index: Int, rotateAngle: ScannerRotateAngle): ScannerPageInfo
        override fun startPageScan() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_startPageScan(nativeRef)
        }
        private external fun native_startPageScan(nativeRef: Long)
        override fun cropPage(index: Int, rectangle: ArrayList<CornerCoordinates>, callback: PageOperationCallback?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_cropPage(nativeRef, index, rectangle, callback)
        }
        private external fun native_cropPage(nativeRef: Long, index: Int, rectangle: ArrayList<CornerCoordinates>, callback: PageOperationCallback?)
        override fun rotatePage(index: Int, rotateAngle: ScannerRotateAngle, callback: PageOperationCallback?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_rotatePage(nativeRef, index, rotateAngle, callback)
        }
        private external fun native_rotatePage(nativeRef: Long, index: Int, rotateAngle: ScannerRotateAngle, callback: PageOperationCallback?)
        override fun addPage(image: ByteArray, format: ImageFormat, rotateAngle: ScannerRotateAngle, callback: PageOperationCallback?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_addPage(nativeRef, image, format, rotateAngle, callback)
        }
        private external fun native_addPage(nativeRef: Long, image: ByteArray, format: ImageFormat, rotateAngle: ScannerRotateAngle, callback: PageOperationCallback?)
        override fun convertToPdf(pages: ArrayList<ScannerPageInfo>, filename: String, callback: ConvertToPdfCallback?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_convertToPdf(nativeRef, pages, filename, callback)
        }
        private external fun native_convertToPdf(nativeRef: Long, pages: ArrayList<ScannerPageInfo>, filename: String, callback: ConvertToPdfCallback?)
        override fun addPage(image: ByteArray, format: ImageFormat, rotateAngle: ScannerRotateAngle, rectangle: ArrayList<CornerCoordinates>, callback: PageOperationCallback?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_addPage(nativeRef, image, format, rotateAngle, rectangle, callback)
        }
        private external fun native_addPage(nativeRef: Long, image: ByteArray, format: ImageFormat, rotateAngle: ScannerRotateAngle, rectangle: ArrayList<CornerCoordinates>, callback: PageOperationCallback?)
        // getAndSet returns the previous flag, so only the first call, whether made explicitly or
        // from finalize, sees false and releases the native object. Later calls, including
        // concurrent ones, do nothing.
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        private external fun nativeDestroy(nativeRef: Long)
        // Calls destroy when the garbage collector finalizes the proxy, so a proxy never destroyed
        // explicitly still releases its native object at that point. After an explicit destroy
        // this is a no-op.
        fun finalize() {
            destroy()
        }
    }
}
