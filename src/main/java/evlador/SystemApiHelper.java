/*
 * Gathers one-line static wrappers over platform and AndroidX APIs: setting or clearing the
 * notification manager's delegate, mapping an inspector property, filling shortcut builder fields,
 * turning off status bar contrast enforcement, and saving styleable attribute data for view
 * inspection. None holds state; each acts only on its arguments.
 */
package evlador;

import android.app.NotificationManager;
import android.app.Person;
import android.content.Context;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Window;
import android.view.inspector.PropertyMapper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class SystemApiHelper {
    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }

    /**
     * Registers the property name iconPadding with attribute id i and returns the integer id the
     * mapper assigns for later reads.
     */
    public static int mapIconPadding(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("iconPadding", i);
    }

    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        // Names a fixed package as the delegate allowed to post notifications on this app's
        // behalf; the clear method passes null to remove it.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void setShortcutLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static void setShortcutLongLived(ShortcutInfo.Builder builder, boolean z) {
        builder.setLongLived(z);
    }

    public static void setShortcutPersons(ShortcutInfo.Builder builder, Person[] personArr) {
        builder.setPersons(personArr);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void saveRecyclerAttributes(RecyclerView recyclerView, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i) {
        // The caller's i is the default style attribute and 0 the default style resource, while
        // the ViewPager2 variant passes 0 for both.
        recyclerView.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, 0);
    }

    public static void saveViewPagerAttributes(ViewPager2 viewPager2, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        viewPager2.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 0, 0);
    }
}
