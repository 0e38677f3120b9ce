/*
 * Shows image cells from the items list, each an ImageView built in code with a fixed size and
 * margin. Binding picks the picture by the item's type. The click and long-click handlers look the
 * item up again by the holder's current position. setItems replaces the whole list and redraws
 * every cell.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A plain list of cells: a ColorItem shows as a round swatch, a File as its picture, any other
 * item as the asset picture of that name.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {

    public interface ItemClickListener {
        void onItemClick(Object item, View view, int position);
    }

    public final ArrayList<Object> items = new ArrayList<>();
    public final int width;
    public final int height;
    public final int margin;
    public ItemClickListener clickListener;
    public ItemClickListener longClickListener;

    public ItemAdapter(int cellSize, ItemClickListener clickListener) {
        // This form makes square cells with a margin of one eighth of the size; for example, 96 px
        // cells get 12 px on every side.
        this(cellSize, cellSize, cellSize / 8);
        this.clickListener = clickListener;
    }

    ItemAdapter(int width, int height, int margin) {
        this.width = width;
        this.height = height;
        this.margin = margin;
    }

    public void setItems(List<?> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(width, height);
        lp.setMargins(margin, margin, margin, margin);
        view.setLayoutParams(lp);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = items.get(position);
        ImageView view = (ImageView) holder.itemView;
        if (item instanceof ColorItem) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            // Color.parseColor throws on text it cannot read, such as an empty string, so
            // colorValue must be a colour string like #RRGGBB.
            circle.setColor(Color.parseColor(((ColorItem) item).colorValue));
            circle.setStroke(1, Color.LTGRAY);
            view.setImageDrawable(circle);
        } else {
            // Any item that is not a File becomes an asset URL through string concatenation, so
            // its toString must be a path under assets.
            Glide.with(view.getContext()).load(item instanceof File ? item : "file:///android_asset/" + item).centerCrop().into(view);
        }
        view.setOnClickListener(v -> {
            // The position is read when the click happens, not when the cell is bound, so an item
            // that moved still resolves correctly; NO_POSITION during a removal is ignored.
            int pos = holder.getBindingAdapterPosition();
            if (clickListener != null && pos != RecyclerView.NO_POSITION) {
                clickListener.onItemClick(items.get(pos), v, pos);
            }
        });
        view.setOnLongClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            // Returning false when there is no listener lets the long press fall through to the
            // view's default handling.
            if (longClickListener == null || pos == RecyclerView.NO_POSITION) {
                return false;
            }
            longClickListener.onItemClick(items.get(pos), v, pos);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
