/*
 * Runs a biometric balance enquiry from a form that holds a mobile number, an Aadhaar number, a
 * device label and a bank. A confirmation dialog starts a fingerprint capture in an RD service
 * app. Each label maps to a package, a request code and a device number. The number picks the PID
 * options XML, and the code sends the result to either the balance path or the two-factor path.
 * The returned PID XML is read both as DOM and through Simple XML, then packed into JSON and sent
 * with Retrofit. The confirmation dialog must exist before any two-factor callback runs, because
 * those callbacks write to views it stores.
 */
package www.rechargekit.com.ui.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.ByteArrayInputStream
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult

import org.json.JSONException
import org.json.JSONObject
import org.simpleframework.xml.Serializer
import org.simpleframework.xml.core.Persister
import org.w3c.dom.Document
import org.w3c.dom.Element

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import www.rechargekit.com.R
import www.rechargekit.com.adapters.DevicesAdapter
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.FragmentBalanceEnquiryBinding
import www.rechargekit.com.mantrard100service.model.DeviceInfo
import www.rechargekit.com.mantrard100service.model.Opts
import www.rechargekit.com.mantrard100service.model.PidData
import www.rechargekit.com.mantrard100service.model.PidOptions
import www.rechargekit.com.mantrard100service.model.Resp
import www.rechargekit.com.mantrard100service.model.uid.Skey
import www.rechargekit.com.models.AepsBankListResponseModel
import www.rechargekit.com.models.AepsTxnResponseModel
import www.rechargekit.com.models.Bank
import www.rechargekit.com.models.TwoFactorResponseModel
import www.rechargekit.com.models.TwoFactorStatusResponseModel
import www.rechargekit.com.ui.activities.AepsTrasactionRecieptActivity
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.CommonNameEnums
import www.rechargekit.com.utils.OnSpinerItemClick
import www.rechargekit.com.utils.SpinnerDialog
import www.rechargekit.com.utils.User
import www.rechargekit.com.viewModels.LocationViewModel

/**
 * Implements DevicesAdapter.OnItemClickListener so the device bottom sheet can report the chosen
 * label back through onItemClickOperator.
 */
class BalanceEnquiryFragment : Fragment(), DevicesAdapter.OnItemClickListener {

    /**
     * Assigned in onCreateView. Every form read and every click handler goes through it, so
     * nothing that touches binding may run before the view is inflated.
     */
    private lateinit var binding: FragmentBalanceEnquiryBinding

    /**
     * Supplies the access token sent as the Authorization header, the organization number used as
     * merchant user name, the user's own mobile and Aadhaar number, and the slots where the last
     * two-factor date and time are stored.
     */
    private lateinit var user: User

    /**
     * Device labels shown in the bottom sheet. The chosen text is copied into edtDevice and later
     * matched against the when blocks of captureCashwithdrawalData and captureTwoFactorData, so a
     * label must equal a branch string exactly. All eight labels here have a branch in both
     * functions.
     */
    var operator_mo = arrayOf("MANTRA", "MANTRA L1", "MORPHO", "MORPHO L1", "TATVIK","SECUGEN","STARTEK" , "STARTEK L1")
    /**
     * One icon per label, paired by index with operator_mo. Both arrays go to the adapter side by
     * side, so they must keep the same length and order.
     */
    var oper_image = arrayOf(
        R.drawable.matra, R.drawable.matra, R.drawable.morpho, R.drawable.morpho, R.drawable.tatvik, R.drawable.secugen,R.drawable.startek, R.drawable.startek
    )

    /**
     * Bottom sheet for the device choice. It is created anew in devicesBottomsheetDialog and
     * dismissed in onItemClickOperator, which assumes the sheet was shown first.
     */
    var dialog_op: BottomSheetDialog? = null


    /**
     * Full-screen confirmation dialog, rebuilt on each Next press in confirmationDailog.
     * processToBalacneEnquiry dismisses it after a successful transaction, and
     * dismissConfirmationDialog closes it from the toolbar.
     */
    private lateinit var dialog: Dialog

    /**
     * btnAepsCapture, btn_twofactor and txt_done are views inside the confirmation dialog. They
     * are kept in fields so that the asynchronous two-factor callbacks can update them after the
     * dialog is already on screen.
     */
    private lateinit var btnAepsCapture : Button
    private lateinit var btn_twofactor : Button
    private lateinit var txt_done : TextView

    /**
     * Set to true by openPlayStoreForRdService when the user goes to the store for a missing RD
     * service. The next makePidOptions call then skips the installed-package check once and clears
     * the flag.
     */
    private var storeOpened = false

    /**
     * IIN of the bank picked in setBank, sent as nationalBankIdentificationNumber in the balance
     * request. It stays null until a bank is picked through the picker.
     */
    var iinno: String? = null

    private lateinit var tvTimeCount : TextView
    private lateinit var ll_timer : LinearLayout

    private var blink = false

    //////////////GPS PART ///////////////////////////////////////////
    private var dlat: Double? = null
    /**
     * dlat and dlong hold the last values emitted by LocationViewModel and are null until it
     * emits. org.json leaves out a key whose value is null, so a request built before a fix
     * arrives carries no latitude or longitude.
     */
    private var dlong: Double? = null

    var locationManager: LocationManager? = null

    private var REQUEST_LOCATION = 0
    //////////////GPS PART ///////////////////////////////////////////////

    ///////////////////constants////////////////
    private val REQUEST_Mantra = 100
    /**
     * Request codes passed to startActivityForResult; onActivityResult sorts results only by
     * these. Every value across the balance and two-factor groups (100 up to 1006) is distinct,
     * and that has to stay true or a result would be routed to the wrong handler.
     */
    private val REQUEST_STARTEK = 200
    private val REQUEST_MORPHO = 300
    private val REQUEST_TATVIK = 400
    val REQUEST_SECUGEN = 1000
    /**
     * The L1 codes 1001 to 1006 interleave balance and two-factor variants. Which group a code
     * belongs to is decided only by the two request-code checks in onActivityResult, not by its
     * numeric range.
     */
    private val REQUEST_Mantra_l1_TWOFA = 1001
    private val REQUEST_Mantra_l1 = 1002
    private val REQUEST_Morpho_l1 = 1003
    private val REQUEST_Startek_l1 = 1004
    private val REQUEST_Startek_l1_TWOFA = 1005
    private val REQUEST_Morpho_l1_TWOFA = 1006

    /**
     * Two-factor codes. A capture launched with one of these ends in caputreFingerTwoFA instead of
     * caputerFinger.
     */
    private val REQUEST_Mantra_TWOFA = 500
    private val REQUEST_STARTEK_TWOFA = 600
    val REQUEST_SECUGEN_TWOFA = 900
    private val REQUEST_MORPHO_TWOFA = 700
    private val REQUEST_TATVIK_TWOFA = 800

    /**
     * Scoped to the host activity, so location gathered there reaches this fragment without any
     * location code here.
     */
    private val locationViewModel: LocationViewModel by activityViewModels()

    var latitude : String = ""
    var longitude : String? = ""

    /**
     * Builds the PID options for device numbers 5 and 8 with DOM. The document has one Opts
     * element with capture attributes, an empty Demo element, and a CustOpts element with a
     * ValidationKey Param. On any exception it shows a message dialog and returns the empty
     * string, which makePidOptions still puts into the capture intent.
     */
    private fun createPidOptXMLStartek(): String {
        var strPidOptions = ""
        try {
            val documentFactory = DocumentBuilderFactory.newInstance()
            documentFactory.isNamespaceAware = true
            val documentBuilder = documentFactory.newDocumentBuilder()
            val document: Document = documentBuilder.newDocument()
            // Together with the standalone output property set on the transformer below, this
            // makes the written XML declaration carry standalone="yes".
            document.xmlStandalone = true
            val pidOptionsElement = document.createElement("PidOptions")
            document.appendChild(pidOptionsElement)
            val optsElement = document.createElement("Opts")
            pidOptionsElement.appendChild(optsElement)
            // fCount, fType, iCount and pCount repeat the literal values later echoed in the
            // captureResponse JSON of both request builders, so a change here should be mirrored
            // there.
            val fCountAttribute = document.createAttribute("fCount")
            fCountAttribute.value = "1"
            optsElement.setAttributeNode(fCountAttribute)
            val fTypeAttribute = document.createAttribute("fType")
            fTypeAttribute.value = "2"
            optsElement.setAttributeNode(fTypeAttribute)
            val iCountAttribute = document.createAttribute("iCount")
            iCountAttribute.value = "0"
            optsElement.setAttributeNode(iCountAttribute)
            val iTypeAttribute = document.createAttribute("iType")
            // iType and pType are written as empty strings here, while getPIDOptions sets the same
            // attributes to "0".
            iTypeAttribute.value = ""
            optsElement.setAttributeNode(iTypeAttribute)
            val pCountAttribute = document.createAttribute("pCount")
            pCountAttribute.value = "0"
            optsElement.setAttributeNode(pCountAttribute)
            val pTypeAttribute = document.createAttribute("pType")
            pTypeAttribute.value = ""
            optsElement.setAttributeNode(pTypeAttribute)
            val formatAttribute = document.createAttribute("format")
            formatAttribute.value = "0"
            optsElement.setAttributeNode(formatAttribute)
            val pidVerAttribute = document.createAttribute("pidVer")
            pidVerAttribute.value = "2.0"
            optsElement.setAttributeNode(pidVerAttribute)
            val timeoutAttribute = document.createAttribute("timeout")
            timeoutAttribute.value = "20000"
            optsElement.setAttributeNode(timeoutAttribute)
            val otpAttribute = document.createAttribute("otp")
            otpAttribute.value = ""
            optsElement.setAttributeNode(otpAttribute)
            val envAttribute = document.createAttribute("env")
            envAttribute.value = "P"
            optsElement.setAttributeNode(envAttribute)
            val poshAttribute = document.createAttribute("posh")
            poshAttribute.value = "UNKNOWN"
            optsElement.setAttributeNode(poshAttribute)
            val demoElement1 = document.createElement("Demo")
            demoElement1.textContent = ""
            pidOptionsElement.appendChild(demoElement1)
            val custOptElement = document.createElement("CustOpts")
            pidOptionsElement.appendChild(custOptElement)
            val paramElement = document.createElement("Param")
            custOptElement.appendChild(paramElement)
            // The ValidationKey Param is emitted with an empty value in this builder;
            // createPidOptXMLMorpho fills the same Param with fixed text.
            val nameAttribute = document.createAttribute("name")
            nameAttribute.value = "ValidationKey"
            paramElement.setAttributeNode(nameAttribute)
            val valueAttribute = document.createAttribute("value")
            valueAttribute.value = ""
            paramElement.setAttributeNode(valueAttribute)


            // Serializes the DOM through a default Transformer into a StringWriter, giving the XML
            // as text for the intent extra.
            val transformerFactory = TransformerFactory.newInstance()
            val transformer = transformerFactory.newTransformer()
            transformer.setOutputProperty("standalone", "yes")
            val source = DOMSource(document)
            val strWriter = StringWriter()
            val result = StreamResult(strWriter)
            transformer.transform(source, result)
            val xmlString = strWriter.buffer.toString()
            // The output is flattened to one line by deleting every CR and LF. The transformer
            // escapes angle brackets inside text content, so &lt; and &gt; are turned back into
            // literal brackets.
            val removeRNchar = xmlString.replace("\n|\r".toRegex(), "")
            val lessThanRemovedXML = removeRNchar.replace("&lt;".toRegex(), "<")
            val greaterThanRemovedXML = lessThanRemovedXML.replace("&gt;".toRegex(), ">")
            // Folds a doubled <Demo><Demo ... </Demo></Demo> wrapper into a single Demo element,
            // so that unescaped markup placed as Demo content doesn't end up nested twice.
            val removedDemoTagXML =
                greaterThanRemovedXML.replace("<Demo><Demo", "<Demo").replace("</Demo></Demo>", "</Demo>")

            strPidOptions = removedDemoTagXML
        } catch (ex: java.lang.Exception) {
            // On failure the user sees the exception text, and the method falls through to return
            // the empty string.
            showMessageDialogue("EXCEPTION- " + ex.message, "EXCEPTION")
        }
        return strPidOptions
    }

    /**
     * Builds the options for device number 4. The steps match createPidOptXMLStartek, but Opts has
     * only fCount, fType, format, pidVer, timeout, env and posh. CustOpts stays empty, and no
     * standalone output property is set.
     */
    private fun createSecuzenPidOptXML(): String {
        var strPidOptions = ""
        try {
            val documentFactory = DocumentBuilderFactory.newInstance()
            documentFactory.isNamespaceAware = true
            val documentBuilder = documentFactory.newDocumentBuilder()
            val document: Document = documentBuilder.newDocument()
            document.xmlStandalone = true
            val pidOptionsElement = document.createElement("PidOptions")
            document.appendChild(pidOptionsElement)
            val optsElement = document.createElement("Opts")
            pidOptionsElement.appendChild(optsElement)
            val fCountAttribute = document.createAttribute("fCount")
            fCountAttribute.value = "1"
            optsElement.setAttributeNode(fCountAttribute)
            val fTypeAttribute = document.createAttribute("fType")
            fTypeAttribute.value = "2"
            optsElement.setAttributeNode(fTypeAttribute)
            val formatAttribute = document.createAttribute("format")
            formatAttribute.value = "0"
            optsElement.setAttributeNode(formatAttribute)
            val pidVerAttribute = document.createAttribute("pidVer")
            pidVerAttribute.value = "2.0"
            optsElement.setAttributeNode(pidVerAttribute)
            val timeoutAttribute = document.createAttribute("timeout")
            timeoutAttribute.value = "20000"
            optsElement.setAttributeNode(timeoutAttribute)
            val envAttribute = document.createAttribute("env")
            envAttribute.value = "P"
            optsElement.setAttributeNode(envAttribute)
            val poshAttribute = document.createAttribute("posh")
            poshAttribute.value = "UNKNOWN"
            optsElement.setAttributeNode(poshAttribute)
            val demoElement1 = document.createElement("Demo")
            demoElement1.textContent = ""
            pidOptionsElement.appendChild(demoElement1)
            val custOptElement = document.createElement("CustOpts")
            pidOptionsElement.appendChild(custOptElement)
            // No standalone property is set on this transformer. The declaration therefore depends
            // only on xmlStandalone above.
            val transformerFactory = TransformerFactory.newInstance()
            val transformer = transformerFactory.newTransformer()
            val source = DOMSource(document)
            val strWriter = StringWriter()
            val result = StreamResult(strWriter)
            transformer.transform(source, result)
            val xmlString = strWriter.buffer.toString()
            // Uses the same one-line and unescape cleanup as createPidOptXMLStartek.
            val removeRNchar = xmlString.replace("\n|\r".toRegex(), "")
            val lessThanRemovedXML = removeRNchar.replace("&lt;".toRegex(), "<")
            val greaterThanRemovedXML = lessThanRemovedXML.replace("&gt;".toRegex(), ">")
            val removedDemoTagXML =
                greaterThanRemovedXML.replace("<Demo><Demo", "<Demo").replace("</Demo></Demo>", "</Demo>")
            strPidOptions = removedDemoTagXML


        } catch (ex: Exception) {
            showMessageDialogue("EXCEPTION- " + ex.message, "EXCEPTION")
        }
        return strPidOptions
    }

    /**
     * Builds the options for device number 3. Its elements, attributes and cleanup match
     * createSecuzenPidOptXML one for one, so both produce the same string, and a change to one
     * should be checked against the other.
     */
    private fun createTatVikPidOptXML(): String {
        var strPidOptions = ""
        try {
            val documentFactory = DocumentBuilderFactory.newInstance()
            documentFactory.isNamespaceAware = true
            val documentBuilder = documentFactory.newDocumentBuilder()
            val document: Document = documentBuilder.newDocument()
            document.xmlStandalone = true
            val pidOptionsElement = document.createElement("PidOptions")
            document.appendChild(pidOptionsElement)
            val optsElement = document.createElement("Opts")
            pidOptionsElement.appendChild(optsElement)
            val fCountAttribute = document.createAttribute("fCount")
            fCountAttribute.value = "1"
            optsElement.setAttributeNode(fCountAttribute)
            val fTypeAttribute = document.createAttribute("fType")
            fTypeAttribute.value = "2"
            optsElement.setAttributeNode(fTypeAttribute)
            val formatAttribute = document.createAttribute("format")
            formatAttribute.value = "0"
            optsElement.setAttributeNode(formatAttribute)
            val pidVerAttribute = document.createAttribute("pidVer")
            pidVerAttribute.value = "2.0"
            optsElement.setAttributeNode(pidVerAttribute)
            val timeoutAttribute = document.createAttribute("timeout")
            timeoutAttribute.value = "20000"
            optsElement.setAttributeNode(timeoutAttribute)
            val envAttribute = document.createAttribute("env")
            envAttribute.value = "P"
            optsElement.setAttributeNode(envAttribute)
            val poshAttribute = document.createAttribute("posh")
            poshAttribute.value = "UNKNOWN"
            optsElement.setAttributeNode(poshAttribute)
            val demoElement1 = document.createElement("Demo")
            demoElement1.textContent = ""
            pidOptionsElement.appendChild(demoElement1)
            val custOptElement = document.createElement("CustOpts")
            pidOptionsElement.appendChild(custOptElement)
            val transformerFactory = TransformerFactory.newInstance()
            val transformer = transformerFactory.newTransformer()
            val source = DOMSource(document)
            val strWriter = StringWriter()
            val result = StreamResult(strWriter)
            transformer.transform(source, result)
            val xmlString = strWriter.buffer.toString()
            val removeRNchar = xmlString.replace("\n|\r".toRegex(), "")
            val lessThanRemovedXML = removeRNchar.replace("&lt;".toRegex(), "<")
            val greaterThanRemovedXML = lessThanRemovedXML.replace("&gt;".toRegex(), ">")
            val removedDemoTagXML =
                greaterThanRemovedXML.replace("<Demo><Demo", "<Demo").replace("</Demo></Demo>", "</Demo>")
            strPidOptions = removedDemoTagXML
        } catch (ex: java.lang.Exception) {
            showMessageDialogue("EXCEPTION- " + ex.message, "EXCEPTION")
        }
        return strPidOptions
    }

    /**
     * Starts the RD service capture for one device. It asks PackageManager for activities in
     * packageName. If there are none and the user hasn't just been sent to the store, it shows a
     * blocking dialog that offers the store. Otherwise it builds the PID options for the device
     * number and starts the capture with reqCode, and the result comes back in onActivityResult.
     */
    private fun makePidOptions(packageName: String, reqCode: Int, device: Int) {
        try {
            val pinfo1: PackageManager = requireActivity().packageManager
            // The intent carries only a package, so the query lists activities of that package. An
            // empty list is read as the RD service app not being installed.
            val resInfos = pinfo1.queryIntentActivities(Intent().setPackage(packageName), 0)
            // Example: with no app installed and storeOpened false, the dialog appears. After
            // Continue, storeOpened is true, so the next tap skips this branch even if the install
            // never happened, and the flag is reset below.
            if (resInfos.size <= 0 && !storeOpened) {
                val arrayName = AlertDialog.Builder(requireActivity())
                arrayName.setCancelable(false)
                arrayName.setTitle("Alert!")
                arrayName.setMessage(
                    "RD Service is not found. \nPlease download RD Service from google play store to access AEPS services.\n" +
                            "Click continue to download RD service from play store.\nNote:If any issues on installation and register scanner device. " +
                            "Please go to Biometric Scanner Support Section or Top right corner in submenu."
                )
                // Continue passes the package and this fragment to openPlayStoreForRdService,
                // which sets storeOpened before opening the store.
                arrayName.setPositiveButton("Continue") { di, id -> openPlayStoreForRdService(packageName, this, di, id) }
                arrayName.setNegativeButton("cancel") { di, id -> dismissRdServiceDialog(di, id) }.create().show()

            } else {
                storeOpened = false
                // Capture action of the RD service. Setting the package below makes the intent
                // explicit. If that app still isn't installed, starting the intent throws
                // ActivityNotFoundException, and the catch shows the message.
                val intent = Intent("in.gov.uidai.rdservice.fp.CAPTURE", null)
                var strPID_OPTIONS: String? = ""
                // Device numbers come from the capture functions: 1 and 6 use getPIDOptions, 2 and
                // 7 use the Morpho builder, 3 uses the TatVik builder, 4 uses the Secuzen builder,
                // and 5 and 8 use the Startek builder. Any other number leaves the options empty.
                when (device) {
                    1 -> strPID_OPTIONS = getPIDOptions()
                    6 -> strPID_OPTIONS = getPIDOptions()
                    2 -> strPID_OPTIONS = createPidOptXMLMorpho()
                    7 -> strPID_OPTIONS = createPidOptXMLMorpho()
                    3 -> strPID_OPTIONS = createTatVikPidOptXML()
                    4 -> strPID_OPTIONS = createSecuzenPidOptXML()
                    5 -> strPID_OPTIONS = createPidOptXMLStartek()
                    8 -> strPID_OPTIONS = createPidOptXMLStartek()
                }
                // PID_OPTIONS can be empty when a DOM builder failed, or null when getPIDOptions
                // failed. The capture is started either way.
                intent.putExtra("PID_OPTIONS", strPID_OPTIONS)
                intent.setPackage(packageName)
                startActivityForResult(intent, reqCode)
            }
        } catch (ex: java.lang.Exception) {
            Log.e("Error---{}", ex.message!!)
            showMessageDialogue("EXCEPTION- " + ex.message, "EXCEPTION")
        }
    }

    /**
     * Shows a non-cancelable result dialog with an icon and a message. Status 2 sets the failure
     * icon and red text, and status 1 sets the success icon. Any other value leaves the layout's
     * defaults with no message. In this class only status 2 is used, for device error codes.
     */
    private fun Showfingerdilog(status: Int , Message : String){
            val fingerdilog = Dialog(activity!!)
            fingerdilog.requestWindowFeature(1)
            fingerdilog.setCancelable(false)
            fingerdilog.setContentView(R.layout.fingersuccess)

            val successicon : ImageView = fingerdilog.findViewById(R.id.successicon)
            val fingertext : TextView = fingerdilog.findViewById(R.id.fingertext)
            val fingerok : TextView = fingerdilog.findViewById(R.id.fingerok)

        when (status) {
            1 -> {
                successicon.setBackgroundResource(R.drawable.succes_image_icon)
                fingertext.text = Message
            }
            2 -> {
                successicon.setBackgroundResource(R.drawable.failed_imge_icon)
                fingertext.text = Message
                fingertext.setTextColor(resources.getColor(R.color.red))
            }
        }

        // The OK text is the only way to close this dialog, since setCancelable(false) blocks back
        // and outside touches.
        fingerok.setOnClickListener { fingerdilog.dismiss() }
        fingerdilog.show()

    }

    ////////////////////////////CAPTURE FINGER WITH DEVICES/////////////////////////////////////////////////////////
    private fun captureCashwithdrawalData(strDevice: String) {
        // Turns a device label into the RD service package, the balance-side request code and the
        // device number for makePidOptions. For example, the branch giving REQUEST_Morpho_l1 uses
        // device 7, which makePidOptions maps to createPidOptXMLMorpho. An unknown label returns
        // before any capture starts.
        var reqCode: Int
        var txnType: Int
        var packageName: String
        when (strDevice) {
            "MANTRA" -> {
                packageName = CommonNameEnums.PackageNames.MANTRA.packageName
                reqCode = REQUEST_Mantra
                txnType = 1
            }
            "MORPHO" -> {
                packageName = CommonNameEnums.PackageNames.MORPHO.packageName
                reqCode = REQUEST_MORPHO
                txnType = 2
            }
            "TATVIK" -> {
                packageName = CommonNameEnums.PackageNames.TATVIK.packageName
                reqCode = REQUEST_TATVIK
                txnType = 3
            }
            "SECUGEN" -> {
                packageName = CommonNameEnums.PackageNames.SECUGEN.packageName
                reqCode = REQUEST_SECUGEN
                txnType = 4
            }
            "MANTRA L1" -> {
                packageName = CommonNameEnums.PackageNames.MANTRAL1.packageName
                reqCode = REQUEST_Mantra_l1
                txnType = 6
            }
            "STARTEK" -> {
                packageName = CommonNameEnums.PackageNames.STARTEK.packageName
                reqCode = REQUEST_STARTEK
                txnType = 5
            }
            "STARTEK L1" -> {
                packageName = CommonNameEnums.PackageNames.STARTEKL1.packageName
                reqCode = REQUEST_Startek_l1
                txnType = 8
            }
            "MORPHO L1" -> {
                packageName = CommonNameEnums.PackageNames.MORPHOL1.packageName
                reqCode = REQUEST_Morpho_l1
                txnType = 7
            }
            else -> return
        }
        // Reached only after a branch has assigned all three values; the else branch returns
        // before this point.
        makePidOptions(packageName, reqCode, txnType)
    }

    /**
     * Uses the same label-to-package mapping as captureCashwithdrawalData, but with the _TWOFA
     * request codes, so onActivityResult hands the result to caputreFingerTwoFA.
     */
    private fun captureTwoFactorData(strDevice: String) {
        var reqCode: Int
        // Starts at 5 because the two Startek branches below never assign it. Both therefore reach
        // makePidOptions with device 5 and get createPidOptXMLStartek. On the balance side the L1
        // variant is sent as 8, which reaches the same builder.
        var txnType: Int = 5
        var packageName: String
        when (strDevice) {
            "MANTRA" -> {
                packageName = CommonNameEnums.PackageNames.MANTRA.packageName
                reqCode = REQUEST_Mantra_TWOFA
                txnType = 1
            }

            "MORPHO" -> {
                packageName = CommonNameEnums.PackageNames.MORPHO.packageName
                reqCode = REQUEST_MORPHO_TWOFA
                txnType = 2
            }

            "TATVIK" -> {
                packageName = CommonNameEnums.PackageNames.TATVIK.packageName
                reqCode = REQUEST_TATVIK_TWOFA
                txnType = 3
            }

            "SECUGEN" -> {
                packageName = CommonNameEnums.PackageNames.SECUGEN.packageName
                reqCode = REQUEST_SECUGEN_TWOFA
                txnType = 4
            }

            "MANTRA L1" -> {
                packageName = CommonNameEnums.PackageNames.MANTRAL1.packageName
                reqCode = REQUEST_Mantra_l1_TWOFA
                txnType = 6
            }

            "STARTEK" -> {
                packageName = CommonNameEnums.PackageNames.STARTEK.packageName
                reqCode = REQUEST_STARTEK_TWOFA
            }

            "STARTEK L1" -> {
                packageName = CommonNameEnums.PackageNames.STARTEKL1.packageName
                reqCode = REQUEST_Startek_l1_TWOFA
            }


            "MORPHO L1" -> {
                packageName = CommonNameEnums.PackageNames.MORPHOL1.packageName
                reqCode = REQUEST_Morpho_l1_TWOFA
                txnType = 7
            }

            else -> return
        }
        makePidOptions(packageName, reqCode, txnType)
    }



    /**
     * Handles a balance-side capture result. It reads PID_DATA, parses it with DOM and checks the
     * errCode of the first Resp element; only "0" continues. The same XML is then read by Simple
     * XML into PidData, while the first Skey and Data texts come from the DOM. A Yes/No dialog
     * decides whether processToBalacneEnquiry runs.
     */
    private fun caputerFinger(data: Intent) {
        try {
            var Piddata : String = ""
            // Null when the RD service returned no PID_DATA. That case shows a failure message,
            // and nothing is sent.
            val piddata = data.getStringExtra("PID_DATA")
            if (piddata != null) {
                val inputStream = ByteArrayInputStream(piddata.toByteArray())

                // MAKE SURE TO PERFORM VALIDATIONS ON PID XML AS BELOW //
                val dbf = DocumentBuilderFactory.newInstance()
                dbf.isIgnoringComments = true

                val doc = dbf.newDocumentBuilder()
                val document = doc.parse(inputStream)

                val respElements = document.getElementsByTagName("Resp")
                // If the PID block has no Resp element, item(0) is null and the cast throws. The
                // outer catch turns that into an error dialog.
                val respElement = respElements.item(0) as Element
                // Compared as text, so errCode must be exactly "0"; a value such as "00" takes the
                // error branch. A missing errCode attribute makes getAttributeNode return null and
                // also ends in the catch.
                val errorCode = respElement.getAttributeNode("errCode").textContent


                if (errorCode == "0") {
                    val serializer: Serializer = Persister()
                    Piddata = piddata

                    // Parsed a second time into PidData because processToBalacneEnquiry reads
                    // Resp, DeviceInfo, Skey, Hmac and Data from that object.
                    val pid = serializer.read(PidData::class.java, Piddata)
                    val skeyNodeList = document.getElementsByTagName("Skey")
                    // Only the first Skey and first Data elements are used. Their texts become
                    // sessionKey and Piddata in the request JSON.
                    val skey = skeyNodeList.item(0).textContent

                    val DataNodeList = document.getElementsByTagName("Data")
                    val Data  = DataNodeList.item(0).textContent


                    val builder = AlertDialog.Builder(requireActivity())
                    builder.setTitle("Confirmation")
                    builder.setMessage("Are you sure you want to proceed?")
                    // The request goes out only on Yes. No just dismisses the dialog, and the
                    // captured data is dropped with it.
                    builder.setPositiveButton("Yes") { di, _ ->
                        processToBalacneEnquiry(pid, skey, Data)
                        di.dismiss()
                    }
                    builder.setNegativeButton("No") { di, id -> cancelCaptureDialog(di, id) }
                    val dialog: AlertDialog = builder.create()
                    dialog.show()
                } else {
                    // Built from errCode and the errInfo attribute of the same Resp. For example,
                    // errCode "1" with errInfo "T" gives "Issue with biometric device Error
                    // Code:(1) Error Msg: T".
                    val errorValidationTxt =
                        "Issue with biometric device Error Code:(" + errorCode + ")" +
                                " Error Msg: " + document.getElementsByTagName("Resp")
                            .item(0).attributes.getNamedItem("errInfo").textContent
                    Showfingerdilog(2 , errorValidationTxt)
                }
            } else {
                showMessageDialogue("NULL STRING RETURNED", "Failure")
            }
        } catch (ex: java.lang.Exception) {
            showMessageDialogue(ex.message!!, "Error !!")
        }
    }


    /**
     * Two-factor counterpart of caputerFinger, with identical parsing and the same errCode "0"
     * check. Yes calls processToTwoFactor, and No dismisses through dismissTwoFaCaptureDialog.
     */
    private fun caputreFingerTwoFA(data: Intent) {
        try {
            var Piddata: String = ""
            val piddata = data.getStringExtra("PID_DATA")
            if (piddata != null) {
                val inputStream = ByteArrayInputStream(piddata.toByteArray())

                // MAKE SURE TO PERFORM VALIDATIONS ON PID XML AS BELOW //
                val dbf = DocumentBuilderFactory.newInstance()
                dbf.isIgnoringComments = true

                val doc = dbf.newDocumentBuilder()
                val document = doc.parse(inputStream)

                val respElements = document.getElementsByTagName("Resp")
                val respElement = respElements.item(0) as Element
                val errorCode = respElement!!.getAttributeNode("errCode").textContent


                if (errorCode == "0") {
                    val serializer: Serializer = Persister()
                    Piddata = piddata

                    val pid = serializer.read(PidData::class.java, Piddata)
                    val skeyNodeList = document.getElementsByTagName("Skey")
                    val skey = skeyNodeList.item(0).textContent

                    val DataNodeList = document.getElementsByTagName("Data")
                    val Data  = DataNodeList.item(0).textContent


                    val builder = AlertDialog.Builder(requireActivity())
                    builder.setTitle("Confirmation")
                    builder.setMessage("Are you sure you want to proceed?")
                    builder.setPositiveButton("Yes") { di, _ ->
                        processToTwoFactor(pid, skey!!, Data!!)
                        di.dismiss()
                    }
                    builder.setNegativeButton("No") { di, id -> dismissTwoFaCaptureDialog(di, id) }
                    val dialog: AlertDialog = builder.create()
                    dialog.show()

                } else {
                    val errorValidationTxt =
                        "Issue with biometric device Error Code:(" + errorCode + ")" +
                                " Error Msg: " + document.getElementsByTagName("Resp")
                            .item(0).attributes.getNamedItem("errInfo").textContent
                    Showfingerdilog(2 , errorValidationTxt)
                }
            } else {
                showMessageDialogue("NULL STRING RETURNED", "Failure")
            }
        } catch (ex: java.lang.Exception) {
            showMessageDialogue(ex.message!!, "Error !!")
        }


    }

    //////////////////confirmation Model//////////////////////////
    private fun confirmationDailog() {
        // Snapshot of the form at the moment Next was pressed. The capture buttons keep using this
        // devicetype even if the form changes later.
        val aadharnumber = binding.edtAadhharNo.text.toString()
        val mobnumber  = binding.edtMobile.text.toString()
        val devicetype  = binding.edtDevice.text.toString()
        val banknamee  = binding.edtBankName.text.toString()
        // Created anew on every Next press and stored in dialog, so the field always points to the
        // latest confirmation dialog. The views found below are written into fields for the same
        // reason.
        dialog = Dialog(activity!!, android.R.style.Theme_Light)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.aeps_confirmation_dailog)
        dialog.window!!.attributes.windowAnimations = R.style.DialogTheme
        dialog.setCanceledOnTouchOutside(false)

        // The key listener returns true for a back key release, which consumes the event before
        // the dialog's own back handling sees it. Together with setCanceledOnTouchOutside(false),
        // this leaves the toolbar as the way out.
        dialog.setOnKeyListener { di, keyCode, event -> isBackKeyReleased(di, keyCode, event) }

        val backBtn : MaterialToolbar = dialog.findViewById(R.id.topAppBar)

        tvTimeCount = dialog.findViewById(R.id.tvTimeCount)
        ll_timer = dialog.findViewById(R.id.ll_timer)

        val tvMobile : TextView = dialog.findViewById(R.id.tv_mobile)
        val tvCategory : TextView = dialog.findViewById(R.id.tv_catagory)
        val tvAadhaar : TextView = dialog.findViewById(R.id.tv_aadhaar)
        val tvBank : TextView = dialog.findViewById(R.id.tv_bank)
        val tvAmount : TextView = dialog.findViewById(R.id.tv_amount)
        val tvDevice : TextView = dialog.findViewById(R.id.tv_device_type)
        txt_done = dialog.findViewById(R.id.txt_done)
        btn_twofactor = dialog.findViewById(R.id.btn_twofactor)


        tvMobile.text = mobnumber
        tvCategory.text = "Balance Enquiry"
        // Shows only the last four digits. For example, a 12-digit number ending in 1234 is
        // displayed as XXXX-XXXX-1234.
        tvAadhaar.text = "XXXX-XXXX-"+aadharnumber.takeLast(4)
        tvBank.text = banknamee
        // A balance enquiry has no amount, so this row shows a placeholder; the request sends
        // transactionAmount "0".
        tvAmount.text = "--"
        tvDevice.text = devicetype
        btnAepsCapture = dialog.findViewById<Button>(R.id.btnCapture)

        backBtn.setNavigationOnClickListener { dismissConfirmationDialog(this) }

        // The transaction capture runs on the label snapshot, and its result returns through
        // onActivityResult to caputerFinger. Its button is enabled by the two-factor callbacks
        // once two-factor is confirmed.
        btnAepsCapture.setOnClickListener {
            if (devicetype == "") {
                Toast.makeText(activity, "Please select device type !!", Toast.LENGTH_SHORT).show()
            } else {
                captureCashwithdrawalData(devicetype)
            }
        }
        // No device check here. An empty label hits the else branch of captureTwoFactorData, and
        // nothing happens.
        btn_twofactor.setOnClickListener { captureTwoFactorData(devicetype) }


        // Shown before getTwoFactorStatus is called, and the fields assigned above are what that
        // call's callback updates.
        dialog.show()

    }


    /**
     * Options for device numbers 1 and 6, serialized from the PidOptions and Opts model classes
     * with Simple XML instead of DOM, so the layout follows those classes' annotations. iType and
     * pType are "0" here, while the DOM builders leave them empty. On any exception it logs and
     * returns null.
     */
    private fun getPIDOptions(): String? {
        try {
            val opts = Opts()
            opts.fCount = 1.toString()
            opts.fType = 2.toString()
            opts.iCount = "0"
            opts.iType = "0"
            opts.pCount = "0"
            opts.pType = "0"
            opts.format = 0.toString()
            opts.pidVer = "2.0"
            opts.timeout = "20000"
            opts.posh = "UNKNOWN"
            opts.env = "P"
            val pidOptions = PidOptions()
            pidOptions.ver = "1.0"
            pidOptions.Opts = opts
            val serializer: Serializer = Persister()
            val strWriter = StringWriter()
            serializer.write(pidOptions, strWriter)
            return strWriter.toString()
        } catch (ex: Exception) {
            Log.e("Error", ex.toString())
        }
        return null
    }

    /**
     * Options for device numbers 2 and 7. Compared with createPidOptXMLStartek, it adds an empty
     * wadh attribute, gives the ValidationKey Param fixed text, asks for standalone "no" and skips
     * the Demo-tag folding. Exceptions are caught without any message and yield the empty string.
     */
    private fun createPidOptXMLMorpho(): String {
        var strPidOptions = ""
        try {
            val documentFactory = DocumentBuilderFactory.newInstance()
            documentFactory.isNamespaceAware = true
            val documentBuilder = documentFactory.newDocumentBuilder()
            val document: Document = documentBuilder.newDocument()
            document.xmlStandalone = true
            val pidOptionsElement = document.createElement("PidOptions")
            document.appendChild(pidOptionsElement)
            val optsElement = document.createElement("Opts")
            pidOptionsElement.appendChild(optsElement)
            val fCountAttribute = document.createAttribute("fCount")
            fCountAttribute.value = "1"
            optsElement.setAttributeNode(fCountAttribute)
            val fTypeAttribute = document.createAttribute("fType")
            fTypeAttribute.value = "2"
            optsElement.setAttributeNode(fTypeAttribute)
            val iCountAttribute = document.createAttribute("iCount")
            iCountAttribute.value = "0"
            optsElement.setAttributeNode(iCountAttribute)
            val iTypeAttribute = document.createAttribute("iType")
            iTypeAttribute.value = ""
            optsElement.setAttributeNode(iTypeAttribute)
            val pCountAttribute = document.createAttribute("pCount")
            pCountAttribute.value = "0"
            optsElement.setAttributeNode(pCountAttribute)
            val pTypeAttribute = document.createAttribute("pType")
            pTypeAttribute.value = ""
            optsElement.setAttributeNode(pTypeAttribute)
            val formatAttribute = document.createAttribute("format")
            formatAttribute.value = "0"
            optsElement.setAttributeNode(formatAttribute)
            val pidVerAttribute = document.createAttribute("pidVer")
            pidVerAttribute.value = "2.0"
            optsElement.setAttributeNode(pidVerAttribute)
            val timeoutAttribute = document.createAttribute("timeout")
            timeoutAttribute.value = "20000"
            optsElement.setAttributeNode(timeoutAttribute)
            val otpAttribute = document.createAttribute("otp")
            otpAttribute.value = ""
            optsElement.setAttributeNode(otpAttribute)
            val envAttribute = document.createAttribute("env")
            envAttribute.value = "P"
            optsElement.setAttributeNode(envAttribute)

            val wadhAttribute = document.createAttribute("wadh")
            wadhAttribute.value = ""
            optsElement.setAttributeNode(wadhAttribute)


            val poshAttribute = document.createAttribute("posh")
            poshAttribute.value = "UNKNOWN"
            optsElement.setAttributeNode(poshAttribute)
            val demoElement1 = document.createElement("Demo")
            demoElement1.textContent = ""
            pidOptionsElement.appendChild(demoElement1)
            val custOptElement = document.createElement("CustOpts")
            pidOptionsElement.appendChild(custOptElement)
            val paramElement = document.createElement("Param")
            custOptElement.appendChild(paramElement)
            val nameAttribute = document.createAttribute("name")
            nameAttribute.value = "ValidationKey"
            paramElement.setAttributeNode(nameAttribute)
            val valueAttribute = document.createAttribute("value")
            valueAttribute.value = "ONLY USE FOR LOCKED DEVICES."
            paramElement.setAttributeNode(valueAttribute)
            val transformerFactory = TransformerFactory.newInstance()
            val transformer = transformerFactory.newTransformer()
            // Sets the standalone output property to "no", while xmlStandalone on the document
            // stays true. This is the only builder that passes "no".
            transformer.setOutputProperty("standalone", "no")
            val source = DOMSource(document)
            val strWriter = StringWriter()
            val result = StreamResult(strWriter)
            transformer.transform(source, result)
            val xmlString = strWriter.buffer.toString()
            val removeRNchar = xmlString.replace("\n|\r".toRegex(), "")
            val lessThanRemovedXML = removeRNchar.replace("&lt;".toRegex(), "<")
            val greaterThanRemovedXML = lessThanRemovedXML.replace("&gt;".toRegex(), ">")
            // Returned after the line and unescape cleanup only; the Demo fold used by the other
            // DOM builders is not applied here.
            strPidOptions = greaterThanRemovedXML
        } catch (e: Exception) {
        }
        return strPidOptions
    }


    /**
     * Builds a fresh bottom sheet on each tap of the device field and registers this fragment as
     * the click listener, so the choice arrives in onItemClickOperator.
     */
    private fun devicesBottomsheetDialog() {
        dialog_op = BottomSheetDialog(activity!!, R.style.AppBottomSheetDialogTheme)

        dialog_op!!.setContentView(R.layout.bottomsheet_mobile_operator)
        dialog_op!!.setCanceledOnTouchOutside(true)

        // The !! requires the bottom sheet layout to contain this RecyclerView id.
        val mRecyclerView: RecyclerView = dialog_op!!.findViewById(R.id.recylerviewMobileOper)!!
        val adapter = DevicesAdapter(requireActivity(), operator_mo, oper_image)
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mRecyclerView.adapter = adapter
        mRecyclerView.isNestedScrollingEnabled = false

        adapter.setOnItemClickListener(this)
        dialog_op!!.show()

    }


    /**
     * Observes location with viewLifecycleOwner, so updates stop when the view is destroyed. It
     * then inflates the binding and wires the device field, the bank field and the Next button.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        locationViewModel.latitude.observe(viewLifecycleOwner) { latitude ->
            dlat = latitude
        }

        locationViewModel.longitude.observe(viewLifecycleOwner) { longitude ->
            dlong = longitude
        }


        binding = FragmentBalanceEnquiryBinding.inflate(layoutInflater, container, false)

        // Built from the activity. The same instance serves every request in this fragment and
        // receives the two-factor timestamps.
        user = User(requireActivity())

        Log.d("merchID--", user.USER_ORGANIZATION_NO)

         binding.edtDevice.setOnClickListener { devicesBottomsheetDialog() }
         binding.edtBankName.setOnClickListener { getBankList() }
         // The checks run in order and stop at the first failure with a toast: mobile, device,
         // Aadhaar present, Aadhaar length, bank. The length check uses the trimmed text, so 11
         // digits fail while 12 or more pass.
         binding.btnNext.setOnClickListener {
             if (binding.edtMobile.text.toString().trim().isEmpty()) {
                 Toast.makeText(context, "Please Enter Mobile No", Toast.LENGTH_SHORT).show()
                 return@setOnClickListener
             }
             if (binding.edtDevice.text.toString().trim().isEmpty()) {
                 Toast.makeText(context, "Please Select Device", Toast.LENGTH_SHORT).show()
                 return@setOnClickListener
             }
             if (binding.edtAadhharNo.text.toString().trim().isEmpty()) {
                 Toast.makeText(context, "Please Enter Aadhar No", Toast.LENGTH_SHORT).show()
                 return@setOnClickListener
             }
             if (binding.edtAadhharNo.text.toString().trim().length < 12) {
                 Toast.makeText(context, "Please Enter Valid Aadhar No", Toast.LENGTH_SHORT).show()
                 return@setOnClickListener
             }
             if (binding.edtBankName.text.toString().trim().isEmpty()) {
                 Toast.makeText(context, "Please Select Bank Name", Toast.LENGTH_SHORT).show()
                 return@setOnClickListener
             }
             // Order matters here. confirmationDailog must assign btn_twofactor, txt_done and
             // btnAepsCapture before the callback of getTwoFactorStatus writes to them.
             confirmationDailog()
             getTwoFactorStatus()
         }


        return binding.root
    }


    /**
     * Closes the sheet and puts the chosen label into edtDevice, which confirmationDailog later
     * reads as the device type.
     */
    override fun onItemClickOperator(v: View, txt: String,  position: Int) {
        dialog_op!!.dismiss()
        binding.edtDevice.setText(txt)
    }



    /**
     * Fetches the bank list with the access token in an Authorization map. When the body status is
     * 200 and the list is not empty, it opens the searchable picker. A loader shows while the call
     * runs, and the end of onResponse and onFailure both cancel it.
     */
    private fun getBankList() {

        CommonFunctions.showLoader(requireActivity(), false, false)

        /*AEPS REQUEST PARAMS*/
        val aepsReq = HashMap<String, String>()

        aepsReq["Authorization"] = user.USER_ACCESS_TOKEN

        val call: Call<AepsBankListResponseModel> = RetrofitInstance.getService().aepsBankListRequest(aepsReq)
        call.enqueue(object : Callback<AepsBankListResponseModel> {
            override fun onResponse(
                call: Call<AepsBankListResponseModel>,
                response: Response<AepsBankListResponseModel>
            ) {
                // Non-2xx responses take the else branch, which tries to read a JSON error body
                // and show its msg field.
                if (call.isExecuted && response.isSuccessful) {
                    if (response.body() != null) {
                        if (response.body()!!.status == 200) {
                            // An empty or missing list closes the loader without a picker or a
                            // message.
                            if(response.body()?.bank_list != null && response.body()?.bank_list!!.isNotEmpty()){
                                setBank(response.body()?.bank_list!!, requireActivity(), "Select Bank", binding.edtBankName)
                            }
                            CommonFunctions.cancelLoader()
                        }else{
                            CommonFunctions.showToast(requireActivity(), "Something went wrong !!")
                        }
                    }
                } else {
                    var jsonObject: JSONObject? = null
                    var message = ""
                    try {
                        if (response != null && response.errorBody() != null) {
                            // errorBody().string() consumes the body, so it can be read once.
                            // getString throws JSONException when msg is absent, which falls to
                            // the generic toast.
                            jsonObject = response.errorBody()?.string()?.let { JSONObject(it) }
                            message = jsonObject?.getString("msg").toString()
                            CommonFunctions.showToast(requireActivity(), message)

                        }else{
                            CommonFunctions.showToast(requireActivity(), "Something went wrong !!")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        CommonFunctions.showToast(requireActivity(), "Something went wrong !!")
                    }
                }
                CommonFunctions.cancelLoader()
            }

            override fun onFailure(call: Call<AepsBankListResponseModel>, t: Throwable) {
                CommonFunctions.cancelLoader()
                Toast.makeText(requireActivity(), "error: ${t.message}", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Copies the bank names into a list in the order of opt and shows them in SpinnerDialog. The
     * picked position is used to index back into opt, so both lists must keep the same order.
     */
    fun setBank(opt: List<Bank>, context: Activity?, name: String?, edtState : EditText) {
        val type2: MutableList<String> = ArrayList()
        for(obj in opt){
            type2.add(obj.name)
        }
        val SpDia: SpinnerDialog = SpinnerDialog(context!!, type2 as ArrayList<String?>, name!!)
        SpDia.setTitleColor(resources.getColor(R.color.overlay_dark_50))
        SpDia.setSearchIconColor(resources.getColor(R.color.gray1))
        SpDia.setSearchTextColor(resources.getColor(R.color.colorAccent))
        SpDia.setItemColor(resources.getColor(R.color.overlay_dark_50))
        SpDia.setItemDividerColor(resources.getColor(R.color.colorAccent))
        SpDia.setCloseColor(resources.getColor(R.color.blue_600))
        SpDia.showSpinerDialog()
        // Shows the chosen bank and keeps its IIN for the transaction request
        SpDia.bindOnSpinerListener(object : OnSpinerItemClick {
            override fun onClick(item: String, position: Int) {
                edtState.setText(item)
                // Stores the IIN of the picked bank for processToBalacneEnquiry. Picking again
                // overwrites it, so the last pick wins.
                iinno = opt[position].iinno
            }
        })
    }


    /**
     * Sends the balance enquiry, and nothing is sent without connectivity. The form map holds
     * Aadhaar, mobile and bank name plus biometricData. That is a JSON string whose
     * captureResponse holds PidData device fields with the Skey and Data texts, and whose
     * cardnumberORUID holds Aadhaar and IIN. On success == 1 the confirmation dialog closes and
     * the receipt activity opens.
     */
    private fun processToBalacneEnquiry(pidData: PidData?, retailerskeyy: String, retailerpdatatype: String) {
        if (!CommonFunctions.isConnectedToInternet(requireActivity())) {
            Toast.makeText(activity, "Internet Not working", Toast.LENGTH_SHORT).show()
    } else{
                        CommonFunctions.showLoader(requireActivity(), false, false)

                        // Each !! requires the Simple XML parse in caputerFinger to have filled
                        // that part of PidData.
                        val resp: Resp = pidData?._Resp!!
                        val info: DeviceInfo = pidData._DeviceInfo!!
                        val skeyt: Skey = pidData._Skey!!
                        val hmac: String = pidData._Hmac!!
                        val data = pidData._Data!!

                        /*AEPS REQUEST PARAMS*/
                        val aepsReq = HashMap<String, String>()
                        val object0 = JSONObject()
                        val object1 = JSONObject()
                        val object2 = JSONObject()

                        val adharNumber = binding.edtAadhharNo.text.toString().trim()
                        val mobile_no = binding.edtMobile.text.toString().trim()
                        val bank_name = binding.edtBankName.text.toString().trim()

                        val currentDate = Date()

                        // Uses the default locale, and the output is day/month/year with 24-hour
                        // time, sent as timestamp.
                        val formatter = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
                        val dateNow = formatter.format(currentDate)
                        Log.d("merchID--", user.USER_ORGANIZATION_NO)
                        aepsReq["transactionType"] = "BE"
                        aepsReq["organization_adhaarNumber"] = adharNumber
                        aepsReq["mobile_no"] = mobile_no
                        aepsReq["bank_name"] = bank_name

                        // A null coordinate leaves its key out of the JSON, as described at dlat.
                        object0.put("latitude", dlat)
                        object0.put("longitude", dlong)
                        object0.put("timestamp", dateNow)
                        object0.put("merchantPin", "123456")
                        object0.put("paymentType", "B")
                        object0.put("languageCode", "en")
                        object0.put("mobileNumber", user.USER_MOB)
                        object0.put("requestRemarks", "")

                        // Piddata is the Data text and sessionKey the Skey text passed in from
                        // caputerFinger. The remaining capture fields come from the parsed Resp,
                        // DeviceInfo and Skey models.
                        object1.put("PidDatatype", "X")
                        object1.put("Piddata", retailerpdatatype)
                        object1.put("ci", skeyt.ci)
                        object1.put("dc", info.dc)
                        object1.put("dpID", info.dpId)
                        object1.put("errCode", resp.errCode)
                        object1.put("errInfo",resp.errInfo)
                        // These counts and types are literals matching the options sent to the RD
                        // service, not values read back from the PID.
                        object1.put("fCount", "1")
                        object1.put("fType", "2")
                        object1.put("hmac", hmac)
                        object1.put("iCount", "0")
                        object1.put("mc", info.mc)
                        object1.put("mi", info.mi)
                        object1.put("nmPoints", resp.nmPoints)
                        object1.put("pCount", "0")
                        object1.put("qScore", resp.qScore)
                        object1.put("pType", "0")
                        object1.put("rdsID", info.rdsId)
                        object1.put("rdsVer", info.rdsVer)
                        object1.put("sessionKey", retailerskeyy)
                        object0.put("captureResponse", object1)

                        object2.put("adhaarNumber", adharNumber)
                        object2.put("indicatorforUID", 0)
                        // iinno comes from the last bank picked in setBank. While it is null, the
                        // key is left out of cardnumberORUID.
                        object2.put("nationalBankIdentificationNumber", iinno)
                        object0.put("cardnumberORUID", object2)

                        object0.put("transactionType", "BE")
                        object0.put("merchantUserName", user.USER_ORGANIZATION_NO)
                        object0.put("transactionAmount", "0")
                        object0.put("partner_request_id", "")
                        object0.put("merchantTransactionId", "")
                        // biometricData is a single form value that carries the whole JSON as a
                        // string.
                        aepsReq["biometricData"] = object0.toString()

                        val txnHeader = HashMap<String, String>()
                        // The token goes as a header map, separate from the form fields in
                        // aepsReq.
                        txnHeader["Authorization"] = user.USER_ACCESS_TOKEN

                        val call: Call<AepsTxnResponseModel> = RetrofitInstance.getService().aepsTransationRequest(txnHeader, aepsReq)
                        call.enqueue(object : Callback<AepsTxnResponseModel> {
                            override fun onResponse(
                                call: Call<AepsTxnResponseModel>,
                                response: Response<AepsTxnResponseModel>
                            ) {
                                // A receipt needs both an HTTP success and success == 1 in the
                                // body. A 2xx response with any other success value shows the
                                // server's msg instead.
                                if (call.isExecuted && response.isSuccessful && response.body() != null) {
                                    if (response.body()?.success == 1) {
                                        dialog.dismiss()
                                        // Passes the whole response model as an extra, so its type
                                        // has to be Serializable or Parcelable for putExtra to
                                        // accept it.
                                        startActivity(
                                            Intent(requireActivity(), AepsTrasactionRecieptActivity::class.java)
                                            .putExtra("txnType", "BE")
                                            .putExtra("data", response.body()!!)
                                        )
                                    } else {
                                        CommonFunctions.showToast(requireActivity(), response.body()?.msg?: null)
                                    }
                                } else {
                                    var jsonObject: JSONObject? = null
                                    var message = ""
                                    try {
                                        if (response != null && response.errorBody() != null) {
                                            jsonObject = response.errorBody()?.string()?.let { JSONObject(it) }
                                            message = jsonObject?.getString("msg").toString()
                                            CommonFunctions.showToast(requireActivity(), message)

                                        }else{
                                            CommonFunctions.showToast(requireActivity(), "Something went wrong !!")
                                        }
                                    } catch (e: JSONException) {
                                        e.printStackTrace()

                                        CommonFunctions.showToast(requireActivity(), "Something went wrong !!")
                                    }

                                }
                                CommonFunctions.cancelLoader()
                            }

                            override fun onFailure(call: Call<AepsTxnResponseModel>, t: Throwable) {
                                CommonFunctions.cancelLoader()
                                // Network failure only cancels the loader and shows the throwable;
                                // the confirmation dialog stays open for another try.
                                Toast.makeText(activity, "error$t", Toast.LENGTH_LONG).show()
                            }
                        })

    }
    }

    /**
     * Sends the two-factor biometric request. Unlike the balance request, Aadhaar comes from user
     * rather than the form, transactionType is "AUO", the IIN is a fixed literal, and there is no
     * amount or timestamp. On success it hides the two-factor button, shows the server message,
     * enables capture and records the date and time in user.
     */
    private fun processToTwoFactor(pidData: PidData?, retailerskeyy: String, retailerpdatatype: String) {
        if (!CommonFunctions.isConnectedToInternet(requireActivity())) {
            Toast.makeText(activity, "Internet Not working", Toast.LENGTH_SHORT).show()
        } else{
            CommonFunctions.showLoader(requireActivity(), false, false)

            val resp: Resp = pidData?._Resp!!
            val info: DeviceInfo = pidData._DeviceInfo!!
            val skeyt: Skey = pidData._Skey!!
            val hmac: String = pidData._Hmac!!
            val data = pidData._Data!!

            /*TWO FACTOR REQUEST PARAMS*/
            val aepsReq = HashMap<String, String>()
            val object0 = JSONObject()
            val object1 = JSONObject()
            val object2 = JSONObject()


            // Uses the logged-in user's own Aadhaar number, not the customer number typed in the
            // form.
            aepsReq["organization_adhaarNumber"] = user.USER_AADHAR


            object1.put("PidDatatype", "X")
            object1.put("Piddata", retailerpdatatype)
            object1.put("ci", skeyt.ci)
            object1.put("dc", info.dc)
            object1.put("dpID", info.dpId)
            object1.put("errCode", resp.errCode)
            object1.put("errInfo",resp.errInfo)
            object1.put("fCount", "1")
            object1.put("fType", "2")
            object1.put("hmac", hmac)
            object1.put("iCount", "0")
            object1.put("mc", info.mc)
            object1.put("mi", info.mi)
            object1.put("nmPoints", resp.nmPoints)
            object1.put("pCount", "0")
            object1.put("qScore", resp.qScore)
            object1.put("pType", "0")
            object1.put("rdsID", info.rdsId)
            object1.put("rdsVer", info.rdsVer)
            object1.put("sessionKey", retailerskeyy)
            object0.put("captureResponse", object1)

            object2.put("adhaarNumber", user.USER_AADHAR)
            object2.put("indicatorforUID", 0)
            object2.put("nationalBankIdentificationNumber", "607152")
            object0.put("cardnumberORUID", object2)

            object0.put("latitude", dlat)
            object0.put("longitude", dlong)
            object0.put("requestRemarks", "")
            object0.put("transactionType", "AUO")
            object0.put("merchantTranId", "")
            object0.put("mobileNumber", user.USER_MOB)
            object0.put("merchantUserName", user.USER_ORGANIZATION_NO)
            object0.put("merchantLoginId", user.USER_ORGANIZATION_NO)
            object0.put("merchantPin", "12345")
            object0.put("serviceType", "AEPS")
            object0.put("partner_request_id", "")


            aepsReq["biometricData"] = object0.toString()


            val txnHeader = HashMap<String, String>()
            txnHeader["Authorization"] = user.USER_ACCESS_TOKEN

            // Uses the same header map as the balance call, with a different service method and
            // response model.
            val call: Call<TwoFactorResponseModel> = RetrofitInstance.getService().processToAePsbiokycTwoFactor(txnHeader, aepsReq)
            call.enqueue(object : Callback<TwoFactorResponseModel> {
                override fun onResponse(
                    call: Call<TwoFactorResponseModel>,
                    response: Response<TwoFactorResponseModel>
                ) {
                    if (call.isExecuted && response.isSuccessful && response.body() != null) {
                        if (response.body()?.success == 1) {
                            // Leaves the button's space in the layout and puts the server message
                            // in its place, then unlocks the transaction capture.
                            btn_twofactor.setVisibility(View.INVISIBLE)
                            txt_done.text = response.body()?.msg
                            txt_done.visibility = View.VISIBLE
                            btnAepsCapture.isEnabled = true
                            // The date is written as yyyyMMdd in the default locale, next to epoch
                            // milliseconds. This class writes both values and never reads them
                            // back.
                            val formatter = SimpleDateFormat("yyyyMMdd",  Locale.getDefault())
                            val dateNow = formatter.format(Date()) // if you need last 2 digit of year then change format to yy
                            user.LAST_TWO_FACTOR_DATE = dateNow
                            val currentTimeInMilliseconds = System.currentTimeMillis()
                            user.LAST_TWO_FACTOR_TIME = currentTimeInMilliseconds
                        } else {
                            CommonFunctions.showToast(requireActivity(),  response.body()?.msg?: null)
                        }
                    } else {
                        var jsonObject: JSONObject? = null
                        var message = ""
                        try {
                            if (response != null && response.errorBody() != null) {
                                jsonObject = response.errorBody()?.string()?.let { JSONObject(it) }
                                message = jsonObject?.getString("msg").toString()
                                CommonFunctions.showToast(requireActivity(), message)

                            }else{
                                CommonFunctions.showToast(requireActivity(), "Something went wrong !!")
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            CommonFunctions.showToast(requireActivity(), "Something went wrong !!")
                        }
                    }
                    CommonFunctions.cancelLoader()
                }

                override fun onFailure(call: Call<TwoFactorResponseModel>, t: Throwable) {
                    CommonFunctions.cancelLoader()
                    // Failure cancels the loader only, so two-factor stays pending and the button
                    // remains available.
                    Toast.makeText(activity, "error$t", Toast.LENGTH_LONG).show()
                }
            })
        }
    }


    /**
     * Shows a non-cancelable alert with one OK button. The fragment must be attached: otherwise
     * context is null, the builder is null and the !! throws.
     */
    private fun showMessageDialogue(messageTxt: String, argTitle: String) {
        val messageDialogueBuilder = context?.let {
            AlertDialog.Builder(it)
                .setCancelable(false)
                .setTitle(argTitle)
                .setMessage(messageTxt)
                .setPositiveButton("OK") { di, id -> cancelMessageDialog(di, id) }
        }

        messageDialogueBuilder!!.show()
    }

    /**
     * Asks the server whether two-factor is already done. With body status 200 and
     * master2FA_status 1, the dialog switches to the done state; other values show the server msg.
     * It relies on confirmationDailog having assigned the dialog views first.
     */
    fun getTwoFactorStatus() {

        CommonFunctions.showLoader(requireActivity(), false, false)

        /*TWO FACTOR STATUS REQUEST*/
        val twoFactorStatusReq = HashMap<String, String>()
        twoFactorStatusReq["Authorization"] = user.USER_ACCESS_TOKEN

        val call: Call<TwoFactorStatusResponseModel> = RetrofitInstance.getService().checkTwoFaStatusRequest(twoFactorStatusReq)
        call.enqueue(object : Callback<TwoFactorStatusResponseModel> {
            @SuppressLint("SetTextI18n")
            override fun onResponse(
                call: Call<TwoFactorStatusResponseModel>,
                response: Response<TwoFactorStatusResponseModel>
            ) {
                if (call.isExecuted && response.isSuccessful) {
                    if (response.body() != null) {
                        // status here is a field in the body, checked on top of the HTTP success
                        // code.
                        if (response.body()!!.status == 200) {
                            // Sets the same done state as a successful processToTwoFactor, but
                            // with a fixed text instead of the server message.
                            if(response.body()?.master2FA_status == 1){
                                btn_twofactor.visibility = View.INVISIBLE
                                txt_done.text = "Two Factor Authentication successfull. Choose your service now."
                                txt_done.visibility = View.VISIBLE
                                btnAepsCapture.isEnabled = true
                            }else{
                                CommonFunctions.showToast(requireActivity(), response.body()!!.msg)
                            }
                            CommonFunctions.cancelLoader()
                        }else{
                            CommonFunctions.showToast(requireActivity(), "Something went wrong !!")
                        }
                    }
                } else {
                    var jsonObject: JSONObject? = null
                    var message = ""
                    try {
                        if (response != null && response.errorBody() != null) {
                            jsonObject = response.errorBody()?.string()?.let { JSONObject(it) }
                            message = jsonObject?.getString("msg").toString()
                            CommonFunctions.showToast(requireActivity(), message)

                        }else{
                            CommonFunctions.showToast(requireActivity(), "Something went wrong !!")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()

                        CommonFunctions.showToast(requireActivity(), "Something went wrong !!")
                    }
                }
                CommonFunctions.cancelLoader()
            }

            override fun onFailure(call: Call<TwoFactorStatusResponseModel>, t: Throwable) {
                CommonFunctions.cancelLoader()
                Toast.makeText(requireActivity(), "error: ${t.message}", Toast.LENGTH_SHORT).show()
            }
        })
    }


    /**
     * Routes RD service results by request code. Code 1 only logs info, the _TWOFA codes go to
     * caputreFingerTwoFA and the balance codes go to caputerFinger. Results other than RESULT_OK
     * are ignored, so cancelling in the scanner app leaves the confirmation dialog as it was.
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    val deviceInfo = data.getStringExtra("DEVICE_INFO")
                    val rdService = data.getStringExtra("RD_SERVICE_INFO")
                    var strInfo = ""
                    // Example: with both extras present, the log holds "RD Service Info :", the
                    // service text, a blank line, then "Device Info :" and the device text.
                    // Without DEVICE_INFO nothing is logged.
                    if (rdService != null) strInfo = "RD Service Info :\n$rdService\n\n"
                    if (deviceInfo != null) {
                        strInfo += "Device Info :\n$deviceInfo"

                        Log.d("DeviceData----------" , ""+strInfo )

                    }
                } catch (ex: java.lang.Exception) {
                    Log.e("Error", "Error while deserialze device info", ex)
                }
            }
        } else if (requestCode == REQUEST_Mantra_TWOFA || requestCode == REQUEST_Mantra_l1_TWOFA || requestCode == REQUEST_MORPHO_TWOFA ||requestCode == REQUEST_Morpho_l1_TWOFA ||requestCode == REQUEST_STARTEK_TWOFA || requestCode == REQUEST_Startek_l1_TWOFA || requestCode == REQUEST_TATVIK_TWOFA || requestCode == REQUEST_SECUGEN_TWOFA){
            // Reached for any of the eight two-factor codes. A null data intent with RESULT_OK
            // shows the same failure message as a missing PID_DATA.
            if (resultCode == Activity.RESULT_OK) {
                try {
                    if (data != null) {
                        caputreFingerTwoFA(data)
                    } else {
                        Log.e("Failure", "Error while deserialze pid data")
                        showMessageDialogue("NULL STRING RETURNED", "Failure !!")

                    }
                } catch (ex: java.lang.Exception) {
                    Log.e("Error", "Error while deserialze pid data", ex)
                    showMessageDialogue(ex.message!!, "Exception !!")

                }
            }
        } else {
            // Balance capture codes. A code matching neither group, and not 1, falls through with
            // no action.
            if (requestCode == REQUEST_Mantra || requestCode == REQUEST_Mantra_l1 || requestCode == REQUEST_MORPHO || requestCode == REQUEST_Morpho_l1 ||requestCode == REQUEST_STARTEK  || requestCode == REQUEST_Startek_l1 || requestCode == REQUEST_TATVIK || requestCode == REQUEST_SECUGEN ) {
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        if (data != null) {
                            caputerFinger(data)
                        } else {
                            Log.e("Failure", "Error while deserialze pid data")
                            showMessageDialogue("NULL STRING RETURNED", "Failure !!")

                        }
                    } catch (ex: java.lang.Exception) {
                        Log.e("Error", "Error while deserialze pid data", ex)
                        showMessageDialogue(ex.message!!, "Exception !!")

                    }
                }
            }
        }
    }

    /**
     * Dialog helpers referenced from lambdas; they hold no state. openPlayStoreForRdService
     * receives the fragment as a parameter because a companion function has no instance.
     */
    companion object{
        /**
         * True only on the release of the back key, so the press event still passes through while
         * the release is consumed.
         */
        private fun isBackKeyReleased(di: DialogInterface, id: Int, event: KeyEvent): Boolean = (id == KeyEvent.KEYCODE_BACK) && (event.action == KeyEvent.ACTION_UP)
        private fun cancelCaptureDialog(di: DialogInterface, id: Int ) = di.dismiss()
        private fun dismissRdServiceDialog(di: DialogInterface, id: Int ) = di.dismiss()
        private fun dismissTwoFaCaptureDialog(di: DialogInterface, id: Int ) = di.dismiss()
        /**
         * Dismisses the RD service dialog and sets storeOpened so that the next makePidOptions
         * call skips the package check. It then opens the store listing for pkg through a market
         * URI restricted to the Play Store package.
         */
        private fun openPlayStoreForRdService(pkg: String, context: BalanceEnquiryFragment, di: DialogInterface, id: Int ) {
            di.dismiss()
            context.storeOpened = true
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setPackage("com.android.vending")
            intent.data = Uri.parse("market://details?id=$pkg")
            context.startActivity(intent)
        }


    }

    /**
     * Closes the confirmation dialog from the toolbar. It requires confirmationDailog to have
     * assigned dialog first.
     */
    private fun dismissConfirmationDialog(context: BalanceEnquiryFragment) {
        context.dialog.dismiss()
    }

    /**
     * Uses cancel rather than dismiss, so a cancel listener would also run; showMessageDialogue
     * sets none.
     */
    private fun cancelMessageDialog(di: DialogInterface, id: Int ) = di.cancel()

}
