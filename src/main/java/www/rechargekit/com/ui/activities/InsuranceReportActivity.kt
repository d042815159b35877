/*
 * Shows a service-filtered report of transactions, fetched from the server, as a list with
 * bottom-sheet dialogs for filtering and for item details. onCreate inflates the binding and calls
 * initView, which wires the list, adapter and buttons and then runs the first loadList. loadList
 * sends the current service id and optional date range, then appends the results to one list that
 * the adapter shares, so every reload first clears that list. The static companion helpers take
 * the activity instance as an argument, which lets listener objects outside the class change its
 * filter state and trigger reloads.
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
import evlador.InsuranceReportClickRouter
import evlador.ReportDialogClickListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import www.rechargekit.com.R
import www.rechargekit.com.adapters.AePsReportAdapter
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityInsuranceReportBinding
import www.rechargekit.com.models.AepsReportReponseModel
import www.rechargekit.com.models.DataRes
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.Page
import www.rechargekit.com.utils.User

class InsuranceReportActivity : BaseActivity(), AePsReportAdapter.OnItemClickListener {
    private lateinit var binding: ActivityInsuranceReportBinding
    private lateinit var mAdapter: AePsReportAdapter
    /**
     * The same ArrayList instance is handed to the adapter in initView, so adding to or clearing
     * it and then calling notifyDataSetChanged is how the screen updates.
     */
    private lateinit var alldatalist: ArrayList<DataRes>
    /**
     * Filter dates are held as "yyyy/MM/dd" text, as written by setDateOnView; an empty string
     * means the bound is left out of the request.
     */
    private var fromValue: String = ""
    private var toValue: String = ""
    /**
     * Sent as service_id on every request; resetFilters puts it back to this same value.
     */
    private var searchID: String = "15"
    private lateinit var user: User

    companion object {
        @JvmStatic
        fun onDateFieldClick(
            instance: InsuranceReportActivity,
            view: View?
        ) {
            instance.getDate(view)
        }

        @JvmStatic
        fun openFilterDialog(
            instance: InsuranceReportActivity,
            view: View?
        ) {
            instance.bottomsheetDialogFilter()
        }

        @JvmStatic
        fun closeActivity(
            instance: InsuranceReportActivity,
            view: View?
        ) {
            instance.finish()
        }

        @JvmStatic
        fun dismissViewMoreDialog(
            dialog: BottomSheetDialog,
            view: View?
        ) {
            dialog.dismiss()
        }

        @JvmStatic
        fun applyFilter(
            txtFromDate: TextView?,
            instance: InsuranceReportActivity,
            txtToDate: TextView?,
            dialog: BottomSheetDialog,
            view: View?
        ) {
            // An empty date field leaves the previously stored bound unchanged, so Apply alone
            // can't clear a bound; only resetFilters does that.
            if (txtFromDate!!.text.toString().length != 0) {
                instance.fromValue = txtFromDate.text.toString()
            }
            if (txtToDate!!.text.toString().length != 0) {
                instance.toValue = txtToDate.text.toString()
            }
            // The list is cleared before loading because loadList appends its results; without
            // this, the old and new rows would both show.
            instance.alldatalist.clear()
            instance.mAdapter.notifyDataSetChanged()
            instance.loadList(false, 0)
            dialog.dismiss()
        }

        @JvmStatic
        fun onDateFieldTap(
            instance: InsuranceReportActivity,
            view: View?
        ) {
            instance.getDate(view)
        }

        @JvmStatic
        fun dismissFilterDialog(
            dialog: BottomSheetDialog,
            view: View?
        ) {
            dialog.dismiss()
        }

        @JvmStatic
        fun resetFilters(
            instance: InsuranceReportActivity,
            view: View?
        ) {
            // Clears both date bounds, so the next request carries only service_id.
            instance.fromValue = ""
            instance.toValue = ""
            instance.searchID = "15"
            instance.alldatalist.clear()
            instance.mAdapter.notifyDataSetChanged()
            instance.loadList(true, 0)
        }

        @JvmStatic
        fun setDateOnView(
            calendar: Calendar,
            v: View?,
            view: DatePicker?,
            year: Int,
            month: Int,
            dayOfMonth: Int
        ) {
            // The month comes from the DatePicker as zero-based and is stored unchanged, because
            // Calendar also counts months from zero; month 0 formats as "01".
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            val myFormat = "yyyy/MM/dd"
            val sdf = SimpleDateFormat(
                myFormat,
                Locale.US
            )
            // A view that is not a TextView is left untouched, though the Calendar has still been
            // updated.
            if (v is TextView) {
                v.setText(sdf.format(calendar.getTime()))
            }
        }
    }

    fun bottomsheetDialogFilter() {
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(R.layout.bottom_recharge_filter_report)
        dialog.setCanceledOnTouchOutside(true)
        val imgClose: View = dialog.findViewById<View>(R.id.imgClose)!!
        imgClose.setOnClickListener(
            DialogOptionClickListener(
                dialog,
                15
            )
        )
        // Fills and wires the dialog's contents before it is shown.
        selectSearchBy(dialog)
        dialog.show()
    }

    fun bottomsheetDialogViewMore(recArr: DataRes?) {
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(R.layout.bottom_view_more_recharge)
        dialog.setCanceledOnTouchOutside(true)
        val txtOrderId: TextView? = dialog.findViewById(R.id.txtOrderId)
        val txtMobile: TextView? = dialog.findViewById(R.id.txtMobile)
        val txtAmount: TextView? = dialog.findViewById(R.id.txtAmount)
        val txtStatus: TextView? = dialog.findViewById(R.id.txtStatus)
        val txtCommission: TextView? = dialog.findViewById(R.id.txtCommission)
        val txtTds: TextView? = dialog.findViewById(R.id.txtTds)
        val txtDate: TextView? = dialog.findViewById(R.id.txtDate)
        val txtOperator: TextView? = dialog.findViewById(R.id.txtOperator)
        // order_id is converted with toString, so a non-string id is shown as text; both the
        // record and the view must be present.
        if (recArr != null && recArr.order_id != null && null != txtOrderId) {
            txtOrderId.text = recArr.order_id.toString()
        }
        if (recArr != null && recArr.operator_name != null && null != txtOperator) {
            txtOperator.text = recArr.operator_name
        }

        // These assignments pass null through, so a null record blanks the fields rather than
        // skipping them.
        txtMobile?.text =
            recArr?.order_customer_ref
        txtAmount?.text =
            recArr?.order_customer_amount
        txtStatus?.text =
            recArr?.order_status
        txtCommission?.text =
            recArr?.order_retailer_discount_amount
        txtTds?.text =
            recArr?.order_retailer_tds_amount
        txtDate?.text =
            recArr?.order_date
        // The !! requires the layout to contain imgClose; otherwise this throws before the dialog
        // is shown.
        val imgClose: View = dialog.findViewById<View>(R.id.imgClose)!!
        imgClose.setOnClickListener(DialogOptionClickListener(dialog, 14))
        dialog.show()
    }

    fun getDate(v: View?) {
        // The Calendar both sets the picker's starting day (today) and is given to the listener,
        // which writes the chosen date into it.
        val c = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            this, DateSetDispatcher(c, v, 4), c[Calendar.YEAR],
            c[Calendar.MONTH],
            c[Calendar.DAY_OF_MONTH]
        )
        // Capping at one second before now still lets the user pick today while blocking future
        // dates.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis() - 1000
        datePickerDialog.show()
    }

    fun initView() {
        binding.topAppBar.setNavigationOnClickListener(
            InsuranceReportClickRouter(
                this,
                2
            )
        )
        alldatalist = ArrayList()
        mAdapter = AePsReportAdapter(this, alldatalist)
        mAdapter.setOnItemClickListener(this)
        binding.recylerViewLedger.setAdapter(mAdapter)
        binding.txtFilter.setOnClickListener(
            InsuranceReportClickRouter(
                this,
                3
            )
        )
        binding.txtReset.setOnClickListener(
            InsuranceReportClickRouter(
                this,
                4
            )
        )
        // User must be created before loadList, which reads its access token for the Authorization
        // header.
        user = User(this)
        binding.recylerViewLedger.setLayoutManager(
            StaggeredGridLayoutManager(
                1,
                StaggeredGridLayoutManager.VERTICAL
            )
        )
        // The list's view size doesn't depend on the adapter contents, which lets RecyclerView
        // skip re-layout when items change.
        binding.recylerViewLedger.setHasFixedSize(true)
        binding.recylerViewLedger.setNestedScrollingEnabled(false)
        // The first load runs with empty date bounds, so it is filtered only by service id.
        loadList(false, 0)
    }


    fun loadList(forMore: Boolean, current_page: Int) {
        val params = HashMap<String, String>()
        val connected = CommonFunctions.isConnectedToInternet(this)
        // When offline, no request is sent and the loader is never shown, so there is nothing to
        // cancel.
        if (!connected) {
            Page.setPageContent(binding.viewParent, 2)
            return
        }
        CommonFunctions.showLoader(this, false, false)

        params["service_id"] = searchID
        // Date bounds are added only when set, so the server receives none, one, or both of
        // fromdate and todate.
        if (fromValue.length != 0) {
            params["fromdate"] = fromValue
        }
        if (toValue.length != 0) {
            params["todate"] = toValue
        }
        val headers = HashMap<String, String>()
        headers["Authorization"] = user.USER_ACCESS_TOKEN

        val call: Call<AepsReportReponseModel> = RetrofitInstance.service.serviceWiseReport(headers, params)
        call.enqueue(object : Callback<AepsReportReponseModel> {
            override fun onResponse(
                call: Call<AepsReportReponseModel>,
                response: Response<AepsReportReponseModel>
            ) {
                // The loader is cancelled first on each callback path so that it never stays on
                // screen, whatever the outcome.
                CommonFunctions.cancelLoader()
                Log.e(
                    "apes",
                    "apesreport" + response.code()
                )
                // A successful HTTP code with an empty body is handled as an invalid response
                // rather than as "no records".
                if (response.isSuccessful && null != response.body()) {

                    val data = response.body()?.data
                    if (null != data && !data.isEmpty()) {
                        Page.setPageContent(binding.viewParent, 1)

                        // Results are appended, not replaced, which relies on callers clearing
                        // alldatalist before a reload.
                        alldatalist.addAll(data);
                        mAdapter.notifyDataSetChanged();

                    } else {
                        Toast.makeText(this@InsuranceReportActivity, "No Record found", Toast.LENGTH_SHORT).show()
                        Page.setPageContent(
                            binding.viewParent,
                            3
                        ) //It's meaning
                        // no data
                    }
                } else {
                    showInvalid()
                }
            }

            // Network errors and conversion failures both end here; they use the same page state
            // as being offline and also show the invalid-response toast.
            override fun onFailure(call: Call<AepsReportReponseModel>, t: Throwable) {
                CommonFunctions.cancelLoader()
                Page.setPageContent(binding.viewParent, 2)
                showInvalid()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before initView, since every view reference there goes through
        // it.
        binding = ActivityInsuranceReportBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        initView()
    }



    /**
     * Each tapped row opens its details sheet; the view and position are not used.
     */
    override fun onItemClick(view: View?, arr: DataRes?, position: Int) {
        bottomsheetDialogViewMore(arr)
    }

    fun processLedgerRepoertList(respObjtemp: AepsReportReponseModel?) {

        // Accepts the model only when status is 200 and data is non-empty; anything else shows the
        // state that loadList uses for "no data".
        if (null == respObjtemp || respObjtemp.status != 200 || null == respObjtemp.data || respObjtemp.data.size <= 0) {
            Page.setPageContent(binding.viewParent, 3)
        } else {
            Page.setPageContent(binding.viewParent, 1)
            // Unlike loadList, this builds a new adapter over the response data, so later changes
            // to alldatalist no longer reach the screen.
            val mAdapter = AePsReportAdapter(this, respObjtemp.data)
            binding.recylerViewLedger.setAdapter(mAdapter)
            mAdapter.setOnItemClickListener(this)
        }
    }


    fun selectSearchBy(dialog: BottomSheetDialog) {
        val txtDth: View? = dialog.findViewById(R.id.txtDth)
        val txtOtt: View? = dialog.findViewById(R.id.txtOtt)
        val txtPrepaid: View? = dialog.findViewById(R.id.txtPrepaid)
        val txtPostpaid: View? = dialog.findViewById(R.id.txtPostpaid)
        // The shared filter layout holds category options that this report hides; each is
        // null-checked in case the layout omits it.
        if (txtDth != null) {
            txtDth.visibility = View.GONE
        }
        if (txtOtt != null) {
            txtOtt.visibility = View.GONE
        }
        if (txtPrepaid != null) {
            txtPrepaid.visibility = View.GONE
        }
        if (txtPostpaid != null) {
            txtPostpaid.visibility = View.GONE
        }
        val txtFromDate: TextView? = dialog.findViewById(R.id.txtFromDate)
        val txtToDate: TextView? = dialog.findViewById(R.id.txtToDate)
        // Prefills the fields with the active filter so that reopening the dialog shows the
        // current range.
        if (!fromValue.equals("") && txtFromDate != null) {
            txtFromDate.text = fromValue
        }
        if (!toValue.equals("") && txtToDate != null) {
            txtToDate.text = toValue
        }
        val edtSearch = dialog.findViewById<EditText>(R.id.edtSearch)
        // The Apply listener receives the two date views and the dialog, which matches the
        // arguments that applyFilter reads.
        val btnApply: Button = dialog.findViewById<Button>(R.id.btnApply)!!
        btnApply.setOnClickListener(
            ReportDialogClickListener(
                txtFromDate,
                this,
                txtToDate,
                dialog,
                7
            )
        )
        // Both date fields are dereferenced with !!, so the layout must contain txtFromDate and
        // txtToDate, or opening the filter throws.
        txtFromDate!!.setOnClickListener(
            InsuranceReportClickRouter(
                this,
                0
            )
        )
        txtToDate!!.setOnClickListener(
            InsuranceReportClickRouter(
                this,
                1
            )
        )
    }

    /**
     * Shown for a non-successful response, a missing body, or a failed call.
     */
    fun showInvalid() {
        Toast.makeText(this@InsuranceReportActivity, "Invalid Server Response....", Toast.LENGTH_SHORT)
            .show()
    }
}
