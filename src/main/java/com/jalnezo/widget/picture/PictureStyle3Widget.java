/*
 * Renders the picture widget as RemoteViews. render inflates picture_style3_widget and adds one
 * cell for each newline-separated path in image_paths. buildRemoteViews makes a cell that shows
 * the decoded bitmap in either its cropped or its fitted image view. onDesignPreviewView reuses
 * render for the designer preview, or falls back to a single image_path or to plain title text.
 */
package com.jalnezo.widget.picture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.data.WidgetCatalog;
import com.jalnezo.comm.widget.sdk.PlainWidget;
import com.jalnezo.comm.widget.sdk.SDKWidget;

import unnamed.DispatchingCallback;
import unnamed.ImageWidgetView;
import unnamed.ViewFactory;
import unnamed.WidgetRenderParams;

/** Picture widget style 3: the pictures of style key image_paths side by side. */
public class PictureStyle3Widget implements SDKWidget {

    /** Its pictures (image_paths) side by side, else its one picture (image_path) through ImageWidgetView, else its title. */
    @Override
    public View onDesignPreviewView(WidgetRenderParams params) {
        if (!params.preferences.get("", String.class, "image_paths").isEmpty()) {
            // apply with a null parent inflates the RemoteViews into a real View using the
            // application context, so the preview is exactly what render produces.
            return render(params).apply(params.context.getApplicationContext(), null);
        }
        String path = params.preferences.get("", String.class, "image_path");
        // With neither key set, the preview is only the widget's catalog title as text.
        if (path.isEmpty()) return PlainWidget.text(params, WidgetCatalog.title(this));
        ImageWidgetView view = new ImageWidgetView(params, false, true);
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // A path that no longer decodes leaves the image view empty instead of failing the
        // preview.
        if (bitmap != null) view.getRemoteViews().setImageViewBitmap(view.imageViewId, bitmap);
        return view.apply(null);
    }

    /** The whole widget: one cell per picture, each built through the ViewFactory. */
    public static RemoteViews render(WidgetRenderParams params) {
        RemoteViews root = new RemoteViews(params.context.getPackageName(), R.layout.picture_style3_widget);
        String paths = params.preferences.get("", String.class, "image_paths");
        if (paths.isEmpty()) {
            // No paths means the bare layout with no cells. Without this check, split would return
            // one empty path and add one blank cell.
            return root;
        }
        ViewFactory factory = new DispatchingCallback(params, 0);
        // Cells follow the line order: "a.png\nb.png" adds two cells, with index 0 and index 1.
        String[] list = paths.split("\n");
        for (int i = 0; i < list.length; i++) {
            root.addView(R.id.picture_style3_root, factory.createRemoteViews(i, list[i]));
        }
        return root;
    }

    /** One cell showing the picture at path, cropped or fitted as style key picture_scale says. */
    public static RemoteViews buildRemoteViews(WidgetRenderParams params, int index, String path) {
        RemoteViews cell = new RemoteViews(params.context.getPackageName(), R.layout.picture_style3_cell);
        boolean fit = "fit_center".equals(params.preferences.get("center_crop", String.class, "picture_scale"));
        int shown = fit ? R.id.img_fit_center : R.id.img_center_crop;
        // The cell layout holds both image views and exactly one is visible, so choosing the view
        // chooses the scaling. Any value other than "fit_center" gives the cropped view.
        cell.setViewVisibility(R.id.img_center_crop, fit ? View.GONE : View.VISIBLE);
        cell.setViewVisibility(R.id.img_fit_center, fit ? View.VISIBLE : View.GONE);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 2; // widget cells are small; keeps the parcel under the binder limit
        // inSampleSize 2 halves each side, so a 4000x3000 file decodes as 2000x1500, a quarter of
        // the pixels.
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        // A missing or unreadable file decodes to null; that cell stays blank but is still added.
        if (bitmap != null) {
            cell.setImageViewBitmap(shown, bitmap);
        }
        // The description counts from 1, so index 0 reads "图片1".
        cell.setContentDescription(shown, "图片" + (index + 1));
        return cell;
    }
}
