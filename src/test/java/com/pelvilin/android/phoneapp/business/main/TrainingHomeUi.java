package com.pelvilin.android.phoneapp.business.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.testing.TestServer;

/** View helpers for the training-home tests: lay a screen out fully, find list rows, wait for the next screen. */
public final class TrainingHomeUi {
    private TrainingHomeUi() {
    }

    /** Measures and lays out the whole window tall enough that every list row is bound. */
    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
    }

    /** The row view of a RecyclerView at an adapter position (header rows count), after a layout pass. */
    public static View row(Activity activity, RecyclerView list, int position) {
        layout(activity);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row at " + position + " of " + list.getAdapter().getItemCount());
        }
        return holder.itemView;
    }

    /** Waits until the activity starts another one and returns that Intent. */
    public static Intent nextStarted(Activity activity) {
        final Intent[] found = new Intent[1];
        TestServer.waitUntil(() -> (found[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return found[0];
    }

    /** The text of a view after a layout pass (list headers and rows exist only then), or "" when absent. */
    public static String text(Activity activity, int id) {
        layout(activity);
        View view = activity.findViewById(id);
        return view instanceof android.widget.TextView ? ((android.widget.TextView) view).getText().toString() : "";
    }

    /** Finds the first view with this id anywhere under the group that is a descendant (first match). */
    public static View find(ViewGroup group, int id) {
        return group.findViewById(id);
    }
}
