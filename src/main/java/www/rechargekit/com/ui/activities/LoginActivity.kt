/*
 * Runs the login screen: an auto-rotating offer banner carousel, mobile-number entry with a terms
 * checkbox, and support and social links. onCreate inflates the binding and then calls initView,
 * which handles the notification permission, wires every click listener and starts the carousel. A
 * Timer on its own thread posts to a main-thread Handler every 3 seconds to advance the ViewPager,
 * and currentPage is shared between that tick and the page-change listener. Tapping login checks
 * the number and the checkbox, then proccessToLogin sends the number through Retrofit and, on
 * status 200, opens OTP verification.
 */
package www.rechargekit.com.ui.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import me.relex.circleindicator.CircleIndicator
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.rechargekit.com.R
import www.rechargekit.com.adapters.OfferAdapter
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityLoginBinding
import www.rechargekit.com.models.LoginResponseModel
import www.rechargekit.com.utils.CommonFunctions

class LoginActivity :  BaseActivity(),
    View.OnClickListener {
    /**
     * Assigned in onCreate before initView runs, so every listener and callback below can use it.
     */
    private lateinit var binding: ActivityLoginBinding
    /**
     * Set from the size of the list given to prepareLoginOffer, for example 11 for list.
     * scrollToNextPage wraps to the first page when currentPage reaches it.
     */
    private var NUM_PAGES = 0
    /**
     * Index of the next page the timer tick will show. scrollToNextPage advances it, and
     * onPageSelected resets it after any page change.
     */
    private var currentPage = 0
    /**
     * Kept so onDestroy can cancel the timer; otherwise its thread would keep posting page changes
     * for a destroyed activity.
     */
    private var offerTimer: Timer? = null
    /**
     * Banner paths handed to OfferAdapter by initView, one carousel page per entry.
     */
    private  val list: List<String> = arrayListOf<String>("assets/images/frontend/cms_banner.jpeg",
    "assets/images/frontend/LIC_services.jpeg",
    "assets/images/frontend/2fa.jpeg",
    "assets/images/frontend/Commision.jpeg",
    "assets/images/frontend/AEPS.jpeg",
    "assets/images/frontend/MoneyTransfer.jpeg",
    "assets/images/frontend/Recharge.jpeg",
    "assets/images/frontend/BBPS.jpeg",
    "assets/images/frontend/TrainTicket.jpeg",
    "assets/images/frontend/Hotel_BusBooking.jpeg",
    "assets/images/frontend/AirTicket.jpeg",)

    private  val listlapypay: List<String> = arrayListOf<String>("assets/images/frontend/cms_banner.jpeg",
        "assets/images/frontend/LIC_services.jpeg",
        "assets/images/frontend/banner.jpg",
        "assets/images/frontend/banner_2.jpg",
        "assets/images/frontend/banner_money_transfer.jpg",
        "assets/images/frontend/AIR%20TICKET%20BOOKING_banner%20copy.jpg",
        "assets/images/frontend/hotel_bus_booking_banner_1.jpg")

    /**
     * Fetches the FCM token asynchronously and only logs it. On success it logs the token; on
     * failure it logs the task's exception, and nothing is stored or retried.
     */
    private fun getTokenAndLog(){
        Firebase.messaging.token.addOnCompleteListener(OnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.d("Token--->", task.result)
            }
            else{
                Log.w("Token--->", "Fetching FCM registration token failed", task.exception)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Runs first. On Android 13+ without the permission, this path only requests it and does
        // not fetch the token.
        requestNotificationPermision()
        binding.btnLogin.setOnClickListener(this)
        binding.tvSignUp.setOnClickListener(this)
        binding.ivFacebook.setOnClickListener(this)
        binding.ivLinkdin.setOnClickListener(this)
        binding.ivYoutube.setOnClickListener(this)
        binding.ivTwit.setOnClickListener(this)
        binding.tvSupportCall.setText("+910000000000")
        binding.tvSupportMail.setText("support@helpdesk.example")
        prepareLoginOffer(list)
    }

    private fun isValidMobile(): Boolean {
        return CommonFunctions.isValidPhone(binding.edtMobile.text.toString().trim())
    }
    /**
     * Binds the adapter and indicator to the pager, then starts a repeating timer that drives
     * scrollToNextPage.
     */
    private fun prepareLoginOffer(list: List<String>){
        binding.viewPager.adapter = OfferAdapter(this,list)
        val indicator = findViewById<CircleIndicator>(R.id.indicator)
        indicator.setViewPager(binding.viewPager)
        NUM_PAGES = list.size
        // The no-argument Handler binds to the calling thread's looper, which is the main thread
        // here. The Timer thread cannot touch views, so it only posts u.
        val handler = Handler()
        val u = Runnable { scrollToNextPage(this@LoginActivity) }
        val timer = Timer()
        offerTimer = timer
        val DELAY_MS: Long = 3000 // Delay in milliseconds before task is to be executed.
        val PERIOD_MS: Long = 3000
        // period in milliseconds (how often task is to be executed).
        timer.schedule(object : TimerTask() {
            // task to be scheduled
            override fun run() {
                handler.post(u)
            }
        }, DELAY_MS, PERIOD_MS)
        indicator.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // After a swipe to page 4, the counter becomes 5, so the next tick continues from the
            // page the user chose.
            override fun onPageSelected(position: Int) {
                // Keeps the auto-scroll counter pointing at the page after the one shown.
                currentPage = position + 1
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

    }

    /**
     * With 11 pages, a tick at currentPage 10 shows page 10 and leaves the counter at 11. The next
     * tick resets it to 0, so the carousel animates back to the first page.
     */
    private fun scrollToNextPage(loginActivity: LoginActivity) {
        if (currentPage == NUM_PAGES) {
            currentPage = 0
        }
        binding.viewPager.setCurrentItem(currentPage++, true)
    }


    /**
     * Sends the trimmed number under the key organizations_mobile. The loader cannot be cancelled
     * or dismissed by touch, which blocks repeat taps until one of the callbacks closes it.
     */
    private fun proccessToLogin() {
        val mobile = binding.edtMobile.text.toString().trim()

        val map = HashMap<String,String>()
        map.put("organizations_mobile",mobile)

        CommonFunctions.showLoader(this, outside_touch = false, cancleable = false)
        RetrofitInstance.getService().loginRequest(map).enqueue(
            object : Callback<LoginResponseModel>
            {
                override fun onResponse(
                    call: Call<LoginResponseModel>,
                    response: Response<LoginResponseModel>
                )
                {
                    // A 2xx response continues only when the body's status is 200. Any other body
                    // status just closes the loader without showing a message.
                    if (response.isSuccessful)
                    {
                        if (response.body()?.status==200){
                            CommonFunctions.showToast(this@LoginActivity,response.body()?.msg)

                            startActivity(
                                Intent(this@LoginActivity, OtpVerificationActivity::class.java)
                                    .putExtra("mobile",mobile)
                            )
                            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left)
                        }

                    }
                    else
                    {


                        // The error body is read once into a string. resBody stays true only if
                        // that string is non-empty and parses as JSON with a msg key. A parse
                        // failure or a missing key throws JSONException, which switches to the
                        // generic message.
                        val errorBodyString = response.errorBody()?.string()
                        var resBody = !errorBodyString.isNullOrEmpty()

                        if (resBody)
                        {
                            try {
                                val obj = JSONObject(errorBodyString!!)
                                CommonFunctions.snackMsg(this@LoginActivity, binding.btnLogin,obj.getString("msg"))
                                resBody = true
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                resBody = false
                            }
                        }

                        if (!resBody)
                            CommonFunctions.snackMsg(this@LoginActivity, binding.btnLogin,"Something went wrong !!")
                    }
                    CommonFunctions.cancelLoader()
                }

                // Covers network errors and exceptions thrown while handling the call. The
                // snackbar shows the throwable's localized message.
                override fun onFailure(call: Call<LoginResponseModel>, t: Throwable) {
                    CommonFunctions.cancelLoader()
                    CommonFunctions.snackMsg(this@LoginActivity, binding.btnLogin,t.localizedMessage)


                }

            })
    }
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    /**
     * Cancels the banner timer before super.onDestroy so no further ticks are scheduled.
     */
    override fun onDestroy() {
        offerTimer?.cancel()
        offerTimer = null
        super.onDestroy()
    }
    /**
     * On Android 13+ without POST_NOTIFICATIONS, asks for it with request code 0. On older
     * versions, or when it is already granted, fetches the token instead.
     */
    private fun requestNotificationPermision() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this,
                    Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)

        }
        else{
             getTokenAndLog()
        }
    }

    /**
     * Dispatches on the clicked view's id; a null view matches no branch.
     */
    override fun onClick(v: View?) {
       when(v?.id){

           // Hides the keyboard, then checks the phone with CommonFunctions.isValidPhone (the same
           // check as isValidMobile) before the checkbox. Each failure shows a snackbar anchored
           // to the login button.
           R.id.btn_login->{
               CommonFunctions.hideSoftKeyboard(this)
                   if (CommonFunctions.isValidPhone(binding.edtMobile.text.toString().trim()))
                   {
                       if(  binding.cbTermsConditions.isChecked) {
                       proccessToLogin()

                       }else{
                           CommonFunctions.snackMsg(this@LoginActivity, binding.btnLogin,"Please accept Terms & Conditions. !!")
                       }
                       } else
                   {
                       CommonFunctions.snackMsg(this@LoginActivity, binding.btnLogin,"Please enter valid Mobile no. !!")
                   }

           } R.id.tv_sign_up ->{
           // Login is not finished here, so Back returns to this screen.
           startActivity(Intent(this@LoginActivity, RegistrationActivity::class.java))
       }
           // Each social icon passes its own key string to CommonFunctions.openSocialMedia.
           R.id.ivFacebook-> {
              CommonFunctions.openSocialMedia("FACEBOOK", this@LoginActivity)
           }
           R.id.ivLinkdin->{
               CommonFunctions.openSocialMedia("LINK", this@LoginActivity)
           }
           R.id.ivTwit->{
               CommonFunctions.openSocialMedia("TWIT", this@LoginActivity)
           }
           R.id.ivYoutube->{
               CommonFunctions.openSocialMedia("YOUTUBE", this@LoginActivity)
           }
       }

    }
}
