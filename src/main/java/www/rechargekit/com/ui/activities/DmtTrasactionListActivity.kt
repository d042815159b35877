/*
 * Shows the DMT transactions for the signed-in user's mobile number, fetched from a remote
 * service, with an optional date range picked in a bottom sheet. onCreate inflates the layout and
 * calls initView, which binds mAdapter to the shared alldatalist and starts the first loadList.
 * Applying or resetting the filter clears that list, notifies the adapter and calls loadList
 * again, whose callback appends the new rows to the same list. fromValue and toValue hold the
 * current range and are sent only when non-empty. Tapping an item opens a detail sheet built from
 * a DataRes.
 */
package www.rechargekit.com.ui.activities

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog

import java.text.DateFormat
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
import www.rechargekit.com.adapters.DmtTransactionListAdapter
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityAepsReportBinding
import www.rechargekit.com.models.DataRes
import www.rechargekit.com.models.DmtTrasactionListResponseModel
import www.rechargekit.com.models.TxnData
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.Page
import www.rechargekit.com.utils.User

/**
 * Implements the AePS adapter's click listener, so onItemClick receives a DataRes rather than a
 * TxnData row.
 */
class DmtTrasactionListActivity : BaseActivity(), AePsReportAdapter.OnItemClickListener {
    private lateinit var binding: ActivityAepsReportBinding
    private lateinit var mAdapter: DmtTransactionListAdapter
    private lateinit var user: User
    /**
     * An empty string means no bound; a non-empty value is sent as fromdate or todate on the next
     * loadList.
     */
    private var fromValue = ""
    private var toValue = ""
    /**
     * The single list that mAdapter displays, changed in place; loadList only appends to it, so
     * every reload must clear it first or old and new rows mix.
     */
    private lateinit var alldatalist: ArrayList<TxnData>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAepsReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    fun initView() {
        binding.topAppBar.title = "DMT Report"
        binding.topAppBar.setNavigationOnClickListener { v: View? ->
            finish()
        }
        // Must exist before mAdapter is built, because the adapter receives this exact instance
        // and later clear or addAll calls reach it through notifyDataSetChanged.
        alldatalist= ArrayList()
        mAdapter= DmtTransactionListAdapter(this,alldatalist)
        binding.recylerViewLedger.adapter=mAdapter
        binding.txtFilter.setOnClickListener { v: View? -> bottomsheetDialogFilter() }
        // Reset drops both bounds, so the following request carries only customer_mobile.
        binding.txtReset.setOnClickListener { v: View? ->
            fromValue = ""
            toValue = ""
            alldatalist.clear()
            mAdapter.notifyDataSetChanged()
            loadList(true, 0)
        }
        // Assigned before loadList runs, because loadList reads the mobile number and access token
        // from it.
        user=User(this)
        // A staggered grid with one span gives a plain single-column vertical list.
        binding.recylerViewLedger.layoutManager = StaggeredGridLayoutManager(1, LinearLayout.VERTICAL)
        binding.recylerViewLedger.setHasFixedSize(true)
        binding.recylerViewLedger.isNestedScrollingEnabled = false
        loadList(false, 0)
    }
    fun loadList(forMore: Boolean, current_page: Int) {
        val params = HashMap<String, String>()
        val connectedToInternet = CommonFunctions.isConnectedToInternet(this)
        // When offline, page state 2 is set, the same state used on request failure, and no loader
        // or request is started.
        if (!connectedToInternet) {
            Page.setPageContent(binding.viewParent, 2)
            return
        }
        // Every loader shown here is cancelled in both onFailure and onResponse.
        CommonFunctions.showLoader(this, false, false)
        if (fromValue.length != 0) {
            params["fromdate"] = fromValue
        }
        if (toValue.length != 0) {
            params["todate"] = toValue
        }
        // The mobile number is always sent; the token goes in the Authorization header of the same
        // call.
        params["customer_mobile"] = user.USER_MOB
        val headers = HashMap<String, String>()
        headers["Authorization"] = user.USER_ACCESS_TOKEN
        val call: Call<DmtTrasactionListResponseModel> = RetrofitInstance.getService().dmtTransactionList(headers,params)
        call.enqueue(object : Callback<DmtTrasactionListResponseModel?> {
            override fun onFailure(call: Call<DmtTrasactionListResponseModel?>, t: Throwable) {
                CommonFunctions.cancelLoader()
                Page.setPageContent(binding!!.viewParent, 2)
                showInvalid()
            }

            override fun onResponse(
                call: Call<DmtTrasactionListResponseModel?>,
                response: Response<DmtTrasactionListResponseModel?>
            ) {
                CommonFunctions.cancelLoader()
                Log.e("apes", "apesreport"+response.code())
                // A non-2xx code or a null body only shows a toast and leaves the page state as it
                // was.
                if (response.isSuccessful && response.body() != null) {
                    val ledgerRepoertList = response.body()
                    // This check is true only when data is non-null and non-empty; a null list and
                    // an empty list both take the else branch, giving state 3 and a toast.
                    if (ledgerRepoertList?.data?.isEmpty() == false) {
                        Page.setPageContent(binding!!.viewParent, 1)
                        // Appends instead of replacing, so the result is correct only because each
                        // caller clears alldatalist first.
                        alldatalist.addAll(response.body()?.data!!)

                        mAdapter!!.notifyDataSetChanged()
                    }
                    else {
                        Page.setPageContent(binding!!.viewParent, 3)
                        Toast.makeText(this@DmtTrasactionListActivity,"No Record found",Toast.LENGTH_SHORT).show()
                    }
                } else {
                    showInvalid()
                }
            }
        })
    }

    override fun onItemClick(v: View?, obj: DataRes?, pos: Int) {
        bottomsheetDialogViewMore(obj)
    }

    fun bottomsheetDialogFilter() {
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(R.layout.bottom_ledger_filter_report)
        dialog.setCanceledOnTouchOutside(true)
        val imgClose = dialog.findViewById<View>(R.id.imgClose)
        imgClose!!.setOnClickListener { v: View? ->
            dialog.dismiss()
        }
        selectSearchBy(dialog)
        dialog.show()
    }

    /**
     * Unlike loadList, this swaps in a new adapter built on the response list and requires status
     * 200 plus at least one row; alldatalist and mAdapter are left untouched.
     */
    fun processLedgerRepoertList(ledgerRepoertList: DmtTrasactionListResponseModel?) {
        val ledgerReportItemSamples = ledgerRepoertList?.data
        if (ledgerRepoertList != null && ledgerRepoertList.status == 200 && ledgerReportItemSamples != null && ledgerReportItemSamples.size > 0) {
            Page.setPageContent(binding!!.viewParent, 1)
            val dmtTransactionListAdapter =
                DmtTransactionListAdapter(this, ledgerReportItemSamples)
            binding!!.recylerViewLedger.adapter = dmtTransactionListAdapter
        } else {
            Page.setPageContent(binding!!.viewParent, 3)
        }
    }

    /**
     * Pre-fills the date fields with the active bounds so that reopening the sheet shows the
     * current filter.
     */
    fun selectSearchBy(dialog: BottomSheetDialog) {
        val textDate = dialog.findViewById<TextView>(R.id.txtFromDate)
        val textDateSecond = dialog.findViewById<TextView>(R.id.txtToDate)
        if (fromValue != "" && textDate != null) textDate.text = fromValue
        if (toValue != "" && textDateSecond != null) textDateSecond.text = toValue
        val editText = dialog.findViewById<EditText>(R.id.edtSearch)
        val apply = dialog.findViewById<Button>(R.id.btnApply)
        // A date field left empty keeps the previous bound, so a bound can be cleared only through
        // reset; the list is then cleared and reloaded.
        apply!!.setOnClickListener { v: View? ->
            if (textDate!!.text.toString().length != 0) {
                fromValue = textDate!!.text.toString()
            }
            if (textDateSecond!!.text.toString().length != 0) {
                toValue = textDateSecond!!.text.toString()
            }
            alldatalist.clear()
            mAdapter.notifyDataSetChanged()
            loadList(false, 1)
            dialog.dismiss()
        }
        textDate!!.setOnClickListener { v: View? ->
            getDate(v)
        }
        textDateSecond!!.setOnClickListener { v: View? ->
            getDate(v)
        }
    }
    /**
     * Shared by the transport-failure path and the unsuccessful-response path.
     */
    fun showInvalid(){
        Toast.makeText(this, "Invalid Server Response....", Toast.LENGTH_SHORT).show()
    }
    /**
     * Opens a picker set to today and writes the chosen date into the tapped view, which here is
     * one of the filter sheet's date fields.
     */
    fun getDate(v: View?) {
        val myCalendar = Calendar.getInstance()
        // Writes the picked date into the clicked view when it is a TextView
        val dateSetDispatcher = DatePickerDialog.OnDateSetListener { view: DatePicker?, year: Int, month: Int, day: Int ->
            myCalendar[Calendar.YEAR] = year
            // DatePicker gives a zero-based month and Calendar.MONTH is zero-based too, so it is
            // stored unchanged; MM then prints index 2 as 03.
            myCalendar[Calendar.MONTH] = month
            myCalendar[Calendar.DAY_OF_MONTH] = day
            // Locale.US keeps the digits and separators fixed whatever the device locale is.
            val sdf: DateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.US)
            if (v is TextView) {
                (v as TextView).text = sdf.format(myCalendar.time)
            }
        }
        val myDateListener = DatePickerDialog(
            this, dateSetDispatcher,
            myCalendar[Calendar.YEAR],
            myCalendar[Calendar.MONTH], myCalendar[Calendar.DAY_OF_MONTH]
        )
        val f = myDateListener.datePicker
        // Setting the limit one second before now stops any future day from being picked.
        f.maxDate = System.currentTimeMillis() - 1000
        myDateListener.show()
    }
    /**
     * Fills the detail sheet from the clicked item; each view is checked for null before use, so a
     * layout without one of the ids just skips that field.
     */
    fun bottomsheetDialogViewMore(obj: DataRes?) {
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(R.layout.bottom_view_more_aeps)
        dialog.setCanceledOnTouchOutside(true)
        val txtOrderId = dialog.findViewById<TextView>(R.id.txtOrderId)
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
            val order_id = obj.order_id
            if (order_id != null && txtOrderId != null) {
                txtOrderId.text = order_id
            }
        }
        if (obj != null) {
            if (obj.operator_name!=null && txtUsername!=null){
                txtUsername.text = obj.operator_name
            }
        }
        if (obj != null) {

            val order_static_data = obj.order_static_data
            if (order_static_data != null) {
                // JSONObject throws if order_static_data is not valid JSON, and getString throws
                // if a key is absent; either one stops the remaining fields from being filled.
                try {
                val jsonObject= JSONObject(order_static_data)
                if (txtBankName != null) {
                    txtBankName.text = jsonObject.getString("bank_name")
                }
                val customer_adhaar = jsonObject.getString("customer_adhaar")
                if (txtBankAccount != null) {
                    // Shows only the last four characters; takeLast on a shorter value returns all
                    // of it, so "123" becomes XXXX-XXXX-123.
                    txtBankAccount.text = "XXXX-XXXX-" + customer_adhaar.takeLast(4)
                }
                if (txtMobile != null) {
                    txtMobile.text = jsonObject.getString("mobile_no")
                }
                if (txtAmount != null) {
                    txtAmount.text = jsonObject.getString("price")
                }
                } catch (e: JSONException) {
                }
            }
        }
        // These three fields are set even when obj is null; obj?. then yields null, and the
        // TextView shows empty text.
        if (txtStatus != null) {
            txtStatus.text = obj?.order_status
        }
        if (txtCommission != null) {
            txtCommission.text = obj?.order_retailer_discount_amount
        }
        if (txtDate != null) {
            txtDate.text = obj?.order_date
        }
        var imgCancel = dialog.findViewById<View>(R.id.imgClose)
        imgCancel!!.setOnClickListener { v: View? ->
            dialog.dismiss()
        }
        dialog.show()
    }
}
