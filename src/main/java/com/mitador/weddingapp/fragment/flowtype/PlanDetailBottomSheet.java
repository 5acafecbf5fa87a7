package com.mitador.weddingapp.fragment.flowtype;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mitador.weddingapp.model.PlanModel;

public class PlanDetailBottomSheet extends BottomSheetDialogFragment {
    PlanModel planModel;

    public PlanDetailBottomSheet(PlanModel planModel) {
        this.planModel = planModel;
    }
}
