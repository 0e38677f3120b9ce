/*
 * Lists launcher apps, optionally limited to music players, behind a filter button. The button's
 * popup reports the chosen index through a DispatchingCallback. onIndexSelected sets filter and
 * the button text, rebuilds the app list from the package manager and gives it to AppAdapter. Each
 * row opens the confirm dialog with its AppInfo.
 */
package com.jalnezo.comm.widget.global.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.app.view.SimpleViewHolder;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppQueryUtils;
import unnamed.DispatchingCallback;
import unnamed.WidgetClickListener;

/**
 * Picks the app a music widget controls. The filter shows music players (index 0) or every
 * launcher app (index 1); the picked app returns as the "pkg" extra of an OK result.
 */
public class MusicAppActivity extends BaseAppActivity {
    /**
     * Filter labels; the array index is the filter value and the popup item id.
     */
    public static final String[] FILTERS = {"音乐应用", "全部应用"};
    public int filter = 0;
    public AppAdapter adapter;
    public Button filterBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = column();
        filterBtn = new Button(this);
        // Menu choices are passed on here rather than applied directly.
        DispatchingCallback selectListener = new DispatchingCallback(this, 0);
        filterBtn.setOnClickListener(v -> {
            PopupMenu menu = new PopupMenu(this, v);
            // Item id and order both equal the index, so the click handler can index FILTERS with
            // the id.
            for (int i = 0; i < FILTERS.length; i++) menu.getMenu().add(0, i, i, FILTERS[i]);
            menu.setOnMenuItemClickListener(item -> {
                selectListener.onIndexSelected(item.getItemId(), FILTERS[item.getItemId()]);
                return true;
            });
            menu.show();
        });
        root.addView(filterBtn);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AppAdapter(this);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // The first fill calls onIndexSelected directly, without the popup.
        onIndexSelected(this, 0);
    }

    /** Applies filter {@code index} (0 music apps, 1 all apps) and reloads the list. */
    public static void onIndexSelected(MusicAppActivity activity, int index) {
        // Any index other than 1 becomes 0, so 5 gives 0 and FILTERS[filter] stays in range.
        activity.filter = index == 1 ? 1 : 0;
        activity.filterBtn.setText(FILTERS[activity.filter]);
        PackageManager pm = activity.getPackageManager();
        Set<String> music = new HashSet<>();
        if (activity.filter == 0) {
            // Packages with an ACTION_MAIN activity in CATEGORY_APP_MUSIC. Only those that also
            // have a launcher activity get listed.
            Intent player = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_MUSIC);
            for (ResolveInfo info : pm.queryIntentActivities(player, 0)) music.add(info.activityInfo.packageName);
        }
        List<AppInfo> apps = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (ResolveInfo info : AppQueryUtils.queryLauncherApps(activity)) {
            String pkg = info.activityInfo.packageName;
            // Filter 0 skips packages outside the music set. seen.add returns false for a repeated
            // package, so each app appears once with its first launcher label. Because of
            // short-circuiting, seen only records packages that pass the filter.
            if ((activity.filter == 0 && !music.contains(pkg)) || !seen.add(pkg)) continue;
            apps.add(new AppInfo(info.loadLabel(pm).toString(), pkg));
        }
        // The adapter copies the list and redraws all rows.
        activity.adapter.setApps(apps);
    }

    /** The app handed to the confirm dialog. */
    public static class AppInfo extends AppListActivity.AppInfo {
        public AppInfo(String name, String pkg) {
            super(name, pkg);
        }
    }

    /** App rows; a row opens the confirm dialog (WidgetClickListener 10). */
    public static class AppAdapter extends RecyclerView.Adapter<SimpleViewHolder> {
        public final MusicAppActivity activity;
        public final List<AppInfo> apps = new ArrayList<>();

        public AppAdapter(MusicAppActivity activity) {
            this.activity = activity;
        }

        public void setApps(List<AppInfo> list) {
            apps.clear();
            apps.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView tv = SimpleViewHolder.textRow(parent);
            return new SimpleViewHolder(tv);
        }

        @Override
        public void onBindViewHolder(SimpleViewHolder holder, int position) {
            AppInfo app = apps.get(position);
            TextView tv = (TextView) holder.itemView;
            // Plain text; the name and package sit on two lines.
            tv.setText(app.name + "\n" + app.pkg);
            // A new listener is made per bind, carrying this row's app.
            tv.setOnClickListener(new WidgetClickListener(10, this, app));
        }

        @Override
        public int getItemCount() {
            return apps.size();
        }
    }
}
