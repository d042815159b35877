/*
 * Provides shared helpers as companion-object functions: wallet ledger wording, age, phone and
 * email checks, number-to-words, Uri-to-path resolution with image compression for multipart
 * uploads, permission prompts, dialogs, snackbars, fragment back-stack navigation, preferences and
 * connectivity monitoring. Most helpers work alone, but some share companion state. showLoader and
 * cancelLoader share one loader Dialog. registerConnectivity and unRegisterConnectivity share one
 * BroadcastReceiver. The preference helpers reuse the same SharedPreferences and Editor fields.
 * prepareFilePart calls getSmartFilePath, getPath, getDataColumn, getFile and compressImage in
 * turn to build an upload part, while the permission checks return at once and leave the outcome
 * to the hosting Activity's callback, keyed by the request-code constants at the end.
 */
package www.rechargekit.com.utils

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.media.AudioManager
import android.media.ToneGenerator
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.preference.PreferenceManager
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Scanner
import java.util.regex.Pattern
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import www.rechargekit.com.R
import www.rechargekit.com.interfaces.CallBack_internet
import www.rechargekit.com.interfaces.Callback
import www.rechargekit.com.models.LedgerReport
import www.rechargekit.com.ui.activities.LoginActivity

/**
 * Has no instance members; every helper and all shared state sit in the companion object, so
 * callers reach them through the class name and the state lives as long as the process.
 */
class CommonFunctions {
    companion object {
        /**
         * The one loader tracked by showLoader and cancelLoader; it keeps the last Dialog created,
         * so only that one can be closed through cancelLoader.
         */
        private var dialog: Dialog? = null
        /**
         * Reassigned on every preference call (setPrefsData, clearPrefsData, getPrefsData); being
         * lateinit, it holds nothing until one of those methods has run.
         */
        private lateinit var sharedPreferences: SharedPreferences
        /**
         * Editor from the most recent write; each write obtains a fresh one and commits it before
         * returning.
         */
        private lateinit var editor: SharedPreferences.Editor
        /**
         * Built once for the connectivity-change broadcast action and reused by every
         * registerConnectivity call.
         */
        private val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        private var flag = false


        /**
         * Receiver from the latest registerConnectivity call; unRegisterConnectivity unregisters
         * whatever this holds, so registering and unregistering must alternate for each receiver
         * to be removed.
         */
        private lateinit var broadcastReceiver: BroadcastReceiver

        /**
         * Positive-button handler of the read-storage rationale in checkPermission; it asks again
         * after the user has read the explanation, with the same request code as the direct
         * request so the Activity callback treats both alike. The context must be an Activity or
         * the cast throws.
         */
        private fun onStoragePermissionConfirm(dialogInterface: DialogInterface, i: Int, context: Context) {
            ActivityCompat.requestPermissions(
                (context as Activity), arrayOf("android.permission.READ_EXTERNAL_STORAGE"), MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE
            )
        }

        /**
         * Sends "okay" through the callback before dismissing, so the caller reacts while the
         * dialog is still attached.
         */
        private fun onCustomDialogOkClick(callbackResponse: Callback, dialog: Dialog) {
            callbackResponse.Responce("okay")
            dialog.dismiss()
        }

        /**
         * Location rationale confirm from checkForLocationPermission; re-requests
         * ACCESS_FINE_LOCATION with MY_PERMISSIONS_LOCATIONS so the result lands in the same
         * callback branch as a direct request.
         */
        private fun onLocationRationaleConfirm(dialogInterface: DialogInterface, i: Int, context: Context) {
            ActivityCompat.requestPermissions(
                (context as Activity), arrayOf("android.permission.ACCESS_FINE_LOCATION"), MY_PERMISSIONS_LOCATIONS
            )
        }

        /**
         * Opens the main system Settings screen, not a specific network page, from the snackbar
         * action in InternetSetting.
         */
        private fun onInternetSettingsClick(context: Context) {
            context.startActivity(Intent("android.settings.SETTINGS"))
        }

        /**
         * Cancel of customAlertDialog only dismisses and never invokes the callback, so the caller
         * hears about OK alone.
         */
        private fun onCustomDialogCancelClick(dialog: Dialog) {
            dialog.dismiss()
        }

        /**
         * OK path of customAlertDialogDenied; reports "okay" exactly as the plain custom dialog
         * does.
         */
        private fun onDeniedOkClick(callbackResponse: Callback, dialog: Dialog) {
            callbackResponse.Responce("okay")
            dialog.dismiss()
        }

        /**
         * Cancel path of customAlertDialogDenied: besides dismissing, it closes the current
         * screen, but only when the context really is an Activity; any other context just
         * dismisses.
         */
        private fun onDeniedCancelClick(dialog: Dialog, context: Context) {
            dialog.dismiss()
            (context as? Activity)?.let {
                it.finish()
            }
        }

        /**
         * Button handler of the success dialog from showDailog: dismisses, then finishes the
         * screen, so the context given to showDailog must be an Activity or the cast throws.
         */
        private fun onSuccessDialogClick(dialog: AlertDialog, context: Context) {
            dialog.dismiss()
            (context as Activity).finish()
        }

        /**
         * Camera rationale confirm; re-requests CAMERA with MY_PERMISSIONS_CAMERA so the result
         * arrives in the same callback branch as a direct request.
         */
        private fun onCameraPermissionConfirm(dialogInterface: DialogInterface, i: Int, context: Context) {
            ActivityCompat.requestPermissions(
                (context as Activity),
                arrayOf("android.permission.CAMERA"),
                MY_PERMISSIONS_CAMERA
            )
        }

        /**
         * Write-storage rationale confirm from checkWriteExternalStoragePermission, answering with
         * MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE.
         */
        private fun onWriteStoragePermissionConfirm(dialogInterface: DialogInterface, i: Int, context: Context) {
            ActivityCompat.requestPermissions(
                (context as Activity),
                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE
            )
        }

        /**
         * Login button of tokenExpire: starts LoginActivity and finishes the current screen, so
         * the screen whose session ended leaves the back stack.
         */
        private fun onTokenExpireConfirm(dialogInterface: DialogInterface, i: Int, context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
            (context as Activity).finish()
        }

        /**
         * Builds the ledger line for one wallet entry by matching wallet_log_type and
         * wallet_status against the Constants lookup maps; the first matching branch wins and
         * unmatched types return an empty string. getTransactionDescription covers the same cases
         * with slightly different wording, so a change of display text may need to go into both.
         */
        fun getDisplayText(ledgerReport: LedgerReport): String {
            var displayText: String = ""

            // These maps translate symbolic names such as order, approve or topup into the values
            // stored on a LedgerReport, so comparisons below are against looked-up values, not
            // literals.
            val walletLogType: Map<String, String> = Constants.walletLogType
            val walletStatus: Map<String, String> = Constants.walletStatus
            val walletTransferType: Map<String, String> = Constants.walletTransferType
            val walletLogTypeValue = ledgerReport.wallet_log_type
            val walletStatusValue = ledgerReport.wallet_status
            val walletCommissionTypeValue = ledgerReport.wallet_commission_type
            val walletCommissionAmount = ledgerReport.wallet_commission_amount
            val operatorName = ledgerReport.operator_name
            val operatorId = ledgerReport.operator_id
            val walletTransferTypeValue = ledgerReport.wallet_transfer_type
            // Successful order: the operator name alone when no commission type is set, otherwise
            // the commission in brackets; type 2 marks a percentage, e.g. name Op, type 2, amount
            // 2.5 gives "Op Commission (2.5%)", and any other type gives "Op Commission (2.5)".
            if (walletLogTypeValue == walletLogType["order"] && walletStatusValue == walletStatus["approve"]) {

                if (walletCommissionTypeValue == null) {
                    displayText = operatorName
                } else {

                    displayText = operatorName + " Commission (" + (if (walletCommissionTypeValue == 2) walletCommissionAmount.toString() + "%" else walletCommissionAmount.toString()) + ")"
                }
            } else if (walletLogTypeValue == walletLogType["order"] && walletStatusValue == walletStatus["rollback"]) {
                // Rolled-back order: without a commission type it is a plain refund; with one, the
                // operator id selects the wording.
                if (walletCommissionTypeValue == null) {

                    displayText = operatorName + " Refund"
                } else {
                    val commissionText = if (walletCommissionTypeValue == 2) walletCommissionAmount.toString() + "%" else walletCommissionAmount.toString()
                    // Operator ids 1032 and 1035 are special-cased by value; every other operator
                    // falls to the generic Commission Debit text.
                    if (operatorId == "1032") { //TDS
                        displayText = operatorName + " Commission Debit as TDS (" + commissionText + ")"
                    } else if (operatorId == "1035") {
                        // For operator 1035 the amount columns choose the wording: debit above
                        // zero means a charge, otherwise credit above zero means a charge refund,
                        // and both zero fall back to Commission Debit. Debit is tested first, so
                        // an entry with both positive reads as a charge.
                        if (ledgerReport.wallet_amount_debit.toDouble() > 0) {
                            displayText = operatorName + " Charge (" + commissionText + ")"
                        } else if (ledgerReport.wallet_amount_credit.toDouble() > 0) {
                            displayText = operatorName + " Charge Refund (" + commissionText + ")"
                        } else {
                            displayText = operatorName + " Commission Debit (" + commissionText + ")"
                        }
                    } else {
                        displayText = operatorName + " Commission Debit (" + commissionText + ")"
                    }
                }
            } else if (walletLogTypeValue == walletLogType["topup"]) {
                // Looks up the transfer type's label in Constants.walletTransferType; the label
                // "cash" is shown as is, any other label has underscores turned into spaces and
                // the cheque number appended, e.g. label some_mode with cheque 123 gives "Wallet
                // topup by some mode ( 123 )".
                if (walletTransferType[walletTransferTypeValue]=="cash") {
                    displayText =
                        "Wallet topup by " + walletTransferType[walletTransferTypeValue]
                }else{
                    displayText =
                        "Wallet topup by " + walletTransferType[walletTransferTypeValue]?.replace("_", " ") + " ( " + ledgerReport.wallet_chq_no + " )"

                }

            } else if (walletLogTypeValue == walletLogType["balance_transfer"]) {

                val transfer_to_no = ledgerReport.transfer_to_no
                // A null or empty counterpart number gives the generic text; with a number, credit
                // is tested before debit, so a positive credit reads as money received from the
                // firm and a positive debit as money sent to it.
                if (transfer_to_no == null || transfer_to_no.length == 0) {
                    displayText = "AEPS Balance transfer";
                } else {
                    if (ledgerReport.wallet_amount_credit.toDouble() > 0) {
                        displayText = "AEPS Balance transfer from " + ledgerReport.transfer_to_firm + "(" + ledgerReport.transfer_to_no + ")"
                    } else if (ledgerReport.wallet_amount_debit.toDouble() > 0) {
                        displayText = "AEPS Balance transfer to " + ledgerReport.transfer_to_firm + "(" + ledgerReport.transfer_to_no + ")"
                    } else {
                        displayText = "AEPS Balance transfer";
                    }
                }


            } else if (walletLogTypeValue == walletLogType["pullout"]) {

                displayText = "Wallet Pull out"

            } else {

                // Log types outside the four handled ones produce an empty string, which callers
                // receive as no description.
                displayText = ""
            }
            return displayText
        }


        /**
         * Sets the window's soft input mode to always hidden rather than closing an open keyboard
         * through InputMethodManager; the two-argument overload below does the direct hide.
         */
        fun hideSoftKeyboard(context: Activity) {
            context.window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
            )
        }

        /**
         * Decides whether a date of birth in MM/dd/yyyy form falls into an age band: 0 is above
         * 12, 1 is above 2 and up to 12, 2 is up to 2. Any other category throws
         * IllegalArgumentException, and a string that cannot be parsed is rethrown as
         * RuntimeException.
         */
        fun isVerifyAge(dateOfBirthStr: String?, category: Int): Boolean {
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
            // failing, e.g. month 13 of one year parses as January of the next.
            val dateFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy")
            val dateOfBirth: Date = try {
                dateFormat.parse(dateOfBirthStr)
            } catch (e: ParseException) {
                throw RuntimeException(e)
            }
            val dob = Calendar.getInstance()
            dob.time = dateOfBirth

            // Current date
            val today: Calendar = Calendar.getInstance()

            // Calculate the difference in years, months, and days
            val ageYears: Int = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR)
            // The three differences are compared year first, then month, then day, so a positive
            // month difference settles the result whatever the day difference, e.g. years 12,
            // months 1, days -20 counts as above 12.
            val ageMonths: Int = today.get(Calendar.MONTH) - dob.get(Calendar.MONTH)
            // On the twelfth birthday the differences are 12, 0, 0, which fail category 0 and pass
            // category 1; one day later, 12, 0, 1 passes category 0 and fails category 1.
            val ageDays: Int = today.get(Calendar.DAY_OF_MONTH) - dob.get(Calendar.DAY_OF_MONTH)

            // Verification logic based on category
            return when (category) {
                0 ->                     // Verify age for category 0: Above 12 years
                    ageYears > 12 || ageYears == 12 && (ageMonths > 0 || ageMonths == 0 && ageDays > 0)
                // Months and days decide the band when the year difference is 2 or 12.
                1 ->                     // Verify age for category 1: Above 2 years and below 12 years
                    (ageYears > 2 || ageYears == 2 && (ageMonths > 0 || ageMonths == 0 && ageDays > 0)) && (ageYears < 12 || ageYears == 12 && (ageMonths < 0 || ageMonths == 0 && ageDays <= 0))
                // A 2-year difference passes up to and including the second birthday.
                2 ->                     // Verify age for category 2: Less than 2 years
                    ageYears < 2 || ageYears == 2 && (ageMonths < 0 || ageMonths == 0 && ageDays <= 0)
                else -> throw IllegalArgumentException("Invalid category: $category")
            }
        }

        /**
         * Spells a number in English words on the short scale, handling digits in groups of three
         * from trillions down, for 0 up to but not including 10^15; zero returns "Zero" and the
         * result has no "and" or commas.
         */
        fun numberToWords(n: Long): String {
            if (n == 0L) {
                return "Zero"
            }

            var number = n
            var word = ""
            val scales = arrayOf("", "Trillion", "Billion", "Million", "Thousand")
            val ones = arrayOf("", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten", "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen")
            val tens = arrayOf("", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety")

            // Values 1 to 19 need no grouping and are looked up directly.
            if (number < 20) {
                return ones[number.toInt()]
            }

            var scaleIndex = 0
            // Divisor of the current three-digit group, starting at 10^12; scaleIndex advances in
            // step with it so that scales[scaleIndex + 1] names the group being spelled.
            var scaleValue: Long = 1000000000000

            while (number > 0) {
                var scaleNumber = number / scaleValue
                // Skips empty leading groups, dividing the divisor by 1000 and advancing
                // scaleIndex each time so the names stay aligned; it ends because any positive
                // number has a non-zero group once the divisor reaches 1.
                while (scaleNumber == 0L) {
                    number %= scaleValue
                    scaleValue /= 1000
                    scaleNumber = number / scaleValue
                    scaleIndex++
                }

                // Trace for 1234: the skip loop stops at divisor 1000 with group 1 and scaleIndex
                // 3, giving "One Thousand"; the next pass has group 234, giving "Two Hundred",
                // then 34 as tens[2] "Thirty" plus "Four", for "One Thousand Two Hundred Thirty
                // Four".
                if (scaleNumber > 99) {
                    word += ones[(scaleNumber / 100).toInt()] + " Hundred "
                }

                scaleNumber %= 100

                // The part below 100 takes one of three forms: 1 to 19 from ones, exact tens from
                // tens alone (e.g. 40 is tens[3] "Forty"), and 21 to 99 as tens plus ones; tens is
                // indexed with minus one because its first word is Twenty.
                if (scaleNumber in 1..19) {
                    word += ones[scaleNumber.toInt()] + " "
                } else if (scaleNumber % 10 == 0L && scaleNumber != 0L) {
                    word += tens[(scaleNumber / 10 - 1).toInt()] + " "
                } else if (scaleNumber > 20 && scaleNumber < 100) {
                    word += tens[(scaleNumber / 10 - 1).toInt()] + " " + ones[(scaleNumber % 10).toInt()] + " "
                }

                // The units group has scaleIndex 4 and gets no scale word; earlier groups append
                // the next name, e.g. scaleIndex 2 becomes 3 and adds "Million".
                if (scaleIndex < 4) {
                    word += scales[++scaleIndex] + " "
                }

                // Drops the spelled group and moves to the next lower one; the loop ends as soon
                // as no lower digits remain, so 1000000 stops right after "One Million".
                number %= scaleValue
                scaleValue /= 1000
            }

            // Every piece is appended with a trailing space, so trimming removes the last one.
            return word.trim()
        }

        /**
         * Hides the keyboard through InputMethodManager using the given view's window token; a
         * null view returns without doing anything.
         */
        fun hideSoftKeyboard(context: Context, editText: View?) {
            if (editText == null) return
            val inputMethodManager: InputMethodManager = context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0)
        }

        /**
         * Writes a downscaled JPEG copy (fitting 300×300, quality 50) into the cache directory as
         * compressed_ plus the original name, overwriting an earlier copy of that name. If the
         * source cannot be decoded, the copy stays empty but is still returned; both streams are
         * closed in finally even when compression throws.
         */
        @Throws(IOException::class)
        private fun compressImage(file: File, context: Context): File {
            val compressedFile = File(context.cacheDir, "compressed_" + file.name)
            val inputStream = FileInputStream(file)
            val outputStream = FileOutputStream(compressedFile)
            try {
                val originalBitmap = BitmapFactory.decodeStream(inputStream)
                originalBitmap?.let { scaleBitmap(it, 300, 300).compress(Bitmap.CompressFormat.JPEG, 50, outputStream) }
            } finally {
                inputStream.close()
                outputStream.close()
            }
            return compressedFile
        }


        /**
         * Wraps a path in a File without checking that it exists; a null path returns null.
         */
        fun getFile(filePath: String?): File? {
            return filePath?.let { File(it) }
        }

        /**
         * Turns a content or file Uri into a filesystem path. Document Uris are split by provider:
         * external storage maps primary-volume ids onto the external storage directory, downloads
         * are looked up by numeric id, and media documents by MediaStore table and _id. Other
         * content Uris query the _data column and file Uris return their path. Unmatched cases,
         * including non-primary volumes, return null, and every branch that queries needs a
         * non-null context.
         */
        @SuppressLint("NewApi")
        fun getPath(context: Context?, uri: Uri): String? {
            // DocumentProvider
            if (DocumentsContract.isDocumentUri(context, uri)) {
                // ExternalStorageProvider
                if (isExternalStorageDocument(uri)) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    // Document ids have the form type:rest, e.g. primary:DCIM/a.jpg yields type
                    // primary and DCIM/a.jpg, which is appended to the external storage directory.
                    val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val type = split[0]

                    if ("primary".equals(type, ignoreCase = true)) {
                        return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                    }

                    // TODO handle non-primary volumes
                } else if (isDownloadsDocument(uri)) {
                    // Download ids are expected to be numeric; a non-numeric id makes toLong
                    // throw, which the catch turns into a toast followed by a null result.
                    val id = DocumentsContract.getDocumentId(uri)
                    try {
                        val contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), id.toLong()
                        )
                        return getDataColumn(context!!, contentUri, null, null)
                    } catch (e: Exception) {
                        Toast.makeText(context, "Select Files From Internal Storage", Toast.LENGTH_LONG).show()
                    }
                } else if (isMediaDocument(uri)) {
                    // Media document ids look like image:42; the prefix picks the MediaStore table
                    // and the part after the colon becomes the _id selection argument.
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val type = split[0]

                    var contentUri: Uri? = null
                    if ("image" == type) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    } else if ("video" == type) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    } else if ("audio" == type) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }

                    val selection = "_id=?"
                    val selectionArgs = arrayOf(split[1])

                    return getDataColumn(context!!, contentUri, selection, selectionArgs)
                }
            } else if ("content".equals(uri.scheme, ignoreCase = true)) { // MediaStore (and general)
                return getDataColumn(context!!, uri, null, null)
            } else if ("file".equals(uri.scheme, ignoreCase = true)) { // File
                return uri.path
            }

            return null
        }

        /**
         * Reads the _data column of the first row matching the selection and returns it, or null
         * when the query gives no cursor or no rows. The cursor is closed in finally even on the
         * early return; a provider without a _data column makes getColumnIndexOrThrow throw, and a
         * null uri throws at uri!!.
         */
        fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
            var cursor: Cursor? = null
            val column = "_data"
            val projection = arrayOf<String>(column)

            try {
                cursor = context.contentResolver
                    .query(uri!!, projection, selection, selectionArgs, null)
                if (cursor != null && cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndexOrThrow(column)
                    return cursor.getString(columnIndex)
                }
            } finally {
                cursor?.close()
            }
            return null
        }

        /**
         * @param uri The Uri to check.
         * @return Whether the Uri authority is ExternalStorageProvider.
         */
        fun isExternalStorageDocument(uri: Uri): Boolean {
            return "com.android.externalstorage.documents" == uri.authority
        }

        /**
         * @param uri The Uri to check.
         * @return Whether the Uri authority is DownloadsProvider.
         */
        fun isDownloadsDocument(uri: Uri): Boolean {
            return "com.android.providers.downloads.documents" == uri.authority
        }

        /**
         * @param uri The Uri to check.
         * @return Whether the Uri authority is MediaProvider.
         */
        fun isMediaDocument(uri: Uri): Boolean {
            return "com.android.providers.media.documents" == uri.authority
        }

        //Mthods for Email Validity
        fun isValidEmail(target: CharSequence?): Boolean {
            // Null or empty input is rejected before matching, and the pattern must cover the
            // whole text, so surrounding spaces fail.
            return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target!!).matches()
        }


        /**
         * Reads the image DATA column of the Uri's first row; when the query gives no cursor it
         * falls back to the Uri's own path, and a null Uri returns null.
         */
        private fun getPathDeprecated(ctx: Context, uri: Uri?): String? {
            if (uri == null) {
                return null
            }
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            val cursor: Cursor? = ctx.contentResolver.query(uri, projection, null, null, null)
            if (cursor != null) {
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                cursor.moveToFirst()
                return cursor.getString(columnIndex)
            }
            return uri.path
        }


        /**
         * Entry point used by prepareFilePart; a null Uri throws here before getPath runs.
         */
        fun getSmartFilePath(ctx: Context?, uri: Uri?): String? {
            return getPath(ctx, uri!!)
        }


        /**
         * Shows a non-cancelable success dialog with a short tone; its button dismisses it and
         * finishes the calling screen through onSuccessDialogClick.
         */
        fun showDailog(context: Context, msg: String) {
            // The ToneGenerator holds audio resources until released, which the dismiss listener
            // below does whenever the dialog goes away.
            val toneGenerator = ToneGenerator(AudioManager.STREAM_RING, 100)
            toneGenerator.startTone(ToneGenerator.TONE_CDMA_PIP, 150)
            val dialogBuilder = AlertDialog.Builder(context)
            // The layout is set by resource id, so its views are inflated only when the dialog is
            // shown; that is why the findViewById calls come after show().
            dialogBuilder.setView(R.layout.success_dailog)
            dialogBuilder.setCancelable(false)
            // Create the AlertDialog
            val alertDialog: AlertDialog = dialogBuilder.create()
            alertDialog.setOnDismissListener { toneGenerator.release() }
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()

            val image: ImageView? = alertDialog.findViewById<ImageView>(R.id.ivImage)
            val mainLayout = alertDialog.findViewById<ConstraintLayout>(R.id.clMain)
            val title: TextView = alertDialog.findViewById<View>(R.id.tvHeaderTitle) as TextView
            val subTitle: TextView = alertDialog.findViewById<View>(R.id.tvSubTitle) as TextView
            val dialogButton: Button = alertDialog.findViewById<View>(R.id.btnDialog) as Button
            // The title is fixed; only the subtitle carries the caller's message.
            title.text = "SUCCESS"
            subTitle.text = msg

            // if button is clicked, close the custom dialog
            dialogButton.setOnClickListener {
                onSuccessDialogClick(alertDialog, context)
            }
        }

        /**
         * Shows a long no-internet snackbar on the given view whose red Setting action opens the
         * system Settings screen.
         */
        fun InternetSetting(context: Context, view: View) {
            val snackbar =
                Snackbar.make(view, "No internet connection! Please check your internet connection.", Snackbar.LENGTH_LONG)
            snackbar.setAction("Setting") { onInternetSettingsClick(context) }
            snackbar.setActionTextColor(Color.RED)
            val sbView = snackbar.view
            snackbar.show()
        }

        /**
         * cancel fires any cancel listener and dismiss closes the window; the field keeps the old
         * Dialog, so a repeated call only dismisses an already closed dialog again.
         */
        fun cancelLoader() {
            if (dialog != null) {
                dialog?.cancel()
                dialog?.dismiss()
            }
        }

        /**
         * Returns true only when CAMERA is already granted or the device is below API 23. When it
         * is missing, false comes back at once and an asynchronous flow starts: a rationale dialog
         * whose Yes button asks again, or a direct request. The outcome reaches the Activity's
         * onRequestPermissionsResult with MY_PERMISSIONS_CAMERA, so callers should continue there
         * rather than rely on this value. The context must be an Activity.
         */
        fun checkForCameraPermission(context: Context?): Boolean {
            var isPermissionGranted = true
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(
                        context!!,
                        Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    isPermissionGranted = false

                    // Permission is not granted
                    // Should we show an explanation?
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            (context as Activity),
                            Manifest.permission.CAMERA
                        )
                    ) {
                        // A BadTokenException from showing the dialog on a screen whose window is
                        // gone is swallowed, so no prompt appears and false is still returned.
                        try {
                            val builder = AlertDialog.Builder(context)
                            builder.setCancelable(true)
                            builder.setTitle("Permission necessary")
                            builder.setMessage("Camera permission is necessary to upload documents from Camera")
                            builder.setPositiveButton(
                                android.R.string.yes
                            ) { dialogInterface, i -> onCameraPermissionConfirm(dialogInterface, i, context) }
                            val alert: Dialog = builder.create()
                            alert.show()
                        } catch (ignored: WindowManager.BadTokenException) {
                        }

                        // Show an explanation to the user *asynchronously* -- don't block
                        // this thread waiting for the user's response! After the user
                        // sees the explanation, try again to request the permission.
                    } else {

                        // No explanation needed, we can request the permission.
                        ActivityCompat.requestPermissions(
                            (context as Activity),
                            arrayOf(Manifest.permission.CAMERA),
                            MY_PERMISSIONS_CAMERA
                        )

                        // MY_PERMISSIONS_CAMERA is an
                        // app-defined int constant. The callback method gets the
                        // result of the request.
                    }
                }
            }
            return isPermissionGranted
        }

        /**
         * Same flow as checkForCameraPermission for ACCESS_FINE_LOCATION, answering with
         * MY_PERMISSIONS_LOCATIONS; showing the rationale dialog is also guarded against
         * BadTokenException.
         */
        fun checkForLocationPermission(context: Context?): Boolean {
            var isPermissionGranted = true
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(
                        context!!,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    isPermissionGranted = false

                    // Permission is not granted
                    // Should we show an explanation?
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            (context as Activity),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) {
                        try {
                            val builder = AlertDialog.Builder(context)
                            builder.setCancelable(true)
                            builder.setTitle("Permission necessary")
                            builder.setMessage("Location permission is necessary")
                            builder.setPositiveButton(
                                android.R.string.yes
                            ) { dialogInterface, i -> onLocationRationaleConfirm(dialogInterface, i, context) }
                            val alert: Dialog = builder.create()
                            alert.show()
                        } catch (ignored: WindowManager.BadTokenException) {
                        }

                        // Show an explanation to the user *asynchronously* -- don't block
                        // this thread waiting for the user's response! After the user
                        // sees the explanation, try again to request the permission.
                    } else {

                        // No explanation needed, we can request the permission.
                        ActivityCompat.requestPermissions(
                            (context as Activity),
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            MY_PERMISSIONS_LOCATIONS
                        )

                        // MY_PERMISSIONS_LOCATIONS is an
                        // app-defined int constant. The callback method gets the
                        // result of the request.
                    }
                }
            }
            return isPermissionGranted
        }

        /**
         * Same flow for READ_EXTERNAL_STORAGE with MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE;
         * unlike the camera and location checks, showing the rationale dialog is not wrapped in a
         * BadTokenException catch.
         */
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        fun checkPermission(context: Context?): Boolean {
            var isPermissionGranted = true
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(
                        context!!,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    isPermissionGranted = false

                    // Permission is not granted
                    // Should we show an explanation?
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            (context as Activity),
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    ) {
                        val builder = AlertDialog.Builder(context)
                        builder.setCancelable(true)
                        builder.setTitle("Permission necessary")
                        builder.setMessage("External storage permission is necessary")
                        builder.setPositiveButton(
                            android.R.string.yes
                        ) { dialogInterface, i -> onStoragePermissionConfirm(dialogInterface, i, context) }
                        val alert: Dialog = builder.create()
                        alert.show()

                        // Show an explanation to the user *asynchronously* -- don't block
                        // this thread waiting for the user's response! After the user
                        // sees the explanation, try again to request the permission.
                    } else {

                        // No explanation needed, we can request the permission.
                        ActivityCompat.requestPermissions(
                            (context as Activity),
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                            MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE
                        )

                        // MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE is an
                        // app-defined int constant. The callback method gets the
                        // result of the request.
                    }
                }
            }
            return isPermissionGranted
        }

        /**
         * Write-storage counterpart of checkPermission, answering with
         * MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE; its rationale path has no
         * BadTokenException catch either.
         */
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        fun checkWriteExternalStoragePermission(context: Context?): Boolean {
            var isPermissionGranted = true
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(
                        context!!,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    isPermissionGranted = false

                    // Permission is not granted
                    // Should we show an explanation?
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            (context as Activity),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        val builder = AlertDialog.Builder(context)
                        builder.setCancelable(true)
                        builder.setTitle("Permission necessary")
                        builder.setMessage("External storage permission is necessary")
                        builder.setPositiveButton(
                            android.R.string.yes
                        ) { dialogInterface, i -> onWriteStoragePermissionConfirm(dialogInterface, i, context) }
                        val alert: Dialog = builder.create()
                        alert.show()

                        // Show an explanation to the user *asynchronously* -- don't block
                        // this thread waiting for the user's response! After the user
                        // sees the explanation, try again to request the permission.
                    } else {

                        // No explanation needed, we can request the permission.
                        ActivityCompat.requestPermissions(
                            (context as Activity),
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE
                        )

                        // MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE is an
                        // app-defined int constant. The callback method gets the
                        // result of the request.
                    }
                }
            }
            return isPermissionGranted
        }

        /**
         * Walks the back stack from the top down, treating each entry's name as a fragment tag;
         * for each entry whose tag finds a fragment, it removes that fragment and pops once.
         * Entries whose name matches no fragment are skipped and stay on the stack.
         */
        fun clearFragmentByTag(fm: FragmentManager) {
            // The count is read once; popBackStack only enqueues the pop, so the indices used in
            // the loop still refer to the stack as it was at the start.
            val stack_count = fm.backStackEntryCount
            try {
                for (i in stack_count - 1 downTo 0) {
                    val tag: String? = fm.getBackStackEntryAt(i).name
                    val frag = fm.findFragmentByTag(tag)
                    if (frag != null) {
                        fm.beginTransaction().remove(frag).commit()
                        fm.popBackStack()
                    }
                }
            } catch (e: Exception) {
                // Any failure ends the loop and is only printed, so the stack may be left partly
                // cleared.
                print("!====Popbackstack error : $e")
                e.printStackTrace()
            }
        }

        /**
         * Removes one key from the default shared preferences and commits synchronously, so the
         * removal is on disk when the method returns.
         */
        fun clearPrefsData(context: Context, prefsKey: String) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            editor = sharedPreferences.edit()
            editor.remove(prefsKey)
            editor.commit()
        }

        /**
         * Shows a title-less rounded dialog from item_alert_dialouge_location; OK reports "okay"
         * through the callback, while Cancel only closes it.
         */
        fun customAlertDialog(context: Context, callbackResponse: Callback) {
            val dialog: Dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.item_alert_dialouge_location)
            dialog.window!!.setBackgroundDrawable(context.resources.getDrawable(R.drawable.d_round_corner_white_bkg))
            val ok_btn: Button = dialog.findViewById<View>(R.id.ok_btn) as Button
            val cancel_btn: Button = dialog.findViewById<View>(R.id.cancel_btn) as Button
            ok_btn.setOnClickListener { onCustomDialogOkClick(callbackResponse, dialog) }
            cancel_btn.setOnClickListener { onCustomDialogCancelClick(dialog) }
            dialog.show()
        }

        /**
         * Variant for the denied case with its own layout; Cancel also finishes the calling
         * Activity.
         */
        fun customAlertDialogDenied(context: Context, callbackResponse: Callback) {
            val dialog: Dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.item_alert_dialouge_location_denied)
            dialog.window!!.setBackgroundDrawable(context.resources.getDrawable(R.drawable.d_round_corner_white_bkg))
            val okBtn: Button = dialog.findViewById<View>(R.id.ok_btn) as Button
            val cancelBtn: Button = dialog.findViewById<View>(R.id.cancel_btn) as Button
            okBtn.setOnClickListener { onDeniedOkClick(callbackResponse, dialog) }
            cancelBtn.setOnClickListener { onDeniedCancelClick(dialog, context) }
            dialog.show()
        }

        /**
         * Returns the name of the top back-stack entry, which methodOpennavfragment uses as the
         * tag of the current screen; an empty stack gives null.
         */
        fun getActiveFragment(fm: FragmentManager): String? {
            if (fm.backStackEntryCount == 0) {
                return null
            }
            val tag: String? = fm.getBackStackEntryAt(fm.backStackEntryCount - 1).name
            return tag
        }

        /**
         * Maps a two-character carrier code to its logo drawable; unknown codes and null keep the
         * generic flight icon.
         */
        fun getAirlineImgByFlightCode(code: String?): Int {
            var img = R.drawable.ic_flight
            when (code) {
                "6E" -> img = R.drawable.ic_indigo
                "9W" -> img = R.drawable.ic_jetairways
                "AI" -> img = R.drawable.ic_airindia
                "G8" -> img = R.drawable.ic_go_airlines
                "I5" -> img = R.drawable.ic_airasia
                "IX" -> img = R.drawable.ic_airindiaexpress
                "LB" -> img = R.drawable.ic_aircosta
                "SG" -> img = R.drawable.ic_spice
                "UK" -> img = R.drawable.ic_vistara
                "2T" -> img = R.drawable.ic_trujet
            }
            return img
        }

        /**
         * Maps the selected cabin index to its label; 3 and any other unmapped index return an
         * empty string.
         */
        fun getClassType(selectedClass: Int): String {
            var classType = ""
            when (selectedClass) {
                0 ->  // Economy
                    classType = "Economy"

                1 ->  // First Class
                    classType = "First Class"

                2 ->  // Business
                    classType = "Business"

                4 -> classType = "Premium Economy"
            }
            return classType
        }

        /**
         * Adds the second amount to the first, e.g. 10.0 and 2.5 give 12.5.
         */
        fun getCommissionAmount(comamount: Double, gstAmount: Double): Double {
            return comamount + gstAmount
        }

        /**
         * Formats the current moment as yyyy-MM-dd in the default locale and time zone.
         */
        fun getCurrentDate(context: Context): String {
            //Get current date
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val calendar = Calendar.getInstance()
            return simpleDateFormat.format(calendar.time)
        }

        /**
         * Formats now with the caller's pattern; a null or invalid pattern throws inside the try
         * and yields an empty string.
         */
        fun getCurrentDateByFormat(format: String?): String {
            try {
              val calender  = Calendar.getInstance().time
                return SimpleDateFormat(format).format(calender)
            } catch (e: java.lang.Exception) {
                return ""
            }
        }

        /**
         * Parses a date given as MM/dd/yyyy and reformats it with the caller's pattern; unparsable
         * input, a null argument or a bad pattern all return an empty string.
         */
        fun getDateByFormatandCalender(date: String?,format: String?): String {
            try {
                var date1 = SimpleDateFormat("MM/dd/yyyy").parse(date)
                return SimpleDateFormat(format).format(date1)
            } catch (e: java.lang.Exception) {
                return ""
            }
        }

        /**
         * Maps HTTP status codes to user messages; any code not listed, including other 4xx and
         * 5xx codes, gives "Unknown error !!".
         */
        fun getNetworkErrorByCode(code: Int): String {
            var errorMsg: String? = ""
            when (code) {
                400 -> errorMsg = "Check your inputs !!"
                401 -> errorMsg = "Unauthorized access !!"
                404 -> errorMsg = "Resource not found !!"
                408 -> errorMsg = "Request timeout !!"
                500 -> errorMsg = "Internal server error !!"
                502 -> errorMsg = "Failed to connect server !!"
                else -> errorMsg = "Unknown error !!"
            }
            return errorMsg
        }

        /**
         * Only order entries that are approved or rolled back carry an order id; a missing order
         * id and every other entry type give an empty string.
         */
        fun getOrderIdDescription(transaction: LedgerReport): String {
            var orderIdDescription = ""
            val walletLogType = Constants.walletLogType
            val walletStatus = Constants.walletStatus


            if (transaction.wallet_log_type == walletLogType["order"] && transaction.wallet_status == walletStatus["approve"]) {
                // If the log type is order and status is approve, use order ID
                orderIdDescription = transaction.order_id ?: ""
            } else if (transaction.wallet_log_type == walletLogType["order"] && transaction.wallet_status == walletStatus["rollback"]) {
                // If the log type is order and status is rollback, use order ID
                orderIdDescription = transaction.order_id ?: ""
            } else {
                // Otherwise, no order ID
                orderIdDescription = ""
            }

            return orderIdDescription
        }

        /**
         * Second ledger wording, parallel to getDisplayText with the same branch order and
         * lookups. A rolled-back order without commission reads Order Rollback, the charge texts
         * have no space before the bracket, balance transfers drop the AEPS prefix and count only
         * a null number as missing, and unknown types read Unknown transaction instead of an empty
         * string.
         */
        fun getTransactionDescription(transaction: LedgerReport): String {
            var description = ""
            val walletLogType = Constants.walletLogType
            val walletStatus = Constants.walletStatus
            val walletTransferType: Map<String, String> = Constants.walletTransferType


            if (transaction.wallet_log_type == walletLogType["order"] && transaction.wallet_status == walletStatus["approve"]) {
                // If the log type is order and status is approve, include commission information
                 val walletCommissionType = transaction.wallet_commission_type
                val walletCommissionAmount = transaction.wallet_commission_amount
                val operatorName = transaction.operator_name
                // For type 2 the amount gets a percent sign; otherwise the raw amount is inserted
                // by the template, e.g. 2.5 becomes Commission (2.5%) or Commission (2.5).
                val commissionText = if (walletCommissionType == 2) "$walletCommissionAmount%" else walletCommissionAmount
                description = if (walletCommissionType != null) "$operatorName Commission ($commissionText)" else operatorName
            } else if (transaction.wallet_log_type == walletLogType["order"] && transaction.wallet_status == walletStatus["rollback"]) {
                // If the log type is order and status is rollback, include commission refund information
                val walletCommissionType = transaction.wallet_commission_type
                val walletCommissionAmount = transaction.wallet_commission_amount
                val operatorName = transaction.operator_name
                val commissionText = if (walletCommissionType == 2) "$walletCommissionAmount%" else walletCommissionAmount

                description = if (walletCommissionType == null) {
                    "$operatorName Order Rollback"
                } else if (transaction.operator_id == "1032") {
                    "$operatorName Commission Debit as TDS ($commissionText)"
                } else if (transaction.operator_id == "1035") {

                    if (transaction.wallet_amount_debit.toDouble() > 0) {
                        "$operatorName Charge($commissionText)"
                    } else if (transaction.wallet_amount_credit.toDouble() > 0) {
                        "$operatorName Charge Refund($commissionText)"
                    } else {
                        "$operatorName Commission Debit ($commissionText)"
                    }

                } else {
                    "$operatorName Commission Debit ($commissionText)"
                }
            } else if (transaction.wallet_log_type == walletLogType["topup"]) {
                // If the log type is topup, include transfer type and cheque number if applicable
                val walletTransferTypeValue = transaction.wallet_transfer_type
                val walletChqNo = transaction.wallet_chq_no
                // A transfer type with no label in the map gives plain Wallet topup, before the
                // cash and cheque cases are tried.
                val transferText = if (walletTransferType[walletTransferTypeValue] == null) {
                    "Wallet topup"
                } else if (walletTransferType[walletTransferTypeValue]=="cash") {
                    "Wallet topup by ${walletTransferType[walletTransferTypeValue]}"
                } else {
                   "Wallet topup by ${walletTransferType[walletTransferTypeValue]?.replace("_", " ")} ( $walletChqNo )"
                }
               description= transferText
            } else if (transaction.wallet_log_type == walletLogType["balance_transfer"]) {
                val transferToNo = transaction.transfer_to_no
                // An empty but non-null number still takes the detailed branch here, e.g. a
                // positive credit with number "" gives "Balance transfer from" the firm followed
                // by "()".
                description = if (transferToNo != null) {
                    if (transaction.wallet_amount_credit.toDouble() > 0) {
                        "Balance transfer from ${transaction.transfer_to_firm}($transferToNo)"
                    } else if (transaction.wallet_amount_debit.toDouble() > 0) {
                        "Balance transfer to ${transaction.transfer_to_firm}($transferToNo)"
                    } else {
                        "Balance transfer"
                    }
                } else {
                    "Balance transfer"
                }
            } else if (transaction.wallet_log_type == walletLogType["pullout"]) {
                description = "Wallet Pull out"

            } else {
                description = "Unknown transaction"
            }

            return description
        }

        /**
         * Renders a view into a new ARGB_8888 bitmap of the given size, painting the view's
         * background, or white when it has none, before the view itself so the image has an opaque
         * base; width and height must be positive or createBitmap throws.
         */
        fun getScreenShotFullView(view: View, height: Int, width: Int): Bitmap {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val bgDrawable = view.getBackground()
            if (bgDrawable != null) {
                bgDrawable.draw(canvas)
            } else {
                canvas.drawColor(Color.WHITE)
            }
            view.draw(canvas)
            return bitmap
        }

        /**
         * Reports whether the active network is connected; any exception, for example from a
         * missing network-state permission, is swallowed and reported as not connected.
         */
        fun isConnectedToInternet(context: Context): Boolean {
            var result = false
            try {
                // Get connectivity manager system service
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                // Get active network information
                val activeNetwork = connectivityManager.activeNetworkInfo

                // Check if the device is connected to a network
                if (activeNetwork != null && activeNetwork.isConnected) {
                    result = true
                }
            } catch (e: Exception) {
            }

            return result
        }

        /**
         * Reads the global developer-options flag; an absent setting counts as 0, meaning
         * disabled.
         */
        fun isDeveloperModeEnabled(context: Context): Boolean {
            return Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED , 0) == 1
        }

        /**
         * Checks only the GPS provider, so a device with only network location turned on reads as
         * disabled.
         */
        fun isGPSEnabled(context: Context): Boolean {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

        /**
         * Scans the running services the system reports and matches them by fully qualified class
         * name.
         */
        fun isMyServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
            val manager: ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (serviceClass.name == service.service.className) {
                    return true
                }
            }
            return false
        }

        /**
         * Like isConnectedToInternet but also accepts a connection still being set up, and lets
         * exceptions propagate.
         */
        fun isOnline(context: Context): Boolean {
            val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connMgr.activeNetworkInfo
            return networkInfo != null && networkInfo.isConnectedOrConnecting
        }

        /**
         * Accepts exactly ten digits whose first is 6 to 9, e.g. 9876543210 passes while
         * 5876543210, 987654321 and +919876543210 fail.
         */
        fun isValidPhone(strPhone: String): Boolean {
            // Define the Indian phone number
            val INDIAN_PATTERN = "^[6-9]\\d{9}$"
            //will check if strPhoneNum matches the Indian phone numbers if yes then return true otherwise return false
            val matchIndian = Pattern.compile(INDIAN_PATTERN)
            val matcherIndian = matchIndian.matcher(strPhone)
            return strPhone.length >= 10 && matcherIndian.matches()
        }

        /**
         * Reads a raw resource line by line and joins the lines without separators, so line breaks
         * are dropped; any failure is printed and null returned. Closing the Scanner also closes
         * the resource stream.
         */
        fun loadJSONFromResource(resourceId: Int, context: Context): String? {
            return try {
                val `is` = context.resources.openRawResource(resourceId)
                val scanner = Scanner(`is`)
                val builder = StringBuilder()
                while (scanner.hasNextLine()) {
                    builder.append(scanner.nextLine())
                }
                scanner.close()
                builder.toString()
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
        }

        /**
         * Shows a fragment in the container with the given view id unless a fragment with the same
         * tag is already on top. Before replacing, it clears the back stack through
         * clearFragmentByTag, then adds the new fragment under FragmentName as both tag and
         * back-stack name, so getActiveFragment reports it next time; f must be non-null whenever
         * a switch happens.
         */
        fun methodOpennavfragment(f: Fragment?, fm: FragmentManager, FragmentName: String, view: View) {
            if (FragmentName != getActiveFragment(fm)) {
                clearFragmentByTag(fm)
                val ft = fm.beginTransaction()
                ft.setCustomAnimations(
                    R.anim.in_from_right, R.anim.out_to_left,
                    R.anim.in_from_left, R.anim.out_to_right
                )
                ft.replace(view.id, f!!, FragmentName)

                    .addToBackStack(FragmentName).commit()
            }
        }

        /**
         * Opens a profile page through ACTION_VIEW for the five recognised keys; any other key
         * does nothing, and a device with no app to handle the intent shows a toast.
         */
        fun openSocialMedia(link: String, context: Context) {
            var intent: Intent? = null
            if ("examplecompany".equals("examplecompany", ignoreCase = true)) {
                when (link) {
                    "FACEBOOK" -> intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExampleCompany"))
                    "INSTA" -> intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/examplecompany/"))
                    "TWIT" -> intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://x.com/i/flow/login?redirect_after_login=%2FExampleCompany"))
                    "LINK" -> intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.linkedin.com/company/examplecompany/"))
                    "YOUTUBE" -> intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"))
                }
            }
            if (intent != null) {

                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    showToast(context,"Something went wrong !!")
                }
            }
        }

        /**
         * Appends n random characters from the alphabet below to the service name, e.g. n 6 with
         * SVC gives SVC followed by six characters, and n 0 returns the name alone. Math.random is
         * below 1, so the index always stays inside the string.
         */
        fun orderIdGenerator(n: Int, serviceName: String): String {
            val text = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789abcdefghijklmnopqrstuvxyz"
            val sb = StringBuilder(n)
            for (i in 0 until n) {
                val index = (text.length * Math.random()).toInt()
                sb.append(text[index])
            }
            return serviceName + sb
        }

       /**
        * Builds a multipart file part from a content or file Uri: it resolves the path with
        * getSmartFilePath, tries to compress the file, and uploads the compressed copy or the
        * original. A Uri whose path cannot be resolved throws at filePath!!, and a missing file is
        * only logged before compression is attempted. The media type comes from the content
        * resolver for the original Uri, and the part keeps the original file name.
        */
       fun prepareFilePart(context: Context, partName: String?, fileUri: Uri?): MultipartBody.Part {
            // Get file from uri
            val filePath = getSmartFilePath(context, fileUri)
            val file = getFile(filePath)
            Log.e("File path :", filePath!!)
            if (!file!!.exists()) {
                Log.e("File Not Exists :", filePath)
            }

            // Compress image
            var compressedImage: File? = null
            try {
                compressedImage = compressImage(file, context)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            val contentResolver = context.contentResolver
            // getType can return null, for example for file Uris, and then the body is sent
            // without a media type.
            val mediaType = contentResolver.getType(fileUri!!)?.toMediaTypeOrNull()

            // The body is the compressed copy, or the original file when compression fails.
            val requestBody = (compressedImage ?: file).asRequestBody(mediaType)

            return MultipartBody.Part.createFormData(partName!!, file.name, requestBody)
        }

        /**
         * Registers a receiver for connectivity changes that rechecks isConnectedToInternet on
         * each broadcast and reports "connected" or "disconnected" through the callback, both
         * under the "alert" key. The receiver is kept in the companion field, so each registration
         * should be undone with unRegisterConnectivity on the same context before the next one.
         */
        fun registerConnectivity(context: Context, callback: CallBack_internet) {
            broadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if (isConnectedToInternet(context)) {
                        callback.getResponse("alert", "connected")
                    } else {
                        callback.getResponse("alert", "disconnected")
                    }
                }
            }
            context.registerReceiver(broadcastReceiver, intentFilter)
        }

        /**
         * Stores a string in the default shared preferences and commits synchronously; a null
         * value removes the key, as SharedPreferences defines for putString.
         */
        fun setPrefsData(context: Context, prefKey: String?, prefsvalue: String?) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            editor = sharedPreferences.edit()
            editor.putString(prefKey, prefsvalue)
            editor.commit()
        }

        /**
         * Saves the bitmap as a new JPEG entry in the shared image collection and opens a share
         * chooser with that Uri and msg as text. If writing fails, the method returns before
         * sharing; other failures, including insert errors, are printed and ignored.
         */
        fun shareScreenshot(context: Context, bitmap: Bitmap, msg: String?) {

            try {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg") // Media type
                // Only the MIME type is supplied, so the provider picks the name and location of
                // the new entry.
                val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

                if (uri != null) {
                    try {
                        // use closes the output stream after compressing; quality 100 keeps full
                        // JPEG quality.
                        context.contentResolver.openOutputStream(uri).use { outputStream ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream!!)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        return
                    }
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "image/jpeg"
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "")
                    shareIntent.putExtra(Intent.EXTRA_TEXT, msg) // Note: Intent.EXTRA_TEXT holds the outgoing message content
                    context.startActivity(Intent.createChooser(shareIntent, "screenshot"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Replaces the shared loader: any earlier loader is dismissed first, so at most one stays
         * tracked. outside_touch false stops taps outside from closing it, and cancleable false
         * also blocks the back button; true leaves the Dialog defaults.
         */
        fun showLoader(context: Context, outside_touch: Boolean, cancleable: Boolean) {
            if (dialog != null) {
                dialog?.dismiss()
            }
            dialog = Dialog(context)
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.setContentView(R.layout.loader_dialog)
            dialog?.window?.setBackgroundDrawable(context.resources.getDrawable(R.drawable.white_round_bg))

            if (!outside_touch) {
                dialog?.setCanceledOnTouchOutside(false)
            }

            if (!cancleable) {
                dialog?.setCancelable(false)
            }
            dialog?.show()
        }

        fun showToast(context: Context?, message: String?) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        /**
         * Short snackbar with white text and a red Ok action that has no handler of its own, so
         * tapping it only hides the snackbar. A null msg is shown as the text null.
         */
        fun snackMsg(context: Context, view: View, msg: String?) {
            val snackbar = Snackbar.make(view, msg.toString(), Snackbar.LENGTH_SHORT).setAction("Ok") {}
            snackbar.setActionTextColor(Color.RED)
            val sbView = snackbar.view
            val tv: TextView = sbView.findViewById(com.google.android.material.R.id.snackbar_text)
            tv.setTextColor(Color.WHITE)
            snackbar.show()
        }

        /**
         * Wraps a string as a form-data request body; a null string throws at the !! instead of
         * producing an empty part.
         */
        fun toRequestBody(string: String?): RequestBody {
            return string!!.toRequestBody(MultipartBody.FORM)
        }

        /**
         * Non-cancelable session-expired alert whose only button sends the user to LoginActivity
         * and finishes the current screen; the context must be an Activity.
         */
        fun tokenExpire(context: Context) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle("Alert !")
            builder.setMessage("Please login again.")
            builder.setCancelable(false)
            builder.setPositiveButton("Login") { dialogInterface, i -> onTokenExpireConfirm(dialogInterface, i, context) }.create().show()
        }

        /**
         * Unregisters the receiver from the last registerConnectivity call; an
         * IllegalArgumentException for a receiver not registered on this context is printed and
         * ignored. registerConnectivity must have run at least once in the process, because
         * reading the lateinit field before that throws a different exception, which is not caught
         * here.
         */
        fun unRegisterConnectivity(mContext: Context) {
            try {
                mContext.unregisterReceiver(broadcastReceiver)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }

        /**
         * Reads a string from the default shared preferences, returning the given default when the
         * key is absent.
         */
        fun getPrefsData(context: Context?, prefsKey: String?, dafaultvalue: String?): String? {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            return sharedPreferences.getString(prefsKey, dafaultvalue)
        }

        /**
         * Scales by the smaller of the two ratios so the result fits inside maxWidth×maxHeight
         * with its aspect ratio kept, e.g. 1200×600 into 300×300 gives factor 0.25 and 300×150.
         * Smaller images are enlarged the same way, e.g. 150×100 becomes 300×200.
         */
        private fun scaleBitmap(originalBitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
            val originalWidth = originalBitmap.width
            val originalHeight = originalBitmap.height
            val scaleWidth = maxWidth.toFloat() / originalWidth
            val scaleHeight = maxHeight.toFloat() / originalHeight
            val scaleFactor = minOf(scaleWidth, scaleHeight)

            val newWidth = (originalWidth * scaleFactor).toInt()
            val newHeight = (originalHeight * scaleFactor).toInt()

            return Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true)
        }

        /**
         * Request codes passed to requestPermissions; the hosting Activity's
         * onRequestPermissionsResult tells the four flows apart by these values, so they must stay
         * distinct.
         */
        const val MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123
        const val MY_PERMISSIONS_CAMERA = 126

        const val MY_PERMISSIONS_LOCATIONS = 125
        const val MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 198
    }
}
