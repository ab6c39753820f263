/*
 * Shows the image at path over a blurred backdrop in a full-screen popup and lets the user save it
 * to a Pictures/gameHub folder. onCreate binds the view and wires the close actions and the save
 * button. Saving takes whatever bitmap the image view holds and hands it to saveBitmap, which uses
 * MediaStore on Android Q and later and a direct file write before that. Both paths name the file
 * from the current time in milliseconds and report the result with a toast.
 */
package com.xj.prilefen.view

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.utils.blur
import com.xj.common.utils.setClickListenerWithDelay
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.prilefen.R
import com.xj.prilefen.databinding.PrilefenDialogGameCircleQrBinding
import java.io.File
import java.io.FileOutputStream

class QRCodeDialog(context: Context, val path: String) : CenterPopupView(context) {
    lateinit var binding: PrilefenDialogGameCircleQrBinding

    override fun getImplLayoutId(): Int {
        return R.layout.prilefen_dialog_game_circle_qr
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the inflated getImplLayoutId layout; the !! requires it to be a
        // data-binding layout, because bind returns null otherwise.
        binding = DataBindingUtil.bind(popupImplView)!!
        binding.blurView.blur(activity, 20f)
        GlideApp.with(binding.ivCircleQr).load(path).into(binding.ivCircleQr)

        binding.ivClose.setClickListenerWithDelay {
            dismiss()
        }
        // Taps on the backdrop close the popup, while layoutView's touch listener consumes every
        // event so taps on the content never reach rootView.
        binding.rootView.setClickListenerWithDelay {
            dismiss()
        }
        binding.layoutView.setOnTouchListener { _, _ ->
            true
        }


        binding.btnSave.setClickListenerWithDelay {
            // If Glide has not set a drawable yet, nothing is saved but the popup still closes.
            binding.ivCircleQr.drawable?.toBitmap()?.let {
                saveBitmap(it)
            }
            dismiss()
        }
    }

    fun saveBitmap(bitmap: Bitmap) {
        // RELATIVE_PATH and IS_PENDING, which saveToMediaStore uses, exist only from Q (API 29).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveToMediaStore(bitmap)
        } else {
            saveToExternalFile(bitmap)
        }
    }

    fun saveToMediaStore(bitmap: Bitmap) {
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(
                MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + "/gameHub"
            ) 
            // Keeps the new entry hidden from other apps until the JPEG is written and the flag is
            // cleared below.
            put(MediaStore.Images.Media.IS_PENDING, true) 
        }


        val resolver = context.contentResolver
        val uri =
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        // A null uri or a null output stream ends the method with no toast.
        uri?.let {
            resolver.openOutputStream(it)?.use { outputStream ->
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                    // Cleared so the update changes only IS_PENDING and does not rewrite the name,
                    // type or path.
                    contentValues.clear()
                    contentValues.put(
                        MediaStore.Images.Media.IS_PENDING,
                        false) 
                    resolver.update(it, contentValues, null, null)
                    CustomToastUtils.showSuccess(R.string.prilefen_game_circle_save_sucess)
                } else {
                    CustomToastUtils.showError(R.string.prilefen_game_circle_save_fail)
                }
            }
        }
    }

    fun saveToExternalFile(bitmap: Bitmap) {
        val publicDirectory = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "gameHub"
        )
        if (!publicDirectory.exists()) {
            publicDirectory.mkdir()
        }

        val fileName = "IMG_${System.currentTimeMillis()}.jpg"
        val file = File(publicDirectory, fileName)

        try {
            val outputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
            CustomToastUtils.showSuccess(R.string.prilefen_game_circle_save_sucess)
        } catch (e: Exception) {
            e.printStackTrace()
            CustomToastUtils.showError(R.string.prilefen_game_circle_save_fail)
        }

        // Sent after the try block whether or not the write succeeded, asking the media scanner to
        // index the file for galleries.
        val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        scanIntent.data = Uri.fromFile(file)
        context.sendBroadcast(scanIntent)
    }
}
