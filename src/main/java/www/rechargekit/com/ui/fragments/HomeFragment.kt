/*
 * Runs the home screen. On view creation it wires click handlers, requests location, rotates an
 * offer pager, and loads a news marquee and the profile header; each onResume reloads both wallet
 * balances. A service tap goes to checkPermission, which opens a screen through sentToServicePage
 * only when the server lists that service slug; money transfer first asks getTwoFactorStatus. With
 * two-factor off, a device picker leads to makePidOptions, which sends a capture intent to the
 * device app. onActivityResult then passes the returned PID XML through caputreFingerTwoFA to
 * processToTwoFactor. The companion object's handlers take the fragment as host and reach its
 * private state.
 */
package www.rechargekit.com.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.StringWriter
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

import javax.xml.parsers.DocumentBuilder
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult

import me.relex.circleindicator.CircleIndicator

import evlador.ActivityFinishListener
import evlador.DialogClickListener
import evlador.DialogClickRouter
import evlador.DispatchRunnable
import evlador.ExceptionMessageFormatter
import evlador.HomeFragmentClickRouter
import evlador.IndexedClickListener2
import evlador.PidDialogClickRouter
import evlador.SerializableDialogClickListener
import evlador.TaskCompleteListener
import evlador.ValidationUtils

import org.json.JSONException
import org.json.JSONObject
import org.simpleframework.xml.Serializer
import org.simpleframework.xml.core.Persister
import org.w3c.dom.Document

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import www.rechargekit.com.R
import www.rechargekit.com.adapters.DevicesAdapter
import www.rechargekit.com.adapters.OfferAdapter
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.FragmentHomeBinding
import www.rechargekit.com.mantrard100service.model.Opts
import www.rechargekit.com.mantrard100service.model.PidData
import www.rechargekit.com.mantrard100service.model.PidOptions
import www.rechargekit.com.models.MarqueeResponseModel
import www.rechargekit.com.models.ProfileDetails
import www.rechargekit.com.models.ProfileResponseModel
import www.rechargekit.com.models.ServicesListResponseModel
import www.rechargekit.com.models.TwoFactorResponseModel
import www.rechargekit.com.models.TwoFactorStatusResponseModel
import www.rechargekit.com.models.WalletBalanceReponseModel
import www.rechargekit.com.ui.activities.AepsActivity
import www.rechargekit.com.ui.activities.BBPSActivity
import www.rechargekit.com.ui.activities.CMSActivity
import www.rechargekit.com.ui.activities.DmtSearchSenderActivity
import www.rechargekit.com.ui.activities.DthRechargeActivity
import www.rechargekit.com.ui.activities.EkycActivity
import www.rechargekit.com.ui.activities.FlightTravelActivity
import www.rechargekit.com.ui.activities.LicPremiumPayActivity
import www.rechargekit.com.ui.activities.LoginActivity
import www.rechargekit.com.ui.activities.MainActivity
import www.rechargekit.com.ui.activities.NotificationActivity
import www.rechargekit.com.ui.activities.OttRechargeActivity
import www.rechargekit.com.ui.activities.PostpaidRechargeActivity
import www.rechargekit.com.ui.activities.PrepaidRechargeActivity
import www.rechargekit.com.ui.activities.ProfileActivity
import www.rechargekit.com.ui.activities.SendWalletToParentActivity
import www.rechargekit.com.ui.activities.TopupActivity
import www.rechargekit.com.ui.activities.WalletToBankActivity
import www.rechargekit.com.ui.activities.WalletToWalletActivity
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.CommonNameEnums
import www.rechargekit.com.utils.MemberActiveServiceSlug
import www.rechargekit.com.utils.User

class HomeFragment : Fragment(), View.OnClickListener, DevicesAdapter.OnItemClickListener {
    /**
     * Set in onCreateView and read by nearly every method. It is lateinit, so any view access
     * before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentHomeBinding
    /**
     * Index of the page that showNextOffer moves to next. onPageSelected overwrites it with the
     * selected position plus one, so automatic advancing resumes after a page the user swiped to.
     */
    private var currentPage = 0
    /**
     * Assigned in initView. getMarquee, getPofileData, getWalletBalance and checkPermission all
     * read its access token, so none of them may run before initView.
     */
    private lateinit var user: User
    /**
     * Offer image paths handed to prepareLoginOffer; its four entries make NUM_PAGES 4.
     */
    private val list: List<String> = arrayListOf(
        "assets/images/frontend/LIC_services.jpeg",
        "assets/images/frontend/Maketplace1.jpeg",
        "assets/images/frontend/Maketplace2.jpeg",
        "assets/images/frontend/Maketplace3.jpeg"
    )
    var viewGroup: ViewGroup? = null
    /**
     * Device picker sheet, null until devicesBottomsheetDialog runs. onItemClickOperator dismisses
     * it with !!, while processToTwoFactor uses ?., so a success with no picker ever opened still
     * proceeds.
     */
    var dialog_op: BottomSheetDialog? = null
    /**
     * Page count of the offer pager, set by prepareLoginOffer. showNextOffer wraps currentPage
     * back to 0 when it reaches this value.
     */
    private var NUM_PAGES = 0
    private val listlapypay: List<String> = arrayListOf(
        "assets/images/frontend/LIC_services.jpeg",
        "assets/images/frontend/lappypayAeps.jpg",
        "assets/images/frontend/lapipayRecharge.jpeg",
    )

    /**
     * Latitude of the first location result from getLocation, null until that result arrives.
     * processToTwoFactor puts both coordinates into its JSON, and org.json removes a key whose
     * value is put as null, so a capture sent before any result carries no coordinates.
     */
    private var dlat: Double? = null
    private var dlong: Double? = null

    /**
     * Request code for the location-settings resolution started in onLocationSettingsResult.
     * onActivityResult calls getLocation when a result with this code comes back with RESULT_OK.
     */
    private var REQUEST_GPS_CODE = 0
    /**
     * Written by onLocationSettingsResult. It becomes true once a resolution dialog is launched,
     * and false when sending that dialog fails or settings cannot be changed. Other outcomes leave
     * it as it was.
     */
    private var lflag = false

    /**
     * Device names shown in the picker. Index i pairs with oper_image[i], so both arrays must keep
     * the same length and order. Every name must also match a branch in captureTwoFactorData, or
     * picking it does nothing.
     */
    var operator_mo: Array<String> = arrayOf(
        "MANTRA", "MANTRA L1", "MORPHO", "MORPHO L1", "TATVIK",
        "SECUGEN", "STARTEK", "STARTEK L1"
    )

    var oper_image: Array<Int> = arrayOf(
        R.drawable.matra, R.drawable.matra,
        R.drawable.morpho, R.drawable.morpho, R.drawable.tatvik, R.drawable.secugen,
        R.drawable.startek, R.drawable.startek
    )

    /**
     * Two-factor bottom sheet, created anew by each showTwoFactorBottomSheet call.
     * onTwoFactorCloseClick and a successful processToTwoFactor dismiss it; either throws
     * UninitializedPropertyAccessException if no sheet was ever created.
     */
    private lateinit var dialog: BottomSheetDialog

    private val LOC_PERMISSION_CODE = 10
    private val PACKAGE_URL_SCHEME: String = "package:"

    /**
     * One request code per device entry. captureTwoFactorData passes it on to
     * startActivityForResult, and onActivityResult accepts any of these eight. A new device
     * therefore needs a code here and in that check, distinct from the others and from
     * REQUEST_GPS_CODE.
     */
    private val REQUEST_Mantra_TWOFA = 500
    private val REQUEST_STARTEK_TWOFA = 600
    val REQUEST_SECUGEN_TWOFA = 900
    private val REQUEST_Mantra_l1_TWOFA = 1000
    private val REQUEST_Morpho_l1_TWOFA = 1001
    private val REQUEST_Startek_l1_TWOFA = 1002
    private val REQUEST_MORPHO_TWOFA = 700
    private val REQUEST_TATVIK_TWOFA = 800

    /**
     * Set by onRdServiceDownloadClick when the user is sent to the store. The next makePidOptions
     * call then skips the not-found dialog once, tries the capture intent directly, and clears the
     * flag.
     */
    private var storeOpened: Boolean = false

    /**
     * Held so onDestroyView and a later prepareLoginOffer can cancel the running timer. Without
     * this reference the timer thread would keep posting page changes after the view is gone.
     */
    private var offerTimer: Timer? = null

    /**
     * Called by getWalletBalance on an HTTP 401. The dialog is not cancelable, so its Login
     * button, whose listener receives this fragment, is the only way out.
     */
    fun tokenExpire() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Alert !")
        builder.setMessage("Token Expired. Please login again.")
        builder.setCancelable(false)
        builder.setPositiveButton(
            "Login",
            ActivityFinishListener(2, this)
        )
        builder.create().show()
    }

    /**
     * initView runs first because it assigns user, whose token getMarquee and getPofileData read.
     * Both requests are asynchronous and may finish in either order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        getMarquee()
        getPofileData()
    }

    /**
     * Loads the scrolling news text. A 200 status puts data into txtNews; any other status shows a
     * toast, and a null response or body shows nothing. The loader is cancelled on every path.
     */
    private fun getMarquee() {
        CommonFunctions.showLoader(requireActivity(), false, false)
        val headers: MutableMap<String, String> = HashMap()
        headers["Authorization"] = user.USER_ACCESS_TOKEN!!
        RetrofitInstance.service.marqueeRequest(headers)
            .enqueue(object : Callback<MarqueeResponseModel> {
                override fun onResponse(
                    call: Call<MarqueeResponseModel>,
                    response: Response<MarqueeResponseModel>
                ) {
                    if (ValidationUtils.areNotNull(call, "call", response, "response")
                    ) {
                        if (response.body() != null) {
                            if (response.body()?.status == 200) {
                                binding.txtNews.text = response.body()?.data
                                // TextView marquee scrolling only runs while the view is selected,
                                // so with marquee ellipsizing this line is what starts the text
                                // moving.
                                binding.txtNews.isSelected = true
                            } else {
                                CommonFunctions.showToast(
                                    requireActivity(),
                                    "Something went wrong !!"
                                )
                            }
                        }
                    }
                    CommonFunctions.cancelLoader()
                }

                override fun onFailure(call: Call<MarqueeResponseModel>, t: Throwable) {
                    CommonFunctions.cancelLoader()
                    Toast.makeText(requireActivity(), "error: " + t.message, Toast.LENGTH_SHORT)
                        .show()
                }
            })
    }

    /**
     * Cancels the offer timer before the view is torn down, because its task keeps posting
     * showNextOffer, which reads binding.viewPager.
     */
    override fun onDestroyView() {
        offerTimer?.cancel()
        offerTimer = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Resets both balance labels to "--" before the request, so a value from an earlier visit
        // is not shown while the new one loads. This runs on every return to the fragment.
        binding.txtMaineBalance.text = "--"
        binding.txtAEPSBalance.text = "--"
        getWalletBalance()
    }

    /**
     * Fetches the two wallet balances without a loader. On status 200 it writes "Wallet ₹" plus
     * organizations_wallet and "Payout ₹" plus organizations_payout_wallet; for example, 150 and
     * 20 give "Wallet ₹150" and "Payout ₹20", and a null field prints as "null". Another status
     * shows a toast. Code 401 is checked only in the branch taken when ValidationUtils.areNotNull
     * returns false.
     */
    private fun getWalletBalance() {
        val headers: MutableMap<String, String> = HashMap()
        headers["Authorization"] = user.USER_ACCESS_TOKEN!!
        RetrofitInstance.service.walletBalanceRequest(headers)
            .enqueue(object : Callback<WalletBalanceReponseModel> {
                override fun onResponse(
                    call: Call<WalletBalanceReponseModel>,
                    response: Response<WalletBalanceReponseModel>
                ) {
                    if (ValidationUtils.areNotNull(call, "call", response, "response")) {
                        if (response.body() != null) {
                            if (response.body()?.status == 200) {
                                val data = response.body()?.data
                                binding.txtMaineBalance.text = "--"
                                binding.txtAEPSBalance.text = "--"
                                binding.txtMaineBalance.text =
                                    "Wallet ₹" + data?.organizations_wallet
                                binding.txtAEPSBalance.text =
                                    "Payout ₹" + data?.organizations_payout_wallet
                            } else {
                                CommonFunctions.showToast(
                                    requireActivity(),
                                    "Something went wrong !!"
                                )
                            }
                        }
                    } else {
                        if (response.code() == 401) {
                           tokenExpire()
                        }
                    }
                }

                override fun onFailure(call: Call<WalletBalanceReponseModel>, t: Throwable) {
                    Toast.makeText(requireActivity(), "error: " + t.message, Toast.LENGTH_SHORT)
                        .show()
                }
            })
    }

    /**
     * Shows a non-cancelable alert whose only button is OK, wired to DialogClickRouter(12).
     * context!! throws if the fragment is detached when this runs.
     */
    private fun showMessageDialogue(messageTxt: String, argTitle: String) {
        AlertDialog.Builder(context!!)
            .setCancelable(false)
            .setTitle(argTitle)
            .setMessage(messageTxt)
            .setPositiveButton(
                "OK",
                DialogClickRouter(12)
            )
            .show()

    }

    /**
     * Sets up the offer carousel: the adapter gets the list, the indicator follows
     * binding.viewPager, and NUM_PAGES takes the list size so showNextOffer knows where to wrap.
     * Handler() binds to the calling thread's looper, here the main thread. The TimerTask runs on
     * the Timer's own thread, so it posts the page change instead of touching the view directly.
     */
    private fun prepareLoginOffer(data: List<String>) {
        binding.viewPager.adapter = OfferAdapter(requireActivity(), data)
        // The !! requires the fragment view to exist, which holds because this is reached from
        // onViewCreated.
        val indicator: CircleIndicator = view?.findViewById<CircleIndicator>(R.id.indicator)!!
        indicator.setViewPager(binding.viewPager)
        NUM_PAGES = data.size
        val handler = Handler()
        val Update = DispatchRunnable(10, this)
        // Cancels any earlier timer, so a second call does not leave two timers advancing the same
        // pager.
        offerTimer?.cancel()
        val timer = Timer()
        offerTimer = timer
        // Advance the offer pager on the main thread every 3 seconds
        timer.schedule(object : TimerTask() {
            override fun run() {
                handler.post(Update)
            }
        }, 3000, 3000)
        indicator.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(pos: Int, arg1: Float, arg2: Int) {}
            // Example with 4 pages: selecting page 1 sets currentPage to 2, and selecting page 3
            // sets it to 4, which showNextOffer then wraps to 0.
            override fun onPageSelected(pos: Int) {
                currentPage = pos + 1
            }

            override fun onPageScrollStateChanged(pos: Int) {}
        })
    }

    /**
     * Handles two kinds of result. A location-settings resolution accepted by the user restarts
     * getLocation. Any device capture code with RESULT_OK passes the intent to caputreFingerTwoFA.
     * A cancelled capture returns silently, and a null intent shows a failure dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_GPS_CODE && resultCode == Activity.RESULT_OK) {
            getLocation()
        }
        if (requestCode == REQUEST_Mantra_TWOFA || requestCode == REQUEST_Mantra_l1_TWOFA ||
            requestCode == REQUEST_MORPHO_TWOFA || requestCode == REQUEST_Morpho_l1_TWOFA ||
            requestCode == REQUEST_STARTEK_TWOFA ||
            requestCode == REQUEST_Startek_l1_TWOFA || requestCode == REQUEST_TATVIK_TWOFA ||
            requestCode == REQUEST_SECUGEN_TWOFA
        ) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    if (data != null) {
                        caputreFingerTwoFA(data)
                    } else {
                        Log.e("Failure", "Error while deserialze pid data")
                        showMessageDialogue("NULL STRING RETURNED", "Failure !!")
                    }
                } catch (ex: java.lang.Exception) {
                    Log.e("Error", "Error while deserialze pid data", ex)
                    showMessageDialogue(ex.message!!, "Exception !!")
                }
            }
        }
    }

    /**
     * Reads the PID XML from the PID_DATA extra and parses it into a DOM to check errCode on the
     * first Resp element. The value "0" leads to a second parse of the same string into PidData
     * with the Simple XML Persister, then a confirmation dialog whose Yes listener carries
     * pidData, the Skey text and the Data text. Any other errCode opens the failure finger dialog.
     * A null extra or any exception goes to showMessageDialogue.
     */
    private fun caputreFingerTwoFA(data: Intent) {
        try {
            val result: String? = data.getStringExtra("PID_DATA")
            if (result != null) {
                val `is`: InputStream = ByteArrayInputStream(result.toByteArray(charset("UTF-8")))
                val dbf = DocumentBuilderFactory.newInstance()
                dbf.isIgnoringComments = true
                val builder: DocumentBuilder = dbf.newDocumentBuilder()
                val doc: Document = builder.parse(`is`)
                // item(0) is null when there is no Resp element, and getNamedItem is null when
                // errCode is absent. The resulting exception lands in the catch at the end of this
                // method.
                val errCodeNode = doc.getElementsByTagName("Resp").item(0).attributes.getNamedItem("errCode").textContent
                if (errCodeNode == "0") {
                    val pidData: PidData? = Persister().read(PidData::class.java, result)
                    Log.d("CaptureData----------", "PID data received")
                    // The Skey text becomes sessionKey, and the Data text becomes Piddata, in
                    // processToTwoFactor's captureResponse.
                    val keyy: String = doc.getElementsByTagName("Skey").item(0).textContent //retailerskeyy
                    val pdatatype: String = doc.getElementsByTagName("Data").item(0).textContent //retailerpdatatype
                    val builder = AlertDialog.Builder(requireActivity())
                    builder.setTitle("Confirmation")
                    // Display a message on alert dialog
                    builder.setMessage("Are you sure you want to proceed?")
                    // Set a positive button and its click listener on alert dialog
                    builder.setPositiveButton("Yes", PidDialogClickRouter(
                        this,
                        pidData,
                        keyy,
                        pdatatype,
                        0
                    ))
                    // Display a negative button on alert dialog
                    builder.setNegativeButton("No", DialogClickRouter(13))
                    // Finally, make the alert dialog using builder
                    val dialog: AlertDialog = builder.create()
                    // Display the alert dialog on app interface
                    dialog.show()
                } else {
                    // Example: a Resp with errCode="E" and errInfo="M" produces "Issue with
                    // biometric device Error Code:(E) Error Msg: M", shown with the failure icon
                    // and red text.
                    Showfingerdilog(2,"Issue with biometric device "+
                            "Error Code:(" + errCodeNode + ") Error Msg: " +
                        doc.getElementsByTagName("Resp").item(0).attributes.getNamedItem(
                            "errInfo").textContent)
                }
            } else {
                showMessageDialogue("NULL STRING RETURNED", "Failure")
            }
        } catch (e: Exception) {
            showMessageDialogue(e.message!!, "Error !!")
        }
    }

    /**
     * Does nothing without location permission. Otherwise it starts high-accuracy updates
     * delivered on the main looper. At the first result carrying locations it stores latitude and
     * longitude in dlat, dlong and the User, then removes the callback.
     */
    private fun getLocation() {
        if (CommonFunctions.checkForLocationPermission(requireActivity())) {
            // Setting the location request parameters
            val request = LocationRequest()
            request.interval = 1000
            request.fastestInterval = 3000
            request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

            // Initialize the FusedLocationProviderClient
            val client = LocationServices.getFusedLocationProviderClient(requireActivity())

            // Starting the location updates
            client.requestLocationUpdates(request, object : LocationCallback() {
                override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                    super.onLocationAvailability(locationAvailability)
                    if (!locationAvailability.isLocationAvailable) {
                        Log.e("Location", "Location is not available")
                    }
                }

                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    if (locationResult.locations.size > 0) {
                        try {
                            // Getting the latitude
                            dlat = locationResult.lastLocation?.latitude
                            // Getting the longitude
                            dlong = locationResult.lastLocation?.longitude
                            // Removing the callback here turns the subscription into a one-shot
                            // request. Without it the callback would keep firing and rewriting the
                            // login coordinates.
                            client.removeLocationUpdates(this)
                            // Display the result
                            Log.d(
                                "dlat--dlong",
                                "= $dlat" + " -- " + "$dlong"
                            )
                            // toString on a null Double yields "null", so a result without
                            // lastLocation stores that text in the User.
                            user.LOGIN_LAT = dlat.toString()
                            user.LOGIN_LONG = dlong.toString()
                        } catch (e: Exception) {
                        }
                    }
                }
            }, Looper.getMainLooper())
        }
    }

    /**
     * If location permission is not granted it requests it, and the reply is handled in
     * onRequestPermissionsResult; otherwise it gets a location or first asks to turn GPS on. It
     * then starts the tag animations, creates user, attaches click listeners and starts the offer
     * carousel. user must be assigned here, before onViewCreated continues to getMarquee.
     */
    private fun initView() {

        // Get current location
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // ask permissions here using below code
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LOC_PERMISSION_CODE
            )
        } else {
            if (CommonFunctions.isGPSEnabled(requireActivity())) {
                getLocation()
            } else {
                requestForEnableGPS(requireActivity())
            }
        }

        // One Animation instance drives all three tags, so they move in step.
        val shakeAnim: Animation =
            AnimationUtils.loadAnimation(requireActivity(), R.anim.rise_animation)
        binding.tvNewTagLic.startAnimation(shakeAnim)
        binding.tvNewTagBbps.startAnimation(shakeAnim)
        binding.tvNewTagCms.startAnimation(shakeAnim)
        user = User(requireActivity())
        // Most views get an IndexedClickListener2 built with this fragment and a distinct index.
        // The two AEPS views use the fragment itself as listener, which is why onClick matches
        // their ids.
        binding.apply {
            ivNotification.setOnClickListener(IndexedClickListener2(this@HomeFragment, 0))
            ivRefresh.setOnClickListener(IndexedClickListener2(this@HomeFragment, 11))
            llCity.setOnClickListener(IndexedClickListener2(this@HomeFragment, 16))
            ivProfile.setOnClickListener(IndexedClickListener2(this@HomeFragment, 17))
            llAepsService.setOnClickListener(this@HomeFragment)
            llAepsMain.setOnClickListener(this@HomeFragment)
            llRechargeMain.setOnClickListener(IndexedClickListener2(this@HomeFragment, 18))
            llFlightCard.setOnClickListener(IndexedClickListener2(this@HomeFragment, 19))
            llMatmService.setOnClickListener(IndexedClickListener2(this@HomeFragment, 20))
            llWalletToWallet.setOnClickListener(IndexedClickListener2(this@HomeFragment, 21))
            llWalletToDistributor.setOnClickListener(IndexedClickListener2(this@HomeFragment, 22))
            llDmtMain.setOnClickListener(IndexedClickListener2(this@HomeFragment, 23))
            llBbpsService.setOnClickListener(IndexedClickListener2(this@HomeFragment, 1))
            llTopup.setOnClickListener(IndexedClickListener2(this@HomeFragment, 2))
            btnTopup.setOnClickListener(IndexedClickListener2(this@HomeFragment, 3))
            llWalletToBank.setOnClickListener(IndexedClickListener2(this@HomeFragment, 4))
            llLicService.setOnClickListener(IndexedClickListener2(this@HomeFragment, 5))
            llPrepaidService.setOnClickListener(IndexedClickListener2(this@HomeFragment, 6))
            llPostpaidService.setOnClickListener(IndexedClickListener2(this@HomeFragment, 7))
            llDthService.setOnClickListener(IndexedClickListener2(this@HomeFragment, 8))
            llOttService.setOnClickListener(IndexedClickListener2(this@HomeFragment, 9))
            llIrctcService.setOnClickListener(IndexedClickListener2(this@HomeFragment, 10))
            llIrctcService.setOnClickListener(IndexedClickListener2(this@HomeFragment, 12))
            llCmsService.setOnClickListener(IndexedClickListener2(this@HomeFragment, 13))
            llDmtService.setOnClickListener(IndexedClickListener2(this@HomeFragment, 14))
            llCmsService.setOnClickListener(IndexedClickListener2(this@HomeFragment, 15))
        }

        prepareLoginOffer(list)
    }

    /**
     * Asks the settings client whether high-accuracy location settings are satisfied.
     * TaskCompleteListener receives the passed context and this fragment and is attached to run
     * when the check completes. The Boolean returned is lflag as it stands now, because the check
     * finishes after this method returns.
     */
    fun requestForEnableGPS(context: Context?): Boolean {
        val mLocationRequest = LocationRequest()
        mLocationRequest.fastestInterval = 1500
        mLocationRequest.interval = 3000
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)
        val result = LocationServices.getSettingsClient(requireActivity())
            .checkLocationSettings(builder.build())
        result.addOnCompleteListener(TaskCompleteListener(context, this, 1))
        return lflag
    }

    /**
     * Static entry points that take the fragment as host; being nested in the class, they can read
     * its private fields and call its private methods. Most service handlers pass a
     * MemberActiveServiceSlug value to checkPermission, so the server decides whether the screen
     * opens. The send-to-parent, top-up, wallet-to-wallet, notification and profile handlers start
     * their activity directly.
     */
    companion object {
        @JvmStatic
        fun onPreMobileClick(host: HomeFragment, v: View) {
            host.checkPermission(MemberActiveServiceSlug.PRE_MOBILE.value)
        }

        @JvmStatic
        fun onLicClick(host: HomeFragment, v: View) {
            host.checkPermission(MemberActiveServiceSlug.LIC.value)
        }

        @JvmStatic
        fun onPostMobileClick(host: HomeFragment, v: View) {
            host.checkPermission(MemberActiveServiceSlug.POST_MOBILE.value)
        }

        /**
         * Opens the recharge chooser dialog instead of checking a slug; the individual recharge
         * cards then do the checking.
         */
        @JvmStatic
        fun openRechargeCategory(host: HomeFragment, v: View) {
            host.rechargeCategory()
        }

        @JvmStatic
        fun onBillPaymentClick(host: HomeFragment, v: View) {
            host.checkPermission(MemberActiveServiceSlug.BILL_PAYMENT.value)
        }

        @JvmStatic
        fun onDmtCmsClick(host: HomeFragment, v: View) {
            host.checkPermission(MemberActiveServiceSlug.CMS.value)
        }

        @JvmStatic
        fun onSendToParentClick(host: HomeFragment, v: View) {
            host.startActivity(Intent(host.requireActivity(), SendWalletToParentActivity::class.java))
        }

        @JvmStatic
        fun onTopupCardClick(host: HomeFragment, v: View) {
            host.startActivity(Intent(host.requireActivity(), TopupActivity::class.java))
        }

        @JvmStatic
        fun onCmsServiceClick(host: HomeFragment, v: View) {
            host.checkPermission(MemberActiveServiceSlug.CMS.value)
        }

        @JvmStatic
        fun onDrawerButtonClick(host: HomeFragment, v: View) {
            (host.activity as MainActivity?)?.openDrawer()
        }

        /**
         * Clears the stored login fields, marks the user logged out with an empty token, and
         * records the current date as userLoginDate. It then opens LoginActivity and finishes the
         * host activity, so Back cannot return to this screen.
         */
        @JvmStatic
        fun onTokenExpireConfirmed(host: HomeFragment, dialog: DialogInterface, id: Int) {
            host.user.userLoginDate = CommonFunctions.getCurrentDate(host.requireActivity())
            host.user.USER_ORGANIZATION_NO = ""
            host.user.USER_MOB = ""
            host.user.USER_PAN = ""
            host.user.USER_AADHAR = ""
            host.user.USER_NAME = ""
            host.user.isLoggedIn = false
            host.user.USER_ACCESS_TOKEN = ""
            host.startActivity(Intent(host.requireActivity(), LoginActivity::class.java))
            host.requireActivity().finish()
        }

        @JvmStatic
        fun onMessageDialogOk(dialog: DialogInterface, id: Int) {
            dialog.cancel()
        }

        @JvmStatic
        fun onTopupButtonClick(host: HomeFragment, v: View) {
            host.startActivity(Intent(host.requireActivity(), TopupActivity::class.java))
        }

        /**
         * Receives the values captured in caputreFingerTwoFA. retailerskeyy and retailerpdatatype
         * come from textContent there and are asserted non-null here. The request is started
         * before the dialog closes.
         */
        @JvmStatic
        fun onTwoFactorConfirmed(
            host: HomeFragment,
            pidData: PidData?,
            retailerskeyy: String?,
            retailerpdatatype: String?,
            dialog: DialogInterface,
            id: Int
        ) {
            host.processToTwoFactor(pidData, retailerskeyy!!, retailerpdatatype!!)
            dialog.dismiss()
        }

        /**
         * Moves the pager one page forward and post-increments currentPage. Example with NUM_PAGES
         * 4: successive calls show pages 0, 1, 2 and 3, leaving currentPage at 4; the next call
         * resets it to 0 and shows page 0 again.
         */
        @JvmStatic
        fun showNextOffer(host: HomeFragment) {
            if (host.currentPage == host.NUM_PAGES) {
                host.currentPage = 0
            }
            host.binding.viewPager.setCurrentItem(host.currentPage++, true)
        }

        @JvmStatic
        fun onDthClick(host: HomeFragment, v: View) {
            host.checkPermission(MemberActiveServiceSlug.DTH.value)
        }

        /**
         * Reads the name that onItemClickOperator wrote into edtDevice. An empty field shows a
         * toast; any other text goes to captureTwoFactorData, which returns without action for
         * names it does not match.
         */
        @JvmStatic
        fun onTwoFactorSubmitClick(host: HomeFragment, v: View) {
            if (host.edtDevice?.text.toString().length > 0) {
                host.captureTwoFactorData(host.edtDevice?.text.toString())
            } else {
                CommonFunctions.showToast(host.requireActivity(), "Please select device name !!")
            }
        }

        @JvmStatic
        fun onDmtServiceClick(host: HomeFragment, v: View) {
            host.checkPermission(MemberActiveServiceSlug.MONEY_TRANSFER.value)
        }

        @JvmStatic
        fun onTwoFactorCancelled(dialog: DialogInterface, id: Int) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onTwoFactorCloseClick(host: HomeFragment, v: View) {
            host.dialog.dismiss()
        }

        @JvmStatic
        fun onRechargePrepaidClick(host: HomeFragment, v: View) {
            host.checkPermission(MemberActiveServiceSlug.PRE_MOBILE.value)
        }

        @JvmStatic
        fun onRechargeDthClick(host: HomeFragment, v: View) {
            host.checkPermission(MemberActiveServiceSlug.DTH.value)
        }

        /**
         * Same reset and reload as onResume, so a refresh never shows the old balance while the
         * request runs.
         */
        @JvmStatic
        fun onRefreshBalanceClick(host: HomeFragment, v: View) {
            host.binding.txtMaineBalance.text = "--"
            host.binding.txtAEPSBalance.text = "--"
            host.getWalletBalance()
        }

        @JvmStatic
        fun onWalletToWalletClick(host: HomeFragment, v: View) {
            host.startActivity(Intent(host.requireActivity(), WalletToWalletActivity::class.java))
        }

        @JvmStatic
        fun onRechargePostpaidClick(host: HomeFragment, v: View) {
            host.checkPermission(MemberActiveServiceSlug.POST_MOBILE.value)
        }

        @JvmStatic
        fun onDmtMainClick(host: HomeFragment, v: View) {
            host.checkPermission(MemberActiveServiceSlug.MONEY_TRANSFER.value)
        }

        /**
         * Completes the check started by requestForEnableGPS; getResult throws ApiException when
         * settings do not satisfy the request. RESOLUTION_REQUIRED starts the system dialog
         * through the fragment, so the answer returns to this fragment's onActivityResult under
         * REQUEST_GPS_CODE, and lflag becomes true. If sending that intent fails, lflag becomes
         * false. SETTINGS_CHANGE_UNAVAILABLE also sets lflag false, other codes return with it
         * unchanged, and a successful task changes nothing.
         */
        @JvmStatic
        fun onLocationSettingsResult(context: Context?, host: HomeFragment, task: Task<LocationSettingsResponse>) {
            try {
                task.getResult(ApiException::class.java)
            } catch (e: ApiException) {
                if (e.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        val resolvable = e as ResolvableApiException
                        host.startIntentSenderForResult(resolvable.resolution.intentSender, host.REQUEST_GPS_CODE, null, 0, 0, 0, null)
                        host.lflag = true
                        return
                    } catch (ex: IntentSender.SendIntentException) {
                    } catch (ex: ClassCastException) {
                    }
                } else if (e.statusCode != LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE) {
                    return
                }
                host.lflag = false
            }
        }

        @JvmStatic
        fun onDeviceFieldClick(host: HomeFragment, v: View) {
            host.devicesBottomsheetDialog()
        }

        @JvmStatic
        fun onOttClick(host: HomeFragment, v: View) {
            host.checkPermission(MemberActiveServiceSlug.OTT.value)
        }

        @JvmStatic
        fun onNotificationClick(host: HomeFragment, v: View) {
            host.startActivity(Intent(host.requireActivity(), NotificationActivity::class.java))
        }

        @JvmStatic
        fun onRechargeOttClick(host: HomeFragment, v: View) {
            host.checkPermission(MemberActiveServiceSlug.OTT.value)
        }

        @JvmStatic
        fun onFlightCardClick(host: HomeFragment, v: View) {
            host.checkPermission(MemberActiveServiceSlug.FLIGHT_BOOKING.value)
        }

        /**
         * Sets storeOpened before leaving, so the next makePidOptions call tries capture without
         * repeating the not-found dialog. It then opens the store listing for the device package
         * through the store app.
         */
        @JvmStatic
        fun onRdServiceDownloadClick(packageName: String, host: HomeFragment, dialog: DialogInterface, id: Int) {
            dialog.dismiss()
            host.storeOpened = true
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setPackage("com.android.vending")
            intent.data = Uri.parse("market://details?id=$packageName")
            host.startActivity(intent)
        }

        @JvmStatic
        fun onFingerDialogOkClick(fingerDialog: Dialog, v: View) {
            fingerDialog.dismiss()
        }

        @JvmStatic
        fun onRdServiceCancelClick(dialog: DialogInterface, id: Int) {
            dialog.dismiss()
        }

        /**
         * Passes the NOSERVICE slug, for which sentToServicePage has no branch of its own. If the
         * server lists it, the tap ends at the under-construction snackbar, unless its value
         * equals a slug tested earlier.
         */
        @JvmStatic
        fun onMatmServiceClick(host: HomeFragment, v: View) {
            host.checkPermission(MemberActiveServiceSlug.NOSERVICE.value)
        }

        @JvmStatic
        fun onProfileClick(host: HomeFragment, v: View) {
            host.startActivity(Intent(host.requireActivity(), ProfileActivity::class.java))
        }

        @JvmStatic
        fun onWalletToBankClick(host: HomeFragment, v: View) {
            host.checkPermission(MemberActiveServiceSlug.PAYOUT.value)
        }

        /**
         * Uses the same slug as onIrctcServiceClick, so both train-booking tiles take the same
         * path through checkPermission.
         */
        @JvmStatic
        fun onIrctcClick(host: HomeFragment, v: View) {
            host.checkPermission(MemberActiveServiceSlug.TRAIN_BOOKING.value)
        }

        @JvmStatic
        fun onIrctcServiceClick(host: HomeFragment, v: View) {
            host.checkPermission(MemberActiveServiceSlug.TRAIN_BOOKING.value)
        }
    }

    /**
     * Builds a non-cancelable dialog from the fingersuccess layout. Type 1 sets the success icon
     * and text, type 2 sets the failure icon with red text, and any other value leaves the layout
     * as inflated. The OK view's listener receives this dialog.
     */
    private fun Showfingerdilog(type_finger: Int, text_str: String) {
        val spalshDilogs = Dialog(activity!!)
        spalshDilogs.requestWindowFeature(Window.FEATURE_NO_TITLE)
        spalshDilogs.setCancelable(false)
        spalshDilogs.setContentView(R.layout.fingersuccess)
        val successicon: ImageView = spalshDilogs.findViewById(R.id.successicon)
        val fingertext: TextView = spalshDilogs.findViewById(R.id.fingertext)
        val fingerok: TextView = spalshDilogs.findViewById(R.id.fingerok)
        if (type_finger == 1) {
            successicon.setBackgroundResource(R.drawable.succes_image_icon)
            fingertext.text = text_str
        } else if (type_finger == 2) {
            successicon.setBackgroundResource(R.drawable.failed_imge_icon)
            fingertext.text = text_str
            fingertext.setTextColor(this@HomeFragment.resources.getColor(R.color.red))
        }
        fingerok.setOnClickListener(DialogClickListener(spalshDilogs, 5))

        spalshDilogs.show()
    }

    /**
     * Sends the confirmed capture for two-factor registration. With no internet it only shows a
     * toast. Otherwise it shows the loader and requires pidData and its Resp, DeviceInfo, Skey,
     * Hmac and Data parts to be non-null, since the !! operators throw otherwise. It posts
     * user.USER_AADHAR and a biometricData JSON string as the body. Success opens
     * DmtSearchSenderActivity; failures show the server's msg or a generic toast.
     */
    private fun processToTwoFactor(pidData: PidData?, retailerskeyy: String, retailerpdatatype: String) {
        if (!CommonFunctions.isConnectedToInternet(requireActivity())){
            Toast.makeText(activity, "Internet Not working", Toast.LENGTH_SHORT).show()
            return
        }

        CommonFunctions.showLoader(requireActivity(), false, false)

        val Resp = pidData!!._Resp!!
        val DeviceInfo = pidData._DeviceInfo!!
        val Skey = pidData._Skey!!
        val Hmac = pidData._Hmac!!
        val Data = pidData._Data!!

        val body = HashMap<String, String?>()
        val requestschema = JSONObject()
        val jsonObjectData = JSONObject()
        val cardnumberORUID = JSONObject()

        body["organization_adhaarNumber"] = user.USER_AADHAR

        // fCount "1", fType "2", iCount "0" and pCount "0" are constants that match the Opts
        // values requested in getPIDOptions and the DOM builders.
        jsonObjectData.put("PidDatatype", "X")
        // Piddata and sessionKey come from the DOM text read in caputreFingerTwoFA. ci, dc, dpID,
        // mc, mi, rdsID, rdsVer, errCode, errInfo, nmPoints and qScore come from the deserialized
        // PidData.
        jsonObjectData.put("Piddata", retailerpdatatype)
        jsonObjectData.put("ci", Skey.ci)
        jsonObjectData.put("dc", DeviceInfo.dc)
        jsonObjectData.put("dpID", DeviceInfo.dpId)
        jsonObjectData.put("errCode", Resp.errCode)
        jsonObjectData.put("errInfo", Resp.errInfo)
        jsonObjectData.put("fCount", "1")
        jsonObjectData.put("fType", "2")
        jsonObjectData.put("hmac", Hmac)
        jsonObjectData.put("iCount", "0")
        jsonObjectData.put("mc", DeviceInfo.mc)
        jsonObjectData.put("mi", DeviceInfo.mi)
        jsonObjectData.put("nmPoints", Resp.nmPoints)
        jsonObjectData.put("pCount", "0")
        jsonObjectData.put("qScore", Resp.qScore)
        jsonObjectData.put("pType", "0")
        jsonObjectData.put("rdsID", DeviceInfo.rdsId)
        jsonObjectData.put("rdsVer", DeviceInfo.rdsVer)
        jsonObjectData.put("sessionKey", retailerskeyy)
/*put jsonObjectData end*/
        requestschema.put("captureResponse", jsonObjectData)

        // Only adhaarNumber comes from user. indicatorforUID and nationalBankIdentificationNumber
        // are constants written into every request.
        cardnumberORUID.put("adhaarNumber", user.USER_AADHAR)
        cardnumberORUID.put("indicatorforUID", 0)
        cardnumberORUID.put("nationalBankIdentificationNumber", "607152")
        requestschema.put("cardnumberORUID", cardnumberORUID)

        requestschema.put("latitude", dlat)
        requestschema.put("longitude", dlong)
        requestschema.put("requestRemarks", "")
        requestschema.put("transactionType", "AUO")
        requestschema.put("merchantTranId", "")
        requestschema.put("mobileNumber", user.USER_MOB)
        requestschema.put("merchantUserName", user.USER_ORGANIZATION_NO)
        requestschema.put("merchantLoginId", user.USER_ORGANIZATION_NO)
        requestschema.put("merchantPin", "12345")
        requestschema.put("serviceType", "AEPS")
        requestschema.put("partner_request_id", "")
        // The whole schema is sent as one serialized string under biometricData, not as nested
        // form fields.
        body["biometricData"] = requestschema.toString()

        val header = HashMap<String, String?>()
        header["Authorization"] = user.USER_ACCESS_TOKEN
        RetrofitInstance.service.processToAePsbiokycTwoFactor(header, body)
            .enqueue(object : Callback<TwoFactorResponseModel> {
                override fun onResponse(
                    call: Call<TwoFactorResponseModel>,
                    response: Response<TwoFactorResponseModel>
                ) {
                    // success == 1 closes the picker and the two-factor sheet and opens the
                    // money-transfer search screen; any other value shows the body's msg.
                    if (ValidationUtils.areNotNull(call, "call", response, "response") && response.body() != null) {
                        if (response.body()?.success == 1){
                            dialog_op?.dismiss()
                            dialog.dismiss()
                            startActivity(Intent(requireActivity(), DmtSearchSenderActivity::class.java))
                        }else{
                            CommonFunctions.showToast(requireActivity(), response.body()?.msg)
                        }
                    } else {
                        // For unsuccessful responses, the error body is parsed as JSON and its msg
                        // is shown. An empty body, or one that is not JSON or has no msg, falls
                        // back to the generic toast.
                        val errorBody = response.errorBody()?.string()
                        if (!errorBody.isNullOrEmpty()) {
                            try {
                                val jObjError = JSONObject(errorBody)
                                CommonFunctions.showToast(requireActivity(), jObjError.getString("msg"))
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                CommonFunctions.showToast(requireActivity(), "Something went wrong !!")
                            }
                        } else {
                            CommonFunctions.showToast(requireActivity(), "Something went wrong !!")
                        }
                    }
                    CommonFunctions.cancelLoader()
                }

                override fun onFailure(call: Call<TwoFactorResponseModel>, t: Throwable) {
                    CommonFunctions.cancelLoader()
                    Toast.makeText(activity, "error$t", Toast.LENGTH_LONG).show()
                }
            })
    }

    /**
     * Only the two AEPS views use the fragment itself as their listener, and both check the AEPS
     * slug. A click from any other id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_aeps_service, R.id.ll_aeps_main -> {
                checkPermission(MemberActiveServiceSlug.AEPS.value)
            }
        }
    }

    /**
     * Shows a chooser with four recharge cards. Prepaid and postpaid use IndexedClickListener2
     * with indices 27 and 28, while DTH and OTT use HomeFragmentClickRouter with 1 and 0.
     */
    private fun rechargeCategory() {
        val builder = AlertDialog.Builder(requireActivity(), R.style.CustomAlertDialog)
        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_recharge_service, null)
        builder.setView(dialogView)
        val tvPrepaid: CardView = dialogView.findViewById(R.id.cv_prepaid)
        val tvPostpaid: CardView = dialogView.findViewById(R.id.cv_postpaid)
        val tvDth: CardView = dialogView.findViewById(R.id.cv_dth)
        val tvOtt: CardView = dialogView.findViewById(R.id.cv_ott)

        tvPrepaid.setOnClickListener(IndexedClickListener2(this@HomeFragment, 27))
        tvPostpaid.setOnClickListener(IndexedClickListener2(this@HomeFragment, 28))
        tvDth.setOnClickListener(HomeFragmentClickRouter(this, 1))
        tvOtt.setOnClickListener(HomeFragmentClickRouter(this, 0))
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Called by DevicesAdapter when a device row is tapped. It writes the name into the two-factor
     * sheet's field and closes the picker, so it assumes the picker was opened while that sheet
     * exists.
     */
    override fun onItemClickOperator(v: View, txt: String, position: Int) {
        dialog_op!!.dismiss()
        edtDevice!!.setText(txt)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment machinery adds the returned root to
        // container itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Device field of the two-factor sheet. It is set by showTwoFactorBottomSheet, filled by
     * onItemClickOperator, and read by onTwoFactorSubmitClick.
     */
    var edtDevice: EditText? = null
    /**
     * Maps a picked device name to its app package, request code and builder code, then calls
     * makePidOptions. Example: the second entry of operator_mo gets code 6, which makePidOptions
     * builds with getPIDOptions just like code 1, and REQUEST_Mantra_l1_TWOFA routes the result
     * back. An unknown name returns before anything starts.
     */
    private fun captureTwoFactorData(strDevice: String) {
        var packageName = ""
        var code = 0
        var requestCode = 0
        when(strDevice) {
            "MANTRA" -> {
                packageName = CommonNameEnums.PackageNames.MANTRA.packageName
                requestCode = REQUEST_Mantra_TWOFA
                code = 1
            }
            "MANTRA L1" -> {
                packageName = CommonNameEnums.PackageNames.MANTRAL1.packageName
                requestCode = REQUEST_Mantra_l1_TWOFA
                code = 6
            }
            "MORPHO" -> {
                packageName = CommonNameEnums.PackageNames.MORPHO.packageName
                requestCode = REQUEST_MORPHO_TWOFA
                code = 2
            }
            "MORPHO L1" -> {
                packageName = CommonNameEnums.PackageNames.MORPHOL1.packageName
                requestCode = REQUEST_Morpho_l1_TWOFA
                code = 7
            }
            "TATVIK" -> {
                packageName = CommonNameEnums.PackageNames.TATVIK.packageName
                requestCode = REQUEST_TATVIK_TWOFA
                code = 3
            }
            "STARTEK" -> {
                packageName = CommonNameEnums.PackageNames.STARTEK.packageName
                requestCode = REQUEST_STARTEK_TWOFA
                code = 5
            }
            "STARTEK L1" -> {
                packageName = CommonNameEnums.PackageNames.STARTEKL1.packageName
                requestCode = REQUEST_Startek_l1_TWOFA
                code = 8
            }
            "SECUGEN" -> {
                packageName = CommonNameEnums.PackageNames.SECUGEN.packageName
                requestCode = REQUEST_SECUGEN_TWOFA
                code = 4
            }
            else -> return
        }
        makePidOptions(packageName, requestCode, code)
    }

    /**
     * Creates a new two-factor sheet on each call and reassigns dialog and edtDevice to it;
     * outside taps do not close it. The close icon, device field and submit button get indices 24,
     * 25 and 26.
     */
    private fun showTwoFactorBottomSheet() {
        dialog = BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(R.layout.two_factor_bottom_sheet_dailog)
        dialog.setCanceledOnTouchOutside(false)
        dialog.findViewById<View>(R.id.iv_close)!!.setOnClickListener(IndexedClickListener2(this, 24))
        val btnSubmit = dialog.findViewById<TextView>(R.id.btn_submit)
        edtDevice = dialog.findViewById(R.id.edt_device)
        edtDevice?.setOnClickListener(IndexedClickListener2(this, 25))
        btnSubmit?.setOnClickListener(IndexedClickListener2(this, 26))
        dialog.show()
    }

    /**
     * Opens a fresh device picker on each call, closable by an outside tap. DevicesAdapter gets
     * the parallel operator_mo and oper_image arrays, and this fragment as item listener, so
     * onItemClickOperator receives the choice.
     */
    private fun devicesBottomsheetDialog() {
        dialog_op = BottomSheetDialog(activity!!, R.style.AppBottomSheetDialogTheme)
        dialog_op!!.setContentView(R.layout.bottomsheet_mobile_operator)
        dialog_op!!.setCanceledOnTouchOutside(true)
        val recyclerView: RecyclerView = dialog_op!!.findViewById(R.id.recylerviewMobileOper)!!
        val adapter = DevicesAdapter(requireActivity(), operator_mo, oper_image)
        recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(
            activity,
            RecyclerView.VERTICAL, false
        )
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.isNestedScrollingEnabled = false
        adapter.setOnItemClickListener(this)
        dialog_op!!.show()
    }

    //check permission before open service
    private fun checkPermission(servieSlugName: String) {
        // Every tap asks the server for the current active service slugs. Only a status 200 body
        // whose list contains servieSlugName opens the screen through sentToServicePage. A list
        // without the slug shows a snackbar, another status shows a toast, and a null or empty
        // list shows nothing. Example: a postpaid tap opens PostpaidRechargeActivity only if the
        // list contains POST_MOBILE's value.
        CommonFunctions.showLoader(requireActivity(), false, false)
        val header = HashMap<String, String>()
        header["Authorization"] = user.USER_ACCESS_TOKEN!!
        RetrofitInstance.service.serviceListRequest(header)
            .enqueue(object : Callback<ServicesListResponseModel> {
                override fun onResponse(
                    call: Call<ServicesListResponseModel>,
                    response: Response<ServicesListResponseModel>
                ) {
                    if (ValidationUtils.areNotNull(call, "call", response, "response")) {
                        val body = response.body()
                        if (body != null) {
                            if (body.status == 200) {
                                if (body.member_active_services_slugs != null &&
                                    body.member_active_services_slugs.isNotEmpty()
                                ) {
                                    if (body.member_active_services_slugs.contains(servieSlugName)) {
                                        sentToServicePage(servieSlugName)
                                    } else {
                                        CommonFunctions.snackMsg(
                                            requireActivity(), binding.viewPager,
                                            "Service not is active !!"
                                        )
                                    }
                                }
                            } else {
                                CommonFunctions.showToast(
                                    requireActivity(),
                                    "Something went wrong !!"
                                )
                            }
                        }
                    }
                    CommonFunctions.cancelLoader()
                }

                override fun onFailure(call: Call<ServicesListResponseModel>, t: Throwable) {
                    CommonFunctions.cancelLoader()
                    Toast.makeText(requireActivity(), "error: " + t.message, Toast.LENGTH_SHORT)
                        .show()
                }
            })
    }

// get two-factor status before opening money transfer

    fun getTwoFactorStatus() {
        // Called by sentToServicePage. On status 200 it toasts the server msg; master2FA_status 1
        // then opens DmtSearchSenderActivity directly and 0 opens the two-factor sheet, while
        // other values only show the toast. Error bodies are parsed for msg as in
        // processToTwoFactor.
        CommonFunctions.showLoader(requireActivity(), false, false)
        val headers: MutableMap<String, String?> = HashMap()
        headers["Authorization"] = user.USER_ACCESS_TOKEN
        RetrofitInstance.service.checkTwoFaStatusRequest(headers)
            .enqueue(object : Callback<TwoFactorStatusResponseModel> {
                @SuppressLint("SetTextI18n")
                override fun onResponse(
                    call: Call<TwoFactorStatusResponseModel>,
                    response: Response<TwoFactorStatusResponseModel>
                ) {
                    if (ValidationUtils.areNotNull(call, "call", response, "response")) {
                        if (response.body() != null) {
                            if (response.body()?.status == 200) {
                                CommonFunctions.showToast(
                                    requireActivity(),
                                    response.body()!!.msg
                                );
                                if (response.body()?.master2FA_status == 1) {
                                    startActivity(Intent(requireActivity(), DmtSearchSenderActivity::class.java))
                                } else if (response.body()?.master2FA_status == 0) {
                                    showTwoFactorBottomSheet()
                                }
                                CommonFunctions.cancelLoader()
                            } else {
                                CommonFunctions.showToast(
                                    requireActivity(),
                                    "Something went wrong !!"
                                )
                            }
                        }
                    } else {
                        val errorBody = response.errorBody()?.string()
                        if (!errorBody.isNullOrEmpty()) {
                            try {
                                val jObjError = JSONObject(errorBody)
                                CommonFunctions.showToast(
                                    requireActivity(),
                                    jObjError.getString("msg")
                                )
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                CommonFunctions.showToast(
                                    requireActivity(),
                                    "Something went wrong !!"
                                )
                            }
                        } else {
                            CommonFunctions.showToast(
                                requireActivity(),
                                "Something went wrong !!"
                            )
                        }
                    }
                    CommonFunctions.cancelLoader()
                }

                override fun onFailure(call: Call<TwoFactorStatusResponseModel>, t: Throwable) {
                    CommonFunctions.cancelLoader()
                    Toast.makeText(requireActivity(), "error: " + t.message, Toast.LENGTH_SHORT)
                        .show()
                }
            })
    }


    /**
     * Maps a slug that checkPermission found active to its screen. Branches compare values in
     * order, and at most one runs. AEPS opens AepsActivity only when USER_EKYC_STATUS is 1, and
     * EkycActivity for any other value. Money transfer and train booking return early, and an
     * unmatched slug shows a snackbar instead of starting anything.
     */
    private fun sentToServicePage(servieSlugName: String) {
        var intent: Intent? = null
        if (servieSlugName == MemberActiveServiceSlug.AEPS.value) {
            when (user.USER_EKYC_STATUS) {
                1 -> intent = Intent(requireActivity(), AepsActivity::class.java)
                else -> intent = Intent(requireActivity(), EkycActivity::class.java)
            }
        } else if (servieSlugName == MemberActiveServiceSlug.BILL_PAYMENT.value) {
            intent = Intent(requireActivity(), BBPSActivity::class.java)
        } else if (servieSlugName == MemberActiveServiceSlug.PRE_MOBILE.value) {
            intent = Intent(requireActivity(), PrepaidRechargeActivity::class.java)
        } else if (servieSlugName == MemberActiveServiceSlug.POST_MOBILE.value) {
            intent = Intent(requireActivity(), PostpaidRechargeActivity::class.java)
        } else if (servieSlugName == MemberActiveServiceSlug.DTH.value) {
            intent = Intent(requireActivity(), DthRechargeActivity::class.java)
        } else if (servieSlugName == MemberActiveServiceSlug.OTT.value) {
            intent = Intent(requireActivity(), OttRechargeActivity::class.java)
        } else if (servieSlugName == MemberActiveServiceSlug.MONEY_TRANSFER.value) {
            getTwoFactorStatus()
            return
        } else if (servieSlugName == MemberActiveServiceSlug.PAYOUT.value) {
            intent = Intent(requireActivity(), WalletToBankActivity::class.java)
        } else if (servieSlugName == MemberActiveServiceSlug.LIC.value) {
            intent = Intent(requireActivity(), LicPremiumPayActivity::class.java)
        } else if (servieSlugName == MemberActiveServiceSlug.TRAIN_BOOKING.value) {
            try {
                // An empty query result for the train-booking package decides between opening its
                // store page and launching the app.
                val packageManager = requireActivity().packageManager

                val mAppList = packageManager.queryIntentActivities(
                    Intent().setPackage("cris.org.in.prs.ima"),
                    0
                )

                if (mAppList.size <= 0) { // IRCTC app not installed, open its Play Store page
                    val playload = Intent(Intent.ACTION_VIEW).apply {
                        setPackage("com.android.vending")
                        data = Uri.parse("market://details?id=cris.org.in.prs.ima")
                    }
                    startActivity(playload)
                    return
                }
                // getLaunchIntentForPackage returns null when the package has no launcher
                // activity, and in that case nothing opens.
                intent =
                    packageManager.getLaunchIntentForPackage("cris.org.in.prs.ima") ?: return
                startActivity(intent)
                return
            } catch (e: Exception) {
                // Any exception above, including a failed store launch, falls back to the booking
                // web page opened by ACTION_VIEW. If no app can handle that, a toast is shown.
                val playload = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.irctc.co.in/nget/train-search")
                )
                try {
                    context?.startActivity(playload)
                } catch (e: ActivityNotFoundException) {
                    CommonFunctions.showToast(
                        context,
                        "Something went wrong !!"
                    )
                }
                return
            }
        } else if (servieSlugName == MemberActiveServiceSlug.FLIGHT_BOOKING.value) {
            intent = Intent(requireActivity(), FlightTravelActivity::class.java)
        } else if (servieSlugName == MemberActiveServiceSlug.CMS.value) {
            intent = Intent(requireActivity(), CMSActivity::class.java)
        } else {
            CommonFunctions.snackMsg(
                requireActivity(), binding.viewPager,
                "Service is under construction"
            )
            return
        }
        startActivity(intent)
    }

    /**
     * Only the location request reaches the first branch, and only when its first result is
     * granted; it then takes the same GPS-or-location step as initView. A denial, or any other
     * request code, shows the denied dialog, whose callback opens this app's settings page and
     * finishes the activity. An empty grantResults throws on get(0), and the catch finishes the
     * activity.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        try {
            if (requestCode == LOC_PERMISSION_CODE && grantResults.get(0) == PackageManager.PERMISSION_GRANTED) {
                if (CommonFunctions.isGPSEnabled(requireActivity())) {
                    getLocation()
                } else {
                    requestForEnableGPS(requireActivity())
                }
            } else {
                CommonFunctions.customAlertDialogDenied(requireActivity(),
                    object : www.rechargekit.com.interfaces.Callback {
                        override fun Responce(resp: String?) {
                            val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            // PACKAGE_URL_SCHEME plus the package name forms the URI that
                            // ACTION_APPLICATION_DETAILS_SETTINGS uses to open this app's settings
                            // page.
                            val uri: Uri = Uri.parse(PACKAGE_URL_SCHEME +
                                requireActivity().packageName)
                            i.data = uri
                            startActivity(i)
                            requireActivity().finish()
                        }
                    })
            }
        } catch (e: ArrayIndexOutOfBoundsException) {
            Log.d("OutofBound", e.message!!)
            requireActivity().finish()
        }
    }

    /**
     * Builds capture options for codes 5 and 8 as a DOM. The PidOptions root holds Opts with
     * fCount 1, fType 2, format 0, pidVer 2.0, timeout 20000 and env P, then an empty Demo, then
     * CustOpts with a ValidationKey Param whose value is empty. After serializing, it removes line
     * breaks, turns &lt; and &gt; back into angle brackets, and collapses doubled Demo tags. With
     * the empty Demo built here, those last steps find nothing to change. On an exception it shows
     * the error and returns an empty string, which makePidOptions still sends.
     */
    private fun createPidOptXMLStartek(): String{
        var pidOptions = ""
        try{
            val dbfactory = DocumentBuilderFactory.newInstance()
            dbfactory.isNamespaceAware = true
            val docBuilder = dbfactory.newDocumentBuilder()
            val doc = docBuilder.newDocument()
            doc.xmlStandalone = true
            val rootElement = doc.createElement("PidOptions")
            doc.appendChild(rootElement)
//--- Open Options Parameters
            val optsElement = doc.createElement("Opts")
            rootElement.appendChild(optsElement)
//--- Options Parameters
            var attr = doc.createAttribute("fCount")
            attr.value = "1"
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("fType")
            attr.value = "2"
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("iCount")
            attr.value = "0"
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("iType")
            attr.value = ""
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("pCount")
            attr.value = "0"
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("pType")
            attr.value = ""
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("format")
            attr.value = "0"
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("pidVer")
            attr.value = "2.0"
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("timeout")
            attr.value = "20000"
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("otp")
            attr.value = ""
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("env")
            attr.value = "P"
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("posh")
            attr.value = "UNKNOWN"
            optsElement.setAttributeNode(attr)

            //<Demo> Parameters
            val Demo = doc.createElement("Demo")
            Demo.textContent = ""
            rootElement.appendChild(Demo)


            //<CustOpts> Parameters
            val CustOptsroot = doc.createElement("CustOpts")
            rootElement.appendChild(CustOptsroot)
            val Param = doc.createElement("Param")
            CustOptsroot.appendChild(Param)
            attr = doc.createAttribute("name")
            attr.value = "ValidationKey"
            Param.setAttributeNode(attr)
            attr = doc.createAttribute("value")
            attr.value = "" // VALIDATION KEY
            Param.setAttributeNode(attr)

            val transformerFactory = TransformerFactory.newInstance()
            val transformer = transformerFactory.newTransformer()
            // Marks the XML declaration standalone yes; createPidOptXMLMorpho sets no, and the
            // other two builders leave this property unset.
            transformer.setOutputProperty(OutputKeys.STANDALONE, "yes")
// Convert the document to a string and remove line breaks
            val source = DOMSource(doc)
            val writer = StringWriter()
            val result = StreamResult(writer)
            transformer.transform(source, result)
            pidOptions = writer.buffer.toString()
            val strokey = pidOptions
            // As a regex, \n|\r matches each CR and each LF on its own, so both LF and CRLF line
            // endings are removed.
            val reg1: String = "\n|\r"
            val str = strokey.replace(reg1.toRegex(), "")
            val lt = str.replace("&lt;".toRegex(), "<");
            val gt = lt.replace("&gt;".toRegex(), ">");
            val demo1 = gt.replace("<Demo><Demo", "<Demo");
            val demo2 = demo1.replace("</Demo></Demo>", "</Demo>");
            pidOptions = demo2
        }catch (e: Exception){
            showMessageDialogue(ExceptionMessageFormatter.format(e, StringBuilder("EXCEPTION- ")), "EXCEPTION")
        }
     return pidOptions
    }

    /**
     * Builds options for code 4: Opts with fCount 1, fType 2, format 0, pidVer 2.0, timeout 20000,
     * env P and posh UNKNOWN, an empty Demo, and an empty CustOpts. It serializes without a
     * standalone setting and cleans the result the same way as createPidOptXMLStartek. On an
     * exception it returns an empty string after showing the error.
     */
    private fun createSecuzenPidOptXML(): String{
        var pidOptions = ""
        try{
            val dbfactory = DocumentBuilderFactory.newInstance()
            dbfactory.isNamespaceAware = true
            val docBuilder = dbfactory.newDocumentBuilder()
            val doc = docBuilder.newDocument()
            doc.xmlStandalone = true
            val rootElement = doc.createElement("PidOptions")
            doc.appendChild(rootElement)
//--- Open Options Parameters
            val optsElement = doc.createElement("Opts")
            rootElement.appendChild(optsElement)
//--- Options Parameters
            var attr = doc.createAttribute("fCount")
            attr.value = "1"
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("fType")
            attr.value = "2"
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("format")
            attr.value = "0"
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("pidVer")
            attr.value = "2.0"
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("timeout")
            attr.value = "20000"
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("env")
            attr.value = "P"
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("posh")
            attr.value = "UNKNOWN"
            optsElement.setAttributeNode(attr)

            //<Demo> Parameters
            val Demo = doc.createElement("Demo")
            Demo.textContent = ""
            rootElement.appendChild(Demo)


            //<CustOpts> Parameters
            val CustOptsroot = doc.createElement("CustOpts")
            rootElement.appendChild(CustOptsroot)

            val transformerFactory = TransformerFactory.newInstance()
            val transformer = transformerFactory.newTransformer()
            val source = DOMSource(doc)
            val writer = StringWriter()
            val result = StreamResult(writer)
            transformer.transform(source, result)
            pidOptions = writer.buffer.toString()
            val strokey = pidOptions
            val reg1: String = "\n|\r"
            val str = strokey.replace(reg1.toRegex(), "")
            val lt = str.replace("&lt;".toRegex(), "<");
            val gt = lt.replace("&gt;".toRegex(), ">");
            val demo1 = gt.replace("<Demo><Demo", "<Demo");
            val demo2 = demo1.replace("</Demo></Demo>", "</Demo>");
            pidOptions = demo2
        }catch (e: Exception){
            showMessageDialogue(ExceptionMessageFormatter.format(e, StringBuilder("EXCEPTION- ")), "EXCEPTION")
        }
        return pidOptions
    }

    /**
     * Builds options for code 3 with steps identical to createSecuzenPidOptXML, so both return the
     * same string. A change meant for one device therefore belongs in that device's builder only.
     */
    private fun createTatVikPidOptXML(): String{
        var pidOptions = ""
        try{
            val dbfactory = DocumentBuilderFactory.newInstance()
            dbfactory.isNamespaceAware = true
            val docBuilder = dbfactory.newDocumentBuilder()
            val doc = docBuilder.newDocument()
            doc.xmlStandalone = true
            val rootElement = doc.createElement("PidOptions")
            doc.appendChild(rootElement)
//--- Open Options Parameters
            val optsElement = doc.createElement("Opts")
            rootElement.appendChild(optsElement)
//--- Options Parameters
            var attr = doc.createAttribute("fCount")
            attr.value = "1"
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("fType")
            attr.value = "2"
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("format")
            attr.value = "0"
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("pidVer")
            attr.value = "2.0"
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("timeout")
            attr.value = "20000"
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("env")
            attr.value = "P"
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("posh")
            attr.value = "UNKNOWN"
            optsElement.setAttributeNode(attr)
            //<Demo> Parameters
            val Demo = doc.createElement("Demo")
            Demo.textContent = ""
            rootElement.appendChild(Demo)


            //<CustOpts> Parameters
            val CustOptsroot = doc.createElement("CustOpts")
            rootElement.appendChild(CustOptsroot)

            val transformerFactory = TransformerFactory.newInstance()
            val transformer = transformerFactory.newTransformer()
            val source = DOMSource(doc)
            val writer = StringWriter()
            val result = StreamResult(writer)
            transformer.transform(source, result)
            pidOptions = writer.buffer.toString()
            val strokey = pidOptions
            val reg1: String = "\n|\r"
            val str = strokey.replace(reg1.toRegex(), "")
            val lt = str.replace("&lt;".toRegex(), "<");
            val gt = lt.replace("&gt;".toRegex(), ">");
            val demo1 = gt.replace("<Demo><Demo", "<Demo");
            val demo2 = demo1.replace("</Demo></Demo>", "</Demo>");
            pidOptions = demo2
        }catch (e: Exception){
            showMessageDialogue(ExceptionMessageFormatter.format(e, StringBuilder("EXCEPTION- ")), "EXCEPTION")
        }
        return pidOptions
    }

    /**
     * Checks whether the device package has any activity. If it has none and storeOpened is false,
     * a non-cancelable dialog offers the store listing. Otherwise it clears storeOpened and picks
     * a builder by device_select: 1 and 6 use getPIDOptions, 2 and 7 createPidOptXMLMorpho, 3
     * createTatVikPidOptXML, 4 createSecuzenPidOptXML, 5 and 8 createPidOptXMLStartek. It sends
     * the capture action with PID_OPTIONS, limited to that package, so the result returns to
     * onActivityResult under requestCode. An unmatched device_select sends an empty string.
     */
    private fun makePidOptions(packageName: String, requestCode: Int, device_select: Int) {
        try {
            val pm: PackageManager = requireActivity().packageManager
            val mAppList =
                pm.queryIntentActivities(Intent().setPackage(packageName), 0)
            // Example: the user taps Continue and returns without installing, so storeOpened is
            // true and no dialog appears. The capture intent is tried anyway, and the exception
            // from a package with no handler is caught at the end of this method.
            if (mAppList.size <= 0 && !storeOpened) {
                val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
                builder.setCancelable(false)
                builder.setTitle("Alert!")
                builder.setMessage("RD Service is not found. \nPlease download RD Service from google play store to access AEPS services.\nClick continue to download RD service from play store.\nNote:If any issues on installation and register scanner device. Please go to Biometric Scanner Support Section or Top right corner in submenu.")

                builder.setPositiveButton("Continue", SerializableDialogClickListener(
                    packageName,
                    this,
                    4
                ))
                    .setNegativeButton("cancel", DialogClickRouter(14))
                val alert = builder.create()
                alert.show()
            } else {
                // Clearing the flag here means only one attempt after a store visit skips the
                // dialog.
                storeOpened = false;
                val intent =
                    Intent("in.gov.uidai.rdservice.fp.CAPTURE", null)
                var pidOptions: String? = ""

                when (device_select) {
                    1 -> pidOptions = getPIDOptions()
                    6 -> pidOptions = getPIDOptions()
                    2 -> pidOptions = createPidOptXMLMorpho()
                    7 -> pidOptions = createPidOptXMLMorpho()
                    3 -> pidOptions = createTatVikPidOptXML()
                    4 -> pidOptions = createSecuzenPidOptXML()
                    5 -> pidOptions = createPidOptXMLStartek()
                    8 -> pidOptions = createPidOptXMLStartek()
                }

                intent.putExtra("PID_OPTIONS", pidOptions)
                intent.setPackage(packageName)
                startActivityForResult(intent, requestCode)
            }
        } catch (e: Exception) {
            Log.e("Error---{}", e.message!!)
            showMessageDialogue(ExceptionMessageFormatter.format(e, StringBuilder("EXCEPTION- ")), "EXCEPTION")
        }
    }

    /**
     * Serializes the PidOptions model with the Simple XML Persister instead of building a DOM. It
     * sets ver 1.0 and Opts with fCount 1, fType 2, iCount, iType, pCount and pType all "0",
     * format 0, pidVer 2.0, timeout 20000, posh UNKNOWN and env P. The resulting markup depends on
     * the annotations of the model classes. Any failure is logged and null is returned, and
     * makePidOptions then puts that null into PID_OPTIONS.
     */
    private fun getPIDOptions(): String? {
            return try {
                val pidOptions = PidOptions()
                pidOptions.ver = "1.0" //version
                val mopts = Opts()
                mopts.fCount = 1.toString()
                mopts.fType = 2.toString()
                mopts.iCount = "0"
                mopts.iType = "0"
                mopts.pCount = "0"
                mopts.pType = "0"
                mopts.format = 0.toString()
                mopts.pidVer = "2.0"
                mopts.timeout = "20000"
                mopts.posh = "UNKNOWN"
                mopts.env = "P"
                pidOptions.Opts = mopts
                val serializer: Serializer = Persister()
                val writer = StringWriter()
                serializer.write(pidOptions, writer)
                writer.toString()
            } catch (ex: java.lang.Exception) {
                Log.e("Error", ex.toString())
                null
            }
    }

    /**
     * On status 200 it fills the greeting, super-distributor id, distributor id and city from
     * profile_details; a null profile leaves them unchanged. Error bodies are handled as in
     * getTwoFactorStatus, and the loader is cancelled on every path.
     */
    private fun getPofileData() {
        CommonFunctions.showLoader(requireActivity(), false, false)
        val headers: MutableMap<String, String?> = HashMap()
        headers["Authorization"] = user.USER_ACCESS_TOKEN
        RetrofitInstance.service.getProfileDetailsRequest(headers)
            .enqueue(object : Callback<ProfileResponseModel> {
                @SuppressLint("SetTextI18n")
                override fun onResponse(
                    call: Call<ProfileResponseModel>,
                    response: Response<ProfileResponseModel>
                ) {
                    if (ValidationUtils.areNotNull(call, "call", response, "response")) {
                        val body = response.body()
                        if (body != null) {
                            if (body.status == 200) {
                                val profileDetails: ProfileDetails? = body.profile_details
                                if (profileDetails != null) {
                                    // A null organizations_name prints as "Hello ,null".
                                    binding.tvRetailerName.text = "Hello ,"+profileDetails.organizations_name
                                    binding.tvSuperDisId.text = profileDetails.organizations_superdistributor_id
                                    binding.tvDistributorId.text = profileDetails.organizations_distributor_id
                                    binding.tvCity.text = profileDetails.organizations_city_name
                                }
                                CommonFunctions.cancelLoader()
                            } else {
                                CommonFunctions.showToast(
                                    requireActivity(),
                                   "Something went wrong !!"
                                )
                            }
                        }
                    } else {
                        val errorBody = response.errorBody()?.string()
                        if (!errorBody.isNullOrEmpty()) {
                            try {
                                val jObjError = JSONObject(errorBody)
                                CommonFunctions.showToast(
                                    requireActivity(),
                                    jObjError.getString("msg")
                                )
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                CommonFunctions.showToast(
                                    requireActivity(),
                                    "Something went wrong !!"
                                )
                            }
                        } else {
                            CommonFunctions.showToast(
                                requireActivity(),
                                "Something went wrong !!"
                            )
                        }
                    }
                    CommonFunctions.cancelLoader()
                }

                override fun onFailure(call: Call<ProfileResponseModel>, t: Throwable) {
                    CommonFunctions.cancelLoader()
                    Toast.makeText(requireActivity(), "error: " + t.message, Toast.LENGTH_SHORT)
                        .show()
                }
            })
    }

    /**
     * Builds options for codes 2 and 7. Unlike createPidOptXMLStartek, its Opts also carries an
     * empty wadh, its ValidationKey Param has a fixed text value, and the output is declared
     * standalone no. Cleanup removes line breaks and unescapes angle brackets but skips the Demo
     * collapse. The try is an expression, so a failure shows no dialog and returns whatever
     * pidOptions held: an empty string before serialization, or the raw serialized text if a later
     * step failed.
     */
    private fun createPidOptXMLMorpho(): String? {
        var pidOptions: String? = ""
        return try {
            val dbfactory = DocumentBuilderFactory.newInstance()
            dbfactory.isNamespaceAware = true
            val docBuilder = dbfactory.newDocumentBuilder()
            val doc = docBuilder.newDocument()
            doc.xmlStandalone = true
            val rootElement = doc.createElement("PidOptions")
            doc.appendChild(rootElement)
//--- Open Options Parameters
            val optsElement = doc.createElement("Opts")
            rootElement.appendChild(optsElement)
//--- Options Parameters
            var attr = doc.createAttribute("fCount")
            attr.value = "1"
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("fType")
            attr.value = "2"
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("iCount")
            attr.value = "0"
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("iType")
            attr.value = ""
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("pCount")
            attr.value = "0"
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("pType")
            attr.value = ""
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("format")
            attr.value = "0"
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("pidVer")
            attr.value = "2.0"
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("timeout")
            attr.value = "20000"
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("otp")
            attr.value = ""
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("env")
            attr.value = "P"
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("wadh")
            attr.value = ""
            optsElement.setAttributeNode(attr)
            attr = doc.createAttribute("posh")
            attr.value = "UNKNOWN"
            optsElement.setAttributeNode(attr)

            //<Demo> Parameters
            val Demo = doc.createElement("Demo")
            Demo.textContent = ""
            rootElement.appendChild(Demo)


            //<CustOpts> Parameters
            val CustOptsroot = doc.createElement("CustOpts")
            rootElement.appendChild(CustOptsroot)
            val Param = doc.createElement("Param")
            CustOptsroot.appendChild(Param)
            attr = doc.createAttribute("name")
            attr.value = "ValidationKey"
            Param.setAttributeNode(attr)
            attr = doc.createAttribute("value")
            attr.value = "ONLY USE FOR LOCKED DEVICES." // VALIDATION KEY
            Param.setAttributeNode(attr)

            val transformerFactory = TransformerFactory.newInstance()
            val transformer = transformerFactory.newTransformer()
            transformer.setOutputProperty(OutputKeys.STANDALONE, "no")
// Convert the document to a string and remove line breaks
            val source = DOMSource(doc)
            val writer = StringWriter()
            val result = StreamResult(writer)
            transformer.transform(source, result)
            pidOptions = writer.buffer.toString()
            val strokey = pidOptions
            val reg1: String = "\n|\r"
            val str = strokey!!.replace(reg1.toRegex(), "")
            val lt = str.replace("&lt;".toRegex(), "<")
            pidOptions = lt.replace("&gt;".toRegex(), ">")

            pidOptions
        } catch (ex: Exception) {
            pidOptions
        }
    }
}
