/*
 * Static helpers shared by the thought-move tests. binding() gets a screen's data binding from the
 * root of its content view. blanks() turns a line's items into the words a learner taps, in order.
 * tapWord() waits for a visible, enabled text view whose text equals the word, clicks it, then
 * lets queued work run. find() does the search depth-first.
 */
package com.pelvilin.android.phoneapp.business.thoughtmove;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.testing.TestServer;

import com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMStudyDetailItemDtoVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Small helpers of the thought-move tests: bindings of screens, the words a line expects, word taps. */
final class ThoughtMoveTestSupport {
    private ThoughtMoveTestSupport() {
    }

    /**
     * The content frame's first child is taken as the root of the data-bound layout. T is inferred
     * from the caller's variable type, so a wrong binding class fails with ClassCastException at
     * that assignment.
     */
    static <T extends ViewDataBinding> T binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** The blank words (subsection type 3) of a line, in sentence order. */
    static List<String> blanks(List<TMStudyDetailItemDtoVo> items) {
        List<TMStudyDetailItemDtoVo> sorted = new ArrayList<>(items);
        // The copy is sorted by getSort() ascending, so the caller's list keeps its own order.
        // Example: items with sorts 3, 1, 2 come out as 1, 2, 3. Subtraction compares correctly
        // while the sort values are small.
        Collections.sort(sorted, (a, b) -> a.getSort() - b.getSort());
        List<String> words = new ArrayList<>();
        for (TMStudyDetailItemDtoVo item : sorted) {
            // Type 3 items are the blanks; items of any other type are skipped.
            if (item.getSubsectionType() == 3) {
                // Trimmed so the word can equal a view's text exactly in find().
                words.add(item.getContent().trim());
            }
        }
        return words;
    }

    /** Taps the first shown, enabled text view under root whose text is word. */
    static void tapWord(ViewGroup root, String word) {
        // Waiting first covers a word that is still being added after the previous tap.
        TestServer.waitUntil(() -> find(root, word) != null);
        find(root, word).performClick();
        // The condition is already true; the call is used to let work queued by the click run
        // before the next lookup.
        TestServer.waitUntil(() -> true);
    }

    /**
     * Depth-first search in child order: a matching text view is returned before later siblings
     * are visited, so with duplicate words the first one in layout order is tapped. Returns null
     * when nothing matches.
     */
    private static View find(ViewGroup root, String word) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof TextView && child.getVisibility() == View.VISIBLE && child.isEnabled()
                    && word.equals(((TextView) child).getText().toString())) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View found = find((ViewGroup) child, word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
