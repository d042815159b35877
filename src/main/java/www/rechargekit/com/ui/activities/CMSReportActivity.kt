/*
 * Shows a list of report rows for one service, fetched from the server, with a bottom sheet to
 * filter by date range and a bottom sheet that shows the details of one row. onCreate binds the
 * layout, and initView wires an adapter over one shared list and starts the first load. loadList
 * sends the service id, any chosen dates and the user's access token, then appends the returned
 * rows to that shared list. The filter sheet writes fromValue and toValue, which loadList reads on
 * its next call. Because loadList only appends, both Apply and Reset clear the list before they
 * reload.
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
import www.rechargekit.com.databinding.ActivityCmsreportBinding
import www.rechargekit.com.models.AepsReportReponseModel
import www.rechargekit.com.models.DataRes
import www.rechargekit.com.utils.CommonFunctions.Companion.cancelLoader
import www.rechargekit.com.utils.CommonFunctions.Companion.isConnectedToInternet
import www.rechargekit.com.utils.CommonFunctions.Companion.showLoader
import www.rechargekit.com.utils.Page.setPageContent
import www.rechargekit.com.utils.User

class CMSReportActivity : BaseActivity(), AePsReportAdapter.OnItemClickListener {
    private lateinit var user: User
    /**
     * An empty string means no lower date bound is sent. The value is set only by the filter
     * sheet's Apply button and cleared only by Reset.
     */
    private var fromValue = ""
    private var toValue = ""
    /**
     * Sent as service_id on every request; Reset restores this same value.
     */
    private var searchID = "16"
    private lateinit var binding: ActivityCmsreportBinding
    /**
     * The adapter is built over this same list object, so a clear or addAll followed by a notify
     * call is enough to refresh the view.
     */
    private lateinit var alldatalist: ArrayList<DataRes>
    private lateinit var mAdapter: AePsReportAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCmsreportBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        initView()
    }


    /**
     * alldatalist, mAdapter and user are all assigned before the first loadList call, because its
     * request and response handler read them.
     */
    fun initView() {
        binding.topAppBar.setNavigationOnClickListener { finish() }

        alldatalist = ArrayList()
        mAdapter = AePsReportAdapter(this, alldatalist)
        mAdapter.setOnItemClickListener(this)
        binding!!.recylerViewLedger.setAdapter(mAdapter)
        binding!!.txtFilter.setOnClickListener { bottomsheetDialogFilter() }
        // Reset drops both dates and clears the rows that are shown before reloading; without the
        // clear, the fresh results would be appended after the old ones.
        binding!!.txtReset.setOnClickListener {
            fromValue = ""
            toValue = ""
            searchID = "16"

            alldatalist.clear()
            mAdapter.notifyDataSetChanged()
            loadList(true, 0)
        }

        user = User(this)

        binding!!.recylerViewLedger.setLayoutManager(
            StaggeredGridLayoutManager(
                1,
                StaggeredGridLayoutManager.VERTICAL
            )
        )
        binding!!.recylerViewLedger.setHasFixedSize(true)
        binding!!.recylerViewLedger.setNestedScrollingEnabled(false)

        // First load runs with whatever filter values the fields start with: no dates and the
        // default service id.
        loadList(false, 0)
    }


    /**
     * Builds the request from the current filter fields and appends the rows from a successful,
     * non-empty response to alldatalist. Page state 1 is used when rows arrive, 3 when the
     * response is empty, and 2 when the device is offline or the call fails.
     */
    fun loadList(forMore: Boolean, current_page: Int) {

        val params = HashMap<String, String>()

        // When offline, the method returns before the loader is shown, so there is no loader to
        // cancel.
        if (!isConnectedToInternet(this)) {
            setPageContent(binding!!.viewParent, 2)
            return
        }

        // Each callback path below calls cancelLoader first, so the loader is closed whatever the
        // outcome.
        showLoader(this, false, false)


        params["service_id"] = searchID
        // Dates are added only when set. For example, with only a from date chosen, the request
        // carries service_id and fromdate but no todate.
        if (fromValue.isNotEmpty()) {
            params["fromdate"] = fromValue
        }

        if (toValue.isNotEmpty()) {
            params["todate"] = toValue
        }
        val header = HashMap<String, String>()
        header["Authorization"] = user.USER_ACCESS_TOKEN

        RetrofitInstance.getService()!!.serviceWiseReport(header, params).enqueue(object :
            Callback<AepsReportReponseModel?> {
            override fun onResponse(
                call: Call<AepsReportReponseModel?>,
                response: Response<AepsReportReponseModel?>
            ) {
                cancelLoader()
                Log.e("apes", "apesreport" + response.code())
                // A successful HTTP code with no body is treated the same as an error code and
                // shows the invalid-response toast.
                if (response.isSuccessful && response.body() != null) {
                    // An empty result leaves the list as it is; on a filter reload it was already
                    // cleared, so the page shows state 3.
                    if (!response.body()!!.data.isEmpty()) {
                        setPageContent(binding!!.viewParent, 1)
                        alldatalist.addAll(response.body()!!.data)
                        mAdapter.notifyDataSetChanged()
                    } else {
                        Toast.makeText(this@CMSReportActivity, "No Record found", Toast.LENGTH_SHORT)
                            .show()
                        setPageContent(binding!!.viewParent, 3)
                    }
                } else {
                    showInvalid()
                }
            }

            // Network or parsing failures mark the page with state 2 and also show the
            // invalid-response toast.
            override fun onFailure(call: Call<AepsReportReponseModel?>, t: Throwable) {
                cancelLoader()
                setPageContent(binding!!.viewParent, 2)
                showInvalid()
            }
        })
    }

    /**
     * Shared by non-success responses and failed calls.
     */
    fun showInvalid() {
        Toast.makeText(this@CMSReportActivity, "Invalid Server Response....", Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Opens the detail sheet for the tapped row; obj may be null, and the sheet handles that.
     */
    override fun onItemClick(view: View?, obj: DataRes?, position: Int) {
        bottomsheetDialogViewMore(obj)
    }

    /**
     * Unlike loadList, this puts a new adapter over the model's own data list, not alldatalist.
     * Rows shown this way are therefore not affected by the clear calls made in Reset or Apply. It
     * needs status 200 and non-empty data; otherwise it sets page state 3.
     */
    fun processLedgerRepoertList(list: AepsReportReponseModel?) {
        if (list != null && list.status == 200 && list.data != null && list.data.size > 0) {
            setPageContent(binding!!.viewParent, 1)
            val mAdapter = AePsReportAdapter(this, list.data)
            binding!!.recylerViewLedger.setAdapter(mAdapter)
            mAdapter.setOnItemClickListener(this)
        } else {
            setPageContent(binding!!.viewParent, 3)
        }
    }


    /**
     * Each tap builds a new sheet, and selectSearchBy fills and wires its fields before it is
     * shown.
     */
    fun bottomsheetDialogFilter() {
        val bottomSheetDialog =
            BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)

        bottomSheetDialog.setContentView(R.layout.bottom_recharge_filter_report)
        bottomSheetDialog.setCanceledOnTouchOutside(true)

        // init the layout view

        val imgClose = bottomSheetDialog.findViewById<View>(R.id.imgClose)
        imgClose!!.setOnClickListener { v: View? -> bottomSheetDialog.dismiss() }



        selectSearchBy(bottomSheetDialog)

        bottomSheetDialog.show()
    }

    /**
     * Any view missing from the layout is skipped.
     */
    fun bottomsheetDialogViewMore(obj: DataRes?) {
        val bottomSheetDialog =
            BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)

        bottomSheetDialog.setContentView(R.layout.bottom_view_more_recharge)
        bottomSheetDialog.setCanceledOnTouchOutside(true)

        // init the layout view

        val txtOrderId = bottomSheetDialog.findViewById<TextView>(R.id.txtOrderId)
        val txtMobile = bottomSheetDialog.findViewById<TextView>(R.id.txtMobile)
        val txtAmount = bottomSheetDialog.findViewById<TextView>(R.id.txtAmount)
        val txtStatus = bottomSheetDialog.findViewById<TextView>(R.id.txtStatus)
        val txtCommission = bottomSheetDialog.findViewById<TextView>(R.id.txtCommission)
        val txtTds = bottomSheetDialog.findViewById<TextView>(R.id.txtTds)
        val txtDate = bottomSheetDialog.findViewById<TextView>(R.id.txtDate)
        val txtOperator = bottomSheetDialog.findViewById<TextView>(R.id.txtOperator)



        // Order id and operator are written only when non-null, so the layout's own text stays in
        // place. The later fields are assigned even when null, and a TextView shows a null text as
        // empty.
        if (obj != null && obj.order_id != null && txtOrderId != null) {
            txtOrderId.text = obj.order_id
        }

        if (obj != null && obj.operator_name != null && txtOperator != null) {
            txtOperator.text = obj.operator_name
        }
        if (txtMobile != null) {
            txtMobile.text = obj?.order_customer_ref
        }
        if (txtAmount != null) {
            txtAmount.text = obj?.order_customer_amount
        }
        if (txtStatus != null) {
            txtStatus.text = obj?.order_status
        }
        if (txtCommission != null) {
            txtCommission.text = obj?.order_retailer_discount_amount
        }
        if (txtTds != null) {
            txtTds.text = obj?.order_retailer_tds_amount
        }

        if (txtDate != null) {
            txtDate.text = obj?.order_date
        }


        val imgClose = bottomSheetDialog.findViewById<View>(R.id.imgClose)
        imgClose!!.setOnClickListener { v: View? -> bottomSheetDialog.dismiss() }



        bottomSheetDialog.show()
    }

    /**
     * Opens a date picker that starts on today and writes the chosen date into v, if v is a
     * TextView.
     */
    fun getDate(v: View?) {
        val calendar = Calendar.getInstance()
        val onDateSetListener =
            DatePickerDialog.OnDateSetListener { drp, year, monthOfYear, dayOfMonth ->
                calendar[Calendar.YEAR] = year
                calendar[Calendar.MONTH] = monthOfYear
                calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                // Locale.US keeps the digits and separators of the yyyy/MM/dd text fixed whatever
                // the device locale is, so the request gets the same format.
                val sdf: DateFormat =
                    SimpleDateFormat("yyyy/MM/dd", Locale.US)

                if(v is TextView) {
                    v.text = sdf.format(calendar.time)
                }
            }

        // Create and show the dialog
        val datePickerDialog = DatePickerDialog(
            this, onDateSetListener,
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        // The limit is one second before now, so today can still be picked but later days cannot.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis() - 1000

        datePickerDialog.show()
    }

    /**
     * Sets up the filter sheet: it hides the four category options, since this report uses a fixed
     * service id, and fills the date fields with the dates applied last.
     */
    fun selectSearchBy(bottomSheetDialog: BottomSheetDialog) {


        val txtDth = bottomSheetDialog.findViewById<TextView>(R.id.txtDth)
        val txtOtt = bottomSheetDialog.findViewById<TextView>(R.id.txtOtt)
        val txtPrepaid = bottomSheetDialog.findViewById<TextView>(R.id.txtPrepaid)
        val txtPostpaid = bottomSheetDialog.findViewById<TextView>(R.id.txtPostpaid)

        if (txtDth != null)
            txtDth.visibility = View.GONE
        if (txtOtt != null)
            txtOtt.visibility = View.GONE
        if (txtPrepaid != null)
            txtPrepaid.visibility = View.GONE
        if (txtPostpaid != null)
            txtPostpaid.visibility = View.GONE

        val txtFromDate = bottomSheetDialog.findViewById<TextView>(R.id.txtFromDate)
        val txtToDate = bottomSheetDialog.findViewById<TextView>(R.id.txtToDate)

        if (!fromValue.equals("") && txtFromDate != null) {
            txtFromDate.text = fromValue
        }
        if (!toValue.equals("") && txtToDate != null) {
            txtToDate.text = toValue
        }

        val edtSearch = bottomSheetDialog.findViewById<EditText>(R.id.edtSearch)

        val btnApply = bottomSheetDialog.findViewById<Button>(R.id.btnApply)
        btnApply!!.setOnClickListener {
            // Only non-empty fields overwrite the stored dates. A field left blank keeps the
            // earlier value, so an applied date can be dropped only through Reset.
            if (txtFromDate!!.text.toString().length != 0) fromValue =
                txtFromDate.text.toString()
            if (txtToDate!!.text.toString().length != 0) toValue = txtToDate.text.toString()

            // The list is cleared before loading because loadList appends to it.
            alldatalist.clear()
            mAdapter.notifyDataSetChanged()
            loadList(false, 0)
            bottomSheetDialog.dismiss()
        }


        // Picking a date only changes the field; it takes effect when Apply is pressed.
        txtFromDate!!.setOnClickListener { v: View? ->
            getDate(txtFromDate)
        }

        txtToDate!!.setOnClickListener { v: View? ->
            getDate(txtToDate)
        }
    }
}
