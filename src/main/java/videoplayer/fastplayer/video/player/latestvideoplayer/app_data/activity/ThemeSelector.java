/*
 * Builds its screen entirely in code, with no layout resource: a ListView over eight generated
 * labels is the whole content view. A tap turns the zero-based row into a theme number. It saves
 * that number through ThemeSettings, starts a fresh BaseActivity and finishes itself.
 */
package videoplayer.fastplayer.video.player.latestvideoplayer.app_data.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import media.player.app.core.common.ui.prefs.ThemeSettings;

/** Lists the themes 1 to 8; picking one saves its number and reopens the main screen in it. */
public class ThemeSelector extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] themes = new String[8];
        for (int number = 1; number <= 8; number++) {
            // Using number - 1 as the index puts labels 1 to 8 into slots 0 to 7.
            themes[number - 1] = "Theme " + number;
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, themes));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row positions start at zero, so tapping the third row (position 2) stores theme
                // 3.
                new ThemeSettings(ThemeSelector.this).setThemeNumber(position + 1);
                startActivity(new Intent(ThemeSelector.this, BaseActivity.class));
                finish();
            }
        });
        setContentView(list);
    }
}
