package www.rechargekit.com.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import java.io.File
import java.io.FileOutputStream
import www.rechargekit.com.interfaces.ProgressListner

/**
 * Saves a view as a one-page PDF in the app's Downloads folder and tells the listener when it is
 * done, whether or not the write succeeded.
 */
class PdfGenerator(private val context: Context, private val listener: ProgressListner) {

    /**
     * Draws the whole view, including the part scrolled out of sight when it is a ScrollView.
     */
    fun getViewScreenShot(view: View): Bitmap {
        val content = if (view is ViewGroup && view.childCount > 0) view.getChildAt(0) else view
        return CommonFunctions.getScreenShotFullView(view, content.height, content.width)
    }

    fun saveImageToPDF(view: View, bitmap: Bitmap, context: Context) {
        val document = PdfDocument()
        try {
            val page = document.startPage(PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create())
            page.canvas.drawBitmap(bitmap, 0f, 0f, null)
            document.finishPage(page)
            val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
            val file = File(dir, "Certificate_" + System.currentTimeMillis() + ".pdf")
            FileOutputStream(file).use { document.writeTo(it) }
            Toast.makeText(this.context, "PDF saved to " + file.absolutePath, Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this.context, "Failed to save PDF !!", Toast.LENGTH_SHORT).show()
        } finally {
            document.close()
            listener.onFinishProgess()
        }
    }
}
