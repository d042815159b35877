/*
 * Switches a screen between content, no-connection, no-record and progress states by toggling
 * three child views found by id under a parent view; callers pass one of the PAGE_ constants to
 * setPageContent.
 */
package www.rechargekit.com.utils

import android.util.Log
import android.view.View
import www.rechargekit.com.R

object Page {
    const val PAGE_CONTENT = 1
    const val PAGE_NO_INTERNET = 2
    const val PAGE_NO_DATA = 3
    const val PAGE_PROGRESS = 4

    private fun setInVisible(vararg view: View?) {
        for (v in view) {
            v?.apply {
                visibility = View.INVISIBLE
            } ?: Log.e("View InVisible : ", "Null View")
        }
    }

    private fun setViewGone(vararg v: View?) {
        for (rs in v) {
            rs?.apply {
                visibility = View.GONE
            } ?: Log.e("View Gone : ", "Null View")
        }
    }

    /**
     * Besides showing each view, this raises it above its siblings in the parent's drawing order,
     * so an overlapping state view sits on top.
     */
    private fun setViewVisible(vararg v: View?) {
        for (rs in v) {
            rs?.apply {
                visibility = View.VISIBLE
                bringToFront()
            } ?: Log.e("View Visible : ", "Null View")

        }
    }

    fun setPageContent(parentView: View?, page: Int) {
        if (parentView == null) {
            Log.e("Page ", "Parent View is Null")
            return
        }
        // Any value outside 1 to 4, such as 0, is logged and ignored.
        if (page !in PAGE_CONTENT..PAGE_PROGRESS) {
            Log.e("Page ", "Invalid Page..")
            return
        }

        // The parent must contain all three ids; if one is missing, the !! below throws
        // NullPointerException.
        val pageNoConnection = parentView.findViewById<View>(R.id.viewNoConnection)
        val pageNoRecord = parentView.findViewById<View>(R.id.viewNoRecord)
        val pageContent = parentView.findViewById<View>(R.id.viewContent)
        when (page) {
            PAGE_CONTENT -> {
                setViewVisible(pageContent!!)
                setViewGone(pageNoConnection!!, pageNoRecord!!)
            }

            PAGE_NO_INTERNET -> {
                setViewVisible(pageNoConnection!!)
                setViewGone(pageContent!!, pageNoRecord!!)
            }

            PAGE_NO_DATA -> {
                setViewVisible(pageNoRecord!!)
                setViewGone(pageContent!!, pageNoConnection!!)
            }

            // The progress state hides all three views and shows none of them.
            PAGE_PROGRESS -> setViewGone(pageContent!!, pageNoConnection!!, pageNoRecord!!)
        }

    }
}
