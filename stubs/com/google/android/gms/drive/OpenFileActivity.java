// Stand-in for Google Play services' Drive file picker: lists the files of the local Drive folder;
// a tap on one returns RESULT_OK with its DriveId as the "response_drive_id" extra.
package com.google.android.gms.drive;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.Arrays;

public class OpenFileActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] list = Drive.getFolder(this).list();
        // The folder does not exist before the first upload.
        final String[] names = list == null ? new String[0] : list;
        Arrays.sort(names);

        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setResult(RESULT_OK, new Intent().putExtra("response_drive_id", new DriveId(names[position])));
                finish();
            }
        });
        setContentView(listView);
    }
}
