/*
 * Reuses the list screen's header and back row but replaces its name adapter. initView calls
 * super, reads the bookmarks from DbHelper into bookMarkList and sets a BookmarkAdapter over that
 * list. Tapping a row stores the chosen app's details in preferences and restarts MainActivity.
 * Tapping a heart deletes that bookmark from the database and from bookMarkList together, which
 * keeps the two in step.
 */
package com.mitador.weddingapp.fragment.flowtype;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.mitador.weddingapp.R;
import com.mitador.weddingapp.activity.MainActivity;
import com.mitador.weddingapp.fragment.NameListFragment;
import com.mitador.weddingapp.helper.AppConstant;
import com.mitador.weddingapp.helper.DbHelper;
import com.mitador.weddingapp.helper.SecurePreferences;
import com.mitador.weddingapp.model.AppListModel;

import java.util.List;

/**
 * The bookmarked apps, as the app list shows them. A tap switches to that app and its heart
 * removes the bookmark.
 */
public class BookmarkFragment extends NameListFragment {
    /**
     * Kept so the heart listener deletes from the same database the list was read from.
     */
    DbHelper dbHelper;
    /**
     * Read once in initView; after that it changes only when a heart removes an entry.
     */
    List<AppListModel> bookMarkList;

    @Override
    public void initView() {
        // super.initView colours the header, sets the title and attaches a NameAdapter, which the
        // adapter set below replaces.
        super.initView();
        dbHelper = new DbHelper(activity);
        bookMarkList = dbHelper.getBookMarkList();
        // The replacement shows each app's logo and contact details instead of a single name.
        rvList.setAdapter(new BookmarkAdapter());
    }

    @Override
    public String title() {
        return "Bookmarks";
    }

    /**
     * Stores the app's details as the app list does when an app is chosen, then opens its home in
     * place of this one.
     */
    @Override
    public void onItemClick(int position) {
        // position comes from getAdapterPosition at tap time and indexes the same bookMarkList the
        // adapter draws, so the two agree after removals.
        AppListModel app = bookMarkList.get(position);
        // The ids are turned into strings by prefixing "": an id of 42 is stored as "42".
        SecurePreferences.savePreferences(activity, AppConstant.USER_ID, "" + app.getUserId());
        SecurePreferences.savePreferences(activity, AppConstant.ID, "" + app.getId());
        SecurePreferences.savePreferences(activity, AppConstant.LOGO, app.getLogo());
        SecurePreferences.savePreferences(activity, AppConstant.USER_NAME, app.getName());
        SecurePreferences.savePreferences(activity, AppConstant.CONTACT_NUMBER, app.getAppContactNo());
        SecurePreferences.savePreferences(activity, AppConstant.CONTACT_EMAIL, app.getAppContactEmail());
        SecurePreferences.savePreferences(activity, AppConstant.USER_ADDRESS, app.getContactAddress());
        // The whole model is also stored as JSON, alongside the separate fields above.
        SecurePreferences.savePreferences(activity, AppConstant.APPLIST_MODEL, new Gson().toJson(app));
        // A fresh MainActivity is started and the current one finished, so the home opens for the
        // chosen app.
        startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    class BookmarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // raw_app_listing must contain every id that onBindViewHolder looks up.
            return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.raw_app_listing, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AppListModel app = bookMarkList.get(position);
            View row = holder.itemView;
            Glide.with(activity).load(app.getLogo()).into((ImageView) row.findViewById(R.id.img_logo));
            ((TextView) row.findViewById(R.id.txt_name)).setText(app.getName());
            ((TextView) row.findViewById(R.id.txt_contact_number)).setText(app.getAppContactNo());
            ((TextView) row.findViewById(R.id.txt_contact_email)).setText(app.getAppContactEmail());
            ((TextView) row.findViewById(R.id.txt_address)).setText(app.getContactAddress());
            ImageView heart = row.findViewById(R.id.imgBookMark);
            // Every row here is a bookmark, so the heart is always drawn filled in the primary
            // colour.
            heart.setImageResource(R.drawable.ic_heart_fill);
            heart.setColorFilter(getResources().getColor(R.color.colorPrimary));
            heart.setOnClickListener(v -> {
                // The database entry is deleted by the app's id, passed as a string.
                dbHelper.deleteRecordFromBookMarkId(String.valueOf(app.getId()));
                // Removal is by object, so the app this row was bound to is removed even if
                // positions have shifted since binding.
                bookMarkList.remove(app);
                // Redraws all rows, so the remaining rows rebind at their new positions.
                notifyDataSetChanged();
            });
            // The position is read at tap time, as in the base list screen.
            row.setOnClickListener(v -> onItemClick(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            // Counts bookMarkList, not the inherited names.
            return bookMarkList.size();
        }
    }
}
