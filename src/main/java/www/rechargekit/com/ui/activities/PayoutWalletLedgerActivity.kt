/*
 * Shows the payout wallet ledger as a list of LedgerReport rows, fetched through Retrofit with the
 * user's access token and optionally limited by a from and a to date. onCreate inflates the
 * binding and calls initView, which wires the click handlers, builds the list and its adapter, and
 * starts the first loadList. The filter bottom sheet pre-fills its date fields from fromValue and
 * toValue. Tapping a date field opens a DatePickerDialog whose pick is written into that TextView,
 * and applying copies those texts back into the fields and reloads. The companion's static
 * handlers take the activity, dialog or view as arguments and work directly on the activity's
 * private state.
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
import evlador.PayoutWalletLedgerClickRouter
import evlador.ReportDialogClickListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.rechargekit.com.R
import www.rechargekit.com.adapters.PayoutLedgerAdapter
import www.rechargekit.com.adapters.PayoutLedgerReportAdapter
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityPayoutWalletLedgerBinding
import www.rechargekit.com.models.LedgerReport
import www.rechargekit.com.models.PayoutWalletLedgerResponseModel
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.CommonFunctions.Companion.cancelLoader
import www.rechargekit.com.utils.CommonFunctions.Companion.isConnectedToInternet
import www.rechargekit.com.utils.Page
import www.rechargekit.com.utils.User

class PayoutWalletLedgerActivity : BaseActivity(), PayoutLedgerAdapter.OnItemClickListener {

    private lateinit var binding: ActivityPayoutWalletLedgerBinding
    /**
     * Rows on screen. loadList only appends to this list, so every path that reloads clears it
     * first to avoid showing the same rows twice.
     */
    private lateinit var alldatalist: ArrayList<LedgerReport>
    private lateinit var mAdapter: PayoutLedgerReportAdapter
    /**
     * Filter dates hold the picked text in yyyy/MM/dd form. An empty string means there is no
     * bound, and loadList then leaves that key out of the request.
     */
    private var fromValue: String = ""
    private var toValue: String = ""
    private lateinit var user: User


    /**
     * Must run after onCreate has set binding, because every line here goes through it. user is
     * created before loadList is called because the request reads its access token.
     */
    fun initView() {

        binding.topAppBar.setNavigationOnClickListener(
            PayoutWalletLedgerClickRouter(this, 2)
        )
        alldatalist = arrayListOf()
        mAdapter = PayoutLedgerReportAdapter(alldatalist)
        binding.recylerViewLedger.adapter = mAdapter
        binding.txtFilter.setOnClickListener(PayoutWalletLedgerClickRouter(this, 3))
        binding.txtReset.setOnClickListener(PayoutWalletLedgerClickRouter(this, 4))
        user = User(this)
        // A staggered grid with a span count of 1 lays the rows out as a single vertical column.
        val StaggeredGridLayoutManager = StaggeredGridLayoutManager(
            1,
            StaggeredGridLayoutManager.VERTICAL
        )
        binding.recylerViewLedger.layoutManager = StaggeredGridLayoutManager
        binding.recylerViewLedger.setHasFixedSize(true)
        binding.recylerViewLedger.isNestedScrollingEnabled = false
        // api call
        loadList(false, 0)

    }

    /**
     * Sends the request asynchronously. The loader is shown before the call and cancelled in both
     * onResponse and onFailure, so it never stays up once the call has finished. Results are added
     * after the existing rows in alldatalist rather than replacing them.
     */
    fun loadList(forMore: Boolean, current_page: Int) {
        val isConnectedToInternet = isConnectedToInternet(this)
        val jsonObject = HashMap<String, String>()
        if (isConnectedToInternet) {
            CommonFunctions.showLoader(this, false, false)

            // With no filter set, the body map is sent empty.
            if (fromValue != "") {
                jsonObject["fromdate"] = fromValue
            }
            if (toValue != "") {
                jsonObject["todate"] = toValue
            }

            val userToken = HashMap<String, String>()
            // The token goes in as a header map, separate from the body fields.
            userToken["Authorization"] = user.USER_ACCESS_TOKEN
            val retrofitInstance = RetrofitInstance.service
            val call: Call<PayoutWalletLedgerResponseModel> =
                retrofitInstance.payoutLedger(userToken, jsonObject)
            call.enqueue(object : Callback<PayoutWalletLedgerResponseModel> {
                override fun onResponse(
                    call: Call<PayoutWalletLedgerResponseModel>,
                    response: Response<PayoutWalletLedgerResponseModel>
                ) {
                    cancelLoader()
                    Log.e("apes", "apesreport" + response.code())
                    // A 2xx response with a body but with a null or empty ledger_report_list fails
                    // the isNotEmpty() == true test and takes the no-record branch.
                    if (response.isSuccessful && response.body() != null) {
                        if (response.body()?.ledger_report_list?.isNotEmpty() == true) {
                            Page.setPageContent(binding.viewParent, 1)

                            mAdapter.setOpeningBalance(
                                response.body()?.opening_balance!!.toDouble()
                            )
                            alldatalist.addAll(response.body()!!.ledger_report_list!!)
                            mAdapter.notifyDataSetChanged()
                        } else {
                            Page.setPageContent(binding.viewParent, 3)
                            Toast.makeText(this@PayoutWalletLedgerActivity, "No Record found", Toast.LENGTH_SHORT).show()
                        }

                    } else {
                        // Reached for a non-2xx code or a null body.
                        showInvalid()
                    }
                }

                override fun onFailure(call: Call<PayoutWalletLedgerResponseModel>, t: Throwable) {
                    cancelLoader()
                    // Runs when the call itself fails, for example on a network error, rather than
                    // when the server returns an error code.
                    Page.setPageContent(binding.viewParent, 2)
                    showInvalid()
                }
            })

        } else {
            // When offline, no loader is shown and no request is made.
            Page.setPageContent(binding.viewParent, 2)
        }

    }

    fun showInvalid() {
        Toast.makeText(this, "Invalid Server Response....", Toast.LENGTH_SHORT).show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayoutWalletLedgerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    /**
     * obj may be null. The detail sheet then opens with its item-specific fields left unset, apart
     * from status.
     */
    override fun onItemClick(view: View?, obj: LedgerReport?, position: Int) {
        bottomsheetDialogViewMore(obj)
    }


    /**
     * Unlike loadList, this installs a new adapter built from ledgerList. After it runs, the list
     * on screen is no longer driven by mAdapter or alldatalist.
     */
    fun processLedgerRepoertList(ledgerList: List<LedgerReport>?, openingBalance: Double) {
        if (ledgerList != null && ledgerList.size > 0) {
            Page.setPageContent(binding.viewParent, 1)
            val adapter = PayoutLedgerReportAdapter(ledgerList)
            binding.recylerViewLedger.adapter = adapter
        } else {
            Page.setPageContent(binding.viewParent, 3)
        }

    }


    /**
     * Tapping outside the sheet or tapping imgClose dismisses it. The date fields and the apply
     * button are wired in selectSearchBy before show().
     */
    fun bottomsheetDialogFilter() {

        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(R.layout.bottom_ledger_filter_report)
        dialog.setCanceledOnTouchOutside(true)

        dialog.findViewById<View>(R.id.imgClose)!!.setOnClickListener(DialogOptionClickListener(dialog, 18));
        selectSearchBy(dialog)
        dialog.show()
    }

    /**
     * Pre-fills the fields with the current filter so that reopening the sheet shows it. The
     * TextViews themselves are handed to the apply listener, so their text is read when Apply is
     * tapped, not now. The layout must contain btnApply, txtFromDate and txtToDate, or the !!
     * calls throw.
     */
    fun selectSearchBy(dialog: BottomSheetDialog) {
        val fromDate = dialog.findViewById<TextView>(R.id.txtFromDate)
        val toDate = dialog.findViewById<TextView>(R.id.txtToDate)
        if (fromValue != "") {
            fromDate?.setText(fromValue)
        }
        if (toValue != "") {
            toDate?.setText(toValue)
        }
         val edtSearch = dialog.findViewById<EditText>(R.id.edtSearch)
        val btnApply = dialog.findViewById<Button>(R.id.btnApply)
        btnApply!!.setOnClickListener(
            ReportDialogClickListener(fromDate, this, toDate, dialog, 8)
        )
        fromDate!!.setOnClickListener(PayoutWalletLedgerClickRouter(this, 0))
        toDate!!.setOnClickListener(PayoutWalletLedgerClickRouter(this, 1))
    }


    /**
     * Each lookup may return null, so every write is guarded. Only agent id (filled from
     * order_id), username (from operator_name) and status are set. The other views are looked up
     * but keep whatever text the layout gives them.
     */
    fun bottomsheetDialogViewMore(item: LedgerReport?) {
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(R.layout.bottom_view_more_aeps)
        dialog.setCanceledOnTouchOutside(true)

        val txtOrderId = dialog.findViewById<TextView>(R.id.txtOrderId)
        val txtAgentId = dialog.findViewById<TextView>(R.id.txtAgentId)
        val txtRRN = dialog.findViewById<TextView>(R.id.txtRrn)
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

        if (item != null) {
            if (item.order_id != null && txtAgentId != null) {
                txtAgentId.setText(item.order_id)
            }
        }


        if (item != null) {
            if (item.operator_name != null && txtUsername != null) {
                txtUsername.setText(item.operator_name)
            }
        }

        // Runs even when item is null. TextView shows a null text as empty.
        txtStatus?.setText(item?.order_status)


        dialog.findViewById<View>(R.id.imgClose)!!.setOnClickListener(DialogOptionClickListener(dialog, 17));
        dialog.show()

    }


    /**
     * The picker opens on today's date, and the view that was tapped goes to the date listener so
     * the chosen date is written back into it.
     */
    fun getDate(view: View?) {
        val calendar = Calendar.getInstance()
        val datePicker = DatePickerDialog(
            this, DateSetDispatcher(calendar, view, 5), calendar.get(Calendar.YEAR), calendar.get(
                Calendar.MONTH
            ), calendar.get(
                Calendar.DAY_OF_MONTH
            )
        )
        // Setting the limit one second before now keeps today selectable while blocking every
        // later day.
        datePicker.datePicker.maxDate = System.currentTimeMillis() - 1000
        datePicker.show()
    }

    companion object {
        @JvmStatic
        fun closeActivity(activity: PayoutWalletLedgerActivity, view: View) {
                activity.finish()
        }

        @JvmStatic
        fun openFilterDialog(activity: PayoutWalletLedgerActivity, view: View) {
                activity.bottomsheetDialogFilter()
        }

        @JvmStatic
        fun openFromDatePicker(activity: PayoutWalletLedgerActivity, view: View) {
                activity.getDate(view)
        }

        @JvmStatic
        fun openToDatePicker(activity: PayoutWalletLedgerActivity, view: View) {
                activity.getDate(view)
        }

        @JvmStatic
        fun dismissFilterDialog(dialog: BottomSheetDialog, view: View) {
                dialog.dismiss()
        }

        /**
         * Clears both dates and the current rows before reloading. Without the clear, the
         * unfiltered results would be appended under the old rows.
         */
        @JvmStatic
        fun resetFilters(activity: PayoutWalletLedgerActivity, view: View) {
                activity.fromValue = ""
                activity.toValue = ""
                activity.alldatalist.clear()
                activity.mAdapter.notifyDataSetChanged()
                activity.loadList(true, 0)
        }

        @JvmStatic
        fun applySearchFilter(fromDate: TextView?, activity: PayoutWalletLedgerActivity, toDate: TextView?, dialog: BottomSheetDialog, view: View) {
                // A blank field keeps whatever date was applied earlier instead of clearing it.
                // Only resetFilters empties both values.
                if (fromDate!!.getText().toString().length != 0) {
                    activity.fromValue = fromDate.getText().toString()
                }
                if (toDate!!.getText().toString().length != 0) {
                    activity.toValue = toDate.getText().toString()
                }
                // The rows are cleared and the adapter notified before loadList, because loadList
                // appends. The sheet is dismissed only after the request has been queued.
                activity.alldatalist.clear()
                activity.mAdapter.notifyDataSetChanged()
                activity.loadList(true, 0)
                dialog.dismiss()
        }

        @JvmStatic
        fun dismissViewMoreDialog(dialog: BottomSheetDialog, view: View) {
                dialog.dismiss()
        }

        @JvmStatic
        fun onDateSet(callerCalendar: Calendar, view: View?, picker: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                callerCalendar.set(Calendar.YEAR, year)
                callerCalendar.set(Calendar.MONTH, monthOfYear)
                callerCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.US)
                (view as? TextView)?.setText(sdf.format(callerCalendar.getTime()))
        }
    }

}
