/*
 * A horizontal row of two text views built in code. bind fills in the description and a
 * currency-formatted amount, and setTotalStyle makes both bold for a total line.
 */
package com.dranotix.presencesdk.event_tickets;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.NumberFormat;

/**
 * One line of a price breakdown: what it is for, and the amount.
 */
public class PriceBreakdownItemView extends LinearLayout {

    private final TextView mDescription;
    private final TextView mAmount;

    public PriceBreakdownItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        mDescription = new AppCompatTextView(context);
        // Width 0 with weight 1 lets the description take all the width the amount leaves, pushing
        // the amount to the right edge.
        addView(mDescription, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mAmount = new AppCompatTextView(context);
        addView(mAmount, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void bind(String description, double amount) {
        mDescription.setText(description);
        // Formatted with the default locale's currency; for example, 12.5 becomes $12.50 under a
        // US locale.
        mAmount.setText(NumberFormat.getCurrencyInstance().format(amount));
    }

    public void setTotalStyle() {
        // Passing the current typeface keeps its family and adds bold, so calling this more than
        // once changes nothing further.
        mDescription.setTypeface(mDescription.getTypeface(), Typeface.BOLD);
        mAmount.setTypeface(mAmount.getTypeface(), Typeface.BOLD);
    }
}
