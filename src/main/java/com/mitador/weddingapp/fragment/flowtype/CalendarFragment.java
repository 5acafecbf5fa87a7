/*
 * Shows the events from the sidebar model as a scrolling list with a month header, tinted with the
 * app color saved in preferences. onCreateView inflates the layout, binds the views, then calls
 * initView, which loads the event list and attaches the adapter. The adapter reads the fragment's
 * eventList and activity for every row. Tapping a card opens EventFragment for that event, and the
 * back control pops the fragment back stack.
 */
package com.mitador.weddingapp.fragment.flowtype;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mitador.weddingapp.R;
import com.mitador.weddingapp.fragment.BaseFragment;
import com.mitador.weddingapp.helper.AppConstant;
import com.mitador.weddingapp.helper.SecurePreferences;
import com.mitador.weddingapp.model.SidebarModel;
import com.mitador.weddingapp.model.SliderInnerDataModel;

import java.util.Calendar;
import java.util.List;

public class CalendarFragment extends BaseFragment {
    @BindView(R.id.rvEvents)
    RecyclerView rvEvents;
    Calendar currentCalendar;
    boolean is_calendar = true;

    /**
     * Assigned in initView and read by the adapter for both the row count and each row's data.
     */
    List<SliderInnerDataModel> eventList;
    @BindView(R.id.rel_top)
    RelativeLayout rel_top;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.linMain)
    LinearLayout linMain;

    /**
     * Supplies the event list through its details model and the screen title through its sidebar
     * name.
     */
    SidebarModel global_model;

    public CalendarFragment(SidebarModel global_model) {
        this.global_model = global_model;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar, container, false);

        // Binding has to come before initView, because initView uses rvEvents, rel_top and
        // txt_title.
        ButterKnife.bind(this, view);

        initView();
        return view;
    }

    @Override
    public void initView() {

        // Assigned before setAdapter so that the adapter already has a list when it first asks for
        // the item count.
        eventList = global_model.getSidebarDetailsModel().getGetData();
        rvEvents.setLayoutManager(new LinearLayoutManager(activity));
        rvEvents.setAdapter(new UpcomingEventAdapter());

        // The color is an int read from secure preferences under the AppConstant.APP_COLOR key.
        rel_top.setBackgroundColor(SecurePreferences.getIntegerPreference(activity, AppConstant.APP_COLOR));

        txt_title.setText(global_model.getSidebarName());
    }

    @Override
    @OnClick(R.id.lin_back)
    public void onBack() {
        // Returns to the previous entry on the parent manager's back stack.
        getParentFragmentManager().popBackStack();
    }

    /**
     * Builds one row_event_main row per entry of eventList and wires each card's click to open
     * that event.
     */
    class UpcomingEventAdapter extends RecyclerView.Adapter<UpcomingEventAdapter.ItemHolder> {
        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.row_event_main, parent, false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            SliderInnerDataModel model = eventList.get(position);

            // The month header is shown on the first row and wherever the month name differs from
            // the previous row's name, ignoring case. For names A, A, B the header is visible,
            // gone, visible. Every branch sets the visibility, because a recycled holder may keep
            // the state from its last use.
            if (model.getYearMonthName() != null && !model.getYearMonthName().isEmpty()) {
                if (position > 0) {
                    // Each pass makes the same comparison against position-1, so the result
                    // depends only on the previous row.
                    for (int i = 0; i < eventList.size(); i++) {
                        if (model.getYearMonthName().equalsIgnoreCase(eventList.get(position-1).getYearMonthName())) {
                            holder.linMonth.setVisibility(View.GONE);
                        } else {
                            holder.linMonth.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    holder.linMonth.setVisibility(View.VISIBLE);
                }

                holder.txtMonthTitle.setText(model.getYearMonthName());
            } else {
                // A row with no month name always shows the header, with "-" as its title.
                holder.linMonth.setVisibility(View.VISIBLE);
                holder.txtMonthTitle.setText("-");
            }

            holder.txtDate.setText(model.getDateMonthName("date"));
            holder.txtMonth.setText(model.getDateMonthName("month"));
            holder.txtEventTitle.setText(model.getEventTitle());
            String event_date = model.getDateMonthName("date") + " " + model.getDateMonthName("month") + " " + model.getDateMonthName("time");
            String event_enddate = model.getEndDateMonthName("date") + " " + model.getEndDateMonthName("month") + " " + model.getEndDateMonthName("time");
            // The text is the value AppConstant.Daybetween returns for the start and end, read
            // with the "yyyy-MM-dd HH:mm" pattern, followed by " Days Event".
            holder.txtEventDate.setText(AppConstant.Daybetween(model.getEventStart(), model.getEventEnd(), "yyyy-MM-dd HH:mm") + " Days Event");

            holder.txtWent.setText(model.getEventType());
            // Sets the card color on every bind, from the same preference as the top bar.
            holder.cardContent.setBackgroundColor(SecurePreferences.getIntegerPreference(activity, AppConstant.APP_COLOR));
            holder.cardContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures this row's model, so a tap opens the event that was
                    // bound here even after scrolling.
                    loadFragmentFull(getParentFragmentManager(), new EventFragment(model), "EventFragment");
                }
            });
        }

        @Override
        public int getItemCount() {
            return eventList.size();
        }

        /**
         * Holds one row's views, which ButterKnife.bind fills in the constructor.
         */
        class ItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.linMonth)
            LinearLayout linMonth;
            @BindView(R.id.cardContent)
            CardView cardContent;
            @BindView(R.id.txtDate)
            TextView txtDate;
            @BindView(R.id.txtEventTitle)
            TextView txtEventTitle;
            @BindView(R.id.txtEventDate)
            TextView txtEventDate;
            @BindView(R.id.txtWent)
            TextView txtWent;
            @BindView(R.id.imgShare)
            ImageView imgShare;
            @BindView(R.id.imgAdd)
            ImageView imgAdd;
            @BindView(R.id.txtMonth)
            TextView txtMonth;
            @BindView(R.id.txtMonthTitle)
            TextView txtMonthTitle;

            public ItemHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
