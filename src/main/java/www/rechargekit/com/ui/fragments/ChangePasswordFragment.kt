package www.rechargekit.com.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import www.rechargekit.com.databinding.FragmentChangePasswordBinding
import www.rechargekit.com.utils.CommonFunctions

/**
 * "Change Password" tab of SettingFragment. The layout's fields are old password (edtRecharge), new
 * password (edtPayoutWallet) and confirm password (edtAmount). Login is by mobile number and OTP and
 * ApiServices has no password route (changePasswordRequest posts to changePin, the TPIN route that
 * ChangeTpinFragment uses), so the form is only checked and nothing is sent.
 */
class ChangePasswordFragment : Fragment() {

    private lateinit var binding: FragmentChangePasswordBinding

    private fun initView() {
        binding.btnTransfer.setOnClickListener { onChangePasswordClick() }
    }

    /**
     * Checks stop at the first failure: old password present, new password present, confirm equals
     * new. Only the first failing field gets an error and focus.
     */
    private fun onChangePasswordClick() {
        val oldPassword = binding.edtRecharge.text.toString()
        val newPassword = binding.edtPayoutWallet.text.toString()
        val confirmPassword = binding.edtAmount.text.toString()

        val viewToBeFocused: View
        if (oldPassword.isEmpty()) {
            binding.edtRecharge.error = "Enter Old Password"
            viewToBeFocused = binding.edtRecharge
        } else if (newPassword.isEmpty()) {
            binding.edtPayoutWallet.error = "Enter New Password"
            viewToBeFocused = binding.edtPayoutWallet
        } else if (newPassword != confirmPassword) {
            binding.edtAmount.error = "New and Confirm Password should match !!"
            viewToBeFocused = binding.edtAmount
        } else {
            CommonFunctions.showToast(requireActivity(), "Password change is not available. Login uses OTP !!")
            return
        }
        viewToBeFocused.requestFocus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
