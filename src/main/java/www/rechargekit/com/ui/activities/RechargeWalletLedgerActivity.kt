/*
 * Shows the recharge wallet ledger fetched from the server, with an optional from/to date filter
 * chosen in a bottom sheet. onCreate inflates the binding and calls initView, which attaches an
 * adapter over the shared alldatalist and starts the first loadList. Applying or resetting the
 * filter updates fromValue/toValue, clears alldatalist and calls loadList again; its callback
 * appends the returned entries and gives the adapter the opening balance. Page.setPageContent
 * switches the parent view to a different state code for data, no connection/failure and no
 * records.
 */
package www.rechargekit.com.ui.activities

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import www.rechargekit.com.R
import www.rechargekit.com.adapters.PayoutLedgerAdapter
import www.rechargekit.com.adapters.RechargeLedgerReportAdapter
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityPayoutWalletLedgerBinding
import www.rechargekit.com.models.LedgerReport
import www.rechargekit.com.models.PayoutWalletLedgerResponseModel
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.Page
import www.rechargekit.com.utils.User

class RechargeWalletLedgerActivity : BaseActivity(), PayoutLedgerAdapter.OnItemClickListener {

    /**
     * Created in initView over alldatalist, so loadList changes reach the screen only through this
     * adapter's notifyDataSetChanged and setOpeningBalance.
     */
    private lateinit var mAdapter: RechargeLedgerReportAdapter
    private lateinit var binding: ActivityPayoutWalletLedgerBinding
    /**
     * Shared backing list: loadList only appends to it, so every reload path clears it first to
     * avoid duplicated rows.
     */
    private lateinit var alldatalist: ArrayList<LedgerReport>
    /**
     * Must be set before loadList runs, since the request reads its access token for the
     * Authorization header.
     */
    private lateinit var user: User
    /**
     * Filter dates in the yyyy/MM/dd form written by getDate; an empty string means the date is
     * left out of the request.
     */
    private var fromValue: String = ""
    private var toValue: String = ""

    /**
     * Builds a fresh filter sheet on each call; selectSearchBy wires its fields and Apply button
     * before it is shown. The !! throws if the layout has no imgClose view.
     */
    fun bottomsheetDialogFilter() {
        val filterReportFragment = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        filterReportFragment.setContentView(R.layout.bottom_ledger_filter_report)
        filterReportFragment.setCanceledOnTouchOutside(true)
        val closeButton: View = filterReportFragment.findViewById(R.id.imgClose)!!
        closeButton.setOnClickListener {
            filterReportFragment.dismiss()
        }
        selectSearchBy(filterReportFragment)
        filterReportFragment.show()
    }

    /**
     * Fills the detail sheet for one ledger entry: order id, operator_name shown as the user name,
     * and order status.
     */
    fun bottomsheetDialogViewMore(obj: LedgerReport?) {
        @Suppress("NAME_SHADOWING") val filterReportFragment =
            BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        filterReportFragment.setContentView(R.layout.bottom_view_more_aeps)
        filterReportFragment.setCanceledOnTouchOutside(true)
        val orderId = filterReportFragment.findViewById<TextView>(R.id.txtOrderId)
        val rrn = filterReportFragment.findViewById<TextView>(R.id.txtRrn)
        val user_name = filterReportFragment.findViewById<TextView>(R.id.txtUsername)
        val bankName = filterReportFragment.findViewById<TextView>(R.id.txtBankName)
        val bankAccount = filterReportFragment.findViewById<TextView>(R.id.txtBankAccount)
        val mobile = filterReportFragment.findViewById<TextView>(R.id.txtMobile)
        val amount = filterReportFragment.findViewById<TextView>(R.id.txtAmount)
        val status = filterReportFragment.findViewById<TextView>(R.id.txtStatus)
        val deductAmount = filterReportFragment.findViewById<TextView>(R.id.txtDeductAmount)
        val commission = filterReportFragment.findViewById<TextView>(R.id.txtCommission)
        val charge = filterReportFragment.findViewById<TextView>(R.id.txtCharge)
        val tds = filterReportFragment.findViewById<TextView>(R.id.txtTds)
        val date_ = filterReportFragment.findViewById<TextView>(R.id.txtDate)

        if (obj != null) {
            if (obj.order_id != null && orderId != null) {
                orderId.text = obj.order_id
            }
        }
        if (obj != null) {
            if (obj.operator_name != null && user_name != null) {
                user_name.text = obj.operator_name
            }
        }
        // Unlike the two fields above, status is set even when obj is null, leaving the view with
        // null text.
        if (status != null) {
            status.text = obj?.order_status
        }
        val closeButton: View = filterReportFragment.findViewById(R.id.imgClose)!!
        closeButton.setOnClickListener {
            filterReportFragment.dismiss()
        }
        filterReportFragment.show()
    }

    /**
     * Opens a date picker at today's date and writes the chosen date into v when it is a TextView;
     * other views are left unchanged.
     */
    @SuppressLint("SetTextI18n")
    fun getDate(v: View?) {
        // Process to get Current Date
        val c: Calendar = Calendar.getInstance()
        val myCalendar = c
        // DatePicker months are zero-based; the Calendar takes them as-is and the formatter turns
        // month index 2 into "03".
        val date = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = month
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            val myFormat = "yyyy/MM/dd"
            val sdf =
                SimpleDateFormat(myFormat, Locale.US)
            // The picked date is written into the view that opened the picker
            if (v is TextView) {
                v.text = sdf.format(myCalendar.time)
            }
        }
        val mDatePicker = DatePickerDialog(
            this,
            date,
            myCalendar[Calendar.YEAR],
            myCalendar[Calendar.MONTH],
            myCalendar[Calendar.DAY_OF_MONTH]
        )
        // The limit sits one second before now, so today and earlier days can be picked but future
        // days cannot.
        mDatePicker.datePicker.maxDate = System.currentTimeMillis() - 1000
        mDatePicker.show()

    }

    /**
     * Builds the list and its handlers, then starts the unfiltered first load.
     */
    fun initView() {
        binding.topAppBar.setNavigationOnClickListener {
            finish()
        }
        binding.topAppBar.title = "Recharge Wallet Ledger"
        alldatalist = ArrayList()
        mAdapter = RechargeLedgerReportAdapter(alldatalist)
        binding.recylerViewLedger.adapter = mAdapter

        binding.txtFilter.setOnClickListener {
            bottomsheetDialogFilter()
        }
        // Reset drops both date filters and the rows shown, then reloads the full ledger.
        binding.txtReset.setOnClickListener {
            fromValue = ""
            toValue = ""
            alldatalist.clear()
            mAdapter.notifyDataSetChanged()
            loadList(true, 0)
        }
        // Set before loadList at the end of this method, which reads the token; the click
        // listeners above only run later.
        user = User(this)

        // One span in a vertical staggered grid lays the rows out as a plain vertical list.
        binding.recylerViewLedger.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.recylerViewLedger.setHasFixedSize(true)
        binding.recylerViewLedger.isNestedScrollingEnabled = false
        loadList(false, 0)
    }



    /**
     * Sends the ledger request with the current filters. When offline it shows the no-connection
     * state and returns before any loader is shown.
     */
    fun loadList(forMore: Boolean, current_page: Int) {
        val isConnected = CommonFunctions.isConnectedToInternet(this)
        if (!isConnected) {
            Page.setPageContent(binding.viewParent, 2)
            return
        }
        CommonFunctions.showLoader(this, false, false)
        val params: HashMap<String, String> = HashMap()

        // Only non-empty filters are sent, so with no filter the request has no date parameters.
        if (fromValue.isNotEmpty()) {
            params["fromdate"] = fromValue
        }
        if (toValue.isNotEmpty()) {
            params["todate"] = toValue
        }
        val headers: HashMap<String, String> = HashMap()
        headers["Authorization"] = user.USER_ACCESS_TOKEN
        RetrofitInstance.getService().rechargeLedger(headers, params).enqueue(
            object : Callback<PayoutWalletLedgerResponseModel?> {
                override fun onResponse(
                    call: Call<PayoutWalletLedgerResponseModel?>,
                    response: Response<PayoutWalletLedgerResponseModel?>
                ) {
                    // The loader is dismissed first on every outcome, including the error branch.
                    CommonFunctions.cancelLoader()
                    Log.e("apes", "apesreport" + response.code())
                    if (response.isSuccessful && response.body() != null) {
                        val model = response.body()
                        // A non-empty list is appended and shown; an empty one shows a toast and
                        // the no-record state, leaving the list as it was.
                        if (!model?.ledger_report_list!!.isEmpty()) {
                            Page.setPageContent(binding.viewParent, 1)
                            alldatalist.addAll(response.body()!!.ledger_report_list)
                            mAdapter.setOpeningBalance(response.body()?.opening_balance!!)
                            mAdapter.notifyDataSetChanged()
                        } else run {
                            Toast.makeText(this@RechargeWalletLedgerActivity, "No Record found", Toast.LENGTH_SHORT).show()
                            Page.setPageContent(
                                binding.viewParent,
                                3
                            )
                        }
                    } else {
                        showInvalid()
                    }
                }

                // Network or parsing failures show the failure state and the same invalid-response
                // toast.
                override fun onFailure(call: Call<PayoutWalletLedgerResponseModel?>, t: Throwable) {
                    CommonFunctions.cancelLoader()
                    Page.setPageContent(binding.viewParent, 2)
                    showInvalid()
                }
            })
    }


    /**
     * The binding must exist before initView, which reads all its views.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayoutWalletLedgerBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        initView()
    }

    /**
     * Opens the detail sheet for the tapped entry; position is not used.
     */
    override fun onItemClick(view: View?, obj: LedgerReport?, position: Int) {
        bottomsheetDialogViewMore(obj)
    }

    /**
     * Shows the given list through a new adapter in place of mAdapter, showing the no-record state
     * when the list is null or empty. After this call mAdapter is no longer attached, so
     * loadList's later updates no longer reach the screen.
     */
    fun processLedgerRepoertList(
        ledgerReportlist: List<LedgerReport>?,
        openingBalance: Double
    ) {
        if (ledgerReportlist != null && ledgerReportlist.isNotEmpty()) {
            Page.setPageContent(binding.viewParent, 1)
            val adapter = RechargeLedgerReportAdapter(ledgerReportlist)
            binding.recylerViewLedger.adapter = adapter
        } else run {
            Page.setPageContent(
                binding.viewParent,
                3
            )
        }
    }

    /**
     * Prefills the sheet's date fields with the current filters and makes each field open the date
     * picker, which writes the picked date back into it.
     */
    fun selectSearchBy(filterReportFragment: BottomSheetDialog) {
        val mobiledthTextView = filterReportFragment.findViewById<TextView>(R.id.txtFromDate)
        val toDateText = filterReportFragment.findViewById<TextView>(R.id.txtToDate)

        if(fromValue != "") {
            if (mobiledthTextView != null) {
                mobiledthTextView.text = fromValue
            }
        }
        if(toValue != "") {
            if (toDateText != null) {
                toDateText.text = toValue
            }
        }
        val et_bottomSheetDialogSearchBy =
            filterReportFragment.findViewById<EditText>(R.id.edtSearch)
        val btnProceed = filterReportFragment.findViewById<Button>(R.id.btnApply)
        // Apply copies only non-empty fields, so a blank field keeps the earlier filter value; it
        // then clears the list, reloads and closes the sheet.
        btnProceed!!.setOnClickListener {
            if (mobiledthTextView!!.text.toString().isNotEmpty()) {
                fromValue = mobiledthTextView.text.toString()
            }

            if (toDateText!!.text.toString().isNotEmpty()) {
                toValue = toDateText.text.toString()
            }
            alldatalist.clear()
            mAdapter.notifyDataSetChanged()
            loadList(false, 1)
            filterReportFragment.dismiss()
        }
        mobiledthTextView!!.setOnClickListener {
            getDate(it)
        }
        toDateText!!.setOnClickListener {
            getDate(it)
        }
    }
    /**
     * Short toast shown for unsuccessful or empty-body responses and for request failures.
     */
    fun showInvalid() {
        Toast.makeText(
            this@RechargeWalletLedgerActivity,
            "Invalid Server Response....",
            Toast.LENGTH_SHORT
        ).show()
    }

}
