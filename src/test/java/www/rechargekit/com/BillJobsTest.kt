package www.rechargekit.com

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import www.rechargekit.com.ui.activities.BBPSActivity
import www.rechargekit.com.ui.activities.BbpsOperatorActivity
import www.rechargekit.com.ui.activities.LicPremiumPayActivity
import www.rechargekit.com.utils.CommonFunctions
import java.math.BigDecimal
import kotlin.random.Random

/** Pay a utility bill (BBPS) and an LIC premium from the Home tiles. */
class BillJobsTest : AppTest() {


    /** Bills run up to Rs 4800 and the stub's state is shared: keep enough in the main wallet to pay one. */
    private fun fundMain(): BigDecimal {
        if (BigDecimal(server.mainBalance(AGENT)) < BigDecimal(10_000)) server.setBalances(AGENT, "20000.00", server.payoutBalance(AGENT))
        return BigDecimal(server.mainBalance(AGENT))
    }

    private fun digits(n: Int) = (1..n).joinToString("") { Random.nextInt(10).toString() }

    /** The newest shown dialog that holds a view with [id], or null. */
    private fun shown(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        var next: android.content.Intent? = null
        // The permission requests Main starts on its own are not part of the job.
        waitUntil { next = nextStarted(from); next != null && next!!.component != null }
        assertEquals(type.name, next!!.component?.className ?: next.toString())
        return start(type, next).get()
    }

    /** Home tile llBbpsService -> BBPSActivity -> the Electricity card -> BbpsOperatorActivity. */
    private fun openElectricity(): BbpsOperatorActivity {
        val main = openMain()
        main.findViewById<View>(R.id.ll_bbps_service).performClick()
        val bbps = follow(main, BBPSActivity::class.java)
        bbps.findViewById<View>(R.id.cv_electricity).performClick()
        return follow(bbps, BbpsOperatorActivity::class.java)
    }

    /** Opens the operator sheet, searches [query] and picks the first match. */
    private fun pickOperator(screen: BbpsOperatorActivity, query: String) {
        screen.findViewById<View>(R.id.edt_operator).performClick()
        waitUntil { shown(R.id.recylerviewMobileOper) != null }
        val sheet = shown(R.id.recylerviewMobileOper)!!
        sheet.findViewById<EditText>(R.id.etsearch).setText(query)
        val list = sheet.findViewById<RecyclerView>(R.id.recylerviewMobileOper)
        assertEquals(1, list.adapter!!.itemCount)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { screen.findViewById<View>(R.id.btn_bbpsFetch).visibility == View.VISIBLE }
    }

    /** Waits for the fetched bill in the "Your Bill" sheet, confirms it and enters [pin]. */
    private fun confirmAndPay(pin: String): String {
        waitUntil { shown(R.id.ll_bill_data)?.findViewById<View>(R.id.ll_bill_data)?.visibility == View.VISIBLE }
        val sheet = shown(R.id.ll_bill_data)!!
        val amount = sheet.findViewById<TextView>(R.id.tv_amount).text.toString()
        sheet.findViewById<View>(R.id.btnConfirm).performClick()
        val tpin = shown(R.id.btn_verify)!!
        enterPin(tpin, pin)
        waitUntil { !tpin.isShowing }
        return amount
    }

    /** The main wallet paid [amount], less the commission the stub credits back on the same order. */
    private fun assertMainPaid(before: BigDecimal, amount: String) {
        val drop = before.subtract(BigDecimal(server.mainBalance(AGENT)))
        assert(drop.signum() > 0 && drop <= BigDecimal(amount)) { "main wallet dropped by $drop for a bill of $amount" }
    }

    @Test
    fun payElectricityBill() {
        val screen = openElectricity()
        assertEquals("ELECTRICITY", screen.findViewById<androidx.appcompat.widget.Toolbar>(R.id.topAppBar).title)
        // Nothing to fill or fetch before an operator is picked.
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.btn_bbpsFetch, R.id.til_master_customer_number).map { screen.findViewById<View>(it).visibility })
        pickOperator(screen, "jaipur")
        val fields = screen.findViewById<LinearLayout>(R.id.llEdittext)
        assertEquals(1, fields.childCount)
        val kNumber = (fields.getChildAt(0) as TextInputLayout).editText!!

        // A K number that breaks the operator's regex (12 digits) is refused before any fetch.
        kNumber.setText("12345")
        screen.findViewById<View>(R.id.btn_bbpsFetch).performClick()
        assertEquals("Please enter valid K Number", kNumber.error)
        assertNull(shown(R.id.ll_bill_data))

        val before = fundMain()
        kNumber.setText("1" + digits(11))
        screen.findViewById<View>(R.id.btn_bbpsFetch).performClick()
        val amount = confirmAndPay(TPIN)

        waitUntil { shown(R.id.cv_share) != null }
        val receipt = shown(R.id.cv_share)!!
        assertEquals("SUCCESS !", receipt.findViewById<TextView>(R.id.tv_status).text.toString())
        assertEquals(amount, receipt.findViewById<TextView>(R.id.tv_amount).text.toString())
        assertMainPaid(before, amount)
        receipt.findViewById<View>(R.id.iv_close).performClick()
        assert(screen.isFinishing)
    }

    @Test
    fun billRulesMasterNumberAndWrongTpin() {
        val screen = openElectricity()
        // MSEDCL's parameters come without additional info: its two customer fields are still shown.
        pickOperator(screen, "msedcl")
        assertEquals(2, screen.findViewById<LinearLayout>(R.id.llEdittext).childCount)
        // BSES has no bill parameters: the single customer-number field is shown, and empty is refused.
        pickOperator(screen, "bses")
        assertEquals(0, screen.findViewById<LinearLayout>(R.id.llEdittext).childCount)
        val master = screen.findViewById<EditText>(R.id.edt_master_customer_number)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.til_master_customer_number).visibility)
        screen.findViewById<View>(R.id.btn_bbpsFetch).performClick()
        assertEquals("Please fill !!", master.error)
        assertNull(shown(R.id.ll_bill_data))

        // When the fetch fails there is no bill, and Confirm asks for no TPIN.
        master.setText(digits(10))
        try {
            server.setDown(true)
            screen.findViewById<View>(R.id.btn_bbpsFetch).performClick()
            waitUntil { shown(R.id.ll_no_bill_data)?.findViewById<View>(R.id.ll_no_bill_data)?.visibility == View.VISIBLE }
        } finally {
            server.setDown(false)
        }
        val failed = shown(R.id.ll_no_bill_data)!!
        failed.findViewById<View>(R.id.btnConfirm).performClick()
        assertNull(shown(R.id.btn_verify))
        failed.findViewById<View>(R.id.imgClose).performClick()

        // A wrong TPIN is refused by the server: no receipt, the balance is unchanged.
        val before = server.mainBalance(AGENT)
        master.setText(digits(10))
        screen.findViewById<View>(R.id.btn_bbpsFetch).performClick()
        confirmAndPay("9999")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid TPIN" }
        assertNull(shown(R.id.cv_share))
        assertEquals(before, server.mainBalance(AGENT))
    }

    /** Home tile llLicService -> LicPremiumPayActivity with the operator loaded. */
    private fun openLic(): LicPremiumPayActivity {
        val main = openMain()
        main.findViewById<View>(R.id.ll_lic_service).performClick()
        val lic = follow(main, LicPremiumPayActivity::class.java)
        waitUntil { lic.findViewById<View>(R.id.btnNext).isEnabled }
        return lic
    }

    private fun pickDob(lic: LicPremiumPayActivity) {
        lic.findViewById<View>(R.id.edt_dob).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(1990, 2, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun payLicPremium() {
        val lic = openLic()
        assertEquals("LIC of India", lic.findViewById<TextView>(R.id.tvVendorName).text.toString())
        lic.findViewById<EditText>(R.id.edt_policy_no).setText(digits(9))
        pickDob(lic)
        assertEquals("05-03-1990", lic.findViewById<EditText>(R.id.edt_dob).text.toString())
        lic.findViewById<EditText>(R.id.edt_email).setText("ravi.kumar@example.com")

        val before = fundMain()
        lic.findViewById<View>(R.id.btnNext).performClick()
        val amount = confirmAndPay(TPIN)

        waitUntil { shown(R.id.cv_share) != null }
        val receipt = shown(R.id.cv_share)!!
        assertEquals("SUCCESS !", receipt.findViewById<TextView>(R.id.tv_status).text.toString())
        assertEquals("Lic Payment Receipt", receipt.findViewById<TextView>(R.id.tv_reciept_title).text.toString())
        assertMainPaid(before, amount)
        receipt.findViewById<View>(R.id.iv_close).performClick()
        assert(lic.isFinishing)
    }

    @Test
    fun licRulesEmailAndPolicy() {
        val lic = openLic()
        // An invalid email is refused on the screen: no bill sheet opens.
        lic.findViewById<EditText>(R.id.edt_policy_no).setText(digits(9))
        pickDob(lic)
        lic.findViewById<EditText>(R.id.edt_email).setText("ravi.kumar@example")
        lic.findViewById<View>(R.id.btnNext).performClick()
        assertNull(shown(R.id.ll_bill))

        // A fetched bill, closed unpaid...
        lic.findViewById<EditText>(R.id.edt_email).setText("ravi.kumar@example.com")
        lic.findViewById<View>(R.id.btnNext).performClick()
        waitUntil { shown(R.id.ll_bill_data)?.findViewById<View>(R.id.ll_bill_data)?.visibility == View.VISIBLE }
        shown(R.id.ll_bill_data)!!.findViewById<View>(R.id.imgClose).performClick()

        // ...then a policy number the operator does not accept comes back as the sheet's message, with nothing to pay.
        lic.findViewById<EditText>(R.id.edt_policy_no).setText("12345")
        lic.findViewById<View>(R.id.btnNext).performClick()
        waitUntil { shown(R.id.ll_no_bill_data)?.findViewById<View>(R.id.ll_no_bill_data)?.visibility == View.VISIBLE }
        val sheet = shown(R.id.ll_no_bill_data)!!
        assertEquals("Invalid policy number", sheet.findViewById<TextView>(R.id.tv_msg).text.toString())
        sheet.findViewById<View>(R.id.btnConfirm).performClick()
        assertNull(shown(R.id.btn_verify))
    }
}
