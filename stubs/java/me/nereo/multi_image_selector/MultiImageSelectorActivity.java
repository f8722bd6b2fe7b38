// Stand-in for the multi-image-selector library (me.nereo.multi_image_selector), which no registry
// serves here: lists the image files in the device's Pictures and DCIM folders; a tap returns the
// picked path in the EXTRA_RESULT string list. Picks one image only, no camera.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;

public class MultiImageSelectorActivity extends Activity {
    /**
     * The real selector honours these extras, but this stub's onCreate never reads them, so a
     * caller's MODE_MULTI or maximum count has no effect.
     */
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_RESULT = "select_result";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择图片");
        final ArrayList<String> paths = new ArrayList<>();
        addImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), paths);
        addImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), paths);
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, paths));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<String> result = new ArrayList<>();
                result.add(paths.get(position));
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, result));
                finish();
            }
        });
        setContentView(listView);
    }

    /** 递归收集目录下的图片文件 */
    private static void addImages(File dir, ArrayList<String> paths) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            String name = f.getName().toLowerCase();
            if (f.isDirectory()) {
                addImages(f, paths);
            } else if (name.matches(".*\\.(jpe?g|png|gif|webp)")) {
                paths.add(f.getAbsolutePath());
            }
        }
    }
}
