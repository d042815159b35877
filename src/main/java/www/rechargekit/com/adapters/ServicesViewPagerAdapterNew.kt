/*
 * Backs a ViewPager with fragments and their tab titles kept in two parallel lists. add appends to
 * both at once, so the same position gives a page and its matching title.
 */
package www.rechargekit.com.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ServicesViewPagerAdapterNew(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private val fragments: ArrayList<Fragment> = ArrayList()
    private val fragmentTitle: ArrayList<String> = ArrayList()
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return fragmentTitle[position]
    }

    /**
     * Filling both lists together keeps them the same length, so getPageTitle can use any position
     * below getCount.
     */
    fun add(fragment: Fragment, title: String) {
        fragments.add(fragment)
        fragmentTitle.add(title)
    }

    fun setLatLong(latitude: String?, longitude: String?) {
    }
}
