package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picture cells: an asset name ("pic/…") from the background sheet, or a stored File. A tap goes
 * to the click router, a long press to the long-press router.
 */
public final class PictureListAdapter extends RecyclerView.Adapter<PictureListAdapter.Holder> {
    public final BgPictureBottomSheet sheet;
    public final Context context;
    public final Context glideContext;
    public final ArrayList<Object> items = new ArrayList<>();
    public final int cellHeight;
    public ActionCallbackRouter clickListener;
    public ValueCallbackRouter longClickListener;

    public PictureListAdapter(BgPictureBottomSheet sheet, Context context, Context glideContext) {
        this.sheet = sheet;
        this.context = context;
        this.glideContext = glideContext;
        this.cellHeight = (int) (110 * context.getResources().getDisplayMetrics().density);
    }

    /** For a feature's own list of stored pictures (no sheet). */
    public PictureListAdapter(Context context) {
        this(null, context, context);
    }

    public void setOnBaseItemClickListener(ActionCallbackRouter listener) {
        this.clickListener = listener;
    }

    public void setOnItemLongClickListener(ValueCallbackRouter listener) {
        this.longClickListener = listener;
    }

    public void initList(List<?> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(context);
        int margin = cellHeight / 20;
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                sheet == null ? cellHeight * 2 / 3 : ViewGroup.LayoutParams.MATCH_PARENT,
                sheet == null ? cellHeight * 2 / 3 : cellHeight);
        lp.setMargins(margin, margin, margin, margin);
        view.setLayoutParams(lp);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = items.get(position);
        ImageView view = (ImageView) holder.itemView;
        if (item instanceof File) {
            Glide.with(glideContext).load((File) item).centerCrop().into(view);
        } else {
            Glide.with(glideContext).load("file:///android_asset/" + item).centerCrop().into(view);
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
            longClickListener.onItemLongClick(items.get(pos), v, pos);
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
