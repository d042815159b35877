/*
 * Lists ledger entries with a running balance that starts from an opening balance the caller sets.
 * Each bind shows the entry's date, its particulars and order id text from CommonFunctions, and
 * its credit and debit. It also shows the balance after that entry, with all amounts printed to
 * two decimals.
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

class PayoutLedgerReportAdapter(private val ledgerReports: List<LedgerReport>) :
    RecyclerView.Adapter<PayoutLedgerReportAdapter.ViewHolder>() {

    /**
     * Balance before the first row; it stays 0.0 until setOpeningBalance is called.
     */
    private var openingBalance: Double = 0.0 // Create a variable to hold the opening balance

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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.payout_ledger_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = ledgerReports.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ledgerReport = ledgerReports[position]

        holder.transactionDate.text = ledgerReport.wallet_applied_date
        holder.particulars.text = CommonFunctions.getDisplayText(ledgerReport)

        holder.orderId.text= CommonFunctions.getOrderIdDescription(ledgerReport)
        holder.credit.text = formatAmount(ledgerReport.wallet_amount_credit.toDouble())
        holder.debit.text = formatAmount(ledgerReport.wallet_amount_debit.toDouble())


        val runningBalance = calculateRunningBalance(position)
        holder.payoutBalance.text = formatAmount(runningBalance)
    }

    private fun calculateRunningBalance(position: Int): Double {
        // Sums from row 0 up to and including this row on every bind. With an opening balance of
        // 100, row 0 crediting 50 and row 1 debiting 30, row 0 shows 150.00 and row 1 shows
        // 120.00.
        var runningBalance = openingBalance // Start with the opening balance


        for (i in 0..position) {
            val ledgerReport = ledgerReports[i]
            runningBalance += ledgerReport.wallet_amount_credit.toDouble() // Add credit values
            runningBalance -= ledgerReport.wallet_amount_debit.toDouble() // Subtract debit values
        }
        return runningBalance

    }

    /**
     * Uses the default locale, so the decimal separator follows the device; 1234.5 becomes
     * 1234.50.
     */
    private fun formatAmount(amount: Double): String {
        // Return the formatted amount with two decimal places
        return String.format("%.2f", amount)
    }



}
