/*
 * Click listener that forwards the held SearchView and the clicked view to one of three static
 * SearchView methods, picked by the index set at construction.
 */
package evlador;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final int index;
    public final SearchView view;

    public SearchViewClickListener(SearchView searchView, int i) {
        this.index = i;
        this.view = searchView;
    }

    @Override
    public final void onClick(View clickedView) {
        int i = this.index;
        SearchView searchView = this.view;
        // 0 and 1 pick the first two calls; any other index, such as 2 or -1, picks the third.
        switch (i) {
            case 0:
                SearchView.a(searchView, clickedView);
                return;
            case 1:
                SearchView.j(searchView, clickedView);
                return;
            default:
                SearchView.f(searchView, clickedView);
                return;
        }
    }
}
