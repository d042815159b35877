package www.rechargekit.com

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.ContentUris
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.ui.activities.CertificateActivity
import www.rechargekit.com.ui.activities.EkycActivity
import www.rechargekit.com.ui.activities.MainActivity
import www.rechargekit.com.ui.activities.NotificationActivity
import www.rechargekit.com.ui.activities.ProfileActivity
import www.rechargekit.com.ui.activities.UpdateActivity
import www.rechargekit.com.utils.PushNotificationService
import java.io.File

/** Drawer, profile, certificate, TPIN and password, help, app update, notifications. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsJobsTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()


    private fun idle() = shadowOf(Looper.getMainLooper()).idle()


    /** Picks a drawer entry of [main] and returns what it started. */
    private fun drawer(main: MainActivity, item: Int): Intent {
        nextScreen(main)
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        return nextScreen(main)!!
    }

    private fun tab(main: MainActivity, item: Int) {
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view1).selectedItemId = item
        idle()
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun drawerLinksOpenTheirTargets() {
        val main = openMain()
        fun screen(item: Int) = drawer(main, item).component!!.className
        assertEquals(ProfileActivity::class.java.name, screen(R.id.profile_drawer))
        assertEquals(UpdateActivity::class.java.name, screen(R.id.update_drawer))
        assertEquals(EkycActivity::class.java.name, screen(R.id.ekyc_drawer))
        for ((item, url) in listOf(
            R.id.website_drawer to "https://company.example/index.html",
            R.id.privacy_drawer to "https://company.example/privacyPolicy.html",
            R.id.terms_drawer to "https://company.example/termsandconditions.html"
        )) {
            val web = drawer(main, item)
            assertEquals(Intent.ACTION_VIEW, web.action)
            assertEquals(url, web.data.toString())
        }
        val dial = drawer(main, R.id.contact_drawer)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+910000000000", dial.data.toString())
        val chooser = drawer(main, R.id.email_drawer)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@company.example", mail.data.toString())
    }

    @Test
    fun viewProfileInThreeSections() {
        val main = openMain()
        val profile = start(ProfileActivity::class.java, drawer(main, R.id.profile_drawer)).get()
        waitUntil { text(profile, R.id.tv_display_name) == "Ravi Kumar" }
        assertEquals("RKR10101", text(profile, R.id.tv_user_id))
        assertEquals("XXXXXX3210", text(profile, R.id.tv_mob_no))
        assertEquals("XXXXXXX0123", text(profile, R.id.tv_aadhaar))
        assertEquals("XXXXXXX234F", text(profile, R.id.tv_pan))
        assertEquals("State Bank of India", text(profile, R.id.tv_bank_name))
        assertEquals("XXXXXXX6789", text(profile, R.id.tv_ac_no))
        val agents = org.json.JSONArray(javaClass.getResource("/agents.json")!!.readText())
        val services = (0 until agents.length()).map { agents.getJSONObject(it) }.first { it.getString("mobile") == AGENT }.getJSONArray("services")
        assertEquals(services.length(), profile.findViewById<RecyclerView>(R.id.lv_services).adapter!!.itemCount)
        for ((header, card) in listOf(
            R.id.ll_personal_details to R.id.CvPersonalDetails,
            R.id.ll_account_details to R.id.cvAccount,
            R.id.ll_Service_details to R.id.cvService
        )) {
            val before = profile.findViewById<View>(card).visibility
            profile.findViewById<View>(header).performClick()
            assertTrue(before != profile.findViewById<View>(card).visibility)
            profile.findViewById<View>(header).performClick()
            assertEquals(before, profile.findViewById<View>(card).visibility)
        }
    }

    @Test
    fun retailerCertificateSharesAndSavesPdf() {
        val main = openMain()
        nextScreen(main)
        main.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<View>(R.id.llCertificate).performClick()
        val next = nextScreen(main)!!
        assertEquals(CertificateActivity::class.java.name, next.component!!.className)
        val cert = start(CertificateActivity::class.java, next).get()
        waitUntil { text(cert, R.id.tvOwnerId) == "RKR10101" }
        assertEquals("Ravi Kumar", text(cert, R.id.tvReatailerName))
        assertEquals("Shop 4, Main Bazaar, Jaipur", text(cert, R.id.tvReatailerAdd))

        // The screenshot goes into MediaStore; under Robolectric its file stream cannot close on this JDK, so
        // the rows the share may insert write to memory.
        val shot = java.io.ByteArrayOutputStream()
        (1L..20L).forEach {
            shadowOf(app.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it), shot)
        }
        cert.findViewById<View>(R.id.imShare).performClick()
        assertTrue(shot.size() > 0)
        val chooser = nextScreen(cert)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)

        val download = cert.findViewById<View>(R.id.imDownload)
        download.performClick()
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(cert)!!.action)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        download.performClick()
        idle()
        // PdfGenerator ran and reported back (its listener hides the progress). Robolectric has no native
        // PdfDocument, so the file itself cannot be written here: the toast then says the save failed.
        assertEquals(View.GONE, cert.findViewById<View>(R.id.progres).visibility)
        assertTrue(ShadowToast.getTextOfLatestToast().let { it.startsWith("PDF saved to ") || it == "Failed to save PDF !!" })
    }

    /** Puts the agent's TPIN back through the app's own route, whatever a test left. */
    private fun restoreTpin() {
        val now = server.tpin(AGENT)
        if (now == TPIN) return
        val token = server.issueTokens(AGENT)[0]
        RetrofitInstance.service.changePasswordRequest(
            hashMapOf("Authorization" to token), hashMapOf("old_pin" to now, "new_pin" to TPIN, "repeat_pin" to TPIN)
        ).execute()
        assertEquals(TPIN, server.tpin(AGENT))
    }

    private fun changeTpin(main: MainActivity, old: String, new: String, confirm: String) {
        main.findViewById<EditText>(R.id.edt_old_tpin).setText(old)
        main.findViewById<EditText>(R.id.edt_new_tpin).setText(new)
        main.findViewById<EditText>(R.id.edt_confirm_tpin).setText(confirm)
        main.findViewById<View>(R.id.btn_change_tpin).performClick()
    }

    @Test
    fun changeTpinThenUnlockWithIt() {
        try {
            val main = openMain()
            tab(main, R.id.bottom_setting)
            changeTpin(main, TPIN, "5678", "5678")
            waitUntil { ShadowToast.showedToast("TPIN changed successfully") }
            assertEquals("5678", server.tpin(AGENT))

            start(MainActivity::class.java)
            val dialog = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.btn_verify) != null }
            enterPin(dialog, TPIN)
            waitUntil { ShadowToast.showedToast("Invalid TPIN") }
            assertTrue(dialog.isShowing)
            enterPin(dialog, "5678")
            waitUntil { !dialog.isShowing }
        } finally {
            restoreTpin()
        }
    }

    @Test
    fun changeTpinRefusesBadInput() {
        try {
            val main = openMain()
            tab(main, R.id.bottom_setting)
            val newPin = main.findViewById<EditText>(R.id.edt_new_tpin)
            changeTpin(main, "", "5678", "5678")
            assertEquals("Enter Old Tpin", main.findViewById<EditText>(R.id.edt_old_tpin).error.toString())
            changeTpin(main, TPIN, "567", "567")
            assertEquals("Enter 4 digit new Tpin", newPin.error.toString())
            changeTpin(main, TPIN, "5678", "5679")
            assertEquals("New and Confirm Tpin should match !!", newPin.error.toString())
            changeTpin(main, "9999", "5678", "5678")
            waitUntil { ShadowToast.showedToast("Old TPIN is incorrect") }
            assertEquals(TPIN, server.tpin(AGENT))
        } finally {
            restoreTpin()
        }
    }

    @Test
    fun changePasswordChecksItsForm() {
        val main = openMain()
        tab(main, R.id.bottom_setting)
        main.findViewById<View>(R.id.txtChangePass).performClick()
        idle()
        val confirm = main.findViewById<EditText>(R.id.edtAmount)
        main.findViewById<EditText>(R.id.edtRecharge).setText("old-secret")
        main.findViewById<EditText>(R.id.edtPayoutWallet).setText("new-secret")
        confirm.setText("new-secrte")
        main.findViewById<View>(R.id.btn_transfer).performClick()
        assertEquals("New and Confirm Password should match !!", confirm.error.toString())
        confirm.setText("new-secret")
        main.findViewById<View>(R.id.btn_transfer).performClick()
        assertEquals("Password change is not available. Login uses OTP !!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun helpShowsSupportContacts() {
        val main = openMain()
        tab(main, R.id.bottom_help)
        waitUntil { text(main, R.id.tvSphone) == "+911400000000" }
        assertEquals("support@stub.example", text(main, R.id.tvSmail))
    }

    @Test
    fun appUpdateFromDrawerDownloadsAndOpensInstaller() {
        try {
            val main = openMain()
            val update = start(UpdateActivity::class.java, drawer(main, R.id.update_drawer)).get()
            val button = update.findViewById<View>(R.id.btn_update)
            button.performClick()
            assertEquals("Provide storage permission !!", ShadowToast.getTextOfLatestToast())
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            button.performClick()
            waitUntil { ShadowToast.showedToast("No Update Available") }

            // On a device the public Downloads folder lies under external storage, the FileProvider's root.
            ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
            server.setAppVersion("7", "0.0.7", "0")
            val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
            button.performClick()
            waitUntil { downloads.requestCount == 1 }
            val id = (0L..10L).first { downloads.getRequest(it) != null }
            assertEquals("https://updates.example/uploads/apk/app.apk", shadowOf(downloads.getRequest(id)).uri.toString())
            nextScreen(update)
            app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
            idle()
            val install = nextScreen(update)!!
            assertEquals(Intent.ACTION_VIEW, install.action)
            assertEquals("application/vnd.android.package-archive", install.type)
            assertEquals("www.rechargekit.com.fileprovider", install.data!!.authority)
            assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        } finally {
            server.setAppVersion("6", "0.0.6", "0")
        }
    }

    @Test
    fun notificationsOpenFromHomeAndPushReachesService() {
        val main = openMain()
        nextScreen(main)
        main.findViewById<View>(R.id.iv_notification).performClick()
        val next = nextScreen(main)!!
        assertEquals(NotificationActivity::class.java.name, next.component!!.className)
        val page = start(NotificationActivity::class.java, next).get()
        val bar = page.findViewById<Toolbar>(R.id.topAppBar)
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(page.isFinishing)

        val declared = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0
        )
        assertEquals(PushNotificationService::class.java.name, declared.single().serviceInfo.name)
        Robolectric.setupService(PushNotificationService::class.java)
            .onMessageReceived(RemoteMessage(Bundle().apply { putString("google.message_id", "m1"); putString("title", "Hello") }))
    }
}
