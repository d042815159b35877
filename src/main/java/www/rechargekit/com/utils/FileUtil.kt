/*
 * Copies the content behind a content URI into the app cache directory, under the display name its
 * provider reports, so code that needs a real File can read it; getFileName gets that name by
 * querying OpenableColumns.
 */
package www.rechargekit.com.utils

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object FileUtil {

    // Copies the content behind the URI into a file in the cache directory
    @Throws(IOException::class)
    fun getFile(context: Context, uri: Uri): File {
        val baseDir = context.cacheDir
        // Only the last path part of the reported name is kept, so "../x" becomes "x"; together
        // with the canonical check below, this keeps the copy inside cacheDir.
        val file = File(baseDir, File(context.contentResolver.getFileName(uri)).name)
        if (!file.canonicalPath.startsWith(baseDir.canonicalPath)) {
            throw IOException("Invalid file name")
        }
        var input: InputStream? = null
        var output: OutputStream? = null
        try {
            // If the resolver gives no stream, nothing is copied, but an empty file is still
            // created and returned.
            input = context.contentResolver.openInputStream(uri)
            val fileOutput = FileOutputStream(file)
            output = fileOutput
            input?.let { stream ->
                fileOutput.use { stream.copyTo(it) }
            }
        } catch (e: IOException) {
            // Copy errors are logged and passed on to the caller.
            e.printStackTrace()
            throw e
        } finally {
            input?.close()
            output?.close()
        }
        return file
    }

    // Extension to get file name from content URI
    @SuppressLint("Range")
    fun ContentResolver.getFileName(uri: Uri): String {
        var name = ""
        this.query(uri, null, null, null, null)?.use { cursor ->
            cursor.moveToFirst()
            name = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
        }
        return name
    }
}
