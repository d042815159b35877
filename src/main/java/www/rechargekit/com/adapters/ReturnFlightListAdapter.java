/*
 * Binds return flight results into RecyclerView cards where the user ticks at most one flight.
 * Each card is filled from the first bond of a Returnflights entry: route, departure and arrival
 * times, journey time, airline logo and stop count. A checkbox tap moves the single selection and
 * sends the chosen flight to ReturnFlightClickListner, and the see-more link sends the flight and
 * its first bond's legs to ReturnFlightDetailsClickListner. The adapter displays the caller's own
 * list, and filter clears it and refills it from a constructor-time snapshot.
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
import www.rechargekit.com.models.Returnflights;
import www.rechargekit.com.utils.CommonFunctions;

public class ReturnFlightListAdapter extends RecyclerView.Adapter<ReturnFlightListAdapter.FlightViewHolder> {
    /**
     * flightList is the caller's list and is what gets displayed; filterflightList is a copy made
     * once in the constructor for restoring the full set.
     */
    private List<Returnflights> flightList,filterflightList;
    private   Context context;
    private ReturnFlightClickListner flightClickListner;
    private ReturnFlightDetailsClickListner returnFlightDetailsClickListner;
    private int layoutResourceId;
    private SparseBooleanArray selectedFlight = new SparseBooleanArray();
    /**
     * Adapter position of the ticked return flight; it starts at -1, meaning no row is checked.
     */
    private int selectedItem = -1;

    public interface ReturnFlightClickListner
    {
        void onReturnFlightClick(Returnflights returnFlight);
    }
    public interface ReturnFlightDetailsClickListner
    {
        void onReturnDetailsFlightClick(Returnflights returnFlight, List<Leg> legList);
    }
    public ReturnFlightListAdapter(Context context, List<Returnflights> flightList,ReturnFlightClickListner flightClickListner,int layoutResourceId,ReturnFlightDetailsClickListner returnFlightDetailsClickListner) {
        this.flightList = flightList;
        this.context = context;
        this.flightClickListner=flightClickListner;
        this.layoutResourceId = layoutResourceId;
        this.returnFlightDetailsClickListner=returnFlightDetailsClickListner;
        // A separate list is needed because filter clears flightList, and an alias would lose the
        // flights it refills from.
        this.filterflightList = new ArrayList<Returnflights>();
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
        // The caller supplies the layout, so it must contain every view id that FlightViewHolder
        // looks up.
        View v = LayoutInflater.from(context).inflate(layoutResourceId, parent, false);
        return new FlightViewHolder(v);
    }

    @SuppressLint({"NonAtomicUse", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull FlightViewHolder holder, int position) {
        Returnflights returnFlights=flightList.get(position);
        // Shows the total fare after a rupee sign; for example, a fare of 3890 appears as "₹
        // 3890".
        holder.price.setText("\u20B9 "+returnFlights.getFare().getTotalFareWithOutMarkUp());
        // The card reads only the first bond, and its first leg supplies origin, airline logo,
        // flight name and departure time.
        List<Leg> arrivalLegList=returnFlights.getBonds().get(0).getLegs();
        String destinationTitle=returnFlights.getBonds().get(0).getLegs().get(0).getOrigin();
        holder.departureTitle.setText(destinationTitle);
        String airlineCode=returnFlights.getBonds().get(0).getLegs().get(0).getAirlineName();
        int airlineResourceId = CommonFunctions.Companion.getAirlineImgByFlightCode(airlineCode);
        holder.airlineLogo.setImageResource(airlineResourceId);
        String airplaneName=returnFlights.getBonds().get(0).getLegs().get(0).getFlightName();
        holder.airplaneName.setText(airplaneName);
        String departureTime=returnFlights.getBonds().get(0).getLegs().get(0).getDepartureTime();
        holder.departureTime.setText(departureTime);
        String journeyTime=returnFlights.getBonds().get(0).getJourneyTime();
        holder.journeyTime.setText(journeyTime);
        // With several legs, the stop count is the number of legs minus one, and the destination
        // and arrival come from the final leg. For example, 2 legs give "1 Stop" using legs[1];
        // one leg gives "Non Stop" using leg 0.
        if (arrivalLegList.size()>1)
        {
            int arrivalSize=returnFlights.getBonds().get(0).getLegs().size()-1;
            holder.stops.setText(arrivalSize+" Stop");
            String arrivalDestinationTitle=returnFlights.getBonds().get(0).getLegs().get(arrivalSize).getDestination();
            holder.destinationTitle.setText(arrivalDestinationTitle);
            String arrivalfTime=returnFlights.getBonds().get(0).getLegs().get(arrivalSize).getArrivalTime();
            holder.arrivalTime.setText(arrivalfTime);
        }else {
            holder.stops.setText("Non Stop");
            String arrivalDestinationTitle=returnFlights.getBonds().get(0).getLegs().get(0).getDestination();
            holder.destinationTitle.setText(arrivalDestinationTitle);
            String arrivalfTime=returnFlights.getBonds().get(0).getLegs().get(0).getArrivalTime();
            holder.arrivalTime.setText(arrivalfTime);
        }

        // Reapplied on each bind so that a reused holder cannot show a tick that belongs to
        // another row.
        boolean checked = position == selectedItem;
        holder.selectCheckBox.setChecked(checked);

        // The bind-time position is captured here, so see-more reports the flight at that index of
        // flightList.
        holder.seeMore.setOnClickListener(v -> onDetailsButtonClicked(position, v));
        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckBox checkBox=(CheckBox)view;
                // The position is taken when the tap happens, since it can differ from the one
                // captured at bind time.
                int clickPosition=holder.getAdapterPosition();
                if(clickPosition== selectedItem)
                {
                    // the selected flight cannot be unchecked
                    checkBox.setChecked(true);
                }else {
                    // Storing the previous index lets both the old and the new row be rebound, so
                    // the old tick clears and the new one appears.
                    int tmpSelectedItem=ReturnFlightListAdapter.this.selectedItem;
                    ReturnFlightListAdapter.this.selectedItem=clickPosition;
                    notifyItemChanged(tmpSelectedItem);
                    notifyItemChanged(selectedItem);
                    String itineraryKey=filterflightList.get(ReturnFlightListAdapter.this.selectedItem).getItineraryKey();
                    // Reports the flight now selected, taken from the list currently shown.
                    flightClickListner.onReturnFlightClick(flightList.get(ReturnFlightListAdapter.this.selectedItem));
                }
            }
        });

    }

    private void onDetailsButtonClicked(int position, View view) {
        returnFlightDetailsClickListner.onReturnDetailsFlightClick(flightList.get(position),flightList.get(position).getBonds().get(0).getLegs());
    }

    /**
     * The query is lower-cased with the device locale. When it is empty, all flights from the
     * snapshot are copied back into the shown list before the views are refreshed.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        flightList.clear();
        if (charText.length() == 0) {
            flightList.addAll(filterflightList);
        } else {
            for (Returnflights flightDetails : filterflightList) {
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Uses the shown list's size, so the RecyclerView reflects whatever filter left in
        // flightList.
        return  flightList.size();
    }
}
