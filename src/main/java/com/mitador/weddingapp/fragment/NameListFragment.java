/*
 * Provides the skeleton of a list screen. onCreateView inflates the shared list layout and binds
 * it. initView colours the header, sets the subclass's title and attaches a NameAdapter over the
 * names field. showNames swaps that field and redraws. Subclasses supply title and onItemClick,
 * and may override initView, call super and then set their own adapter, as the bookmarks screen
 * does.
 */
package com.mitador.weddingapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.mitador.weddingapp.R;
import com.mitador.weddingapp.helper.AppConstant;
import com.mitador.weddingapp.helper.SecurePreferences;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * A screen that lists one name a row under the usual header; a tap hands the row's position to
 * onItemClick. The screens that list a drawer entry's items build on it.
 */
public abstract class NameListFragment extends BaseFragment {
    @BindView(R.id.rel_top)
    public RelativeLayout rel_top;
    @BindView(R.id.txt_title)
    public TextView txt_title;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.mapView)
    public MapView mapView;
    /**
     * Starts empty, so the adapter reports zero rows until showNames is called.
     */
    public List<String> names = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        ButterKnife.bind(this, view);
        // initView must run after binding, because it uses rel_top, txt_title and rvList.
        initView();
        return view;
    }

    @Override
    public void initView() {
        rel_top.setBackgroundColor(SecurePreferences.getIntegerPreference(activity, AppConstant.APP_COLOR));
        txt_title.setText(title());
        rvList.setLayoutManager(new LinearLayoutManager(activity));
        rvList.setAdapter(new NameAdapter());
    }

    public abstract String title();

    public abstract void onItemClick(int position);

    /** Shows these names in place of the rows shown. */
    public void showNames(List<String> list) {
        names = list;
        // The adapter reads names when it draws, so replacing the reference and notifying redraws
        // every row; the list passed in is kept as the same object.
        rvList.getAdapter().notifyDataSetChanged();
    }

    @Override
    @OnClick(R.id.lin_back)
    public void onBack() {
        getParentFragmentManager().popBackStack();
    }

    class NameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // onBindViewHolder casts the row's root to TextView, so row_list must be a single
            // TextView.
            return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_list, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(names.get(position));
            // The position is read when the row is tapped, not when it is bound, so a row that has
            // moved reports its current place; a removed row reports NO_POSITION (-1).
            holder.itemView.setOnClickListener(v -> onItemClick(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return names.size();
        }
    }
}
