/*
 * Packs many unrelated library callbacks into one class that implements eight listener and
 * operation interfaces and stores one untyped target plus a case index. Each callback casts the
 * target to the type it needs and forwards to a static method. Only execute, onMenuItemClick and
 * run read the index, and the other callbacks use the target alone. Whoever constructs an instance
 * must pair the index with a target of the matching type and hand it only to the interface that
 * pairing suits. A mismatch surfaces as ClassCastException at the first callback.
 */
package evlador;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function2;

import www.rechargekit.com.ui.activities.FligthDetailActivity;
import www.rechargekit.com.ui.activities.WalletToBankActivity;

public final class CallbackRouter implements Interpolator, InputConnectionCompat.OnCommitContentListener, FragmentResultListener, NavigationBarView.OnItemSelectedListener, SynchronizationGuard.CriticalSection, AccessibilityViewCommand, CanvasCompat.CanvasOperation, PopupMenu.OnMenuItemClickListener {
    public final int caseIndex;
    /**
     * Declared as Object so one field can hold an EventStore, Uploader, View, NavController,
     * String, Function2 or any of the other targets below, with the cast done at each use.
     */
    public final Object target;

    public CallbackRouter(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        int i = this.caseIndex;
        Object obj = this.target;
        // Index 4 cleans the event store, 5 loads client metrics, 6 goes to the Uploader static
        // helper, and any other value goes to WorkInitializer. The result returns as-is to the
        // synchronization guard.
        switch (i) {
            case 4:
                return ((EventStore) obj).cleanUp();
            case 5:
                return ((ClientHealthMetricsStore) obj).loadClientMetrics();
            case 6:
                return Uploader.c((Uploader) obj);
            default:
                return WorkInitializer.a((WorkInitializer) obj);
        }
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        // This method ignores caseIndex, so the target must be a String whenever this instance is
        // used as an Interpolator.
        return Transition.d((String) this.target, f);
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        return InputConnectionCompat.a((View) this.target, inputContentInfoCompat, i, bundle);
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        // The target must be a Kotlin Function2, and the result key and bundle are forwarded
        // unchanged.
        FragmentKt.a((Function2) this.target, str, bundle);
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Index 11 expects a TextInputEditText target for FligthDetailActivity, and every other
        // value expects a WalletToBankActivity.
        switch (this.caseIndex) {
            case 11:
                return FligthDetailActivity.onPopupMenuItemClick((TextInputEditText) this.target, menuItem);
            default:
                return WalletToBankActivity.onPopupMenuItemClick((WalletToBankActivity) this.target, menuItem);
        }
    }

    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // The boolean comes straight from the static helper and tells the navigation bar whether
        // to show the item as selected.
        return NavigationUI.a((NavController) this.target, menuItem);
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view, commandArguments);
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public final void run(Canvas canvas) {
        int i = this.caseIndex;
        Object obj = this.target;
        // Index 9 draws through MaskableFrameLayout, and any other value treats the target as a
        // NavigationView.
        switch (i) {
            case 9:
                MaskableFrameLayout.b((MaskableFrameLayout) obj, canvas);
                return;
            default:
                NavigationView.b((NavigationView) obj, canvas);
                return;
        }
    }
}
