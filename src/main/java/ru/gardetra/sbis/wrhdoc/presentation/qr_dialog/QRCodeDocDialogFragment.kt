/*
 * Shows a dialog with a QR code for a link and keeps it open until the user dismisses it.
 * newInstance stores the link in the arguments. onViewCreated reads the link back, works out the
 * code size from dimension resources and encodes it with ZXing into a bit matrix. It then copies
 * the matrix into a bitmap. onResume sizes the window with the width that onViewCreated saved, so
 * it depends on onViewCreated running first. The only ways to close the dialog are the interrupt
 * button and releasing the Back key.
 */
package ru.gardetra.sbis.wrhdoc.presentation.qr_dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

import ru.gardetra.sbis.common.util.getCompatColor
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocDialogFragmentQrCodeBinding

/**
 * Диалог с QR кодом ссылки.
 */
internal class QRCodeDocDialogFragment : DialogFragment() {

    companion object {

        /**
         * Argument key under which newInstance stores the link and onViewCreated reads it back.
         */
        private const val LINK_KEY = "LINK_KEY"

        /**
         * Создать фрагмент диалога с QR кодом для ссылки.
         */
        fun newInstance(link: String): DialogFragment {
            val fragment = QRCodeDocDialogFragment()
            val arguments = Bundle()
            arguments.putString(LINK_KEY, link)
            fragment.arguments = arguments
            return fragment
        }
    }

    private var binding: WrhdocDialogFragmentQrCodeBinding? = null
    /**
     * Filled in onViewCreated from a dimension resource, then used in onResume to size the window.
     */
    private var dialogWidth: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off the default cancel on outside touch and Back. Back is instead handled by
        // onDialogKey, which calls dismiss.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, theme)
        // A plain AppCompatDialog with the fragment's theme, so the dialog's look comes from the
        // window settings below.
        val dialog = AppCompatDialog(context, theme)
        dialog.window?.apply {
            setBackgroundDrawableResource(R.drawable.wrhdoc_dialog_sync_background)
            setGravity(Gravity.TOP)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WrhdocDialogFragmentQrCodeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding views after they are
        // destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The `!!` relies on onViewCreated having set dialogWidth before the first resume. Height
        // follows the content.
        dialog?.window?.setLayout(dialogWidth!!, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Закрываем диалог по нажатию кнопки «Назад»
        dialog?.setOnKeyListener(::onDialogKey)

        // Закрываем диалог по кнопке прерывания
        binding!!.wrhdocBtnInterrupt.setOnClickListener(::onInterruptClick)

        dialogWidth = resources.getDimensionPixelSize(R.dimen.wrhdoc_qr_code_dialog_width)
        val margin = resources.getDimensionPixelSize(R.dimen.wrhdoc_qr_code_dialog_margin) * 2
        // The margin resource is applied on both sides. For example, a width of 300 px and a
        // margin of 16 px give 300 - 32 = 268 px per side of the code.
        val qrSize = dialogWidth!! - margin
        // newInstance always puts the link here, so a fragment created any other way fails at this
        // line.
        val link: String = requireArguments().getString(LINK_KEY)!!

        val qrCodeView = view.findViewById<ImageView>(R.id.wrhdoc_qr_code)
        val qrCodeWriter = QRCodeWriter()

        // Кодируем ссылку в QR код
        val bitMatrix = qrCodeWriter.encode(
            link,
            BarcodeFormat.QR_CODE,
            qrSize,
            qrSize,
            // Без отступа вокруг кода
            mapOf(EncodeHintType.MARGIN to "0")
        )

        val colorBlack = requireContext().getCompatColor(ru.gardetra.sbis.design.R.color.palette_color_black1)
        val colorWhite = requireContext().getCompatColor(ru.gardetra.sbis.design.R.color.palette_color_white1)
        // The matrix's own size is used rather than qrSize, because the writer may return a matrix
        // larger than requested.
        val width = bitMatrix.width
        val height = bitMatrix.height
        val pixels = IntArray(width * height)
        // Fills the pixels row by row. With a width of 268, module (5, 2) lands at 2 * 268 + 5 =
        // 541.
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (bitMatrix[x, y]) colorBlack else colorWhite
            }
        }

        val qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // The stride equals the width because the pixel array has no padding between rows.
        qrBitmap.setPixels(pixels, 0, width, 0, 0, width, height)

        qrCodeView.setImageBitmap(qrBitmap)
    }

    /**
     * Обработчик кнопки прерывания
     */
    private fun onInterruptClick(view: View) {
        dismiss()
    }

    private fun onDialogKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the key release closes the dialog, so one press is handled once. Returning true
            // consumes the event, and every other key returns false.
            if (event.action == KeyEvent.ACTION_UP) {
                dismiss()
                return true
            }
        }
        return false
    }
}
