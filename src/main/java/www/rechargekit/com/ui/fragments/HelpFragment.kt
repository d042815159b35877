/*
 * Fragment that shows the customer-support phone number and email fetched from the server.
 * onViewCreated loads the User for its access token and starts the request only when a connection
 * is present; otherwise the fields keep their layout text. A loader covers the request, the two
 * text views are filled only on an HTTP success whose body reports status 200, and other outcomes
 * show the server's "msg" or a generic error toast.
 */
package www.rechargekit.com.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.FragmentHelpBinding
import www.rechargekit.com.models.CustomerSupportResponseModel
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.User

class HelpFragment : Fragment(){



    /**
     * Assigned in onViewCreated before the request is started, since getCustomerSupportDetails
     * reads its token.
     */
    private lateinit var user: User
    /**
     * Assigned in onCreateView; the response callback writes into its text views.
     */
    private lateinit var binding: FragmentHelpBinding


    private fun getCustomerSupportDetails(){

        // Every branch of both callbacks cancels this loader.
        CommonFunctions.showLoader(requireActivity(), false, false)

        val headerMap = HashMap<String, String>()
        headerMap["Authorization"] = user.USER_ACCESS_TOKEN

        val call = RetrofitInstance.service.getCustomerSupport(headerMap)

        call.enqueue(object : Callback<CustomerSupportResponseModel> {

            override fun onResponse(
                call: Call<CustomerSupportResponseModel>,
                response: Response<CustomerSupportResponseModel>
            ) {

                // view == null is also checked because the callback writes to binding views, which
                // are stale once the view is destroyed.
                if(!isAdded || view == null){
                    CommonFunctions.cancelLoader()
                    return
                }

                if(response.isSuccessful){

                    response.body()?.let {

                        // Success is decided by the status field in the body, not only by the HTTP
                        // code; any other value shows the generic toast.
                        if(it.status == 200){

                            // A null field leaves the text view's current text as it is.
                            it.support_mobile?.let { contact ->
                                binding.tvSphone.text = contact
                            }

                            it.support_email?.let { email ->
                                binding.tvSmail.text =  email
                            }

                            // cancelLoader also runs after the if/else below, so on this path it
                            // is called twice.
                            CommonFunctions.cancelLoader()
                        }else{

                            CommonFunctions.showToast(requireActivity(), "Something went wrong !!")
                        }
                    }

                }else{

                    // The error body stream is read once here and cannot be read again.
                    val errorBody = response.errorBody()?.string()

                    if(!errorBody.isNullOrEmpty()){
                        try {
                            val jObjError = JSONObject(errorBody)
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
                CommonFunctions.cancelLoader()
            }

            override fun onFailure(call: Call<CustomerSupportResponseModel>, t: Throwable) {

                CommonFunctions.cancelLoader()
                if(!isAdded) return
                // Unlike the other error paths, this one shows the throwable's own message.
                Toast.makeText(requireActivity(), "error: ${t.message}", Toast.LENGTH_SHORT).show()
            }
        })
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        binding = FragmentHelpBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        user = User(requireActivity())

        // With no connection, no request is made and this code shows no message.
        if(CommonFunctions.isConnectedToInternet(requireActivity()))
            getCustomerSupportDetails()


    }


}
