/*
 * Hosts a settings screen in which two tab-like labels switch a child container between a
 * password-change pane and a TPIN-change pane. The accent colour marks the active label and gray1
 * marks the other. On first creation the TPIN pane is added. Later taps replace whatever pane the
 * container holds.
 */
package www.rechargekit.com.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import www.rechargekit.com.R
import www.rechargekit.com.databinding.FragmentSettingBinding

class SettingFragment : Fragment()
{
    private lateinit var binding: FragmentSettingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingBinding.inflate(layoutInflater, container, false)
        initView()
        return binding.root
    }

    private fun initView()
    {
        // The child fragment manager restores its fragments after recreation, so adding only when
        // the container is empty avoids stacking a second pane on the restored one.
        if (childFragmentManager.findFragmentById(R.id.framlayout) == null) setFrogment("0")

        binding.txtChangePass.setOnClickListener {

            binding.txtChangePass.setTextColor(resources.getColor(R.color.colorAccent))
            binding.txtChangePin.setTextColor(resources.getColor(R.color.gray1))
            // replace removes the current pane and is not added to the back stack, so Back leaves
            // the screen instead of returning to the previous pane.
            replaceMyFragment(ChangePasswordFragment())
        }
        binding.txtChangePin.setOnClickListener {

            binding.txtChangePass.setTextColor(resources.getColor(R.color.gray1))
            binding.txtChangePin.setTextColor(resources.getColor(R.color.colorAccent))

            replaceMyFragment(ChangeTpinFragment())
        }
    }

    /**
     * "0" adds the TPIN pane and keeps the layout's default label colours, while "1" also
     * highlights the PIN label. Any other key does nothing.
     */
    fun setFrogment(key: String)
    {
        when(key)
        {
            "0" -> {
                setMyFragment(ChangeTpinFragment())
            }
            "1" -> {
                binding.txtChangePass.setTextColor(resources.getColor(R.color.gray1))
                binding.txtChangePin.setTextColor(resources.getColor(R.color.colorAccent))
                setMyFragment(ChangeTpinFragment())
            }

        }
    }

    private fun setMyFragment(loadFragment: Fragment)
    {
        val transaction = childFragmentManager.beginTransaction()
        // add does not remove an existing child, so this is only suitable while the container is
        // empty.
        transaction.add(R.id.framlayout, loadFragment)
        transaction.commit()
    }

    private fun replaceMyFragment(loadFragment: Fragment)
    {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.framlayout, loadFragment)
        transaction.commit()
    }

}
