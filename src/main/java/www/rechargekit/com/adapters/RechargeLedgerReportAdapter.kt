/*
 * Renders LedgerReport entries as rows with date, texts built by CommonFunctions, credit, debit
 * and a running balance, all amounts to two decimals. A row's balance is the opening balance plus
 * every credit minus every debit from the first entry through that row, recomputed each time the
 * row binds. setOpeningBalance only stores the new start value; rows already on screen keep their
 * old balance until they are bound again.
 */
package www.rechargekit.com.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import www.rechargekit.com.R
import www.rechargekit.com.models.LedgerReport
import www.rechargekit.com.utils.CommonFunctions

class RechargeLedgerReportAdapter(private val ledgerReports: List<LedgerReport>) :
    RecyclerView.Adapter<RechargeLedgerReportAdapter.ViewHolder>() {
    /**
     * Defaults to zero, so balances are plain cumulative sums until setOpeningBalance is called.
     */
    private var openingBalance = 0.0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.payout_ledger_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val report = ledgerReports[position]
        holder.transactionDate.text = report.wallet_applied_date
        holder.particulars.text = CommonFunctions.getTransactionDescription(report)
        holder.orderId.text = CommonFunctions.getOrderIdDescription(report)
        holder.credit.text = formatAmount(report.wallet_amount_credit.toDouble())
        holder.debit.text = formatAmount(report.wallet_amount_debit.toDouble())
        val runningBalance = calculateRunningBalance(position)
        holder.payoutBalance.text = formatAmount(runningBalance)
    }

    /**
     * Sums entries 0 through position inclusive, so work grows with the row's position. Example:
     * opening 100, entry 0 credits 50, entry 1 debits 30; position 1 gives 100 + 50 - 0 + 0 - 30 =
     * 120.
     */
    private fun calculateRunningBalance(position: Int): Double {
        var balance = openingBalance
        for (i in 0..position) {
            val report = ledgerReports[i]
            balance = balance + report.wallet_amount_credit.toDouble() - report.wallet_amount_debit.toDouble()
        }
        return balance
    }

    // Function to format amounts to 2 decimal places
    private fun formatAmount(amount: Double): String {
        // String.format uses the default locale, so 120.0 shows as "120.00" but may use a comma as
        // the decimal separator in some locales.
        return String.format("%.2f", amount)
    }

    override fun getItemCount(): Int {
        return ledgerReports.size
    }

    fun setOpeningBalance(openingBalance: Double) {
        this.openingBalance = openingBalance
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val transactionDate: TextView = view.findViewById(R.id.transactionDate)
        val particulars: TextView = view.findViewById(R.id.particulars)
        val orderId: TextView = view.findViewById(R.id.orderId)
        val credit: TextView = view.findViewById(R.id.credit)
        val debit: TextView = view.findViewById(R.id.debit)
        val payoutBalance: TextView = view.findViewById(R.id.payoutBalance)
    }
}
