/*
 * Relays layout-change callbacks from a view to a static method on CarouselLayoutManager, passing
 * the manager captured at construction. The case number is stored, but both branches make the same
 * call, so every caseId behaves alike.
 */
package evlador;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int caseId;
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutChangeListener(int i, CarouselLayoutManager carouselLayoutManager) {
        this.caseId = i;
        this.layoutManager = carouselLayoutManager;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (this.caseId) {
            case 0:
                // Forwards the view, then the new left, top, right and bottom, then the old four
                // bounds, in the order Android supplies them.
                CarouselLayoutManager.k(this.layoutManager, view, i, i2, i3, i4, i5, i6, i7, i8);
                break;
            default:
                CarouselLayoutManager.k(this.layoutManager, view, i, i2, i3, i4, i5, i6, i7, i8);
                break;
        }
    }
}
