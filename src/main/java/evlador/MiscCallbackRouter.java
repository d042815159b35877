/*
 * Packs several small library callbacks into one class that holds only a case index, implementing
 * six interfaces that each forward their argument to a static library method. Only extract,
 * getInterpolation and then read the index, each switching over its own range of values. The
 * corner-size apply, countLength and the byte-array apply ignore it. One instance built for index
 * 9 still answers every interface, so the caller decides which interface the instance is handed
 * to.
 */
package evlador;

import android.content.Context;
import android.text.Editable;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class MiscCallbackRouter implements Interpolator, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor, Continuation, Transformer {
    public final int caseIndex;

    public MiscCallbackRouter(int i) {
        this.caseIndex = i;
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object obj) {
        // The argument must be a Context, or ClassCastException is thrown before any branch runs.
        Context context = (Context) obj;
        // Indexes 9, 10 and 11 each pick their own FirebaseCommonRegistrar helper, and every other
        // value, 0 through 8 included, picks the fourth.
        switch (this.caseIndex) {
            case 9:
                return FirebaseCommonRegistrar.c(context);
            case 10:
                return FirebaseCommonRegistrar.b(context);
            case 11:
                return FirebaseCommonRegistrar.d(context);
            default:
                return FirebaseCommonRegistrar.a(context);
        }
    }

    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public final CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.a(cornerSize);
    }

    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public final int countLength(Editable editable) {
        return TextInputLayout.b(editable);
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        // Indexes 0 to 5 each map to their own Transition helper, while 6 and any other value take
        // the default.
        switch (this.caseIndex) {
            case 0:
                return Transition.a(f);
            case 1:
                return Transition.h(f);
            case 2:
                return Transition.f(f);
            case 3:
                return Transition.e(f);
            case 4:
                return Transition.c(f);
            case 5:
                return Transition.g(f);
            default:
                return Transition.b(f);
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        switch (this.caseIndex) {
            case 13:
                return FcmBroadcastProcessor.d(task);
            default:
                return FcmBroadcastProcessor.c(task);
        }
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        // The argument must be a MessagingClientEventExtension, and its serialized bytes become
        // the transformed value.
        return ((MessagingClientEventExtension) obj).toByteArray();
    }
}
