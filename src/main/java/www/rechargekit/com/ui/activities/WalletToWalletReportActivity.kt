/*
 * Shows a list of wallet-to-wallet balance transfers, fetched from the top-up report endpoint and
 * optionally limited to a date range. onCreate inflates the binding, and initView wires the list,
 * the filter and the reset actions, then starts the first fetch through loadList. The date range
 * lives in fromValue and toValue. The filter bottom sheet fills them from date pickers, and Apply
 * clears the shared list and reruns initView, so each fetch sends the current range as query
 * parameters. loadList adds only approved payout balance transfers to alldatalist, which the
 * adapter reads directly, and sets the page state from the outcome; onItemClick opens a detail
 * sheet for a DataRes entry.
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

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import www.rechargekit.com.R
import www.rechargekit.com.adapters.AePsReportAdapter
import www.rechargekit.com.adapters.TopUpReportAdapter
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityWalletToWalletReportBinding
import www.rechargekit.com.models.DataRes
import www.rechargekit.com.models.TopUpReportResponseModel
import www.rechargekit.com.models.Topup
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.Page
import www.rechargekit.com.utils.User

/**
 * Implements the item click listener from AePsReportAdapter; onItemClick passes the clicked
 * DataRes to the detail sheet.
 */
class WalletToWalletReportActivity : BaseActivity(), AePsReportAdapter.OnItemClickListener {
    /**
     * Date filter bounds in yyyy/MM/dd form, as written by getDate; an empty string means that
     * bound is not sent to the server.
     */
    private var fromValue = ""
    private var toValue = ""
    private lateinit var mAdapter: TopUpReportAdapter
    private lateinit var user: User
    /**
     * Backing list shared by reference with mAdapter, so loadList adds to it and then calls
     * notifyDataSetChanged instead of handing over a new list; it must be cleared before a fetch,
     * or rows from earlier fetches stay ahead of the new ones.
     */
    private lateinit var alldatalist: ArrayList<Topup>
    private lateinit var binding: ActivityWalletToWalletReportBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletToWalletReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    /**
     * Called from onCreate and again from the filter's Apply button; each call makes a fresh list
     * and adapter, re-attaches the listeners and starts a fetch that uses whatever fromValue and
     * toValue hold at that moment.
     */
    fun initView() {
        binding.topAppBar.setNavigationOnClickListener { view: View? -> finish() }
        alldatalist = ArrayList()
        mAdapter = TopUpReportAdapter(this, alldatalist)
        binding.recylerViewLedger.adapter = mAdapter
        binding.txtFilter.setOnClickListener { view: View? -> bottomsheetDialogFilter() }
        // Reset drops both bounds and the old rows, then fetches again with no date parameters.
        binding.txtReset.setOnClickListener {
            fromValue = ""
            toValue = ""
            alldatalist.clear()
            loadList(true, 0)
        }
        // user must be set before the loadList call below, which reads its access token; moving
        // that call above this line would read an uninitialised lateinit.
        user = User(this)
        binding.recylerViewLedger.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.recylerViewLedger.setHasFixedSize(true)
        binding.recylerViewLedger.isNestedScrollingEnabled = false
        loadList(false, 0)
    }

    /**
     * Reuses the recharge report filter layout; selectSearchBy hides its category options and
     * binds the date fields before the sheet is shown.
     */
    fun bottomsheetDialogFilter() {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(R.layout.bottom_recharge_filter_report)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        val imgClose = bottomSheetDialog.findViewById<View>(R.id.imgClose)
        imgClose!!.setOnClickListener { view: View? -> bottomSheetDialog.dismiss() }
        selectSearchBy(bottomSheetDialog)
        bottomSheetDialog.show()
    }

    /**
     * Fills the detail sheet from a DataRes; every lookup is null-checked because findViewById on
     * the dialog returns a nullable view, and a null d leaves status, commission and date set to
     * null text.
     */
    fun bottomsheetDialogViewMore(d: DataRes?) {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(R.layout.bottom_view_more_aeps)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        val txtOrderId = bottomSheetDialog.findViewById<TextView>(R.id.txtOrderId)
        val txtRrn = bottomSheetDialog.findViewById<TextView>(R.id.txtRrn)
        val txtUsername = bottomSheetDialog.findViewById<TextView>(R.id.txtUsername)
        val txtBankName = bottomSheetDialog.findViewById<TextView>(R.id.txtBankName)
        val txtBankAccount = bottomSheetDialog.findViewById<TextView>(R.id.txtBankAccount)
        val txtMobile = bottomSheetDialog.findViewById<TextView>(R.id.txtMobile)
        val txtAmount = bottomSheetDialog.findViewById<TextView>(R.id.txtAmount)
        val txtStatus = bottomSheetDialog.findViewById<TextView>(R.id.txtStatus)
        val txtDeductAmount = bottomSheetDialog.findViewById<TextView>(R.id.txtDeductAmount)
        val txtCommission = bottomSheetDialog.findViewById<TextView>(R.id.txtCommission)
        val txtCharge = bottomSheetDialog.findViewById<TextView>(R.id.txtCharge)
        val txtTds = bottomSheetDialog.findViewById<TextView>(R.id.txtTds)
        val txtDate = bottomSheetDialog.findViewById<TextView>(R.id.txtDate)
        if (d != null) {
            if (d.order_id != null && txtOrderId != null) txtOrderId.setText(d.order_id)
        }
        if (d != null) {
            if (d.operator_name != null && txtUsername != null) txtUsername.setText(d.operator_name)
        }
        if (d != null) {
            // order_static_data holds a JSON string; getString throws JSONException when a key is
            // missing, so one missing key skips the remaining fields in this block while status,
            // commission and date below are still set.
            val order_static_data = d.order_static_data
            if (order_static_data != null) {
                try {
                val jsonObject = JSONObject(order_static_data)
                if (txtBankName != null) txtBankName.setText(jsonObject.getString("bank_name"))
                val customer_aadhaar = jsonObject.getString("customer_adhaar")
                // takeLast(4) on a value shorter than four characters returns the whole value, so
                // the masked text then ends with fewer than four characters.
                if (txtBankAccount != null) {
                    // Only the last four digits are shown after the fixed masked prefix.
                    txtBankAccount.text = "XXXX-XXXX-" + customer_aadhaar.takeLast(4)
                }
                if (txtMobile != null) txtMobile.setText(jsonObject.getString("mobile_no"))
                if (txtAmount != null) txtAmount.setText(jsonObject.getString("price"))
                } catch (e: JSONException) {
                    Log.e("apes", "order_static_data: " + e.message)
                }
            }
        }
        if (txtStatus != null) txtStatus.setText(if (d != null) d.order_status else null)
        if (txtCommission != null) txtCommission.setText(if (d != null) d.order_retailer_discount_amount else null)
        if (txtDate != null) txtDate.setText(if (d != null) d.order_date else null)
        val imgClose = bottomSheetDialog.findViewById<View>(R.id.imgClose)
        imgClose!!.setOnClickListener { v: View? -> bottomSheetDialog.dismiss() }
        bottomSheetDialog.show()
    }

    /**
     * Fetches the report with the current date bounds and the user's token as the Authorization
     * header. With no connection it only sets page state 2 and returns, so no loader is shown and
     * no call is made.
     */
    fun loadList(loadMore: Boolean, offset: Int) {
        val queryMap: HashMap<String, String> = HashMap()
        if (!CommonFunctions.isConnectedToInternet(this)) {
            Page.setPageContent(binding.viewParent, 2)
            return
        }
        // The loader is cancelled in both onResponse and onFailure, so every enqueued call
        // dismisses it.
        CommonFunctions.showLoader(this, false, false)
        if (fromValue.length != 0) queryMap["fromdate"] = fromValue
        if (toValue.length != 0) queryMap["todate"] = toValue
        val headerMap: HashMap<String, String> = HashMap()
        headerMap["Authorization"] = user.USER_ACCESS_TOKEN
        val call = RetrofitInstance.getService().topUpReport(headerMap, queryMap)
        call.enqueue(object : Callback<TopUpReportResponseModel> {
            override fun onResponse(call: Call<TopUpReportResponseModel>, response: Response<TopUpReportResponseModel>) {
                CommonFunctions.cancelLoader()
                Log.e("apes", "apesreport" + response.code())
                // A non-successful status or a null body only shows the invalid response toast;
                // the page state and the list are left as they were.
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()!!.data != null) {
                        if (response.body()!!.data!!.isNotEmpty()) {
                            // Keep only approved payout balance transfers
                            for (i in response.body()!!.data!!.indices) {
                                val d = response.body()!!.data!![i]
                                // A row is kept only when all three fields match exactly, case
                                // included; for example, from three rows of which one has status
                                // "approve", transfer_type "payout_transfer" and type "balance
                                // transfer", only that one is added. d.status is non-null here
                                // because it has just matched "approve".
                                if (d.status == "approve" && d.transfer_type == "payout_transfer" && d.type == "balance transfer") {
                                    Log.d("list-->",d.status!!)
                                    alldatalist.add(d)
                                }
                            }
                            // When the server returned rows but none passed the filter, state 3 is
                            // shown without the toast, unlike the empty and null data branches
                            // below.
                            if (alldatalist.isNotEmpty()) {
                                mAdapter.notifyDataSetChanged()
                                Page.setPageContent(binding.viewParent, 1)
                            } else {
                                Page.setPageContent(binding.viewParent, 3)
                            }
                        } else {
                            Page.setPageContent(binding.viewParent, 3)
                            Toast.makeText(
                                this@WalletToWalletReportActivity,
                                "No Record found",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Page.setPageContent(binding.viewParent, 3)
                        Toast.makeText(
                            this@WalletToWalletReportActivity,
                            "No Record found",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    showInvalid()
                }
            }

            // Network or conversion failures set page state 2, the same state used when there is
            // no connection, and also show the invalid response toast.
            override fun onFailure(call: Call<TopUpReportResponseModel>, t: Throwable) {
                CommonFunctions.cancelLoader()
                Page.setPageContent(binding.viewParent, 2)
                showInvalid()
            }
        })
    }

    override fun onItemClick(view: View?, obj: DataRes?, position: Int) {
        // Show the details of the clicked item
        bottomsheetDialogViewMore(obj)
    }

    /**
     * Builds a separate adapter over the given list and shows state 1, or state 3 for an empty
     * list. The adapter is a local, so the mAdapter field keeps pointing at the adapter made in
     * initView.
     */
    fun processLedgerRepoertList(alldatalist: ArrayList<Topup>) {
        if (alldatalist.size > 0) {
            Page.setPageContent(binding.viewParent, 1)
            val mAdapter = TopUpReportAdapter(this, alldatalist)
            binding.recylerViewLedger.adapter = mAdapter
        } else {
            Page.setPageContent(binding.viewParent, 3)
        }
    }

    fun selectSearchBy(bottomSheetDialog: BottomSheetDialog) {
        val txtDth = bottomSheetDialog.findViewById<TextView>(R.id.txtDth)
        val txtOtt = bottomSheetDialog.findViewById<TextView>(R.id.txtOtt)
        val txtPrepaid = bottomSheetDialog.findViewById<TextView>(R.id.txtPrepaid)
        val txtPostpaid = bottomSheetDialog.findViewById<TextView>(R.id.txtPostpaid)
        // The shared filter layout also offers recharge categories; hiding them leaves only the
        // date range.
        if (txtDth != null) txtDth.visibility = View.GONE
        if (txtOtt != null) txtOtt.visibility = View.GONE
        if (txtPrepaid != null) txtPrepaid.visibility = View.GONE
        if (txtPostpaid != null) txtPostpaid.visibility = View.GONE
        val txtFromDate = bottomSheetDialog.findViewById<TextView>(R.id.txtFromDate)
        val txtToDate = bottomSheetDialog.findViewById<TextView>(R.id.txtToDate)
        // Prefills the date fields with the bounds already in use, so reopening the sheet shows
        // the active filter.
        if (fromValue != "" && txtFromDate != null) {
            txtFromDate.text = fromValue
        }
        if (toValue != "" && txtToDate != null) {
            txtToDate.text = toValue
        }
        val edtSearch = bottomSheetDialog.findViewById<EditText>(R.id.edtSearch)
        val btnApply = bottomSheetDialog.findViewById<Button>(R.id.btnApply)
        // A bound is taken only when its field has text, so Apply can set or change a bound but
        // not remove one; Reset is the only path that empties them. It then clears the list and
        // reruns initView, which fetches with the new bounds.
        btnApply!!.setOnClickListener { view: View? ->
            if (txtFromDate!!.text.toString().length != 0) {
                fromValue = txtFromDate.text.toString()
            }
            if (txtToDate!!.text.toString().length != 0) {
                toValue = txtToDate.text.toString()
            }
            alldatalist.clear()
            initView()
            bottomSheetDialog.dismiss()
        }
        txtFromDate!!.setOnClickListener { view: View? -> getDate(txtFromDate) }
        txtToDate!!.setOnClickListener { view: View? -> getDate(txtToDate) }
    }

    /**
     * Opens a date picker on today's date and writes the chosen date into the given view as
     * yyyy/MM/dd with Locale.US formatting, leaving the view unchanged if it is not a TextView.
     */
    fun getDate(textView: View?) {
        val myCalendar = Calendar.getInstance()
        val datePicker = DatePickerDialog.OnDateSetListener { view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = monthOfYear
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            val myFormat = "yyyy/MM/dd"
            val dateFormat = SimpleDateFormat(myFormat, Locale.US)
            if (textView is TextView) {
                textView.text = dateFormat.format(myCalendar.time)
            }
        }
        val datePickerDialog = DatePickerDialog(
            this,
            datePicker,
            myCalendar[Calendar.YEAR],
            myCalendar[Calendar.MONTH],
            myCalendar[Calendar.DAY_OF_MONTH]
        )
        // Caps selection at one second before now, so future days cannot be picked.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis() - 1000
        datePickerDialog.show()
    }

    /**
     * Shared by the unsuccessful-response and failure paths of loadList.
     */
    fun showInvalid() {
        Toast.makeText(this, "Invalid Server Response....", Toast.LENGTH_SHORT).show()
    }
}
