/*
 * Binds departure flight results into RecyclerView cards where at most one flight is ticked at a
 * time. onBindViewHolder fills each card's route, times, airline logo and stop count from the
 * first bond only. It wires two taps: the checkbox moves the single selection and reports the
 * chosen flight to DepartureFlightClickListner, and the see-more link passes the flight and its
 * first bond's legs to DepartureFlightDetailsClickListner. The shown list is the caller's own list
 * object, and filter clears it and refills it from a snapshot taken in the constructor.
 */
package www.rechargekit.com.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import www.rechargekit.com.R;
import www.rechargekit.com.models.Leg;
import www.rechargekit.com.models.Ongoingflight;
import www.rechargekit.com.utils.CommonFunctions;

public class DepartureFlightListAdapter extends RecyclerView.Adapter<DepartureFlightListAdapter.FlightViewHolder> {
    /**
     * flightList is the caller's list and drives what is displayed; filterflightList is a snapshot
     * copied at construction and used to restore the full set.
     */
    private List<Ongoingflight> flightList,filterflightList;
    private   Context context;
    private DepartureFlightClickListner flightClickListner;
    private DepartureFlightDetailsClickListner departureFlightDetailsClickListner;
    private int layoutResourceId;
    private SparseBooleanArray selectedFlight = new SparseBooleanArray();
    /**
     * Adapter position of the ticked flight, where -1 means nothing is ticked yet; during binding
     * only this position shows as checked.
     */
    private int selectedItem = -1;

    public interface DepartureFlightClickListner
    {
        void onDepatureFlightClick(Ongoingflight flight);
    }
    public interface DepartureFlightDetailsClickListner
    {
        void onDepatureDetailsFlightClick(Ongoingflight flight, List<Leg> legList);
    }
    public DepartureFlightListAdapter(Context context, List<Ongoingflight> flightList,DepartureFlightClickListner flightClickListner,int layoutResourceId,DepartureFlightDetailsClickListner departureFlightDetailsClickListner) {
        this.flightList = flightList;
        this.context = context;
        this.flightClickListner=flightClickListner;
        this.departureFlightDetailsClickListner=departureFlightDetailsClickListner;
        this.layoutResourceId=layoutResourceId;

        // This is a copy rather than an alias because filter clears flightList, which would
        // otherwise also wipe the source it refills from.
        this.filterflightList = new ArrayList<Ongoingflight>();
        this.filterflightList.addAll(flightList);
    }

    public static class FlightViewHolder extends RecyclerView.ViewHolder {
       public final TextView price;
       public final TextView departureTitle;
       public final TextView destinationTitle;
       public final TextView stops;
       public final TextView airplaneName;
       public final TextView departureTime;
       public final TextView arrivalTime;
       public final TextView journeyTime;
       public final TextView seeMore;
       public final ImageView airlineLogo;
       public final CheckBox selectCheckBox;


        public FlightViewHolder(@NonNull View view) {
            super(view);
            airlineLogo=view.findViewById(R.id.iv_airline_logo);
            seeMore=view.findViewById(R.id.tvSeeMore);
            selectCheckBox=view.findViewById(R.id.cSelect);
            CardView mainCard=view.findViewById(R.id.cvMain);
            departureTime=view.findViewById(R.id.tvDepartureTime);
            arrivalTime=view.findViewById(R.id.tvArrivalTime);
            journeyTime=view.findViewById(R.id.tvJourney);
            departureTitle = view.findViewById(R.id.tvDepTitle);
            destinationTitle = view.findViewById(R.id.tvDesTitle);
            stops = view.findViewById(R.id.tvStops);
            airplaneName = view.findViewById(R.id.tvAirPlanName);
            price = view.findViewById(R.id.tvPrice);

        }
    }

    @NonNull
    @Override
    public FlightViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout comes from the caller, so every id looked up in FlightViewHolder must exist
        // in whichever layout is passed.
        View v = LayoutInflater.from(context).inflate(layoutResourceId, parent, false);
       return new FlightViewHolder(v);
    }

    @SuppressLint({"NonAtomicUse", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull FlightViewHolder holder, int position) {
        Ongoingflight departureFlights=flightList.get(position);
        // Prefixes the fare with a rupee sign, so a fare of 4520 displays as "₹ 4520".
        holder.price.setText("\u20B9 "+departureFlights.getFare().getTotalFareWithOutMarkUp());
        // Only the first bond's legs are used, and origin, flight name, logo and departure time
        // all come from its first leg.
        List<Leg> arrivalLegList=departureFlights.getBonds().get(0).getLegs();
        String destinationTitle=departureFlights.getBonds().get(0).getLegs().get(0).getOrigin();
        holder.departureTitle.setText(destinationTitle);
        String airplaneName=departureFlights.getBonds().get(0).getLegs().get(0).getFlightName();
        holder.airplaneName.setText(airplaneName);
        String airlineCode=departureFlights.getBonds().get(0).getLegs().get(0).getAirlineName();
        int airlineResourceId = CommonFunctions.Companion.getAirlineImgByFlightCode(airlineCode);
        holder.airlineLogo.setImageResource(airlineResourceId);
        String departureTime=departureFlights.getBonds().get(0).getLegs().get(0).getDepartureTime();
        holder.departureTime.setText(departureTime);
        String journeyTime=departureFlights.getBonds().get(0).getJourneyTime();
        holder.journeyTime.setText(journeyTime);
        // More than one leg means connections: stops are the leg count minus one, and the
        // destination and arrival time come from the last leg. For example, 3 legs show "2 Stop"
        // with the destination of legs[2], while a single leg shows "Non Stop" with leg 0's
        // destination.
        if (arrivalLegList.size()>1)
        {
            int arrivalSize=departureFlights.getBonds().get(0).getLegs().size()-1;
            holder.stops.setText(arrivalSize+" Stop");
            String arrivalDestinationTitle=departureFlights.getBonds().get(0).getLegs().get(arrivalSize).getDestination();
            holder.destinationTitle.setText(arrivalDestinationTitle);
            String arrivalfTime=departureFlights.getBonds().get(0).getLegs().get(arrivalSize).getArrivalTime();
            holder.arrivalTime.setText(arrivalfTime);
        }else {
            holder.stops.setText("Non Stop");
            String arrivalDestinationTitle=departureFlights.getBonds().get(0).getLegs().get(0).getDestination();
            holder.destinationTitle.setText(arrivalDestinationTitle);
            String arrivalfTime=departureFlights.getBonds().get(0).getLegs().get(0).getArrivalTime();
            holder.arrivalTime.setText(arrivalfTime);
        }

        // The checkbox is set on every bind so that a recycled view does not keep a tick from the
        // row it showed before.
        boolean checked = position == selectedItem;
        holder.selectCheckBox.setChecked(checked);

        // The lambda captures the bind-time position, so the details tap reports the flight at
        // that index in flightList.
        holder.seeMore.setOnClickListener(v -> onDetailsButtonClicked(position, v));
        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             CheckBox checkBox=(CheckBox)view;
             // Reads the position at tap time rather than the captured one, since items may have
             // moved after binding.
             int clickPosition=holder.getAdapterPosition();
             if(clickPosition== selectedItem)
             {
                 // the selected flight cannot be unchecked
                 checkBox.setChecked(true);
             }else {
                 // Keeps the old index so that both the previously ticked row and the new one are
                 // rebound, which clears the old tick and shows the new one.
                 int tmpSelectedItem=DepartureFlightListAdapter.this.selectedItem;
                 DepartureFlightListAdapter.this.selectedItem=clickPosition;
                 notifyItemChanged(tmpSelectedItem);
                 notifyItemChanged(selectedItem);
                 String itineraryKey=filterflightList.get(DepartureFlightListAdapter.this.selectedItem).getItineraryKey();
                 // The listener gets the flight at the new selection from the currently shown
                 // list.
                 flightClickListner.onDepatureFlightClick(flightList.get(DepartureFlightListAdapter.this.selectedItem));
             }
            }
        });

    }

    private void onDetailsButtonClicked(int position, View view) {
        departureFlightDetailsClickListner.onDepatureDetailsFlightClick(flightList.get(position),flightList.get(position).getBonds().get(0).getLegs());
    }

    /**
     * Lower-cases the query with the device locale. An empty query copies every flight from the
     * snapshot back into the shown list, and then the views refresh.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        flightList.clear();
        if (charText.length() == 0) {
            flightList.addAll(filterflightList);
        } else {
            for (Ongoingflight flightDetails : filterflightList) {
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Counts the shown list, so after filter the RecyclerView sees only what flightList now
        // holds.
        return  flightList.size();
    }
}
