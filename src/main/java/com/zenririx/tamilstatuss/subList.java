/*
 * Lists the entries of one category and opens DetailActivity on the tapped entry. onCreate reads
 * the category index and heading from the launching intent, loads the matching string array into a
 * subListAdapter, sets the heading, and always loads a banner, requesting an interstitial as well
 * for some categories. The click handler forwards the category index, row index and heading, and
 * DetailActivity reads those same keys to page through the same array from that row.
 */
package com.zenririx.tamilstatuss;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class subList extends AppCompatActivity {

    ListView list;
    Intent intent;
    /**
     * Category index 0 to 13; a missing extra gives 0.
     */
    int listPosition;
    TextView toolTittle;
    /**
     * Forwarded unchanged to DetailActivity as its heading.
     */
    String toolbarHeading;
    String [] cat;
    /**
     * Replaced on each setFullScreenAd call; read by showInterstitial once loading finishes.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_list);
        list = findViewById(R.id.sublist);
        toolTittle = findViewById(R.id.sublistHeading);

        intent = getIntent();
        listPosition = intent.getIntExtra("listPosition", 0);
        toolbarHeading = intent.getStringExtra("tittle");


        // Index n loads btn(n+1), e.g. 5 loads btn6, and every case sets the same heading. A value
        // outside 0 to 13 matches no case, so the list has no adapter and the heading keeps its
        // layout text.
        switch (listPosition) {
            case 0:
                toolTittle.setText(toolbarHeading);
                cat = getResources().getStringArray(R.array.btn1);
                list.setAdapter(new subListAdapter(this, cat));
                break;
            case 1:
                toolTittle.setText(toolbarHeading);
                cat = getResources().getStringArray(R.array.btn2);
                list.setAdapter(new subListAdapter(this, cat));
                break;
            case 2:
                toolTittle.setText(toolbarHeading);
                cat = getResources().getStringArray(R.array.btn3);
                list.setAdapter(new subListAdapter(this, cat));
                break;
            case 3:
                toolTittle.setText(toolbarHeading);
                cat = getResources().getStringArray(R.array.btn4);
                list.setAdapter(new subListAdapter(this, cat));
                break;
            case 4:
                toolTittle.setText(toolbarHeading);
                cat = getResources().getStringArray(R.array.btn5);
                list.setAdapter(new subListAdapter(this, cat));
                break;
            case 5:
                toolTittle.setText(toolbarHeading);
                cat = getResources().getStringArray(R.array.btn6);
                list.setAdapter(new subListAdapter(this, cat));
                break;
            case 6:
                toolTittle.setText(toolbarHeading);
                cat = getResources().getStringArray(R.array.btn7);
                list.setAdapter(new subListAdapter(this, cat));
                break;
            case 7:
                toolTittle.setText(toolbarHeading);
                cat = getResources().getStringArray(R.array.btn8);
                list.setAdapter(new subListAdapter(this, cat));
                break;

            case 8:
                toolTittle.setText(toolbarHeading);
                cat = getResources().getStringArray(R.array.btn9);
                list.setAdapter(new subListAdapter(this, cat));
                break;

            case 9:
                toolTittle.setText(toolbarHeading);
                cat = getResources().getStringArray(R.array.btn10);
                list.setAdapter(new subListAdapter(this, cat));
                break;

            case 10:
                toolTittle.setText(toolbarHeading);
                cat = getResources().getStringArray(R.array.btn11);
                list.setAdapter(new subListAdapter(this, cat));
                break;

            case 11:
                toolTittle.setText(toolbarHeading);
                cat = getResources().getStringArray(R.array.btn12);
                list.setAdapter(new subListAdapter(this, cat));
                break;

            case 12:
                toolTittle.setText(toolbarHeading);
                cat = getResources().getStringArray(R.array.btn13);
                list.setAdapter(new subListAdapter(this, cat));
                break;

            case 13:
                toolTittle.setText(toolbarHeading);
                cat = getResources().getStringArray(R.array.btn14);
                list.setAdapter(new subListAdapter(this, cat));
                break;

        }
        // show a full-screen ad for every third category
        if (listPosition%3 == 0) {
            // Matches indices 0, 3, 6, 9 and 12, and also 0 when the extra is missing.
            setFullScreenAd();
        }
        // Assigns mAdView, which the lifecycle callbacks check for null.
        setBanner();

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The extra keys must match what DetailActivity reads, including the spelling
                // "sublistTittle".
                Intent intent = new Intent(subList.this, DetailActivity.class);
                intent.putExtra("sublistTittle", toolbarHeading);
                intent.putExtra("mainListPosition", listPosition);
                // The adapter maps rows one-to-one to array entries, so the row position is also
                // the entry index in the same array DetailActivity loads.
                intent.putExtra("sublistPosition", position);
                startActivity(intent);
            }
        });
    }

    /**
     * Banner view, null until setBanner runs; hence the null checks below.
     */
    private AdView mAdView;

    @Override
    public void onPause() {
        // Paused before and destroyed before the superclass call, resumed after it.
        if (mAdView != null) {mAdView.pause(); }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) { mAdView.resume(); }
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) { mAdView.destroy(); }
        super.onDestroy();
    }

    /**
     * Loads the banner in activity_sub_list's R.id.adViewgrid with a default request.
     */
    public void setBanner(){
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView = findViewById(R.id.adViewgrid);
        mAdView.loadAd(adRequest);
    }

    /**
     * Builds a new interstitial with the same ad unit as DetailActivity and starts loading it; the
     * listener shows it as soon as the load finishes.
     */
    public void setFullScreenAd(){
        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId(getString(R.string.fullscreen_add_one));

        AdRequest adfullscreenRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adfullscreenRequest);


        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });

    }

    /**
     * Only reached from onAdLoaded; the isLoaded() check keeps show() from running on an ad with
     * no content.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


}
