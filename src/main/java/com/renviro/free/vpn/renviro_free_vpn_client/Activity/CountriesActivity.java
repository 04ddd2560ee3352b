/*
 * Shows the country names from a string-array resource as a one-line-per-row list. A tap stores
 * the row index under the "pos" preference, hands the name back as "result" and the index as
 * "posii" with RESULT_OK, and then closes.
 */
package com.renviro.free.vpn.renviro_free_vpn_client.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.renviro.free.vpn.renviro_free_vpn_client.R;
import com.renviro.free.vpn.renviro_free_vpn_client.SharedPreferenceClas.SharedPreferenceUtility;

public class CountriesActivity extends AppCompatActivity {

    ListView list_countries;
    String[] Namescountry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_countries);
        SharedPreferenceUtility.init(this);
        Namescountry = getResources().getStringArray(R.array.countries);
        list_countries = (ListView) findViewById(R.id.list_countries);
        list_countries.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, Namescountry));

        list_countries.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The adapter was built from Namescountry, so position indexes both the list and
                // this array. For example, row 2 gives Namescountry[2].
                SharedPreferenceUtility.setInt("pos", position);
                Intent intent = new Intent();
                intent.putExtra("result", Namescountry[position]);
                intent.putExtra("posii", position);
                // Leaving without a tap sets no result, so the caller gets RESULT_CANCELED and no
                // data.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
