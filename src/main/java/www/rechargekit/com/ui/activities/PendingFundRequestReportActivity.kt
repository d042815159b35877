/*
 * Shows the signed-in user's top-up report, keeping only records whose status is "pending", with
 * an optional date-range filter. onCreate calls initView, which binds mAdapter over alldatalist
 * and triggers the first loadList. loadList sends topUpReport with the Authorization header and
 * any from/to dates, and appends the pending records to alldatalist. The filter sheet writes
 * fromValue and toValue before a reload; Reset empties them before a reload. Both paths clear
 * alldatalist first, because loadList only appends. An item click shows a detail sheet built from
 * a DataRes.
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
import www.rechargekit.com.utils.CommonFunctions.Companion.cancelLoader
import www.rechargekit.com.utils.CommonFunctions.Companion.isConnectedToInternet
import www.rechargekit.com.utils.CommonFunctions.Companion.showLoader
import www.rechargekit.com.utils.Page
import www.rechargekit.com.utils.User

/**
 * Implements AePsReportAdapter's click listener, so onItemClick receives a DataRes rather than the
 * Topup rows held in alldatalist.
 */
class PendingFundRequestReportActivity : BaseActivity(), AePsReportAdapter.OnItemClickListener {
    private lateinit var binding:ActivityWalletToWalletReportBinding
    private lateinit var mAdapter: TopUpReportAdapter
    /**
     * This is the list mAdapter is built over. loadList only appends to it, so every reload must
     * clear it first or earlier rows stay duplicated.
     */
    private lateinit var alldatalist: ArrayList<Topup>
    private lateinit var user: User
    /**
     * Empty means no bound, and the date is then left out of the request. Otherwise it holds a
     * yyyy/MM/dd string produced by getDate.
     */
    private var fromValue = ""
    private  var toValue = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletToWalletReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }
    /**
     * Each call builds a fresh bottom sheet. selectSearchBy must run after setContentView, because
     * it looks up views inside that layout.
     */
    fun bottomsheetDialogFilter() {
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(R.layout.bottom_recharge_filter_report)
        dialog.setCanceledOnTouchOutside(true)

        dialog.findViewById<View>(R.id.imgClose)!!.setOnClickListener {
            dialog.dismiss()
        }
        // Wires the date fields and Apply button and pre-fills any dates chosen earlier.
        selectSearchBy(dialog)


        dialog.show()
    }

    /**
     * The call order matters: mAdapter must exist before any loadList response arrives, and user
     * must be set before loadList reads its access token.
     */
    fun initView() {
        binding.topAppBar.setTitle("Fund Request Report")
        binding.topAppBar.setNavigationOnClickListener {
            finish()
        }
        alldatalist= ArrayList<Topup>()

        // mAdapter is built over alldatalist itself. loadList mutates that list and then calls
        // notifyDataSetChanged rather than rebinding an adapter.
        mAdapter = TopUpReportAdapter(this,alldatalist)
        binding.recylerViewLedger.setAdapter(mAdapter)
        binding.txtFilter.setOnClickListener {
            bottomsheetDialogFilter()
        }
        // Reset drops both dates and clears the list, so the next request has no date bounds.
        binding.txtReset.setOnClickListener {
            fromValue = ""
            toValue = ""
            alldatalist.clear()
            loadList(true, 0)
        }
        this.user = User(this)
        binding.recylerViewLedger.setLayoutManager(
            StaggeredGridLayoutManager(
                StaggeredGridLayoutManager.VERTICAL,
                StaggeredGridLayoutManager.VERTICAL
            )
        )
        // setHasFixedSize tells RecyclerView that item changes never alter the view's own size.
        binding.recylerViewLedger.setHasFixedSize(true)
        binding.recylerViewLedger.setNestedScrollingEnabled(false)
        // The first load has both dates empty, so no date parameters are sent.
        this.loadList(false,0)
    }

    /**
     * On success, the pending records are appended to alldatalist, never replacing it. Offline, no
     * request is made, no loader is shown, and the page is set to the same state used for a failed
     * call.
     */
    fun loadList(forMore:Boolean,current_page:Int) {
        var parms: HashMap<String, String> = HashMap()
        val isConnectedToInternet = isConnectedToInternet(this)
        if (!isConnectedToInternet) {
            Page.setPageContent(this.binding.viewParent, 2)
        } else {
            // The loader shown here is dismissed by cancelLoader in both onFailure and onResponse.
            showLoader(this, false, false)
            // Each date is added only when non-empty, so a filter can set just one bound.
            if (this.fromValue.length != 0) {
                parms["fromdate"] = this.fromValue
            }
            if (this.toValue.length != 0) {
                parms["todate"] = this.toValue
            }

            var headers: HashMap<String, String> = HashMap()
            headers["Authorization"] = this.user.USER_ACCESS_TOKEN
            RetrofitInstance.service.topUpReport(headers,parms).enqueue(object : Callback<TopUpReportResponseModel?> {
                override fun onFailure(call: Call<TopUpReportResponseModel?>, t: Throwable) {
                    cancelLoader()
                    // A transport failure sets the same page state as the offline branch and also
                    // shows the invalid-response toast.
                    Page.setPageContent(binding.viewParent, 2)
                    this@PendingFundRequestReportActivity.showInvalid()
                }

                override fun onResponse(
                    call: Call<TopUpReportResponseModel?>,
                    response: Response<TopUpReportResponseModel?>
                ) {
                    cancelLoader()
                    Log.e("apes", "apesreport" + response.code())
                    // A non-2xx code or a null body only shows the toast. The page state and list
                    // are left unchanged.
                    if (response.isSuccessful && response.body() != null) {
                        if (response.body()?.data != null && response.body()?.data!!.isNotEmpty()) {
                            // Only requests that are still pending are listed
                            for (s in response.body()?.data!!.indices) {

                                // The comparison is case-sensitive, so a record with status
                                // "Pending" is skipped.
                                if(  response.body()?.data!!.get(s).status.equals("pending")){
                                    Log.d("list-->",response.body()?.data!!.get(s).status.toString() )
                                    alldatalist.add(response.body()?.data!!.get(s))
                                }
                            }

                            // If the server returned records but none were pending, the empty
                            // state is set without the "No Record found" toast that the no-data
                            // branch shows.
                            if (!alldatalist.isEmpty()) {
                                mAdapter.notifyDataSetChanged()
                                Page.setPageContent(binding.viewParent,1)
                            } else {
                                Page.setPageContent(binding.viewParent,3)
                            }
                        } else {
                            Page.setPageContent(binding.viewParent,3)
                            Toast.makeText(this@PendingFundRequestReportActivity, "No Record found", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        this@PendingFundRequestReportActivity.showInvalid()
                    }
                }
            })
        }
    }

    override fun onItemClick(view: View?, obj: DataRes?, position: Int) {
        this.bottomsheetDialogViewMore(obj)
    }

    fun processLedgerRepoertList(list: ArrayList<Topup>) {
        if (list.size > 0) {
            Page.setPageContent(binding.viewParent, 1)
            val adapterLedgerRepoert = TopUpReportAdapter(this, list)
            binding.recylerViewLedger.setAdapter(adapterLedgerRepoert)
        } else {
            Page.setPageContent(binding.viewParent, 3)
        }
    }

    /**
     * Hides the four category options of the filter layout, so the sheet offers only the date
     * range. It then pre-fills the dates and wires Apply and the date pickers.
     */
    fun selectSearchBy(dialog: BottomSheetDialog) {
        val txtDth = dialog.findViewById<TextView?>(R.id.txtDth)
        val txtOtt = dialog.findViewById<TextView?>(R.id.txtOtt)
        val txtPrePaid = dialog.findViewById<TextView?>(R.id.txtPrepaid)
        val txtPostPaid = dialog.findViewById<TextView?>(R.id.txtPostpaid)
        if (txtDth != null) {
            txtDth.visibility = View.GONE
        }
        if (txtOtt != null) {
            txtOtt.visibility = View.GONE
        }
        if (txtPrePaid != null) {
            txtPrePaid.visibility = View.GONE
        }
        if (txtPostPaid != null) {
            txtPostPaid.visibility = View.GONE
        }
        val txtFromDate = dialog.findViewById<TextView?>(R.id.txtFromDate)
        val txtToDate = dialog.findViewById<TextView?>(R.id.txtToDate)
        // Pre-fills the previous choice so that reopening the filter shows the current bounds.
        if (this.fromValue != "" && txtFromDate != null) {
            txtFromDate.setText(this.fromValue)
        }
        if (this.toValue != "" && txtToDate != null) {
            txtToDate.setText(this.toValue)
        }
        val edtSearch = dialog.findViewById<EditText?>(R.id.edtSearch)
        val btnApply = dialog.findViewById<Button?>(R.id.btnApply)!!
        btnApply.setOnClickListener {
            // An empty field leaves the stored value untouched. Once set, a date can only be
            // removed with Reset, not through this dialog.
            if (txtFromDate!!.text.toString().length != 0) {
                fromValue = txtFromDate.text.toString()
            }
            if (txtToDate!!.text.toString().length != 0) {
                toValue = txtToDate.text.toString()
            }
            // The list is cleared before reloading because loadList appends the new results.
            alldatalist.clear()
            loadList(false, 1)
            dialog.dismiss()
        }
        // The `!!` operators here and on Apply throw if the layout lacks these views.
        txtFromDate!!.setOnClickListener {
            getDate(it)
        }
        txtToDate!!.setOnClickListener {
            getDate(it)
        }
    }

    /**
     * The picker opens on today and writes the chosen day into the tapped view, if that view is a
     * TextView.
     */
    fun getDate(v: View?) {
        val c = Calendar.getInstance()
        val d = DatePickerDialog(
            this, { _, year, month, dayOfMonth ->
                c.set(Calendar.YEAR, year)
                // The listener's month is zero-based, which matches Calendar.MONTH. The MM pattern
                // then prints it one-based, so picker month 0 becomes "01".
                c.set(Calendar.MONTH, month)
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                val format: DateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.US)
                if (v is TextView) {
                    v.text = format.format(c.time)
                }
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)
        )

        // The latest selectable moment is one second before now, which keeps future days out of
        // the picker.
        d.datePicker.maxDate = System.currentTimeMillis() - 1000
        d.show()
    }

    /**
     * Fills a detail sheet from obj. Each view is looked up as nullable and set with ?., so a view
     * missing from the layout is skipped rather than causing a crash.
     */
    fun bottomsheetDialogViewMore(obj: DataRes?) {
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)

        dialog.setContentView(R.layout.bottom_view_more_aeps)
        dialog.setCanceledOnTouchOutside(true)


        val txtOrderId: TextView? = dialog.findViewById<View?>(R.id.txtOrderId) as TextView?
        val txtRrn: TextView? = dialog.findViewById<View?>(R.id.txtRrn) as TextView?
        val txtUsername: TextView? = dialog.findViewById<View?>(R.id.txtUsername) as TextView?
        val txtBankName: TextView? = dialog.findViewById<View?>(R.id.txtBankName) as TextView?
        val txtBankAccount: TextView? = dialog.findViewById<View?>(R.id.txtBankAccount) as TextView?
        val txtMobile: TextView? = dialog.findViewById<View?>(R.id.txtMobile) as TextView?
        val txtAmount: TextView? = dialog.findViewById<View?>(R.id.txtAmount) as TextView?
        val txtStatus: TextView? = dialog.findViewById<View?>(R.id.txtStatus) as TextView?
        val txtDeductAmount: TextView? = dialog.findViewById<View?>(R.id.txtDeductAmount) as TextView?
        val txtCommission: TextView? = dialog.findViewById<View?>(R.id.txtCommission) as TextView?
        val txtCharge: TextView? = dialog.findViewById<View?>(R.id.txtCharge) as TextView?
        val txtTds: TextView? = dialog.findViewById<View?>(R.id.txtTds) as TextView?
        val txtDate: TextView? = dialog.findViewById<View?>(R.id.txtDate) as TextView?

        if (obj != null)
        // Order id and operator name are set only when present, so those views keep their layout
        // text otherwise.
        if(obj.order_id!=null) txtOrderId?.setText(obj.order_id)
        if (obj != null)
        if(obj.operator_name!=null) txtUsername?.setText(obj.operator_name)
        if (obj != null && obj.order_static_data != null) {
            // JSONObject throws JSONException if order_static_data is not valid JSON, and
            // getString throws if any of the four keys is missing; either one stops the remaining
            // fields from being filled.
            try {
            val jsonObject = JSONObject(obj.order_static_data)
            txtBankName?.setText(jsonObject.getString("bank_name"))

            var account = jsonObject.getString("customer_adhaar")
            // Only the last four characters are shown; for example, "123456789012" becomes
            // "XXXX-XXXX-9012". A value shorter than four characters is shown in full after the
            // prefix.
            txtBankAccount?.setText("XXXX-XXXX-" + account.takeLast(4))
            txtMobile?.setText(jsonObject.getString("mobile_no"))
            txtAmount?.setText(jsonObject.getString("price"))
            } catch (e: JSONException) {
            }
        }
        // Status, commission and date are set outside the null check. A null obj passes null to
        // setText.
        txtStatus?.setText(obj?.order_status)
        txtCommission?.setText(obj?.order_retailer_discount_amount)
        txtDate?.setText(obj?.order_date)

        // Close dismisses explicitly; a touch outside the sheet also dismisses it.
        dialog.findViewById<View>(R.id.imgClose)!!.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Used both for transport failures and for unsuccessful or bodiless responses.
     */
    fun showInvalid() {
        Toast.makeText(this@PendingFundRequestReportActivity, "Invalid Server Response....", Toast.LENGTH_SHORT)
            .show()
    }
}
