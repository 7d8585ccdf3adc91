/*
 * Shows one category's text entries as swipeable pages, starting at the entry the caller picked,
 * with a "n/total" counter, back and forward buttons, a share action, a copy-to-clipboard button,
 * a banner ad and occasional full-screen ads. onCreate reads the category index, start index and
 * heading from the launching intent, loads the matching string array into cat, gives it to a
 * ViewpagerAdapter and jumps to the start page. The cat array is shared state: the counter, every
 * copy handler and the page listener all index into it. setButtons must run before onCreate
 * attaches its copy listener, because setButtons is what assigns the clip field.
 * MyPageChangeListener then keeps the counter and the copy button in step with the page on screen.
 */
package com.zenririx.tamilstatuss;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class DetailActivity extends AppCompatActivity {

    TextView counter, sublistHeading;
    ViewPager detailList;
    /**
     * mainListPos selects the category array (0 to 13); subListPos is the start page and is also
     * the index the copy button uses until the first page change rebinds it.
     */
    int mainListPos, subListPos;
    Intent intent;
    /**
     * Entries of the selected category; stays null when mainListPos matches no case.
     */
    String[] cat;
    String heading;
    ImageButton clip;
    private ClipboardManager myClipboard;
    /**
     * Holds the most recent clip handed to the clipboard; each copy replaces it.
     */
    private ClipData myClip;
    /**
     * Replaced by a new instance on every setFullAd call, so it always refers to the latest
     * requested interstitial.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail);
        detailList = findViewById(R.id.detailPager);
        counter = findViewById(R.id.counter);
        sublistHeading = findViewById(R.id.sublistHeading);


        intent = getIntent();
        // A missing extra gives 0, which selects the first category.
        mainListPos = intent.getIntExtra("mainListPosition", 0);
        // A missing extra gives 0, which opens the first page and, since 0 % 10 == 0, also
        // requests an interstitial.
        subListPos = intent.getIntExtra("sublistPosition", 0);


        // The cases differ only in the array resource: index n loads btn(n+1), e.g. 2 loads btn3.
        // Any other value matches no case, so the pager gets no adapter and cat stays null.
        switch (mainListPos) {

            case 0:
                cat = getResources().getStringArray(R.array.btn1);
                detailList.setAdapter(new ViewpagerAdapter(DetailActivity.this, cat));
                // ViewPager clamps the requested index into the adapter's range, which is why the
                // counter reads getCurrentItem() rather than subListPos; e.g. start 4 of 20
                // entries gives "5/20".
                detailList.setCurrentItem(subListPos);

                //now set counter to total item
                counter.setText((detailList.getCurrentItem() + 1) + "/" + cat.length);
                break;
            case 1:
                cat = getResources().getStringArray(R.array.btn2);
                detailList.setAdapter(new ViewpagerAdapter(DetailActivity.this, cat));
                detailList.setCurrentItem(subListPos);

                //now set counter to total item
                counter.setText((detailList.getCurrentItem() + 1) + "/" + cat.length);
                break;
            case 2:
                cat = getResources().getStringArray(R.array.btn3);
                detailList.setAdapter(new ViewpagerAdapter(DetailActivity.this, cat));
                detailList.setCurrentItem(subListPos);

                //now set counter to total item
                counter.setText((detailList.getCurrentItem() + 1) + "/" + cat.length);
                break;
            case 3:
                cat = getResources().getStringArray(R.array.btn4);
                detailList.setAdapter(new ViewpagerAdapter(DetailActivity.this, cat));
                detailList.setCurrentItem(subListPos);

                //now set counter to total item
                counter.setText((detailList.getCurrentItem() + 1) + "/" + cat.length);
                break;
            case 4:
                cat = getResources().getStringArray(R.array.btn5);
                detailList.setAdapter(new ViewpagerAdapter(DetailActivity.this, cat));
                detailList.setCurrentItem(subListPos);

                //now set counter to total item
                counter.setText((detailList.getCurrentItem() + 1) + "/" + cat.length);
                break;
            case 5:
                cat = getResources().getStringArray(R.array.btn6);
                detailList.setAdapter(new ViewpagerAdapter(DetailActivity.this, cat));
                detailList.setCurrentItem(subListPos);

                //now set counter to total item
                counter.setText((detailList.getCurrentItem() + 1) + "/" + cat.length);
                break;
            case 6:
                cat = getResources().getStringArray(R.array.btn7);
                detailList.setAdapter(new ViewpagerAdapter(DetailActivity.this, cat));
                detailList.setCurrentItem(subListPos);

                //now set counter to total item
                counter.setText((detailList.getCurrentItem() + 1) + "/" + cat.length);
                break;
            case 7:
                cat = getResources().getStringArray(R.array.btn8);
                detailList.setAdapter(new ViewpagerAdapter(DetailActivity.this, cat));
                detailList.setCurrentItem(subListPos);

                //now set counter to total item
                counter.setText((detailList.getCurrentItem() + 1) + "/" + cat.length);
                break;

            case 8:
                cat = getResources().getStringArray(R.array.btn9);
                detailList.setAdapter(new ViewpagerAdapter(DetailActivity.this, cat));
                detailList.setCurrentItem(subListPos);

                //now set counter to total item
                counter.setText((detailList.getCurrentItem() + 1) + "/" + cat.length);
                break;

            case 9:
                cat = getResources().getStringArray(R.array.btn10);
                detailList.setAdapter(new ViewpagerAdapter(DetailActivity.this, cat));
                detailList.setCurrentItem(subListPos);

                //now set counter to total item
                counter.setText((detailList.getCurrentItem() + 1) + "/" + cat.length);
                break;

            case 10:
                cat = getResources().getStringArray(R.array.btn11);
                detailList.setAdapter(new ViewpagerAdapter(DetailActivity.this, cat));
                detailList.setCurrentItem(subListPos);

                //now set counter to total item
                counter.setText((detailList.getCurrentItem() + 1) + "/" + cat.length);
                break;

            case 11:
                cat = getResources().getStringArray(R.array.btn12);
                detailList.setAdapter(new ViewpagerAdapter(DetailActivity.this, cat));
                detailList.setCurrentItem(subListPos);

                //now set counter to total item
                counter.setText((detailList.getCurrentItem() + 1) + "/" + cat.length);
                break;

            case 12:
                cat = getResources().getStringArray(R.array.btn13);
                detailList.setAdapter(new ViewpagerAdapter(DetailActivity.this, cat));
                detailList.setCurrentItem(subListPos);

                //now set counter to total item
                counter.setText((detailList.getCurrentItem() + 1) + "/" + cat.length);
                break;

            case 13:
                cat = getResources().getStringArray(R.array.btn14);
                detailList.setAdapter(new ViewpagerAdapter(DetailActivity.this,cat));
                detailList.setCurrentItem(subListPos);

                //now set counter to total item
                counter.setText((detailList.getCurrentItem() + 1) + "/" + cat.length);
                break;

        }
        // Has to come before the clip listener below, because this call is what assigns clip;
        // otherwise clip would still be null there.
        setButtons();

        // Attached after the initial setCurrentItem, so the start page does not fire
        // onPageSelected; that is why each case sets the counter itself and the copy button starts
        // on subListPos.
        detailList.setOnPageChangeListener(new MyPageChangeListener());
        // Passing true asks ViewPager to draw pages from last to first, the order this
        // transformer's overlapping pages need.
        detailList.setPageTransformer(true, new DepthPageTransformer());
        // A missing "sublistTittle" extra gives null, which TextView shows as empty text.
        heading = getIntent().getStringExtra("sublistTittle");
        sublistHeading.setText(heading);

        // Replaces the identical listener set in setButtons; it copies entry subListPos, i.e. the
        // starting page, until a page change installs a listener bound to the shown page.
        clip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                // Html.fromHtml turns the entry's markup into styled text, so tags are not copied;
                // "text" is only the clip's label.
                myClip = ClipData.newPlainText("text", Html.fromHtml(cat[subListPos]));
                myClipboard.setPrimaryClip(myClip);

                Toast.makeText(DetailActivity.this, "Copied to Clipboard...", Toast.LENGTH_SHORT).show();
            }
        });

        // Assigns mAdView, which the lifecycle callbacks below check for null.
        setAd();
        // show a full-screen ad when opening every tenth item
        if (subListPos%10 == 0) {
            setFullAd();
        }

    }


    /**
     * Looks up the navigation, share and copy buttons, wires their click listeners, and stores the
     * copy button in clip for onCreate and the page listener.
     */
    public void setButtons() {
        final ImageButton forward = findViewById(R.id.forward);
        ImageButton backward = findViewById(R.id.backward);
        ImageButton share = findViewById(R.id.share);
        clip = findViewById(R.id.clip);


        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int count = detailList.getCurrentItem();

                // This writes the counter for the page before the move; onPageSelected overwrites
                // it once the pager reaches the next page.
                counter.setText((detailList.getCurrentItem() + 1) + "/" + cat.length);

                // On the last page the clamped target equals the current item, so the pager stays
                // where it is and no page-selected event fires.
                detailList.setCurrentItem(count + 1, true);
            }
        });
        backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int count = detailList.getCurrentItem();

                counter.setText((detailList.getCurrentItem() + 1) + "/" + cat.length);


                // On the first page the target -1 is clamped to 0, so nothing moves.
                detailList.setCurrentItem(count - 1, true);

            }
        });
        // Shares a fixed promotional message as plain text, not the entry on screen.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out Malayalam Status (മലയാളം പദവി) App at: " +
                        "https://play.google.com/store/apps/details?id=com.zenririx.malayalamstatus");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });

        // Copies entry subListPos; onCreate replaces this listener with an identical one right
        // after setButtons returns.
        clip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                myClip = ClipData.newPlainText("text", Html.fromHtml(cat[subListPos]));
                myClipboard.setPrimaryClip(myClip);

                Toast.makeText(DetailActivity.this, "Copied to Clipboard...", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reacts to every page selection after the initial one: rewrites the counter, rebinds the copy
     * button to that page and may request an interstitial.
     */
    private class MyPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(final int position) {
            // The counter is 1-based, e.g. the third of 20 pages shows "3/20".
            counter.setText((detailList.getCurrentItem() + 1) + "/" + cat.length);

            // copy the text of the page now shown
            clip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    myClip = ClipData.newPlainText("text", Html.fromHtml(cat[position]));
                    myClipboard.setPrimaryClip(myClip);

                    Toast.makeText(DetailActivity.this, "Copied to Clipboard...", Toast.LENGTH_SHORT).show();
                }
            });

            // Fires on pages 0, 10, 20 and so on, each time one of them is selected, including
            // when swiping back to it.
            if (position%10 == 0) {
                setFullAd();
            }
        }
    }

    /**
     * Banner view, null until setAd runs in onCreate; hence the null checks in the lifecycle
     * callbacks.
     */
    private AdView mAdView;

    @Override
    public void onPause() {
        // The banner is paused and destroyed before the superclass call and resumed after it,
        // pairing each step with the activity's own state change.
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
     * Finds the banner view in activity_detail and loads it with a default request; the layout has
     * to contain R.id.adView for loadAd to have a view to call.
     */
    public void setAd(){

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);
    }
    /**
     * Builds a fresh interstitial with the ad unit from R.string.fullscreen_add_one and starts
     * loading it; the listener shows it on its own as soon as the load finishes.
     */
    public void setFullAd(){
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
     * Called only from onAdLoaded; isLoaded() keeps show() from running on an ad that has no
     * content.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
