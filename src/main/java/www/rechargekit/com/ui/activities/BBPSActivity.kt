/*
 * Shows a grid of bill-payment category cards and opens the operator screen for the tapped
 * category. Nine cards share this activity as their click listener. onClick maps the tapped view's
 * id to a category enum value and an uppercase label. openOperatorActivity passes that pair on as
 * the "name" and "value" extras. The toolbar's navigation icon simply finishes the screen.
 */
package www.rechargekit.com.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import www.rechargekit.com.R
import www.rechargekit.com.databinding.ActivityBbpsactivityBinding
import www.rechargekit.com.utils.CommonNameEnums

class BBPSActivity : BaseActivity(), View.OnClickListener {
    /**
     * View binding for the layout, assigned in onCreate before initView reads any view through it.
     */
    private lateinit var bindind: ActivityBbpsactivityBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindind = ActivityBbpsactivityBinding.inflate(layoutInflater)
        setContentView(bindind.root)
        initView()
    }


    private fun initView() {
        // Closes this screen and returns to whatever activity started it.
        bindind.topAppBar.setNavigationOnClickListener {
            finish()
        }

        // All nine cards route to the single onClick below, which tells them apart by view id.
        bindind.cvElectricity.setOnClickListener(this)
        bindind.cvGas.setOnClickListener(this)
        bindind.cvInsurance.setOnClickListener(this)
        bindind.cvLandline.setOnClickListener(this)
        bindind.cvBroadband.setOnClickListener(this)
        bindind.cvWater.setOnClickListener(this)
        bindind.cvCable.setOnClickListener(this)
        bindind.cvMetro.setOnClickListener(this)
        bindind.cvOthers.setOnClickListener(this)

    }

    /**
     * A matching id sets the type from CommonNameEnums.bbpsCategoryType and a label naming the
     * same category, then starts the operator screen. For example, the gas card sends "GAS" with
     * GAS.value.
     */
    override fun onClick(view: View?) {
        var operatorType = 0
        var operatorName = ""
        // A null view or an id not listed here matches no branch, so nothing is started and the
        // defaults of 0 and empty are never used.
        when (view?.id) {
            R.id.cv_electricity -> {
                operatorType = CommonNameEnums.bbpsCategoryType.ELECTRICITY.value
                operatorName = "ELECTRICITY"
                openOperatorActivity(operatorName, operatorType)
            }
            R.id.cv_gas -> {
                operatorType = CommonNameEnums.bbpsCategoryType.GAS.value
                operatorName = "GAS"
                openOperatorActivity(operatorName, operatorType)
            }
            R.id.cv_insurance -> {
                operatorType = CommonNameEnums.bbpsCategoryType.INSURANCE.value
                operatorName = "INSURANCE"
                openOperatorActivity(operatorName, operatorType)
            }
            R.id.cv_landline -> {
                operatorType = CommonNameEnums.bbpsCategoryType.LANDLINE.value
                operatorName = "LANDLINE"
                openOperatorActivity(operatorName, operatorType)
            }
            R.id.cv_broadband -> {
                operatorType = CommonNameEnums.bbpsCategoryType.BROADBAND.value
                operatorName = "BROADBAND"
                openOperatorActivity(operatorName, operatorType)
            }
            R.id.cv_water -> {
                operatorType = CommonNameEnums.bbpsCategoryType.WATER.value
                operatorName = "WATER"
                openOperatorActivity(operatorName, operatorType)
            }
            R.id.cv_cable -> {
                operatorType = CommonNameEnums.bbpsCategoryType.CABLE.value
                operatorName = "CABLE"
                openOperatorActivity(operatorName, operatorType)
            }
            R.id.cv_metro -> {
                operatorType = CommonNameEnums.bbpsCategoryType.METRO.value
                operatorName = "METRO"
                openOperatorActivity(operatorName, operatorType)
            }
            R.id.cv_others -> {
                operatorType = CommonNameEnums.bbpsCategoryType.OTHERS.value
                operatorName = "OTHERS"
                openOperatorActivity(operatorName, operatorType)
            }
        }

    }

    /**
     * Starts BbpsOperatorActivity without waiting for a result. The receiving screen must read the
     * label from the "name" extra and the category number from the "value" extra as an Int.
     */
    private fun openOperatorActivity(operatorName: String, operatorType: Int) {
        startActivity(Intent(this, BbpsOperatorActivity::class.java).putExtra("name",operatorName).putExtra("value",operatorType))

    }
}
