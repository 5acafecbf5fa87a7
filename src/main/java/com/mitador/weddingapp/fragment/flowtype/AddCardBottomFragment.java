package com.mitador.weddingapp.fragment.flowtype;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class AddCardBottomFragment extends BottomSheetDialogFragment {
    String price;

    public AddCardBottomFragment(String price) {
        this.price = price;
    }
}
