/*
 * Abstract data-binding class that holds four views of a card: an action button, the root
 * ConstraintLayout, an icon and a message text. The constructor stores them and passes 0 as the
 * third argument to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonCardBinding extends ViewDataBinding {

    public final Button actionButton;
    public final ConstraintLayout root;
    public final ImageView iconView;
    public final TextView messageText;

    public ButtonCardBinding(Object obj, View view, Button button, ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.actionButton = button;
        this.root = constraintLayout;
        this.iconView = imageView;
        this.messageText = textView;
    }

    public static final int defaultFlag = 0;

}
