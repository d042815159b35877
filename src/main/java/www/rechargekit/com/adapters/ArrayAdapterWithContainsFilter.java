/*
 * Narrows a list-backed adapter to entries that contain typed text, ignoring case. The constructor
 * keeps a full copy of the entries, and getContainsFilter rebuilds the shown list from that copy
 * and then refreshes the views.
 */
package www.rechargekit.com.adapters;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ArrayAdapterWithContainsFilter<S> extends ArrayAdapter {

        /**
         * This is the same list object handed to ArrayAdapter, so clearing or refilling it changes
         * what the adapter shows.
         */
        private List<String> items;
        /**
         * Master copy that filtering never changes; each call draws from it, so a narrower earlier
         * query never loses entries.
         */
        private ArrayList<String> arraylist;

        public ArrayAdapterWithContainsFilter(Activity context, int resource,
                              ArrayList<String> objects) {
            super(context, resource, objects);
            this.items = objects;
            this.arraylist = new ArrayList<String>();
            this.arraylist.addAll(objects);
        }

        @NonNull
        @Override
        public Filter getFilter() {
            return super.getFilter();
        }

        public void getContainsFilter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            items.clear();
            if (charText.length() == 0) {
                items.addAll(arraylist);
            } else {

                for (String text : arraylist) {
                    if (text.toLowerCase(Locale.getDefault()).contains(
                            charText)) {
                        items.add(text);
                    }
                }
            }
            notifyDataSetChanged();
        }

    }
