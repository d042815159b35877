/*
 * The main screen after login. On creation it opens a non-cancelable four-digit PIN dialog, sets
 * up the navigation drawer and bottom navigation, and starts three independent asynchronous
 * requests for eKYC status, profile details and app version. The four PIN fields are activity
 * properties shared by tPinVerification, onKey and onTextChanged. Focus moves forward as digits
 * are typed and back on backspace. Each server response either updates the User object, sends the
 * user to identity confirmation, or shows an update prompt. A connectivity callback registered at
 * start opens WifiActivity whenever it reports a disconnection.
 */
package www.rechargekit.com.ui.activities

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import evlador.DeviceCredentialHelper
import evlador.ValidationUtils
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.rechargekit.com.R
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityMainBinding
import www.rechargekit.com.interfaces.CallBack_internet
import www.rechargekit.com.models.AppVersionResponseModel
import www.rechargekit.com.models.EkycStatusResponseModel
import www.rechargekit.com.models.ProfileResponseModel
import www.rechargekit.com.models.TpinVerificationResponseModel
import www.rechargekit.com.ui.fragments.HelpFragment
import www.rechargekit.com.ui.fragments.HomeFragment
import www.rechargekit.com.ui.fragments.ReportsFragment
import www.rechargekit.com.ui.fragments.SettingFragment
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.User

/**
 * The activity itself is the TextWatcher and key listener for all four PIN fields, so one
 * onTextChanged and one onKey serve the whole dialog and must work out which field fired.
 */
class MainActivity : BaseActivity(), View.OnClickListener, TextWatcher, View.OnKeyListener {

    /**
     * Set again on every tPinVerification call, so the listeners always act on the fields of the
     * most recently opened PIN dialog. Reading them before the first call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var etOtp1: EditText
    private lateinit var etOtp2: EditText
    private lateinit var etOtp3: EditText
    private lateinit var etOtp4: EditText

    private lateinit var binding: ActivityMainBinding
    /**
     * Time in milliseconds of the last back press on the home tab. Because it starts at 0, the
     * first press always fails the two-second check and only shows the exit toast.
     */
    var pressedTime: Double = 0.0
    private lateinit var user: User
    /**
     * Holds the callback handed to CommonFunctions.registerConnectivity in initView.
     */
    private var connectivityCallback: CallBack_internet? = null

    /**
     * Backspace on an empty field moves focus to the previous field. For example, with etOtp3
     * empty, pressing delete there focuses etOtp2. Only ACTION_DOWN is handled, so one key press
     * does not move focus twice. Returning false lets the field still process the key normally.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
            if (v!!.id == R.id.etOtp4) {
                if (ValidationUtils.textLength(etOtp4) == 0) {
                    etOtp3.requestFocus()
                }
            }
            if (v.id == R.id.etOtp3) {
                if (ValidationUtils.textLength(etOtp3) == 0) {
                    etOtp2.requestFocus()
                }
            }
            if (v.id == R.id.etOtp2) {
                if (ValidationUtils.textLength(etOtp2) == 0) {
                    etOtp1.requestFocus()
                }
            }
        }

        return false
    }

    /**
     * Builds and shows the PIN dialog, wires its four fields to this activity, and checks input
     * when verify is tapped. The dialog cannot be dismissed by back or by tapping outside it. It
     * closes only when validateTpin gets a success response. The returned flag holds whatever
     * value it has when this method ends.
     */
    @SuppressLint("SetTextI18n")
    fun tPinVerification(): Boolean {

        var flag = false

        val alertDialogBuilder = AlertDialog.Builder(this)

        alertDialogBuilder.setView(R.layout.mpin_dailog)
        alertDialogBuilder.setCancelable(false)

        val alertDialog = alertDialogBuilder.create()
        // A transparent window background lets the custom layout's own background shape show
        // instead of the default dialog frame.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog is shown before the views are looked up because its content views only exist
        // once it is on screen. Looking them up earlier would make the non-null assertions below
        // throw.
        alertDialog.show()

        val btn_verify = alertDialog.findViewById<Button>(R.id.btn_verify)
        etOtp1 = alertDialog.findViewById<View>(R.id.etOtp1)!! as EditText
        etOtp2 = alertDialog.findViewById<View>(R.id.etOtp2)!! as EditText
        etOtp3 = alertDialog.findViewById<View>(R.id.etOtp3)!! as EditText
        etOtp4 = alertDialog.findViewById<View>(R.id.etOtp4)!! as EditText

        ValidationUtils.setupField(etOtp1)
        ValidationUtils.setupField(etOtp2)
        ValidationUtils.setupField(etOtp3)
        ValidationUtils.setupField(etOtp4)

        etOtp1!!.addTextChangedListener(this)
        etOtp2!!.addTextChangedListener(this)
        etOtp3!!.addTextChangedListener(this)
        etOtp4!!.addTextChangedListener(this)

        etOtp1!!.setOnKeyListener(this)
        etOtp2!!.setOnKeyListener(this)
        etOtp3!!.setOnKeyListener(this)
        etOtp4!!.setOnKeyListener(this)

        // A tap with any field empty, or with the joined text not exactly four characters, falls
        // through to the toast. Only a complete four-character PIN reaches validateTpin.
        btn_verify!!.setOnClickListener {
            if (ValidationUtils.textLength(etOtp1) != 0 && ValidationUtils.textLength(etOtp2) != 0 && ValidationUtils.textLength(etOtp3) != 0 && ValidationUtils.textLength(etOtp4) != 0) {

                // Concatenates the fields in order. Entries 1, 2, 3, 4 give "1234".
                val tPin = StringBuilder().append(etOtp1!!.text).append(etOtp2!!.text).append(etOtp3!!.text).append(etOtp4!!.text).toString()

                if (tPin.length == 4) {
                    // Returning here skips the "enter four digit OTP" toast below once a complete
                    // PIN has been sent for verification.
                    flag = validateTpin(tPin, alertDialog)
                    return@setOnClickListener
                }
            }
            CommonFunctions.showToast(this, "Please enter four digit OTP !! ")
        }
        return flag
    }



    /**
     * Runs once from onCreate after binding and user are set. It depends on both, for example when
     * reading user.USER_NAME for the drawer header.
     */
    private fun initView() {
        tPinVerification()

        // Only a response equal to "disconnected" acts. Every such report starts another
        // WifiActivity with a bottom-to-top transition, and all other responses are ignored.
        connectivityCallback =  object: CallBack_internet {
            override fun getResponse(requestType: String, response: String) {
                if (response == "disconnected") {
                    startActivity(Intent(this@MainActivity, WifiActivity::class.java))
                    overridePendingTransition(R.anim.in_from_bottom, R.anim.out_to_top)
                }
            }
        }
        CommonFunctions.registerConnectivity(this, connectivityCallback!!)

        val mgr = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        DeviceCredentialHelper.createDeviceCredentialIntent(mgr, title)

        binding.relativelayout.setOnClickListener(this)

        binding.ivBarcode.setOnClickListener {
            startActivity(Intent(this, TopupActivity::class.java))
        }

        // The drawer header shows the stored user name and opens CertificateActivity from its
        // certificate row.
        val hView  = binding.navView.getHeaderView(0)
        val name = hView.findViewById<TextView>(R.id.tv_email_txt)
        name.text = user.USER_NAME
        hView.findViewById<View>(R.id.llCertificate).setOnClickListener { startActivity(Intent(this, CertificateActivity::class.java)) }


        // This replaces the listener set a few lines earlier, so taps on relativelayout open the
        // logout confirmation instead of reaching onClick.
        binding.relativelayout.setOnClickListener {
            val logoutBuilder = AlertDialog.Builder(this)
            logoutBuilder.setTitle("Logout!")
            logoutBuilder.setMessage("Are you sure want to logout?")
            logoutBuilder.setCancelable(false)
            // On confirm, the login date is set to the current date. The organisation number,
            // mobile, PAN, Aadhaar, name and access token are blanked, the user is marked logged
            // out, LoginActivity is started, and this activity finishes so back cannot return to
            // it.
            logoutBuilder.setPositiveButton("Ok") { dialogInterface, _ ->
                dialogInterface.dismiss()
                binding.drawerlayout.closeDrawer(GravityCompat.START)
                user.userLoginDate = CommonFunctions.getCurrentDate(this)
                user.USER_ORGANIZATION_NO = ""
                user.USER_MOB = ""
                user.USER_PAN = ""
                user.USER_AADHAR = ""
                user.USER_NAME = ""
                user.isLoggedIn = false
                user.USER_ACCESS_TOKEN = ""
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }.setNegativeButton("Cancel") { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            logoutBuilder.create().show()
        }

        // Returning true marks the tapped item as selected. Unknown ids return false and leave the
        // selection unchanged. Only the home item checks the active fragment tag, so tapping home
        // again does not rebuild it. The other items create a new fragment on every tap.
        binding.bottomNavView1.setOnNavigationItemSelectedListener { item: MenuItem ->
            when (item.itemId) {
                R.id.bottom_home -> {
                    if (CommonFunctions.getActiveFragment(supportFragmentManager) != "homeFragment") {
                        val fragment1 = HomeFragment()
                        CommonFunctions.methodOpennavfragment(fragment1, supportFragmentManager, "homeFragment", binding.frameContainer)
                    }
                    return@setOnNavigationItemSelectedListener true
                }

                R.id.bottom_reports -> {
                    val fragment1 = ReportsFragment()
                    CommonFunctions.methodOpennavfragment(fragment1, supportFragmentManager, "settingFragment", binding.frameContainer)
                    return@setOnNavigationItemSelectedListener true
                }

                R.id.bottom_setting -> {
                    val fragment1 = SettingFragment()
                    CommonFunctions.methodOpennavfragment(fragment1, supportFragmentManager, "passbookFragment", binding.frameContainer)
                    return@setOnNavigationItemSelectedListener true
                }

                R.id.bottom_help -> {
                    val fragment1 = HelpFragment()
                    CommonFunctions.methodOpennavfragment(fragment1, supportFragmentManager, "notificationFragment", binding.frameContainer)
                    return@setOnNavigationItemSelectedListener true
                }
            }
            false
        }

        // Each known item closes the drawer and builds an intent that is started after the when
        // block. The three in-app screens receive extra "key" = "0". Email is handled inside its
        // own branch because it needs a chooser and its own error toast. Unknown items return
        // false and nothing is started.
        binding.navView.setNavigationItemSelectedListener { item: MenuItem ->
            var intent: Intent? = null
            when (item.itemId) {
                R.id.profile_drawer -> {
                    binding.drawerlayout.closeDrawers()
                    intent = Intent(this, ProfileActivity::class.java)
                    intent.putExtra("key", "0")
                }

                R.id.update_drawer -> {
                    binding.drawerlayout.closeDrawers()
                    intent = Intent(this, UpdateActivity::class.java)
                    intent.putExtra("key", "0")
                }

                R.id.ekyc_drawer -> {
                    binding.drawerlayout.closeDrawers()
                    intent = Intent(this, EkycActivity::class.java)
                    intent.putExtra("key", "0")
                }

                R.id.website_drawer -> {
                    binding.drawerlayout.closeDrawers()
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://company.example/index.html"))
                }

                R.id.privacy_drawer -> {
                    binding.drawerlayout.closeDrawers()
                    intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://company.example/privacyPolicy.html"))
                }

                R.id.contact_drawer -> {
                    binding.drawerlayout.closeDrawers()
                    intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:+910000000000")
                }

                R.id.terms_drawer -> {
                    binding.drawerlayout.closeDrawers()
                    intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://company.example/termsandconditions.html"))
                }

                R.id.email_drawer -> {
                    binding.drawerlayout.closeDrawers()
                    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:support@company.example")
                    }
                    // createChooser wraps the mailto intent. If starting it throws
                    // ActivityNotFoundException, the user sees a toast instead of a crash.
                    try {
                        val chooserIntent = Intent.createChooser(emailIntent, "Send email using...")
                        startActivity(chooserIntent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(this, "No email clients installed.", Toast.LENGTH_SHORT).show()
                    }
                    return@setNavigationItemSelectedListener true
                }

                else -> return@setNavigationItemSelectedListener false
            }

            startActivity(intent)
            true
        }

        // Setting selectedItemId calls the listener above, which loads HomeFragment into
        // frameContainer as the first screen.
        binding.bottomNavView1.selectedItemId = R.id.bottom_home
        val slideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up)
        binding.bottomNavView1.startAnimation(slideAnimation)
    }


    /**
     * Back first closes an open drawer. On any other tab it returns to home. On home it exits only
     * if the previous press was within 2000 ms. For example, presses at 10,000 and 11,500 finish
     * the activity, while presses at 10,000 and 12,500 show the toast again and restart the window
     * from 12,500.
     */
    override fun onBackPressed() {
        if (binding.drawerlayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerlayout.closeDrawers()
        } else {
            if (binding.bottomNavView1.selectedItemId == R.id.bottom_home) {
                if (pressedTime + 2000 > System.currentTimeMillis()) {
                    finish()
                } else {
                    Toast.makeText(baseContext, "Press back again to exit", Toast.LENGTH_SHORT).show()
                }
                // Updated after both outcomes, so each press starts a fresh two-second window.
                pressedTime = System.currentTimeMillis().toDouble()
            } else {
                // Goes through the bottom navigation listener, so HomeFragment is reloaded if it
                // is not the active fragment.
                binding.bottomNavView1.selectedItemId = R.id.bottom_home
            }
        }
    }

    /**
     * Has no effect here, because relativelayout's registration of this listener is replaced in
     * initView.
     */
    override fun onClick(p0: View?) {

    }

    /**
     * The binding must be inflated and set as content, and user created, before initView reads
     * them. The three requests that follow run concurrently, and their callbacks can arrive in any
     * order.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        user = User(this)
        initView()
        checkEKYStatus()
        getPofileData()
        verifyVersion()
    }

    override fun afterTextChanged(editable: Editable?) {

    }

    override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    /**
     * Finds the field that changed by comparing the changed text's hash code with each field's
     * current text. When a field reaches one character, the next field is enabled and focused. A
     * single character in etOtp4 hides the keyboard instead. For example, typing "7" into etOtp2
     * enables and focuses etOtp3.
     */
    override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
        if (etOtp1!!.text.hashCode() == text?.hashCode() ?: 0) {
            if (text!!.length == 1) {
                etOtp2!!.isEnabled = true
                etOtp2!!.requestFocus()
            }
        }

        if (etOtp2!!.text.hashCode() == text?.hashCode() ?: 0) {
            if (text!!.length == 1) {
                etOtp3!!.isEnabled = true
                etOtp3!!.requestFocus()
            }
        }

        if (etOtp3!!.text.hashCode() == text?.hashCode() ?: 0) {
            if (text!!.length == 1) {
                etOtp4!!.isEnabled = true
                etOtp4!!.requestFocus()
            }
        }

        if (etOtp4!!.text.hashCode() == text?.hashCode() ?: 0) {
            if (text!!.length == 1) {
                CommonFunctions.hideSoftKeyboard(this)
            }
        }
    }



        /**
         * Sends the PIN as trans_pin with the access token in the Authorization header. A success
         * value of 1 dismisses the PIN dialog. The server message is shown whether or not
         * verification succeeded. Non-2xx replies show the "msg" field of the error body, or a
         * generic toast if it is empty or not valid JSON. The loader is cancelled on every path.
         */
        private fun validateTpin(strTpin: String, b: AlertDialog): Boolean {
            var isValid = false

            CommonFunctions.showLoader(this, false, false)
            val paramsMap = HashMap<String, String>()
            paramsMap["trans_pin"] = strTpin

            val headerMap = HashMap<String, String>()
            headerMap["Authorization"] = user.USER_ACCESS_TOKEN

            RetrofitInstance.service.tpinVerificationRequest(headerMap, paramsMap)
                .enqueue(object : Callback<TpinVerificationResponseModel> {
                    override fun onResponse(call: Call<TpinVerificationResponseModel>, response: Response<TpinVerificationResponseModel>) {
                        if (response.isSuccessful) {

                            val responseBody = response.body()

                            if (responseBody != null) {

                                // Any success value other than 1 leaves the dialog open, so the
                                // user can edit the digits and tap verify again.
                                if (responseBody.success == 1) {
                                    b.dismiss()
                                    isValid = true
                                }

                                CommonFunctions.showToast(this@MainActivity, responseBody.msg)
                            }
                        } else {
                            val jsonObject: JSONObject?
                            try {
                                val jsonString = response.errorBody()?.string()
                                if (jsonString != null && jsonString.isNotEmpty()) {
                                    jsonObject = JSONObject(jsonString)
                                    val message = jsonObject.getString("msg")
                                    CommonFunctions.showToast(this@MainActivity, message)
                                } else {
                                    CommonFunctions.showToast(this@MainActivity, "Something went wrong !!")
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                CommonFunctions.showToast(this@MainActivity, "Something went wrong !!")
                            }
                        }
                        CommonFunctions.cancelLoader()
                    }

                    override fun onFailure(call: Call<TpinVerificationResponseModel>, t: Throwable) {
                        CommonFunctions.cancelLoader()
                        CommonFunctions.showToast(this@MainActivity, "Something went wrong !!")
                    }
                })

            return isValid
        }


        /**
         * Requests eKYC status and stores it in user.USER_EKYC_STATUS. A body with status 200
         * stores ekyc_active, and any other status stores 0. An error body must contain both "msg"
         * and "ekyc_active". If either is missing, or the body is empty or unparsable, the status
         * becomes 0. A network failure shows the exception message and leaves the stored status
         * unchanged.
         */
        private fun checkEKYStatus() {

        CommonFunctions.showLoader(this, false, false)

        val paramsMap = HashMap<String, String>()
        // The token goes under "Authorization" in the single map passed to ekycStatusRequest, the
        // same key the other requests use for their headers.
        paramsMap["Authorization"] = user.USER_ACCESS_TOKEN

        RetrofitInstance.service.ekycStatusRequest(paramsMap).enqueue(object : Callback<EkycStatusResponseModel> {
                override fun onResponse(call: Call<EkycStatusResponseModel>, response: Response<EkycStatusResponseModel>) {
                    if (response.isSuccessful) {

                        val responseBody = response.body()

                        if (responseBody != null) {

                            if (responseBody.status == 200) {
                                user.USER_EKYC_STATUS = responseBody.ekyc_active
                            } else {
                                CommonFunctions.showToast(this@MainActivity, "Something went wrong !!")
                                user.USER_EKYC_STATUS = 0
                            }
                        }
                    } else {
                        val errorBodyObject = response.errorBody()?.string()
                        if (errorBodyObject != null && errorBodyObject.isNotEmpty()) {
                            try {
                                val jsonObject = JSONObject(errorBodyObject)
                                val message = jsonObject.getString("msg")
                                val ekycStatus = jsonObject.getInt("ekyc_active")
                                user.USER_EKYC_STATUS = ekycStatus
                                CommonFunctions.showToast(this@MainActivity, message)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                user.USER_EKYC_STATUS = 0
                                CommonFunctions.showToast(this@MainActivity, "Something went wrong !!")
                            }
                        } else {
                            user.USER_EKYC_STATUS = 0
                            CommonFunctions.showToast(this@MainActivity, "Something went wrong !!")
                        }
                    }
                    CommonFunctions.cancelLoader()
                }

                override fun onFailure(call: Call<EkycStatusResponseModel>, t: Throwable) {
                    CommonFunctions.cancelLoader()
                    val errorMsg = "error: ${t.message}"
                    Toast.makeText(this@MainActivity, errorMsg,Toast.LENGTH_SHORT).show()
                }
            })
    }



    /**
     * Opens the navigation drawer from the start edge. It is public so code outside this class can
     * trigger it.
     */
    fun openDrawer() {
        binding.drawerlayout.openDrawer(GravityCompat.START.toInt())
    }


    /**
     * Fetches profile details with the access token. If either the Aadhaar or PAN verification
     * flag is "0", the user is sent to ConfirmYourIdentityActivity with both flags, the Aadhaar
     * number and the company PAN, and this activity finishes. Error handling mirrors validateTpin:
     * show the error body "msg", or a generic toast.
     */
    private fun getPofileData() {

        CommonFunctions.showLoader(this, false, false)

        val headerMap = HashMap<String, String>()
        headerMap["Authorization"] = user.USER_ACCESS_TOKEN

        RetrofitInstance.service.getProfileDetailsRequest(headerMap).enqueue(object : Callback<ProfileResponseModel> {
                @SuppressLint("SetTextI18n")
                override fun onResponse(call: Call<ProfileResponseModel>, response: Response<ProfileResponseModel>) {
                    if (response.isSuccessful) {

                        val responseBody = response.body()

                        if (responseBody != null) {
                            if (responseBody.status == 200) {
                                if (responseBody.profile_details != null) {
                                    val response = responseBody.profile_details
                                    if (response != null) {

                                        // For example, an Aadhaar flag of "1" with a PAN flag of
                                        // "0" still redirects. Only both flags not being "0" keeps
                                        // the user on the main screen.
                                        if (response.organizations_adhaar_verify == "0" || response.organizations_pan_verify == "0") {

                                            val inttpn = Intent(
                                                this@MainActivity,
                                                ConfirmYourIdentityActivity::class.java
                                            ).putExtra("organizations_adhaar_verify", response.organizations_adhaar_verify)
                                                .putExtra(
                                                    "organizations_pan_verify",
                                                    response.organizations_pan_verify
                                                )
                                                .putExtra("aadhaar", response.adhaar_no)
                                                .putExtra("pan", response.company_pancard)

                                            startActivity(inttpn)
                                            finish()

                                        }
                                    }
                                }

                                CommonFunctions.cancelLoader()
                            } else {
                                CommonFunctions.showToast(this@MainActivity, "Something went wrong !!")
                            }
                        }
                    } else {
                        var errorBodyObject: JSONObject? = null
                        val jsonString = response.errorBody()?.string()
                        if (jsonString != null && jsonString.isNotEmpty()) {
                            try {
                                errorBodyObject = JSONObject(jsonString)
                                val message = errorBodyObject.getString("msg")
                                CommonFunctions.showToast(this@MainActivity, message)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                CommonFunctions.showToast(this@MainActivity, "Something went wrong !!")
                            }
                        } else {
                            CommonFunctions.showToast(this@MainActivity, "Something went wrong !!")
                        }
                    }
                    CommonFunctions.cancelLoader()
                }

                override fun onFailure(call: Call<ProfileResponseModel>, t: Throwable) {
                    CommonFunctions.cancelLoader()
                    val errorMsg = "error: ${t.message}"
                    Toast.makeText(this@MainActivity, errorMsg, Toast.LENGTH_SHORT).show()
                }
            })
    }


    /**
     * Fetches the latest published version and hands its force-update flag, version code and
     * version name to showUpdateDialog. A successful reply without data shows a generic toast.
     * Unlike the other requests, no loader is shown first, but cancelLoader is still called on
     * each outcome.
     */
    private fun verifyVersion() {

        RetrofitInstance.service.getAppVersion().enqueue(object : Callback<AppVersionResponseModel> {
                override fun onResponse(call: Call<AppVersionResponseModel>, response: Response<AppVersionResponseModel>) {
                    if (response.isSuccessful) {

                        val responseBody = response.body()

                        if (responseBody != null) {

                            if (responseBody.data != null) {
                                val mresponse = responseBody.data

                                if (mresponse != null) {
                                    showUpdateDialog(mresponse.force_update, mresponse.version_code, mresponse.version_name)
                                }
                            } else {
                                CommonFunctions.showToast(this@MainActivity, "Something went wrong !!")
                            }
                        }
                    } else {
                        var errorBodyObject: JSONObject? = null
                        val jsonString = response.errorBody()?.string()
                        if (jsonString != null && jsonString.isNotEmpty()) {
                            try {
                                errorBodyObject = JSONObject(jsonString)
                                val message = errorBodyObject.getString("msg")
                                CommonFunctions.showToast(this@MainActivity, message)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                CommonFunctions.showToast(this@MainActivity, "Something went wrong !!")
                            }
                        } else {
                            CommonFunctions.showToast(this@MainActivity, "Something went wrong !!")
                        }
                    }
                    CommonFunctions.cancelLoader()
                }

                override fun onFailure(call: Call<AppVersionResponseModel>, t: Throwable) {
                    CommonFunctions.cancelLoader()
                    CommonFunctions.showToast(this@MainActivity, "Something went wrong !!")
                }
            })
    }


    /**
     * Compares the server version with the installed package and shows the update prompt only when
     * the installed version is older or differs in name. cancel is "1" for a forced update and "0"
     * for an optional one. versionCode must be a decimal integer string, because toInt throws on
     * anything else.
     */
    private fun showUpdateDialog( cancel: String, versionCode: String, appVersion: String) {

        var packageInfo: PackageInfo? = null
        val pm = packageManager
        try {
            packageInfo = pm.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        val alertDialog: android.app.AlertDialog

        val dialogBuilder = android.app.AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.update_alert_dialouge, null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)

        alertDialog = dialogBuilder.create()
        // Applies the DialogTheme style's window animations to the dialog's appearance and
        // dismissal.
        alertDialog.window!!.attributes.windowAnimations = R.style.DialogTheme

        // For example, with a server code of "12": an installed code of 12 with the same name
        // shows nothing, and an installed code of 13 shows nothing. An installed code of 11 shows
        // the prompt. So does an installed code of 12 with a different version name.
        if (versionCode.toInt() == packageInfo!!.versionCode && appVersion == packageInfo.versionName) {
            alertDialog.dismiss()
        } else if (packageInfo.versionCode > versionCode.toInt()) {
            alertDialog.dismiss()
        } else {
            alertDialog.show()


            // A forced update hides the cancel button, so the only way forward is the update
            // button, and the dialog cannot be dismissed by back or an outside tap.
            if ("1" == cancel) {
                dialogView.findViewById<View>(R.id.cancel_btn).visibility = View.GONE
            }

            // Still handles "1" with a toast in case the button is visible. A cancel value other
            // than "0" or "1" leaves the button doing nothing.
            dialogView.findViewById<View>(R.id.cancel_btn).setOnClickListener {
                if ("1" == cancel) {
                    CommonFunctions.showToast(this@MainActivity, "Cancel is not allowed. Please Update App")
                } else if ("0" == cancel) {
                    alertDialog.dismiss()
                }
            }

            dialogView.findViewById<View>(R.id.ok_btn).setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setPackage("com.android.vending")
                intent.data = Uri.parse("market://details?id=" + packageInfo.packageName)
                startActivity(intent)
            }

        }
    }
}
