/*
 * Shows the user's payout report as a list loaded from the server, optionally narrowed by a
 * from/to date range. initView wires the toolbar, filter and reset buttons and binds mAdapter to
 * alldatalist, then loadList sends the token and any stored dates to payoutReport and appends the
 * reply to that list. The filter sheet collects dates into its TextViews, and applyDateFilter
 * copies them into fromValue and toValue, clears the list and reloads. resetFilters empties both
 * bounds and reloads. Click listeners are built with this activity and reach back into the
 * companion functions or the public methods here.
 */
package www.rechargekit.com.ui.activities

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import evlador.DateSetDispatcher
import evlador.DialogOptionClickListener
import evlador.PayoutWalletReportClickRouter
import evlador.ReportDialogClickListener
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.rechargekit.com.R
import www.rechargekit.com.adapters.AePsReportAdapter
import www.rechargekit.com.adapters.PayoutReportAdapter
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityWalletToWalletReportBinding
import www.rechargekit.com.models.DataRes
import www.rechargekit.com.models.PayoutReport
import www.rechargekit.com.models.PayoutReportResponseModel
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.Page
import www.rechargekit.com.utils.User

/**
 * Tapped rows come back through onItemClick as a DataRes and open the detail sheet.
 */
class PayoutWalletReportActivity : BaseActivity(), AePsReportAdapter.OnItemClickListener  {
    private lateinit var binding: ActivityWalletToWalletReportBinding
    private lateinit var user: User
    /**
     * Backing list shared with mAdapter; loadList only appends to it, so every caller that starts
     * a fresh query clears it first or rows would repeat.
     */
    private lateinit var alldatalist: ArrayList<PayoutReport>
    /**
     * An empty string means no bound; only non-empty values are sent as request params, and the
     * filter sheet shows the last applied values when it reopens.
     */
    private var fromValue: String = ""
    private var toValue: String = ""
    private lateinit var mAdapter: PayoutReportAdapter


    /**
     * A new sheet is built on each call, so no view state survives between openings except what
     * selectSearchBy copies back from fromValue and toValue.
     */
    fun bottomsheetDialogFilter() {
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(R.layout.bottom_recharge_filter_report)
        dialog.setCanceledOnTouchOutside(true)
        dialog.findViewById<View>(R.id.imgClose)!!.setOnClickListener(
            DialogOptionClickListener(
                dialog,
                20
            )
        )
        selectSearchBy(dialog)
        dialog.show()
    }

    /**
     * A null obj leaves every field at its layout default; bank, mobile and amount come from the
     * JSON string in order_static_data rather than from obj's own fields.
     */
    fun bottomsheetDialogViewMore(obj: DataRes?) {
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(R.layout.bottom_view_more_aeps)

        dialog.setCanceledOnTouchOutside(true)
        val txtOrderId = dialog.findViewById<TextView>(R.id.txtOrderId)
        val txtAgentId = dialog.findViewById<TextView>(R.id.txtAgentId)
        val txtRrn = dialog.findViewById<TextView>(R.id.txtRrn)
        val txtUsername = dialog.findViewById<TextView>(R.id.txtUsername)
        val txtBankName = dialog.findViewById<TextView>(R.id.txtBankName)
        val txtBankAccount = dialog.findViewById<TextView>(R.id.txtBankAccount)
        val txtMobile = dialog.findViewById<TextView>(R.id.txtMobile)
        val txtAmount = dialog.findViewById<TextView>(R.id.txtAmount)
        val txtStatus = dialog.findViewById<TextView>(R.id.txtStatus)
        val txtDeductAmount = dialog.findViewById<TextView>(R.id.txtDeductAmount)
        val txtCommission = dialog.findViewById<TextView>(R.id.txtCommission)
        val txtCharge = dialog.findViewById<TextView>(R.id.txtCharge)
        val txtTds = dialog.findViewById<TextView>(R.id.txtTds)
        val txtDate = dialog.findViewById<TextView>(R.id.txtDate)

        if (obj != null) {
            if (obj.order_id != null)
                txtAgentId?.text = obj.order_id!!
        }
        if (obj != null) {
            if (obj.operator_name != null)
                txtUsername?.text = obj.operator_name!!
        }
        if (obj != null) {
            if (obj.order_static_data != null) {
                // A missing key throws JSONException; fields assigned before that key keep their
                // new text, later ones stay unset, and the sheet still opens.
                try {
                    val jsonObject = JSONObject(obj.order_static_data)
                    txtBankName?.text = jsonObject.getString("bank_name")
                    // Only the tail of the Aadhaar number is shown
                    txtBankAccount?.text = "XXXX-XXXX-"+jsonObject.getString("customer_adhaar").takeLast(4)
                    txtMobile?.text = jsonObject.getString("mobile_no")
                    txtAmount?.text = jsonObject.getString("price")
                } catch (e: JSONException) {
                }
            }
        }
        // With a null obj the safe calls assign null, which leaves these views empty.
        txtStatus?.text = obj?.order_status

        txtCommission?.text = obj?.order_retailer_discount_amount
        txtDate?.text = obj?.order_date


        dialog.findViewById<View>(R.id.imgClose)!!.setOnClickListener(
            DialogOptionClickListener(
                dialog,
                19
            )
        )
        dialog.show()
    }

    /**
     * Reuses the recharge filter layout, so the four category options are hidden and only the date
     * fields and apply button are wired here.
     */
    fun selectSearchBy(dialog: BottomSheetDialog) {
        val prepaid = dialog.findViewById<TextView>(R.id.txtPrepaid)
        val postpaid = dialog.findViewById<TextView>(R.id.txtPostpaid)
        val dth = dialog.findViewById<TextView>(R.id.txtDth)
        val ott = dialog.findViewById<TextView>(R.id.txtOtt)

        dth?.visibility = View.GONE
        ott?.visibility = View.GONE
        prepaid?.visibility = View.GONE
        postpaid?.visibility = View.GONE

        val txtFromDate = dialog.findViewById<TextView>(R.id.txtFromDate)
        val txtToDate = dialog.findViewById<TextView>(R.id.txtToDate)
        val edtSearch = dialog.findViewById<EditText>(R.id.edtSearch)
        if (fromValue != "")
            txtFromDate?.setText(fromValue)
        if (toValue != "")
            txtToDate?.setText(toValue)

        // The apply listener gets both date views and the dialog so applyDateFilter can read
        // whatever dates were picked and then close the sheet.
        dialog.findViewById<Button>(R.id.btnApply)!!.setOnClickListener(
            ReportDialogClickListener(
                txtFromDate,
                this,
                txtToDate,
                dialog,
                9
            )
        )
        // Both date views are forced non-null, so a layout without them fails here with a
        // NullPointerException.
        txtFromDate!!.setOnClickListener(
            PayoutWalletReportClickRouter(
                this,
                0
            )
        )
        txtToDate!!.setOnClickListener(
            PayoutWalletReportClickRouter(
                this,
                1
            )
        )
    }


    /**
     * Sets a new adapter over the given list instead of updating mAdapter; an empty list switches
     * to the same page state loadList uses when no rows come back.
     */
    fun processLedgerRepoertList(list: ArrayList<PayoutReport>) {
        if (list.size > 0) {
            Page.setPageContent(binding.viewParent, 1)

            val pAdapter = PayoutReportAdapter(this, list)
            binding.recylerViewLedger.adapter = pAdapter

        } else {

            Page.setPageContent(binding.viewParent, 3)
        }
    }

    /**
     * The picker starts at today from a fresh Calendar; that Calendar and the clicked view go to
     * the listener so the chosen date can be written back into the view.
     */
    fun getDate(v: View?) {
        val c = Calendar.getInstance()
        val onDateSetListener: DatePickerDialog.OnDateSetListener =
            DateSetDispatcher(c, v, 6)
        val d = DatePickerDialog(
            this,
            onDateSetListener,
            c[Calendar.YEAR],
            c[Calendar.MONTH],
            c[Calendar.DAY_OF_MONTH]
        )
        // One second before now keeps future days out while today stays selectable.
        d.datePicker.maxDate = System.currentTimeMillis() - 1000
        d.show()
    }


    /**
     * Order matters: user must be set before loadList reads its token, and mAdapter must wrap
     * alldatalist before any response appends to it.
     */
    fun initView(){
        binding.topAppBar.setNavigationOnClickListener(
            PayoutWalletReportClickRouter(
                this,
                2
            )
        )
        binding.topAppBar.setTitle("Payout Report")
        alldatalist = ArrayList()
        mAdapter = PayoutReportAdapter(this@PayoutWalletReportActivity, alldatalist)
        binding.recylerViewLedger.setAdapter(mAdapter)
        binding.txtFilter.setOnClickListener(
            PayoutWalletReportClickRouter(
                this,
                3
            )
        )
        binding.txtReset.setOnClickListener(
            PayoutWalletReportClickRouter(
                this,
                4
            )
        )
        user = User(this@PayoutWalletReportActivity)
        binding.recylerViewLedger.layoutManager = StaggeredGridLayoutManager(
            1, StaggeredGridLayoutManager.VERTICAL
        )

        binding.recylerViewLedger.setHasFixedSize(true)
        binding.recylerViewLedger.isNestedScrollingEnabled = false

        // The first load runs with both bounds empty, so no date params are sent.
        loadList(false,0)
    }
    /**
     * Without a connection it returns before the loader is shown, so there is no loader left to
     * cancel.
     */
    fun loadList(forMore: Boolean, current_page: Int) {
        val params: HashMap<String, String> = HashMap<String, String>()
        val internetCheck = CommonFunctions.isConnectedToInternet(this)
        if (!internetCheck) {
            Page.setPageContent(binding.viewParent, 2)
            return
        }
        CommonFunctions.showLoader(this, false,  false)
        if (fromValue.length != 0) {
            params["fromdate"] = fromValue
        }
        if (toValue.length != 0) {
            params["todate"] = toValue
        }
        val mHeaders: HashMap<String, String> = HashMap<String, String>()
        mHeaders["Authorization"] = user.USER_ACCESS_TOKEN


        val call: Call<PayoutReportResponseModel> =
            RetrofitInstance.getService().payoutReport(
                mHeaders,
                params
            )
        call.enqueue(object : Callback<PayoutReportResponseModel> {
            override fun onResponse(
                call: Call<PayoutReportResponseModel>,
                response: Response<PayoutReportResponseModel>
            ) {
                CommonFunctions.cancelLoader()
                Log.e("apes","apesreport"+response.code())
                if (response.isSuccessful && response.body() != null) {

                    // A successful reply with null or empty data shows the empty state and a toast
                    // rather than the error toast; rows already in the list are not cleared here.
                    if (response.body()?.data != null && response.body()?.data!!.isNotEmpty()) {
                        // Appending relies on callers having cleared alldatalist;
                        // notifyDataSetChanged then redraws the whole list.
                        alldatalist.addAll(response.body()!!.data)
                        Page.setPageContent(binding.viewParent, 1)
                        mAdapter.notifyDataSetChanged()
                    } else {
                        Page.setPageContent(binding.viewParent, 3)
                        Toast.makeText(this@PayoutWalletReportActivity, "No Record found", Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    showInvalid()
                }
            }

            // Network failures show the same page state as the offline check, plus the error
            // toast.
            override fun onFailure(call: Call<PayoutReportResponseModel>, t: Throwable) {
                CommonFunctions.cancelLoader()
                Page.setPageContent(binding.viewParent, 2)
                showInvalid()
            }
        })

    }
    fun showInvalid() {
        Toast.makeText(
            this,
            "Invalid Server Response....",
            Toast.LENGTH_SHORT
        )
            .show()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletToWalletReportBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        initView()

    }
    override fun onItemClick(view: View?, obj: DataRes?, position: Int) {
        bottomsheetDialogViewMore(obj)
    }


    companion object {

        /**
         * An empty date view leaves the stored value in place, so this sheet can change a bound
         * but not remove one; only resetFilters clears them. Clearing before loadList keeps the
         * new result from being appended to the old rows.
         */
        @JvmStatic
        fun applyDateFilter(
            fromDateView: TextView?,
            wActivity: PayoutWalletReportActivity,
            toDateView: TextView?,
            dialog: BottomSheetDialog,
            view: View
        ) {
            val activity = wActivity
            if (fromDateView!!.text.toString().length != 0) {
                activity.fromValue = fromDateView.text.toString()
            }
            if (toDateView!!.text.toString().length != 0) {
                activity.toValue = toDateView.text.toString()
            }
            activity.alldatalist.clear()
            activity.mAdapter.notifyDataSetChanged()
            activity.loadList(false, 0)
            dialog.dismiss()
        }



        /**
         * Calendar months are zero-based while the MM pattern prints them from one, so a picker
         * month of 0 with day 5 becomes "01" and "05" in the yyyy/MM/dd text. Locale.US keeps the
         * digits and format the same whatever the device locale.
         */
        @JvmStatic
        fun onDateSet(
            c: Calendar,
            v: View?,
            datePicker: DatePicker?,
            year: Int,
            month: Int,
            day: Int,
        ) {
            c[Calendar.YEAR] = year
            c[Calendar.MONTH] = month
            c[Calendar.DAY_OF_MONTH] = day
            val myFormat = "yyyy/MM/dd"
            val sdf = SimpleDateFormat(myFormat, Locale.US)
            // A view that is not a TextView gets no text, though the calendar is still updated.
            if (v is TextView) {
                v.text = sdf.format(c.getTime())
            }
        }

        @JvmStatic
        fun onBackClick(
            activity: PayoutWalletReportActivity,
            view: View,
        ) {
            activity.finish()
        }

        @JvmStatic
        fun openFilterSheet(
            activity: PayoutWalletReportActivity,
            view: View,
        ) {
            activity.bottomsheetDialogFilter()
        }

        /**
         * This and openFromDatePicker behave the same; the clicked view itself decides which field
         * receives the date.
         */
        @JvmStatic
        fun openToDatePicker(
            activity: PayoutWalletReportActivity,
            view: View,
        ) {
            activity.getDate(view)
        }

        @JvmStatic
        fun openFromDatePicker(
            activity: PayoutWalletReportActivity,
            view: View,
        ) {
            activity.getDate(view)
        }

        /**
         * Clears both bounds and the list, then reloads the report with no date params.
         */
        @JvmStatic
        fun resetFilters(
            activity: PayoutWalletReportActivity,
            view: View,
        ) {
            activity.fromValue = ""
            activity.toValue = ""
            activity.alldatalist.clear()
            activity.mAdapter.notifyDataSetChanged()
            activity.loadList(true, 0)
        }

        /**
         * This and dismissFilterSheet only close the dialog they were given.
         */
        @JvmStatic
        fun dismissViewMoreSheet(
            dialog: BottomSheetDialog,
            view: View,
        ) {
            dialog.dismiss()
        }

        @JvmStatic
        fun dismissFilterSheet(
            dialog: BottomSheetDialog,
            view: View,
        ) {
            dialog.dismiss()
        }
    }
}
