/*
 * Shows a menu of report tiles in which each tapped tile opens its own report or ledger activity.
 * The view binding is inflated in onCreateView, and the click listeners are attached in
 * onViewCreated once that binding exists. No extras go into the intents, so each report screen
 * starts with no filter or state passed from here. This fragment keeps no other state and loads no
 * data itself.
 */
package www.rechargekit.com.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import www.rechargekit.com.databinding.FragmentReportsBinding
import www.rechargekit.com.ui.activities.AdharPayReportActivity
import www.rechargekit.com.ui.activities.AepsReportActivity
import www.rechargekit.com.ui.activities.BbpseportActivity
import www.rechargekit.com.ui.activities.CMSReportActivity
import www.rechargekit.com.ui.activities.DmtTrasactionListActivity
import www.rechargekit.com.ui.activities.InsuranceReportActivity
import www.rechargekit.com.ui.activities.PayoutWalletLedgerActivity
import www.rechargekit.com.ui.activities.PayoutWalletReportActivity
import www.rechargekit.com.ui.activities.PendingFundRequestReportActivity
import www.rechargekit.com.ui.activities.RechargeReportActivity
import www.rechargekit.com.ui.activities.RechargeWalletLedgerActivity
import www.rechargekit.com.ui.activities.WalletToWalletReportActivity

class ReportsFragment : Fragment(){

    /**
     * Set in onCreateView and read by the listeners in onViewCreated, so it must not be touched
     * before the view has been created.
     */
    private lateinit var binding: FragmentReportsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater property, not the inflater parameter,
        // and passes attachToParent as false because the fragment manager adds the returned root
        // to the container.
        binding = FragmentReportsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every tile follows the same pattern, so adding a report means adding a view with an id
        // to the layout and one listener here that starts its activity.
        binding.apply {
            lyAepsReport.setOnClickListener {
                // requireActivity throws if the fragment is detached, but a click can only arrive
                // while the view is shown, so the host activity is present.
                startActivity(Intent(requireActivity(),AepsReportActivity::class.java))
            }

            lyDmtReport.setOnClickListener {
                startActivity(Intent(requireActivity(), DmtTrasactionListActivity::class.java))
            }

            lyPayoutLedger.setOnClickListener {
                startActivity(Intent(requireActivity(), PayoutWalletLedgerActivity::class.java))
            }

            lyRechargeLedger.setOnClickListener {
                startActivity(Intent(requireActivity(), RechargeWalletLedgerActivity::class.java))
            }

            lyRechargeReport.setOnClickListener {
                startActivity(Intent(requireActivity(), RechargeReportActivity::class.java))
            }

            lybbpsReport.setOnClickListener{
                startActivity(Intent(requireActivity(), BbpseportActivity::class.java))
            }

            lyinsuranceReport.setOnClickListener{
                startActivity(Intent(requireActivity(), InsuranceReportActivity::class.java))
            }

            lyAadhaPayReport.setOnClickListener{
                startActivity(Intent(requireActivity(), AdharPayReportActivity::class.java))
            }

            lyWallettoWalletReport.setOnClickListener {
                startActivity(Intent(requireActivity(), WalletToWalletReportActivity::class.java))
            }

            lyPendingFundReport.setOnClickListener{
                startActivity(Intent(requireActivity(), PendingFundRequestReportActivity::class.java))
            }

            lyPayoutReport.setOnClickListener{
                startActivity(Intent(requireActivity(), PayoutWalletReportActivity::class.java))
            }

            lyCmsReport.setOnClickListener {
                startActivity(Intent(requireActivity(), CMSReportActivity::class.java))
            }
        }
    }

}
