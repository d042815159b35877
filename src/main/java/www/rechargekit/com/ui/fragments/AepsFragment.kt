/*
 * Shows an AEPS screen with three tabs: cash withdrawal, mini statement and balance enquiry. Each
 * tab swaps its matching child fragment into R.id.content_main, and cash withdrawal is loaded when
 * the view is first created. Alongside this it takes one device location fix and publishes it to a
 * LocationViewModel scoped to the host activity. onCreateView starts that flow: without
 * fine-location permission it asks for it and onRequestPermissionsResult picks up from there; with
 * permission it calls getLocation if GPS is on, or requestForEnableGPS otherwise. getLocation's
 * callback removes itself after the first fix, and onDestroyView removes it if it is still
 * registered.
 */
package www.rechargekit.com.ui.fragments

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import www.rechargekit.com.R
import www.rechargekit.com.interfaces.Callback
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.viewModels.LocationViewModel

class AepsFragment : Fragment() {
    private lateinit var txtCashwithdrawal: TextView
    private lateinit var txtMiniStatement: TextView
    private lateinit var txtBalanceEnq: TextView
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult to
     * recognise the reply to the location permission request.
     */
    private val LOC_PERMISSION_CODE = 10
    /**
     * Prefixed to the package name to build the URI that points the app-details settings screen at
     * this app, as in "package:" + packageName.
     */
    private val PACKAGE_URL_SCHEME = "package:"
    private var chipGroup: ChipGroup? = null

    private var selectedChip: Chip? = null

    /**
     * Shared by the three tab clicks and the initial load; every commit acts on whichever
     * transaction was assigned to this field last.
     */
    private var fragmentTransaction: FragmentTransaction? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_aeps, container, false)
        // Set here because the location callback's catch block and onDestroyView use this field,
        // and it is lateinit.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // The last known location is only logged; its coordinates are not stored in dlat, dlong or
        // the view model.
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location: Location? ->
                // Got last known location. In some rare situations this can be null.
                Log.d("Location-->", "${location?.latitude} ${location?.longitude}")
            }
        // The permission state chooses the path: ask for permission now, or go straight to the GPS
        // check.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Fragment.requestPermissions sends the reply to this fragment's
            // onRequestPermissionsResult with code 10.
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOC_PERMISSION_CODE)
        } else {
            // GPS on means updates can be requested now; otherwise the settings prompt is started
            // first.
            if (CommonFunctions.isGPSEnabled(requireActivity())) {
                getLocation()
            } else {
                requestForEnableGPS(requireActivity())
            }
        }

        txtCashwithdrawal = view.findViewById(R.id.txtCashwithdrawal)
        txtMiniStatement = view.findViewById(R.id.txtMiniStatement)
        txtBalanceEnq = view.findViewById(R.id.txtBalanceEnq)
        // Each tab click marks the tapped tab as selected (white text, selected background) and
        // resets the other two to black text and the plain background. It then replaces the child
        // fragment.
        txtCashwithdrawal.setOnClickListener {
            txtCashwithdrawal.setTextColor(resources.getColor(R.color.white))
            txtCashwithdrawal.setBackgroundResource(R.drawable.bg_select_botton_sheet_btn)

            txtMiniStatement.setTextColor(resources.getColor(R.color.black))
            txtMiniStatement.setBackgroundResource(R.drawable.bg_bottom_layout)
            txtBalanceEnq.setTextColor(resources.getColor(R.color.black))
            txtBalanceEnq.setBackgroundResource(R.drawable.bg_bottom_layout)
            fragmentTransaction =
                childFragmentManager.beginTransaction()
            fragmentTransaction?.setCustomAnimations(
                R.anim.in_from_right,
                R.anim.out_to_left,
                R.anim.in_from_left,
                R.anim.out_to_right
            )
            val fragment = CashWithdrawalFragment()
            if (fragment != null) {
                fragmentTransaction = childFragmentManager.beginTransaction()
                fragmentTransaction?.setCustomAnimations(
                    R.anim.in_from_right,
                    R.anim.out_to_left,
                    R.anim.in_from_left,
                    R.anim.out_to_right
                )
                // replace removes whatever child fragment is in content_main and adds the new one,
                // so only one tab's content is shown at a time.
                fragmentTransaction?.replace(R.id.content_main, fragment)
            }
            // Pops the top entry of the child back stack synchronously before the new transaction
            // is committed.
            childFragmentManager.popBackStackImmediate()
            // commit is asynchronous; the replacement and its animation run on a later pass of the
            // main thread.
            fragmentTransaction?.commit()
        }
        // Same steps as the cash withdrawal tab, with the mini statement tab selected and its
        // fragment shown.
        txtMiniStatement.setOnClickListener {
            txtMiniStatement.setTextColor(resources.getColor(R.color.white))
            txtMiniStatement.setBackgroundResource(R.drawable.bg_select_botton_sheet_btn)

            txtCashwithdrawal.setTextColor(resources.getColor(R.color.black))
            txtCashwithdrawal.setBackgroundResource(R.drawable.bg_bottom_layout)
            txtBalanceEnq.setTextColor(resources.getColor(R.color.black))
            txtBalanceEnq.setBackgroundResource(R.drawable.bg_bottom_layout)
            fragmentTransaction =
                childFragmentManager.beginTransaction()
            fragmentTransaction?.setCustomAnimations(
                R.anim.in_from_right,
                R.anim.out_to_left,
                R.anim.in_from_left,
                R.anim.out_to_right
            )
            val fragment = MiniStatementFragment()
            if (fragment != null) {
                fragmentTransaction?.replace(R.id.content_main, fragment)
            }
            childFragmentManager.popBackStackImmediate()
            fragmentTransaction?.commit()

        }
        // Same steps again, with balance enquiry selected and its fragment shown.
        txtBalanceEnq.setOnClickListener {
            txtBalanceEnq.setTextColor(resources.getColor(R.color.white))
            txtBalanceEnq.setBackgroundResource(R.drawable.bg_select_botton_sheet_btn)
            txtMiniStatement.setTextColor(resources.getColor(R.color.black))
            txtMiniStatement.setBackgroundResource(R.drawable.bg_bottom_layout)
            txtCashwithdrawal.setTextColor(resources.getColor(R.color.black))
            txtCashwithdrawal.setBackgroundResource(R.drawable.bg_bottom_layout)
            fragmentTransaction =
                childFragmentManager.beginTransaction()
            fragmentTransaction?.setCustomAnimations(
                R.anim.in_from_right,
                R.anim.out_to_left,
                R.anim.in_from_left,
                R.anim.out_to_right
            )
            val fragment = BalanceEnquiryFragment()
            if (fragment != null) {
                fragmentTransaction?.replace(R.id.content_main, fragment)
            }
            childFragmentManager.popBackStackImmediate()
            fragmentTransaction?.commit()

        }

        // Initial load: cash withdrawal is shown, matching the default tab before any click.
        var fragment = CashWithdrawalFragment()
        if (fragment != null) {
            fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction?.setCustomAnimations(
                R.anim.in_from_right,
                R.anim.out_to_left,
                R.anim.in_from_left,
                R.anim.out_to_right
            )
            fragmentTransaction?.replace(R.id.content_main, fragment)
        }
        childFragmentManager.popBackStackImmediate()
        fragmentTransaction?.commit()
        return view
    }

    /**
     * Latest fix from getLocation; these copies are only logged, and the view model carries the
     * values to other code.
     */
    private var dlat: Double? = null
    private var dlong: Double? = null
    private val locationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            Log.d("Location-->", "${location.longitude}:${location.latitude}")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        try {
            // Android delivers an empty grantResults when the request is interrupted, which makes
            // [0] throw; the catch below then finishes the activity. A denial falls into the else
            // branch.
            if (requestCode == LOC_PERMISSION_CODE && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (CommonFunctions.isGPSEnabled(requireActivity())) {
                    getLocation()
                } else {
                    requestForEnableGPS(requireActivity())
                }
            } else {
                // Shows the denial dialog; its callback opens this app's details page in system
                // settings and finishes the activity.
                CommonFunctions.customAlertDialogDenied(requireActivity(),
                    object : Callback {
                        override fun Responce(resp: String?) {
                            // Open the app's settings page so the user can grant the permission
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.data = Uri.parse(PACKAGE_URL_SCHEME + requireActivity().packageName)
                            startActivity(intent)
                            // Finishing right after launching settings means this screen is not
                            // resumed when the user comes back from settings.
                            requireActivity().finish()
                        }
                    })
            }
        } catch (e: ArrayIndexOutOfBoundsException) {
            Log.d("OutofBound", e.message!!)
            requireActivity().finish()
        }
    }

    private val LOCATION_REFRESH_TIME = 1000L
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private val LOCATION_REFRESH_DISTANCE = 10f
    /**
     * The callback registered by getLocation, kept so onDestroyView can remove it; null means
     * nothing is registered.
     */
    private var locationCallback: LocationCallback? = null
    /**
     * Runs only when CommonFunctions reports the permission as granted. It registers a
     * high-accuracy update request whose callback keeps the first fix and then unregisters itself.
     */
    private fun getLocation() {
        if (CommonFunctions.checkForLocationPermission(requireActivity()) == true) {
            val locationRequest = LocationRequest()
            locationRequest.interval = 1000
            locationRequest.fastestInterval =
                3000 //Minimum time interval between location updates, in milliseconds
            locationRequest.priority =
                LocationRequest.PRIORITY_HIGH_ACCURACY
            // Passing the main looper makes the callbacks run on the main thread, where they write
            // to the view model.
            LocationServices.getFusedLocationProviderClient(requireActivity())
                .requestLocationUpdates(locationRequest, object : LocationCallback() {
                    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                        super.onLocationAvailability(locationAvailability)
                        // Only logged; the callback stays registered and waits for a fix.
                        if (!locationAvailability.isLocationAvailable) {
                            Log.e("Location", "Location is not available")
                        }
                    }

                    override fun onLocationResult(locationResult: LocationResult) {
                        super.onLocationResult(locationResult)

                        // Take a single fix, publish it and stop further updates
                        if (locationResult.locations.size > 0) {
                            try {
                                val current_location = locationResult.lastLocation

                                dlat = current_location?.latitude
                                dlong = current_location?.longitude
                                // The view model is scoped to the host activity, so other
                                // fragments of that activity can read these coordinates.
                                locationViewModel.latitude.value = current_location?.latitude
                                locationViewModel.longitude.value = current_location?.longitude
                                // Removing the callback after the first fix turns the continuous
                                // request into a one-shot lookup.
                                LocationServices.getFusedLocationProviderClient(requireActivity())
                                    .removeLocationUpdates(this)
                                Log.d("dlat--dlong", "= $dlat -- $dlong")
                            } catch (ex: Exception) {
                                // requireActivity throws if the fragment is detached; this catch
                                // still unregisters the callback, using the client stored in the
                                // field.
                                fusedLocationClient.removeLocationUpdates(this)
                            }
                        }
                    }
                }.also { locationCallback = it }, Looper.getMainLooper())
        }
    }

    /**
     * activityViewModels returns the instance owned by the host activity, so it outlives this
     * fragment's view.
     */
    private val locationViewModel: LocationViewModel by activityViewModels()

    override fun onDestroyView() {
        // Removes any still-pending callback so no fix arrives after the view is gone; clearing
        // the field keeps a second removal from running.
        locationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
        locationCallback = null
        super.onDestroyView()
    }


    /**
     * Set only inside the settings-check listener: true once the resolution dialog has been
     * started, false when it can't be.
     */
    private var lflag = false
    /**
     * Request code passed to startResolutionForResult; because that call takes an Activity, the
     * dialog's result goes to that activity, not to this fragment.
     */
    private var REQUEST_GPS_CODE = 0


    /**
     * Asks the Settings API whether a high-accuracy request can be met. If it can't, it shows the
     * system dialog for turning location on, when a fix is offered.
     */
    fun requestForEnableGPS(context: Context?) :Boolean{
        var mLocationRequestHighAccuracy = LocationRequest()

        // Set attributes of high accuracy location request
        mLocationRequestHighAccuracy.fastestInterval = 1500
        mLocationRequestHighAccuracy.interval = 3000
        mLocationRequestHighAccuracy.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        // Initialize and create location request buulder, add previously created location requests to it
        val locationSettingsRequestBuilder: LocationSettingsRequest.Builder =
            LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequestHighAccuracy)

        // Initialize task to check location settings on client
        val setttingsClient = LocationServices.getSettingsClient(requireActivity())
        val task: Task<LocationSettingsResponse> =
            setttingsClient.checkLocationSettings(locationSettingsRequestBuilder.build())

        // Handle cases based on whether device GPS is turned on or off
        task.addOnCompleteListener { completedTask ->
            try {
                // getResult with ApiException rethrows a failed check as ApiException; success
                // means the settings already satisfy the request and nothing is shown.
                completedTask.getResult(
                    ApiException::class.java
                )
            } catch (e: ApiException) {

                // Device location is turned off, prompt user to turn it on
                when (e.statusCode) {
                    // A dialog can fix the settings, so the resolution from the exception is
                    // launched.
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        try {
                            // Initiate a dialog window enabling user to update GPS settings
                            val resolvable = e as ResolvableApiException
                            // context must be an Activity; a null context fails the !! check, and
                            // a non-Activity context fails the cast, which is caught below.
                            resolvable.startResolutionForResult(
                                (context as Activity?)!!,
                                REQUEST_GPS_CODE
                            )
                            lflag = true
                        } catch (sendEx: IntentSender.SendIntentException) {
                            lflag = false
                        } catch (castEx: ClassCastException) {
                            lflag = false
                        }
                    }
                    // The settings can't be changed through a dialog, so no prompt is shown.
                    // Status codes other than these two leave lflag as it was.
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        lflag = false
                    }
                }
            }
        }
        return lflag
    }

}
