/*
 * Lets the user pick passenger counts and a travel class, then returns them to the calling
 * activity. The counts and the class live in four fields. The click and radio listeners update
 * those fields, and each count change also writes the new value into its TextView. Extras from the
 * launching intent are read after the listeners are set, and they seed the starting values and the
 * radio choice. The select button packs the fields into a result intent, sets RESULT_OK and
 * closes.
 */
package www.rechargekit.com.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import www.rechargekit.com.R
import www.rechargekit.com.databinding.ActivityTrevellerBinding

class TrevellerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTrevellerBinding

    /**
     * Counts start at one adult and none of the rest; the buttons keep adults in 1..9 and children
     * in 0..9.
     */
    private var adults = 1
    private var children = 0
    private var infants = 0
    /**
     * Class code: 0 economy, 1 first, 2 business, 4 premium economy; the radio listener and
     * setClassRadioButton both use this mapping.
     */
    private var selectedClass = 0

    private fun initView() {

        binding.topAppBar.setNavigationOnClickListener { finish() }

        binding.btnCartItemAddAdult.setOnClickListener {

            if (adults < 9) {

                adults++

                binding.tvCartItemCountAdult.text = adults.toString()

                // Any change to adults clears infants, so infants can never be left above adults:
                // with 3 adults and 3 infants, removing an adult gives 2 adults and 0 infants.
                infants = 0
                binding.tvCartItemCountInfant.text = infants.toString()
            }
        }

        binding.btnCartItemMinusAdult.setOnClickListener {

            if (adults > 1) {

                adults--

                binding.tvCartItemCountAdult.text = adults.toString()

                infants = 0
                binding.tvCartItemCountInfant.text = infants.toString()
            }
        }

        binding.btnCartItemAddChild.setOnClickListener {

            if (children < 9) {

                children++

                binding.tvCartItemCountChild.text = children.toString()
            }
        }

        binding.btnCartItemMinusChild.setOnClickListener {

            if (children > 0) {

                children--

                binding.tvCartItemCountChild.text = children.toString()
            }
        }

        binding.btnCartItemAddInfant.setOnClickListener {

            // Infants may rise only while they are fewer than adults, so 2 adults allow at most 2
            // infants.
            if (infants < adults && infants < 10) {

                infants++

                binding.tvCartItemCountInfant.text = infants.toString()
            }
        }

        binding.btnCartItemMinusInfant.setOnClickListener {

            if (infants > 0) {

                infants--

                binding.tvCartItemCountInfant.text = infants.toString()
            }
        }

        binding.rgClass.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioButtonEconomy -> selectedClass = 0
                R.id.radioButtonFirstClass -> selectedClass = 1
                R.id.radioButtonPremiumEconomy -> selectedClass = 4
                R.id.radioButtonBusiness -> selectedClass = 2
            }
        }

        // Extras are applied after the listeners exist, so checking the radio button here also
        // runs the change listener, which sets the same class code again. Each extra is parsed
        // with toInt, so it must hold decimal digits, and the parsed value is not checked against
        // the button limits.
        if (intent.hasExtra("class")) {
            selectedClass = intent.getStringExtra("class")!!.toInt()
            setClassRadioButton(selectedClass)
        }
        if (intent.hasExtra("adults")) {
            adults = intent.getStringExtra("adults")!!.toInt()
            binding.tvCartItemCountAdult.text = adults.toString()
        }
        if (intent.hasExtra("children")) {
            children = intent.getStringExtra("children")!!.toInt()
            binding.tvCartItemCountChild.text = children.toString()
        }
        if (intent.hasExtra("infants")) {
            infants = intent.getStringExtra("infants")!!.toInt()
            binding.tvCartItemCountInfant.text = infants.toString()
        }

        binding.btnSelect.setOnClickListener {

            val fm = Intent()

            // The result carries all four values as Int extras under the same keys the incoming
            // intent is read with.
            fm.putExtra("class", selectedClass)
            fm.putExtra("adults", adults)
            fm.putExtra("children", children)
            fm.putExtra("infants", infants)

            setResult(RESULT_OK, fm)

            finish()
        }
    }

    /**
     * Maps a class code back to its radio button; codes other than 0, 1, 2 and 4 leave the group
     * unchanged.
     */
    private fun setClassRadioButton(cls: Int) {
        when (cls) {
            0 -> binding.rgClass.check(R.id.radioButtonEconomy)
            1 -> binding.rgClass.check(R.id.radioButtonFirstClass)
            2 -> binding.rgClass.check(R.id.radioButtonBusiness)
            4 -> binding.rgClass.check(R.id.radioButtonPremiumEconomy)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before initView, because every listener it installs reads it.
        binding = ActivityTrevellerBinding.inflate(layoutInflater)

        setContentView(binding.root)

        initView()
    }
}
