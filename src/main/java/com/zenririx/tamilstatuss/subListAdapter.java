/*
 * Turns a string array into list rows like MainListAdapter does, but inflates sublist_item. Each
 * entry becomes one row whose heading shows the entry rendered from HTML, and a row's position
 * equals the entry's index in the array.
 */
package com.zenririx.tamilstatuss;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class subListAdapter extends BaseAdapter {
    String[] main_list;
    Context context;
    /**
     * Overwritten on every getView call, so it only ever holds the last row built.
     */
    TextView listHeading;

    public subListAdapter(Context context, String[] main_list) {
        this.context = context;
        this.main_list = main_list;
    }

    @Override
    public int getCount() {
        return main_list.length;
    }

    @Override
    public Object getItem(int position) {
        return main_list[position];
    }

    @Override
    public long getItemId(int position) {
        return main_list.length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        // Inflated anew on each call, with parent supplying layout params and attachToRoot false
        // because the list adds the view itself.
        View view = layoutInflater.inflate(R.layout.sublist_item, parent,false);

        listHeading = view.findViewById(R.id.heading);

        // Html.fromHtml shows the entry's markup as styled text rather than raw tags.
        listHeading.setText(Html.fromHtml(main_list[position]));

        return view;
    }
}
