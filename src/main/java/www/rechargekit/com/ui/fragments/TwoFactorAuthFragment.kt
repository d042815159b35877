/*
 * Runs fingerprint-based two-factor authentication for the signed-in user. The user picks a
 * scanner from a bottom sheet. The fragment asks that vendor's RD service app to capture a
 * fingerprint, parses the signed PID XML that comes back, and posts it to the server. When the
 * view is created it first asks the server whether two-factor is already done, and if so shows the
 * completion panel instead of the capture panel. The chosen name flows into edtDevice, then
 * through captureTwoFactorData, makePidOptions, onActivityResult and caputreFingerTwoFA, and
 * finally to processToTwoFactor. Latitude and longitude arrive asynchronously from the
 * activity-scoped LocationViewModel and are read only when the request is built.
 */
package www.rechargekit.com.ui.fragments

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.StringWriter

import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult

import evlador.ExceptionMessageFormatter
import evlador.ValidationUtils

import org.json.JSONException
import org.json.JSONObject
import org.simpleframework.xml.Serializer
import org.simpleframework.xml.core.Persister

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import www.rechargekit.com.R
import www.rechargekit.com.adapters.DevicesAdapter
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.FragmentEkycBinding
import www.rechargekit.com.mantrard100service.model.Opts
import www.rechargekit.com.mantrard100service.model.PidData
import www.rechargekit.com.mantrard100service.model.PidOptions
import www.rechargekit.com.models.TwoFactorResponseModel
import www.rechargekit.com.models.TwoFactorStatusResponseModel
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.CommonNameEnums
import www.rechargekit.com.utils.User
import www.rechargekit.com.viewModels.LocationViewModel

/**
 * Implements the adapter's click listener so the device bottom sheet can report the chosen name
 * back here. It is registered on each new adapter built in devicesBottomsheetDialog.
 */
class TwoFactorAuthFragment : Fragment(), DevicesAdapter.OnItemClickListener {
    /**
     * Created in initView from the activity. It supplies the access token, Aadhaar number, mobile
     * number and organization number for both server calls, so it must be set before
     * getTwoFactorStatus runs.
     */
    private lateinit var user: User
    /**
     * Inflated in onCreateView. Both network callbacks toggle rlTwofactor and llComplete on it to
     * switch between the capture panel and the completion panel.
     */
    private lateinit var binding: FragmentEkycBinding
    /**
     * Holds the sheet most recently opened so onItemClickOperator can dismiss it. It is null until
     * the sheet is first opened and is replaced on every open.
     */
    var dialog_op: BottomSheetDialog? = null
    /**
     * Scoped to the host activity through activityViewModels, so this fragment observes the same
     * instance the activity updates.
     */
    private val locationViewModel: LocationViewModel by activityViewModels()
    /**
     * Null until the latitude LiveData emits; dlong behaves the same way with longitude. A null
     * value is left out of the request JSON rather than sent as a number.
     */
    private var dlat: Double? = null
    private var dlong: Double? = null
    /**
     * Parallel to oper_image: index i in one array describes the same device as index i in the
     * other, and both hold eight entries. Each name must exactly equal a case string in
     * captureTwoFactorData, or tapping the capture button does nothing.
     */
    var operator_mo: Array<String> = arrayOf(
        "MANTRA",
        "MANTRA L1",
        "MORPHO",
        "MORPHO L1",
        "TATVIK",
        "SECUGEN",
        "STARTEK",
        "STARTEK L1"
    )
    /**
     * The plain and L1 variants of Mantra, Morpho and Startek each reuse one drawable, so only
     * five distinct images cover the eight names.
     */
    var oper_image: Array<Int> = arrayOf(
        R.drawable.matra,
        R.drawable.matra,
        R.drawable.morpho,
        R.drawable.morpho,
        R.drawable.tatvik,
        R.drawable.secugen,
        R.drawable.startek,
        R.drawable.startek
    )

    /**
     * Each device has its own request code. onActivityResult accepts any of these eight and
     * handles them the same way, so they only need to stay distinct from 1, which is handled as a
     * device-info result.
     */
    private val REQUEST_Mantra_TWOFA = 500
    private val REQUEST_STARTEK_TWOFA = 600
    val REQUEST_SECUGEN_TWOFA = 900
    private val REQUEST_Mantra_l1_TWOFA = 1000
    private val REQUEST_Morpho_l1_TWOFA = 1001
    private val REQUEST_Startek_l1_TWOFA = 1002
    private val REQUEST_MORPHO_TWOFA = 700
    private val REQUEST_TATVIK_TWOFA = 800

    /**
     * Builds the PID options XML for both Startek entries with the DOM API and serializes it to
     * one line. If any step throws, it shows the exception in a dialog and returns "", which
     * makePidOptions then sends as the options.
     */
    private fun createPidOptXMLStartek(): String {
        var xmlString = ""
        try {
            val dbFactory = DocumentBuilderFactory.newInstance()
            dbFactory.isNamespaceAware = true
            val docBuilder = dbFactory.newDocumentBuilder()
            val doc = docBuilder.newDocument()
            // Together with the STANDALONE output property below, this makes the XML declaration
            // carry standalone="yes".
            doc.xmlStandalone = true
            val rootElement = doc.createElement("PidOptions")
            doc.appendChild(rootElement)
            val OptsElement = doc.createElement("Opts")
            rootElement.appendChild(OptsElement)
            val fCount = doc.createAttribute("fCount")
            fCount.value = "1"
            OptsElement.setAttributeNode(fCount)
            val fType = doc.createAttribute("fType")
            fType.value = "2"
            OptsElement.setAttributeNode(fType)
            val iCount = doc.createAttribute("iCount")
            iCount.value = "0"
            OptsElement.setAttributeNode(iCount)
            val iType = doc.createAttribute("iType")
            iType.value = ""
            OptsElement.setAttributeNode(iType)
            val pCount = doc.createAttribute("pCount")
            pCount.value = "0"
            OptsElement.setAttributeNode(pCount)
            val pType = doc.createAttribute("pType")
            pType.value = ""
            OptsElement.setAttributeNode(pType)
            val format = doc.createAttribute("format")
            format.value = "0"
            OptsElement.setAttributeNode(format)
            val pidVer = doc.createAttribute("pidVer")
            pidVer.value = "2.0"
            OptsElement.setAttributeNode(pidVer)
            val timeout = doc.createAttribute("timeout")
            timeout.value = "20000"
            OptsElement.setAttributeNode(timeout)
            val otp = doc.createAttribute("otp")
            otp.value = ""
            OptsElement.setAttributeNode(otp)
            // The variable is named wadh, but the attribute it adds is env. This variant has no
            // wadh attribute.
            val wadh = doc.createAttribute("env")
            wadh.value = "P"
            OptsElement.setAttributeNode(wadh)
            val posh = doc.createAttribute("posh")
            posh.value = "UNKNOWN"
            OptsElement.setAttributeNode(posh)
            val DemoElement = doc.createElement("Demo")
            DemoElement.textContent = ""
            rootElement.appendChild(DemoElement)
            val CustOptsElement = doc.createElement("CustOpts")
            rootElement.appendChild(CustOptsElement)
            // CustOpts carries a single Param named ValidationKey with an empty value.
            val ParamElement = doc.createElement("Param")
            CustOptsElement.appendChild(ParamElement)
            val name = doc.createAttribute("name")
            name.value = "ValidationKey"
            ParamElement.setAttributeNode(name)
            val newvalue = doc.createAttribute("value")
            newvalue.value = ""
            ParamElement.setAttributeNode(newvalue)
            val transformerFactory = TransformerFactory.newInstance()
            val transformer = transformerFactory.newTransformer()
            transformer.setOutputProperty(OutputKeys.STANDALONE, "yes")
            val domSource = DOMSource(doc)
            val writer = StringWriter()
            val result = StreamResult(writer)
            transformer.transform(domSource, result)
            xmlString = writer.buffer.toString()
            // Strips every line break so the options travel as one line in the intent extra.
            xmlString = xmlString.replace("\n|\r".toRegex(), "")
            // Turns escaped angle brackets back into literal ones, so any markup stored as text
            // content comes out as real tags.
            xmlString = xmlString.replace("&lt;".toRegex(), "<")
            xmlString = xmlString.replace("&gt;".toRegex(), ">")
            // Collapses a Demo element nested directly inside another Demo into a single Demo, if
            // the previous unescaping produced one.
            xmlString = xmlString.replace("<Demo><Demo", "<Demo")
            xmlString = xmlString.replace("</Demo></Demo>", "</Demo>")
        } catch (ex: java.lang.Exception) {
            showMessageDialogue(ExceptionMessageFormatter.appendMessage(ex, StringBuilder("EXCEPTION- ")), "EXCEPTION")
        }
        return xmlString
    }

    /**
     * Builds the options sent for SECUGEN. It differs from the Startek builder by omitting iCount,
     * iType, pCount, pType and otp, by leaving CustOpts empty, and by not setting the STANDALONE
     * output property. Like that builder, it returns "" after showing a dialog on failure.
     */
    private fun createSecuzenPidOptXML(): String {
        var xmlString = ""
        try {
            val dbFactory = DocumentBuilderFactory.newInstance()
            dbFactory.isNamespaceAware = true
            val docBuilder = dbFactory.newDocumentBuilder()
            val doc = docBuilder.newDocument()
            doc.xmlStandalone = true
            val rootElement = doc.createElement("PidOptions")
            doc.appendChild(rootElement)
            val OptsElement = doc.createElement("Opts")
            rootElement.appendChild(OptsElement)
            val fCount = doc.createAttribute("fCount")
            fCount.value = "1"
            OptsElement.setAttributeNode(fCount)
            val fType = doc.createAttribute("fType")
            fType.value = "2"
            OptsElement.setAttributeNode(fType)
            val format = doc.createAttribute("format")
            format.value = "0"
            OptsElement.setAttributeNode(format)
            val pidVer = doc.createAttribute("pidVer")
            pidVer.value = "2.0"
            OptsElement.setAttributeNode(pidVer)
            val timeout = doc.createAttribute("timeout")
            timeout.value = "20000"
            OptsElement.setAttributeNode(timeout)
            val wadh = doc.createAttribute("env")
            wadh.value = "P"
            OptsElement.setAttributeNode(wadh)
            val posh = doc.createAttribute("posh")
            posh.value = "UNKNOWN"
            OptsElement.setAttributeNode(posh)
            val DemoElement = doc.createElement("Demo")
            DemoElement.textContent = ""
            rootElement.appendChild(DemoElement)
            val CustOptsElement = doc.createElement("CustOpts")
            rootElement.appendChild(CustOptsElement)
            val transformerFactory = TransformerFactory.newInstance()
            val transformer = transformerFactory.newTransformer()
            val domSource = DOMSource(doc)
            val writer = StringWriter()
            val result = StreamResult(writer)
            transformer.transform(domSource, result)
            xmlString = writer.buffer.toString()
            xmlString = xmlString.replace("\n|\r".toRegex(), "")
            xmlString = xmlString.replace("&lt;".toRegex(), "<")
            xmlString = xmlString.replace("&gt;".toRegex(), ">")
            xmlString = xmlString.replace("<Demo><Demo", "<Demo")
            xmlString = xmlString.replace("</Demo></Demo>", "</Demo>")
        } catch (ex: java.lang.Exception) {
            showMessageDialogue(ExceptionMessageFormatter.appendMessage(ex, StringBuilder("EXCEPTION- ")), "EXCEPTION")
        }
        return xmlString
    }

    /**
     * Builds the options sent for TATVIK. It adds the same elements and attribute values as
     * createSecuzenPidOptXML, so the two produce the same XML.
     */
    private fun createTatVikPidOptXML(): String {
        var xmlString = ""
        try {
            val dbFactory = DocumentBuilderFactory.newInstance()
            dbFactory.isNamespaceAware = true
            val docBuilder = dbFactory.newDocumentBuilder()
            val doc = docBuilder.newDocument()
            doc.xmlStandalone = true
            val rootElement = doc.createElement("PidOptions")
            doc.appendChild(rootElement)
            val OptsElement = doc.createElement("Opts")
            rootElement.appendChild(OptsElement)
            val fCount = doc.createAttribute("fCount")
            fCount.value = "1"
            OptsElement.setAttributeNode(fCount)
            val fType = doc.createAttribute("fType")
            fType.value = "2"
            OptsElement.setAttributeNode(fType)
            val format = doc.createAttribute("format")
            format.value = "0"
            OptsElement.setAttributeNode(format)
            val pidVer = doc.createAttribute("pidVer")
            pidVer.value = "2.0"
            OptsElement.setAttributeNode(pidVer)
            val timeout = doc.createAttribute("timeout")
            timeout.value = "20000"
            OptsElement.setAttributeNode(timeout)
            val wadh = doc.createAttribute("env")
            wadh.value = "P"
            OptsElement.setAttributeNode(wadh)
            val posh = doc.createAttribute("posh")
            posh.value = "UNKNOWN"
            OptsElement.setAttributeNode(posh)
            val DemoElement = doc.createElement("Demo")
            DemoElement.textContent = ""
            rootElement.appendChild(DemoElement)
            val CustOptsElement = doc.createElement("CustOpts")
            rootElement.appendChild(CustOptsElement)
            val transformerFactory = TransformerFactory.newInstance()
            val transformer = transformerFactory.newTransformer()
            val domSource = DOMSource(doc)
            val writer = StringWriter()
            val result = StreamResult(writer)
            transformer.transform(domSource, result)
            xmlString = writer.buffer.toString()
            xmlString = xmlString.replace("\n|\r".toRegex(), "")
            xmlString = xmlString.replace("&lt;".toRegex(), "<")
            xmlString = xmlString.replace("&gt;".toRegex(), ">")
            xmlString = xmlString.replace("<Demo><Demo", "<Demo")
            xmlString = xmlString.replace("</Demo></Demo>", "</Demo>")
        } catch (ex: java.lang.Exception) {
            showMessageDialogue(ExceptionMessageFormatter.appendMessage(ex, StringBuilder("EXCEPTION- ")), "EXCEPTION")
        }
        return xmlString
    }

    /**
     * Starts a fingerprint capture in the RD service app named by packName. pid_request_code
     * becomes the activity request code, and select chooses which options builder runs. If the app
     * looks absent, it offers a Play Store download instead.
     */
    private fun makePidOptions(packName: String, pid_request_code: Int, select: Int) {
        try {
            val pm = requireActivity().packageManager
            // An intent carrying only a package matches the activities of that package, so an
            // empty list is taken to mean the RD service is not installed.
            val si = pm.queryIntentActivities(Intent().setPackage(packName), 0)
            // storeOpened lets exactly one attempt through after the user has been sent to the
            // store. That tap skips this check and tries the capture directly.
            if (si.size <= 0 && !storeOpened) {
                val alertDialogBuilder = AlertDialog.Builder(requireActivity())
                alertDialogBuilder.setCancelable(false)
                alertDialogBuilder.setTitle("Alert!")
                alertDialogBuilder.setMessage(
                    "RD Service is not found. \nPlease download RD Service from google play store to access AEPS services.\nClick continue to download RD service from play store.\nNote:If any issues on installation and register scanner device. Please go to Biometric Scanner Support Section or Top right corner in submenu."
                )
                alertDialogBuilder.setPositiveButton(
                    "Continue"
                ) { dialoginterface, i ->
                    dialoginterface.dismiss()
                    // Set before opening the store so that when the user comes back, the next tap
                    // goes straight to capture without showing this alert again.
                    storeOpened = true
                    val intent = Intent(Intent.ACTION_VIEW)
                    // Pins the market URI to the Play Store app so the listing for packName opens
                    // there.
                    intent.setPackage("com.android.vending")
                    intent.data =
                        Uri.parse("market://details?id=$packName")
                    startActivity(intent)
                }.setNegativeButton(
                    "cancel"
                ) { dialoginterface, i -> dialoginterface.dismiss() }.create().show()
            } else {
                // Resetting here means only one attempt is ever exempted from the install check;
                // the following tap checks again.
                storeOpened = false
                // This is the fingerprint capture action defined by the UIDAI RD service
                // specification. The setPackage call below restricts it to the chosen vendor's
                // app.
                val intent =
                    Intent("in.gov.uidai.rdservice.fp.CAPTURE", null)
                var pidOptionsStr: String? = ""
                // Selector table: 1 and 6 (Mantra) use getPIDOptions, 2 and 7 (Morpho) use
                // createPidOptXMLMorpho, 5 and 8 (Startek) use createPidOptXMLStartek, 3 uses the
                // Tatvik builder and 4 the Secugen builder. Any other value leaves the options as
                // "".
                when (select) {
                    1 -> {
                        pidOptionsStr = getPIDOptions()
                    }
                    6 -> {
                        pidOptionsStr = getPIDOptions()
                    }
                    7 -> {
                        pidOptionsStr = createPidOptXMLMorpho()
                    }

                    5 -> {
                        pidOptionsStr = createPidOptXMLStartek()
                    }
                    2 -> {
                        pidOptionsStr = createPidOptXMLMorpho()
                    }
                    8 -> {
                        pidOptionsStr = createPidOptXMLStartek()
                    }
                    3 -> {
                        pidOptionsStr = createTatVikPidOptXML()
                    }
                    4 -> {
                        pidOptionsStr = createSecuzenPidOptXML()
                    }
                }
                // PID_OPTIONS may carry null when getPIDOptions fails, or "" when a DOM builder
                // fails.
                intent.putExtra("PID_OPTIONS", pidOptionsStr)
                intent.setPackage(packName)
                // The RD service answers through onActivityResult with this request code and, on
                // success, a PID_DATA extra.
                startActivityForResult(intent, pid_request_code)
            }
        } catch (ex: Exception) {
            val msg = ex.message
            Log.e("Error---{}", msg!!)
            showMessageDialogue(ExceptionMessageFormatter.appendMessage(ex, StringBuilder("EXCEPTION- ")), "EXCEPTION")
        }
    }

    /**
     * A one-shot bypass flag for the install check in makePidOptions. It is set when the Play
     * Store is opened and cleared on the next capture attempt.
     */
    private var storeOpened = false

    /**
     * super.onActivityResult is not called, which is why the missing-super-call lint warning is
     * suppressed.
     */
    @SuppressLint("MissingSuperCall")
    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Request code 1 carries DEVICE_INFO and RD_SERVICE_INFO extras. They are only combined
        // into one string and logged, never shown to the user.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // Success
                if (data != null) {
                    try {
                        val deviceXmlData = data.getStringExtra("DEVICE_INFO")
                        val rdServiceXmlData = data.getStringExtra("RD_SERVICE_INFO")
                        var dataToShow = ""
                        if (rdServiceXmlData != null) {
                            dataToShow += "RD Service Info :\n$rdServiceXmlData\n\n"
                        }
                        if (deviceXmlData != null) {
                            dataToShow += """Device Info :
$deviceXmlData"""
                            Log.d("DeviceData----------", "" + dataToShow)
                        }
                    } catch (ex: java.lang.Exception) {
                        Log.e("Error", "Error while deserialze device info", ex)
                    }
                }
            }
        } else if ((requestCode == REQUEST_Mantra_TWOFA || requestCode == REQUEST_Mantra_l1_TWOFA || requestCode == REQUEST_MORPHO_TWOFA || requestCode == REQUEST_Morpho_l1_TWOFA
                    || requestCode == REQUEST_STARTEK_TWOFA || requestCode == REQUEST_Startek_l1_TWOFA
                    || requestCode == REQUEST_TATVIK_TWOFA || requestCode == REQUEST_SECUGEN_TWOFA)
        ) {
            if (resultCode == RESULT_OK) {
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
        }
    }

    /**
     * Shows a non-cancelable result dialog that only its OK text closes. Type 1 shows the success
     * icon; type 2 shows the failure icon with red text. Any other type leaves the layout's
     * default image and does not set txt.
     */
    private fun Showfingerdilog(type: Int, txt: String?) {
        val dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.fingersuccess)
        val successimage = dialog.findViewById<ImageView>(R.id.successicon)
        val fingertext = dialog.findViewById<TextView>(R.id.fingertext)
        val fingerok = dialog.findViewById<TextView>(R.id.fingerok)
        when (type) {
            1 -> {
                successimage.setBackgroundResource(R.drawable.succes_image_icon)
                fingertext.text = txt
            }
            2 -> {
                successimage.setBackgroundResource(R.drawable.failed_imge_icon)
                fingertext.text = txt
                fingertext.setTextColor(resources.getColor(R.color.red))
            }
        }
        fingerok.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Maps a display name from the sheet to its RD service package, request code and options
     * selector. For example, "MORPHO L1" gives the MORPHOL1 package, code 1001 and selector 7,
     * which makes makePidOptions use createPidOptXMLMorpho. A name with no matching case does
     * nothing.
     */
    private fun captureTwoFactorData(strDevice: String) {
        when (strDevice) {
            "MANTRA" -> {
                makePidOptions(
                    CommonNameEnums.PackageNames.MANTRA.packageName,
                    REQUEST_Mantra_TWOFA,
                    1
                )
            }

            "MANTRA L1" -> {
                makePidOptions(
                    CommonNameEnums.PackageNames.MANTRAL1.packageName,
                    REQUEST_Mantra_l1_TWOFA,
                    6
                )
            }

            "MORPHO" -> {
                makePidOptions(
                    CommonNameEnums.PackageNames.MORPHO.packageName,
                    REQUEST_MORPHO_TWOFA,
                    2
                )
            }

            "MORPHO L1" -> {
                makePidOptions(
                    CommonNameEnums.PackageNames.MORPHOL1.packageName,
                    REQUEST_Morpho_l1_TWOFA,
                    7
                )
            }

            "STARTEK" -> {
                makePidOptions(
                    CommonNameEnums.PackageNames.STARTEK.packageName,
                    REQUEST_STARTEK_TWOFA,
                    5
                )
            }

            "STARTEK L1" -> {
                makePidOptions(
                    CommonNameEnums.PackageNames.STARTEKL1.packageName,
                    REQUEST_Startek_l1_TWOFA,
                    8
                )
            }

            "TATVIK" -> {
                makePidOptions(
                    CommonNameEnums.PackageNames.TATVIK.packageName,
                    REQUEST_TATVIK_TWOFA,
                    3
                )
            }

            "SECUGEN" -> {
                makePidOptions(
                    CommonNameEnums.PackageNames.SECUGEN.packageName,
                    REQUEST_SECUGEN_TWOFA,
                    4
                )
            }
        }
    }

    /**
     * Parses the PID_DATA XML returned by the RD service. On errCode "0" it asks the user to
     * confirm and then sends the capture; any other code shows the device's errInfo in the failure
     * dialog. Every exception raised while parsing or looking up elements is caught and shown as
     * an error dialog.
     */
    private fun caputreFingerTwoFA(data: Intent) {

        try {
            val strPidData = data.getStringExtra("PID_DATA")
            if (strPidData != null) {
                val stream: InputStream = ByteArrayInputStream(
                    strPidData.toByteArray(
                        charset("UTF-8")
                    )
                )
                val dbFactory = DocumentBuilderFactory.newInstance()
                // Comments in the returned XML are dropped so they do not appear as nodes in the
                // DOM.
                dbFactory.isIgnoringComments = true
                val dBuilder = dbFactory.newDocumentBuilder()
                val doc = dBuilder.parse(stream)
                val nd = doc.getElementsByTagName("Resp")
                // Reads errCode from the first Resp element. If Resp or the attribute is missing,
                // the resulting exception ends in the catch below.
                val errCode = nd.item(0).attributes.getNamedItem("errCode").textContent
                if (errCode == "0") {
                    // The same string is parsed twice. The DOM copy supplies errCode and the raw
                    // Skey and Data text, while Simple XML builds the typed PidData that
                    // processToTwoFactor reads its other fields from.
                    val serialize: Serializer = Persister()
                    val pidData = serialize.read(PidData::class.java, strPidData)
                    Log.d("CaptureData----------", "" + strPidData)
                    // The Skey text becomes sessionKey and the Data text becomes Piddata in the
                    // request JSON.
                    val retailerskeyy = doc.getElementsByTagName("Skey").item(0).textContent
                    val retailerpdatatype = doc.getElementsByTagName("Data").item(0).textContent
                    // Nothing is sent until the user taps Yes. Tapping No discards this capture,
                    // so the user must scan again.
                    AlertDialog.Builder(requireActivity())
                        .apply {
                            setTitle("Confirmation")
                            setMessage("Are you sure you want to proceed?")
                            setPositiveButton("Yes") { dialog, _ ->
                                processToTwoFactor(pidData, retailerskeyy!!, retailerpdatatype!!)
                                dialog.dismiss() // Dismiss the dialog after processing
                            }
                            setNegativeButton("No") { dialog, _ ->
                                dialog.dismiss() // Just dismiss the dialog
                            }
                        }
                        .create()
                        .show()

                } else {
                    // For example, errCode "1" produces "Issue with biometric device Error
                    // Code:(1) Error Msg: " followed by the Resp errInfo text.
                    val deviceInfo = """Issue with biometric device Error Code:(${errCode}) Error Msg: ${
                        doc.getElementsByTagName("Resp").item(0).attributes.getNamedItem("errInfo").textContent
                    }"""
                    Showfingerdilog(2, deviceInfo)
                }
            } else {
                showMessageDialogue("NULL STRING RETURNED", "Failure")
            }
        } catch (ex: java.lang.Exception) {
            showMessageDialogue(ex.message!!, "Error !!")
        }
    }


    /**
     * Builds the options sent for both Morpho entries. Compared with the Startek builder, it adds
     * an empty wadh attribute and fills ValidationKey with a fixed sentence. It also declares
     * standalone="no" and skips the Demo collapsing. Failures are swallowed and "" is returned
     * without any dialog.
     */
    private fun createPidOptXMLMorpho(): String {
        var xmlString = ""
        try {
            val dbFactory = DocumentBuilderFactory.newInstance()
            dbFactory.isNamespaceAware = true
            val docBuilder = dbFactory.newDocumentBuilder()
            val doc = docBuilder.newDocument()
            doc.xmlStandalone = true
            val rootElement = doc.createElement("PidOptions")
            doc.appendChild(rootElement)
            val OptsElement = doc.createElement("Opts")
            rootElement.appendChild(OptsElement)
            val fCount = doc.createAttribute("fCount")
            fCount.value = "1"
            OptsElement.setAttributeNode(fCount)
            val fType = doc.createAttribute("fType")
            fType.value = "2"
            OptsElement.setAttributeNode(fType)
            val iCount = doc.createAttribute("iCount")
            iCount.value = "0"
            OptsElement.setAttributeNode(iCount)
            val iType = doc.createAttribute("iType")
            iType.value = ""
            OptsElement.setAttributeNode(iType)
            val pCount = doc.createAttribute("pCount")
            pCount.value = "0"
            OptsElement.setAttributeNode(pCount)
            val pType = doc.createAttribute("pType")
            pType.value = ""
            OptsElement.setAttributeNode(pType)
            val format = doc.createAttribute("format")
            format.value = "0"
            OptsElement.setAttributeNode(format)
            val pidVer = doc.createAttribute("pidVer")
            pidVer.value = "2.0"
            OptsElement.setAttributeNode(pidVer)
            val timeout = doc.createAttribute("timeout")
            timeout.value = "20000"
            OptsElement.setAttributeNode(timeout)
            val otp = doc.createAttribute("otp")
            otp.value = ""
            OptsElement.setAttributeNode(otp)
            val wadh = doc.createAttribute("env")
            wadh.value = "P"
            OptsElement.setAttributeNode(wadh)
            // This variable, named posh, writes the wadh attribute; posh1 below writes posh.
            val posh = doc.createAttribute("wadh")
            posh.value = ""
            OptsElement.setAttributeNode(posh)
            val posh1 = doc.createAttribute("posh")
            posh1.value = "UNKNOWN"
            OptsElement.setAttributeNode(posh1)
            val DemoElement = doc.createElement("Demo")
            DemoElement.textContent = ""
            rootElement.appendChild(DemoElement)
            val CustOptsElement = doc.createElement("CustOpts")
            rootElement.appendChild(CustOptsElement)
            val ParamElement = doc.createElement("Param")
            CustOptsElement.appendChild(ParamElement)
            val name = doc.createAttribute("name")
            name.value = "ValidationKey"
            ParamElement.setAttributeNode(name)
            val newvalue = doc.createAttribute("value")
            newvalue.value = "ONLY USE FOR LOCKED DEVICES."
            ParamElement.setAttributeNode(newvalue)
            val transformerFactory = TransformerFactory.newInstance()
            val transformer = transformerFactory.newTransformer()
            // The document sets xmlStandalone true, but the serialized declaration follows this
            // output property and says standalone="no".
            transformer.setOutputProperty(OutputKeys.STANDALONE, "no")
            val domSource = DOMSource(doc)
            val writer = StringWriter()
            val result = StreamResult(writer)
            transformer.transform(domSource, result)
            xmlString = writer.buffer.toString()
            xmlString = xmlString.replace("\n|\r".toRegex(), "")
            xmlString = xmlString.replace("&lt;".toRegex(), "<")
            xmlString = xmlString.replace("&gt;".toRegex(), ">")
        } catch (ex: java.lang.Exception) {
        }
        return xmlString
    }

    /**
     * Opens a fresh device-picker sheet, with a new adapter over operator_mo and oper_image, each
     * time edtDevice is tapped. The new sheet replaces the one dialog_op held before.
     */
    private fun devicesBottomsheetDialog() {
        dialog_op = BottomSheetDialog(activity!!, R.style.AppBottomSheetDialogTheme)
        dialog_op!!.setContentView(R.layout.bottomsheet_mobile_operator)
        dialog_op!!.setCanceledOnTouchOutside(true)
        // The layout must contain recylerviewMobileOper; otherwise this assertion throws before
        // the sheet is shown.
        val recyclerview = dialog_op!!.findViewById<RecyclerView>(R.id.recylerviewMobileOper)!!
        val adapter =
            DevicesAdapter(requireActivity(), operator_mo, oper_image)
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recyclerview.adapter = adapter
        recyclerview.isNestedScrollingEnabled = false
        // A tapped row calls back into onItemClickOperator, which closes this sheet and fills
        // edtDevice.
        adapter.setOnItemClickListener(this@TwoFactorAuthFragment)
        dialog_op!!.show()
    }

    /**
     * Builds the Mantra options from model objects serialized with Simple XML instead of the DOM
     * API. Unlike the DOM builders, it sets iType and pType to "0" rather than empty and puts ver
     * "1.0" on the root. On failure it only logs and returns null.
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
            opts.timeout = 20000.toString()
            opts.posh = "UNKNOWN"
            opts.env = "P"
            val pidOptions = PidOptions()
            pidOptions.ver = "1.0"
            pidOptions.Opts = opts
            val serializer: Serializer = Persister()
            val writer = StringWriter()
            serializer.write(pidOptions, writer)
            return writer.toString()
        } catch (ex: java.lang.Exception) {
            Log.e("Error", ex.toString())
        }
        return null
    }

    /**
     * Inflates a new binding for every view creation, then wires up the view through initView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEkycBinding.inflate(layoutInflater, container, false)
        initView()
        return binding.root
    }

    /**
     * Location observers are bound to viewLifecycleOwner, so they stop updating dlat and dlong
     * once the view is destroyed. The status check runs last, after user has been created, because
     * it reads the access token.
     */
    private fun initView() {

        locationViewModel.latitude.observe(
            viewLifecycleOwner
        ) { latitude ->
            dlat = latitude
            Log.d("two", "" + dlat)
        }
        locationViewModel.longitude.observe(
            viewLifecycleOwner
        ) { longitude -> dlong = longitude }
        user = User(requireActivity())
        binding.edtDevice.setOnClickListener { devicesBottomsheetDialog() }
        binding.btnSendotp.setOnClickListener {

            // The field holds the display name written by onItemClickOperator. An empty field only
            // produces a toast.
            if (ValidationUtils.textLength(binding.edtDevice) > 0) {
                captureTwoFactorData(binding.edtDevice.text.toString())
            } else {

                CommonFunctions.showToast(
                    requireActivity(),
                    "Please select device name !!"
                )
            }
        }
        getTwoFactorStatus()
    }

    /**
     * position is ignored; only the display name is kept, and captureTwoFactorData later matches
     * it as a string.
     */
    override fun onItemClickOperator(v: View, txt: String, position: Int) {
        dialog_op!!.dismiss()
        binding.edtDevice.setText(txt)
    }

    /**
     * Posts the confirmed capture to the server. Without a connection it shows a short toast and
     * sends nothing. On success == 1 it switches to the completion panel; otherwise it shows the
     * server's msg, or a generic toast when no msg can be read.
     */
    private fun processToTwoFactor(
        pidData: PidData?,
        retailerskeyy: String,
        retailerpdatatype: String
    ) {

        if (CommonFunctions.isConnectedToInternet(requireActivity())) {
            CommonFunctions.showLoader(requireActivity(), false, false)
            // These assertions require the parsed PID data to contain Resp, DeviceInfo, Skey, Hmac
            // and Data. This method runs later from the dialog button, so caputreFingerTwoFA's try
            // block does not enclose it.
            val pidDatatypeX = pidData!!._Resp!!
            val pidDatatypeXDeviceInfo = pidData._DeviceInfo!!
            val pidDatatypeXSkey = pidData._Skey!!
            val pidDatatypeXHmac = pidData._Hmac!!
            // Data is only checked for presence here; the value actually sent is the raw Data text
            // passed in as retailerpdatatype.
            pidData._Data!!

            val headers = HashMap<String, String>()
            val wallets = HashMap<String, String>()
            // capturedata wraps the captureResponse and cardnumberORUID objects plus flat merchant
            // fields. It is then turned into a string and sent as the biometricData form value,
            // next to organization_adhaarNumber.
            val captureResponse = JSONObject()
            val cardNumberORUID = JSONObject()
            val capturedata = JSONObject()
            wallets["organization_adhaarNumber"] = user.USER_AADHAR

            captureResponse.put("PidDatatype", "X")
            captureResponse.put("Piddata", retailerpdatatype)
            captureResponse.put("ci", pidDatatypeXSkey.ci)
            captureResponse.put("dc", pidDatatypeXDeviceInfo.dc)
            captureResponse.put("dpID", pidDatatypeXDeviceInfo.dpId)
            captureResponse.put("errCode", pidDatatypeX.errCode)
            captureResponse.put("errInfo", pidDatatypeX.errInfo)
            // These fixed counts repeat the fCount 1 and fType 2 that every options builder
            // requests.
            captureResponse.put("fCount", "1")
            captureResponse.put("fType", "2")
            captureResponse.put("hmac", pidDatatypeXHmac)
            captureResponse.put("iCount", "0")
            captureResponse.put("mc", pidDatatypeXDeviceInfo.mc)
            captureResponse.put("mi", pidDatatypeXDeviceInfo.mi)
            captureResponse.put("nmPoints", pidDatatypeX.nmPoints)
            captureResponse.put("pCount", "0")
            captureResponse.put("qScore", pidDatatypeX.qScore)
            captureResponse.put("pType", "0")
            captureResponse.put("rdsID", pidDatatypeXDeviceInfo.rdsId)
            captureResponse.put("rdsVer", pidDatatypeXDeviceInfo.rdsVer)
            captureResponse.put("sessionKey", retailerskeyy)
            capturedata.put("captureResponse", captureResponse)

            cardNumberORUID.put("adhaarNumber", user.USER_AADHAR)
            cardNumberORUID.put("indicatorforUID", 0)
            cardNumberORUID.put("nationalBankIdentificationNumber", "607152")
            capturedata.put("cardnumberORUID", cardNumberORUID)
            // org.json removes a key when put is given null, so if location has not arrived yet,
            // latitude and longitude are missing from the payload.
            capturedata.put("latitude", dlat)
            capturedata.put("longitude", dlong)
            capturedata.put("requestRemarks", "")
            capturedata.put("transactionType", "AUO")
            capturedata.put("merchantTranId", "")
            capturedata.put("mobileNumber", user.USER_MOB)
            capturedata.put("merchantUserName", user.USER_ORGANIZATION_NO)
            capturedata.put("merchantLoginId", user.USER_ORGANIZATION_NO)
            capturedata.put("merchantPin", "12345")
            capturedata.put("serviceType", "AEPS")
            capturedata.put("partner_request_id", "")
            // The nested JSON travels as a single string value inside the map, not as a JSON body.
            wallets["biometricData"] = capturedata.toString()
            headers["Authorization"] = user.USER_ACCESS_TOKEN
            val call = RetrofitInstance.service.processToAePsbiokycTwoFactor(headers, wallets)
            call.enqueue(object : Callback<TwoFactorResponseModel> {
                override fun onResponse(
                    call: Call<TwoFactorResponseModel>,
                    response: Response<TwoFactorResponseModel>
                ) {
                    // If the fragment is no longer attached, binding and requireActivity cannot be
                    // used, so it only closes the loader and stops.
                    if (!isAdded) {
                        CommonFunctions.cancelLoader()
                        return
                    }
                    if (ValidationUtils.isResponseSuccessful(call, "call", response, "response") && response.body() != null) {
                        if (response.body()!!.success == 1) {
                            binding.rlTwofactor.visibility = View.GONE
                            binding.llComplete.visibility = View.VISIBLE
                        } else {
                            CommonFunctions.showToast(
                                requireActivity(),
                                response.body()!!.msg
                            )
                        }
                    } else {

                        // The error body can be read only once. Its msg field is shown when it
                        // parses as JSON; otherwise the generic message is shown.
                        val errorBody = response.errorBody()?.string()
                        if (!errorBody.isNullOrEmpty()) {
                            try {
                                CommonFunctions.showToast(
                                    requireActivity(),
                                    JSONObject(errorBody).getString("msg")
                                )
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                CommonFunctions.showToast(
                                    requireActivity(),
                                    "Something went wrong !!"
                                )
                            }
                        } else {
                            CommonFunctions.showToast(
                                requireActivity(),
                                "Something went wrong !!"
                            )
                        }
                    }

                    CommonFunctions.cancelLoader()
                }

                // On a network or conversion failure, the toast shows the throwable's text after
                // "error".
                override fun onFailure(call: Call<TwoFactorResponseModel>, t: Throwable) {
                    CommonFunctions.cancelLoader()
                    Toast.makeText(
                        activity,
                        "error$t",
                        Toast.LENGTH_LONG
                    ).show()
                }
            })
        } else {
            Toast.makeText(
                activity,
                "Internet Not working",
                Toast.LENGTH_SHORT
            ).show()
        }


    }

    /**
     * Shows a dialog that only the OK button closes. The fragment must still be attached, since
     * context is asserted non-null.
     */
    private fun showMessageDialogue(messageTxt: String, argTitle: String) {
        AlertDialog.Builder(context!!).setCancelable(false).setTitle(argTitle).setMessage(
            messageTxt
        ).setPositiveButton("OK") { dialog, which ->
            dialog.cancel()
        }.show()
    }

    /**
     * Called from initView to decide which panel to show. An HTTP success with a body, status 200
     * and master2FA_status 1 shows the completion panel. Status 200 with any other
     * master2FA_status shows the server's msg and leaves the capture panel. Any other status, or
     * an unsuccessful response, shows msg from the error body or a generic message.
     */
    fun getTwoFactorStatus() {

        CommonFunctions.showLoader(requireActivity(), false, false)
        val headers = HashMap<String, String>()
        headers["Authorization"] = user.USER_ACCESS_TOKEN
        val call = RetrofitInstance.service.checkTwoFaStatusRequest(headers)
        call.enqueue(object : Callback<TwoFactorStatusResponseModel> {
            @SuppressLint("SetTextI18n")
            override fun onResponse(
                call: Call<TwoFactorStatusResponseModel>,
                response: Response<TwoFactorStatusResponseModel>
            ) {
                if (ValidationUtils.isResponseSuccessful(call, "call", response, "response")) {
                    if (response.body() != null) {
                        // A successful response whose body is null shows nothing; the loader is
                        // still closed below.
                        if (response.body()!!.status == 200) {
                            if (response.body()!!.master2FA_status == 1) {
                                binding.llComplete.visibility = View.VISIBLE
                                binding.rlTwofactor.visibility = View.GONE
                            } else {
                                CommonFunctions.showToast(
                                    requireActivity(),
                                    response.body()!!.msg
                                )
                            }
                            CommonFunctions.cancelLoader()
                        } else {

                            CommonFunctions.showToast(
                                requireActivity(),
                                "Something went wrong !!"
                            )
                        }
                    }
                } else {
                    val errorBody = response.errorBody()?.string()
                    if (!errorBody.isNullOrEmpty()) {
                        try {
                            CommonFunctions.showToast(
                                requireActivity(),
                                JSONObject(errorBody).getString("msg")
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            CommonFunctions.showToast(
                                requireActivity(),
                                "Something went wrong !!"
                            )
                        }
                    } else {

                        CommonFunctions.showToast(
                            requireActivity(),
                            "Something went wrong !!"
                        )
                    }
                }
                // Reached on every onResponse path, so the loader closes even when the branch
                // above already closed it.
                CommonFunctions.cancelLoader()
            }

            // On a network failure it closes the loader and shows the throwable's message in a
            // short toast.
            override fun onFailure(call: Call<TwoFactorStatusResponseModel>, t: Throwable) {
                CommonFunctions.cancelLoader()
                Toast.makeText(
                    requireActivity(),
                    "error: " + t.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }
}
