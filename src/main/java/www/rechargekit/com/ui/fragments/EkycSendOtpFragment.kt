package www.rechargekit.com.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import www.rechargekit.com.databinding.FragmentEkycSendOtpBinding
import www.rechargekit.com.ui.activities.EkycActivity

/**
 * First eKYC step, shown in EkycActivity's content_main: the Aadhaar verification and consent text
 * with a Send OTP button. The OTP goes out through EkycActivity.sendOtp (memberEKYCSendOTP), which
 * keeps primaryKeyId and encodeFPTxnId and opens the OTP verification step.
 */
class EkycSendOtpFragment : Fragment() {

    private lateinit var binding: FragmentEkycSendOtpBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEkycSendOtpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnSendotp.setOnClickListener { (requireActivity() as EkycActivity).sendOtp() }
    }
}
