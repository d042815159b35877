/*
 * Click listener for report rows. It holds an owner, a row's data, its position and an index, and
 * onClick casts the owner and the data to the types that the index expects before it calls the
 * matching static handler. Index 0 needs an AePsReportAdapter with a DataRes, 1 a
 * TopUpReportAdapter with a Topup, and any other index a FligthDetailActivity with a JSONObject.
 */
package evlador;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import www.rechargekit.com.adapters.AePsReportAdapter;
import www.rechargekit.com.adapters.TopUpReportAdapter;
import www.rechargekit.com.models.DataRes;
import www.rechargekit.com.models.Topup;
import www.rechargekit.com.ui.activities.FligthDetailActivity;

public final class ReportItemClickListener implements View.OnClickListener {
    /**
     * Typed as Object because the second constructor stores an activity here, not an adapter.
     */
    public final Object adapter;
    public final Object data;
    public final int index;
    public final int position;

    public ReportItemClickListener(RecyclerView.Adapter adapter, Object data, int position, int index) {
        this.index = index;
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        int position = this.position;
        Object data = this.data;
        Object adapter = this.adapter;
        switch (i) {
            case 0:
                AePsReportAdapter.onItemClick((AePsReportAdapter) adapter, (DataRes) data, position, view);
                return;
            case 1:
                TopUpReportAdapter.onItemClick((TopUpReportAdapter) adapter, (Topup) data, position, view);
                return;
            default:
                FligthDetailActivity.onItemClick((FligthDetailActivity) adapter, position, (JSONObject) data, view);
                return;
        }
    }

    /**
     * Fixes the index at 2, so clicks always reach the flight detail handler with this position
     * and this JSON row.
     */
    public ReportItemClickListener(FligthDetailActivity fligthDetailActivity, int position, JSONObject jsonObject) {
        this.index = 2;
        this.adapter = fligthDetailActivity;
        this.position = position;
        this.data = jsonObject;
    }
}
