/*
 * Shows a service-wise transaction report in a list, filtered by an optional date range and a
 * service id, with a bottom sheet of details for any tapped row. initView wires the list, whose
 * adapter shares the alldatalist backing list, then calls loadList, which posts the filters to the
 * report endpoint and appends the results to that list. The filter sheet pre-fills the current
 * dates, and the companion's static functions apply or reset the filters. Because loadList only
 * appends, each reload first clears alldatalist and notifies mAdapter.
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

import evlador.ActivityClickListener2
import evlador.DateSetDispatcher
import evlador.DialogOptionClickListener
import evlador.ReportDialogClickListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import www.rechargekit.com.R
import www.rechargekit.com.adapters.AePsReportAdapter
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityBbpseportBinding
import www.rechargekit.com.models.AepsReportReponseModel
import www.rechargekit.com.models.DataRes
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.Page
import www.rechargekit.com.utils.User

/**
 * Acts as the row click listener for AePsReportAdapter, so taps arrive in onItemClick.
 */
class BbpseportActivity : BaseActivity(), AePsReportAdapter.OnItemClickListener {

    private lateinit var binding: ActivityBbpseportBinding
    private lateinit var mAdapter: AePsReportAdapter
    /**
     * Shared by reference with mAdapter, so any change here needs mAdapter.notifyDataSetChanged to
     * reach the screen.
     */
    private lateinit var alldatalist: ArrayList<DataRes>
    private lateinit var user: User
    /**
     * Sent as service_id on every request; only resetFilters writes it, and it puts back the same
     * "4".
     */
    private var searchID: String = "4"

    /**
     * An empty string means no bound, and the matching key is then left out of the request body.
     */
    private var fromValue: String = ""
    private var toValue: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBbpseportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // binding must be inflated and set first, since initView reads its views straight away.
        initView()
    }

    /**
     * Fills the detail sheet from one row; a null row leaves order id and operator at their layout
     * values, while the other fields are set from the row even when the value is null.
     */
    fun bottomsheetDialogViewMore(aepsReportResult: DataRes?) {
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(R.layout.bottom_view_more_recharge)
        dialog.setCanceledOnTouchOutside(true)

        val txtOrderId: TextView? = dialog.findViewById(R.id.txtOrderId)
        val txtMobile: TextView? = dialog.findViewById(R.id.txtMobile)
        val txtAmount: TextView? = dialog.findViewById(R.id.txtAmount)
        val txtStatus: TextView? = dialog.findViewById(R.id.txtStatus)
        val txtCommission: TextView? = dialog.findViewById(R.id.txtCommission)
        val txtTds: TextView? = dialog.findViewById(R.id.txtTds)
        val txtTransactionDate: TextView? = dialog.findViewById(R.id.txtDate)
        val txtOperator: TextView? = dialog.findViewById(R.id.txtOperator)

        if (aepsReportResult?.order_id != null && txtOrderId != null) {
            txtOrderId.text = aepsReportResult.order_id
        }
        if (aepsReportResult?.operator_name != null && txtOperator != null) {
            txtOperator.text = aepsReportResult.operator_name
        }
        if (txtMobile != null) {
            txtMobile.text = aepsReportResult?.order_customer_ref
        }
        if (txtAmount != null) {
            txtAmount.text = aepsReportResult?.order_customer_amount
        }
        if (txtStatus != null) {
            txtStatus.text = aepsReportResult?.order_status
        }
        if (txtCommission != null) {
            txtCommission.text = aepsReportResult?.order_retailer_discount_amount
        }
        if (txtTds != null) {
            txtTds.text = aepsReportResult?.order_retailer_tds_amount
        }
        if (txtTransactionDate != null) {
            txtTransactionDate.text = aepsReportResult?.order_date

        }
        val imgClose: View? = dialog.findViewById(R.id.imgClose)
        // The !! throws if the layout has no imgClose, so the close view is required here.
        imgClose!!.setOnClickListener(DialogOptionClickListener(dialog, 4))

        dialog.show()
    }

    /**
     * The filter sheet is rebuilt on each call, so it shows the current fromValue and toValue
     * instead of keeping earlier edits.
     */
    fun bottomsheetDialogFilter() {
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(R.layout.bottom_recharge_filter_report)
        dialog.setCanceledOnTouchOutside(true)

        val imgClose: View? = dialog.findViewById(R.id.imgClose)
        imgClose!!.setOnClickListener(DialogOptionClickListener(dialog, 3))
        selectSearchBy(dialog)
        dialog.show()
    }

    /**
     * Opens a date picker that starts on the current date and passes the tapped view on to
     * DateSetDispatcher.
     */
    fun getDate(dateCalX: View?) {
        val newCalendar = Calendar.getInstance()
        val onDateSetListener = DateSetDispatcher(newCalendar, dateCalX, 1)
        val dialog = newCalendar.run {
            DatePickerDialog(
                this@BbpseportActivity, onDateSetListener,
                get(Calendar.YEAR),
                get(Calendar.MONTH),
                get(Calendar.DAY_OF_MONTH)
            )
        }
        // Caps the picker at one second before now, so no future day can be chosen.
        dialog.datePicker.maxDate = (System.currentTimeMillis() - 1000)
        dialog.show()
    }

    fun initView() {
        binding.topAppBar.setNavigationOnClickListener(ActivityClickListener2(this, 0))

        alldatalist = ArrayList()

        mAdapter = AePsReportAdapter(this, alldatalist)
        // The activity itself handles row taps, which open the detail sheet.
        mAdapter!!.setOnItemClickListener(this@BbpseportActivity)
        binding.recylerViewLedger.setAdapter(mAdapter)

        binding.txtFilter.setOnClickListener(ActivityClickListener2(this, 1))
        binding.txtReset.setOnClickListener(ActivityClickListener2(this, 2))

        // Must be set before loadList below, because loadList reads the access token from user and
        // an unset lateinit would throw.
        user = User(this)


        // A span count of 1 with orientation 1 (VERTICAL) gives a single-column vertical list.
        binding.recylerViewLedger.layoutManager = StaggeredGridLayoutManager(1, 1)
        binding.recylerViewLedger.setHasFixedSize(true)
        binding.recylerViewLedger.isNestedScrollingEnabled = false
        loadList(false, 0)
    }


    /**
     * Needs network; without it the page switches to the no-connection state and returns before
     * any request or loader.
     */
    fun loadList(showShimmer: Boolean, current_page: Int) {

        val rechargeRequestBody: HashMap<String, String> = HashMap()
        var isNetworkAvailable = CommonFunctions.isConnectedToInternet(this)
        // Page content states: 1 = data, 2 = no connection / error, 3 = empty
        if (!isNetworkAvailable) {
            Page.setPageContent(binding.viewParent, 2)
            return
        } else {
            CommonFunctions.showLoader(this, false, false)
        }
        // Only non-empty date bounds are added, so both empty means an unfiltered report for the
        // service.
        rechargeRequestBody["service_id"] = searchID.toString()
        if (fromValue.length != 0)
            rechargeRequestBody["fromdate"] = fromValue.toString()
        if (toValue.length != 0)
            rechargeRequestBody["todate"] = toValue.toString()

        val headers: HashMap<String, String> = HashMap()
        // The raw stored access token is sent as the Authorization header value.
        headers["Authorization"] = user.USER_ACCESS_TOKEN
        val call = RetrofitInstance.getService().serviceWiseReport(headers, rechargeRequestBody)

        call.enqueue(object : Callback<AepsReportReponseModel?> {
            override fun onResponse(
                call: Call<AepsReportReponseModel?>,
                response: Response<AepsReportReponseModel?>
            ) {
                // The loader started above is cancelled on both the response and the failure path.
                CommonFunctions.cancelLoader()
                Log.e("apes", "apesreport" + response.code());
                if (response.isSuccessful() && response.body() != null) {
                    // A null data field also gives false here, so a missing list is treated the
                    // same as an empty one.
                    if (response.body()?.data?.isEmpty() == false) {
                        Page.setPageContent(binding.viewParent, 1)
                        // Appends and does not replace, which is why callers clear alldatalist
                        // before calling loadList again.
                        alldatalist.addAll(response.body()!!.data!!)
                        mAdapter.notifyDataSetChanged()

                    } else {
                        Toast.makeText(this@BbpseportActivity, "No Record found", Toast.LENGTH_SHORT)
                            .show()
                        Page.setPageContent(binding.viewParent, 3)
                    }
                } else {
                    // A non-2xx status or null body only shows a toast; the page state stays as it
                    // was.
                    showInvalid()
                }
            }

            // Transport errors show the no-connection state as well as the toast.
            override fun onFailure(call: Call<AepsReportReponseModel?>, t: Throwable) {
                CommonFunctions.cancelLoader()
                Page.setPageContent(binding.viewParent, 2)
                showInvalid()
            }
        })
    }

    fun showInvalid() {
        Toast.makeText(this, "Invalid Server Response....", Toast.LENGTH_SHORT).show()
    }

    override fun onItemClick(view: View?, aepsReportResult: DataRes?, pos: Int) {
        bottomsheetDialogViewMore(aepsReportResult)
    }

    /**
     * Needs status 200 and at least one item; it then binds a new adapter over result.data
     * directly, not over alldatalist, so mAdapter no longer drives the list shown.
     */
    fun processLedgerRepoertList(result: AepsReportReponseModel?) {
        if (result != null && result.status == 200 && result.data != null && result.data!!.size > 0) {
            Page.setPageContent(binding.viewParent, 1)
            val adapter = AePsReportAdapter(this, result.data!!)
            binding.recylerViewLedger.adapter = adapter
            adapter.setOnItemClickListener(this)
        } else {
            Page.setPageContent(binding.viewParent, 3)
        }
    }

    /**
     * Sets up the filter sheet for dates only: the four service-type choices are hidden, and only
     * edtSearch is looked up.
     */
    fun selectSearchBy(dialog: BottomSheetDialog) {

        val txtDth: TextView? = dialog.findViewById(R.id.txtDth)
        val txtOtt: TextView? = dialog.findViewById(R.id.txtOtt)
        val txtPrepaid: TextView? = dialog.findViewById(R.id.txtPrepaid)
        val txtPostpaid: TextView? = dialog.findViewById(R.id.txtPostpaid)
        val edtSearch: EditText? = dialog.findViewById(R.id.edtSearch)


        txtDth?.setVisibility(View.GONE)
        txtOtt?.setVisibility(View.GONE)
        txtPrepaid?.setVisibility(View.GONE)
        txtPostpaid?.setVisibility(View.GONE)
        val txtFromDate: TextView? = dialog.findViewById(R.id.txtFromDate)
        val txtToDate: TextView? = dialog.findViewById(R.id.txtToDate)

        // Pre-fills only the bounds that are already set, so the fields keep their layout text
        // otherwise.
        if (fromValue != "") {
            if (txtFromDate != null) {
                txtFromDate.text = fromValue
            }
        }
        if (toValue != "") {
            if (txtToDate != null) {
                txtToDate.text = toValue
            }
        }

        val btnApply: Button? = dialog.findViewById(R.id.btnApply)
        // The Apply listener holds both date TextViews, so it can read whatever the pickers wrote
        // into them.
        btnApply!!.setOnClickListener(ReportDialogClickListener(txtFromDate, this, txtToDate, dialog, 2))

        //Date
        txtFromDate!!.setOnClickListener(ActivityClickListener2(this, 3))
        // The !! calls throw if the layout lacks either date field.
        txtToDate!!.setOnClickListener(ActivityClickListener2(this, 4))
    }

    companion object {
        /**
         * Stores the picked values in the Calendar, whose months run from zero like the picker's,
         * then writes it zero-padded as yyyy/MM/dd, so month index 2 and day 5 give …/03/05. The
         * text is only set when the target view is a TextView.
         */
        @JvmStatic
        fun updateDateField(
            myCalendar: Calendar,
            dateCalX: View?,
            datePicker: DatePicker?,
            selectedYear: Int,
            selectedMonth: Int,
            selectedDay: Int
        ) {
            myCalendar[Calendar.YEAR] = selectedYear
            myCalendar[Calendar.MONTH] = selectedMonth
            myCalendar[Calendar.DAY_OF_MONTH] = selectedDay
            val myFormat = "yyyy/MM/dd"
            val sdf = SimpleDateFormat(myFormat, Locale.US)
            if (dateCalX is TextView) {
                dateCalX.text = sdf.format(myCalendar.time)
            }
        }
        
        /**
         * Copies the date fields into the activity's filters, clears the shared list, reloads and
         * closes the sheet.
         */
        @JvmStatic
        fun applySearch(
                txtFromDate: TextView?,
                activity: BbpseportActivity,
                txtToDate: TextView?,
                dialog: BottomSheetDialog,
                view: View
        ) {
            // An empty field leaves the earlier bound in place, so a bound cannot be cleared here;
            // only resetFilters empties it.
            if(txtFromDate!!.text.toString().length != 0)
                activity.fromValue = txtFromDate.text.toString()
            if(txtToDate!!.text.toString().length != 0)
                activity.toValue = txtToDate.text.toString()

            // Clearing before loadList stops the appended results from stacking on the previous
            // ones.
            activity.alldatalist.clear()
            activity.mAdapter.notifyDataSetChanged()
            activity.loadList(false, 0)
            dialog.dismiss()
        }
        
        /**
         * Both date pickers go through getDate; the tapped view decides which field gets the
         * result.
         */
        @JvmStatic
        fun pickFromDate(activity: BbpseportActivity, view: View) {
            activity.getDate(view)
        }

        @JvmStatic
        fun pickToDate(activity: BbpseportActivity, view: View) {
            activity.getDate(view)
        }

        @JvmStatic
        fun closeActivity(activity: BbpseportActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun openFilterDialog(activity: BbpseportActivity, view: View) {
            activity.bottomsheetDialogFilter()
        }

        /**
         * Resets both dates and the service id, clears the shared list, then reloads the
         * unfiltered report.
         */
        @JvmStatic
        fun resetFilters(activity: BbpseportActivity, view: View) {
            activity.fromValue  = ""
            activity.toValue  = ""
            activity.searchID = "4"
            activity.alldatalist.clear()
            activity.mAdapter.notifyDataSetChanged()
            activity.loadList(true, 0)
        }

        @JvmStatic
        fun dismissFilterDialog(dialog: BottomSheetDialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun dismissViewMoreDialog(dialog: BottomSheetDialog, view: View) {
            dialog.dismiss()
        }
    }
}
