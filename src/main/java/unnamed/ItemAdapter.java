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
 * A plain list of square cells: a ColorItem shows as a round swatch, a File as its picture.
 */
public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {

    public interface ItemClickListener {
        void onItemClick(Object item, View view, int position);
    }

    public final ArrayList<Object> items = new ArrayList<>();
    public final int cellSize;
    public ItemClickListener clickListener;
    public ItemClickListener longClickListener;

    public ItemAdapter(int cellSize, ItemClickListener clickListener) {
        this.cellSize = cellSize;
        this.clickListener = clickListener;
    }

    public void setItems(List<?> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(cellSize, cellSize);
        lp.setMargins(cellSize / 8, cellSize / 8, cellSize / 8, cellSize / 8);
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
            circle.setColor(Color.parseColor(((ColorItem) item).colorValue));
            circle.setStroke(1, Color.LTGRAY);
            view.setImageDrawable(circle);
        } else if (item instanceof File) {
            Glide.with(view.getContext()).load((File) item).centerCrop().into(view);
        }
        view.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (clickListener != null && pos != RecyclerView.NO_POSITION) {
                clickListener.onItemClick(items.get(pos), v, pos);
            }
        });
        view.setOnLongClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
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
