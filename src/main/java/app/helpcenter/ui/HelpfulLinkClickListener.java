/*
 * Reports a tap on a helpful-link row by calling the owning adapter's onHelpfulLinkClick function
 * with the link captured when the row was bound.
 */
package app.helpcenter.ui;

import android.view.View;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import ze.i_2;

public final class HelpfulLinkClickListener implements View.OnClickListener {
    public final HelpfulLinksAdapter adapter;
    public final String helpfulLink;

    public HelpfulLinkClickListener(HelpfulLinksAdapter helpfulLinksAdapter, String link) {
        this.adapter = helpfulLinksAdapter;
        this.helpfulLink = link;
    }

    @Override
    public final void onClick(View view) {
        HelpfulLinksAdapter helpfulLinksAdapter = this.adapter;
        String link = this.helpfulLink;
        i_2.f(helpfulLinksAdapter, "this$0");
        HelpfulLinksAdapter.HelpfulLinkClickCallbacks helpfulLinkClickCallbacks = helpfulLinksAdapter.callbacks;
        i_2.e(link, "helpfulLink");
        // Throws NullPointerException here if the adapter was built with null callbacks, before
        // anything is invoked.
        Objects.requireNonNull(helpfulLinkClickCallbacks);
        helpfulLinkClickCallbacks.onHelpfulLinkClick.invoke(link);
    }
}
