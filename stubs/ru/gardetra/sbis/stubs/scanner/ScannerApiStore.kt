/*
 * Заглушка: стоит вместо сканера документов нативной библиотеки libsbis-app-controller
 * (scanner.generated.ScannerApi). Страницы - снимки, которые присылает экран сканера, - хранятся в памяти,
 * их файлы - во временной папке; страница обрезается по углам документа (по охватывающему прямоугольнику),
 * страницы собираются в PDF (каждая страница - её JPEG). Поиска документа в кадре на хосте нет.
 */
package ru.gardetra.sbis.stubs.scanner

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.scanner.generated.ConvertToPdfCallback
import ru.gardetra.sbis.scanner.generated.CornerCoordinates
import ru.gardetra.sbis.scanner.generated.ImageFormat
import ru.gardetra.sbis.scanner.generated.PageOperationCallback
import ru.gardetra.sbis.scanner.generated.PreviewCallbacks
import ru.gardetra.sbis.scanner.generated.ScannerApi
import ru.gardetra.sbis.scanner.generated.ScannerPageInfo
import ru.gardetra.sbis.scanner.generated.ScannerRotateAngle
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.ArrayList

/** Страницы сканера в памяти. */
object ScannerApiStore : ScannerApi() {

    /** Папка файлов страниц (задаёт `ScannerApi.setTempFolder`). */
    var tempFolder: String = System.getProperty("java.io.tmpdir")!!

    private val pages = mutableListOf<ScannerPageInfo>()
    private var nextId = 1

    private fun unsupported(): Nothing = throw UnsupportedOperationException("Заглушка сканера этого не обслуживает")

    @Synchronized
    override fun addPage(
        image: ByteArray,
        format: ImageFormat,
        rotateAngle: ScannerRotateAngle,
        rectangle: ArrayList<CornerCoordinates>,
        callback: PageOperationCallback?
    ) {
        val id = nextId++
        val folder = File(tempFolder).apply { mkdirs() }
        val original = File(folder, "page_$id.jpg").apply { writeBytes(image) }
        val bitmap = BitmapFactory.decodeByteArray(image, 0, image.size)
        val left = rectangle.minOfOrNull { it.x }?.toInt()?.coerceIn(0, bitmap.width - 1) ?: 0
        val top = rectangle.minOfOrNull { it.y }?.toInt()?.coerceIn(0, bitmap.height - 1) ?: 0
        val right = rectangle.maxOfOrNull { it.x }?.toInt()?.coerceIn(left + 1, bitmap.width) ?: bitmap.width
        val bottom = rectangle.maxOfOrNull { it.y }?.toInt()?.coerceIn(top + 1, bitmap.height) ?: bitmap.height
        val rotation = Matrix().apply { postRotate(90f * rotateAngle.ordinal) }
        val cropped = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top, rotation, true)
        val croppedFile = File(folder, "page_${id}_cropped.jpg")
        croppedFile.writeBytes(ByteArrayOutputStream().also { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray())
        val page = ScannerPageInfo(
            id, original.path, croppedFile.path, rectangle, bitmap.height, bitmap.width,
            cropped.height, cropped.width, rotateAngle
        )
        pages += page
        callback?.onSuccess(page)
    }

    @Synchronized
    override fun pageList(): ArrayList<ScannerPageInfo> = ArrayList(pages)

    @Synchronized
    override fun deleteAllPages() {
        pages.forEach {
            File(it.imagePath).delete()
            File(it.imageCroppedPath).delete()
        }
        pages.clear()
    }

    /** Новый документ: страницы прежнего забываются, их файлы остаются у того, кому отданы. */
    @Synchronized
    override fun startPageScan() = pages.clear()

    /** PDF: на каждую страницу - её обрезанный JPEG на всю страницу. */
    override fun convertToPdf(pages: ArrayList<ScannerPageInfo>, filename: String, callback: ConvertToPdfCallback?) {
        val file = File(tempFolder, "$filename.pdf")
        val objects = mutableListOf<ByteArray>()
        val pageRefs = pages.indices.joinToString(" ") { "${3 + it * 3} 0 R" }
        objects += "<< /Type /Catalog /Pages 2 0 R >>".toByteArray()
        objects += "<< /Type /Pages /Kids [$pageRefs] /Count ${pages.size} >>".toByteArray()
        pages.forEachIndexed { index, page ->
            val image = 5 + index * 3
            val jpeg = File(page.imageCroppedPath).readBytes()
            val (w, h) = page.croppedWidth to page.croppedHeight
            val content = "q $w 0 0 $h 0 0 cm /Im Do Q".toByteArray()
            objects += ("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $w $h] " +
                "/Resources << /XObject << /Im $image 0 R >> >> /Contents ${image - 1} 0 R >>").toByteArray()
            objects += "<< /Length ${content.size} >>\nstream\n".toByteArray() + content + "\nendstream".toByteArray()
            objects += ("<< /Type /XObject /Subtype /Image /Width $w /Height $h /ColorSpace /DeviceRGB " +
                "/BitsPerComponent 8 /Filter /DCTDecode /Length ${jpeg.size} >>\nstream\n").toByteArray() +
                jpeg + "\nendstream".toByteArray()
        }
        val out = ByteArrayOutputStream()
        out.write("%PDF-1.4\n".toByteArray())
        val offsets = objects.mapIndexed { index, body ->
            out.size().also { out.write("${index + 1} 0 obj\n".toByteArray() + body + "\nendobj\n".toByteArray()) }
        }
        val xref = out.size()
        out.write("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n".toByteArray())
        offsets.forEach { out.write("%010d 00000 n \n".format(it).toByteArray()) }
        out.write("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n".toByteArray())
        file.writeBytes(out.toByteArray())
        callback?.onSuccess(file.path)
    }

    override fun addPage(image: ByteArray, format: ImageFormat, rotateAngle: ScannerRotateAngle): ScannerPageInfo = unsupported()
    override fun addPage(image: ByteArray, format: ImageFormat, rotateAngle: ScannerRotateAngle, callback: PageOperationCallback?) = unsupported()
    override fun convertToPdf(pages: ArrayList<ScannerPageInfo>, filename: String): String = unsupported()
    override fun cropPage(index: Int, rectangle: ArrayList<CornerCoordinates>): ScannerPageInfo = unsupported()
    override fun cropPage(index: Int, rectangle: ArrayList<CornerCoordinates>, callback: PageOperationCallback?) = unsupported()
    override fun deletePage(index: Int) = unsupported()
    override fun findRectangleInPreview(x: Int, y: Int, width: Int, height: Int, image: ByteArray, format: ImageFormat, orientation: Int): ArrayList<CornerCoordinates> = unsupported()
    override fun findRectangleInUIImage(x: Int, y: Int, width: Int, height: Int, image: ByteArray, orientation: Int): ArrayList<CornerCoordinates> = unsupported()
    override fun processPreview(x: Int, y: Int, width: Int, height: Int, image: ByteArray, format: ImageFormat, orientation: Int, focusDistance: ArrayList<Float>, callbacks: PreviewCallbacks?) = unsupported()
    override fun processPreviewIos(x: Int, y: Int, width: Int, height: Int, image: ByteArray, orientation: Int, scale: Float, rectangle: ArrayList<CornerCoordinates>, callbacks: PreviewCallbacks?) = unsupported()
    override fun rotatePage(index: Int, rotateAngle: ScannerRotateAngle): ScannerPageInfo = unsupported()
    override fun rotatePage(index: Int, rotateAngle: ScannerRotateAngle, callback: PageOperationCallback?) = unsupported()
}

/** Тень статических входов [ScannerApi]. */
@Implements(ScannerApi::class)
class ShadowScannerApi {
    companion object {
        /**
         * Under this shadow, ScannerApi.instance() returns ScannerApiStore. Only the addPage
         * overload with a rectangle, convertToPdf with a callback, pageList, deleteAllPages and
         * startPageScan do work. Cropping, rotating, deleting a single page, preview processing,
         * rectangle search and the other addPage and convertToPdf overloads throw
         * UnsupportedOperationException.
         */
        @JvmStatic
        @Implementation
        fun instance(): ScannerApi = ScannerApiStore

        /**
         * This replaces the static setTempFolder: the path is only stored as
         * ScannerApiStore.tempFolder, where addPage writes the page files and convertToPdf writes
         * the PDF. A null path throws NullPointerException at the !!.
         */
        @JvmStatic
        @Implementation
        fun setTempFolder(path: String?) {
            ScannerApiStore.tempFolder = path!!
        }
    }
}
