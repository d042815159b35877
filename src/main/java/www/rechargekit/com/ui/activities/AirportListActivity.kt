/*
 * Lets the user pick an airport and hands the choice back to the activity that started this one as
 * a result, then closes. Six fixed rows return hard-coded airports right away. The full list is
 * fetched with Retrofit, and a search box filters it through the adapter. Both a fixed row and an
 * adapter tap build the same result intent, with extras "name", "code" and "location", and set
 * RESULT_OK before finishing. The network callback creates the adapter, so search filtering only
 * takes effect once the list has loaded.
 */
package www.rechargekit.com.ui.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.rechargekit.com.adapters.AirportListAdapter
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityAirportListBinding
import www.rechargekit.com.models.Airport
import www.rechargekit.com.models.AirportListResponseModel
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.User

class AirportListActivity : AppCompatActivity(), AirportListAdapter.AirportClickListner {
    private lateinit var binding : ActivityAirportListBinding
    /**
     * Filled from the response. The same list instance is passed to the adapter when it is
     * created.
     */
    private lateinit var airpoarList :ArrayList<Airport>
    private lateinit var airportAdapter: AirportListAdapter
    /**
     * Supplies the access token sent as the Authorization header in getAirportList.
     */
    private lateinit var user : User

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAirportListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    /**
     * The list and user must be set up before getAirportList runs, because the request reads the
     * user's token and clears and fills the list.
     */
    private fun initView() {

      airpoarList = arrayListOf()
         user = User(this)

           // These rows do not use the loaded list, so they work before the request finishes. Each
           // returns a fixed name and code, with "India" as the location.
           binding.llBlr.setOnClickListener {
               onReturnAirport("Bangalore",
                   "BLR",
                   "India"
               )
           }
        binding.llDel.setOnClickListener {
            onReturnAirport("Delhi",
                "DEL",
                "India"
            )
        }
        binding.llBom.setOnClickListener {
            onReturnAirport("Bombay",
                "BOM",
                "India"
            )
        }

        binding.llHyd.setOnClickListener {
            onReturnAirport("Hyderabad - Begumpet",
                "HYD",
                "India"
            )
        }

        binding.llCcu.setOnClickListener {
            onReturnAirport("Calcutta (Kolkata) - Netaji Subhas Chandra",
                "CCU",
                "India"
            )
        }

        binding.llGoi.setOnClickListener {
            onReturnAirport("Goa",
                "GOI",
                "India"
            )
        }

        binding.etsearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // The text is lowercased with the default locale, then stripped of leading and
            // trailing characters at or below space, so "  Del " becomes "del" before it reaches
            // the adapter's filter.
            override fun afterTextChanged(s: Editable) {
                val search: String = binding.etsearch.getText().toString()
                    .toLowerCase(Locale.getDefault()).trim({ it <= ' ' })
                // Only lengths 1 and 0 switch the header. Any longer query leaves the title and
                // popular section as they were when the query passed through length 1.
                if (search.length == 1) {
                    binding.tvAirportTitle.text = "Results"
                    binding.llPopular.visibility = View.GONE
                } else if (search.length == 0) {
                    binding.tvAirportTitle.text = "Other Airports"
                    binding.llPopular.visibility = View.VISIBLE
                }
                // The adapter exists only once the airport list has loaded
                if (::airportAdapter.isInitialized) {
                    airportAdapter.filter(search)
                }
            }
        })

        getAirportList()


    }

    /**
     * Shows a blocking loader, then requests the airport codes asynchronously. Every outcome shows
     * the result or a toast and dismisses the loader in the callback.
     */
    private fun getAirportList(){
        CommonFunctions.showLoader(this@AirportListActivity, false, false)
        // Emptied before the request so that a repeated load does not append duplicates.
        airpoarList.clear()
        val mHeaders = HashMap<String, String>()
        mHeaders["Authorization"] = user.USER_ACCESS_TOKEN
        RetrofitInstance.getService().getAirportCode(mHeaders).enqueue(object :
            Callback<AirportListResponseModel> {
            override fun onResponse(
                call: Call<AirportListResponseModel>,
                response: Response<AirportListResponseModel>
            ) {
                if (response.isSuccessful) {
                    val responseModel = response.body()
                    if (responseModel != null) {
                        // The body's own status is checked separately from HTTP success. A 2xx
                        // reply with any other status shows the generic toast, and a null body
                        // shows no message at all.
                        if (responseModel.status == 200) {
                            val resultMap= responseModel.airportcode

                            // Each map entry becomes one Airport, with the key as code and the
                            // value (the city) as name.
                            for ((key, value) in resultMap) {
                               val airport = Airport(airportCode = key, airportName = value)
                                airpoarList.add(airport)
                                val result = "Airport code: $key, City: $value"
                                println(result)

                            }

                            // The layout manager and adapter are attached only here, after the
                            // list is filled, so the list view stays empty until a successful
                            // load.
                            binding.listView.setLayoutManager(
                                LinearLayoutManager(
                                    this@AirportListActivity,
                                    RecyclerView.VERTICAL,
                                    false
                                )
                            )
                            airportAdapter =
                                AirportListAdapter(this@AirportListActivity, airpoarList, this@AirportListActivity)
                            binding.listView.setAdapter(airportAdapter)

                        } else {
                                CommonFunctions.showToast(
                                    this@AirportListActivity,
                                  "Something went wrong !!"
                                )
                        }
                    }
                } else {
                    // A failed HTTP reply's error body is expected to be JSON carrying a "msg"
                    // field, which is shown as the toast text.
                    val errorString = response.errorBody()?.string()

                    if (errorString.isNullOrEmpty()) {
                        CommonFunctions.showToast(
                            this@AirportListActivity,

                          "Something went wrong !!",


                            )
                    } else {
                        try {
                            val jsonObject = JSONObject(errorString)
                            // getString throws JSONException when "msg" is absent, which falls
                            // through to the generic toast, as unparseable JSON does.
                            val msg = jsonObject.getString("msg")
                            CommonFunctions.showToast(
                                this@AirportListActivity,
                               msg,
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            CommonFunctions.showToast(
                                this@AirportListActivity,
                                "Something went wrong !!"
                            )
                        }
                    }


                }
                // Reached on every path through onResponse, including the null-body case, so the
                // loader never stays open after a reply.
                CommonFunctions.cancelLoader()
            }


            // Called for transport errors such as no connectivity, where no HTTP response exists.
            // The throwable's message is shown directly.
            override fun onFailure(call: Call<AirportListResponseModel>, t: Throwable) {
                CommonFunctions.cancelLoader()
                Toast.makeText(this@AirportListActivity, "error: ${t.message}", Toast.LENGTH_SHORT)
                    .show()
            }
        })


    }

    /**
     * Used by the fixed popular rows. It sets RESULT_OK with the three extras and finishes, so the
     * caller receives the pick immediately.
     */
    fun onReturnAirport(name: String?, code: String?, location: String?) {

        val returnIntent = Intent()

        returnIntent.putExtra("name", name)

        returnIntent.putExtra("code", code)

        returnIntent.putExtra("location", location)
        setResult(RESULT_OK, returnIntent)
        finish()

    }

    /**
     * Callback from the adapter when a loaded airport is tapped. It returns the same three extras
     * and result code as onReturnAirport, so the caller handles both sources alike.
     */
    override fun onSelectAirport(name: String?, code: String?, location: String?) {
        val returnIntent = Intent()
        returnIntent.putExtra("name", name)
        returnIntent.putExtra("code", code)
        returnIntent.putExtra("location", location)
        setResult(RESULT_OK, returnIntent)
        finish()
    }


}
