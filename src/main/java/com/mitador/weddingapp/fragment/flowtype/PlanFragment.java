/*
 * Shows a vertical list of plans taken from the sidebar data and lets the user open a purchase
 * form or a detail sheet for any plan. onCreateView inflates the layout, binds the views and then
 * calls initView, which colours the header from the stored app colour, sets the title and attaches
 * a PlanAdapter. The adapter reads planList and sidebarModel straight from the fragment, so both
 * must be set before the list is shown. A row tap and the buy button both push the same
 * PlanFormFragment, while the view-plans text opens a bottom sheet.
 */
package com.mitador.weddingapp.fragment.flowtype;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mitador.weddingapp.R;
import com.mitador.weddingapp.fragment.BaseFragment;
import com.mitador.weddingapp.helper.AppConstant;
import com.mitador.weddingapp.helper.SecurePreferences;
import com.mitador.weddingapp.model.PlanModel;
import com.mitador.weddingapp.model.SidebarModel;

import java.util.ArrayList;
import java.util.List;

public class PlanFragment extends BaseFragment {
    @BindView(R.id.rel_top)
    RelativeLayout rel_top;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.rvPlan)
    RecyclerView rvPlan;
    /**
     * Starts empty so the no-argument constructor gives an empty list rather than a null one, and
     * getItemCount then returns zero.
     */
    List<PlanModel> planList = new ArrayList<>();
    SidebarModel sidebarModel;
    public PlanFragment(){

    }
    /**
     * Replaces the empty list with the plans list from the given sidebar model; a null model or a
     * null details object throws here.
     */
    public PlanFragment(SidebarModel sidebarModel) {
        this.sidebarModel = sidebarModel;
        planList = sidebarModel.getSidebarDetailsModel().getPlansList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_plan, container, false);

        // Binding must come before initView, because initView uses the bound header, title and
        // list views.
        ButterKnife.bind(this, v);
        initView();
        return v;
    }

    @Override
    public void initView() {
        // The stored colour integer is used as is for the header background.
        rel_top.setBackgroundColor(SecurePreferences.getIntegerPreference(activity, AppConstant.APP_COLOR));
        txt_title.setText("Plan Purchase");
        rvPlan.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        rvPlan.setAdapter(new PlanAdapter());
    }

    @Override
    @OnClick(R.id.lin_back)
    public void onBack() {
        // Popping the back stack returns to whichever fragment was shown before this one.
        getParentFragmentManager().popBackStack();
    }

    class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.ItemHolder> {

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.row_item_plan, parent, false);
            return new ItemHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            // The plan is taken per bind, so the listeners below act on the plan at this position
            // when the row was bound.
            PlanModel planModel = planList.get(position);
            holder.txtPlanTitle.setText(planModel.getName());
            // The label is the buy string, a space, the currency string and the price, with no
            // space before the price.
            holder.btnPurchasePlan.setText(getString(R.string.buy)+" "+getString(R.string.currency)+planModel.getPrice());
            // Listeners are set on every bind, so a recycled row drops the listeners from its
            // previous position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadFragmentFull(getParentFragmentManager(), new PlanFormFragment(planModel,sidebarModel), "PlanFormFragment");
                }
            });
            holder.btnPurchasePlan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same target as the row tap, so the button and the row lead to the same form.
                    loadFragmentFull(getParentFragmentManager(), new PlanFormFragment(planModel,sidebarModel), "PlanFormFragment");
                }
            });
            holder.txtViewPlans.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new PlanDetailBottomSheet(planModel).show(getParentFragmentManager(),"PlanDetailBottomSheet");
                }
            });
        }

        @Override
        public int getItemCount() {
            return planList.size();
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtPlanTitle)
            TextView txtPlanTitle;
            @BindView(R.id.txtViewPlans)
            TextView txtViewPlans;
            @BindView(R.id.btnPurchasePlan)
            Button btnPurchasePlan;
            @BindView(R.id.relative_row)
            RelativeLayout relative_row;

            public ItemHolder(View itemView) {
                super(itemView);
                // Fills the four row fields through the matching ItemHolder binding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
