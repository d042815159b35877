/*
 * Fragment that lets a signed-in user change their Tpin by entering the old one, a new one and a
 * confirmation. The view is inflated in onCreateView, and onViewCreated then runs initView, which
 * loads the stored User and wires the button. The companion onChangeTpinClick checks the three
 * fields in order and marks the first bad one, and only when every check passes does it call
 * processToChangeTpin. That method shows a blocking loader, sends the Tpins with the user's access
 * token through changePasswordRequest, and then shows the server's "msg" or a generic toast. The
 * loader is closed on every callback path, including when the fragment has already been detached.
 */
package www.rechargekit.com.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import evlador.RoutingClickListener
import evlador.ValidationUtils
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.FragmentChangeTpinBinding
import www.rechargekit.com.models.TpinVerificationResponseModel
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.User

class ChangeTpinFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding:FragmentChangeTpinBinding
    /**
     * Assigned in initView and read by processToChangeTpin for the Authorization header.
     */
    private lateinit var user:User




    private fun initView(){

        user = User(requireActivity())

        // Wired only after user is assigned, so any handling reached from this button finds user
        // initialized.
        binding.btnChangeTpin.setOnClickListener(RoutingClickListener(11, this))
    }


    private fun processToChangeTpin(oldTpin:String, newTpin:String, confirmTpin:String){

        // Shown before the request is queued; each branch of onResponse and onFailure must cancel
        // it or it stays on screen.
        CommonFunctions.showLoader(requireActivity(),false, false)

        val postParam = HashMap<String, String>()

        postParam["old_pin"] = oldTpin
        // confirmTpin is sent as repeat_pin even though onChangeTpinClick has already checked that
        // it equals newTpin.
        postParam["new_pin"] = newTpin
        postParam["repeat_pin"] = confirmTpin

        val headerMap = HashMap<String, String>()
        // The stored token is passed as the header value unchanged, with no prefix added here.
        headerMap["Authorization"] = user.USER_ACCESS_TOKEN


        val call = RetrofitInstance.service.changePasswordRequest(headerMap, postParam)


        // Runs asynchronously; Retrofit on Android delivers these callbacks on the main thread,
        // after this method has returned.
        call.enqueue(object : Callback<TpinVerificationResponseModel> {

            override fun onResponse(
                call: Call<TpinVerificationResponseModel>,
                response: Response<TpinVerificationResponseModel>
            ) {

                // Once detached, requireActivity would throw IllegalStateException, so only the
                // loader is closed.
                if(!isAdded){
                    CommonFunctions.cancelLoader()
                    return
                }

                if(response.isSuccessful){

                    // A successful response with a null body shows no toast but still reaches
                    // cancelLoader below.
                    response.body()?.let {
                        CommonFunctions.showToast(requireActivity(), it.msg)
                    }
                }else{

                    val errorBody = response.errorBody()?.string()

                    if(!errorBody.isNullOrEmpty()){
                        try {
                            val jObjError = JSONObject(errorBody)
                            // getString throws JSONException when "msg" is absent, so a JSON error
                            // body without it also ends in the generic toast.
                            val msg = jObjError.getString("msg")

                            CommonFunctions.showToast(requireActivity(), msg)

                        } catch (e: JSONException) {
                            e.printStackTrace()
                            CommonFunctions.showToast(requireActivity(), "Something went wrong !!")
                        }
                    }else{
                        CommonFunctions.showToast(requireActivity(), "Something went wrong !!")
                    }
                }

                // Reached on every path of onResponse except the early detached return, which
                // cancels separately.
                CommonFunctions.cancelLoader()
            }

            override fun onFailure(call: Call<TpinVerificationResponseModel>, t: Throwable) {

                // Cancelled before the isAdded check so a detached fragment does not leave the
                // loader open.
                CommonFunctions.cancelLoader()
                if(!isAdded) return
                CommonFunctions.showToast(requireActivity(), "Something went wrong !!")
            }

        })
    }

    // click listener
    companion object {

        /**
         * Static handler that is given the fragment explicitly; as a companion it can still read
         * the private binding and call processToChangeTpin.
         */
        @JvmStatic
        fun onChangeTpinClick(fragment: ChangeTpinFragment, view: View) {

            val oldTpin = ValidationUtils.textOf(fragment.binding.edtOldTpin)
            val newTpin = ValidationUtils.textOf(fragment.binding.edtNewTpin)
            val confirmTpin = ValidationUtils.textOf(fragment.binding.edtConfirmTpin)

            var viewToBeFocused:View? = null

            // Only the first failing check is reported. For example, old "1234" and new "12" stop
            // at the length check with "Enter 4 digit new Tpin". Only a minimum length of 4 is
            // enforced, so "12345" passes it.
            if(oldTpin.isNullOrEmpty()){

                fragment.binding.edtOldTpin.error = "Enter Old Tpin"
                viewToBeFocused = fragment.binding.edtOldTpin
            }
            else if(newTpin.isNullOrEmpty()){

                fragment.binding.edtNewTpin.error = "Enter new Tpin"
                viewToBeFocused = fragment.binding.edtNewTpin
            }
            else if(newTpin.length < 4){

                fragment.binding.edtNewTpin.error = "Enter 4 digit new Tpin"
                viewToBeFocused = fragment.binding.edtNewTpin
            }

            else if(newTpin != confirmTpin){

                fragment.binding.edtNewTpin.error = "New and Confirm Tpin should match !!"
                viewToBeFocused = fragment.binding.edtNewTpin
            }
            else{

                fragment.processToChangeTpin(oldTpin, newTpin, confirmTpin)
                return
            }

            // Every branch that does not return assigns a non-null view, so the smart cast allows
            // this call.
            viewToBeFocused.requestFocus()

        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentChangeTpinBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run after binding is inflated, because initView touches binding.btnChangeTpin.
        initView()
    }
}
