/*
 * Collects a wallet top-up request: the user enters an amount, bank, cheque or transaction number,
 * issue date and branch, picks a payment type from a list fetched from the server, and may attach
 * an image from the gallery. A picked image is re-encoded as a JPEG into the app's external
 * pictures folder, and that copy is what gets uploaded. On submit, the fields are validated in a
 * fixed order and then sent as a multipart request with the access token from User. State is
 * shared through fields: imageUri holds the source image, newFile the compressed copy to attach,
 * and paymentTypeId the id chosen in the spinner dialog.
 */
package www.rechargekit.com.ui.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import www.rechargekit.com.R
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityTopupBinding
import www.rechargekit.com.interfaces.OnSpinerItemClick
import www.rechargekit.com.models.TransferTypeWalletTopUPResponseModel
import www.rechargekit.com.models.WalletToBankChagresResponseModel
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.SpinnerDialog
import www.rechargekit.com.utils.User

class TopupActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initView runs; every view access in this class goes through it.
     */
    private lateinit var bindig: ActivityTopupBinding
    /**
     * For the camera path, cameraIntent fills this with the MediaStore row the camera writes into,
     * because the camera's result intent is not read for a uri. The gallery path overwrites it
     * with the picked uri.
     */
    var imageUri: Uri? = null
    var USER_IMAGE: Uri? = null
    private var choosenTask: String? = null
    private val REQUEST_CAMERA = 101
    private val REQUEST_GALLERY = 102
    private lateinit var user: User
    private val CAMERA_REQUEST_CODE = 103
    private val REQUEST_READ_EXTERNAL_STORAGE = 104
    /**
     * Display name of the compressed file, which is shown in edtUploadPic.
     */
    private var fileName: String? = null
    /**
     * Written by compressImage and read by processToTopUpRequest, where null means no image part
     * is sent. It is cleared after a successful submit.
     */
    private var newFile: File? = null
    /**
     * Stays empty until an item is chosen in setPaymentType; the submit sends this id as the mode
     * field, not the label text in edtPaymentType.
     */
    private var paymentTypeId = ""
    private val PIC_IMAGE = 1

    /**
     * Inserts an empty image row into external MediaStore first, so that EXTRA_OUTPUT can point
     * the camera at that uri and the full-size photo is stored there rather than returned as a
     * thumbnail.
     */
    private fun cameraIntent() {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, "MyPicture")
        values.put(
            MediaStore.Images.Media.DESCRIPTION,
            "Photo taken on " + System.currentTimeMillis()
        )
        imageUri = contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
        )
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(intent, REQUEST_CAMERA)
    }

    private val REQUEST_ID_MULTIPLE_PERMISSIONS = 103
    /**
     * Returns true only when read permission is already granted; otherwise it starts the
     * asynchronous request and returns false, so the caller (pickImage) opens nothing on this
     * call.
     */
    private fun checkAndRequestPermissions(): Boolean {
        val readExternalStorage = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val listPermissionsNeeded: MutableList<String> = ArrayList()
        if (readExternalStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this,
                listPermissionsNeeded.toTypedArray(),
                REQUEST_ID_MULTIPLE_PERMISSIONS
            )
            return false
        }
        return true
    }
    /**
     * Decodes the whole image at full size, which is why OutOfMemoryError is caught alongside
     * IOException. Either failure yields null. The stream is closed in finally whether or not
     * decoding succeeded.
     */
    private fun compressImage(imageUri: Uri): File? {
        var inputStream: InputStream? = null
        val bitmap: Bitmap? = try {
            inputStream = contentResolver.openInputStream(imageUri)
            BitmapFactory.decodeStream(inputStream)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            null
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        if (bitmap == null) {
            Log.e("CompressImage", "Failed to decode bitmap from URI")
            return null
        }

        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // File(it).name keeps only the last path segment, so a display name such as "a/b/slip.png"
        // becomes "slip.png".
        val fileName = getFileName(imageUri)?.let { File(it).name } // Use original file name
        val targetFile = File(storageDir, fileName)
        // Rejects the name when the resolved file would not sit directly inside the pictures
        // folder, for example a name that resolves to "..". The check is skipped when external
        // storage is unavailable and storageDir is null.
        if (storageDir != null && targetFile.canonicalFile.parentFile != storageDir.canonicalFile) {
            Log.e("CompressImage", "Invalid file name from URI")
            return null
        }
        newFile = targetFile

        try {
            // Writes JPEG at quality 90. FileOutputStream truncates an existing file of the same
            // name, so picking two images with one display name reuses one file.
            FileOutputStream(newFile).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                fos.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // If writing fails, the exception is only logged and the file is still returned.
        return newFile
    }

    private fun galleryIntent() {
        // ACTION_PICK with an image MIME type, wrapped in a chooser; the result arrives in
        // onActivityResult under REQUEST_GALLERY.
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(
            Intent.createChooser(intent, "Choose File to Upload.."),
            REQUEST_GALLERY
        )
    }

    /**
     * For content uris, asks the provider for DISPLAY_NAME from the first row. When the scheme is
     * not content, there is no row, or the column is absent, it falls back to the uri's last path
     * segment, which can itself be null.
     */
    private fun getFileName(uri: Uri): String? {
        var name: String? = null
        if (uri.scheme.equals("content")) {
            val cursor = contentResolver.query(uri, null, null, null, null)
            cursor?.use {
                if (it.moveToFirst()) {
                    val index = it.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                    if (index != -1) {
                        name = it.getString(index)
                    }
                }
            }
        }
        if (name == null) {
            name = uri.lastPathSegment
        }
        return name
    }

    @SuppressLint("SuspiciousIndentation")
    private fun getPaymentType() {
        CommonFunctions.showLoader(this@TopupActivity, false, false)
        val headerMap: MutableMap<String, String?> = HashMap()
        headerMap["Authorization"] = user.USER_ACCESS_TOKEN
        RetrofitInstance.getService()
            .getTransferType(headerMap)
            .enqueue(object : Callback<TransferTypeWalletTopUPResponseModel> {
                override fun onResponse(
                    call: Call<TransferTypeWalletTopUPResponseModel>,
                    response: Response<TransferTypeWalletTopUPResponseModel>,
                ) {
                    // For HTTP errors, it tries to show the "msg" property of the JSON error body.
                    // If the body is empty, is not JSON or lacks "msg", the generic toast is shown
                    // instead, so exactly one toast appears.
                    if (!response.isSuccessful) {
                        val responseMessage = response.errorBody()?.string()
                        var isMsgDisplayed = false
                        if (!responseMessage.isNullOrEmpty()) {
                            try {
                                val jsonObject = JSONObject(responseMessage)
                                val msg = jsonObject.getString("msg")
                                CommonFunctions.showToast(this@TopupActivity, msg)
                                isMsgDisplayed = true
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        if (!isMsgDisplayed) CommonFunctions.showToast(this@TopupActivity, "Something went wrong !!")
                    } else {
                        val responseData = response.body()
                        if (responseData != null) {
                            // A successful HTTP response can still carry a non-200 status in the
                            // body, which is treated as a failure. A null body shows nothing.
                            if (responseData.status == 200) {
                                if (responseData.data != null) {
                                    // Flattens data into name-to-id pairs; the keys become the
                                    // labels listed in the dialog and the values become the ids.
                                    val map: Map<String, Any> = toMap(responseData.data)
                                    setPaymentType(map, "Payment Types")
                                }
                                CommonFunctions.cancelLoader()
                            } else {
                                CommonFunctions.showToast(
                                    this@TopupActivity,
                                    "Something went wrong !!"
                                )
                            }
                        }
                    }
                    CommonFunctions.cancelLoader()
                }

                override fun onFailure(
                    call: Call<TransferTypeWalletTopUPResponseModel>,
                    t: Throwable
                ) {
                    CommonFunctions.cancelLoader()
                    // Network or conversion failures show the throwable's message, unlike the
                    // submit path, which shows a fixed text.
                    Toast.makeText(this@TopupActivity, "error: " + t.message, Toast.LENGTH_SHORT)
                        .show()
                }
            })
    }

    private fun initView() {
        user = User(this)
        bindig.topAppBar.setNavigationOnClickListener { finish() }
        bindig.edtUploadPic.setOnClickListener {
            selectImage()
        }
        bindig.edtDate.setOnClickListener {
            val c = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)
            // Opens on today's date; the chosen date is written back as text and later sent as the
            // issue date exactly as shown.
            val datePickerDialog =
                DatePickerDialog(this, { _, selectedYear, monthOfYear, dayOfMonth ->
                    // Picker months are zero-based; output as yyyy-MM-dd
                    val monthNumber = monthOfYear + 1
                    // Zero-pads to two digits: monthOfYear 8 gives monthNumber 9 and "09", while
                    // dayOfMonth 15 stays "15".
                    val monthString = if (monthNumber < 10) "0$monthNumber" else monthNumber.toString()
                    val dayString = if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString()
                    bindig.edtDate.setText("$selectedYear-$monthString-$dayString")
                }, year, month, day)
            datePickerDialog.show()
        }
        bindig.edtPaymentType.setOnClickListener {
            getPaymentType()
        }
        // Reads and trims every field, and only calls processToTopUpRequest when isValid passes.
        bindig.btnSubmit.setOnClickListener {
            CommonFunctions.hideSoftKeyboard(this)
            val amount: String = bindig.edtAmount.text.toString().trim()
            val paymentType: String = bindig.edtPaymentType.text.toString().trim()
            val bankName: String = bindig.edtBank.text.toString().trim()
            val chequeNo: String = bindig.edtCheckNumber.text.toString().trim()
            val issueDate: String = bindig.edtDate.text.toString().trim()
            val barnchName: String = bindig.edtBranch.text.toString().trim()

            if (isValid(amount, paymentType, bankName, chequeNo, issueDate, barnchName)) {
                processToTopUpRequest(
                    amount,
                    paymentType,
                    bankName,
                    chequeNo,
                    issueDate,
                    barnchName
                )
            }
        }

        bindig.llNewRequest.setOnClickListener {
            // Each header toggles its card between visible and gone and swaps the arrow to match.
            // The other two headers below follow the same pattern for their own cards.
            if (bindig.CvNewRequest.visibility == View.VISIBLE) {
                bindig.CvNewRequest.visibility = View.GONE
                bindig.ivNewRequestIcon.setImageResource(R.drawable.down_arrow)
            } else {
                bindig.CvNewRequest.visibility = View.VISIBLE
                bindig.ivNewRequestIcon.setImageResource(R.drawable.up_arrow)
            }
        }

        bindig.llQr.setOnClickListener {
            if (bindig.cvQr.visibility == View.VISIBLE) {
                bindig.cvQr.visibility = View.GONE
                bindig.ivQrArrowIcon.setImageResource(R.drawable.down_arrow)
            } else {
                bindig.cvQr.visibility = View.VISIBLE
                bindig.ivQrArrowIcon.setImageResource(R.drawable.up_arrow)
            }
        }
        bindig.llBankDetails.setOnClickListener {
            if (bindig.cvBankDetails.visibility == View.VISIBLE) {
                bindig.cvBankDetails.visibility = View.GONE
                bindig.ivBankIcon.setImageResource(R.drawable.down_arrow)
            } else {
                bindig.cvBankDetails.visibility = View.VISIBLE
                bindig.ivBankIcon.setImageResource(R.drawable.up_arrow)
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one error is shown per
     * tap. Text fields get an inline error and focus, while the payment type and date fields,
     * which are filled by dialogs, get a toast.
     */
    private fun isValid(
        amount: String,
        paymentType: String,
        bankName: String,
        chequeNo: String,
        issueDate: String,
        barnchName: String
    ): Boolean {
        // The amount must parse as an Int: "abc" or "2147483648" fails here with "Enter Amount",
        // and "0" or "00" parse to 0 and hit the next check.
        if (amount.isEmpty() || amount.toIntOrNull() == null) {
            bindig.edtAmount.error = "Enter Amount !!"
            bindig.edtAmount.requestFocus()
            return false
        } else if (amount.toInt() == 0) {
            bindig.edtAmount.error = "Enter Amount greater than 0 !!"
            bindig.edtAmount.requestFocus()
            return false
        } else if (paymentType.isEmpty()) {
            CommonFunctions.showToast(this@TopupActivity, "Select Payment Type !!")
            return false
        } else if (bankName.isEmpty()) {
            bindig.edtBank.error = "Enter Bank Name !!"
            bindig.edtBank.requestFocus()
            return false
        } else if (chequeNo.isEmpty()) {
            bindig.edtCheckNumber.error = "Enter cheque No. or Txn no. !!"
            bindig.edtCheckNumber.requestFocus()
            return false
        } else if (issueDate.isEmpty()) {
            CommonFunctions.showToast(this@TopupActivity, "Select Issues Date !!")
            return false
        }  else if (barnchName.isEmpty()) {
            bindig.edtBranch.error = "Enter Branch Name !!"
            bindig.edtBranch.requestFocus()
            return false
        }
        return true
    }

    /**
     * The binding must be set as the content view before initView, because initView registers
     * listeners on its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindig = ActivityTopupBinding.inflate(
            layoutInflater
        )
        setContentView(bindig.root)
        initView()
    }

    /**
     * The data intent is unused because the photo was written to imageUri. If compressImage
     * returns null, the newFile!! dereference throws; that is caught, leaving the upload field
     * text unchanged.
     */
    private fun onCaptureImageResultsnew(data: Intent?) {
        try {
            // imageUri must still hold the value set by cameraIntent; if it is null, the !! throws
            // and the catch below absorbs it.
            newFile = compressImage(imageUri!!)
            BitmapFactory.decodeFile(newFile?.absolutePath)
            Log.d("filename-->", newFile?.name!!)
            fileName = newFile?.name
            bindig.edtUploadPic.setText(fileName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces imageUri with the picked uri, then makes the compressed copy. Any failure,
     * including a null uri or a null result, is caught and leaves the field text as it was.
     */
    private fun onSelectFromGalleryResult(data: Intent?) {
        if (data != null) {
            try {
                imageUri = data.data
                newFile = compressImage(imageUri!!)
                BitmapFactory.decodeFile(newFile?.absolutePath)
                Log.d("filename-->", newFile?.name!!)
                fileName = newFile?.name
                bindig.edtUploadPic.setText(fileName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds every form value as a text/plain part. The paymentType argument is only needed for
     * validation, because paymentTypeId is what is sent.
     */
    private fun processToTopUpRequest(
        amount: String,
        paymentType: String,
        bankName: String,
        chequeNo: String,
        issueDate: String,
        barnchName: String

    ) {
        CommonFunctions.hideSoftKeyboard(this@TopupActivity, bindig.edtBranch)
        CommonFunctions.showLoader(this@TopupActivity, false, false);
        // The optional image part is named "profilePic" and uses the compressed file's name as its
        // filename.
        val ProfilePic_Fileboday = if (newFile != null) {
            val mediaType = "multipart/form-data".toMediaTypeOrNull()
            val requestFile: RequestBody = newFile!!.asRequestBody(mediaType)
            MultipartBody.Part.createFormData(
                "profilePic",
                newFile!!.name,
                requestFile
            )
        } else null

        // This part is always sent with the fixed value "1".
        val tid: RequestBody = "1".toRequestBody("text/plain".toMediaTypeOrNull())

        val amt: RequestBody = amount.toRequestBody("text/plain".toMediaTypeOrNull())
        val tmode: RequestBody = paymentTypeId.toRequestBody("text/plain".toMediaTypeOrNull())
        val tbank: RequestBody = bankName.toRequestBody("text/plain".toMediaTypeOrNull())
        val tbranch: RequestBody = barnchName.toRequestBody("text/plain".toMediaTypeOrNull())
        val tref: RequestBody = chequeNo.toRequestBody("text/plain".toMediaTypeOrNull())
        val doi: RequestBody = issueDate.toRequestBody("text/plain".toMediaTypeOrNull())
        val filePart: MutableList<MultipartBody.Part> = ArrayList()

        if (USER_IMAGE != null) {
            filePart.add(
                CommonFunctions.prepareFilePart(
                    this@TopupActivity,
                    "bank_deposit_slip",
                    USER_IMAGE!!
                )
            )
        }
        val headerMap: MutableMap<String, String?> = HashMap()

        headerMap["Authorization"] = user.USER_ACCESS_TOKEN

        // Chooses the topupRequest overload with the image part only when a compressed file
        // exists, so ProfilePic_Fileboday is non-null whenever the !! is reached.
        val call: Call<WalletToBankChagresResponseModel>? = if (newFile != null) {
            RetrofitInstance.getService()
                .topupRequest(
                    headerMap,
                    amt, tid, tmode, tbank, tbranch, tref, doi,
                    ProfilePic_Fileboday!!
                )
        } else {
            RetrofitInstance.getService()
                .topupRequest(
                    headerMap, amt, tid, tmode, tbank, tbranch, tref, doi
                )
        }

        call!!
            .enqueue(object : Callback<WalletToBankChagresResponseModel?> {
                override fun onResponse(
                    call: Call<WalletToBankChagresResponseModel?>,
                    response: Response<WalletToBankChagresResponseModel?>,
                ) {
                    // Uses the same error-body handling as getPaymentType: the server's "msg" if
                    // it can be parsed, otherwise the generic text.
                    if (!response.isSuccessful) {
                        val responseMessage = response.errorBody()?.string()
                        var isMsgDisplayed = false
                        if (!responseMessage.isNullOrEmpty()) {
                            try {
                                val jsonObject = JSONObject(responseMessage)
                                val msg = jsonObject.getString("msg")
                                CommonFunctions.showToast(this@TopupActivity, msg)
                                isMsgDisplayed = true
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        if (!isMsgDisplayed) CommonFunctions.showToast(
                            this@TopupActivity,
                            "Something went wrong !!"
                        )
                    } else {
                        // Any non-null success body clears the visible fields and the chosen
                        // image, and shows the server's msg. paymentTypeId keeps its value.
                        val responseData = response.body()
                        // A non-null success body clears the form and the compressed image and
                        // shows the server's message in a snackbar. The loader below is cancelled
                        // on every response.
                        if (responseData != null) {
                            bindig.edtAmount.setText("")
                            bindig.edtPaymentType.setText("")
                            bindig.edtBank.setText("")
                            bindig.edtCheckNumber.setText("")
                            bindig.edtDate.setText("")
                            bindig.edtBranch.setText("")
                            bindig.edtUploadPic.setText("")
                            newFile = null
                            CommonFunctions.snackMsg(
                                this@TopupActivity,
                                bindig.btnSubmit,
                                responseData.msg
                            );
                        }
                    }
                    CommonFunctions.cancelLoader()
                }

                override fun onFailure(
                    call: Call<WalletToBankChagresResponseModel?>,
                    t: Throwable
                ) {
                    CommonFunctions.cancelLoader()
                    CommonFunctions.showToast(this@TopupActivity, "Something went wrong !!")
                }
            })
    }

    /**
     * Opens a list dialog; choosing the gallery checks permission first and launches the picker
     * only when it is already granted.
     */
    private fun selectImage() {
        val options =
            arrayOf<CharSequence>(
                "Choose from Gallery",
                "Cancel"
            )
        val builder = AlertDialog.Builder(this@TopupActivity)
        builder.setTitle("Add Image ?")
        builder.setItems(options, DialogInterface.OnClickListener { dialog: DialogInterface, item: Int ->

            if (options[item] == "Camera") {
                val result: Boolean = checkCameraPermission()
                choosenTask = "Camera"
                if (result) cameraIntent()
            } else if (options[item] == "Choose from Gallery") {
                val result: Boolean = checkReadExternalStoragePermission()
                choosenTask = "Choose from Gallery"
                if (result) galleryIntent()
            } else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        })
        builder.show()
    }

    private fun setImageInView(imageUri: Uri) {
        val edtUploadPic: EditText = findViewById(R.id.edtUploadPic)
        edtUploadPic.setText("xyz.png")
    }

    /**
     * Returns false after starting the permission request, so cameraIntent is not called on that
     * tap.
     */
    fun checkCameraPermission(): Boolean {
        val cameraPermission =
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        if (cameraPermission == PackageManager.PERMISSION_DENIED) {
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                CAMERA_REQUEST_CODE
            )
            return false
        }
        return true
    }

    fun checkReadExternalStoragePermission(): Boolean {
        // From API 33 (TIRAMISU) this check always returns true without checking or requesting
        // READ_EXTERNAL_STORAGE. On older versions it returns false after requesting, so the
        // gallery opens only on a later tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return true
        val readPermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        if (readPermission == PackageManager.PERMISSION_DENIED) {
            requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                REQUEST_READ_EXTERNAL_STORAGE
            )
            return false
        }
        return true
    }

    /**
     * A gallery result needs non-null data to carry the uri. A camera result is accepted even with
     * null data, because the photo's location is already in imageUri.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_GALLERY && data != null) {
            if (resultCode == Activity.RESULT_OK) {
                onSelectFromGalleryResult(data)
            }
        } else if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            onCaptureImageResultsnew(data)
        }
    }

    /**
     * Opens the image picker for the given request code, but only when checkAndRequestPermissions
     * reports that the permission is already granted.
     */
    fun pickImage(request: Int) {
        if (checkAndRequestPermissions()) {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            startActivityForResult(intent, request)
        }
    }

    /**
     * Lists the map's keys in its iteration order. title must be non-null because of the !!, and
     * the dialog is shown before its listener is bound.
     */
    fun setPaymentType(
        b: Map<String, Any>,
        title: String?,
    ) {
        val ar = ArrayList<String>()
        for (o in b.entries) ar.add(o.key)
        val spinnerDialog = SpinnerDialog(this@TopupActivity, ar, title!!)
        spinnerDialog.setTitleColor(resources.getColor(R.color.overlay_dark_50))
        spinnerDialog.setSearchIconColor(resources.getColor(R.color.gray1))
        spinnerDialog.setSearchTextColor(resources.getColor(R.color.colorAccent))
        spinnerDialog.setItemColor(resources.getColor(R.color.overlay_dark_50))
        spinnerDialog.setItemDividerColor(resources.getColor(R.color.colorAccent))
        spinnerDialog.setCloseColor(resources.getColor(R.color.blue_600))
        spinnerDialog.showSpinerDialog()
        spinnerDialog.bindOnSpinerListener(object : OnSpinerItemClick {
            override fun onClick(item: String?, position: Int) {
                bindig.edtPaymentType.setText(item)
                // Looks up the id by the chosen label; toString turns an integer value such as 3
                // into "3". A label missing from the map would give "null".
                paymentTypeId = b[item].toString()
                Log.d("paymentTypeId->", paymentTypeId)
            }
        })
    }

    // Converts an object to a map by a JSON round trip through Gson
    fun <T> toMap(`object`: T): Map<String, Any> {
        val gson = Gson()
        val json = gson.toJson(`object`)
        // Reads values with Integer as the target type, so non-integer values in the JSON cannot
        // be converted into this map.
        return gson.fromJson(json, object : TypeToken<Map<String?, Int?>?>() {}.type)
    }
}
