/*
 * Declares the view references of the login screen: an email and password form with a
 * remember-email checkbox, an error text, a forgot-password text and a login button, all inside a
 * scroll view. Subclasses pass every view once through the constructor. bind offers a static way
 * to get the binding for a view that is already inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bravania.wl.ui.components.NonFocusingScrollView;

public abstract class LoginFragmentBinding extends ShrunkNamesBinding {

    public static final int DEFAULT_ID = 0;

    public final AppCompatButton loginButton;
    public final CheckBox rememberEmailCheckBox;
    public final ConstraintLayout loginBodyWrapper;
    public final EditText emailEditText;
    public final EditText passwordEditText;
    public final NonFocusingScrollView loginScrollView;
    public final TextInputLayout emailInputLayout;
    public final TextInputLayout passwordInputLayout;
    public final TextView errorText;
    public final TextView forgotPasswordText;

    /**
     * Views are stored in parameter order under different names; for example, btnLogIn becomes
     * loginButton and svLoginFragment becomes loginScrollView.
     */
    public LoginFragmentBinding(Object obj, View view, AppCompatButton btnLogIn, CheckBox rememberEmailCheckBox, ConstraintLayout clLoginBodyWrapper, EditText etLoginEmail, EditText etLoginPassword, NonFocusingScrollView svLoginFragment, TextInputLayout tilLoginEmail, TextInputLayout tilLoginPassword, TextView tvLoginErrorText, TextView tvLoginForgotPassword) {
        super(obj, view, 0);
        this.loginButton = btnLogIn;
        this.rememberEmailCheckBox = rememberEmailCheckBox;
        this.loginBodyWrapper = clLoginBodyWrapper;
        this.emailEditText = etLoginEmail;
        this.passwordEditText = etLoginPassword;
        this.loginScrollView = svLoginFragment;
        this.emailInputLayout = tilLoginEmail;
        this.passwordInputLayout = tilLoginPassword;
        this.errorText = tvLoginErrorText;
        this.forgotPasswordText = tvLoginForgotPassword;
    }

    public static LoginFragmentBinding bind(android.view.View view) {
        // Passes null as the binding component along with the fragment_login layout id. The cast
        // throws ClassCastException if a binding of another class comes back; a null result passes
        // through as null.
        return (LoginFragmentBinding) ViewDataBinding.bind(null, view, com.bravania.bp.R.layout.fragment_login);
    }
}
