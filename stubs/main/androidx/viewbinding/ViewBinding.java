// Stand-in for androidx.viewbinding (the Android Gradle plugin's view-binding runtime), which no registry
// reachable here serves. Only the members that the checked-in binding classes call.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
