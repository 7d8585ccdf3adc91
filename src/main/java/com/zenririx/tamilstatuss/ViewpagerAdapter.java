/*
 * Gives a ViewPager one page per string of the array: each page is inflated from pager_item and
 * shows its string parsed as HTML. The page View itself is returned as the key object, which
 * isViewFromObject and destroyItem rely on.
 */
package com.zenririx.tamilstatuss;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Builds one page per array string using pager_item and renders HTML markup in each one.
 */
public class ViewpagerAdapter extends PagerAdapter {
    String[] main_list;
    Context context;

    public ViewpagerAdapter(Context context, String[] main_list) {
        this.context = context;
        this.main_list = main_list;
    }

    @Override
    public int getCount() {
        return main_list.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the view is added to the container by hand below, as
        // instantiateItem must do.
        View view = layoutInflater.inflate(R.layout.pager_item, container, false);

        TextView detailText = view.findViewById(R.id.detailText);

        // fromHtml turns tags into styled text, so the shown text differs from the raw string.
        detailText.setText(Html.fromHtml(main_list[position]));

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
