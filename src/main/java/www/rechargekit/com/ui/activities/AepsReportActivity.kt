/*
 * Shows records from the aepsReport service in a single-column RecyclerView, with one bottom sheet
 * for filtering by a from and to date and another that details a tapped record. Two pieces of
 * state link the methods: fromValue/toValue, which the filter sheet fills and loadList turns into
 * query parameters, and alldatalist, which the adapter renders and loadList appends to. Apply and
 * Reset clear that list and notify the adapter before calling loadList, since the response handler
 * only adds rows. The filter sheet's option buttons change only their own look, through the
 * highlight helpers; only the dates change the request.
 */
package www.rechargekit.com.ui.activities

import android.app.DatePickerDialog
import android.content.Context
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
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityAepsReportBinding
import www.rechargekit.com.models.AepsReportReponseModel
import www.rechargekit.com.models.DataRes
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.Page
import www.rechargekit.com.utils.User

/**
 * Screen host and row-click receiver: it registers itself with AePsReportAdapter, so a tapped row
 * comes back through onItemClick with its DataRes and position.
 */
class AepsReportActivity : BaseActivity(), AePsReportAdapter.OnItemClickListener {

    /**
     * View binding for the screen; it is assigned in onCreate before any other method touches
     * views, so nothing may read it earlier.
     */
    private lateinit var binding: ActivityAepsReportBinding

    /**
     * Source of the access token that loadList sends as the Authorization header; it must be
     * created before the first loadList call, which initView ensures.
     */
    private lateinit var user: User
    /**
     * The adapter bound to the recycler by initView; Apply and Reset notify this instance after
     * clearing alldatalist, so it must stay the one bound to the recycler for those updates to
     * show.
     */
    private lateinit var mAdapter: AePsReportAdapter
    /**
     * Backing list handed to mAdapter. loadList only appends to it, so a fresh load must clear it
     * first or rows from the last reply would repeat.
     */
    private lateinit var alldatalist: ArrayList<DataRes>

    /**
     * Start of the date filter, as yyyy/MM/dd text from updateDateFromPicker; an empty string
     * means no fromdate is sent. It survives closing and reopening the filter sheet until Reset
     * clears it.
     */
    private var fromValue : String  = ""
    /**
     * End of the date filter, with the same format and the same rule that empty means the todate
     * key is left out.
     */
    private  var toValue : String  = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating and setting the content view must come before initView, because initView wires
        // listeners onto binding's views.
        binding = ActivityAepsReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    /**
     * The position is not needed; the details sheet is built from the record alone, which may be
     * null.
     */
    override fun onItemClick(view: View?, obj: DataRes?, position: Int) {
        bottomsheetDialogViewMore(obj)
    }

    /**
     * Sets up the toolbar, list and buttons, then starts the first load. The order matters:
     * mAdapter and user must exist before loadList, since the response handler calls mAdapter and
     * the request reads the user's token.
     */
    fun initView() {

        binding.topAppBar.setNavigationOnClickListener { view -> this.closeActivityOnClick(this,view) }

        // A new empty list, so the first load needs no clear step before appending.
        alldatalist = ArrayList()

        mAdapter = AePsReportAdapter(this, alldatalist)

        // Row taps reach onItemClick only once this listener is set.
        mAdapter.setOnItemClickListener(this)
        binding.recylerViewLedger.setAdapter(mAdapter)

        // Filter opens a new sheet each tap; Reset drops both dates and reloads.
        binding.txtFilter.setOnClickListener { view -> this.openFilterDialog(this,view) }

        binding.txtReset.setOnClickListener { view -> this.resetFiltersAndReload(this,view) }


        user = User(this)
        // One span in vertical orientation lays the rows out as a single column.
        binding.recylerViewLedger.setLayoutManager(StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL))
        binding.recylerViewLedger.setHasFixedSize(true)
        binding.recylerViewLedger.setNestedScrollingEnabled(false)

        // First load; fromValue and toValue are still empty here, so no date keys are sent.
        loadList(false, 0)
    }

    /**
     * Requests the report with the current date filter and fills alldatalist from the reply.
     * Without a connection it only switches the page to its error state and sends nothing.
     * Otherwise it shows the loader, queues the request and returns at once; the callback later
     * hides the loader and chooses the content, empty or error state.
     */
    fun loadList(forMore: Boolean, current_page: Int) {
        // Query parameters; only non-empty dates are added, so with no filter the map stays empty
        // and the request carries no date keys.
        val map = HashMap<String, String>()
        // Checked before the loader is shown, so the offline path never leaves a loader on screen.
        val isConnectedToInternet: Boolean = CommonFunctions.isConnectedToInternet(this)
        if (!isConnectedToInternet) {
            // error state
            Page.setPageContent(this.binding.viewParent, 2)
        } else {
            // Paired with cancelLoader in both callback paths, so every queued request dismisses
            // it again.
            CommonFunctions.showLoader(this, false, false)
            // Empty means unset, and the key is left out rather than sent blank. Example:
            // fromValue set by the picker and toValue empty sends only fromdate.
            if (fromValue.length != 0){
                map.put("fromdate", fromValue)
            }
            if (toValue.length != 0){
                map.put("todate", toValue)
            }
            // Headers for the call, kept apart from the query map.
            val data = HashMap<String, String>()
            // Read on every call, so the next load uses whatever token User holds at that moment.
            data.put("Authorization", user.USER_ACCESS_TOKEN)
            // enqueue runs the call off the main thread and returns at once; Retrofit on Android
            // delivers onResponse and onFailure on the main thread, which is why they update views
            // directly.
            RetrofitInstance.service.aepsReport(data, map).enqueue(object :
                Callback<AepsReportReponseModel> {
                override fun onResponse(
                    call: Call<AepsReportReponseModel>,
                    response: Response<AepsReportReponseModel>
                ) {
                    // Dismissed first so the loader goes away on every branch below.
                    CommonFunctions.cancelLoader()
                    Log.e("apes","apesreport"+ response.code())
                    // A non-2xx status or a missing body ends with a toast only; the page state is
                    // not changed in this branch.
                    if (!response.isSuccessful || response.body() == null) {
                        showInvalid()
                    } else if (response.body()!!.data != null && !response.body()!!.data!!
                            .isEmpty()
                    ) {
                        // Appends rather than replaces; callers that reload clear the list first
                        // so rows from a previous reply are not repeated.
                        alldatalist.addAll(response.body()!!.data!!)
                        // content state
                        Page.setPageContent(binding.viewParent, 1)
                        // Full refresh, since the rows were added in bulk and the adapter was not
                        // told their positions one by one.
                        mAdapter.notifyDataSetChanged()
                    } else {
                        // empty state
                        Page.setPageContent(binding.viewParent, 3)
                        // Reached when the body has a null or empty data list; the toast comes
                        // together with the empty state.
                        Toast.makeText(
                            this@AepsReportActivity, "No Record found",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // Network errors, timeouts and failures to convert the reply land here instead of
                // onResponse.
                override fun onFailure(call: Call<AepsReportReponseModel>, t: Throwable) {
                    CommonFunctions.cancelLoader()
                    // Same page state as the offline branch of loadList, followed by the same
                    // toast as an invalid reply.
                    Page.setPageContent(binding.viewParent, 2)
                    showInvalid()
                }
            })
        }
    }

    /**
     * Shows a parsed reply in one step: with status 200 and at least one row it switches to the
     * content state and binds a new adapter over that data list directly; otherwise it shows the
     * empty state. The local mAdapter shadows the field, so the mAdapter field and alldatalist are
     * not touched here.
     */
    fun processLedgerRepoertList(aepsReportReponseModel: AepsReportReponseModel?) {
        // A null model, a status other than 200, or a null or empty data list all fall to the
        // empty state.
        if (aepsReportReponseModel != null && aepsReportReponseModel.status == 200
            && aepsReportReponseModel.data != null && aepsReportReponseModel.data!!.size > 0) {

            Page.setPageContent(binding.viewParent, 1)

            val mAdapter = AePsReportAdapter(this, aepsReportReponseModel.data!!)
            binding.recylerViewLedger.setAdapter(mAdapter)

            // Set after binding; taps on this adapter's rows still reach onItemClick.
            mAdapter.setOnItemClickListener(this)

        } else {
           Page.setPageContent(binding.viewParent, 3)
        }
    }



    /**
     * Shared toast for a reply that fails the checks in onResponse and for a failed call.
     */
    fun showInvalid() {
        Toast.makeText(this, "Invalid Server Response....", Toast.LENGTH_SHORT).show()
    }

    /**
     * Builds a new filter sheet on each call, so option highlights do not carry over between
     * openings; only the date fields are refilled, from fromValue and toValue, inside
     * selectSearchBy.
     */
    fun bottomsheetDialogFilter() {

        val bottomSheetDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)

        bottomSheetDialog.setContentView(R.layout.bottom_aeps_filter_report)
        // Touching outside closes the sheet without applying, so dates picked but not applied are
        // dropped; the stored values change only on Apply.
        bottomSheetDialog.setCanceledOnTouchOutside(true)

        // The layout must contain imgClose, or the !! below throws.
        val imgClose = bottomSheetDialog.findViewById<View>(R.id.imgClose)

        imgClose!!.setOnClickListener { view -> this.dismissFilterDialog(bottomSheetDialog,view) }

        // Wires the sheet's views before show, so every listener is in place when the sheet
        // appears.
        selectSearchBy(bottomSheetDialog)
        bottomSheetDialog.show()
    }

    /**
     * Fills the details sheet for one record. Each lookup may return null, so every assignment is
     * guarded; values read straight from dataRes are set whether or not the JSON part parses,
     * while bank, account, mobile and amount come only from order_static_data.
     */
    fun bottomsheetDialogViewMore(dataRes: DataRes?) {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(R.layout.bottom_view_more_aeps)
        bottomSheetDialog.setCanceledOnTouchOutside(true)

        // findViewById returns null for an id not in the inflated layout; the values are kept
        // nullable and checked before each use.
        val txtOrderId: TextView? = bottomSheetDialog.findViewById<TextView>(R.id.txtOrderId)
        val txtAgentId: TextView? = bottomSheetDialog.findViewById<TextView>(R.id.txtAgentId)
        val txtRRN: TextView? = bottomSheetDialog.findViewById<TextView>(R.id.txtRrn)
        val edtUsername: TextView? = bottomSheetDialog.findViewById<TextView>(R.id.txtUsername)
        val txtBankName: TextView? = bottomSheetDialog.findViewById<TextView>(R.id.txtBankName)
        val txtBankAccount: TextView? = bottomSheetDialog.findViewById<TextView>(R.id.txtBankAccount)
        val txtMobile: TextView? = bottomSheetDialog.findViewById<TextView>(R.id.txtMobile)
        val txtAmount: TextView? = bottomSheetDialog.findViewById<TextView>(R.id.txtAmount)
        val txtStatus: TextView? = bottomSheetDialog.findViewById<TextView>(R.id.txtStatus)
        val txtDeductAmount: TextView? = bottomSheetDialog.findViewById<TextView>(R.id.txtDeductAmount)
        val txtCommission: TextView? = bottomSheetDialog.findViewById<TextView>(R.id.txtCommission)
        val txtCharge: TextView? = bottomSheetDialog.findViewById<TextView>(R.id.txtCharge)
        val txtTds: TextView? = bottomSheetDialog.findViewById<TextView>(R.id.txtTds)
        val txtDate: TextView? = bottomSheetDialog.findViewById<TextView>(R.id.txtDate)


        // With a null dataRes the safe call yields null, and a TextView given null text shows
        // nothing.
        if (txtTds != null) {
            txtTds.text = dataRes?.order_retailer_tds_amount
        }

       // The order id is set only when both the record and its value are present; otherwise the
       // layout's own text stays.
       if (dataRes != null){
                if (dataRes.order_id!=null && txtOrderId!=null){
                    txtOrderId.text = dataRes.order_id
                }
            }


        // operator_name is written into the view with id txtUsername.
        if (dataRes?.operator_name!=null && edtUsername!=null){
            edtUsername.text = dataRes.operator_name
        }


        if (dataRes != null) {

            // order_static_data is a JSON string. JSONObject throws JSONException if it is not
            // valid JSON, and getString throws if a key is missing; either one stops the remaining
            // fields from being filled.
            val orderStaticData = dataRes.order_static_data
            // Without static data the four JSON-backed views keep whatever text the layout gives
            // them.
            if (orderStaticData != null){
                try {
                // Keys are read in this order: bank_name, customer_adhaar, mobile_no, price. A
                // missing customer_adhaar therefore leaves the bank name set but the account,
                // mobile and amount views untouched.
                val obj : JSONObject = JSONObject(orderStaticData)
                if (txtBankName!=null){
                    txtBankName.text = obj.getString("bank_name")
                }
                // address holds the customer_adhaar value; only its last four characters are shown
                // below.
                val address = obj.getString("customer_adhaar")

                if (txtBankAccount!=null){
                    // Example: a value of 123456789012 is shown as XXXX-XXXX-9012. takeLast
                    // returns the whole string when it is shorter than four characters, so a value
                    // of 12 gives XXXX-XXXX-12.
                    txtBankAccount.text = "XXXX" + "-" +
                            "XXXX" + "-" + address.takeLast(4)
                }
                if (txtMobile!=null){
                    txtMobile.text = obj.getString("mobile_no")
                }
                if (txtAmount!=null){
                    txtAmount.text = obj.getString("price")
                }
                } catch (e: JSONException) {
                }

            }

       }

        // Status, commission and date come straight from the record, outside the try block, so
        // they are filled even when the static data fails to parse.
        if (txtStatus!=null){
            txtStatus.text = dataRes?.order_status
        }
        if (txtCommission!=null){
            txtCommission.text = dataRes?.order_retailer_discount_amount
        }
        if (txtDate!=null){
            txtDate.text = dataRes?.order_date
        }


        val imgClose = bottomSheetDialog.findViewById<View>(R.id.imgClose)
        // Same precondition as the filter sheet: imgClose must exist in this layout or the !!
        // throws.
        imgClose!!.setOnClickListener { view -> this.dismissViewMoreDialog(bottomSheetDialog,view) }

        bottomSheetDialog.show()
    }


    /**
     * Looks up the filter sheet's views, prefills the date fields, and wires Apply, the option
     * buttons and the date pickers. Every !! lookup makes that id a requirement of
     * bottom_aeps_filter_report; a missing one throws here, before the sheet is shown.
     */
    fun selectSearchBy(bottomSheetDialog: BottomSheetDialog) {
        val txtTransactionId: TextView = bottomSheetDialog.findViewById<TextView>(R.id.txtTransactionId)!!
        val txtUTR: TextView = bottomSheetDialog.findViewById<TextView>(R.id.txtUTR)!!
        val txtAeps: TextView = bottomSheetDialog.findViewById<TextView>(R.id.txtAeps)!!
        val txtMiniStatement: TextView = bottomSheetDialog.findViewById<TextView>(R.id.txtMiniStatement)!!
        val txtBalanceEnq: TextView = bottomSheetDialog.findViewById<TextView>(R.id.txtBalanceEnq)!!
        val txtAccountNo: TextView = bottomSheetDialog.findViewById<TextView>(R.id.txtAccountNo)!!
        val txtAmount: TextView = bottomSheetDialog.findViewById<TextView>(R.id.txtAmount)!!

        val txtNEFT: TextView = bottomSheetDialog.findViewById<TextView>(R.id.txtNEFT)!!
        val txtIMPS: TextView = bottomSheetDialog.findViewById<TextView>(R.id.txtIMPS)!!

        val txtSuccess: TextView = bottomSheetDialog.findViewById<TextView>(R.id.txtSucess)!!
        val txtPending: TextView = bottomSheetDialog.findViewById<TextView>(R.id.txtPending)!!
        val txtFailed: TextView = bottomSheetDialog.findViewById<TextView>(R.id.txtFailed)!!

        val txtFromDate: TextView = bottomSheetDialog.findViewById<TextView>(R.id.txtFromDate)!!
        val txtToDate: TextView = bottomSheetDialog.findViewById<TextView>(R.id.txtToDate)!!

        // Prefilled from the stored values, so reopening the sheet after Apply shows the dates in
        // force; empty stored values leave the layout's own text.
        if (!fromValue.equals("")){
            txtFromDate.setText(fromValue)
        }
        if (!toValue.equals("")){
            txtToDate.setText(toValue)
        }

        val edtSearch: EditText? = bottomSheetDialog.findViewById<EditText>(R.id.edtSearch)
        // btnApply must exist; the date fields it reads are passed on to the handler, not looked
        // up again.
        val btnApply: Button = bottomSheetDialog.findViewById<Button>(R.id.btnApply)!!


        // Apply reads the two date TextViews, so whatever they show at the moment of the tap
        // becomes the filter.
        btnApply.setOnClickListener{view ->  this.applyDateFilterAndReload(txtFromDate,this,txtToDate,bottomSheetDialog,view)}

        // The option listeners pass their TextViews by position, and the helpers order them
        // differently. All share the TextView type, so a swapped argument still compiles and
        // highlights the wrong option; check the helper's signature before editing a call. These
        // taps change only color and background; nothing here is stored or sent.
        txtTransactionId.setOnClickListener { view ->
            highlightTransactionId(
                txtTransactionId,
                this,
                txtUTR,
                txtAeps,
                txtAccountNo,
                txtAmount,
                txtMiniStatement,
                txtBalanceEnq,
                txtSuccess,
                txtPending,
                txtFailed,
                view
            )
        }

        txtUTR.setOnClickListener { view ->
            highlightUtr(
                txtTransactionId,
                this,
                txtUTR,
                txtAeps,
                txtAccountNo,
                txtAmount,
                txtMiniStatement,
                txtBalanceEnq,
                txtSuccess,
                txtPending,
                txtFailed,
                view
            )
        }

        // From here the calls also pass NEFT and IMPS, so these helpers reset those two as well;
        // the transaction-id and UTR calls above do not pass them.
        txtAeps.setOnClickListener { view ->
            highlightAeps(
                txtMiniStatement,
                this,
                txtBalanceEnq,
                txtTransactionId,
                txtUTR,
                txtAeps,
                txtAccountNo,
                txtAmount,
                txtNEFT,
                txtIMPS,
                txtSuccess,
                txtPending,
                txtFailed,
                view
            )
        }

        txtAccountNo.setOnClickListener { view ->
            highlightAccountNo(
                txtMiniStatement,
                this,
                txtBalanceEnq,
                txtTransactionId,
                txtUTR,
                txtAeps,
                txtAccountNo,
                txtAmount,
                txtNEFT,
                txtIMPS,
                txtSuccess,
                txtPending,
                txtFailed,
                view
            )
        }

        txtMiniStatement.setOnClickListener { view ->
            highlightMiniStatement(
                txtAeps,
                this,
                txtBalanceEnq,
                txtTransactionId,
                txtUTR,
                txtMiniStatement,
                txtAccountNo,
                txtAmount,
                txtNEFT,
                txtIMPS,
                txtSuccess,
                txtPending,
                txtFailed,
                view
            )
        }

        txtBalanceEnq.setOnClickListener { view ->
            highlightBalanceEnquiry(
                txtAeps,
                this,
                txtMiniStatement,
                txtAccountNo,
                txtTransactionId,
                txtUTR,
                txtBalanceEnq,
                txtAmount,
                txtNEFT,
                txtIMPS,
                txtSuccess,
                txtPending,
                txtFailed,
                view
            )
        }

        txtAmount.setOnClickListener { view ->
            highlightAmount(
                txtAeps,
                this,
                txtMiniStatement,
                txtBalanceEnq,
                txtTransactionId,
                txtUTR,
                txtAccountNo,
                txtAmount,
                txtNEFT,
                txtIMPS,
                txtSuccess,
                txtPending,
                txtFailed,
                view
            )
        }

        // The three status options use one parameter order, shared by highlightSuccess,
        // highlightPending and highlightFailed.
        txtSuccess.setOnClickListener { view ->
            highlightSuccess(
                txtAeps,
                this,
                txtMiniStatement,
                txtBalanceEnq,
                txtNEFT,
                txtIMPS,
                txtSuccess,
                txtPending,
                txtFailed,
                txtTransactionId,
                txtUTR,
                txtAccountNo,
                txtAmount,
                view
            )
        }

        txtPending.setOnClickListener { view ->
            highlightPending(
                txtAeps,
                this,
                txtMiniStatement,
                txtBalanceEnq,
                txtNEFT,
                txtIMPS,
                txtSuccess,
                txtPending,
                txtFailed,
                txtTransactionId,
                txtUTR,
                txtAccountNo,
                txtAmount,
                view
            )
        }

        txtFailed.setOnClickListener { view ->
            highlightFailed(
                txtAeps,
                this,
                txtMiniStatement,
                txtBalanceEnq,
                txtNEFT,
                txtIMPS,
                txtSuccess,
                txtPending,
                txtFailed,
                txtTransactionId,
                txtUTR,
                txtAccountNo,
                txtAmount,
                view
            )
        }

        // Both date fields use one handler; the tapped view travels through getDate into
        // updateDateFromPicker, which writes the date into that same view.
        txtFromDate.setOnClickListener { view -> this.pickDateForSearch(this,view) }
        txtToDate.setOnClickListener { view -> this.pickDateForSearch(this,view) }
    }


    /**
     * Opens a date picker that starts on today. The listener captures the calendar and updates it
     * in place when a date is set, and view decides which field receives the text.
     */
    fun getDate(view: View?){
        val calendar: Calendar = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener { datePicker, year, month, dayOfMonth ->
                updateDateFromPicker(calendar, view, datePicker, year, month, dayOfMonth)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        val datePicker: DatePicker = datePickerDialog.getDatePicker()
        // The latest selectable moment is one second before now, so days after today cannot be
        // picked.
        datePicker.setMaxDate(System.currentTimeMillis() - 1000)
        datePickerDialog.show()
    }

    // The highlight helpers mark the tapped filter option as selected and reset the other options.

    private fun highlightTransactionId(
        txtTransactionId: TextView, ctx: Context,
        txtUTR: TextView, txtAeps: TextView,
        txtAccountNo: TextView, txtAmount: TextView,
        txtMiniStatement: TextView, txtBalanceEnq: TextView,
        txtSuccess: TextView, txtPending: TextView,
        txtFailed: TextView, view: View?
    ) {
        // The selected option gets white text on bg_select_botton_sheet_btn; every other passed
        // option gets black text on bg_bottom_layout. NEFT and IMPS are not among the parameters,
        // so their look is left as it was.
        txtTransactionId.setTextColor(ctx.resources.getColor(R.color.white))
        txtTransactionId.setBackgroundResource(R.drawable.bg_select_botton_sheet_btn)

        txtUTR.setTextColor(ctx.resources.getColor(R.color.black))
        txtUTR.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtAeps.setTextColor(ctx.resources.getColor(R.color.black))
        txtAeps.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtAccountNo.setTextColor(ctx.resources.getColor(R.color.black))
        txtAccountNo.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtAmount.setTextColor(ctx.resources.getColor(R.color.black))
        txtAmount.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtAeps.setTextColor(ctx.resources.getColor(R.color.black))
        txtAeps.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtMiniStatement.setTextColor(ctx.resources.getColor(R.color.black))
        txtMiniStatement.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtBalanceEnq.setTextColor(ctx.resources.getColor(R.color.black))
        txtBalanceEnq.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtSuccess.setTextColor(ctx.resources.getColor(R.color.black))
        txtSuccess.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtPending.setTextColor(ctx.resources.getColor(R.color.black))
        txtPending.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtFailed.setTextColor(ctx.resources.getColor(R.color.black))
        txtFailed.setBackgroundResource(R.drawable.bg_bottom_layout)
    }

    /**
     * Same pattern with UTR as the selected option, and the same parameter order as
     * highlightTransactionId.
     */
    private fun highlightUtr(
        txtTransactionId: TextView, ctx: Context,
        txtUTR: TextView, txtAeps: TextView,
        txtAccountNo: TextView, txtAmount: TextView,
        txtMiniStatement: TextView, txtBalanceEnq: TextView,
        txtSuccess: TextView, txtPending: TextView,
        txtFailed: TextView, view: View?
    ) {
        txtTransactionId.setTextColor(ctx.resources.getColor(R.color.black))
        txtTransactionId.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtUTR.setTextColor(ctx.resources.getColor(R.color.white))
        txtUTR.setBackgroundResource(R.drawable.bg_select_botton_sheet_btn)

        txtAeps.setTextColor(ctx.resources.getColor(R.color.black))
        txtAeps.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtAccountNo.setTextColor(ctx.resources.getColor(R.color.black))
        txtAccountNo.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtAmount.setTextColor(ctx.resources.getColor(R.color.black))
        txtAmount.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtAeps.setTextColor(ctx.resources.getColor(R.color.black))
        txtAeps.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtMiniStatement.setTextColor(ctx.resources.getColor(R.color.black))
        txtMiniStatement.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtBalanceEnq.setTextColor(ctx.resources.getColor(R.color.black))
        txtBalanceEnq.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtSuccess.setTextColor(ctx.resources.getColor(R.color.black))
        txtSuccess.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtPending.setTextColor(ctx.resources.getColor(R.color.black))
        txtPending.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtFailed.setTextColor(ctx.resources.getColor(R.color.black))
        txtFailed.setBackgroundResource(R.drawable.bg_bottom_layout)
    }

    /**
     * AEPS is the selected option; unlike the two helpers above, this one also resets NEFT and
     * IMPS. Its parameter order starts with txtMiniStatement.
     */
    private fun highlightAeps(
        txtMiniStatement: TextView, ctx: Context,
        txtBalanceEnq: TextView, txtTransactionId: TextView,
        txtUTR: TextView, txtAeps: TextView,
        txtAccountNo: TextView, txtAmount: TextView,
        txtNEFT: TextView, txtIMPS: TextView,
        txtSuccess: TextView, txtPending: TextView,
        txtFailed: TextView, view: View?
    ) {
        txtMiniStatement.setTextColor(ctx.resources.getColor(R.color.black))
        txtMiniStatement.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtBalanceEnq.setTextColor(ctx.resources.getColor(R.color.black))
        txtBalanceEnq.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtTransactionId.setTextColor(ctx.resources.getColor(R.color.black))
        txtTransactionId.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtUTR.setTextColor(ctx.resources.getColor(R.color.black))
        txtUTR.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtAeps.setTextColor(ctx.resources.getColor(R.color.white))
        txtAeps.setBackgroundResource(R.drawable.bg_select_botton_sheet_btn)

        txtAccountNo.setTextColor(ctx.resources.getColor(R.color.black))
        txtAccountNo.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtAmount.setTextColor(ctx.resources.getColor(R.color.black))
        txtAmount.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtNEFT.setTextColor(ctx.resources.getColor(R.color.black))
        txtNEFT.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtIMPS.setTextColor(ctx.resources.getColor(R.color.black))
        txtIMPS.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtSuccess.setTextColor(ctx.resources.getColor(R.color.black))
        txtSuccess.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtPending.setTextColor(ctx.resources.getColor(R.color.black))
        txtPending.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtFailed.setTextColor(ctx.resources.getColor(R.color.black))
        txtFailed.setBackgroundResource(R.drawable.bg_bottom_layout)
    }

    /**
     * Account number is the selected option; same parameter order as highlightAeps.
     */
    private fun highlightAccountNo(
        txtMiniStatement: TextView, ctx: Context,
        txtBalanceEnq: TextView, txtTransactionId: TextView,
        txtUTR: TextView, txtAeps: TextView,
        txtAccountNo: TextView, txtAmount: TextView,
        txtNEFT: TextView, txtIMPS: TextView,
        txtSuccess: TextView, txtPending: TextView,
        txtFailed: TextView, view: View?
    ) {
        txtMiniStatement.setTextColor(ctx.resources.getColor(R.color.black))
        txtMiniStatement.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtBalanceEnq.setTextColor(ctx.resources.getColor(R.color.black))
        txtBalanceEnq.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtTransactionId.setTextColor(ctx.resources.getColor(R.color.black))
        txtTransactionId.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtUTR.setTextColor(ctx.resources.getColor(R.color.black))
        txtUTR.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtAeps.setTextColor(ctx.resources.getColor(R.color.black))
        txtAeps.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtAccountNo.setTextColor(ctx.resources.getColor(R.color.white))
        txtAccountNo.setBackgroundResource(R.drawable.bg_select_botton_sheet_btn)

        txtAmount.setTextColor(ctx.resources.getColor(R.color.black))
        txtAmount.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtNEFT.setTextColor(ctx.resources.getColor(R.color.black))
        txtNEFT.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtIMPS.setTextColor(ctx.resources.getColor(R.color.black))
        txtIMPS.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtSuccess.setTextColor(ctx.resources.getColor(R.color.black))
        txtSuccess.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtPending.setTextColor(ctx.resources.getColor(R.color.black))
        txtPending.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtFailed.setTextColor(ctx.resources.getColor(R.color.black))
        txtFailed.setBackgroundResource(R.drawable.bg_bottom_layout)
    }

    /**
     * Mini statement is the selected option; the order starts with txtAeps and places
     * txtMiniStatement after txtUTR.
     */
    private fun highlightMiniStatement(
        txtAeps: TextView, ctx: Context,
        txtBalanceEnq: TextView, txtTransactionId: TextView,
        txtUTR: TextView, txtMiniStatement: TextView,
        txtAccountNo: TextView, txtAmount: TextView,
        txtNEFT: TextView, txtIMPS: TextView,
        txtSuccess: TextView, txtPending: TextView,
        txtFailed: TextView, view: View?
    ) {
        txtAeps.setTextColor(ctx.resources.getColor(R.color.black))
        txtAeps.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtBalanceEnq.setTextColor(ctx.resources.getColor(R.color.black))
        txtBalanceEnq.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtTransactionId.setTextColor(ctx.resources.getColor(R.color.black))
        txtTransactionId.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtUTR.setTextColor(ctx.resources.getColor(R.color.black))
        txtUTR.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtMiniStatement.setTextColor(ctx.resources.getColor(R.color.white))
        txtMiniStatement.setBackgroundResource(R.drawable.bg_select_botton_sheet_btn)

        txtAccountNo.setTextColor(ctx.resources.getColor(R.color.black))
        txtAccountNo.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtAmount.setTextColor(ctx.resources.getColor(R.color.black))
        txtAmount.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtNEFT.setTextColor(ctx.resources.getColor(R.color.black))
        txtNEFT.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtIMPS.setTextColor(ctx.resources.getColor(R.color.black))
        txtIMPS.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtSuccess.setTextColor(ctx.resources.getColor(R.color.black))
        txtSuccess.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtPending.setTextColor(ctx.resources.getColor(R.color.black))
        txtPending.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtFailed.setTextColor(ctx.resources.getColor(R.color.black))
        txtFailed.setBackgroundResource(R.drawable.bg_bottom_layout)
    }

    /**
     * Balance enquiry is the selected option; its order puts txtAccountNo right after
     * txtMiniStatement, unlike highlightAmount.
     */
    private fun highlightBalanceEnquiry(
        txtAeps: TextView, ctx: Context,
        txtMiniStatement: TextView, txtAccountNo: TextView,
        txtTransactionId: TextView, txtUTR: TextView,
        txtBalanceEnq: TextView, txtAmount: TextView,
        txtNEFT: TextView, txtIMPS: TextView,
        txtSuccess: TextView, txtPending: TextView,
        txtFailed: TextView, view: View?
    ) {
        txtAeps.setTextColor(ctx.resources.getColor(R.color.black))
        txtAeps.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtMiniStatement.setTextColor(ctx.resources.getColor(R.color.black))
        txtAccountNo.setTextColor(ctx.resources.getColor(R.color.black))
        txtAccountNo.setBackgroundResource(R.drawable.bg_bottom_layout)
        txtMiniStatement.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtTransactionId.setTextColor(ctx.resources.getColor(R.color.black))
        txtTransactionId.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtUTR.setTextColor(ctx.resources.getColor(R.color.black))
        txtUTR.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtAeps.setTextColor(ctx.resources.getColor(R.color.black))
        txtAeps.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtBalanceEnq.setTextColor(ctx.resources.getColor(R.color.white))
        txtBalanceEnq.setBackgroundResource(R.drawable.bg_select_botton_sheet_btn)

        txtAmount.setTextColor(ctx.resources.getColor(R.color.black))
        txtAmount.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtNEFT.setTextColor(ctx.resources.getColor(R.color.black))
        txtNEFT.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtIMPS.setTextColor(ctx.resources.getColor(R.color.black))
        txtIMPS.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtSuccess.setTextColor(ctx.resources.getColor(R.color.black))
        txtSuccess.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtPending.setTextColor(ctx.resources.getColor(R.color.black))
        txtPending.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtFailed.setTextColor(ctx.resources.getColor(R.color.black))
        txtFailed.setBackgroundResource(R.drawable.bg_bottom_layout)
    }

    /**
     * Amount is the selected option; the order starts with txtAeps, txtMiniStatement and
     * txtBalanceEnq.
     */
    private fun highlightAmount(
        txtAeps: TextView, ctx: Context,
        txtMiniStatement: TextView, txtBalanceEnq: TextView,
        txtTransactionId: TextView, txtUTR: TextView,
        txtAccountNo: TextView, txtAmount: TextView,
        txtNEFT: TextView, txtIMPS: TextView,
        txtSuccess: TextView, txtPending: TextView,
        txtFailed: TextView, view: View?
    ) {
        txtAeps.setTextColor(ctx.resources.getColor(R.color.black))
        txtAeps.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtMiniStatement.setTextColor(ctx.resources.getColor(R.color.black))
        txtMiniStatement.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtBalanceEnq.setTextColor(ctx.resources.getColor(R.color.black))
        txtBalanceEnq.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtTransactionId.setTextColor(ctx.resources.getColor(R.color.black))
        txtTransactionId.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtUTR.setTextColor(ctx.resources.getColor(R.color.black))
        txtUTR.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtAccountNo.setTextColor(ctx.resources.getColor(R.color.black))
        txtAccountNo.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtAmount.setTextColor(ctx.resources.getColor(R.color.white))
        txtAmount.setBackgroundResource(R.drawable.bg_select_botton_sheet_btn)

        txtNEFT.setTextColor(ctx.resources.getColor(R.color.black))
        txtNEFT.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtIMPS.setTextColor(ctx.resources.getColor(R.color.black))
        txtIMPS.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtSuccess.setTextColor(ctx.resources.getColor(R.color.black))
        txtSuccess.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtPending.setTextColor(ctx.resources.getColor(R.color.black))
        txtPending.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtFailed.setTextColor(ctx.resources.getColor(R.color.black))
        txtFailed.setBackgroundResource(R.drawable.bg_bottom_layout)
    }

    /**
     * Success status is selected; the status helpers list the status options before the search-by
     * options.
     */
    private fun highlightSuccess(
        txtAeps: TextView, ctx: Context,
        txtMiniStatement: TextView, txtBalanceEnq: TextView,
        txtNEFT: TextView, txtIMPS: TextView,
        txtSuccess: TextView, txtPending: TextView,
        txtFailed: TextView, txtTransactionId: TextView,
        txtUTR: TextView, txtAccountNo: TextView,
        txtAmount: TextView, view: View?
    ) {
        txtAeps.setTextColor(ctx.resources.getColor(R.color.black))
        txtAeps.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtMiniStatement.setTextColor(ctx.resources.getColor(R.color.black))
        txtMiniStatement.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtBalanceEnq.setTextColor(ctx.resources.getColor(R.color.black))
        txtBalanceEnq.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtNEFT.setTextColor(ctx.resources.getColor(R.color.black))
        txtNEFT.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtIMPS.setTextColor(ctx.resources.getColor(R.color.black))
        txtIMPS.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtSuccess.setTextColor(ctx.resources.getColor(R.color.white))
        txtSuccess.setBackgroundResource(R.drawable.bg_select_botton_sheet_btn)

        txtPending.setTextColor(ctx.resources.getColor(R.color.black))
        txtPending.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtFailed.setTextColor(ctx.resources.getColor(R.color.black))
        txtFailed.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtTransactionId.setTextColor(ctx.resources.getColor(R.color.black))
        txtTransactionId.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtUTR.setTextColor(ctx.resources.getColor(R.color.black))
        txtUTR.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtAccountNo.setTextColor(ctx.resources.getColor(R.color.black))
        txtAccountNo.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtAmount.setTextColor(ctx.resources.getColor(R.color.black))
        txtAmount.setBackgroundResource(R.drawable.bg_bottom_layout)
    }

    /**
     * Pending status is selected; same parameter order as highlightSuccess.
     */
    private fun highlightPending(
        txtAeps: TextView, ctx: Context,
        txtMiniStatement: TextView, txtBalanceEnq: TextView,
        txtNEFT: TextView, txtIMPS: TextView,
        txtSuccess: TextView, txtPending: TextView,
        txtFailed: TextView, txtTransactionId: TextView,
        txtUTR: TextView, txtAccountNo: TextView,
        txtAmount: TextView, view: View?
    ) {
        txtAeps.setTextColor(ctx.resources.getColor(R.color.black))
        txtAeps.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtMiniStatement.setTextColor(ctx.resources.getColor(R.color.black))
        txtMiniStatement.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtBalanceEnq.setTextColor(ctx.resources.getColor(R.color.black))
        txtBalanceEnq.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtNEFT.setTextColor(ctx.resources.getColor(R.color.black))
        txtNEFT.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtIMPS.setTextColor(ctx.resources.getColor(R.color.black))
        txtIMPS.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtSuccess.setTextColor(ctx.resources.getColor(R.color.black))
        txtSuccess.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtPending.setTextColor(ctx.resources.getColor(R.color.white))
        txtPending.setBackgroundResource(R.drawable.bg_select_botton_sheet_btn)

        txtFailed.setTextColor(ctx.resources.getColor(R.color.black))
        txtFailed.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtTransactionId.setTextColor(ctx.resources.getColor(R.color.black))
        txtTransactionId.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtUTR.setTextColor(ctx.resources.getColor(R.color.black))
        txtUTR.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtAccountNo.setTextColor(ctx.resources.getColor(R.color.black))
        txtAccountNo.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtAmount.setTextColor(ctx.resources.getColor(R.color.black))
        txtAmount.setBackgroundResource(R.drawable.bg_bottom_layout)
    }

    /**
     * Failed status is selected; same parameter order as highlightSuccess.
     */
    private fun highlightFailed(
        txtAeps: TextView, ctx: Context,
        txtMiniStatement: TextView, txtBalanceEnq: TextView,
        txtNEFT: TextView, txtIMPS: TextView,
        txtSuccess: TextView, txtPending: TextView,
        txtFailed: TextView, txtTransactionId: TextView,
        txtUTR: TextView, txtAccountNo: TextView,
        txtAmount: TextView, view: View?
    ) {
        txtAeps.setTextColor(ctx.resources.getColor(R.color.black))
        txtAeps.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtMiniStatement.setTextColor(ctx.resources.getColor(R.color.black))
        txtMiniStatement.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtBalanceEnq.setTextColor(ctx.resources.getColor(R.color.black))
        txtBalanceEnq.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtNEFT.setTextColor(ctx.resources.getColor(R.color.black))
        txtNEFT.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtIMPS.setTextColor(ctx.resources.getColor(R.color.black))
        txtIMPS.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtSuccess.setTextColor(ctx.resources.getColor(R.color.black))
        txtSuccess.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtPending.setTextColor(ctx.resources.getColor(R.color.black))
        txtPending.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtFailed.setTextColor(ctx.resources.getColor(R.color.white))
        txtFailed.setBackgroundResource(R.drawable.bg_select_botton_sheet_btn)

        txtTransactionId.setTextColor(ctx.resources.getColor(R.color.black))
        txtTransactionId.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtUTR.setTextColor(ctx.resources.getColor(R.color.black))
        txtUTR.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtAccountNo.setTextColor(ctx.resources.getColor(R.color.black))
        txtAccountNo.setBackgroundResource(R.drawable.bg_bottom_layout)

        txtAmount.setTextColor(ctx.resources.getColor(R.color.black))
        txtAmount.setBackgroundResource(R.drawable.bg_bottom_layout)
    }

    /**
     * Copies the two date fields into fromValue and toValue, then clears and reloads. A blank
     * field leaves its stored value untouched, and the fields are prefilled from those values, so
     * Apply never removes a date; only Reset does.
     */
    private fun applyDateFilterAndReload(
        txtFromDate: TextView, activity: AepsReportActivity,
        txtToDate: TextView, bottomSheetDialog: BottomSheetDialog, view: View?
    ) {
        if (txtFromDate.text.toString().length != 0) {
            activity.fromValue = txtFromDate.text.toString()
        }
        if (txtToDate.text.toString().length != 0) {
            activity.toValue = txtToDate.text.toString()
        }
        // Clear and notify before loading, so the append in onResponse starts from an empty list
        // and the recycler never holds positions for removed rows.
        activity.alldatalist.clear()
        activity.mAdapter.notifyDataSetChanged()
        // loadList reads fromValue and toValue, so the assignments above must come first.
        activity.loadList(false, 1)
        // Dismissed right after the request is queued; the result arrives later through the
        // callback.
        bottomSheetDialog.dismiss()
    }

    /**
     * Called from the toolbar navigation icon; closes the screen.
     */
    private fun closeActivityOnClick(activity: AepsReportActivity, view: View?){
        activity.finish()
    }

    /**
     * Opens a new filter sheet each time the Filter text is tapped.
     */
    private fun openFilterDialog(activity: AepsReportActivity, view: View?){
        activity.bottomsheetDialogFilter()
    }

    /**
     * Clears both dates so the next request carries no date keys, then clears, notifies and
     * reloads in the same order as applyDateFilterAndReload.
     */
    private fun resetFiltersAndReload(activity: AepsReportActivity, view: View?){
        activity.fromValue = ""
        activity.toValue = ""
        activity.alldatalist.clear()
        activity.mAdapter.notifyDataSetChanged()
        activity.loadList(true,0)
    }

    /**
     * Closes the filter sheet without storing anything.
     */
    private fun dismissFilterDialog(bottomSheetDialog: BottomSheetDialog, view: View?){
        bottomSheetDialog.dismiss()
    }

    /**
     * Closes the details sheet; it holds no state to save.
     */
    private fun dismissViewMoreDialog(bottomSheetDialog: BottomSheetDialog, view: View?){
        bottomSheetDialog.dismiss()
    }

    /**
     * Forwards the tapped date field to getDate so the picked date lands in it.
     */
    private fun pickDateForSearch(activity: AepsReportActivity, view: View?){
        activity.getDate(view)
    }

    /**
     * Writes the picked day into calendar, then formats it as yyyy/MM/dd into the view when it is
     * a TextView. DatePicker months are zero-based like Calendar's, so a month of 2 is printed as
     * 03. This text is what Apply later stores and loadList sends.
     */
    private fun updateDateFromPicker(calendar: Calendar, view: View?, datePicker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        // Locale.US keeps digits and separators fixed whatever the device locale, so the sent date
        // always has the same shape.
        val dateInstance: DateFormat =
            SimpleDateFormat("yyyy/MM/dd", Locale.US)
        if (view is TextView) {
            view.text = dateInstance.format(calendar.time)
        }
    }
}
