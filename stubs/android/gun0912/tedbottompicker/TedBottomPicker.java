/*
 * Stand-in for the TedBottomPicker image picker library, which no package registry here
 * serves. A small working picker with just the members the app calls: a bottom sheet, built in
 * code, listing the image files of the shared Pictures folder as thumbnails; a tap selects or
 * deselects one, and the complete button hands file:// Uris of the selected files to the
 * listener.
 */
package gun0912.tedbottompicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TedBottomPicker extends BottomSheetDialogFragment {

    private static final int COLUMNS = 3;
    private static final String[] EXTENSIONS = {".jpg", ".jpeg", ".png", ".gif", ".webp"};

    public interface OnMultiImageSelectedListener {
        void onImagesSelected(ArrayList<Uri> uriList);
    }

    private Builder builder;
    private final List<File> images = new ArrayList<>();
    private final ArrayList<File> selected = new ArrayList<>();
    private final Map<File, Bitmap> thumbnails = new HashMap<>();

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, getClass().getSimpleName());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        loadImages();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(context);
        if (builder.showTitle && builder.titleResId != 0) {
            title.setText(builder.titleResId);
        }
        title.setPadding(24, 0, 24, 0);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button complete = new Button(context);
        complete.setText(builder.completeButtonTextResId != 0 ? builder.completeButtonTextResId : android.R.string.ok);
        complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onComplete();
            }
        });
        header.addView(complete, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(header, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The grid holds only image thumbnails in this stub, while the library by default also
        // puts a camera tile and a gallery tile at its front.
        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, COLUMNS));
        grid.setAdapter(new ImageAdapter());
        root.addView(grid, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (builder.peekHeight > 0 && getView() != null) {
            BottomSheetBehavior.from((View) getView().getParent()).setPeekHeight(builder.peekHeight);
        }
    }

    /**
     * This stub lists only the image files directly inside the shared Pictures folder, matched by
     * file extension, while the library reads the device's images through the media store.
     */
    private void loadImages() {
        images.clear();
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            for (String extension : EXTENSIONS) {
                if (file.isFile() && name.endsWith(extension)) {
                    images.add(file);
                    break;
                }
            }
        }
        // Newest first.
        Collections.sort(images, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
    }

    private void toggle(File file) {
        if (selected.contains(file)) {
            selected.remove(file);
        } else if (selected.size() < builder.selectMaxCount) {
            selected.add(file);
        } else if (builder.selectMaxCount == 1) {
            selected.clear();
            selected.add(file);
        }
    }

    private void onComplete() {
        if (selected.size() < builder.selectMinCount) {
            if (builder.emptySelectionTextResId != 0) {
                Toast.makeText(getContext(), builder.emptySelectionTextResId, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        ArrayList<Uri> uriList = new ArrayList<>();
        for (File file : selected) {
            uriList.add(Uri.fromFile(file));
        }
        if (builder.listener != null) {
            builder.listener.onImagesSelected(uriList);
        }
        dismiss();
    }

    private static Bitmap decodeThumbnail(File file, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= size && options.outHeight / (sampleSize * 2) >= size) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    private class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ImageView image;

            Holder(ImageView image) {
                super(image);
                this.image = image;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int size = parent.getResources().getDisplayMetrics().widthPixels / COLUMNS;
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setPadding(6, 6, 6, 6);
            return new Holder(image);
        }

        @Override
        public void onBindViewHolder(@NonNull final Holder holder, int position) {
            final File file = images.get(position);
            int size = holder.image.getResources().getDisplayMetrics().widthPixels / COLUMNS;
            if (!thumbnails.containsKey(file)) {
                thumbnails.put(file, decodeThumbnail(file, size));
            }
            holder.image.setImageBitmap(thumbnails.get(file));
            holder.image.setContentDescription(file.getName());
            holder.image.setBackgroundColor(selected.contains(file) ? Color.parseColor("#FF8F00") : Color.TRANSPARENT);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(file);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }

    public static class Builder {
        private final Context context;
        private OnMultiImageSelectedListener listener;
        private int titleResId;
        private int selectMaxCount = Integer.MAX_VALUE;
        private int selectMinCount = 1;
        private int peekHeight;
        private boolean showTitle = true;
        private int completeButtonTextResId;
        private int emptySelectionTextResId;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder setOnMultiImageSelectedListener(OnMultiImageSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setTitle(@StringRes int titleResId) {
            this.titleResId = titleResId;
            return this;
        }

        public Builder setSelectMaxCount(int selectMaxCount) {
            this.selectMaxCount = selectMaxCount;
            return this;
        }

        public Builder setSelectMinCount(int selectMinCount) {
            this.selectMinCount = selectMinCount;
            return this;
        }

        public Builder setPeekHeight(int peekHeight) {
            this.peekHeight = peekHeight;
            return this;
        }

        public Builder showTitle(boolean showTitle) {
            this.showTitle = showTitle;
            return this;
        }

        public Builder setCompleteButtonText(@StringRes int completeButtonTextResId) {
            this.completeButtonTextResId = completeButtonTextResId;
            return this;
        }

        public Builder setEmptySelectionText(@StringRes int emptySelectionTextResId) {
            this.emptySelectionTextResId = emptySelectionTextResId;
            return this;
        }

        public TedBottomPicker create() {
            TedBottomPicker picker = new TedBottomPicker();
            picker.builder = this;
            return picker;
        }
    }
}
