/*
 * Pages image banners in a ViewPager. Each page loads its image through Glide from a fixed base
 * URL joined with the list entry. Because getItemPosition returns POSITION_NONE, every setListData
 * call makes the pager drop and rebuild all pages. State saving is turned off: saveState returns
 * null and restoreState does nothing.
 */
package www.rechargekit.com.adapters

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import www.rechargekit.com.R

class OfferAdapter(private val context: Context, private var list: List<String>) :
    PagerAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun saveState(): Parcelable? {
        return null
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        val imageLayout: View = inflater.inflate(R.layout.pager_offer_item, view, false)
        // The entry is appended to the base as is, so an entry of "a.png" loads the base URL
        // followed by "a.png".
        val url = "https://offers.example/"+list[position]
        imageLayout.findViewById<ImageView>(R.id.imageView).apply {
            // A half-size thumbnail of the same URL shows first. The placeholder covers the
            // loading time, noimage appears on failure, and all results are cached on disk.
            Glide.with(context)
                .load(url)
                .placeholder(R.drawable.placeholde)
                .thumbnail(Glide.with(context).load(url).placeholder(R.drawable.placeholde).thumbnail(0.5f))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.noimage)
                .into(this)
        }

        // The page View itself is returned as the page key, which isViewFromObject matches by
        // identity.
        view.addView(imageLayout, 0)

        return imageLayout
    }


    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
    }

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    fun setListData(categoryList: List<String>) {
        this.list = categoryList
        notifyDataSetChanged()
    }
}
