/*
 * Shows the names of the main_list string array through MainListAdapter, and on a tap starts
 * subList with the row's index and name as extras.
 */
package com.zenririx.tamilstatuss;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Lists the categories and opens subList on the tapped one.
 */
public class MainActivity extends AppCompatActivity {

    ListView list;
    /**
     * Kept as a field so the click listener can read the tapped name; its indexes match the list
     * rows one to one.
     */
    String [] cat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        list = findViewById(R.id.mainlist);

        cat = getResources().getStringArray(R.array.main_list);
        list.setAdapter(new MainListAdapter(this, cat));

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MainActivity.this, subList.class);
                intent.putExtra("listPosition", position);
                // "tittle", spelled this way, is the key subList reads for its heading, so both
                // sides must change together.
                intent.putExtra("tittle", cat[position]);
                startActivity(intent);
            }
        });
    }
}
