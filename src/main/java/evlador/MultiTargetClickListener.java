package evlador;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;

import www.rechargekit.com.adapters.AirportListAdapter;
import www.rechargekit.com.adapters.BbpsOperatorAdapter;
import www.rechargekit.com.adapters.BeneficiaryListAdapter;
import www.rechargekit.com.adapters.RechargeOperatorAdapter;
import www.rechargekit.com.models.Airport;
import www.rechargekit.com.models.Beneficiary;
import www.rechargekit.com.models.Operator;
import www.rechargekit.com.ui.activities.BbpsOperatorActivity;
import www.rechargekit.com.ui.activities.DmtConfirmationActivity;
import www.rechargekit.com.ui.activities.DthRechargePayActivity;
import www.rechargekit.com.ui.activities.FligthDetailActivity;
import www.rechargekit.com.ui.activities.LicPremiumPayActivity;
import www.rechargekit.com.ui.activities.MainActivity;
import www.rechargekit.com.ui.activities.OttRechargePayActivity;
import www.rechargekit.com.ui.activities.RegistrationActivity;
import www.rechargekit.com.utils.CommonFunctions;

/**
 * Click listener holding two arguments whose classes depend on type. Each case casts first and
 * second, so a mismatch throws ClassCastException only when the view is clicked, not at
 * construction.
 */
public final class MultiTargetClickListener implements View.OnClickListener {
    public final int type;
    public final Object second;
    public final Object first;
    
    public MultiTargetClickListener(final int type, final Object first, final Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final void onClick(final View view) {
        // Argument order differs per case. Some cases take the activity first and the dialog
        // second, others the reverse, so check the case's casts before constructing.
        switch (this.type) {
            // Any value outside 0 to 15 lands here and needs a Dialog first and a Context second.
            default: {
                CommonFunctions.Companion.f((Dialog)this.first, (Context)this.second, view);
                return;
            }
            case 15: {
                RegistrationActivity.o((RegistrationActivity)this.first, (Dialog)this.second, view);
                return;
            }
            case 14: {
                OttRechargePayActivity.m((OttRechargePayActivity)this.first, (AlertDialog)this.second, view);
                return;
            }
            case 13: {
                // Here first is a PackageInfo rather than a UI object, with the MainActivity
                // second.
                MainActivity.r((PackageInfo)this.first, (MainActivity)this.second, view);
                return;
            }
            case 12: {
                LicPremiumPayActivity.m((AlertDialog)this.first, (LicPremiumPayActivity)this.second, view);
                return;
            }
            case 11: {
                // Unlike case 10, the activity comes first and second holds a String.
                FligthDetailActivity.R((FligthDetailActivity)this.first, (String)this.second, view);
                return;
            }
            case 10: {
                FligthDetailActivity.G((ScrollView)this.first, (FligthDetailActivity)this.second, view);
                return;
            }
            case 9: {
                DthRechargePayActivity.o((DthRechargePayActivity)this.first, (AlertDialog)this.second, view);
                return;
            }
            case 8: {
                DmtConfirmationActivity.s((Dialog)this.first, (DmtConfirmationActivity)this.second, view);
                return;
            }
            case 7: {
                DmtConfirmationActivity.n((ScrollView)this.first, (DmtConfirmationActivity)this.second, view);
                return;
            }
            case 6: {
                DmtConfirmationActivity.l((DmtConfirmationActivity)this.first, (AlertDialog)this.second, view);
                return;
            }
            case 5: {
                BbpsOperatorActivity.m((AlertDialog)this.first, (BbpsOperatorActivity)this.second, view);
                return;
            }
            case 4: {
                RechargeOperatorAdapter.a((RechargeOperatorAdapter)this.first, (Operator)this.second, view);
                return;
            }
            case 3: {
                BeneficiaryListAdapter.b((BeneficiaryListAdapter)this.first, (Beneficiary)this.second, view);
                return;
            }
            case 2: {
                BbpsOperatorAdapter.a((BbpsOperatorAdapter)this.first, (Operator)this.second, view);
                return;
            }
            case 1: {
                AirportListAdapter.a((AirportListAdapter)this.first, (Airport)this.second, view);
                return;
            }
            case 0: {
                // Here second is itself a click listener, handed to Snackbar together with the
                // view.
                Snackbar.A((Snackbar)this.first, (View.OnClickListener)this.second, view);
                return;
            }
        }
    }
}
