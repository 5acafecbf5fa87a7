/*
 * Shows one plan's name, price and description in a bottom sheet, reading the PlanModel given to
 * the constructor each time the view is created.
 */
package com.mitador.weddingapp.fragment.flowtype;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mitador.weddingapp.R;
import com.mitador.weddingapp.model.PlanModel;

/**
 * A plan's name, price and description in a bottom sheet.
 */
public class PlanDetailBottomSheet extends BottomSheetDialogFragment {
    PlanModel planModel;

    public PlanDetailBottomSheet(PlanModel planModel) {
        this.planModel = planModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fields are filled with findViewById on the fresh view. The price line is the
        // currency string followed directly by the price, with no space between them.
        View v = inflater.inflate(R.layout.bottom_sheet_plan_detail, container, false);
        ((TextView) v.findViewById(R.id.txtPlanName)).setText(planModel.getName());
        ((TextView) v.findViewById(R.id.txtPlanPrice)).setText(getString(R.string.currency) + planModel.getPrice());
        ((TextView) v.findViewById(R.id.txtPlanDescription)).setText(planModel.getDescription());
        return v;
    }
}
