/*
 * Shows recharge transactions fetched from the server for one service id and an optional date
 * range, and lets the user change those filters in a bottom sheet. initView binds the adapter to
 * the shared alldatalist and makes the first request. The filter sheet writes fromValue, toValue
 * and searchID, empties the list and requests again; each response callback appends its rows to
 * that same list. Tapping a row opens a second sheet with that row's fields. The three filter
 * fields live as long as the activity and return to their defaults only through the Reset action.
 */
package www.rechargekit.com.ui.activities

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
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.rechargekit.com.R
import www.rechargekit.com.adapters.AePsReportAdapter
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityRechargeReportBinding
import www.rechargekit.com.models.AepsReportReponseModel
import www.rechargekit.com.models.DataRes
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.Page
import www.rechargekit.com.utils.User

/**
 * Receives row taps from AePsReportAdapter through OnItemClickListener and turns them into detail
 * sheets.
 */
class RechargeReportActivity : BaseActivity(), AePsReportAdapter.OnItemClickListener {
    private lateinit var binding: ActivityRechargeReportBinding
    private lateinit var mAdapter: AePsReportAdapter
    private lateinit var user: User
    /**
     * Shared with mAdapter by reference, so clear or addAll followed by notifyDataSetChanged is
     * how the on-screen list changes.
     */
    private lateinit var alldatalist: ArrayList<DataRes>
    /**
     * An empty string means no fromdate or todate key is sent; when set, the value comes from
     * getDate in yyyy/MM/dd form.
     */
    private var fromValue: String = ""
    private var toValue: String = ""
    // service_id sent with the report request: 1 postpaid, 2 prepaid, 3 DTH, 10 OTT
    private var searchID = "2"

    /**
     * Builds a new sheet on every call, and selectSearchBy fills it from the current filter
     * fields, so it reopens showing the last choices.
     */
    fun bottomsheetDialogFilter() {
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(R.layout.bottom_recharge_filter_report)
        dialog.setCanceledOnTouchOutside(true)
        dialog.findViewById<View>(R.id.imgClose)!!.setOnClickListener {
            dialog.dismiss()
        }
        selectSearchBy(dialog)
        dialog.show()
    }

    /**
     * A null order_id or operator_name leaves that view's layout text unchanged. The remaining
     * fields are assigned even when null, which makes the TextView show empty text.
     */
    fun bottomsheetDialogViewMore(ledgerItem: DataRes?) {
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(R.layout.bottom_view_more_recharge)
        dialog.setCanceledOnTouchOutside(true)
        val txtOrderId = dialog.findViewById<TextView>(R.id.txtOrderId)
        val txtOperator = dialog.findViewById<TextView>(R.id.txtOperator)
        val txtMobile = dialog.findViewById<TextView>(R.id.txtMobile)
        val txtAmount = dialog.findViewById<TextView>(R.id.txtAmount)
        val txtStatus = dialog.findViewById<TextView>(R.id.txtStatus)
        val txtCommission = dialog.findViewById<TextView>(R.id.txtCommission)
        val txtTds = dialog.findViewById<TextView>(R.id.txtTds)
        val txtDate = dialog.findViewById<TextView>(R.id.txtDate)

        if (ledgerItem != null) {
            if (ledgerItem.order_id != null) {
                txtOrderId?.text = ledgerItem.order_id!!
            }
        }

        if (ledgerItem != null) {
            if (ledgerItem.operator_name != null) {
                txtOperator?.text = ledgerItem.operator_name!!
            }
        }

        txtMobile?.text = ledgerItem?.order_customer_ref
        txtAmount?.text = ledgerItem?.order_customer_amount
        txtStatus?.text = ledgerItem?.order_status
        txtCommission?.text = ledgerItem?.order_retailer_discount_amount
        txtTds?.text = ledgerItem?.order_retailer_tds_amount
        txtDate?.text = ledgerItem?.order_date

        dialog.findViewById<View>(R.id.imgClose)!!.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Opens a picker starting on today and writes the chosen day into v only if v is a TextView.
     * monthOfYear is zero-based and Calendar.MONTH takes it as is, so a picked month index of 2
     * prints as 03.
     */
    fun getDate(v: View?) {
        val cal = Calendar.getInstance()
        val date = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, monthOfYear)
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            // Locale.US keeps the digits and separators the same on every device locale, so the
            // string sent as fromdate or todate has one fixed shape.
            val format: DateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.US)
            if (v is TextView) {
                v.text = format.format(cal.time)
            }
        }
        val dpd: DatePickerDialog = DatePickerDialog(
            this,
            date,
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        )
        // Caps the picker one second before now, so future days cannot be chosen while today still
        // can.
        dpd.datePicker.maxDate = System.currentTimeMillis() - 1000
        dpd.show()

    }

    /**
     * The adapter must be attached to alldatalist before loadList runs, because the callback only
     * appends to that list and notifies mAdapter.
     */
    fun initView() {
        binding.topAppBar.setNavigationOnClickListener { finish() }
        alldatalist = ArrayList()
        mAdapter = AePsReportAdapter(this, alldatalist)
        mAdapter.setOnItemClickListener(this)
        binding.recylerViewLedger.adapter = mAdapter
        binding.txtFilter.setOnClickListener { bottomsheetDialogFilter() }
        // Restores the defaults: no dates and service id 2. The list is emptied before the reload
        // so the new rows do not follow the old ones.
        binding.txtReset.setOnClickListener {
            fromValue = ""
            toValue = ""
            searchID = "2"
            alldatalist.clear()
            mAdapter.notifyDataSetChanged()
            loadList(true, 0)
        }
        // Must be assigned before the loadList call below, because loadList reads the access token
        // from user.
        user = User(this)

        binding.recylerViewLedger.layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.recylerViewLedger.setHasFixedSize(true)
        binding.recylerViewLedger.isNestedScrollingEnabled = false
        loadList(false, 0)
    }

    /**
     * When offline it sets page state 2 and returns without a request. Otherwise it shows the
     * loader and sends the filters asynchronously. Rows are always appended, so callers clear
     * alldatalist first.
     */
    fun loadList(forMore: Boolean, current_page: Int) {
        val params = HashMap<String, String>()
        val isInternet: Boolean = CommonFunctions.isConnectedToInternet(this)
        if (!isInternet) {
            Page.setPageContent(binding.viewParent, 2)
            return
        } else {
            CommonFunctions.showLoader(this, false, false)

            // With the defaults the body is just service_id=2. After the filter sheet applies both
            // dates, it also carries fromdate and todate, for example service_id=10 with both date
            // strings.
            params["service_id"] = searchID
            if (fromValue.isNotEmpty()) {
                params["fromdate"] = fromValue
            }

            if (toValue.isNotEmpty()) {
                params["todate"] = toValue
            }

            val headers = HashMap<String, String>()
            // The stored token is sent as the Authorization header exactly as held by User, with
            // nothing added in front.
            headers["Authorization"] = user.USER_ACCESS_TOKEN
            val call2 = RetrofitInstance.service.serviceWiseReport(headers, params)
            call2.enqueue(object : Callback<AepsReportReponseModel?> {
                override fun onResponse(
                    call: Call<AepsReportReponseModel?>,
                    response: Response<AepsReportReponseModel?>
                ) {
                    CommonFunctions.cancelLoader()
                    Log.e("apes", "apesreport" + response.code())
                    // Three outcomes: rows present sets state 1 and appends them. An empty or null
                    // data list shows a toast and state 3. A failed status or null body only shows
                    // the invalid-response toast and keeps the current page state.
                    if (response.isSuccessful && response.body() != null) {
                        if (response.body()?.data?.isNotEmpty() == true) {
                            Page.setPageContent(binding.viewParent, 1)
                            // Safe to unwrap here because the check above already confirmed the
                            // body and a non-empty data list.
                            alldatalist.addAll(response.body()!!.data!!)
                            mAdapter.notifyDataSetChanged()
                        } else {
                            Toast.makeText(
                                this@RechargeReportActivity,
                                "No Record found",
                                Toast.LENGTH_SHORT
                            ).show()
                            Page.setPageContent(binding.viewParent, 3)
                        }
                    } else {
                        showInvalid()
                    }
                }

                // Network or parsing failure: the loader is closed, the page goes to state 2 and
                // the invalid-response toast is shown.
                override fun onFailure(call: Call<AepsReportReponseModel?>, t: Throwable) {
                    CommonFunctions.cancelLoader()
                    Page.setPageContent(binding.viewParent, 2)
                    showInvalid()
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRechargeReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    /**
     * Only the tapped row's data is used; view and position are ignored.
     */
    override fun onItemClick(view: View?, obj: DataRes?, position: Int) {
        bottomsheetDialogViewMore(obj)
    }


    /**
     * Accepts a response only when status is 200 and data is non-empty. It then binds a new
     * adapter over that list in place of the current one, so later appends to alldatalist no
     * longer reach the screen. Any other response shows state 3.
     */
    fun processLedgerRepoertList(ledgerReportResponse: AepsReportReponseModel?) {
        if (ledgerReportResponse != null && ledgerReportResponse.status == 200 && ledgerReportResponse.data != null && ledgerReportResponse.data!!.size > 0) {
            Page.setPageContent(binding.viewParent, 1)
            val adapter = AePsReportAdapter(this, ledgerReportResponse.data!!)
            binding.recylerViewLedger.adapter = adapter
            adapter.setOnItemClickListener(this)
        } else {
            Page.setPageContent(binding.viewParent, 3)
        }
    }


    /**
     * Fills the sheet's date fields from the stored values, highlights the chip for the current
     * searchID and attaches the handlers. Tapping a chip only changes searchID; nothing is fetched
     * until Apply.
     */
    fun selectSearchBy(dialog: BottomSheetDialog) {
        val txtPrepaid = dialog.findViewById<TextView>(R.id.txtPrepaid)
        val txtPostpaid = dialog.findViewById<TextView>(R.id.txtPostpaid)
        val txtOtt = dialog.findViewById<TextView>(R.id.txtOtt)
        val txtDth = dialog.findViewById<TextView>(R.id.txtDth)
        val showDate = dialog.findViewById<TextView>(R.id.txtFromDate)
        val hiddenDate = dialog.findViewById<TextView>(R.id.txtToDate)

        if (!fromValue.equals("")) {
            showDate?.text = fromValue
        }

        if (!toValue.equals("")) {
           hiddenDate?.text = toValue
        }

        // Highlights the chip that matches the stored service id, so the sheet opens with the last
        // selection marked.
        if (searchID == "3") {
            txtDth?.setTextColor(resources.getColor(R.color.white))
            txtDth?.setBackgroundResource(R.drawable.bg_select_botton_sheet_btn)

            txtOtt!!.setTextColor(resources.getColor(R.color.black))
            txtPostpaid?.setBackgroundResource(R.drawable.bg_bottom_layout)!!
            txtPrepaid!!.setTextColor(resources.getColor(R.color.black))
        } else if (searchID == "10") {
            txtOtt?.setTextColor(resources.getColor(R.color.white))
            txtOtt?.setBackgroundResource(R.drawable.bg_select_botton_sheet_btn)

            txtDth!!.setTextColor(resources.getColor(R.color.black))
            txtPostpaid?.setBackgroundResource(R.drawable.bg_bottom_layout)!!
            txtPrepaid!!.setTextColor(resources.getColor(R.color.black))
        } else if (searchID == "1") {
            txtPostpaid?.setTextColor(resources.getColor(R.color.white))
            txtPostpaid?.setBackgroundResource(R.drawable.bg_select_botton_sheet_btn)

            txtDth!!.setTextColor(resources.getColor(R.color.black))
            txtOtt?.setBackgroundResource(R.drawable.bg_bottom_layout)!!
            txtPrepaid!!.setTextColor(resources.getColor(R.color.black))
        } else if (searchID == "2") {
            txtPrepaid?.setTextColor(resources.getColor(R.color.white))
            txtPrepaid?.setBackgroundResource(R.drawable.bg_select_botton_sheet_btn)

            txtDth!!.setTextColor(resources.getColor(R.color.black))
            txtOtt?.setBackgroundResource(R.drawable.bg_bottom_layout)!!
            txtPostpaid!!.setTextColor(resources.getColor(R.color.black))
        }

        val edtSearch = dialog.findViewById<EditText>(R.id.edtSearch)
        // An empty date field keeps the previous value, so a date set earlier can only be removed
        // by Reset. The list is cleared before loadList, which appends, and then the sheet closes.
        dialog.findViewById<Button>(R.id.btnApply)!!.setOnClickListener {
            if (showDate!!.text.toString().isNotEmpty()) {
                fromValue = showDate.text.toString()
            }

            if (hiddenDate!!.text.toString().isNotEmpty()) {
                toValue = hiddenDate.text.toString()
            }
            alldatalist.clear()
            mAdapter.notifyDataSetChanged()
            loadList(false, 0)
            dialog.dismiss()
        }

        // Each chip handler marks its own chip white on the selected background, sets the other
        // three to black on the default background and records its service id, here 3.
        txtDth!!.setOnClickListener {
            txtDth.setTextColor(resources.getColor(R.color.white))
            txtDth.setBackgroundResource(R.drawable.bg_select_botton_sheet_btn)

            txtOtt?.setBackgroundResource(R.drawable.bg_bottom_layout)!!
            txtOtt!!.setTextColor(resources.getColor(R.color.black))
            txtPostpaid?.setBackgroundResource(R.drawable.bg_bottom_layout)!!
            txtPostpaid!!.setTextColor(resources.getColor(R.color.black))
            txtPrepaid?.setBackgroundResource(R.drawable.bg_bottom_layout)!!
            txtPrepaid!!.setTextColor(resources.getColor(R.color.black))
            searchID = "3"
        }

        txtOtt!!.setOnClickListener {
            txtOtt.setTextColor(resources.getColor(R.color.white))
            txtOtt.setBackgroundResource(R.drawable.bg_select_botton_sheet_btn)

            txtDth.setBackgroundResource(R.drawable.bg_bottom_layout)
            txtDth.setTextColor(resources.getColor(R.color.black))
            txtPostpaid?.setBackgroundResource(R.drawable.bg_bottom_layout)!!
            txtPostpaid!!.setTextColor(resources.getColor(R.color.black))
            txtPrepaid?.setBackgroundResource(R.drawable.bg_bottom_layout)!!
            txtPrepaid!!.setTextColor(resources.getColor(R.color.black))
            searchID = "10"
        }



        txtPostpaid!!.setOnClickListener {
            txtPostpaid.setTextColor(resources.getColor(R.color.white))
            txtPostpaid.setBackgroundResource(R.drawable.bg_select_botton_sheet_btn)

            txtDth.setBackgroundResource(R.drawable.bg_bottom_layout)
            txtDth.setTextColor(resources.getColor(R.color.black))
            txtOtt.setBackgroundResource(R.drawable.bg_bottom_layout)
            txtOtt.setTextColor(resources.getColor(R.color.black))
            txtPrepaid?.setBackgroundResource(R.drawable.bg_bottom_layout)!!
            txtPrepaid!!.setTextColor(resources.getColor(R.color.black))
            searchID = "1"
        }

        txtPrepaid!!.setOnClickListener {
            txtPrepaid.setTextColor(resources.getColor(R.color.white))
            txtPrepaid.setBackgroundResource(R.drawable.bg_select_botton_sheet_btn)

            txtDth.setBackgroundResource(R.drawable.bg_bottom_layout)
            txtDth.setTextColor(resources.getColor(R.color.black))
            txtOtt.setBackgroundResource(R.drawable.bg_bottom_layout)
            txtOtt.setTextColor(resources.getColor(R.color.black))
            txtPostpaid.setBackgroundResource(R.drawable.bg_bottom_layout)
            txtPostpaid.setTextColor(resources.getColor(R.color.black))
            searchID = "2"
        }

        // Both date fields open the same picker, which writes the chosen day back into the tapped
        // field; Apply reads it from there.
        showDate!!.setOnClickListener {
            getDate(it)
        }

        hiddenDate!!.setOnClickListener {
            getDate(it)
        }

    }

    /**
     * Shared by the unsuccessful-response and failure paths of loadList.
     */
    fun showInvalid() {
        Toast.makeText(this@RechargeReportActivity, "Invalid Server Response....", Toast.LENGTH_SHORT)
            .show()
    }
}
