/*
 * The constructor inflates R.layout.dialog_custom and looks up the title and both button views.
 * Because of that, every setter works right after construction and before show(). The setters
 * change a view's text, colour or click listener.
 */
package cn.caldaro.yyyy.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.caldaro.yyyy.R;

/**
 * A dialog with a title and a positive and a negative button; each button does only what its
 * listener does.
 */
public class CustomDialog extends Dialog {

    private TextView tvTitle;
    private TextView tvPositive;
    private TextView tvNegative;

    public CustomDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_custom);
        tvTitle = findViewById(R.id.tv_dialog_title);
        tvPositive = findViewById(R.id.tv_dialog_positive);
        tvNegative = findViewById(R.id.tv_dialog_negative);
    }

    /**
     * Takes a String, so it writes the layout's own title view and does not set the window title.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Gives callers the view for changes the setters don't cover.
     */
    public TextView getTitleView() {
        return tvTitle;
    }

    public void setTitleColor(int color) {
        tvTitle.setTextColor(color);
    }

    public void setPositiveTitle(String title) {
        tvPositive.setText(title);
    }

    public void setPositiveTitleColor(int color) {
        tvPositive.setTextColor(color);
    }

    public void setNegativeTitle(String title) {
        tvNegative.setText(title);
    }

    public void setNegativeTitleColor(int color) {
        tvNegative.setTextColor(color);
    }

    /**
     * The dialog stays open unless the listener calls dismiss().
     */
    public void setOnPositiveListener(View.OnClickListener listener) {
        tvPositive.setOnClickListener(listener);
    }

    public void setOnNegativeListener(View.OnClickListener listener) {
        tvNegative.setOnClickListener(listener);
    }
}
