/*
 * Collects up to three photos for the current sidebar entry and uploads them to the server.
 * Tapping the add area opens a camera-or-gallery dialog. The picker's result comes back through
 * onActivityResult, which compresses the file, appends it to photoList and refreshes the grid
 * adapter. photoList is the one shared store: the adapter reads rows from it, removeAt edits it
 * and toggles the send button, and callEmailPhotoAPI walks it to build the upload. initView must
 * run after view binding, because it creates photoList and the adapter that every later step uses.
 */
package com.mitador.weddingapp.fragment.flowtype;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.mitador.weddingapp.R;
import com.mitador.weddingapp.fragment.BaseFragment;
import com.mitador.weddingapp.helper.AppConstant;
import com.mitador.weddingapp.helper.CallBack;
import com.mitador.weddingapp.helper.SecurePreferences;
import com.mitador.weddingapp.helper.WebApiHelper;
import com.mitador.weddingapp.model.PhotoModel;
import com.mitador.weddingapp.model.SidebarModel;
import com.mitador.weddingapp.model.StatusModel;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EmailPhotoFragment extends BaseFragment {

    @BindView(R.id.linAddImages)
    LinearLayout linAddImages;
    @BindView(R.id.rv_photos)
    RecyclerView rv_photos;
    @BindView(R.id.rel_top)
    RelativeLayout rel_top;
    @BindView(R.id.btnSend)
    Button btnSend;
    @BindView(R.id.imgAdd)
    ImageView imgAdd;
    /**
     * Photos in the order they were picked. The list is created empty in initView, so code that
     * reaches it before onCreateView would find null.
     */
    List<PhotoModel> photoList;
    PhotosAdapter photosAdapter;
    /**
     * Sidebar entry whose id is sent with the upload; it is supplied through the constructor.
     */
    SidebarModel global_model;

    public EmailPhotoFragment(SidebarModel modelGlobal) {
        this.global_model = modelGlobal;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = LayoutInflater.from(activity).inflate(R.layout.email_photo_fragment, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void initView() {

        photoList = new ArrayList<>();
        // The app colour stored in preferences tints the header, the send button and the add icon
        // alike.
        rel_top.setBackgroundColor(SecurePreferences.getIntegerPreference(activity, AppConstant.APP_COLOR));
        btnSend.setBackgroundColor(SecurePreferences.getIntegerPreference(activity, AppConstant.APP_COLOR));
        imgAdd.setColorFilter(SecurePreferences.getIntegerPreference(activity, AppConstant.APP_COLOR));
        // Three columns, so the capped set of three photos fits in one row.
        rv_photos.setLayoutManager(new GridLayoutManager(activity, 3));
        photosAdapter = new PhotosAdapter();
        rv_photos.setAdapter(photosAdapter);

    }

    @OnClick(R.id.btnSend)
    public void onSendButtonClick() {
        // When AppConstant.isOnline reports no connection, the tap does nothing and shows no
        // message.
        if (AppConstant.isOnline(activity)) {
            callEmailPhotoAPI();
        }
    }

    public void callEmailPhotoAPI() {


        // Builds the upload from the stored user id as app_id, the sidebar id, and one file part
        // per photo keyed by its index, so two photos give imnages[0] and imnages[1].
        RequestParams params = new RequestParams();

        params.put("app_id", SecurePreferences.getStringPreference(activity, AppConstant.USER_ID));
        params.put("sidebar_id", global_model.getId());
        for (int i = 0; i < photoList.size(); i++) {
            try {
                params.put("imnages[" + i + "]", photoList.get(i).getImagepath());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        WebApiHelper.callPostApi(activity, AppConstant.EMAIL_PHOTO, params, true, new CallBack() {
            @Override
            public void onResponse(String result) {


                try {
                    Gson gson = new Gson();
                    StatusModel model = gson.fromJson(result, StatusModel.class);
                    // Success thanks the user and closes the screen. A false status shows the
                    // server's message and keeps the photos so the user can try again.
                    if (model.getStatus()) {
                        Toast.makeText(activity, "Thank You!.", Toast.LENGTH_SHORT).show();
                        onBack();
                    } else {
                        Toast.makeText(activity, model.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    // A reply that fails to parse, or parses to null, ends here, so the user sees
                    // nothing and stays on this screen.
                    e.printStackTrace();
                }
            }
        });

    }


    @Override
    @OnClick(R.id.lin_back)
    public void onBack() {
        getParentFragmentManager().popBackStack();
    }

    @OnClick(R.id.linAddImages)
    public void onAddImagesClick() {

        // A pick is allowed while fewer than three photos are held. With 2 photos the picker opens
        // and a third can be added; with 3 the toast shows instead.
        if (photoList.size() <= 2) {
            // 105 is the request code matched in onActivityResult
            pickImage(105);
        } else {
            Toast.makeText(activity, "You can not select more than 3 images.", Toast.LENGTH_SHORT).show();
        }
    }

    private void pickImage(int request_code) {


        // A title-less dialog on a transparent window offers camera or gallery. Both choices start
        // the picker with the same request code and then dismiss the dialog.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setContentView(R.layout.dialog_image_option);

        dialog.findViewById(R.id.txt_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePicker.with(EmailPhotoFragment.this).cameraOnly().start(request_code);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.txt_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePicker.with(EmailPhotoFragment.this).galleryOnly().start(request_code);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request code 105 is handled; cancelled picks and other
        // codes get only the base class handling.
        if (resultCode == Activity.RESULT_OK && requestCode == 105) {
            if (data != null) {
                // The returned Uri is turned into a File. If there is no data or no file, the pick
                // is dropped without a message.
                File file = AppConstant.getFileFromUri(activity, data.getData());
                if (file != null) {
                    PhotoModel model = new PhotoModel();
                    try {
                        // The compressed copy, not the picked file, is what the grid shows and
                        // what the upload sends.
                        model.setImagepath(new Compressor(getContext()).compressToFile(file));
                    } catch (IOException e) {
                        // A photo that can't be compressed has no file to show or send
                        e.printStackTrace();
                        return;
                    }
                    photoList.add(model);
                    photosAdapter.notifyDataSetChanged();

                    // Once a photo exists, the send button and the grid are shown, and the grid
                    // scrolls to the newest row at index size - 1.
                    if (photoList.size() > 0) {
                        btnSend.setVisibility(View.VISIBLE);
                    }
                    rv_photos.setVisibility(View.VISIBLE);
                    rv_photos.scrollToPosition(photoList.size() - 1);
                }
            }
        }
    }

    /**
     * Grid adapter over photoList. It keeps no list of its own, so every change to photoList must
     * be followed by a notify call to keep the rows in step.
     */
    class PhotosAdapter extends RecyclerView.Adapter<PhotosAdapter.ItemHolder> {

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.row_photos, parent, false);
            return new PhotosAdapter.ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {

            PhotoModel model = photoList.get(position);
            // Glide loads the photo's file into the row's image view.
            Glide.with(activity).load(model.getImagepath()).into(holder.imgPhotos);
            // The listener reads the holder's current position on each tap rather than the bound
            // position, since rows shift after an earlier removal.
            holder.imgRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's current place: a row already removed, still shown while it
                    // animates out, has none
                    if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        removeAt(holder.getAdapterPosition());
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return photoList.size();
        }

        /**
         * Removes one photo and updates the grid: notifyItemRemoved animates the row away, and
         * notifyItemRangeChanged rebinds rows from that position onward. Removing the last photo
         * hides the send button, while the grid itself stays visible.
         */
        public void removeAt(int position) {
            photoList.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, photoList.size());
            if (photoList.size() > 0) {
                btnSend.setVisibility(View.VISIBLE);
            } else {
                btnSend.setVisibility(View.GONE);
            }
        }

        /**
         * Row holder whose two image views are filled by its binding class when the holder is
         * constructed.
         */
        class ItemHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.imgPhotos)
            ImageView imgPhotos;
            @BindView(R.id.imgRemove)
            ImageView imgRemove;

            public ItemHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
