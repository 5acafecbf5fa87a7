/*
 * Works as a payment sheet. onCreateView inflates the card form and labels the button with the
 * currency and the price passed in. On Pay, it looks up the open plan form by the tag
 * "PlanFormFragment" and hands it the card widget. The sheet then closes whether or not that form
 * was found.
 */
package com.mitador.weddingapp.fragment.flowtype;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mitador.weddingapp.R;
import com.stripe.android.view.CardMultilineWidget;

/**
 * Card entry in a bottom sheet. Pay hands the card widget to the open PlanFormFragment, which
 * asks for the client secret and confirms the card, and closes the sheet.
 */
public class AddCardBottomFragment extends BottomSheetDialogFragment {
    /**
     * Used only for the button label, shown as given after the currency string: a price of "25"
     * reads "Pay " plus the currency string plus "25".
     */
    String price;

    public AddCardBottomFragment(String price) {
        this.price = price;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bottom_sheet_add_card, container, false);
        CardMultilineWidget cardMultilineWidget = v.findViewById(R.id.card_multiline_widget);
        Button btnPay = v.findViewById(R.id.btnPay);
        btnPay.setText("Pay " + getString(R.string.currency) + price);
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The plan form must have been added to the same fragment manager under exactly
                // this tag; otherwise the card is not passed on and the sheet simply closes.
                PlanFormFragment planFormFragment = (PlanFormFragment) getParentFragmentManager().findFragmentByTag("PlanFormFragment");
                if (planFormFragment != null) {
                    planFormFragment.callAfterBookingCheckNew(cardMultilineWidget);
                }
                // dismiss follows the hand-off in the same click, with or without a plan form.
                dismiss();
            }
        });
        return v;
    }
}
